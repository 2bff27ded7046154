/*
 * Opens 视频讲堂 from the life feed's category grid and waits for the lecture list to show the doctor
 * and the lecture. It taps 观看讲堂, which must start VideoRoomActivity. That room's player is then
 * checked to load the video for the lecture's aid and to reach the playing state once its start
 * button is tapped.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.ui.view.MyVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // a tall screen: the life feed's 全部分类 shows without scrolling far
public class LectureDoctorActivityTest {

    @Test
    public void itsCellListsTheDoctorsVideoLecturesAndOneOpensInTheVideoRoomAndPlays() {
        Intent next = SectionFeed.cell("视频讲堂");
        LectureDoctorActivity page = Robolectric.buildActivity(LectureDoctorActivity.class, next).setup().get();
        View list = page.findViewById(R.id.complexlist_fragment);
        // The message shows every text found so far, so a failed wait reports what the list did
        // show.
        assertTrue(Screens.texts(list).toString(), Screens.waitFor(() -> Screens.texts(list).contains("张明")));
        assertEquals("视频讲堂", page.getToolbarTitle().getText().toString());
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("癫痫病的早期症状有哪些", "点击咨询", "观看讲堂")));

        // findViewById returns the first view with this id, which is the first lecture's watch
        // button.
        page.findViewById(R.id.ppnba_tv).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoRoomActivity.class.getName(), open.getComponent().getClassName());
        // This is set before the room is built, so Robolectric's media player reports a 3000 ms
        // video that prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        VideoRoomActivity room = Robolectric.buildActivity(VideoRoomActivity.class, open).setup().get();
        MyVideoPlayer player = room.findViewById(R.id.custom_videoplayer_standard);
        // The player's url is checked against the aid the intent carries, so the video file must
        // match the lecture that was tapped.
        assertTrue(Screens.waitFor(() -> player.url.endsWith("/media/video/" + open.getStringExtra("aid") + "/v.mp4")));
        player.startButton.performClick();
        // The start button only reaches CURRENT_STATE_PLAYING once the media player has prepared,
        // which is why the test polls for it.
        assertTrue(Screens.waitFor(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING));
    }
}
