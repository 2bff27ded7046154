/*
 * Follows the 疾病选择 cell of the life feed to AppointmentDoctorActivity and waits for the server's
 * list of today's doctors. It taps the last doctor's consulting row and checks that the card shows
 * that doctor's name. It then presses the booking button and checks that DoctorDetailActivity is
 * started with the name as its title extra and a three-digit id starting with 50.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.Flows;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // a tall screen: the life feed's 全部分类 shows without scrolling far
public class AppointmentDoctorActivityTest {

    @Test
    public void showsTodaysDoctorsAndOpensTheChosenOnesBookingPage() {
        // SectionFeed.cell returns the intent the cell started rather than an opened screen, so
        // the test builds the activity from it itself.
        Intent next = SectionFeed.cell("疾病选择");
        assertEquals(AppointmentDoctorActivity.class.getName(), next.getComponent().getClassName());
        AppointmentDoctorActivity activity = Robolectric.buildActivity(AppointmentDoctorActivity.class, next).setup().get();
        assertEquals("预约挂号页", activity.getToolbarTitle().getText().toString());
        RecyclerView list = (RecyclerView) Flows.find(activity, R.id.appointment_doctor_list_rv);
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));

        // today's doctors come from the server; choose the last one
        int last = list.getAdapter().getItemCount() - 1;
        Flows.find(activity, R.id.appointment_doctor_list_rv);
        // The last row is itemCount minus one, so with three doctors it is position 2.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so that
        // row must be attached at this point.
        String name = ((TextView) list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.professor_name_tv)).getText().toString();
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.business_consulting_ll).performClick();
        TextView cardName = (TextView) Flows.find(activity, R.id.appointment_doctor_card_rv).findViewById(R.id.doctor_name_tv);
        assertEquals(name, cardName.getText().toString());

        activity.findViewById(R.id.appointment_doctor_booking_btn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("atitle"));
        // matches needs the whole string to fit, so 501 passes while 50 or 5010 would fail.
        assertTrue(intent.getStringExtra("aid").matches("50\\d"));
    }
}
