package com.sollevik.dxyz.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.User;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper for the older version: its home page as Start opens it, and the screens it starts. */
final class OldHome {
    private OldHome() {
    }

    /** The application of this test, the screens' static appContext fields pointed at it (Screens.server()). */
    static MyApplication app() {
        Screens.server();
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** HomeActivity as Start opens it, its icons loaded (on a fresh install the user allows what it asks for). */
    static HomeActivity open() {
        return start().get();
    }

    static ActivityController<HomeActivity> start() {
        Screens.server();
        Start splash = Robolectric.buildActivity(Start.class).setup().get();
        splash.findViewById(R.id.start_sumbit_btn_id).performClick(); // a fresh install's guide: its enter button
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        HomeActivity home = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        if (asked != null) {
            // the system's permission dialog, which the user answers
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
            shadowOf(app()).grantPermissions(asked.requestedPermissions);
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        ImageView icon = home.findViewById(R.id.category6);
        Screens.waitFor(() -> icon.hasOnClickListeners());
        // the call-centre number and the consult page (HomeActivity.webaddress) come in a reply of their own
        Screens.waitFor(() -> app().getProperty("telphone") != null);
        return controller;
    }

    /** An account on the server, made through the older version's own paths (getcode1, registers, logins); its uid. */
    static String account(String phone, String pwd, String name) {
        try {
            String api = Screens.server().api();
            String code = get(api + "getcode1?mobile=" + phone).replaceAll(".*\"getcode1\":\"(\\d+)\".*", "$1");
            get(api + "registers?telphone=" + phone + "&pwd=" + pwd + "&code=" + code + "&sex=" + enc("男") + "&username=" + enc(name));
            return get(api + "logins?telphone=" + phone + "&pwd=" + pwd).replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String enc(String s) throws java.io.IOException {
        return java.net.URLEncoder.encode(s, "UTF-8");
    }

    static String get(String url) throws java.io.IOException {
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** Lets the screen's delayed work run (the lists load after a 1-1.5 s delay). */
    static void later(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Signs in as the older version saves a login. */
    static void login(String uid, String phone, String pwd, String name) {
        User u = new User();
        u.setId(uid);
        u.setTelphone(phone);
        u.setPwd(pwd);
        u.setUsername(name);
        app().saveLoginInfo(u);
    }

    /**
     * Answers the open change-password dialog and waits until the new password is saved; neither password may stand
     * in an address that the app called meanwhile (a server's or proxy's log keeps those).
     */
    static void changePassword(String oldPwd, String newPwd) {
        int sent = Screens.server().requestLines().size();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout boxes = (LinearLayout) shadowOf(dialog).getView();
        ((EditText) boxes.getChildAt(0)).setText(oldPwd);
        ((EditText) boxes.getChildAt(1)).setText(newPwd);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> newPwd.equals(app().getLoginInfo().getPwd())));
        List<String> lines = Screens.server().requestLines();
        for (String line : lines.subList(sent, lines.size())) {
            assertFalse(line, line.contains(oldPwd) || line.contains(newPwd));
        }
    }

    /** Clicks the view and builds the activity it starts, of the expected type. */
    static <T extends Activity> T click(Activity from, View view, Class<T> type) {
        view.performClick();
        return next(from, type).get();
    }

    /** The intent the activity started last, of the expected screen. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Screens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup();
    }
}
