/*
 * Drives the prize wheel with Robolectric against the test clinic server. login resets the app's
 * saved user and optionally saves one with the given uid. open starts the wheel from a host
 * activity and builds it from the intent that was started. spinTo clicks the wheel until its
 * dialog holds the wanted prize, and claim taps that prize and builds the card bag it starts. The
 * two tests split on whether a user is logged in: a logged-in claim stores a card on the server
 * and opens the card bag, while a guest's tap is sent to message login.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.ui.adapter.MyCardBagAdapter;
import com.sollevik.dxyz.ui.fragment.MyCardBagFragment;
import com.sollevik.dxyz.ui.fragment.PersonalCenterFragment;
import com.uuch.adlibrary.bean.AdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import clinic.server.ClinicServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RotateActivityTest {

    /** Logs in as the server's user uid (null: a guest). */
    public static void login(String uid) {
        // Clearing first means a user saved by an earlier test never carries over; with a null uid
        // the app is left with no login at all.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.cleanLoginInfo();
        if (uid != null) {
            User user = new User();
            user.setUid(uid);
            app.saveLoginInfo(user);
        }
    }

    /** Opens the wheel as a style-22 item does and waits for the server's prizes. */
    static RotateActivity open() {
        // A bare Activity serves only as the caller that ActivityGoto starts from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityGoto.style(host, "22", "", "");
        // getNextStartedActivity removes the intent from the shadow's queue, so the wheel's own
        // later starts are read fresh.
        Intent next = shadowOf(host).getNextStartedActivity();
        RotateActivity activity = Robolectric.buildActivity(RotateActivity.class, next).setup().get();
        // The wheel is returned only once datas is non-empty, so no spin runs against a wheel
        // without prizes.
        assertTrue(Screens.waitFor(() -> !activity.datas.isEmpty()));
        return activity;
    }

    /** Spins until the wheel stops on the prize named lname (any prize if null); returns the prize's page in the dialog. */
    static View spinTo(RotateActivity activity, String lname) {
        // Up to 60 spins are tried; with lname null the first spin's prize is taken, otherwise a
        // spin that lands on another prize is dismissed and the loop spins again.
        for (int spins = 0; ; spins++) {
            assertTrue("no " + lname + " on the wheel", spins < 60);
            activity.findViewById(R.id.rv_rotatelayoutview).performClick();
            // Idling the main looper through five seconds of clock lets the spin run out and its
            // result dialog appear before it is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The prize page is the first view in the dialog's tree tagged with an AdInfo, whose
            // title is what lname is compared with.
            View prize = find((ViewGroup) dialog.getWindow().getDecorView());
            if (lname == null || lname.equals(((AdInfo) prize.getTag()).getTitle())) {
                return prize;
            }
            // The unwanted dialog is closed before the next spin so it does not stay over the
            // wheel.
            dialog.dismiss();
        }
    }

    /**
     * Depth-first search: a direct child tagged with AdInfo wins, otherwise the first child group
     * whose subtree holds one gives the match, and null comes back when none is found.
     */
    private static View find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getTag() instanceof AdInfo) {
                return child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) {
                return find((ViewGroup) child);
            }
        }
        return null;
    }

    /** Claims the prize shown after a spin; returns the card bag the claim opens. */
    static MyCardBagActivity claim(RotateActivity activity, View prize) {
        prize.performClick();
        // peekNextStartedActivity leaves the intent queued while waiting, so the following
        // getNextStartedActivity can still take it.
        assertTrue(Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCardBagActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyCardBagActivity.class, next).setup().get();
    }

    @Test
    public void aLoggedInUsersPrizeGoesIntoTheCardBag() {
        // The server handle is kept to read back the cards the claim stores.
        ClinicServer server = Screens.server();
        login("1");
        RotateActivity activity = open();
        View prize = spinTo(activity, null);
        AdInfo info = (AdInfo) prize.getTag();
        MyCardBagActivity bag = claim(activity, prize);
        assertEquals("1", bag.getIntent().getStringExtra("uid"));
        // The newest stored card is the last in the list, the one this claim added; it must carry
        // the logged-in uid and the prize's ad id as lid.
        Map<String, String> card = server.stored("cards").get(server.stored("cards").size() - 1);
        assertEquals("1", card.get("uid"));
        assertEquals(info.getAdId(), card.get("lid"));
    }

    @Test
    public void aGuestIsAskedToBindAPhone() {
        Screens.server();
        login(null);
        RotateActivity activity = open();
        View prize = spinTo(activity, null);
        // The intent is read straight after the click, with no wait, so a guest's redirect has to
        // start within the click itself.
        prize.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageLoginActivity.class.getName(), next.getComponent().getClassName());
        // Only the presence of the lid extra is checked, not its value.
        assertNotNull(next.getStringExtra("lid"));
    }
}
