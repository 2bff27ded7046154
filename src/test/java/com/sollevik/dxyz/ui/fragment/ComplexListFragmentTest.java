/*
 * Opens the comment sheet from a home-feed article card and checks it against the server's
 * comments for aid 101, whose total the sheet header shows. A guest's send is refused locally with
 * the login toast and dialog. A logged-in user's send is stored with their uid, raises the header
 * total by one and appears in the comment list, while an empty follow-up changes nothing. A
 * separate test shares a life-feed video and counts the server's share rows for aid 204.
 */
package com.sollevik.dxyz.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.ui.activity.HomeFeed;
import com.sollevik.dxyz.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import clinic.server.ClinicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The comment sheet of the feeds, opened from an article card's comment count. */
@RunWith(RobolectricTestRunner.class)
public class ComplexListFragmentTest {

    private static long comments(ClinicServer server) {
        return server.stored("comments").stream().filter(c -> "101".equals(c.get("aid"))).count();
    }

    private static MainActivity openSheet(ClinicServer server) {
        MainActivity main = HomeFeed.home();
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        HomeFeed.row(feed, 1, R.id.home_required_comment_tv1).performClick();
        TextView size = main.findViewById(R.id.commentsize_tv);
        // The expected header is built from the server's current count before waiting. For
        // example, 3 stored comments give the text ending in (3), which shows the sheet has loaded
        // that total.
        String all = "全部评论(" + comments(server) + ")";
        assertTrue(Screens.waitFor(() -> all.equals(size.getText().toString())));
        return main;
    }

    private static void send(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.et_context)).setText(text);
        main.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        ClinicServer server = Screens.server();
        // Counted before the sheet opens, so the final check proves the guest's send stored
        // nothing.
        long before = comments(server);
        MainActivity main = openSheet(server);
        send(main, "游客想说两句");
        assertEquals(main.getString(R.string.need_login), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("评论成功"));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertNotNull(prompt.findViewById(R.id.ortherbtnemil));
        assertEquals(before, comments(server));
    }

    @Test
    public void aLoggedInUserSendsACommentAndTheSheetReloads() {
        ClinicServer server = Screens.server();
        User user = new User();
        user.setUid("1");
        MyApplication.getInstance().saveLoginInfo(user);
        MainActivity main = openSheet(server);
        // Counted after the sheet opens, so before + 1 is exactly the member's one new comment.
        long before = comments(server);
        send(main, "谢谢医生的科普");
        TextView size = main.findViewById(R.id.commentsize_tv);
        assertTrue(Screens.waitFor(() -> ("全部评论(" + (before + 1) + ")").equals(size.getText().toString())));
        assertTrue(server.stored("comments").stream().anyMatch(c -> "谢谢医生的科普".equals(c.get("content"))
                && "1".equals(c.get("uid"))));
        assertTrue(Screens.texts(main.findViewById(R.id.recyclerViewCommit)).contains("谢谢医生的科普"));
        assertTrue(ShadowToast.showedToast("评论成功"));

        // an empty comment is refused by the server: nothing stored, the sheet stays as it was
        send(main, "");
        // The condition never holds, so this call only lets pending work run until it gives up.
        // Its result is ignored, and the checks below see the settled state.
        Screens.waitFor(() -> false);
        assertEquals(before + 1, comments(server));
        assertEquals("全部评论(" + (before + 1) + ")", size.getText().toString());
    }

    @Test
    public void sharingAFeedVideoCountsOnTheServer() {
        ClinicServer server = Screens.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        long before = server.stored("shares").stream().filter(r -> "204".equals(r.get("aid"))).count();
        MainActivity main = HomeFeed.home();
        // HomeFeed.row with 39 yields the inner grid RecyclerView of the life feed's video row,
        // and the share button of its first child is used.
        RecyclerView videos = (RecyclerView) HomeFeed.row(HomeFeed.life(main), 39, R.id.item_recyclerview_grid);
        videos.getChildAt(0).findViewById(R.id.health_video_forward).performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("分享功能提醒", shadowOf(notice).getTitle().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the notice leads on to the share step, which HomeFeed.shareToFirstPlatform
        // completes before the server count is awaited.
        HomeFeed.shareToFirstPlatform();
        assertTrue(Screens.waitFor(() -> server.stored("shares").stream().filter(r -> "204".equals(r.get("aid"))).count()
                == before + 1));
        assertEquals(main.getString(R.string.detail_share_success), ShadowToast.getTextOfLatestToast());
    }
}
