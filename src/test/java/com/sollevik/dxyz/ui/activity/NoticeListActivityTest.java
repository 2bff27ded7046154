/*
 * Checks the push history reached from the mine tab's `user_help_center_tv`. The screen must be
 * titled 历史推送 and show the server's notices with the newest first, judged by their positions in
 * the screen's text list. Tapping the first card must open `DetailActivity` with `aid` 401.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;

import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class NoticeListActivityTest {

    @Test
    public void theMineTabsPushHistoryListsTheServersNoticesNewestFirstAndOpensOne() {
        MainActivity main = Accounts.main();
        main.findViewById(R.id.navigation_mine).performClick();
        // Runs pending main-looper work so the mine tab's views exist before `user_help_center_tv`
        // is looked up.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.user_help_center_tv).performClick();
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        assertEquals("历史推送", notices.getToolbarTitle().getText().toString());
        // Polls until the oldest notice shows, which means the whole list has loaded before the
        // order is checked.
        assertTrue(Screens.waitFor(() -> Screens.texts(notices).contains("App新版本上线")));
        List<String> texts = Screens.texts(notices);
        // A lower index in the text list means higher on screen, so these two checks require the
        // order 端午节门诊安排, 癫痫义诊活动通知, App新版本上线.
        assertTrue(texts.indexOf("端午节门诊安排") < texts.indexOf("癫痫义诊活动通知"));
        assertTrue(texts.indexOf("癫痫义诊活动通知") < texts.indexOf("App新版本上线"));

        notices.findViewById(R.id.home_required_article_card).performClick(); // the newest one
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("401", detail.getStringExtra("aid"));
    }
}
