/*
 * Robolectric tests that drive MainActivity against the local ClinicServer set up in setUp. They
 * cover the first-run consent flow, the home feed and its links, paging and refresh, the bottom
 * tabs, the drawer and the update check. Most tests start through launch, which may pre-write the
 * consent flag, builds the activity from the launcher intent, waits for feed rows and ready tabs,
 * and keeps the controller for tests that replay lifecycle steps. Assertions compare the screens
 * with what the server has stored, read started intents off the activity's shadow, and wait for
 * asynchronous results through Screens.waitFor.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.ui.fragment.ConsultFragment;
import com.sollevik.dxyz.ui.fragment.PersonalCenterFragment;
import com.sollevik.dxyz.ui.view.LoginMyView;
import com.sollevik.dxyz.ui.view.PrivacyPolicyMyView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import clinic.server.ClinicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // a tall screen: the feed's first rows all show
public class MainActivityTest {

    /**
     * Set again for each test; its api() value and stored tables supply the expected values that
     * screens are compared with.
     */
    private ClinicServer server;
    private MyApplication app;
    /**
     * Assigned only by launch; the offline test builds its own activity and leaves it untouched.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        server = Screens.server();
        // The cast requires the application under test to be MyApplication, whose getProperty and
        // saveLoginInfo the tests use.
        app = (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Launched as the launcher does; agreed = the first-run dialog was answered before. */
    private MainActivity launch(boolean agreed) {
        // A stored homeys=false marks consent as already given; with agreed false nothing is
        // written, and the first-run test shows the key stays absent until agree succeeds.
        if (agreed) {
            // commit() writes synchronously, so the flag is in place before the activity is built
            // and reads it.
            app.getSharedPreferences("first", Context.MODE_PRIVATE).edit().putBoolean("homeys", false).commit();
        }
        // The package's launcher intent starts the activity with the same action and category as
        // the home screen uses.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        RecyclerView feed = activity.findViewById(R.id.recyclerView);
        // launch waits until the first page of the feed has arrived, so every test starts with
        // rows to find.
        Screens.waitFor(() -> feed.getAdapter().getItemCount() > 0);
        return HomeFeed.tabsReady(activity);
    }

    /**
     * Depth-first search for the first view with this id whose whole chain of ancestors is
     * VISIBLE. A hidden or GONE view ends the search beneath it, whereas findViewById also returns
     * hidden views. Children are searched in index order, and null means none was found.
     */
    private static View visible(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = visible(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> dialogTexts() {
        // Only the most recent AlertDialog is read, so once a new dialog appears, earlier ones are
        // no longer checked.
        return Screens.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
    }

    private static Intent next(MainActivity activity) {
        // Robolectric removes the intent it returns, so each call yields the next activity
        // started, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void tab(MainActivity activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).findViewById(id).performClick();
        // Runs the work the click posted to the main looper before the test looks at the new tab.
        shadowOf(getMainLooper()).idle();
    }

    private static void drawerItem(MainActivity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void firstRunAgreementNeedsTheTickThenIsSavedAndTheUpdateCheckRuns() {
        MainActivity activity = launch(false);
        // launch(false) leaves the first-run dialog on show, and CustomView holds its content.
        View dialog = PrivacyPolicyMyView.CustomView;
        // Without the tick, agree only shows a toast; the next assertion proves no flag was
        // written.
        dialog.findViewById(R.id.privacypolicy_btn).performClick();
        assertEquals("请先阅读用户协议与隐私政策并勾选同意内容", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getSharedPreferences("first", Context.MODE_PRIVATE).contains("homeys"));

        ((CheckBox) dialog.findViewById(R.id.agreementCheckBox)).setChecked(true);
        dialog.findViewById(R.id.privacypolicy_btn).performClick();
        // The default here is true, so reading false proves the flag was actually stored.
        assertFalse(app.getSharedPreferences("first", Context.MODE_PRIVATE).getBoolean("homeys", true));
        // Agreeing also starts the update check; the server reports 1.1.0, which is expected at
        // the start of the dialog's second text.
        assertTrue(Screens.waitFor(() -> dialogTexts().contains("发现新版本")));
        assertTrue(dialogTexts().get(1).startsWith("最新版本：1.1.0"));
        // the policy page from the server's aboutme is shown in the dialog
        WebView policy = dialog.findViewById(R.id.privacypolicy_wv);
        assertTrue(Screens.waitFor(() -> shadowOf(policy).getLastLoadedUrl() != null));
        // The expected prefix is the api base cut before "/app1dxyz" plus "/page/policy/": for an
        // api of X/app1dxyz/… the page must start with X/page/policy/.
        assertTrue(shadowOf(policy).getLastLoadedUrl()
                .startsWith(server.api().substring(0, server.api().indexOf("/app1dxyz")) + "/page/policy/"));
    }

    @Test
    public void homeFeedShowsTheServersRowsAndACardOpensItsArticle() {
        MainActivity activity = launch(true);
        RecyclerView feed = activity.findViewById(R.id.recyclerView);
        // The first page holds exactly 9 rows; the paging test relies on the same number.
        assertEquals(9, feed.getAdapter().getItemCount());
        assertTrue(Screens.waitFor(() -> Screens.texts(activity).contains("癫痫发作时的正确急救方法")));
        // the bottom bar's titles come from the server's aboutme (gaiList): 咨询 instead of the menu's 在线咨询
        assertTrue(Screens.waitFor(() -> Screens.texts(activity).containsAll(Arrays.asList("首页", "生活", "咨询", "医生", "我的"))));

        // visible returns the first shown card with this id, which the assertions expect to be the
        // emergency-care article.
        visible(feed, R.id.home_required_article_card).performClick();
        Intent detail = next(activity);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("癫痫发作时的正确急救方法", detail.getStringExtra("atitle"));
        assertFalse(detail.getStringExtra("aid").isEmpty());
        // The article link must point at the local test server rather than a remote host.
        assertTrue(detail.getStringExtra("alink").startsWith("http://127.0.0.1"));
        assertEquals("热门推荐详情", detail.getStringExtra("categorygtitle"));

        visible(feed, R.id.home_top_article_column_ll).performClick();
        Intent column = next(activity);
        assertEquals(ComplexListActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("热门推荐", column.getStringExtra("categorygtitle"));

        activity.findViewById(R.id.fab).performClick();
        assertEquals(ConsultActivity.class.getName(), next(activity).getComponent().getClassName());

        // the notice on show opens its own article
        View notice = ((ViewFlipper) DoctorDetailActivityTest.feedRow(activity, 42).findViewById(R.id.vf_4)).getCurrentView();
        // The flipper's current child is read just before the tap, and its own title is the
        // expected extra, so the check holds whichever notice is on show.
        notice.performClick();
        assertEquals(((TextView) notice.findViewById(R.id.tv_title)).getText().toString(), next(activity).getStringExtra("atitle"));
    }

    @Test
    public void theFeedStillShowsAfterAScreenOpenedOverItIsClosed() {
        MainActivity activity = launch(true);
        activity.getSubTitle().performClick();
        assertEquals(SearchThingActivity.class.getName(), next(activity).getComponent().getClassName());
        controller.pause().stop(); // the search screen covers the home
        controller.restart().resume(); // and is closed: restart runs onRestart and onStart
        // The feed's article must still be listed after onRestart and onStart have run.
        assertTrue(Screens.waitFor(() -> Screens.texts(activity).contains("癫痫发作时的正确急救方法")));
    }

    @Test
    public void pullDownReloadsTheFeedAndPullUpAddsTheNextPage() {
        MainActivity activity = launch(true);
        RecyclerView feed = activity.findViewById(R.id.recyclerView);
        SHSwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);

        // Loading more comes first, so the refresh that follows can be seen to shrink the list
        // back to exactly one page, 9 rows, instead of appending to it.
        swipe.performLoadMore();
        assertTrue(Screens.waitFor(() -> feed.getAdapter().getItemCount() > 9));
        assertEquals(activity.getString(R.string.loader_complete), ShadowToast.getTextOfLatestToast());

        swipe.performRefresh();
        // Lets the refresh's posted work run so its toast exists before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.refresh_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.waitFor(() -> feed.getAdapter().getItemCount() == 9));
    }

    @Test
    public void theBottomBarSwitchesToTheLifeAndDoctorFeeds() {
        MainActivity activity = launch(true);
        tab(activity, R.id.navigation_life);
        assertEquals("生活", activity.getToolbarTitle().getText().toString());
        assertTrue(Screens.waitFor(() -> Screens.texts(activity).contains("生酮饮食对儿童癫痫的帮助")));

        tab(activity, R.id.navigation_doctor);
        assertEquals("医生", activity.getToolbarTitle().getText().toString());
        assertTrue(Screens.waitFor(() -> Screens.texts(activity).contains("专家团队")));
        assertTrue(Screens.texts(activity).contains("医生问答"));

        // Going back home must show the search hint again and drop the doctor tab's text rather
        // than stack both feeds.
        tab(activity, R.id.navigation_home);
        assertTrue(Screens.texts(activity).contains("请输入您要搜索的内容"));
        assertFalse(Screens.texts(activity).contains("医生问答"));
    }

    @Test
    public void consultTabLoadsTheServersBusinessLink() {
        MainActivity activity = launch(true);
        tab(activity, R.id.navigation_message);
        assertEquals("咨询", activity.getToolbarTitle().getText().toString());
        WebView page = activity.findViewById(R.id.webview);
        assertTrue(Screens.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null));
        // The consult WebView must load the server's consult page, and the no-network message must
        // not be on screen.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/page/consult/1/index.html"));
        assertFalse(Screens.texts(activity).contains(activity.getString(R.string.consult_nonetwork)));
    }

    @Test
    public void mineTabKeepsTheServersCountersAndItsConsultButtonCountsOneMore() {
        MainActivity activity = launch(true);
        tab(activity, R.id.navigation_mine);
        // The mine tab hides the shared toolbar.
        assertEquals(View.GONE, activity.getToolbar().getVisibility());
        // The first counters row on the server gives the expected values; consultnumber is waited
        // for because it arrives asynchronously, and the other counters are then checked directly.
        Map<String, String> counters = server.stored("counters").get(0);
        assertTrue(Screens.waitFor(() -> counters.get("consultnumber").equals(app.getProperty("consultnumber"))));
        assertEquals(counters.get("appointmentnumber"), app.getProperty("appointmentnumber"));
        assertEquals(counters.get("phonenumber"), app.getProperty("phonenumber"));
        TextView notices = activity.findViewById(R.id.push_number_tv);
        assertTrue(Screens.waitFor(() -> notices.getVisibility() == View.VISIBLE));
        assertEquals(app.getProperty("pushsize"), notices.getText().toString());
        assertTrue(Screens.texts(activity).containsAll(Arrays.asList("未登录", "登录/注册", "我的收藏", "历史推送")));

        int before = Integer.parseInt(server.stored("counters").get(0).get("consultnumber"));
        activity.findViewById(R.id.personal_appointment_num_tv).performClick();
        assertEquals(ConsultActivity.class.getName(), next(activity).getComponent().getClassName());
        // Tapping the consult count must raise the server's value by one, compared as a decimal
        // string: for before = 5 the stored value must become "6".
        assertTrue(Screens.waitFor(() -> Integer.toString(before + 1).equals(server.stored("counters").get(0).get("consultnumber"))));
    }

    @Test
    public void mineTabShowsTheLoggedInUsersNameAndSignInState() {
        // Seeds the login from the server's user with uid "1"; get() throws if there is no such
        // user.
        Map<String, String> seed = server.stored("users").stream().filter(u -> "1".equals(u.get("uid"))).findFirst().get();
        User user = new User();
        user.setUid("1");
        user.setUname(seed.get("uname"));
        user.setUface(seed.get("uface"));
        // The login is saved before launch so the activity sees a signed-in user from the start.
        app.saveLoginInfo(user);
        MainActivity activity = launch(true);
        assertEquals(seed.get("uname"), activity.homeSidebarNameTv.getText().toString());
        tab(activity, R.id.navigation_mine);
        TextView signin = activity.findViewById(R.id.signin_tv);
        // The date is formatted in the device's default time zone and must match the server's
        // check-in date format.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        boolean signed = server.stored("checkins").stream().anyMatch(c -> "1".equals(c.get("uid")) && today.equals(c.get("date")));
        // The expected label is chosen from server data: a check-in for today means "已签到",
        // otherwise "今日签到".
        assertTrue(Screens.waitFor(() -> (signed ? "已签到" : "今日签到").equals(signin.getText().toString())));
        // The cast requires the label's background to be a GradientDrawable; its fill must differ
        // from the text colour so the label can be read.
        assertNotEquals(((GradientDrawable) signin.getBackground()).getColor().getDefaultColor(), signin.getCurrentTextColor());
        assertEquals(seed.get("uname"), ((TextView) activity.findViewById(R.id.user_name_tv_presonal)).getText().toString());
        // When signed in, the second name view, the one that opens login for a guest, is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.user_name_tv_presonalr).getVisibility());
    }

    @Test
    public void theStandInArtShowsAndTheSelectedTabStandsOut() {
        MainActivity activity = launch(true);
        float dp = activity.getResources().getDisplayMetrics().density;
        // Index 0 is the left compound drawable; at density 2, for example, it must be at least 16
        // px wide.
        assertTrue(activity.getSubTitle().getCompoundDrawables()[0].getBounds().width() >= 8 * dp); // the search icon
        assertNotNull(((ImageView) activity.findViewById(R.id.fab)).getDrawable());
        BottomNavigationView bar = activity.findViewById(R.id.navigation);
        int[] checked = {android.R.attr.state_checked, android.R.attr.state_enabled};
        // Looks up the tint for a checked, enabled item, with 0 as the fallback when no state
        // matches, and requires it to be colorPrimary.
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), bar.getItemIconTintList().getColorForState(checked, 0));
    }

    @Test
    public void theSearchBoxOpensTheSearchScreen() {
        MainActivity activity = launch(true);
        activity.getSubTitle().performClick();
        Intent search = next(activity);
        assertEquals(SearchThingActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("搜索", search.getStringExtra("categorygtitle"));
    }

    @Test
    public void theDrawerOpensFromTheToolbarAndItsItemsOpenTheirScreensOrTheLoginPrompt() {
        MainActivity activity = launch(true);
        ArrayList<View> opener = new ArrayList<>();
        // Finds the toolbar's navigation button by its content description, the
        // navigation_drawer_open string.
        activity.getToolbar().findViewsWithText(opener, activity.getString(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        opener.get(0).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // At most 60 steps of 16 ms, about 960 ms of looper time; each computeScroll advances the
        // drawer's slide by one step.
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16)); // Robolectric draws no frames: the slide is run here
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // For a guest, the lock item shows the login prompt instead of opening a screen.
        drawerItem(activity, R.id.nav_lock);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertTrue(Screens.texts(LoginMyView.CustomView).contains("立即登录"));
        // Choosing the login button must both start LoginActivity and dismiss the prompt.
        LoginMyView.CustomView.findViewById(R.id.ortherbtnemil).performClick();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertFalse(prompt.isShowing());

        drawerItem(activity, R.id.nav_star);
        assertEquals(MycollectActivity.class.getName(), next(activity).getComponent().getClassName());
        drawerItem(activity, R.id.nav_editname);
        assertEquals(PrivacyAgreementActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void theDrawersUpdateCheckShowsTheServersVersion() {
        MainActivity activity = launch(true);
        drawerItem(activity, R.id.nav_system_update_alt);
        // The toast appears at once, while the version dialog only arrives after the server
        // answers.
        assertEquals("正在检测新版本，请稍后...", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.waitFor(() -> dialogTexts().contains("发现新版本")));
        assertTrue(dialogTexts().get(1).startsWith("最新版本：1.1.0"));
    }

    @Test
    public void withoutTheServerTheFeedSaysSoAndTheUpdateCheckFails() {
        // HttpConstants.API is static, so the finally block restores it for the tests that run
        // later.
        String api = HttpConstants.API;
        // Points the API at a loopback address where the test expects no server, keeping BASE_PATH
        // so only host and port change.
        HttpConstants.API = "http://127.0.0.1:9" + ClinicServer.BASE_PATH;
        try {
            // Consent is set by hand instead of calling launch, because launch would wait for feed
            // rows that never come.
            app.getSharedPreferences("first", Context.MODE_PRIVATE).edit().putBoolean("homeys", false).commit();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            String error = activity.getString(R.string.error_network);
            assertTrue(Screens.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast())));
            drawerItem(activity, R.id.nav_system_update_alt);
            // Without a server, the update check must end in the failure dialog rather than a
            // version.
            assertTrue(Screens.waitFor(() -> dialogTexts().contains("无法获取版本更新信息，请稍后再试")));
        } finally {
            HttpConstants.API = api;
        }
    }
}
