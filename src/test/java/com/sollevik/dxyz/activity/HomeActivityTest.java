/*
 * Robolectric tests of the older home page, opened through OldHome the way the splash screen
 * starts it, checking what the page shows and what reaches the server. Each test waits with
 * Screens.waitFor for asynchronous work, reads the page's text through Screens.texts and checks
 * server records through Screens.server().stored. Screens started from the home page are checked
 * through the intent OldHome.started returns. Some of them are then built to drive a video, a
 * dialog or a sign-in.
 */
package com.sollevik.dxyz.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.other.jibu.ui.StepMainActivity;
import com.sollevik.dxyz.ui.activity.CityListActivity;
import com.sollevik.dxyz.ui.activity.LoginActivity;
import com.sollevik.dxyz.util.UIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void onAFreshStartTheAllowedHomePageShowsTheProvincesHospitalsLoadsTheKeywordsAndReportsTheDevice() {
        HomeActivity home = OldHome.open();
        // Request code 0 is the permission request HomeActivity makes at startup, which
        // OldHome.start answers by granting everything asked.
        assertEquals(0, shadowOf(home).getLastRequestedPermission().requestCode);
        assertTrue(Screens.waitFor(() -> OldHome.app().getProperty("keytime") != null));
        assertTrue(Screens.waitFor(() -> Screens.texts(home).contains("北京华康医院")));
        // The Shanghai hospital is absent at first;
        // choosingAProvinceReloadsTheRecommendedHospitals shows it only after that city is picked.
        assertTrue(!Screens.texts(home).contains("上海仁和医院"));
        ListView list = home.findViewById(R.id.category_listview);
        assertTrue(Screens.waitFor(() -> list.getAdapter().getCount() > 4));
        // The device report reaches the server with its province set to 北京.
        assertTrue(Screens.waitFor(() -> Screens.server().stored("devices").stream().anyMatch(d -> "北京".equals(d.get("province")))));
        home.findViewById(R.id.category3).performClick();
        assertEquals("认识癫痫", OldHome.started(home, ReasonActivity.class).getStringExtra("KEY"));
    }

    @Test
    public void theHomePageStillShowsAfterAScreenOpenedOverItIsClosed() {
        ActivityController<HomeActivity> controller = OldHome.start();
        HomeActivity home = controller.get();
        assertTrue(Screens.waitFor(() -> Screens.texts(home).contains("北京华康医院")));
        home.findViewById(R.id.category3).performClick();
        OldHome.started(home, ReasonActivity.class);
        controller.pause().stop(); // the column covers the home page
        controller.restart().resume(); // and is closed: restart runs onRestart and onStart
        // There is no waitFor here: the text must already be on the page right after resume, not
        // reloaded later.
        assertTrue(Screens.texts(home).contains("北京华康医院"));
    }

    @Test
    public void choosingAProvinceReloadsTheRecommendedHospitals() {
        HomeActivity home = OldHome.open();
        assertTrue(Screens.waitFor(() -> Screens.texts(home).contains("北京华康医院")));
        home.findViewById(R.id.category6).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CityListActivity.class.getName(), pick.getComponent().getClassName());
        // The test delivers the picker's answer itself, with result code 2 and the city 上海.
        shadowOf(home).receiveResult(pick, 2, new Intent().putExtra("city", "上海"));
        assertTrue(Screens.waitFor(() -> Screens.texts(home).contains("上海仁和医院")));
    }

    @Test
    public void theVideoTabListsTheVideosOfEachKindAndPlaysOne() {
        HomeActivity home = OldHome.open();
        home.findViewById(R.id.img_health_page).performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(home).contains("视频直播间")));
        RecyclerView videos = home.findViewById(R.id.id_recyclerview);
        // Both counts are needed, since the adapter can hold items before the RecyclerView has
        // laid out a child to click.
        assertTrue(Screens.waitFor(() -> videos.getAdapter().getItemCount() > 0 && videos.getChildCount() > 0));
        videos.getChildAt(0).performClick();
        Intent play = OldHome.started(home, VedioActivity.class);
        assertEquals("名医视频", play.getStringExtra("KEY"));
        // Robolectric's MediaPlayer knows no media by default; this gives every source a 3000 ms
        // duration and no preparation delay, so the player can reach the playing state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ActivityController<VedioActivity> page = Robolectric.buildActivity(VedioActivity.class, play).setup();
        assertTrue(Screens.texts(page.get()).contains("名医视频"));
        assertTrue(Screens.waitFor(() -> OldHome.app().VideoPlaying != null
                && OldHome.app().VideoPlaying.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING));
        // The played address is built from the id extra that the list put in the intent.
        assertTrue(OldHome.app().VideoPlaying.url.endsWith("/media/video/" + play.getStringExtra("id") + "/v.mp4"));
        page.pause(); // leaving the page pauses the video
        assertEquals(JCVideoPlayer.CURRENT_STATE_PAUSE, OldHome.app().VideoPlaying.currentState);
    }

    @Test
    public void thePersonalPanelRenamesTheUserOnTheServer() {
        // account registers and signs in through the server API and returns the uid; login then
        // saves the same user locally, so the page opens signed in.
        String uid = OldHome.account("13700000012", "pw12", "老名字");
        OldHome.login(uid, "13700000012", "pw12", "老名字");
        HomeActivity home = OldHome.open();
        home.findViewById(R.id.img_person_page).performClick();
        assertTrue(Screens.texts(home).contains("老名字"));
        home.findViewById(R.id.username_id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("新名字");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(home).contains("新名字")));
        assertTrue(Screens.server().stored("users").stream().anyMatch(u -> uid.equals(u.get("uid")) && "新名字".equals(u.get("uname"))));
        // OldHome.click also asserts that the step entry starts StepMainActivity, and it builds
        // that activity.
        OldHome.click(home, home.findViewById(R.id.healthstep), StepMainActivity.class);
    }

    @Test
    public void thePersonalPanelChangesThePasswordOnTheServer() {
        String uid = OldHome.account("13700000014", "pw14old", "改密码");
        OldHome.login(uid, "13700000014", "pw14old", "改密码");
        HomeActivity home = OldHome.open();
        home.findViewById(R.id.img_person_page).performClick();
        home.findViewById(R.id.user_pwd_id).performClick();
        // changePassword fills both boxes and waits until the saved login holds the new password.
        // It fails if either password appears in a request line logged in the meantime.
        OldHome.changePassword("pw14old", "pw14new");
        assertTrue(Screens.server().stored("users").stream().anyMatch(u -> uid.equals(u.get("uid")) && "pw14new".equals(u.get("pwd"))));
    }

    @Test
    public void signingInFromThePanelsPromptShowsTheUser() {
        OldHome.account("13700000013", "pw13", "旧版登录");
        // The test starts signed out, so the personal panel shows the sign-in prompt.
        OldHome.app().cleanLoginInfo();
        HomeActivity home = OldHome.open();
        home.findViewById(R.id.img_person_page).performClick();
        // The prompt's view is reached through the static UIHelper.CustomView; its button starts
        // LoginActivity for a result.
        UIHelper.CustomView.findViewById(R.id.ortherbtnemil).performClick();
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((CheckBox) login.findViewById(R.id.agreementCheckBox)).setChecked(true);
        ((EditText) login.findViewById(R.id.login_telphone_edit_id)).setText("13700000013");
        ((EditText) login.findViewById(R.id.user_pwd_edit_id)).setText("pw13");
        login.findViewById(R.id.login_sumbit_btn_id).performClick();
        assertTrue(Screens.waitFor(login::isFinishing));
        // Robolectric does not pass a result between two separately built activities, so the
        // login's result code is handed to the home page here.
        shadowOf(home).receiveResult(intent, shadowOf(login).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(Screens.texts(home).contains("旧版登录"));
    }
}
