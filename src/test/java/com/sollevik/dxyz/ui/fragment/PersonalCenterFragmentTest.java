package com.sollevik.dxyz.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.ui.activity.HomeFeed;
import com.sollevik.dxyz.ui.activity.MainActivity;
import com.sollevik.dxyz.ui.activity.RotateActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import clinic.server.ClinicServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {

    @Test
    public void signsInOnceADay() {
        ClinicServer server = Screens.server();
        RotateActivityTest.login("1");
        MainActivity main = HomeFeed.home();
        main.findViewById(R.id.navigation_mine).performClick();
        // The mine tab's views exist only after its fragment is shown.
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.signin_tv) != null));
        TextView signin = main.findViewById(R.id.signin_tv);
        // the layout already says 今日签到: wait for the points reply (userscore_tv) before signing in
        TextView score = main.findViewById(R.id.userscore_tv);
        assertTrue(Screens.waitFor(() -> score.getText().toString().startsWith("积分:")));
        assertEquals("今日签到", signin.getText().toString());
        signin.performClick();
        // This uses the same yyyy-MM-dd form as the stored check-in dates.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(Screens.waitFor(() -> "已签到".equals(signin.getText().toString())));
        assertEquals(1, server.stored("checkins").stream()
                .filter(c -> "1".equals(c.get("uid")) && today.equals(c.get("date"))).count());

        // Pending main-thread work has to run before the second click, so that click sees the
        // signed-in state.
        shadowOf(getMainLooper()).idle();
        signin.performClick();
        // A second sign-in on the same day is refused with this toast. The check-in count below
        // must stay at 1.
        assertTrue(Screens.waitFor(() -> "今天已经签到过了，明天再来吧".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, server.stored("checkins").stream()
                .filter(c -> "1".equals(c.get("uid")) && today.equals(c.get("date"))).count());
    }

    @Test
    public void theUnreadBadgeCountsTheNoticesAddedSinceTheLastVisitAndGoesAwayOnceSeen() {
        Screens.server();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // This is the number of notices the server returns now.
        int all = Accounts.call("pushs").getAsJsonObject("resultvalue").getAsJsonArray("articleItem").size();
        app.setProperty("keytimepush", "an older stamp"); // the last visit saw one notice fewer
        // The stored size is one less than the server's, so the badge shows the difference: 5
        // notices with 4 stored gives "1".
        app.setProperty("pushsize", Integer.toString(all - 1));
        MainActivity main = Accounts.main();
        main.findViewById(R.id.navigation_mine).performClick();
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.push_number_tv) != null
                && main.findViewById(R.id.push_number_tv).getVisibility() == View.VISIBLE));
        assertEquals("1", ((TextView) main.findViewById(R.id.push_number_tv)).getText().toString());

        app.setProperty("pushsize", null); // set again once the next visit's notices are in
        // A fresh activity loads the mine tab again, reading the cleared pushsize.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFeed.tabsReady(again);
        again.findViewById(R.id.navigation_mine).performClick();
        // The pushsize is written back only once this visit's notices have loaded.
        assertTrue(Screens.waitFor(() -> app.getProperty("pushsize") != null));
        TextView seen = again.findViewById(R.id.push_number_tv);
        // Now that the stored size matches the server's, there is nothing unread and the badge is
        // hidden.
        assertEquals(View.GONE, seen.getVisibility());
    }
}
