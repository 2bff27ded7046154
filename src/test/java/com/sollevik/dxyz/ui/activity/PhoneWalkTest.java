/*
 * One test walks from the launcher by touch: it answers the consent dialog, then opens each
 * reachable screen, checking every screen on the way with usable. tap turns a view's window
 * position into its centre point and sends a down and up pair through the root view, failing first
 * if that point is not on the window. open chains a tap, the started intent and a freshly built
 * target activity, so a screen reached this way can itself be the start of further taps. usable
 * walks the view tree through check, which carries a flag that allows positions off the window
 * once an ancestor scrolls.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.ui.view.PrivacyPolicyMyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A phone of 360 x 740 dp, drawn with native graphics: the ways in from the launcher are followed by touch, and on
 * each screen every control the code listens to has a size and, outside a list that scrolls, lies on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {

    @Test
    public void theWaysInFromTheStartAreReachedByTouch() {
        // Called only so the local server is ready; the returned server is not needed here.
        Screens.server();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        View agreement = PrivacyPolicyMyView.CustomView;
        // The dialog has its own window, so its root view, not the activity's, is checked.
        usable(agreement.getRootView());
        tap(agreement.findViewById(R.id.agreementCheckBox));
        assertTrue(((CheckBox) agreement.findViewById(R.id.agreementCheckBox)).isChecked());
        tap(agreement.findViewById(R.id.privacypolicy_btn));
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> feed.getAdapter().getItemCount() > 0));
        // Waits until the tabs are set up before the home screen is checked.
        HomeFeed.tabsReady(main);
        usable(main);

        open(main, main.getSubTitle(), SearchThingActivity.class);
        open(main, HomeFeed.row(feed, 1, R.id.home_required_article_card), DetailActivity.class);
        open(main, HomeFeed.row(feed, 1, R.id.home_top_article_column_ll), ComplexListActivity.class);
        open(main, HomeFeed.row(feed, 9, R.id.home_required_article_card), DoctorDetailActivity.class);
        open(main, HomeFeed.row(feed, 10, R.id.hospital_ll), HospitalDetailActivity.class);
        open(main, main.findViewById(R.id.fab), ConsultActivity.class);
        // Each tab must become the selected item after the tap; the loop ends on home, before the
        // mine tab is opened for its own controls.
        for (int tab : new int[]{R.id.navigation_life, R.id.navigation_message, R.id.navigation_doctor, R.id.navigation_home}) {
            tap(main.findViewById(tab));
            assertEquals(tab, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
            usable(main);
        }
        tap(main.findViewById(R.id.navigation_mine));
        usable(main);
        // Register and forgot-password are both opened from the same login screen, so that screen
        // serves as the start of both taps.
        Activity login = open(main, main.findViewById(R.id.user_name_tv_presonalr), LoginActivity.class);
        open(login, login.findViewById(R.id.register_tv_id), RegisterActivity.class);
        open(login, login.findViewById(R.id.forget_pwd_tv_id), FindPwdActivity.class);
        open(main, main.findViewById(R.id.wd_yhsz_tv), SettingActivity.class);
        open(main, main.findViewById(R.id.personal_booking_num_tv), AptmtSchedulingActivity.class);
    }

    /** Taps the view where it shows, as a finger does, and opens the screen that the tap starts. */
    private static Activity open(Activity from, View control, Class<? extends Activity> expected) {
        tap(control);
        // Reading the intent removes it from the shadow's queue, so each open sees only the screen
        // its own tap started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The target is built with the started intent so its extras reach the new screen.
        Activity screen = Robolectric.buildActivity(expected, next).setup().get();
        // The wait's result is not checked, so a screen that never shows more than one text still
        // goes on to usable.
        Screens.waitFor(() -> Screens.texts(screen).size() > 1);
        usable(screen);
        return screen;
    }

    private static void tap(View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        View root = control.getRootView();
        // Centre of the view in window pixels: a view at (40, 300) that is 100 x 48 is tapped at
        // (90, 324).
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        // Fails before any event is sent if the view is not shown, has no size, or has its centre
        // outside the root's bounds.
        assertTrue(name(control) + " is 0 px or off the screen", control.isShown() && control.getWidth() > 0
                && control.getHeight() > 0 && new Rect(0, 0, root.getWidth(), root.getHeight()).contains((int) x, (int) y));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share one down time and event time and carry no meta keys.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            // Sending through the root runs normal hit testing, so the touch reaches whatever view
            // lies at that point, as a finger's would, not necessarily control.
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.waitFor(() -> true);
    }

    private static void usable(Activity screen) {
        usable(screen.getWindow().getDecorView());
    }

    /**
     * Each shown control with a click listener has a size; outside a scrolling list it lies inside the window.
     * A WebView is left out: under Robolectric it has no renderer and measures 0 px.
     */
    private static void usable(View root) {
        // getLocationInWindow gives positions in the same window, so the root's size is the bound
        // they are checked against.
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        check(root, window, false);
    }

    private static void check(View view, Rect window, boolean scrolls) {
        if (view.getVisibility() != View.VISIBLE || view instanceof WebView) {
            return;
        }
        if (view.hasOnClickListeners()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            // The whole view, all four edges, must lie inside the window unless it sits inside a
            // scrolling container.
            assertTrue(name(view) + " lies off the screen", scrolls || window.contains(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
        }
        if (view instanceof ViewGroup) {
            // Once set, the flag stays true for every descendant, so anything nested below a list,
            // pager or scroll view is allowed off the window.
            boolean inner = scrolls || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof HorizontalScrollView || view instanceof ViewPager;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), window, inner);
            }
        }
    }

    private static String name(View view) {
        // Reports the id's entry name when the view has an id, otherwise its toString().
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
