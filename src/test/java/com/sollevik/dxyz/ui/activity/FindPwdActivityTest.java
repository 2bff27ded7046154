/*
 * Walks a registered account through the forgot-password screen that the login screen's link
 * opens. A seven-digit phone is refused and the full number gets a code. A reset is then refused
 * for a wrong real name and accepted once both names match. After each attempt the test reads the
 * stored password through Accounts.stored, so the refused try is shown to leave it unchanged.
 */
package com.sollevik.dxyz.ui.activity;

import android.widget.EditText;

import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {

    /**
     * The cast means the id must name an EditText, or the test fails with a ClassCastException.
     */
    private static void type(FindPwdActivity f, int id, String text) {
        ((EditText) f.findViewById(id)).setText(text);
    }

    private static void click(FindPwdActivity f, int id) {
        f.findViewById(id).performClick();
        Screens.waitFor(() -> true);
    }

    @Test
    public void resetsThePasswordByNicknameAndRealNameFromTheLoginScreensForgotPassword() {
        // The phone, nickname 小郑 and real name 郑洁 set up here are the values the reset form must
        // repeat later.
        Accounts.register("13900120001", "小郑", "郑洁");
        // fromDrawer needs a logged-out drawer. The forgot-password link only records the started
        // intent, so it is built into the activity by hand.
        LoginActivity login = LoginActivityTest.fromDrawer(Accounts.main());
        login.findViewById(R.id.forget_pwd_tv_id).performClick();
        FindPwdActivity f = Robolectric.buildActivity(FindPwdActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
        assertEquals("找回密码", f.getToolbarTitle().getText().toString());

        // Seven digits fail the phone check locally, so the toast can be read right away without
        // waiting.
        type(f, R.id.find_telphone_edit_id, "1390012");
        click(f, R.id.getCode_Btn_id);
        assertEquals(f.getString(R.string.telephone_number_illega), ShadowToast.getTextOfLatestToast());
        type(f, R.id.find_telphone_edit_id, "13900120001");
        click(f, R.id.getCode_Btn_id);
        // The code request goes to the server, so the toast is polled until it appears.
        assertTrue(Screens.waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(f.isFinishing());
        // The send button is still disabled after a successful send.
        assertFalse(f.findViewById(R.id.getCode_Btn_id).isEnabled());

        type(f, R.id.find_username_edit_id, "小郑");
        // The nickname matches but the real name 郑丽 differs from 郑洁, so the reset is refused.
        type(f, R.id.find_username_edit_ids, "郑丽");
        type(f, R.id.resetpwd_new_pwd_edit_id, "xyz789");
        click(f, R.id.findpwd_success_btn_id);
        assertTrue(Screens.waitFor(() -> "昵称或姓名与注册信息不符".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal left the password at Accounts.PWD, not xyz789.
        assertEquals(Accounts.PWD, Accounts.stored("13900120001").get("pwd"));

        // Only the real name is corrected; the nickname and the new password keep the text typed
        // before.
        type(f, R.id.find_username_edit_ids, "郑洁");
        click(f, R.id.findpwd_success_btn_id);
        assertTrue(Screens.waitFor(f::isFinishing));
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("xyz789", Accounts.stored("13900120001").get("pwd"));
    }
}
