/*
 * Follows the hospital area of a home-feed card into the hospital detail page. It checks the
 * page's title and its fixed facts, then opens one of the hospital's doctors. The doctor row must
 * be scrolled into place before its holder can be read, and its tap must start
 * DoctorDetailActivity with that doctor's aid.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HospitalDetailActivityTest {

    @Test
    public void showsTheHospitalFromTheFeedCardWithItsDoctors() {
        MainActivity main = DoctorDetailActivityTest.home();
        // The hospital area of the feed row returned by DoctorDetailActivityTest.feedRow(main, 10)
        // is tapped, which starts HospitalDetailActivity.
        DoctorDetailActivityTest.feedRow(main, 10).findViewById(R.id.hospital_ll).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        HospitalDetailActivity page = Robolectric.buildActivity(HospitalDetailActivity.class, next).setup().get();
        // The test waits for 门诊时间 so that the server-filled page has loaded before its texts are
        // checked.
        assertTrue(Screens.waitFor(() -> Screens.texts(page).contains("门诊时间")));
        assertEquals("医院详情页", page.getToolbarTitle().getText().toString());
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("北京华康医院", "周一至周日 8:00-17:00", "医院简介")));

        // a doctor of the hospital opens the doctor page
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // row 2 is scrolled to first.
        rows.scrollToPosition(2);
        Screens.waitFor(() -> true);
        assertTrue(Screens.texts(rows).containsAll(Arrays.asList("本院专家", "张明", "神经内科")));
        View doctor = rows.findViewHolderForAdapterPosition(2).itemView;
        doctor.findViewById(R.id.home_required_article_card).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), open.getComponent().getClassName());
        // The doctor shown, 张明, is expected under aid 501.
        assertEquals("501", open.getStringExtra("aid"));
    }
}
