/*
 * One test: the 认识癫痫 column, opened from the home page, lists its articles. Tapping the first
 * starts DetailActivity with id 107 and its title. That page then loads the article URL built from
 * the id, and the test fetches the URL from the server to check the article text.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.ui.activity.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * RealSleep keeps the ticker thread from flooding the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealSleep.class)
public class ReasonActivityTest {

    @Test
    public void listsTheArticlesOfTheColumnAndOpensOne() throws IOException {
        HomeActivity home = OldHome.open();
        home.findViewById(R.id.category3).performClick();
        ActivityController<ReasonActivity> c = OldHome.next(home, ReasonActivity.class);
        ReasonActivity reason = c.get();
        // Advances the main looper 2 s so the article list's delayed load runs.
        OldHome.later(2000);
        ListView list = reason.findViewById(R.id.listview);
        assertTrue(Screens.waitFor(() -> list.getAdapter().getCount() > 0));
        assertTrue(Screens.texts(reason).contains("认识癫痫"));
        assertTrue(Screens.waitFor(() -> Screens.texts(reason).contains("什么是癫痫？一文读懂")));
        list.performItemClick(null, 0, 0);
        Intent detail = OldHome.started(reason, DetailActivity.class);
        assertEquals("107", detail.getStringExtra("id"));
        assertEquals("什么是癫痫？一文读懂", detail.getStringExtra("title"));
        // the older version passes no alink: the page shows the item's article page (articleapp?id=)
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        // The URL is read back from the shadow WebView.
        String url = shadowOf((WebView) page.findViewById(R.id.wb_content)).getLastLoadedUrl();
        // The page URL is HttpConstants.ArticleDetail followed by the id, here 107.
        assertEquals(HttpConstants.ArticleDetail + "107", url);
        // Fetches the loaded URL over HTTP to prove the server serves the article text there.
        assertTrue(OldHome.get(url).contains("规范治疗后约七成患者可以控制发作"));
        // Destroys the column screen the test built.
        c.destroy();
    }
}
