/*
 * Opens a video room from the first home-feed row of view type 8, after saving a login so each
 * test picks a member (uid "1") or a guest (empty uid). The member test registers fake media for
 * the player's url, starts playback and posts a comment, then finds it both in the room's comment
 * pager and in the server's stored comments. The guest test checks that the same send only brings
 * the login toast and dialog and stores nothing.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.ui.view.MyVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import clinic.server.ClinicServer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** A home-feed video card opens the video room: it plays, lists related videos and comments, and takes a member's comment. */
@RunWith(RobolectricTestRunner.class)
public class VideoRoomActivityTest {

    /** The home feed's first video card, clicked; returns the room it opens (the logged-in user given, or a guest). */
    private static VideoRoomActivity openRoom(String uid) {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes the preference synchronously, so the value is already stored when
        // MainActivity is built a few lines below.
        app.getSharedPreferences("first", Context.MODE_PRIVATE).edit().putBoolean("homeys", false).commit();
        User user = new User();
        user.setUid(uid);
        ((MyApplication) app).saveLoginInfo(user);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> feed.getAdapter().getItemCount() > 0));
        // Scans from position 0 for the first item whose view type is 8, then scrolls to it so its
        // card is bound and video_rl can be found.
        int at = 0;
        while (feed.getAdapter().getItemViewType(at) != 8) {
            at++;
        }
        feed.scrollToPosition(at);
        assertTrue(Screens.waitFor(() -> feed.findViewById(R.id.video_rl) != null));
        feed.findViewById(R.id.video_rl).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoRoomActivity.class.getName(), next.getComponent().getClassName());
        VideoRoomActivity room = Robolectric.buildActivity(VideoRoomActivity.class, next).setup().get();
        // Waiting for both the description text and a related-video title makes sure the room has
        // finished loading before a test acts on it.
        assertTrue(Screens.waitFor(() -> Screens.texts(room).contains("张明主任讲解癫痫发作前的常见先兆。")
                && Screens.texts(room).contains("儿童癫痫如何规范治疗")));
        return room;
    }

    @Test
    public void aFeedVideoCardOpensTheRoomThatPlaysAndTakesComments() {
        ClinicServer server = Screens.server();
        VideoRoomActivity room = openRoom("1");
        assertEquals("名医视频详情", room.getToolbarTitle().getText().toString());

        MyVideoPlayer player = room.findViewById(R.id.custom_videoplayer_standard);
        // ShadowMediaPlayer only prepares data sources it has been told about. This registers the
        // player's url with a 3000 ms duration and no preparation delay, so the start click can
        // reach the playing state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player.url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        player.startButton.performClick();
        assertTrue(Screens.waitFor(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING));

        ((EditText) room.findViewById(R.id.message)).setText("医生讲得很清楚");
        room.findViewById(R.id.sendMsg).performClick();
        View comments = room.findViewById(R.id.viewPager);
        assertTrue(Screens.waitFor(() -> Screens.texts(comments).contains("医生讲得很清楚")));
        // The stored row must carry aid 201 together with the typed text, which ties the comment
        // to the opened video.
        assertTrue(server.stored("comments").stream()
                .anyMatch(r -> "201".equals(r.get("aid")) && "医生讲得很清楚".equals(r.get("content"))));
    }

    @Test
    public void aGuestIsAskedToLogInAndTheCommentIsNotSent() {
        ClinicServer server = Screens.server();
        VideoRoomActivity room = openRoom("");
        ((EditText) room.findViewById(R.id.message)).setText("游客想评论");
        room.findViewById(R.id.sendMsg).performClick();
        // Idling the main looper runs the posted work, so the toast and the login dialog exist
        // before they are checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(room.getString(R.string.need_login), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(server.stored("comments").stream().noneMatch(r -> "游客想评论".equals(r.get("content"))));
    }
}
