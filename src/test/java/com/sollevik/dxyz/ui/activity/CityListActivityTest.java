/*
 * Drives the city picker from the main screen's 选择城市 cell and checks both sides of the exchange:
 * the request the main screen starts for a result, and the result the picker sends back when its
 * first row is tapped.
 */
package com.sollevik.dxyz.ui.activity;

import android.widget.ListView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall qualifier lets more of the feed lay out at once, so the 选择城市 cell can be found and
 * clicked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CityListActivityTest {

    @Test
    public void theChooseCityCellAsksForAProvinceAndGetsThePickedOneBack() {
        MainActivity main = SectionFeed.main(R.id.navigation_life, "选择城市");
        SectionFeed.click(main, "选择城市");
        ShadowActivity.IntentForResult asked = shadowOf(main).peekNextStartedActivityForResult();
        // Request code 2 is also the result code the picker sends back, which is asserted further
        // down.
        assertEquals(2, asked.requestCode);
        CityListActivity cities = SectionFeed.next(main, CityListActivity.class, "安徽");
        assertEquals("选择省份", cities.getToolbarTitle().getText().toString());
        // Index 2 skips the texts that come before the list's rows.
        assertEquals("#北京", Screens.texts(cities).get(2)); // the current city first, then by pinyin

        ListView list = cities.findViewById(R.id.listview);
        // Row 0 is the current city, 北京, so tapping it returns 北京 in the "city" extra with result
        // code 2, shows the confirmation toast and finishes the picker.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("您选择了北京", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shadowOf(cities).getResultCode());
        assertEquals("北京", shadowOf(cities).getResultIntent().getStringExtra("city"));
        assertTrue(cities.isFinishing());
    }
}
