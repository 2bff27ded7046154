package com.sollevik.dxyz.activity;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * SystemClock.sleep that waits, as on a device. Robolectric's only moves its clock, so the notice tickers' threads of
 * ReasonActivity and ProfessorActivity (sleep 3 s, post the next line, forever) would flood the main looper.
 * The rest of the clock is Robolectric's.
 */
@Implements(SystemClock.class)
public class RealSleep extends ShadowPausedSystemClock {

    @Implementation
    protected static void sleep(long ms) {
        try {
            // Sleeps the calling ticker thread for real. The main looper's clock stays
            // Robolectric's.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that the ticker thread can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
