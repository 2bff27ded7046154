/*
 * Claims a won 免费挂号券 prize by post. MyCardBagActivityTest.win gives a card bag holding the new
 * card, and the user's used cards of that prize are counted on the server. The test opens the
 * newest card's choices and picks the third, which starts ByPostActivity for a result. Sent
 * without an address, the form is refused by the server and stays open. Sent complete, it finishes
 * with result 250, stores a mail record and marks one more card used. That result is then fed back
 * to the bag, whose state 2 list fills.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import clinic.server.ClinicServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ByPostActivityTest {

    @Test
    public void aPrizeClaimedByPostIsStoredAndTheCardIsUsed() {
        ClinicServer server = Screens.server();
        MyCardBagActivity bag = MyCardBagActivityTest.win("免费挂号券");
        // Counted before claiming so that the later check is relative; other tests may already
        // have used such cards.
        long used = usedFreeCards(server);
        MyCardBagActivityTest.tapNewest(bag, "1");
        Dialog choices = ShadowDialog.getLatestDialog();
        // Idling lets the dialog lay out its list, so getChildAt below returns a row and not null.
        shadowOf(getMainLooper()).idle();
        ListView items = find(choices);
        // Index 2 is the third choice; the row view, position and id are all passed for it.
        items.performItemClick(items.getChildAt(2), 2, 2);
        // Started for a result: the bag expects the form's answer, which is delivered below with
        // code 250.
        Intent form = shadowOf(bag).getNextStartedActivityForResult().intent;
        ByPostActivity activity = Robolectric.buildActivity(ByPostActivity.class, form).setup().get();
        assertEquals("免费挂号券", ((EditText) activity.findViewById(R.id.appointment_luckybag_et)).getText().toString());

        ((EditText) activity.findViewById(R.id.bypost_name_et)).setText("王安");
        ((EditText) activity.findViewById(R.id.bypost_telphone_et)).setText("13800138000");
        // without an address the server refuses, and the form stays open with its answer
        ((EditText) activity.findViewById(R.id.appointment_address_et)).setText("");
        activity.findViewById(R.id.animation_btn).performClick();
        // Idling three seconds of main-looper time lets delayed work posted after the tap run
        // before the toast is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Screens.waitFor(() -> "请填写完整的收件人、电话和地址".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.appointment_address_et)).setText("北京市海淀区学院路1号");
        activity.findViewById(R.id.animation_btn).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Screens.waitFor(activity::isFinishing));
        assertEquals(250, shadowOf(activity).getResultCode());
        // the server stores the mail, then marks one of the user's unused cards of that prize used
        assertTrue(Screens.waitFor(() -> usedFreeCards(server) == used + 1));
        // The newest mail is the last in the stored list.
        Map<String, String> mail = server.stored("mails").get(server.stored("mails").size() - 1);
        assertEquals("王安", mail.get("username"));
        // lid 1 is the same prize id the count helper filters on.
        assertEquals("1", mail.get("lid"));
        assertEquals("北京市海淀区学院路1号", mail.get("address"));

        // The result intent is null, so code 250 alone must bring the bag to reload.
        shadowOf(bag).receiveResult(form, 250, null);
        TabLayout tabs = bag.findViewById(R.id.id_tablayout);
        // Waits until the tabs are rebuilt to three and the state 2 list holds a card.
        assertTrue(Screens.waitFor(() -> tabs.getTabCount() == 3 && MyCardBagActivityTest.cards(bag, "2").getChildCount() > 0));
    }

    /**
     * Counts cards of user 1 and prize 1 in state 2, the state a claimed card moves to.
     */
    private static long usedFreeCards(ClinicServer server) {
        return server.stored("cards").stream().filter(c -> "1".equals(c.get("uid")) && "1".equals(c.get("lid"))
                && "2".equals(c.get("state"))).count();
    }

    private static ListView find(Dialog dialog) {
        return (ListView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }
}
