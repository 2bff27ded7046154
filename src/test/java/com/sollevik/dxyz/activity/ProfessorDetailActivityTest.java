/*
 * One test: ProfessorDetailActivity, built with doctor id 501, loads that doctor from the server
 * and shows the name, title, hospital, rating and an appraisal text.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfessorDetailActivityTest {

    @Test
    public void showsTheDoctorAndThePatientsAppraisals() {
        Screens.server();
        Intent intent = new Intent(OldHome.app(), ProfessorDetailActivity.class).putExtra("id", "501");
        ProfessorDetailActivity detail = Robolectric.buildActivity(ProfessorDetailActivity.class, intent).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(detail).contains("张明")));
        List<String> texts = Screens.texts(detail);
        // The collected texts are the failure message, so a miss shows what the screen held.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("医生详情", "主任医师", "北京华康医院", "4.9", "讲解清楚")));
    }
}
