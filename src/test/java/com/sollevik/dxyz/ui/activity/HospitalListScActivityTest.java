/*
 * Opens the 医院地图 cell of the life feed's category grid, which must start HospitalListScActivity.
 * The list must hold exactly two hospitals. The second row's hospital area must then start
 * DetailActivity with that hospital's page link.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // a tall screen: the life feed's 全部分类 shows without scrolling far
public class HospitalListScActivityTest {

    @Test
    public void itsCellListsTheRecommendedHospitalsAndOpensOnesPage() {
        // SectionFeed.cell gives the intent the cell started, and it is built here as an activity.
        Intent next = SectionFeed.cell("医院地图");
        assertEquals(HospitalListScActivity.class.getName(), next.getComponent().getClassName());
        HospitalListScActivity page = Robolectric.buildActivity(HospitalListScActivity.class, next).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Exactly two rows are expected, so one hospital more or fewer fails the wait.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("推荐医院", "北京华康医院", "三级甲等", "公立")));

        // a hospital row opens its page (hlink) in the article page
        list.scrollToPosition(1);
        Screens.waitFor(() -> true);
        assertTrue(Screens.texts(list).contains("上海仁和医院"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.hospital_ll).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        // Only the end of alink is checked, so the test does not depend on the server's address;
        // 602 is the second hospital's id.
        assertTrue(open.getStringExtra("alink").endsWith("/page/hospital/602/index.html"));
    }
}
