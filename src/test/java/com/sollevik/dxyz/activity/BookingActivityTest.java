/*
 * Robolectric tests that drive BookingActivity against the local test server. form() opens the
 * form for 北京 and waits until the hospital spinner has been filled from the server's reply. The
 * tests type fields, click submit and then check the toast, the bookings the server stored, the
 * missing-phone warning, and a city picked through CityListActivity's result, including a city
 * with no hospitals.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.ui.activity.CityListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingActivityTest {

    /** The form as a doctor's calendar icon in ProfessorOrderActivity opens it. */
    private BookingActivity form() {
        // Starts the server and points static appContext fields at this test's application before
        // the activity is built.
        Screens.server();
        OldHome.app().setProperty("province", "北京");
        Intent intent = new Intent(OldHome.app(), BookingActivity.class).putExtra("city", "北京")
                .putExtra("link", "").putExtra("diseasetype", "癫痫").putExtra("KEY", "挂号");
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class, intent).setup().get();
        Spinner hospitals = booking.findViewById(R.id.booking_hospital_et);
        // Hospitals arrive asynchronously, so the test waits until the spinner has at least one
        // item. Later assertions rely on the spinner's default selection.
        assertTrue(Screens.waitFor(() -> hospitals.getAdapter() != null && hospitals.getAdapter().getCount() > 0));
        return booking;
    }

    private static void type(BookingActivity b, int id, String text) {
        ((EditText) b.findViewById(id)).setText(text);
    }

    @Test
    public void sendsTheBookingToTheServer() {
        BookingActivity booking = form();
        type(booking, R.id.booking_name_et, "赵小满");
        type(booking, R.id.booking_age_et, "9");
        type(booking, R.id.booking_phone_number_et, "13911112222");
        type(booking, R.id.booking_desc_et, "夜间抽搐两次");
        booking.findViewById(R.id.book_refer_button).performClick();
        assertTrue(Screens.waitFor(() -> "递交成功".equals(ShadowToast.getTextOfLatestToast())));
        // The hospital is never typed. 北京华康医院 must come from the spinner's default selection, so
        // this checks that the spinner's choice reaches the stored booking.
        assertTrue(Screens.server().stored("bookings").stream().anyMatch(b -> "赵小满".equals(b.get("username"))
                && "北京华康医院".equals(b.get("hospital")) && "夜间抽搐两次".equals(b.get("desc"))));
    }

    @Test
    public void asksForTheMissingFieldAndPicksTheCityFromTheList() {
        BookingActivity booking = form();
        type(booking, R.id.booking_name_et, "钱多多");
        type(booking, R.id.booking_age_et, "30");
        booking.findViewById(R.id.book_refer_button).performClick();
        // No phone number was typed, so the click should toast the phone prompt. It is read
        // without waiting, which means the check has already run by the time performClick returns.
        assertEquals(booking.getString(R.string.phone_numbre), ShadowToast.getTextOfLatestToast());
        booking.findViewById(R.id.booking_city_bt).performClick();
        Intent pick = shadowOf(booking).getNextStartedActivityForResult().intent;
        assertEquals(CityListActivity.class.getName(), pick.getComponent().getClassName());
        // Delivers the result CityListActivity would send: request code 2 and the city extra.
        shadowOf(booking).receiveResult(pick, 2, new Intent().putExtra("city", "上海"));
        Spinner hospitals = booking.findViewById(R.id.booking_hospital_et);
        // The spinner is reloaded from the server for the new city, so the test polls until its
        // selection is the Shanghai hospital.
        assertTrue(Screens.waitFor(() -> "上海仁和医院".equals(hospitals.getSelectedItem())));
    }

    @Test
    public void aCityWithoutHospitalsStillBooks() {
        BookingActivity booking = form();
        booking.findViewById(R.id.booking_city_bt).performClick();
        shadowOf(booking).receiveResult(shadowOf(booking).getNextStartedActivityForResult().intent, 2,
                new Intent().putExtra("city", "广东"));
        Spinner hospitals = booking.findViewById(R.id.booking_hospital_et);
        // 广东 yields an empty hospital list. The rest of the test shows that an empty spinner does
        // not stop the booking from being submitted.
        assertTrue(Screens.waitFor(() -> hospitals.getAdapter().getCount() == 0));
        type(booking, R.id.booking_name_et, "孙小雨");
        type(booking, R.id.booking_age_et, "12");
        type(booking, R.id.booking_phone_number_et, "13911113333");
        type(booking, R.id.booking_desc_et, "发热后抽搐");
        booking.findViewById(R.id.book_refer_button).performClick();
        assertTrue(Screens.waitFor(() -> "递交成功".equals(ShadowToast.getTextOfLatestToast())));
    }
}
