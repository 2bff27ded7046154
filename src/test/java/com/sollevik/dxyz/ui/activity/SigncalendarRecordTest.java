/*
 * Opens the check-in calendar for user 1 and checks its total and marked days against what the
 * test server has stored. It then checks that stepping back a month rewrites the header from the
 * calendar's own year and month.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.hzw.zwcalendar.ZWSignCalendarView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import clinic.server.ClinicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SigncalendarRecordTest {

    @Test
    public void marksTheSignedDaysAndCountsThem() {
        ClinicServer server = Screens.server();
        RotateActivityTest.login("1");
        // nothing in the app opens the calendar: its own intent, with the uid it reads
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SigncalendarRecord.class).putExtra("uid", "1");
        SigncalendarRecord activity = Robolectric.buildActivity(SigncalendarRecord.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.checkin_accumulatively_tv);
        assertTrue(Screens.waitFor(() -> total.getText().toString().startsWith("累积签到：")));
        // The expected total is counted from the server's check-in rows whose uid is 1, so it
        // follows whatever rows the server holds.
        long signed = server.stored("checkins").stream().filter(c -> "1".equals(c.get("uid"))).count();
        assertEquals("累积签到：" + signed, total.getText().toString());
        ZWSignCalendarView calendar = activity.findViewById(R.id.calendarView2);
        // One day is expected signed and the next unsigned, so the marks are checked day by day
        // rather than for the whole month.
        assertTrue(calendar.isSigned("2024-05-03"));
        assertFalse(calendar.isSigned("2024-05-04"));

        activity.findViewById(R.id.calendar_previous2).performClick();
        TextView month = activity.findViewById(R.id.tv_calendar_show2);
        // After stepping back, the header must match the calendar's year and month in the shown
        // form, whatever month that turns out to be.
        assertEquals(String.format("%s 年 %s 月", calendar.getYear(), calendar.getMonth()), month.getText().toString());
    }
}
