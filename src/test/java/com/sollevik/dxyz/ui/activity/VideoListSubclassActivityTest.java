/*
 * Drives the home feed to the short-video row, clicks its category header and checks the started
 * intent. It then builds the list activity from that same intent, so the toolbar title and the
 * loaded video titles are checked against the header's category.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The header of a style-3 video category opens VideoListSubclassActivity, which lists the category's videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoListSubclassActivityTest {

    @Test
    public void aStyle3CategoryHeaderOpensTheListOfItsVideos() {
        MainActivity main = HomeFeed.home();
        View grid = VideoDRoomActivityTest.shortVideoRow(main);
        assertTrue(Screens.texts(grid).contains("科普视频"));
        // The click only records the intent on MainActivity's shadow. Nothing starts until
        // Robolectric.buildActivity is called with that intent below.
        grid.findViewById(R.id.home_top_article_column_ll).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoListSubclassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("categorygstyle"));

        VideoListSubclassActivity list = Robolectric.buildActivity(VideoListSubclassActivity.class, next).setup().get();
        assertEquals("科普视频", list.getToolbarTitle().getText().toString());
        assertTrue(Screens.waitFor(() -> Screens.texts(list).contains("一分钟看懂脑电图")
                && Screens.texts(list).contains("服药时间怎么安排")));
    }
}
