/*
 * Has ActivityGoto handle category style 17 from the home screen and builds the encyclopedia from
 * the intent it starts. It checks one tab per subcategory, and that selecting the second tab shows
 * that tab's articles.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.bean.ActivityGoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The epilepsy encyclopedia, opened by ActivityGoto for the server's category style 17. */
@RunWith(RobolectricTestRunner.class)
public class EpilepsyWikiActivityTest {

    @Test
    public void showsATabPerSubcategoryEachWithItsArticles() {
        MainActivity main = HomeFeed.home();
        // The style picks the target screen, and the title 癫痫百科 comes back as the toolbar title.
        ActivityGoto.style(main, "17", "癫痫百科", "35");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EpilepsyWikiActivity.class.getName(), next.getComponent().getClassName());
        EpilepsyWikiActivity wiki = Robolectric.buildActivity(EpilepsyWikiActivity.class, next).setup().get();
        TabLayout tabs = wiki.findViewById(R.id.id_tablayout);
        assertTrue(Screens.waitFor(() -> Screens.texts(wiki).contains("什么是癫痫？一文读懂")));
        assertEquals("癫痫百科", wiki.getToolbarTitle().getText().toString());
        // Two tabs are expected, one for each subcategory the server returns under this category.
        assertEquals(2, tabs.getTabCount());
        assertEquals("认识癫痫", tabs.getTabAt(0).getText().toString());

        tabs.getTabAt(1).select();
        ViewPager pager = wiki.findViewById(R.id.id_viewpager);
        // The text is looked for in the pager's child at the current index and in the whole
        // screen, because a ViewPager's children are not kept in page order.
        assertTrue(Screens.waitFor(() -> Screens.texts(pager.getChildAt(pager.getCurrentItem())).contains("癫痫的常见治疗方法")
                || Screens.texts(wiki).contains("癫痫的常见治疗方法")));
        // Selecting tab 1 must also move the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
    }
}
