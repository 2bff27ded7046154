/*
 * One test: on a fresh install Start shows its guide frame, and its enter button starts
 * HomeActivity. Built a second time, Start runs as a splash that starts HomeActivity by itself and
 * finishes.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.view.View;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void aFreshInstallShowsTheGuideThenTheSplashOpensTheHomePageAfterItsFadeIn() {
        Screens.server();
        // On the first build the guide frame is visible.
        Start guide = Robolectric.buildActivity(Start.class).setup().get();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.viewFlowFrame).getVisibility());
        guide.findViewById(R.id.start_sumbit_btn_id).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The second build is the later launch, which runs as the splash instead of the guide.
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // Advances the main looper 3.5 s, enough for the fade-in and the start of HomeActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
