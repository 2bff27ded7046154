/*
 * Tests registration reached from the login screen's 注册. `captcha` presses 获取验证码 and moves the
 * slider piece exactly onto the target or 20 past it. `submit` fills all five fields, ticks the
 * agreement and presses register. The first test passes the captcha, checks that the code the
 * server stored fills the code field, and registers. The second test walks through the refusals in
 * order and leaves no user stored.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mcxtzhang.captchalib.SwipeCaptchaView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** The register screen as the login screen's 注册 opens it. */
    private static RegisterActivity open() {
        // The login screen is reached through the drawer, and its 注册 button starts the register
        // screen.
        LoginActivity login = LoginActivityTest.fromDrawer(Accounts.main());
        login.findViewById(R.id.register_tv_id).performClick();
        return Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static void type(RegisterActivity r, int id, String text) {
        ((EditText) r.findViewById(id)).setText(text);
    }

    /** 获取验证码: the slider captcha dialog, the piece moved to the given place. */
    private static void captcha(RegisterActivity r, boolean right) {
        r.findViewById(R.id.getCode_Btn_id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SwipeCaptchaView captcha = dialog.findViewById(R.id.swipeCaptchaView);
        // The exact target value counts as a match. Adding 20 misses it, for example a target of
        // 150 becomes 170.
        captcha.matchCaptcha(right ? captcha.getTargetSwipeValue() : captcha.getTargetSwipeValue() + 20);
        // An always-true condition whose result is ignored. It only lets the captcha's outcome
        // play out before the caller checks toasts.
        Screens.waitFor(() -> true);
    }

    private static void submit(RegisterActivity r, String phone, String username, String name, String pwd, String sure) {
        type(r, R.id.register_telphone_edit_id, phone);
        type(r, R.id.register_username_edit_id, username);
        type(r, R.id.register_name_edit_id, name);
        type(r, R.id.register_pwd_edit_id, pwd);
        type(r, R.id.register_sure_pwd_edit_id, sure);
        ((CheckBox) r.findViewById(R.id.agreementCheckBox)).setChecked(true);
        r.findViewById(R.id.register_success_btn_id).performClick();
        Screens.waitFor(() -> true);
    }

    @Test
    public void registersWithTheSliderCaptchaAndTheCodeTheServerSent() {
        RegisterActivity r = open();
        type(r, R.id.register_telphone_edit_id, "13900110001");
        captcha(r, true);
        EditText code = r.findViewById(R.id.register_code_edit_id);
        // The code arrives in the field on its own. It must be four characters long and match a
        // record the server stored for this phone.
        assertTrue(Screens.waitFor(() -> code.getText().length() == 4));
        assertTrue(Screens.server().stored("codes").stream().anyMatch(c -> "13900110001".equals(c.get("telphone"))
                && code.getText().toString().equals(c.get("code"))));

        submit(r, "13900110001", "小周", "周敏", "abc123", "abc123");
        assertTrue(Screens.waitFor(() -> "注册成功，请登录".equals(ShadowToast.getTextOfLatestToast())));
        Map<String, String> user = Accounts.stored("13900110001");
        assertEquals("abc123", user.get("pwd"));
        assertEquals("小周", user.get("uname"));
        assertEquals("周敏", user.get("name"));
        // No sex field is filled in, yet the stored user carries 男.
        assertEquals("男", user.get("usex"));
    }

    @Test
    public void refusesAFailedCaptchaABadPhoneEmptyFieldsDifferentPasswordsAndNoValidCode() {
        RegisterActivity r = open();
        type(r, R.id.register_telphone_edit_id, "13900110002");
        captcha(r, false);
        // The phone is a valid 11 digits here, so only the wrong slider position causes the
        // refusal.
        assertEquals("拼图失败，请重试", ShadowToast.getTextOfLatestToast());
        // A 7-digit phone is refused even with a correct slider, and the code field stays empty,
        // so no code was sent.
        type(r, R.id.register_telphone_edit_id, "1390011");
        captcha(r, true);
        assertEquals(r.getString(R.string.telephone_number_illega), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) r.findViewById(R.id.register_code_edit_id)).getText().toString());

        // An empty name (third field) triggers the `register_content_cannot_empty` toast.
        submit(r, "13900110002", "小吴", "", "abc123", "abc123");
        assertEquals(r.getString(R.string.register_content_cannot_empty), ShadowToast.getTextOfLatestToast());
        // The two passwords differ only in their last character.
        submit(r, "13900110002", "小吴", "吴昊", "abc123", "abc124");
        assertEquals(r.getString(R.string.register_password_nosame), ShadowToast.getTextOfLatestToast());
        // 1234 is typed by hand, and no code was ever sent for this phone, so the server refuses
        // it.
        type(r, R.id.register_code_edit_id, "1234");
        submit(r, "13900110002", "小吴", "吴昊", "abc123", "abc123");
        assertTrue(Screens.waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        // After all the refusals, no user exists for the phone and the screen is still open.
        assertNull(Accounts.stored("13900110002"));
        assertFalse(r.isFinishing());
    }
}
