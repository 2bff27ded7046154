/*
 * Opens the first article of the home feed and checks the article page against the test server:
 * the loaded URL, the title, the counts, and the like, collect and share actions. Each test
 * reaches the page through openFirstArticle, which taps the feed card and builds the page from the
 * intent that tap started. Server records are filtered with mine, so only this install's records
 * for article 101 are counted. Each test first waits until a count view is filled, because the
 * counts arrive with a later server reply.
 */
package com.sollevik.dxyz.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.like.LikeButton;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import clinic.server.ClinicServer;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /** Taps the first article card of the home feed and opens the page it starts. */
    static DetailActivity openFirstArticle() {
        // Builds a fresh home screen first; callers that already hold a main screen use the
        // overload instead.
        return openFirstArticle(HomeFeed.home());
    }

    static DetailActivity openFirstArticle(MainActivity main) {
        // Row 1 of the feed holds the card. The started intent is captured through the shadow
        // rather than launched, and the page is then built from it.
        HomeFeed.row(main.findViewById(R.id.recyclerView), 1, R.id.home_required_article_card).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, next).setup().get();
    }

    /** A record of this install (appid) about the first article. */
    private static boolean mine(Map<String, String> r) {
        // With "101" as the receiver, a record without aid gives false. appid ties the record to
        // this install's own property.
        return "101".equals(r.get("aid")) && MyApplication.getInstance().getProperty("appid").equals(r.get("appid"));
    }

    private static String text(DetailActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static boolean liked(DetailActivity page, int id) {
        return ((LikeButton) page.findViewById(id)).isLiked();
    }

    @Test
    public void showsTheArticlePageAndItsCountsFromTheServer() {
        MainActivity main = HomeFeed.home();
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        // The like count is read from the feed card before opening, so the page must show the same
        // number.
        String likes = ((TextView) HomeFeed.row(feed, 1, R.id.home_required_prise_tv1)).getText().toString();
        DetailActivity page = openFirstArticle(main);
        assertTrue(Screens.waitFor(() -> !text(page, R.id.praise_detail_drop).isEmpty()));
        assertEquals("101", page.getIntent().getStringExtra("aid"));
        assertEquals(page.getIntent().getStringExtra("alink"),
                shadowOf((WebView) page.findViewById(R.id.wb_content)).getLastLoadedUrl());
        assertEquals("热门推荐详情", page.getToolbarTitle().getText().toString());
        assertEquals(likes, text(page, R.id.praise_detail_drop));
    }

    @Test
    public void likeAndUnlikeChangeTheServersCountAndTheButton() {
        ClinicServer server = Screens.server();
        DetailActivity page = openFirstArticle();
        assertTrue(Screens.waitFor(() -> !text(page, R.id.praise_detail_drop).isEmpty()));
        // The baseline is parsed only after the wait, because parseInt throws on an empty text.
        int likes = Integer.parseInt(text(page, R.id.praise_detail_drop));
        page.findViewById(R.id.praise_page).performClick();
        // The first tap likes the article: the count rises by one (for example 12 becomes 13), the
        // button turns liked, and exactly one like record of this install is stored.
        assertTrue(Screens.waitFor(() -> Integer.toString(likes + 1).equals(text(page, R.id.praise_detail_drop))));
        assertTrue(Screens.waitFor(() -> liked(page, R.id.praise_page)));
        assertEquals(1, server.stored("reactions").stream().filter(r -> mine(r)
                && "like".equals(r.get("action"))).count());

        // A second tap undoes the like: the count returns to the baseline and the button is
        // unliked.
        page.findViewById(R.id.praise_page).performClick();
        assertTrue(Screens.waitFor(() -> Integer.toString(likes).equals(text(page, R.id.praise_detail_drop))));
        assertTrue(Screens.waitFor(() -> !liked(page, R.id.praise_page)));
    }

    @Test
    public void collectIsStoredOnTheServerAndInTheLocalCollection() {
        ClinicServer server = Screens.server();
        DetailActivity page = openFirstArticle();
        assertTrue(Screens.waitFor(() -> !text(page, R.id.praise_detail_drop).isEmpty()));
        page.findViewById(R.id.collect_page).performClick();
        assertTrue(Screens.waitFor(() -> server.stored("reactions").stream().anyMatch(r -> mine(r)
                && "collect".equals(r.get("action")))));
        assertTrue(Screens.waitFor(() -> liked(page, R.id.collect_page)));

        // a page opened again shows it collected
        DetailActivity again = Robolectric.buildActivity(DetailActivity.class, page.getIntent()).setup().get();
        // A second page built from the same intent must find the collected state by itself.
        assertTrue(Screens.waitFor(() -> liked(again, R.id.collect_page)));
        assertTrue(Screens.waitFor(() -> !text(again, R.id.praise_detail_drop).isEmpty())); // the server's state is in
        again.findViewById(R.id.collect_page).performClick();
        // Tapping collect on the reopened page removes the record; noneMatch passes once no
        // collect record of this install remains.
        assertTrue(Screens.waitFor(() -> server.stored("reactions").stream().noneMatch(r -> mine(r)
                && "collect".equals(r.get("action")))));
        assertTrue(Screens.waitFor(() -> !liked(again, R.id.collect_page)));
    }

    @Test
    public void sharingAfterTheFirstTimeNoticeCountsOnTheServer() {
        ClinicServer server = Screens.server();
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before the page opens, so the share path runs with
        // them already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        DetailActivity page = openFirstArticle();
        assertTrue(Screens.waitFor(() -> !text(page, R.id.share_detail_drop).isEmpty()));
        int shares = Integer.parseInt(text(page, R.id.share_detail_drop));
        page.findViewById(R.id.share_page).performClick();
        // The first share tap shows the 分享功能提醒 notice, which is accepted before the share to the
        // first platform goes ahead.
        ShadowAlertDialog notice = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("分享功能提醒", notice.getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        HomeFeed.shareToFirstPlatform();
        assertTrue(Screens.waitFor(() -> Integer.toString(shares + 1).equals(text(page, R.id.share_detail_drop))));
        // Exactly one share record of this install for article 101 exists afterwards.
        assertEquals(1, server.stored("shares").stream().filter(r -> mine(r)).count());
    }
}
