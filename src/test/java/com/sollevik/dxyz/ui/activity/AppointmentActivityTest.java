/*
 * Runs the booking form against the local ClinicServer. It waits for the default city's hospital
 * and doctor list, then picks another city through CityListActivity, started for a result. It
 * waits for that city's hospital and doctors and picks a doctor from a dialog. It submits twice:
 * first without a name, which gives the no-name toast, then with one. Finally it reads the stored
 * booking back from the server. hospital reads the spinner's selection, and tap lets the main loop
 * turn before each click.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import clinic.server.ClinicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** No screen of the program opens AppointmentActivity, so the test starts it directly. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentActivityTest {

    /**
     * Returns an empty string while the spinner has no selection yet, so waitFor can poll it
     * before the hospital reply arrives without a null dereference.
     */
    private static String hospital(AppointmentActivity activity) {
        Spinner spinner = activity.findViewById(R.id.appointment_hospital_sp);
        return spinner.getSelectedItem() == null ? "" : spinner.getSelectedItem().toString();
    }

    /** A tap (the screen's click handlers take one tap per main-loop turn). */
    private static void tap(AppointmentActivity activity, int id) {
        // The condition holds at once; the call is made only so the main loop can turn before the
        // click, as the note above requires.
        Screens.waitFor(() -> true);
        activity.findViewById(id).performClick();
    }

    @Test
    public void choosesACityItsHospitalAndDoctorThenBooks() {
        ClinicServer server = Screens.server();
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> "北京华康医院".equals(hospital(activity))));
        // doctornamelist is private and is read by reflection; the doctors otherwise appear only
        // once the chooser is opened.
        assertTrue(Screens.waitFor(() -> ReflectionHelpers.<List<?>>getField(activity, "doctornamelist").contains("张明")));

        // city: CityListActivity for result, filtered by what the user types
        tap(activity, R.id.appointment_city_bt);
        // Request code 2 is the screen's code for the city pick, and the answer is delivered below
        // under the same code.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, request.requestCode);
        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, request.intent).setup().get();
        ((EditText) cities.findViewById(R.id.input_search_query)).setText("上海");
        ListView list = cities.findViewById(R.id.listview);
        // The filter may apply only after a main-loop turn, so the test waits for exactly one row
        // before clicking position 0.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getCount() == 1));
        list.performItemClick(null, 0, 0);
        assertTrue(cities.isFinishing());
        // The city list answers with result code 2 as well.
        assertEquals(2, shadowOf(cities).getResultCode());
        Intent result = shadowOf(cities).getResultIntent();
        // Delivering the result is what updates the city button and leads to a new hospital
        // request, which is why the hospital is then waited for.
        shadowOf(activity).receiveResult(request.intent, 2, result);
        assertEquals("上海", ((Button) activity.findViewById(R.id.appointment_city_bt)).getText().toString());
        assertTrue(Screens.waitFor(() -> "上海仁和医院".equals(hospital(activity))));
        // the doctors come in a reply of their own
        assertTrue(Screens.waitFor(() -> ReflectionHelpers.<List<?>>getField(activity, "doctornamelist").contains("王海")));

        // doctor: a chooser of the city's doctors
        tap(activity, R.id.appointment_doctor_bt);
        // Item 0 of the chooser is the new city's doctor loaded just above.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("王海", ((Button) activity.findViewById(R.id.appointment_doctor_bt)).getText().toString());

        ((TextView) activity.findViewById(R.id.appointment_age_et)).setText("8");
        ((TextView) activity.findViewById(R.id.appointment_desc_et)).setText("发热时抽搐");
        ((TextView) activity.findViewById(R.id.appointment_phone_number_et)).setText("13800009005");
        tap(activity, R.id.appointment_refer_button);
        // Age, description and phone are filled but the name is empty, so the form refuses with
        // the no-name message.
        assertEquals(activity.getString(R.string.appointment_noname), ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.appointment_name_et)).setText("吴五");
        tap(activity, R.id.appointment_refer_button);
        // The success toast comes from the server's reply, so it is waited for instead of asserted
        // at once.
        assertTrue(Screens.waitFor(() -> "预约成功，客服会尽快与您联系".equals(ShadowToast.getTextOfLatestToast())));
        // The booking is found by phone because the server can hold bookings from other tests;
        // get() on an empty Optional throws and fails the test.
        Map<String, String> booking = server.stored("bookings").stream()
                .filter(b -> "13800009005".equals(b.get("telphone"))).findFirst().get();
        assertEquals("吴五", booking.get("username"));
        assertEquals("上海", booking.get("address"));
        assertEquals("上海仁和医院", booking.get("hospital"));
        assertEquals("王海", booking.get("doctor"));
        // No sex was chosen on the form, so the default 男 is what gets stored.
        assertEquals("男", booking.get("sex"));
    }
}
