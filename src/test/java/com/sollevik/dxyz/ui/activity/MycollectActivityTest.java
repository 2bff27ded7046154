/*
 * Tests the collections screen opened from the drawer's `nav_star` item. One test collects a video
 * from the life feed and an article through its detail page. It then checks that the list holds
 * both, and that item clicks route by position: the video to `VideoRoomActivity` and the article
 * to `DetailActivity`, each with its `aid`. The other test opens the screen with nothing collected
 * and expects the `no_collect` toast.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My collections, opened from the drawer's 我的收藏. */
@RunWith(RobolectricTestRunner.class)
public class MycollectActivityTest {

    /**
     * Fires the drawer item, then builds `MycollectActivity` from the very intent `MainActivity`
     * started, so any extras it carries reach the screen.
     */
    private static MycollectActivity openFromDrawer(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_star, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MycollectActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MycollectActivity.class, next).setup().get();
    }

    @Test
    public void listsWhatWasCollectedAndOpensEachItem() {
        MainActivity main = HomeFeed.home();
        RecyclerView videos = (RecyclerView) HomeFeed.row(HomeFeed.life(main), 39, R.id.item_recyclerview_grid);
        // The collect button on the first video of the grid found at life-feed position 39.
        videos.getChildAt(0).findViewById(R.id.health_video_collect).performClick();
        // Switches back to the home tab so the article card in row 1 of the home feed can be
        // tapped.
        main.findViewById(R.id.navigation_home).performClick();
        HomeFeed.row(main.findViewById(R.id.recyclerView), 1, R.id.home_required_article_card).performClick();
        // The detail page is built from the intent the home card started, and its collect button
        // is pressed there.
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        page.findViewById(R.id.collect_page).performClick();

        MycollectActivity collected = openFromDrawer(main);
        assertEquals("我的收藏", collected.getToolbarTitle().getText().toString());
        ListView list = collected.findViewById(R.id.mycollect);
        // Exactly two entries: the video and the article, with no duplicates.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(Screens.texts(list).contains("居家护理：发作后怎么照顾"));
        assertTrue(Screens.texts(list).contains("癫痫发作时的正确急救方法"));

        // Position 0 is the video (`aid` 204) and position 1 the article (`aid` 101). A view of
        // null is passed, so only position and id drive the click.
        list.performItemClick(null, 0, 0);
        Intent video = shadowOf(collected).getNextStartedActivity();
        assertEquals(VideoRoomActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("204", video.getStringExtra("aid"));
        list.performItemClick(null, 1, 1);
        Intent article = shadowOf(collected).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("101", article.getStringExtra("aid"));
    }

    @Test
    public void nothingCollectedYetSaysSo() {
        MycollectActivity collected = openFromDrawer(HomeFeed.home());
        assertEquals(collected.getString(R.string.no_collect), ShadowToast.getTextOfLatestToast());
    }
}
