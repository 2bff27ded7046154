/*
 * Registers a new phone on the register tab and logs in with it on the login tab of the same
 * activity. To get a code, the slide captcha in the dialog is solved through its target value, and
 * the code then fills in by itself. The login must finish the activity with RESULT_OK and greet
 * the new nickname.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** No screen opens LoginRegisterTbActivity (login and register as two tabs). */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTbActivityTest {

    /**
     * The id must name an EditText, and it is looked up on the whole activity, so a field on
     * either tab is reached the same way.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registersOnTheSecondTabThenLogsInOnTheFirst() {
        Screens.server();
        LoginRegisterTbActivity a = Robolectric.buildActivity(LoginRegisterTbActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.id_tablayout);
        assertEquals("登录", tabs.getTabAt(0).getText().toString());
        assertEquals("注册", tabs.getTabAt(1).getText().toString());

        // The register fields are typed into only after their tab is selected.
        tabs.getTabAt(1).select();
        type(a, R.id.register_telphone_edit_id, "13900170001");
        a.findViewById(R.id.getCode_Btn_id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SwipeCaptchaView captcha = dialog.findViewById(R.id.swipeCaptchaView);
        // matchCaptcha is given the captcha's own target value, so it solves the puzzle as an
        // exact drag would.
        captcha.matchCaptcha(captcha.getTargetSwipeValue());
        EditText code = a.findViewById(R.id.register_code_edit_id);
        // The code is never typed; the test waits for the field to receive four characters after
        // the captcha is solved.
        assertTrue(Screens.waitFor(() -> code.getText().length() == 4));
        type(a, R.id.register_username_edit_id, "小宋");
        type(a, R.id.register_name_edit_id, "宋佳");
        type(a, R.id.register_pwd_edit_id, "tab123");
        type(a, R.id.register_sure_pwd_edit_id, "tab123");
        a.findViewById(R.id.register_success_btn_id).performClick();
        assertTrue(Screens.waitFor(() -> "注册成功，请登录".equals(ShadowToast.getTextOfLatestToast())));
        // The nickname typed on the register tab is what the server stores as uname.
        assertEquals("小宋", Accounts.stored("13900170001").get("uname"));

        tabs.getTabAt(0).select();
        ((CheckBox) a.findViewById(R.id.agreementCheckBox)).setChecked(true);
        type(a, R.id.login_telphone_edit_id, "13900170001");
        type(a, R.id.user_pwd_edit_id, "tab123");
        a.findViewById(R.id.login_sumbit_btn_id).performClick();
        assertTrue(Screens.waitFor(a::isFinishing));
        assertEquals("登录成功，欢迎小宋", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
