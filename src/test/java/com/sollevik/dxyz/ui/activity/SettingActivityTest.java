/*
 * Tests the settings screen opened from the Mine tab of MainActivity. It covers deleting the
 * account through its confirm dialog and the switch rows, whose clicks close the screen with a
 * result code that MainActivity acts on. It also covers the update check, which shows the server's
 * newer version. settings() opens the Mine tab and returns the intent the settings row starts, so
 * each test builds SettingActivity from an intent MainActivity really sent. Accounts supplies the
 * logged-in user, MainActivity and the stored account rows.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.liys.lswitch.LSwitch;
import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import com.sollevik.dxyz.application.MyApplication;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Depth-first search for a Button whose text equals text exactly; a non-group view without a
     * match ends its branch, and null comes back when no Button in the tree matches.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button b = button(((ViewGroup) view).getChildAt(i), text);
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    @Test
    public void deletesTheAccountFromTheMineTabsSettings() {
        Accounts.login("13900160001", "小罗");
        MainActivity main = Accounts.main();
        Accounts.mine(main);
        // The settings row is in the Mine tab that Accounts.mine has brought up.
        main.findViewById(R.id.wd_yhsz_tv).performClick();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        assertTrue(Screens.texts(s).contains("注销账号"));

        s.findViewById(R.id.delete_user_ll).performClick();
        // Deletion asks first: the latest dialog must show its title before its confirm button is
        // clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("用户注销"));
        button(dialog.getWindow().getDecorView(), "确定").performClick();
        assertTrue(Screens.waitFor(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast())));
        // After the toast, the server's account row for the phone number is marked canceled and
        // the app's stored login no longer has a uid.
        assertEquals("true", Accounts.stored("13900160001").get("canceled"));
        assertNull(((MyApplication) RuntimeEnvironment.getApplication()).getLoginInfo().getUid());
    }

    private static Intent settings(MainActivity main) {
        main.findViewById(R.id.navigation_mine).performClick();
        // Idling the main looper lets the Mine tab's content come up so its settings row exists to
        // be clicked.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.wd_yhsz_tv).performClick();
        // The same intent is built into the screen and later handed to receiveResult as the
        // request the result answers.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void thePushSwitchIsKeptAndItsResultTurnsSmartPushOnAndOffInMainActivity() {
        MainActivity main = Accounts.main();
        Intent request = settings(main);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, request).setup().get();
        assertTrue(Screens.texts(s).containsAll(java.util.Arrays.asList("设置中心", "消息推送", "语音播报", "分享", "检查更新")));
        LSwitch push = s.findViewById(R.id.lswitch_push);
        // The push switch starts off for a fresh app.
        assertFalse(push.isChecked());
        push.performClick();
        assertTrue(s.isFinishing()); // every switch closes the screen at once
        // Turning push on finishes with result 100, and delivering that to MainActivity turns
        // JPush smart push on; traced through the test, the sequence is off, click, 100, enabled,
        // then on, click, 101, disabled.
        assertEquals(100, shadowOf(s).getResultCode());
        shadowOf(main).receiveResult(request, 100, null);
        assertTrue(JPushInterface.isSmartPushEnabled());

        request = settings(main);
        s = Robolectric.buildActivity(SettingActivity.class, request).setup().get();
        push = s.findViewById(R.id.lswitch_push);
        // A new settings screen shows the switch checked, so its state was kept between screens;
        // switching it off stores close under lswitchPush and answers 101.
        assertTrue(push.isChecked());
        push.performClick();
        assertEquals(101, shadowOf(s).getResultCode());
        assertEquals("close", ((MyApplication) RuntimeEnvironment.getApplication()).getProperty("lswitchPush"));
        shadowOf(main).receiveResult(request, 101, null);
        assertFalse(JPushInterface.isSmartPushEnabled());

        s = Robolectric.buildActivity(SettingActivity.class, settings(main)).setup().get();
        // The voice and share switches answer 102 and 104; these results are not delivered to
        // MainActivity here.
        s.findViewById(R.id.lswitch_voice).performClick();
        assertEquals(102, shadowOf(s).getResultCode());
        s = Robolectric.buildActivity(SettingActivity.class, settings(main)).setup().get();
        s.findViewById(R.id.lswitch_share).performClick();
        assertEquals(104, shadowOf(s).getResultCode());
    }

    @Test
    public void theUpdateRowShowsTheServersNewVersion() {
        MainActivity main = Accounts.main();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, settings(main)).setup().get();
        s.findViewById(R.id.system_update_ll).performClick();
        // The toast shows at once on the click, while the dialog comes only after the server
        // answers, so only the dialog is waited for.
        assertEquals("正在检测新版本，请稍后...", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && Screens.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("发现新版本")));
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's second text, in view order, is expected to hold the version line.
        assertTrue(Screens.texts(update.getWindow().getDecorView()).get(1).startsWith("最新版本：1.1.0"));
    }
}
