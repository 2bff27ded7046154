/*
 * One test: ProfessorOrderActivity, opened from the home page's category5 icon, first loads
 * today's doctors. Its all-week tab then fills the list with five doctors. A row's calendar icon
 * starts BookingActivity with the city and disease type.
 */
package com.sollevik.dxyz.activity;

import android.app.Dialog;
import android.widget.ListView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import com.mingle.widget.ShapeLoadingDialog;

import me.zhouzhuo.zzhorizontalcalenderview.ZzHorizontalCalenderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfessorOrderActivityTest {

    @Test
    public void allDoctorsOfTheWeekLeadToTheBookingForm() {
        HomeActivity home = OldHome.open();
        ProfessorOrderActivity order = OldHome.click(home, home.findViewById(R.id.category5), ProfessorOrderActivity.class);
        assertEquals("预约挂号", order.getIntent().getStringExtra("KEY"));
        // today's doctors first: their reply refills the list, and its loading dialog closes once it is in
        Dialog loading = ReflectionHelpers.<ShapeLoadingDialog>getField(order, "shapeLoadingDialog").getDialog();
        // Requiring the dialog to be among the shown dialogs and no longer showing proves it
        // opened and then closed. A dialog never shown would pass the second check alone.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getShownDialogs().contains(loading) && !loading.isShowing()));
        ((ZzHorizontalCalenderView) order.findViewById(R.id.zz_horizontal_calender_view)).getAlltv().performClick();
        ListView list = order.findViewById(R.id.doctororder_listview);
        // The all-week list must hold exactly five doctors.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getCount() == 5));
        assertTrue(Screens.texts(order).contains("张明"));
        // The calendar icon of the second row starts BookingActivity; its intent extras are
        // checked below.
        list.getChildAt(1).findViewById(R.id.calendariv).performClick();
        BookingActivity booking = OldHome.next(order, BookingActivity.class).get();
        assertEquals("北京", booking.getIntent().getStringExtra("city"));
        assertEquals("癫痫", booking.getIntent().getStringExtra("diseasetype"));
    }
}
