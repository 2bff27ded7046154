package com.sollevik.dxyz.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.adapter.MyViewPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ComplexListScActivityTest {

    private final List<ComplexListScActivity> opened = new ArrayList<>();

    /**
     * The section's fragments stay subscribed to the app-wide EventBus until their views are destroyed, and a later
     * test's feed refresh would reach them: what the destroy would do (stopping fails here: the fragment and
     * lifecycle libraries differ in version) is done directly.
     */
    @After
    public void unsubscribe() {
        for (ComplexListScActivity section : opened) {
            unsubscribe(section.getSupportFragmentManager());
        }
    }

    /**
     * Child fragment managers are walked too, because nested fragments can be subscribers. Only
     * fragments that are registered get unregistered.
     */
    private static void unsubscribe(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            if (EventBus.getDefault().isRegistered(f)) {
                EventBus.getDefault().unregister(f);
            }
            unsubscribe(f.getChildFragmentManager());
        }
    }

    /**
     * Every section screen must be built through here, or its fragments stay subscribed after the
     * test.
     */
    private ComplexListScActivity open(Intent intent) {
        ComplexListScActivity section = Robolectric.buildActivity(ComplexListScActivity.class, intent).setup().get();
        opened.add(section);
        return section;
    }

    /** The ad popup's page of this title is clicked; returns the screen the popup's click started. */
    private static Intent clickAd(ComplexListScActivity section, String title) {
        // the popup comes with the section's reply; an earlier screen's popup may still be the latest dialog
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()));
        // Read only after the wait, so that it is this screen's popup and not an earlier one.
        Dialog popup = ShadowDialog.getLatestDialog();
        ArrayList<View> ads = new ArrayList<>();
        // The ad pages carry their title as content description, and this flag matches on that.
        popup.getWindow().getDecorView().findViewsWithText(ads, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ads.get(0).performClick();
        // The click closes the popup as well as starting the next screen.
        assertFalse(popup.isShowing());
        return shadowOf(section).getNextStartedActivity();
    }

    private static List<String> page(ViewPager pager, int position) {
        // Used inside waitFor below, because a page's articles arrive only after the pager has
        // built it.
        Fragment tab = ((MyViewPagerAdapter) pager.getAdapter()).getItem(position);
        return Screens.texts(tab.getView());
    }

    @Test
    public void theHealthyLifeHeaderOpensItsRowsItsTabsAndItsAdPopup() {
        MainActivity main = SectionFeed.main(R.id.navigation_life, "健康生活");
        SectionFeed.click(main, "健康生活");
        Intent header = shadowOf(main).getNextStartedActivity();
        assertEquals(ComplexListScActivity.class.getName(), header.getComponent().getClassName());
        ComplexListScActivity section = open(header);
        // 运动康复 is a tab label, so once it shows, the section's reply, tabs included, has been
        // applied.
        assertTrue(Screens.waitFor(() -> Screens.texts(section).contains("运动康复")));
        assertEquals("健康生活", section.getToolbarTitle().getText().toString());
        // the section's own rows: the articles of 健康生活 and of its two children
        RecyclerView rows = section.findViewById(R.id.my_recycler_view);
        // Four rows: the articles of 健康生活 and of both of its children together.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(rows).contains("四季养生：癫痫患者的作息建议"));
        // one tab per child category, each page showing that child's articles only
        TabLayout tabs = section.findViewById(R.id.id_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("饮食调理", tabs.getTabAt(0).getText().toString());
        assertEquals("运动康复", tabs.getTabAt(1).getText().toString());
        ViewPager pager = section.findViewById(R.id.id_viewpager);
        assertTrue(Screens.waitFor(() -> page(pager, 1).contains("适合癫痫患者的运动方式")));
        assertTrue(Screens.waitFor(() -> page(pager, 0).contains("生酮饮食对儿童癫痫的帮助")));
        assertFalse(page(pager, 0).contains("适合癫痫患者的运动方式"));

        // the section's ads pop up: an even ad id opens the prize wheel
        assertEquals(RotateActivity.class.getName(), clickAd(section, "幸运大转盘").getComponent().getClassName());
        // an odd one its web page
        ComplexListScActivity again = open(header);
        Intent web = clickAd(again, "癫痫关爱日免费义诊");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only the end of the link is compared, because the host comes from the test server.
        assertTrue(web.getStringExtra("alink").endsWith("/page/activity/3/index.html"));
    }
}
