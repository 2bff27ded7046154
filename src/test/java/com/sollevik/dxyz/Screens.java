package com.sollevik.dxyz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import clinic.server.ClinicServer;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: waits for the presenters' replies on the main looper and reads what a screen shows. */
public final class Screens {

    /**
     * Started once and shared by every test in the run.
     */
    private static ClinicServer server;
    /**
     * Cached after the first scan of the sources.
     */
    private static List<String> keepersOfTheApplication;

    private Screens() {
    }

    /**
     * The local replacement of the clinic's server, started once; the app's API address points at it.
     * Each test gets a new application, but the screens that keep it in a static appContext field
     * still hold the first test's: they are pointed at this test's one.
     */
    public static ClinicServer server() {
        // ButterKnife's click debouncer is static and turned on again by a posted runnable, which the looper reset
        // between tests drops: without this, one test ending right after a click leaves every later click dead
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Called at the start of every test, so the server is reused while the static fields below
        // are pointed at the new application each time.
        if (server == null) {
            server = ClinicServer.start();
        }
        for (String name : keepersOfTheApplication()) {
            try {
                // Class.forName also initializes the class, so its static fields exist before the
                // set.
                Field field = Class.forName(name).getDeclaredField("appContext");
                field.setAccessible(true);
                field.set(null, RuntimeEnvironment.getApplication());
            } catch (ReflectiveOperationException | LinkageError notBuilt) {
                // a first-commit class outside the build
            }
        }
        return server;
    }

    private static List<String> keepersOfTheApplication() {
        if (keepersOfTheApplication == null) {
            // Relative path: tests must run with the module directory as the working directory.
            // File paths become class names by replacing '/' with '.'.
            Path root = Paths.get("src/main/java");
            try (Stream<Path> files = Files.walk(root)) {
                keepersOfTheApplication = files.filter(p -> p.toString().endsWith(".java") && read(p).contains("static MyApplication appContext"))
                        .map(p -> root.relativize(p).toString().replace(".java", "").replace('/', '.'))
                        .collect(Collectors.toList());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return keepersOfTheApplication;
    }

    private static String read(Path path) {
        try {
            return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds or ten seconds pass; returns the condition. */
    public static boolean waitFor(BooleanSupplier condition) {
        // The looper is idled before each check. After the deadline the condition is checked once
        // more and returned. The 20 ms sleeps leave time for the server's replies to arrive.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return condition.getAsBoolean();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure.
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

    /**
     * Hidden or gone views skip their whole subtree. Texts are trimmed, and blank ones are left
     * out.
     */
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
