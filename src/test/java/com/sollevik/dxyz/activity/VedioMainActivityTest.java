package com.sollevik.dxyz.activity;

import android.content.Intent;

import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Nothing in the program opens VedioMainActivity (its category lists are never asked for); the host may start it. */
@RunWith(RobolectricTestRunner.class)
public class VedioMainActivityTest {

    @Test
    public void startedByItsIntentItFetchesTheCallCentresNumber() {
        Screens.server();
        VedioMainActivity.telphone = null;
        Robolectric.buildActivity(VedioMainActivity.class, new Intent(OldHome.app(), VedioMainActivity.class)).setup();
        assertTrue(Screens.waitFor(() -> "400-800-1200".equals(VedioMainActivity.telphone)));
    }
}
