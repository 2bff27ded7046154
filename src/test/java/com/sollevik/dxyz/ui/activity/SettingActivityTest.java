package com.sollevik.dxyz.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import com.sollevik.dxyz.application.MyApplication;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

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
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_mine);
        Screens.waitFor(() -> false);
        main.findViewById(R.id.wd_yhsz_tv).performClick();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        assertTrue(Screens.texts(s).contains("注销账号"));

        s.findViewById(R.id.delete_user_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("用户注销"));
        button(dialog.getWindow().getDecorView(), "确定").performClick();
        assertTrue(Screens.waitFor(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("true", Accounts.stored("13900160001").get("canceled"));
        assertNull(((MyApplication) RuntimeEnvironment.getApplication()).getLoginInfo().getUid());
    }
}
