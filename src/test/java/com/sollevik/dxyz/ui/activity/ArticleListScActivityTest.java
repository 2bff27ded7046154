/*
 * Opens the 小编推荐 cell of the life feed and checks the list screen it starts. The screen must carry
 * that title, show the category's article and summary, and leave out an article from another
 * category.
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
public class ArticleListScActivityTest {

    @Test
    public void theEditorsPicksCellListsThatCategorysArticles() {
        MainActivity main = SectionFeed.main(R.id.navigation_life, "小编推荐");
        SectionFeed.click(main, "小编推荐");
        ArticleListScActivity list = SectionFeed.next(main, ArticleListScActivity.class, "小编手记：陪伴是最好的良药");
        assertEquals("小编推荐", list.getToolbarTitle().getText().toString());
        assertTrue(Screens.texts(list).contains("家人的理解与陪伴，能帮助患者按时复诊、保持乐观。"));
        // The negative check shows the list is limited to its own category and does not show every
        // article.
        assertFalse(Screens.texts(list).contains("癫痫发作时的正确急救方法"));
    }
}
