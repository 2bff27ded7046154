/*
 * Builds the hospital list with a categorygtitle extra and checks that the toolbar shows that
 * text.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HospitalListActivityTest {

    @Test
    public void titledByTheCategoryItCameFrom() {
        Screens.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalListActivity.class)
                .putExtra("categorygtitle", "推荐医院");
        HospitalListActivity list = Robolectric.buildActivity(HospitalListActivity.class, intent).setup().get();
        // The title is checked straight after setup without waiting, so it must be set from the
        // extra while the activity is created, not from a server reply.
        assertEquals("推荐医院", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
