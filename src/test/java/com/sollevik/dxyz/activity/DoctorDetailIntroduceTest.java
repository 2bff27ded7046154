/*
 * Opens the introduction of doctor 501, waits for the server's data to show the name, then lays
 * out the list so that the title, rating and specialty rows can be read.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.widget.ListView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DoctorDetailIntroduceTest {

    @Test
    public void showsTheDoctorsIntroduction() {
        Screens.server();
        Intent intent = new Intent(OldHome.app(), DoctorDetailIntroduce.class).putExtra("id", "501");
        DoctorDetailIntroduce page = Robolectric.buildActivity(DoctorDetailIntroduce.class, intent).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(page).contains("张明")));
        ListView list = (ListView) page.findViewById(R.id.listview);
        // measure(0,0) passes UNSPECIFIED specs, and the 1080×4000 layout builds the rows below
        // the first screen so that Screens.texts can see them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> texts = Screens.texts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("主任医师", "4.9", "擅长", "难治性癫痫、成人癫痫的诊断与药物治疗")));
    }
}
