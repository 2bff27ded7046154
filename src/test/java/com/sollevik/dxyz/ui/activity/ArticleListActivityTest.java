/*
 * Starts ArticleListActivity four times through ActivityGoto.style, once for each category style.
 * Each time it checks the started class, the toolbar title and that a known entry of that category
 * shows. It then taps the first article card of the style 0 list and checks that DetailActivity is
 * started with the article id.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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

/** The category list page, opened by ActivityGoto for the server's category styles 0, 2, 4 and 6. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

    /**
     * open takes the style, title and category id given to ActivityGoto, plus a text the loaded
     * page must show, and returns the built screen.
     */
    private static ArticleListActivity open(MainActivity main, String style, String title, String gid, String first) {
        ActivityGoto.style(main, style, title, gid);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), next.getComponent().getClassName());
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class, next).setup().get();
        // The style is the assertion message, so a timeout names the category that did not load.
        assertTrue(style, Screens.waitFor(() -> Screens.texts(list).contains(first)));
        assertEquals(title, list.getToolbarTitle().getText().toString());
        return list;
    }

    @Test
    public void listsArticlesVideosDoctorsAndHospitalsOfACategory() {
        MainActivity main = HomeFeed.home();
        open(main, "2", "名医视频", "14", "癫痫病的早期症状有哪些");
        open(main, "4", "推荐专家", "15", "张明");
        open(main, "6", "推荐医院", "16", "北京华康医院");
        ArticleListActivity articles = open(main, "0", "饮食调理", "22", "生酮饮食对儿童癫痫的帮助");

        RecyclerView list = articles.findViewById(R.id.recyclerView);
        // Row 0 is the first article of the list, and its card's tap passes the article id as the
        // aid string extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_required_article_card).performClick();
        Intent detail = shadowOf(articles).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("aid"));
    }
}
