package com.sollevik.dxyz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import clinic.server.ClinicServer;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: waits for the presenters' replies on the main looper and reads what a screen shows. */
public final class Screens {

    private static ClinicServer server;

    private Screens() {
    }

    /** The local replacement of the clinic's server, started once; the app's API address points at it. */
    public static ClinicServer server() {
        // ButterKnife's click debouncer is static and turned on again by a posted runnable, which the looper reset
        // between tests drops: without this, one test ending right after a click leaves every later click dead
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        if (server == null) {
            server = ClinicServer.start();
        }
        return server;
    }

    /** Runs the main looper until the condition holds or ten seconds pass; returns the condition. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return condition.getAsBoolean();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
