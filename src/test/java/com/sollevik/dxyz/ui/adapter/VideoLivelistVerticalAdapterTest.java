/*
 * Logs in user 1, opens the life tab and scrolls its feed to the first row of view type 39. The
 * row's inline MyVideoPlayer is found by a depth-first view search, and the player's parent is
 * taken as the row. Each action is checked against the server's stored rows for aid 204: the count
 * is read before the click, then the test waits for it to grow by one, so rows seeded earlier or
 * left by other tests do not matter. Playback, like, collect, share and a comment sent from the
 * page's comment sheet run in that order.
 */
package com.sollevik.dxyz.ui.adapter;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.ui.activity.HomeFeed;
import com.sollevik.dxyz.ui.activity.MainActivity;
import com.sollevik.dxyz.ui.view.MyVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;

import clinic.server.ClinicServer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The life feed's live-video row (astyle 39) plays inline; like, collect, share and comment reach the server. */
@RunWith(RobolectricTestRunner.class)
public class VideoLivelistVerticalAdapterTest {

    /**
     * Pre-order depth-first search: the root itself is tested first, then each child subtree from
     * left to right, and the first match wins. Non-ViewGroup leaves end the descent, and null
     * comes back when neither the root nor any descendant is an instance of type.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Counts the stored rows in table for aid. A non-null action must also match the row's action
     * field, while null counts every row for that aid; the shares table is counted that way.
     */
    private static long count(ClinicServer server, String table, String aid, String action) {
        return server.stored(table).stream()
                .filter(r -> aid.equals(r.get("aid")) && (action == null || action.equals(r.get("action")))).count();
    }

    @Test
    public void playsLikesCollectsSharesAndComments() {
        ClinicServer server = Screens.server();
        User user = new User();
        user.setUid("1");
        ((MyApplication) RuntimeEnvironment.getApplication()).saveLoginInfo(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivity activity = HomeFeed.home();
        activity.findViewById(R.id.navigation_life).performClick();
        // The life fragment is added after the home one, so the test waits for a second fragment
        // and then reads its view at index 1.
        assertTrue(Screens.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 1));
        View page = activity.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView feed = page.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> feed.getAdapter().getItemCount() > 0));
        int at = 0;
        while (feed.getAdapter().getItemViewType(at) != 39) {
            at++;
        }
        feed.scrollToPosition(at);
        assertTrue(Screens.waitFor(() -> find(feed, MyVideoPlayer.class) != null));
        MyVideoPlayer player = find(feed, MyVideoPlayer.class);
        View row = (View) player.getParent();
        assertTrue(Screens.texts(row).contains("居家护理：发作后怎么照顾"));

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player.url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        player.startButton.performClick();
        assertTrue(Screens.waitFor(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING));

        String aid = "204";
        long likes = count(server, "reactions", aid, "like");
        TextView praise = row.findViewById(R.id.health_video_praise);
        // The shown praise count is bumped by the click itself, for example 12 becomes 13, before
        // the server's like row is checked.
        int shown = Integer.parseInt(praise.getText().toString());
        praise.performClick();
        assertEquals(Integer.toString(shown + 1), praise.getText().toString());
        assertTrue(Screens.waitFor(() -> count(server, "reactions", aid, "like") == likes + 1));

        long collects = count(server, "reactions", aid, "collect");
        row.findViewById(R.id.health_video_collect).performClick();
        assertTrue(Screens.waitFor(() -> count(server, "reactions", aid, "collect") == collects + 1));

        long shares = count(server, "shares", aid, null);
        row.findViewById(R.id.health_video_forward).performClick();
        // The share button first shows an alert. Confirming it and idling the looper opens the
        // share board dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The board is the first child of the dialog's content frame. Its second child holds the
        // platform buttons, and the first of those is clicked.
        ViewGroup board = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) board.getChildAt(1)).getChildAt(0).performClick();
        assertTrue(Screens.waitFor(() -> count(server, "shares", aid, null) == shares + 1));

        row.findViewById(R.id.health_video_comment).performClick();
        TextView size = page.findViewById(R.id.commentsize_tv);
        // The sheet header must read zero comments for this video before the send and one after
        // it, which shows the sheet reloaded from the server.
        assertTrue(Screens.waitFor(() -> "全部评论(0)".equals(size.getText().toString())));
        ((EditText) page.findViewById(R.id.et_context)).setText("直播讲得很实用");
        page.findViewById(R.id.tv_send).performClick();
        assertTrue(Screens.waitFor(() -> "全部评论(1)".equals(size.getText().toString())));
        assertTrue(Screens.waitFor(() -> server.stored("comments").stream()
                .anyMatch((Map<String, String> r) -> aid.equals(r.get("aid")) && "直播讲得很实用".equals(r.get("content")))));
    }
}
