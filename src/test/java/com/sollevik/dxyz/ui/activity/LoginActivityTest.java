/*
 * Covers logging in, once from the drawer's prompt while logged out and once from the mine tab's
 * login entry. fromDrawer and submit build and fill the screen. A good login must finish with
 * RESULT_OK, show the user in the drawer and the mine tab, and set the uid in the app's login
 * info. Bad input is refused in the order agreement, phone, empty password, then the server's
 * answer. After each refusal the screen stays open and no uid is set.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.ui.view.LoginMyView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** The login screen as the drawer's name opens it through the login prompt, while logged out. */
    public static LoginActivity fromDrawer(MainActivity main) {
        // Tapping the name while logged out shows the login prompt. Its view is reached through
        // the static LoginMyView.CustomView.
        main.findViewById(R.id.home_sidebar_name_tv).performClick();
        LoginMyView.CustomView.findViewById(R.id.ortherbtnemil).performClick();
        // Robolectric only records the started intent, so the login screen is built from it here.
        // This is also why other tests can reuse this helper to reach the login screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Every input is set on each call, so one submit does not depend on text left by an earlier
     * one.
     */
    private static void submit(LoginActivity login, boolean agree, String phone, String pwd) {
        ((CheckBox) login.findViewById(R.id.agreementCheckBox)).setChecked(agree);
        ((EditText) login.findViewById(R.id.login_telphone_edit_id)).setText(phone);
        ((EditText) login.findViewById(R.id.user_pwd_edit_id)).setText(pwd);
        login.findViewById(R.id.login_sumbit_btn_id).performClick();
        Screens.waitFor(() -> true);
    }

    @Test
    public void logsInFromTheDrawersPromptAndShowsTheUserInTheDrawerAndTheMineTab() {
        MainActivity main = Accounts.main();
        LoginActivity login = fromDrawer(main);
        assertTrue(Screens.texts(login).containsAll(Arrays.asList("登录", "注册账号", "忘记密码")));
        // The test expects the server to know 13800138000 with password 123456 as uid 1, nicknamed
        // 小安.
        submit(login, true, "13800138000", "123456");
        assertTrue(Screens.waitFor(login::isFinishing));
        assertEquals("登录成功，欢迎小安", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("1", ((MyApplication) RuntimeEnvironment.getApplication()).getLoginInfo().getUid());

        // Robolectric does not deliver results on its own. Passing the intent main started lets
        // the shadow match the pending request and call main's result handling, which updates the
        // drawer name.
        shadowOf(main).receiveResult(login.getIntent(), Activity.RESULT_OK, null);
        assertEquals("小安", ((TextView) main.findViewById(R.id.home_sidebar_name_tv)).getText().toString());
        // Accounts.mine switches main to the mine tab so that its welcome text and name can be
        // checked.
        Accounts.mine(main);
        assertTrue(Screens.texts(main).contains("您已登录癫痫医生APP。"));
        assertEquals("小安", ((TextView) main.findViewById(R.id.user_name_tv_presonal)).getText().toString());
    }

    @Test
    public void refusesNoAgreementABadPhoneAnEmptyPasswordAndAWrongPassword() {
        MainActivity main = Accounts.main();
        Accounts.mine(main);
        main.findViewById(R.id.user_name_tv_presonalr).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();

        // The agreement box is checked before anything else, so valid input is still refused while
        // it is unticked.
        submit(login, false, "13800138000", "123456");
        assertEquals("请先阅读用户协议与隐私政策并勾选同意内容", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the local phone check.
        submit(login, true, "1380013800", "123456");
        assertEquals(login.getString(R.string.telephone_number_illega), ShadowToast.getTextOfLatestToast());
        submit(login, true, "13800138000", "");
        assertEquals(login.getString(R.string.pwd_no_null), ShadowToast.getTextOfLatestToast());
        // Only this last case reaches the server, so only its toast is polled.
        submit(login, true, "13800138000", "654321");
        assertTrue(Screens.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        // A refused login leaves getUid null, as when logged out.
        assertNull(((MyApplication) RuntimeEnvironment.getApplication()).getLoginInfo().getUid());
    }
}
