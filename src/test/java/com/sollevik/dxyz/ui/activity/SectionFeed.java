package com.sollevik.dxyz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: the launcher's feeds, their rows taken by their visible text, and the screens they start. */
public final class SectionFeed {

    private SectionFeed() {
    }

    /** MainActivity as the launcher opens it (HomeFeed.home), on the given bottom tab, once text shows. */
    public static MainActivity main(int tab, String text) {
        MainActivity activity = HomeFeed.home();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).findViewById(tab).performClick();
        // Waits for more than 8 visible texts, so the tab's feed has loaded before any scrolling
        // starts.
        assertTrue(Screens.waitFor(() -> Screens.texts(activity).size() > 8));
        // the user scrolls the feed down until the row shows
        for (int step = 0; step < 40 && !Screens.texts(activity).contains(text); step++) {
            // The list is looked up again on each step because a list that has reached its end no
            // longer counts, and the next scrollable one is taken instead.
            RecyclerView feed = feed(activity.getWindow().getDecorView());
            // Each step moves a third of the list's height, less than one screen, so no row passes
            // out of view between two checks. The loop gives up after 40 steps.
            feed.scrollBy(0, feed.getHeight() / 3);
            // Idling runs the layout and binding of the rows just scrolled in, so they show up in
            // the next text check.
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(Screens.texts(activity).contains(text));
        return activity;
    }

    /** The first visible list that can scroll down. */
    private static RecyclerView feed(View view) {
        // Views that are GONE or INVISIBLE are skipped along with their whole subtree, so lists on
        // hidden tabs are never picked.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // canScrollVertically(1) means the list can still move down, so a list already at its
        // bottom is passed over.
        if (view instanceof RecyclerView && view.canScrollVertically(1)) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = feed(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the visible view showing exactly this text, or the nearest parent that takes clicks. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no visible \"" + text + "\"", view);
        // The search climbs to the nearest ancestor that has a click listener. It stops at the
        // root view when no ancestor has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matching ignores surrounding whitespace but is otherwise exact. The search is
        // depth-first, so the first match in child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The life feed's 全部分类 page as its header opens it, with the cell of this title tapped: the intent it starts. */
    public static Intent cell(String title) {
        // The header cell is scrolled into view before it is clicked.
        MainActivity main = main(R.id.navigation_life, "全部分类");
        click(main, "全部分类");
        AllCategoryActivity all = next(main, AllCategoryActivity.class, title);
        click(all, title);
        Intent intent = shadowOf(all).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The screen the activity started last, built as the system would, once text shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type, String text) {
        // getNextStartedActivity consumes the intent, so each started screen can be read only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // Fails at once if some other screen was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(screen).contains(text)));
        return screen;
    }
}
