/*
 * One test: the more link under the home page's hospitals opens Organization, which lists the
 * recommended hospitals. Tapping a row starts DetailActivity titled with that hospital.
 */
package com.sollevik.dxyz.activity;

import android.widget.ListView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.ui.activity.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {

    @Test
    public void moreOnTheHomePageListsTheRecommendedHospitals() {
        HomeActivity home = OldHome.open();
        Organization hospitals = OldHome.click(home, home.findViewById(R.id.hospitalmore_home), Organization.class);
        ListView list = hospitals.findViewById(R.id.menber_listview);
        assertTrue(Screens.waitFor(() -> Screens.texts(hospitals).contains("上海仁和医院")));
        assertTrue(Screens.texts(hospitals).contains("推荐医院"));
        // Position 1, not 0, is the row expected to carry 北京华康医院, as the title extra shows.
        list.performItemClick(null, 1, 0);
        assertEquals("北京华康医院", OldHome.started(hospitals, DetailActivity.class).getStringExtra("title"));
    }
}
