package com.sollevik.dxyz.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.like.LikeButton;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import clinic.server.ClinicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /** Taps the first article card of the home feed and opens the page it starts. */
    static DetailActivity openFirstArticle() {
        MainActivity main = HomeFeed.home();
        HomeFeed.row(main.findViewById(R.id.recyclerView), 1, R.id.home_required_article_card).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, next).setup().get();
    }

    private static String text(DetailActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static boolean liked(DetailActivity page, int id) {
        return ((LikeButton) page.findViewById(id)).isLiked();
    }

    @Test
    public void showsTheArticlePageAndItsCountsFromTheServer() {
        DetailActivity page = openFirstArticle();
        String aid = page.getIntent().getStringExtra("aid");
        assertTrue(Screens.waitFor(() -> !text(page, R.id.praise_detail_drop).isEmpty()));
        assertEquals(page.getIntent().getStringExtra("alink"),
                shadowOf((WebView) page.findViewById(R.id.wb_content)).getLastLoadedUrl());
        assertEquals("热门推荐详情", page.getToolbarTitle().getText().toString());
        assertEquals("101", aid);
        assertEquals("56", text(page, R.id.praise_detail_drop));
    }

    @Test
    public void likeAndUnlikeChangeTheServersCountAndTheButton() {
        ClinicServer server = Screens.server();
        DetailActivity page = openFirstArticle();
        assertTrue(Screens.waitFor(() -> !text(page, R.id.praise_detail_drop).isEmpty()));
        int likes = Integer.parseInt(text(page, R.id.praise_detail_drop));
        page.findViewById(R.id.praise_page).performClick();
        assertTrue(Screens.waitFor(() -> Integer.toString(likes + 1).equals(text(page, R.id.praise_detail_drop))));
        assertTrue(liked(page, R.id.praise_page));
        assertEquals(1, server.stored("reactions").stream().filter(r -> "101".equals(r.get("aid"))
                && "like".equals(r.get("action"))).count());

        page.findViewById(R.id.praise_page).performClick();
        assertTrue(Screens.waitFor(() -> Integer.toString(likes).equals(text(page, R.id.praise_detail_drop))));
        assertTrue(!liked(page, R.id.praise_page));
    }

    @Test
    public void collectIsStoredOnTheServerAndInTheLocalCollection() {
        ClinicServer server = Screens.server();
        DetailActivity page = openFirstArticle();
        assertTrue(Screens.waitFor(() -> !text(page, R.id.praise_detail_drop).isEmpty()));
        page.findViewById(R.id.collect_page).performClick();
        assertTrue(Screens.waitFor(() -> server.stored("reactions").stream().anyMatch(r -> "101".equals(r.get("aid"))
                && "collect".equals(r.get("action")))));
        assertTrue(liked(page, R.id.collect_page));

        // a page opened again shows it collected
        DetailActivity again = Robolectric.buildActivity(DetailActivity.class, page.getIntent()).setup().get();
        assertTrue(liked(again, R.id.collect_page));
        again.findViewById(R.id.collect_page).performClick();
        assertTrue(Screens.waitFor(() -> server.stored("reactions").stream().noneMatch(r -> "101".equals(r.get("aid"))
                && "collect".equals(r.get("action")))));
        assertTrue(!liked(again, R.id.collect_page));
    }

    @Test
    public void sharingAfterTheFirstTimeNoticeCountsOnTheServer() {
        ClinicServer server = Screens.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        DetailActivity page = openFirstArticle();
        assertTrue(Screens.waitFor(() -> !text(page, R.id.share_detail_drop).isEmpty()));
        int shares = Integer.parseInt(text(page, R.id.share_detail_drop));
        page.findViewById(R.id.share_page).performClick();
        ShadowAlertDialog notice = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("分享功能提醒", notice.getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        HomeFeed.shareToFirstPlatform();
        assertTrue(Screens.waitFor(() -> Integer.toString(shares + 1).equals(text(page, R.id.share_detail_drop))));
        assertEquals(1, server.stored("shares").stream().filter(r -> "101".equals(r.get("aid"))).count());
    }
}
