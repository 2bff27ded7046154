/*
 * Opens the life tab until the 精选推荐 cell shows, taps it, and waits for `RecommendActivity` to show
 * a known article. The screen must list recommended articles and leave out one not marked as
 * recommended.
 */
package com.sollevik.dxyz.ui.activity;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class RecommendActivityTest {

    @Test
    public void theFeaturedCellOpensTheRecommendedArticlesOnly() {
        MainActivity main = SectionFeed.main(R.id.navigation_life, "精选推荐");
        SectionFeed.click(main, "精选推荐");
        // The next screen is taken only once 癫痫发作时的正确急救方法 is visible in it.
        RecommendActivity featured = SectionFeed.next(main, RecommendActivity.class, "癫痫发作时的正确急救方法");
        assertEquals("精选推荐", featured.getToolbarTitle().getText().toString());
        assertTrue(Screens.texts(featured).contains("抗癫痫药物需要吃多久？"));
        assertFalse(Screens.texts(featured).contains("癫痫患者日常生活注意事项")); // not marked as recommended
    }
}
