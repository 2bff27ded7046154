/*
 * Resets a registered user's password through `ResetPwdActivity`. A reset code is fetched from the
 * server, the phone and code are put into the application properties, and the screen is built with
 * no intent. An empty password must be refused with `pwd_no_null`. A filled one must show the
 * success toast and change the stored password.
 */
package com.sollevik.dxyz.ui.activity;

import android.widget.EditText;

import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** No screen opens ResetPwdActivity: it reads the properties telphone and code that the older FindPwdActivity set. */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityTest {

    @Test
    public void setsTheNewPasswordWithTheResetCodeAndRefusesAnEmptyOne() {
        Screens.server();
        Accounts.register("13900130001", "小冯", "冯雪");
        // The code is read from the `getcode` response at `resultvalue.user.ucode`.
        String code = Accounts.call("getcode", "telphone", "13900130001").getAsJsonObject("resultvalue")
                .getAsJsonObject("user").get("ucode").getAsString();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Both properties must be set before the activity is built, because the screen takes the
        // phone and code from them, not from an intent.
        app.setProperty("telphone", "13900130001");
        app.setProperty("code", code);
        ResetPwdActivity r = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        assertEquals("重置密码", r.getToolbarTitle().getText().toString());

        // Submitting with the new password field still empty.
        r.findViewById(R.id.resetpwd_sumbit_btn_id).performClick();
        assertEquals(r.getString(R.string.pwd_no_null), ShadowToast.getTextOfLatestToast());
        // An always-true condition whose result is ignored. It only separates the refused submit
        // from the next one.
        Screens.waitFor(() -> true);
        ((EditText) r.findViewById(R.id.resetpwd_new_pwd_edit_id)).setText("new456");
        r.findViewById(R.id.resetpwd_sumbit_btn_id).performClick();
        assertTrue(Screens.waitFor(() -> "密码已重置，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        // The server's stored password must now be new456.
        assertEquals("new456", Accounts.stored("13900130001").get("pwd"));
    }
}
