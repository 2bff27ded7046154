package com.sollevik.dxyz.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.other.myjshare.uitool.ShareBoard;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertTrue;

/** Test helpers: the launcher's home feed and its rows, reached as a user scrolls to them. */
public final class HomeFeed {

    private HomeFeed() {
    }

    /**
     * The launcher with the privacy dialog agreed to on an earlier run (which also made the app's install id),
     * once its home feed has loaded.
     */
    public static MainActivity home() {
        Screens.server();
        // commit() writes synchronously, so the flag is in place before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("first", Context.MODE_PRIVATE).edit().putBoolean("homeys", false).commit();
        // A new random id on every call, so no two homes share one.
        MyApplication.getInstance().setProperty("appid", UUID.randomUUID().toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0));
        // Home counts as ready only once the bottom bar's titles have arrived too.
        return tabsReady(main);
    }

    /** Waits for the bottom bar's titles (gaiList), a reply of their own: a tab tapped before them fails. */
    public static MainActivity tabsReady(MainActivity main) {
        // mytitles is read by reflection; five titles means the reply has filled the bar.
        assertTrue(Screens.waitFor(() -> ((List<?>) ReflectionHelpers.getField(main, "mytitles")).size() == 5));
        return main;
    }

    /** Taps the bottom bar's 生活 and returns that feed's list once it has loaded. */
    public static RecyclerView life(MainActivity main) {
        main.findViewById(R.id.navigation_life).performClick();
        // A one-element array so the lambda can hand the found list out.
        RecyclerView[] feed = new RecyclerView[1];
        assertTrue(Screens.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The life feed's fragment is recognised by its argument; its view is null until
                // created, so the check repeats until it exists.
                if (f.getArguments() != null && "homelife".equals(f.getArguments().getString("categorygtitle"))
                        && f.getView() != null) {
                    feed[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return feed[0] != null && feed[0].getAdapter().getItemCount() > 0;
        }));
        return feed[0];
    }

    /** The view with the given id in the first row of the given astyle, scrolled into sight. */
    public static View row(RecyclerView feed, int astyle, int id) {
        // Only the first row of that type is used; an AssertionError is thrown if there is none.
        RecyclerView.Adapter<?> adapter = feed.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == astyle) {
                int position = i;
                // A view holder exists only for a row that is laid out, so scroll first and wait
                // for it.
                feed.scrollToPosition(position);
                assertTrue(Screens.waitFor(() -> feed.findViewHolderForAdapterPosition(position) != null));
                return feed.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
            }
        }
        throw new AssertionError("no row of astyle " + astyle);
    }

    /** On the open share panel, taps the first platform (the share stand-in reports completion). */
    public static void shareToFirstPlatform() {
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareBoard));
        View board = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(board).contains("分享到"));
        // The panel's second child holds the platforms, and its first child is the first platform.
        ViewGroup panel = (ViewGroup) ((ViewGroup) board.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) panel.getChildAt(1)).getChildAt(0).performClick();
    }
}
