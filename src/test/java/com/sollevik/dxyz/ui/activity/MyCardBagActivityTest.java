/*
 * Robolectric tests of the card bag screen that opens after a wheel prize is claimed. `win` logs
 * in, spins and claims through the `RotateActivityTest` helpers, then waits until the bag is
 * ready. `cards` finds a tab's list by the fragment argument `categorygid`, and `tapNewest` taps
 * the first row of that list. The three tests check three things: the server's points after a
 * points card is redeemed, the toast for an expired card, and the three apply choices offered for
 * a consult voucher.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import clinic.server.ClinicServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCardBagActivityTest {

    /** The seed user 1 wins the prize lname on the wheel and claims it: the card bag, its tabs loaded. */
    static MyCardBagActivity win(String lname) {
        // User "1" is logged in before the wheel opens, so the spin and the claim are made as that
        // user.
        RotateActivityTest.login("1");
        RotateActivity rotate = RotateActivityTest.open();
        MyCardBagActivity bag = RotateActivityTest.claim(rotate, RotateActivityTest.spinTo(rotate, lname));
        TabLayout tabs = bag.findViewById(R.id.id_tablayout);
        // Polls until the tab layout has three tabs and the unused tab's list shows at least one
        // card, so callers can tap a card straight after `win` returns.
        assertTrue(Screens.waitFor(() -> tabs.getTabCount() == 3 && cards(bag, "1").getChildCount() > 0));
        return bag;
    }

    /** The card list of the tab gid (1 unused, 2 used, 3 expired). */
    static RecyclerView cards(MyCardBagActivity bag, String gid) {
        for (Fragment f : bag.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is still null are skipped before their arguments are read. The
            // first fragment whose `categorygid` argument equals `gid` wins.
            if (f.getView() != null && gid.equals(f.getArguments().getString("categorygid"))) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // Null when no fragment with a view carries that gid.
        return null;
    }

    /** Taps the newest card of the tab. */
    static void tapNewest(MyCardBagActivity bag, String gid) {
        RecyclerView list = cards(bag, gid);
        // `findViewHolderForAdapterPosition(0)` is only non-null once rows are laid out, so the
        // list must have children first. Adapter position 0 is taken as the newest card.
        assertTrue(Screens.waitFor(() -> list.getChildCount() > 0));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mycardbag_iv).performClick();
    }

    @Test
    public void aPointsCardIsExchangedForPoints() {
        ClinicServer server = Screens.server();
        // The first stored user's points, parsed as an int before the prize is won, so the change
        // can be measured.
        int before = Integer.parseInt(server.stored("users").get(0).get("points"));
        MyCardBagActivity bag = win("100积分卡");
        assertEquals(Arrays.asList("未使用", "已使用", "已过期"), Screens.texts(bag.findViewById(R.id.id_tablayout)));
        tapNewest(bag, "1");
        assertTrue(Screens.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("兑换成功")));
        // The redeemed card must add exactly 100 points, for example 250 before gives 350 after.
        assertEquals(before + 100, Integer.parseInt(server.stored("users").get(0).get("points")));
    }

    @Test
    public void anExpiredCardIsRefused() {
        Screens.server();
        // `win` gets a null prize name here, and the card tapped is then the newest one on tab
        // "3".
        MyCardBagActivity bag = win(null);
        tapNewest(bag, "3");
        assertEquals("已失效无法获取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPrizeToApplyForOffersThreeWays() {
        Screens.server();
        MyCardBagActivity bag = win("专家咨询券");
        tapNewest(bag, "1");
        Dialog choices = ShadowDialog.getLatestDialog();
        // The dialog is taken first, then the main looper is drained so its content is in place
        // before its texts are read.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("网上直接申请", "免费电话申请", "提交表单申请"), Screens.texts(choices.getWindow().getDecorView()));
    }
}
