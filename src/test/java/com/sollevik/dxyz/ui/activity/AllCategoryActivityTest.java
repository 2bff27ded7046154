/*
 * Walks from the life section feed's 全部分类 header into AllCategoryActivity. It checks the title,
 * that the grid holds every listed section name and that the empty-state view is hidden. Then it
 * taps cells. The shop cell starts ShopActivity with its category id and style as string extras.
 * The two video cells lead to an ArticleListActivity and a VideoListSubclassActivity, each given a
 * text from its list.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AllCategoryActivityTest {

    @Test
    public void theLifeFeedsAllCategoriesHeaderShowsEverySectionAndACellOpensItsScreen() {
        MainActivity main = SectionFeed.main(R.id.navigation_life, "全部分类");
        SectionFeed.click(main, "全部分类");
        AllCategoryActivity all = SectionFeed.next(main, AllCategoryActivity.class, "购物商城");
        assertEquals("全部分类", all.getToolbarTitle().getText().toString());
        assertTrue(Screens.texts(all).containsAll(Arrays.asList("小编推荐", "精选推荐", "购物商城", "电话咨询", "选择城市",
                "专家讲堂", "医院地图", "视频讲堂", "疾病库", "权威搜搜", "疾病选择", "在线预约", "更多科普视频", "名医视频")));
        assertEquals(View.GONE, all.findViewById(R.id.all_category_empty_tv).getVisibility());

        SectionFeed.click(all, "购物商城");
        Intent shop = shadowOf(all).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // Both extras are read with getStringExtra, which returns null for an extra put under
        // another type, so the cell must pass the ids as strings.
        assertEquals("63", shop.getStringExtra("categorygid"));
        assertEquals("19", shop.getStringExtra("categorygstyle"));

        // the grid's ways in to the lists of videos: a section's (style 2) and the short videos (style 28)
        SectionFeed.click(all, "名医视频");
        SectionFeed.next(all, ArticleListActivity.class, "癫痫病的早期症状有哪些");
        SectionFeed.click(all, "更多科普视频");
        SectionFeed.next(all, VideoListSubclassActivity.class, "一分钟看懂脑电图");
    }
}
