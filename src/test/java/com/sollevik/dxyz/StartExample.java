package com.sollevik.dxyz;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The start (README): does the host's part under Robolectric. Launches the manifest's launcher
 * activity, or the one named by -Dactivity (e.g. .ui.activity.FeedBackActivity), waits until it
 * has loaded and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Starts the server and points the app at it before the application is used.
        Screens.server();
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // With no -Dactivity, the manifest's launcher is used. A name starting with "." is taken
        // as relative to the package.
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Starts at -1, so the first poll can never count as settled.
        int[] seen = {-1};
        Screens.waitFor(() -> {
            int now = Screens.texts(activity).size();
            // Settled once two polls in a row see the same number of texts and it is above zero.
            // Otherwise the wait ends after ten seconds and prints whatever is there.
            boolean settled = now == seen[0] && now > 0;
            seen[0] = now;
            return settled;
        });
        List<String> texts = Screens.texts(activity);
        System.out.println("== " + type.getName());
        for (String text : texts) {
            System.out.println(text);
        }
    }
}
