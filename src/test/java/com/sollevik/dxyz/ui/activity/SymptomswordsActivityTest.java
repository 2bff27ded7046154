/*
 * Follows the booking form's description field into the symptom-word picker and checks that the
 * words picked there come back as the field's text, each under its group label.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.sollevik.dxyz.Flows;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SymptomswordsActivityTest {

    @Test
    public void picksSymptomWordsIntoTheBookingFormsDescription() {
        MainActivity main = Flows.main();
        Flows.find(main, R.id.yy_yuyue).performClick();
        AptmtSchedulingActivity booking = Flows.next(main, AptmtSchedulingActivity.class);
        TextView desc = (TextView) Flows.find(booking, R.id.appointment_desc_et);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (1, 1) is dispatched rather than a click; MotionEvent.obtain
        // takes down time, event time, action, x, y and meta state.
        desc.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));

        SymptomswordsActivity words = Flows.next(booking, SymptomswordsActivity.class);
        assertEquals("病症描述", words.getToolbarTitle().getText().toString());
        assertTrue(Screens.waitFor(() -> Flows.text(words, "四肢抽搐") != null));
        Flows.text(words, "四肢抽搐").performClick();
        Flows.text(words, "每周发作").performClick();
        words.findViewById(R.id.symptomswords_sure_btn).performClick();

        assertTrue(words.isFinishing());
        // This only waits for the text to arrive; its result is left to the check that follows.
        Screens.waitFor(() -> desc.getText().length() > 0);
        // Two picks, one per group, give label:word pairs joined by a full-width comma.
        assertEquals("发作表现:四肢抽搐，发作频率:每周发作", desc.getText().toString());
    }
}
