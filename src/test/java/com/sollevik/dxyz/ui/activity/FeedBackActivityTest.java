/*
 * Sends feedback text through the feedback screen and checks both outcomes. When the test server
 * answers, the text is stored and the screen closes. When the API points at a port that gets no
 * answer, the network error string is toasted and the screen stays open.
 */
package com.sollevik.dxyz.ui.activity;

import android.widget.EditText;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.app.constans.HttpConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import clinic.server.ClinicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * Builds a fresh screen on each call, types the text and presses send; it does not wait for
     * the reply.
     */
    private FeedBackActivity send(String text) {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("反馈问题", activity.getToolbarTitle().getText().toString());
        ((EditText) activity.findViewById(R.id.feedback_edt)).setText(text);
        activity.findViewById(R.id.feedback_btn).performClick();
        return activity;
    }

    @Test
    public void sendsTheTextAndShowsTheServersMessage() {
        ClinicServer server = Screens.server();
        FeedBackActivity activity = send("希望增加夜间门诊");
        // The screen finishing shows the server answered; the stored feedback must then carry the
        // text under info.
        assertTrue(Screens.waitFor(activity::isFinishing));
        assertTrue(server.stored("feedback").stream().anyMatch(r -> "希望增加夜间门诊".equals(r.get("info"))));
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }

    @Test
    public void showsTheNetworkErrorWhenTheServerDoesNotAnswer() {
        Screens.server();
        String api = HttpConstants.API;
        // HttpConstants.API is a static field read by the screen's request, so replacing it sends
        // the request to port 9 on loopback. The base path is kept, so only the host and port
        // differ.
        HttpConstants.API = "http://127.0.0.1:9" + ClinicServer.BASE_PATH;
        try {
            FeedBackActivity activity = send("没有网络");
            String error = activity.getString(R.string.error_network);
            assertTrue(Screens.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(activity.isFinishing());
        } finally {
            // The original value is restored in finally, so an assertion failure cannot leave the
            // dead address in place for later tests.
            HttpConstants.API = api;
        }
    }
}
