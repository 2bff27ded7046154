/*
 * Exercises three account actions from the drawer for a logged-in user. Changing the password and
 * the nickname goes through dialogs, and each change must reach the stored account and the app's
 * login info; the nickname must also reach both name views. Logging out must clear the uid and
 * restart MainActivity. drawerItem fires a menu entry's action the way a tap does, and each test
 * then reads the latest dialog and presses its positive button.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs of the drawer: password, nickname, log out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAccountTest {

    private static MyApplication app() {
        // The cast lets getLoginInfo be read from the test.
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * performIdentifierAction runs the drawer menu's handler for the id without opening the
     * drawer.
     */
    private static void drawerItem(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void changesThePasswordFromTheDrawer() {
        Accounts.login("13900140001", "小陈");
        MainActivity main = Accounts.main();
        drawerItem(main, R.id.nav_lock);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a ViewGroup whose first child takes the old password and whose
        // second takes the new one.
        ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText(Accounts.PWD);
        ((EditText) fields.getChildAt(1)).setText("pwd2468");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("pwd2468", Accounts.stored("13900140001").get("pwd"));
        // The new password must be in both the server's record and the in-memory login info.
        assertEquals("pwd2468", app().getLoginInfo().getUpwd());
    }

    @Test
    public void changesTheNicknameFromTheDrawersNameAndShowsItInTheMineTab() {
        Accounts.login("13900140002", "小林");
        MainActivity main = Accounts.main();
        // The mine tab is opened first so that its name view can be checked at the end.
        Accounts.mine(main);
        TextView name = main.findViewById(R.id.home_sidebar_name_tv);
        assertEquals("小林", name.getText().toString());
        // While logged in, tapping the name opens the rename dialog instead of the login prompt.
        name.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修改昵称", shadowOf(dialog).getTitle().toString());
        ((EditText) shadowOf(dialog).getView()).setText("林医生的病人");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> "昵称修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("林医生的病人", Accounts.stored("13900140002").get("uname"));
        // The new nickname must appear in four places: the stored account, the drawer name, the
        // mine tab name and the login info.
        assertEquals("林医生的病人", name.getText().toString());
        assertEquals("林医生的病人", ((TextView) main.findViewById(R.id.user_name_tv_presonal)).getText().toString());
        assertEquals("林医生的病人", app().getLoginInfo().getUname());
    }

    @Test
    public void logsOutFromTheDrawer() {
        Accounts.login("13900140003", "小黄");
        MainActivity main = Accounts.main();
        drawerItem(main, R.id.nav_exit_to_app);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Logging out asks for confirmation first; only the positive button goes on.
        assertEquals("确定要退出当前账号吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> true);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertNull(app().getLoginInfo().getUid());
        assertTrue(main.isFinishing());
        // After logging out, main finishes and starts a fresh MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
