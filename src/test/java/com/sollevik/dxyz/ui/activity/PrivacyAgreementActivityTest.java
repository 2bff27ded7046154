/*
 * Tests the agreement page. `open` checks an intent's target and builds the page, `page` cuts the
 * loaded URL down to its path from "/page/" on, and `mineTab` shows the mine tab. One test walks
 * each entry point to its title and page path. Another agrees, checks `RESULT_OK`, then delivers
 * that result to `MainActivity` and expects `mMessageReceiver` to be set. The last disagrees: the
 * dialog's negative button keeps the page, and its positive button finishes it with
 * `RESULT_CANCELED` and sets the `homeys` preference.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;
import com.sollevik.dxyz.Accounts;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementActivityTest {

    private static PrivacyAgreementActivity open(Intent intent) {
        // The target is asserted first, so an intent for another screen fails here instead of
        // building the wrong page.
        assertEquals(PrivacyAgreementActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyAgreementActivity.class, intent).setup().get();
    }

    private static String page(PrivacyAgreementActivity activity) {
        // Uses the URL the WebView shadow last recorded. A URL ending in
        // /page/agreement/1/index.html yields exactly that path. If "/page/" is absent, `indexOf`
        // gives -1 and `substring` throws.
        String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        return url.substring(url.indexOf("/page/"));
    }

    private static MainActivity mineTab() {
        MainActivity main = Accounts.main();
        main.findViewById(R.id.navigation_mine).performClick();
        // Drains the main looper so the mine tab's views exist before tests look them up.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void eachStyleOpensItsPageFromTheServersAboutMe() {
        MainActivity main = mineTab();
        main.findViewById(R.id.wd_yhxy_tv).performClick(); // style 31
        PrivacyAgreementActivity agreement = open(shadowOf(main).getNextStartedActivity());
        assertEquals("用户协议须知", agreement.getToolbarTitle().getText().toString());
        assertEquals("/page/agreement/1/index.html", page(agreement));
        // Only this first page is checked for the 不同意 and 同意 buttons.
        assertTrue(Screens.texts(agreement).containsAll(java.util.Arrays.asList("不同意", "同意")));

        main.findViewById(R.id.wd_yszc_tv).performClick(); // style 32
        PrivacyAgreementActivity policy = open(shadowOf(main).getNextStartedActivity());
        assertEquals("隐私政策须知", policy.getToolbarTitle().getText().toString());
        assertEquals("/page/policy/1/index.html", page(policy));

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_editname, 0); // style 33
        PrivacyAgreementActivity both = open(shadowOf(main).getNextStartedActivity());
        assertEquals("用户协议与隐私政策须知", both.getToolbarTitle().getText().toString());
        assertEquals("/page/policy/2/index.html", page(both));

        // `lifeServiceIcon` switches `main` to the life tab, so this check must stay last.
        assertEquals("/page/about/1/index.html", page(open(PersonalCenterActivityTest.lifeServiceIcon(main, "关于我们")))); // style 26
    }

    @Test
    public void agreeingStartsThePushServiceInMainActivity() {
        MainActivity main = mineTab();
        // No receiver exists before the user agrees.
        assertNull(ReflectionHelpers.getField(main, "mMessageReceiver"));
        main.findViewById(R.id.wd_yhxy_tv).performClick();
        // The request intent is kept because `receiveResult` needs the same intent to route the
        // result back.
        Intent request = shadowOf(main).getNextStartedActivity();
        PrivacyAgreementActivity agreement = open(request);
        // In this page `professor_item_consult1` acts as the agree button, and
        // `professor_item_consult` as the disagree one.
        agreement.findViewById(R.id.professor_item_consult1).performClick();
        assertTrue(agreement.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).getResultCode());

        // Robolectric does not deliver results by itself, so the `RESULT_OK` is handed to
        // `MainActivity`, which must then have created its receiver.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        assertNotNull(ReflectionHelpers.getField(main, "mMessageReceiver"));
    }

    @Test
    public void disagreeingAsksAgainAndBringsTheFirstRunDialogBack() {
        MainActivity main = mineTab();
        main.findViewById(R.id.wd_yszc_tv).performClick();
        PrivacyAgreementActivity policy = open(shadowOf(main).getNextStartedActivity());
        policy.findViewById(R.id.professor_item_consult).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Disagreeing first shows a 温馨提示 dialog instead of closing the page.
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("温馨提示"));
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 再看看
        assertFalse(policy.isFinishing());

        policy.findViewById(R.id.professor_item_consult).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 不同意
        // Pending main-looper work runs before the page's finishing state is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(policy.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(policy).getResultCode());
        // After disagreeing, the `homeys` flag in the "first" preferences must be true.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("first", Context.MODE_PRIVATE).getBoolean("homeys", false));
    }
}
