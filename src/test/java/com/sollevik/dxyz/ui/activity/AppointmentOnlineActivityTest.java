/*
 * Opens the online consultation form from the 在线预约 cell and checks its validation. A submit
 * without a name gets the no-name toast. A phone number that fails the check gets the
 * illegal-number toast and the screen stays open. A full form with the female button chosen
 * finishes the screen. It also leaves a booking on the local ClinicServer, and the booking's
 * fields are compared with what was typed, the type value the form adds itself and the time label.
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import clinic.server.ClinicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // a tall screen: the life feed's 全部分类 shows without scrolling far
public class AppointmentOnlineActivityTest {

    /**
     * Sets a field's text directly, without key events.
     */
    private static void type(AppointmentOnlineActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void checksTheFormThenStoresTheBooking() {
        ClinicServer server = Screens.server();
        Intent next = SectionFeed.cell("在线预约");
        assertEquals(AppointmentOnlineActivity.class.getName(), next.getComponent().getClassName());
        AppointmentOnlineActivity activity = Robolectric.buildActivity(AppointmentOnlineActivity.class, next).setup().get();
        assertEquals("在线问诊", activity.getToolbarTitle().getText().toString());
        type(activity, R.id.appointment_online_age_et, "12");
        type(activity, R.id.appointment_online_phone_et, "13800009006");
        type(activity, R.id.appointment_online_desc_et, "睡眠中肢体抽动");
        activity.findViewById(R.id.appointment_online_submit_btn).performClick();
        // Only the name is missing here; the phone is one that passes later, so the toast can only
        // come from the name check.
        assertEquals(activity.getString(R.string.appointment_noname), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.appointment_online_name_et, "郑六");
        // Ten digits starting with 2 fail the phone check; the eleven digits starting with 1 used
        // before and after pass.
        type(activity, R.id.appointment_online_phone_et, "2380000900");
        activity.findViewById(R.id.appointment_online_submit_btn).performClick();
        assertEquals(activity.getString(R.string.telephone_number_illega), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        type(activity, R.id.appointment_online_phone_et, "13800009006");
        activity.findViewById(R.id.appointment_online_female_rb).performClick();
        activity.findViewById(R.id.appointment_online_submit_btn).performClick();
        // Submission goes through the server, so finishing is waited for rather than asserted at
        // once.
        assertTrue(Screens.waitFor(activity::isFinishing));
        Map<String, String> booking = server.stored("bookings").stream()
                .filter(b -> "13800009006".equals(b.get("telphone"))).findFirst().get();
        assertEquals("郑六", booking.get("username"));
        assertEquals("女", booking.get("sex"));
        assertEquals("12", booking.get("age"));
        assertEquals("癫痫", booking.get("type"));
        // The stored time is compared with whatever the time label shows, so the check does not
        // depend on the clock.
        assertEquals(((TextView) activity.findViewById(R.id.appointment_online_time_tv)).getText().toString(), booking.get("datatime"));
    }
}
