/*
 * `find` searches the visible view tree depth-first for a `TextView` whose text matches exactly.
 * `lifeServiceIcon` opens the life tab, scrolls its feed to the end, taps the parent of the
 * matching label and returns the intent `MainActivity` started. The test follows the 个人中心 icon
 * with a logged-in user. It checks the style extra, the name, the info line and the sign-in label,
 * and that the booking count opens scheduling and raises the server counter `appointmentnumber` by
 * one.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActivityTest {

    /** The visible view showing text. */
    static View find(View view, String text) {
        // A view that is not `VISIBLE` ends the search of its whole subtree, so a visible child
        // inside a hidden parent is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The `instanceof` test sits in the loop condition, so plain views skip the loop. Children
        // are searched in index order and the first hit is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** MainActivity's life tab, whose feed ends with the server's 全部分类 grid (astyle 36); taps the icon titled text. */
    static Intent lifeServiceIcon(MainActivity main, String text) {
        main.findViewById(R.id.navigation_life).performClick();
        shadowOf(getMainLooper()).idle();
        // The life fragment is read through its private field `complexListFragmenthomelife`, so
        // renaming that field breaks this helper.
        RecyclerView feed = ((Fragment) ReflectionHelpers.getField(main, "complexListFragmenthomelife")).getView()
                .findViewById(R.id.recyclerView);
        // The feed must have items before scrolling, or `canScrollVertically` would report the end
        // at once.
        assertTrue(Screens.waitFor(() -> feed.getAdapter().getItemCount() > 0));
        // Each pass scrolls one feed height and drains the looper so newly bound rows exist. It
        // stops when the feed can no longer scroll down.
        while (feed.canScrollVertically(1)) { // the user scrolls to the feed's end
            feed.scrollBy(0, feed.getHeight());
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(Screens.waitFor(() -> find(main.getWindow().getDecorView(), text) != null));
        ((View) find(main.getWindow().getDecorView(), text).getParent()).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theLifeFeedsPersonalCentreIconOpensItWithTheUserAndItsBookingButtonCounts() {
        Accounts.login("13912120001", "小周");
        MainActivity main = Accounts.main();
        Intent style12 = lifeServiceIcon(main, "个人中心");
        assertEquals("12", style12.getStringExtra("categorygstyle"));
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class, style12).setup().get();
        assertEquals("个人中心", centre.getToolbarTitle().getText().toString());
        TextView name = centre.findViewById(R.id.user_name_tv_presonal);
        // The name is polled because it is not in place when `setup()` returns.
        assertTrue(Screens.waitFor(() -> "小周".equals(name.getText().toString())));
        assertEquals("您已登录癫痫医生APP。", ((SuperTextView) centre.findViewById(R.id.user_info_tv_presonal)).getCenterString());
        assertTrue(Screens.texts(centre).contains("您已登录癫痫医生APP。"));
        assertTrue(Screens.waitFor(() -> "今日签到".equals(((TextView) centre.findViewById(R.id.signin_tv)).getText().toString())));

        // Read before the tap. After it the stored string must equal before + 1, for example "7"
        // becomes "8".
        int before = Integer.parseInt(Screens.server().stored("counters").get(0).get("appointmentnumber"));
        centre.findViewById(R.id.personal_booking_num_tv).performClick();
        assertEquals(AptmtSchedulingActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Screens.waitFor(() -> Integer.toString(before + 1)
                .equals(Screens.server().stored("counters").get(0).get("appointmentnumber"))));
    }
}
