/*
 * Starts AskProblemActivity with 501 as the aid extra and waits for the toast that reports the
 * details loaded. It then types a question and submits it. Finally it checks the success toast and
 * that the local ClinicServer stored a problem with that content.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import clinic.server.ClinicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** No screen of the program opens AskProblemActivity, so the test starts it directly. */
@RunWith(RobolectricTestRunner.class)
public class AskProblemActivityTest {

    @Test
    public void sendsTheQuestion() {
        ClinicServer server = Screens.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskProblemActivity.class).putExtra("aid", "501");
        AskProblemActivity activity = Robolectric.buildActivity(AskProblemActivity.class, intent).setup().get();
        assertEquals("咨询", activity.getToolbarTitle().getText().toString());
        // Both server answers show as toasts, so the details toast is awaited before submitting;
        // the later wait then can only match the submit's reply.
        assertTrue(Screens.waitFor(() -> "获取医生详情成功".equals(ShadowToast.getTextOfLatestToast())));
        ((TextView) activity.findViewById(R.id.appointment_desc_et)).setText("停药后多久可以复查脑电图？");
        activity.findViewById(R.id.sumbit_ask_rv).performClick();
        assertTrue(Screens.waitFor(() -> "提问成功，医生会尽快回复您".equals(ShadowToast.getTextOfLatestToast())));
        // anyMatch is used because the server's problems list can hold entries from other tests.
        assertTrue(server.stored("problems").stream().anyMatch(p -> "停药后多久可以复查脑电图？".equals(p.get("content"))));
    }
}
