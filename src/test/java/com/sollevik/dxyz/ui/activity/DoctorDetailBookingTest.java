/*
 * Books an appointment end to end, starting from the main screen's doctor booking link and going
 * to the doctor page. There the bottom form is filled and a phone code is requested behind the
 * slider captcha. The confirmed submission is checked both as a toast and as a stored server
 * record.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sollevik.dxyz.Flows;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import clinic.server.ClinicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DoctorDetailBookingTest {

    @Test
    public void booksTheDoctorFromTheFormAtTheBottomOfHisPage() {
        ClinicServer server = Screens.server();
        MainActivity main = Flows.main();
        Flows.find(main, R.id.doctor_booking_tv).performClick();
        DoctorDetailActivity page = Flows.next(main, DoctorDetailActivity.class);
        assertTrue(Screens.waitFor(() -> Flows.text(page, "张明") != null));
        TextView date = (TextView) Flows.find(page, R.id.appointment_date_et);
        // The preset date is read before submitting, and the stored booking's week field must
        // equal it.
        String day = date.getText().toString();

        ((TextView) Flows.find(page, R.id.appointment_name_et)).setText("孙三");
        ((TextView) Flows.find(page, R.id.appointment_phone_number_et)).setText("13800009003");
        // Requesting a code goes through the slider captcha first; the wait below ends once the
        // code field holds four characters.
        Flows.find(page, R.id.getCode_Btn_id).performClick();
        Flows.passCaptcha();
        EditText code = (EditText) Flows.find(page, R.id.appointment_phone_code_et);
        assertTrue(Screens.waitFor(() -> code.getText().length() == 4));
        ((TextView) Flows.find(page, R.id.appointment_desc_bet)).setText("服药后仍有发作");
        // Submitting opens a confirmation dialog, and its positive button sends the booking.
        Flows.find(page, R.id.appointment_refer_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(Screens.waitFor(() -> "预约成功，请按时就诊".equals(ShadowToast.getTextOfLatestToast())));
        // The booking is found by the phone number typed above; get() throws and fails the test if
        // no such booking was stored.
        Map<String, String> booking = server.stored("bookings").stream()
                .filter(b -> "13800009003".equals(b.get("telphone"))).findFirst().get();
        assertEquals("张明", booking.get("doctor"));
        assertEquals("神经内科", booking.get("section"));
        assertEquals("孙三", booking.get("username"));
        assertEquals(day, booking.get("week"));
    }
}
