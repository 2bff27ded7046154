/*
 * Loads the home feed's second page, fills the quick booking form by view id and submits it. It
 * then reads back, field by field, the booking the server stored under the typed phone number, and
 * checks that the consult button starts ConsultActivity. The phone number is the key both for
 * waiting on the booking and for picking its row out of bookings.
 */
package com.sollevik.dxyz.ui.fragment;

import android.widget.TextView;

import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.sollevik.dxyz.Flows;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.ui.activity.ConsultActivity;
import com.sollevik.dxyz.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import clinic.server.ClinicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplexListFragmentBookingTest {

    /**
     * Sets text on whatever view Flows.find returns for id, cast to TextView, which also covers
     * the form's EditText fields.
     */
    private static void type(MainActivity main, int id, String text) {
        ((TextView) Flows.find(main, id)).setText(text);
    }

    @Test
    public void theQuickBookingFormInTheHomeFeedStoresTheBooking() {
        ClinicServer server = Screens.server();
        MainActivity main = Flows.main();
        // the form is on the feed's second page
        ((SHSwipeRefreshLayout) Flows.find(main, R.id.swipeRefreshLayout)).performLoadMore();
        assertTrue(Screens.waitFor(() -> Flows.find(main, R.id.appointment_refer_button) != null));
        type(main, R.id.appointment_name_et, "周四");
        type(main, R.id.appointment_age_et, "35");
        type(main, R.id.appointment_desc_et, "偶有失神发作");
        type(main, R.id.appointment_time_et, "2026-12-20 09:30:00");
        type(main, R.id.appointment_phone_number_et, "13800009004");
        Flows.find(main, R.id.appointment_refer_button).performClick();

        assertTrue(Screens.waitFor(() -> server.stored("bookings").stream().anyMatch(b -> "13800009004".equals(b.get("telphone")))));
        Map<String, String> booking = server.stored("bookings").stream()
                .filter(b -> "13800009004".equals(b.get("telphone"))).findFirst().get();
        assertEquals("周四", booking.get("username"));
        assertEquals("35", booking.get("age"));
        assertEquals("偶有失神发作", booking.get("desc"));
        assertEquals("2026-12-20 09:30:00", booking.get("datatime"));
        // No sex is entered in the form, so the stored booking carries the default value rather
        // than anything typed.
        assertEquals("默认", booking.get("sex"));

        Flows.find(main, R.id.appointment_consult_button).performClick();
        Flows.next(main, ConsultActivity.class);
    }
}
