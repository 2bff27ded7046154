/*
 * Starts two doctor list screens directly against the test server. Each must show its heading and
 * a doctor from the server's data.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** The doctor lists that nothing in the program opens, started by their intents. */
@RunWith(RobolectricTestRunner.class)
public class DoctorListActivityTest {

    private static boolean shows(Activity activity, String text) {
        // Returns true once the text appears among the activity's texts; the wait covers the
        // server reply arriving later.
        return Screens.waitFor(() -> Screens.texts(activity).contains(text));
    }

    @Test
    public void listsTheEpilepsyExperts() {
        Screens.server();
        DoctorListActivity activity = Robolectric.buildActivity(DoctorListActivity.class).setup().get();
        assertTrue(shows(activity, "咨询专业医生"));
        assertTrue(shows(activity, "张明"));
    }

    @Test
    public void listsTheDoctorsOfACategory() {
        Screens.server();
        // The category id 31 and title 专家团队 go in as extras. The title must appear on screen, and
        // 王海 must appear as a doctor of that category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfessorListActivity.class)
                .putExtra("categorygid", "31").putExtra("categorygtitle", "专家团队");
        ProfessorListActivity activity = Robolectric.buildActivity(ProfessorListActivity.class, intent).setup().get();
        assertTrue(shows(activity, "专家团队"));
        assertTrue(shows(activity, "王海"));
    }
}
