/*
 * Checks that the 热门推荐 column header opens a list screen holding only that section's articles. The
 * screen must show four rows, including one known article title, and no heading from another
 * section such as 推荐专家.
 */
package com.sollevik.dxyz.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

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
public class ComplexListActivityTest {

    @Test
    public void theHotColumnHeaderOpensThatSectionsFeedOnly() {
        MainActivity main = SectionFeed.main(R.id.navigation_home, "热门推荐");
        SectionFeed.click(main, "热门推荐");
        ComplexListActivity section = SectionFeed.next(main, ComplexListActivity.class, "癫痫发作时的正确急救方法");
        // The toolbar title repeats the label of the tapped header.
        assertEquals("热门推荐", section.getToolbarTitle().getText().toString());
        RecyclerView rows = section.findViewById(R.id.recyclerView);
        assertEquals(4, rows.getAdapter().getItemCount()); // the four articles of 热门推荐, no other section
        assertTrue(Screens.texts(section).contains("癫痫患者日常生活注意事项"));
        // 推荐专家 is a heading on the home feed, so its absence shows the screen was not filled with
        // the whole feed.
        assertFalse(Screens.texts(section).contains("推荐专家"));
    }
}
