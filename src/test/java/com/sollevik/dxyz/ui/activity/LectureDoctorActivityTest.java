package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.bean.ActivityGoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LectureDoctorActivityTest {

    @Test
    public void style21ListsTheLecturesWithTheirLecturers() {
        MainActivity main = DoctorDetailActivityTest.home();
        ActivityGoto.style(main, "21", "视频讲堂", "13");
        Intent next = shadowOf(main).getNextStartedActivity();
        LectureDoctorActivity page = Robolectric.buildActivity(LectureDoctorActivity.class, next).setup().get();
        View list = page.findViewById(R.id.complexlist_fragment);
        assertTrue(Screens.texts(list).toString(), Screens.waitFor(() -> Screens.texts(list).contains("张明")));
        assertEquals("视频讲堂", page.getToolbarTitle().getText().toString());
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("癫痫发作时的正确急救方法", "点击咨询", "观看讲堂")));
    }
}
