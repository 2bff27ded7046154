/*
 * Opens the disease library from the life feed's 疾病库 cell and checks the hospital summary. It then
 * checks the two linked lists: tapping a disease opens its web page, and tapping another category
 * refills the disease list with that category's entries.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.widget.ListView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.activity.WebViewActivity;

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
public class DiseaseLibraryTest {

    @Test
    public void itsCellShowsTheHospitalAndOpensADiseaseOfTheTappedCategory() {
        // The cell's started intent is built into a real page on the next line.
        Intent next = SectionFeed.cell("疾病库");
        DiseaseLibrary page = Robolectric.buildActivity(DiseaseLibrary.class, next).setup().get();
        // Waiting on a category name means the server reply is bound before the summary texts are
        // checked.
        assertTrue(Screens.waitFor(() -> Screens.texts(page).contains("癫痫类型")));
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("北京华康医院", "三级甲等", "公立", "4.8", "疾病分类", "医院介绍")));

        ListView diseases = page.findViewById(R.id.sublistview);
        // With no category tapped yet, row 0 is the first category's first disease, whose page
        // path ends in disease/1.
        diseases.performItemClick(diseases.getChildAt(0), 0, 0); // the first category's diseases show untapped
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("alink").endsWith("/page/disease/1/index.html"));

        ListView categories = page.findViewById(R.id.mymultilistview);
        // Tapping category 1 switches the right-hand list to that category's diseases.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        Screens.waitFor(() -> true);
        assertTrue(Screens.texts(diseases).contains("儿童癫痫"));
        // The same row 0 now opens disease/3 rather than disease/1, which shows the list was
        // replaced.
        diseases.performItemClick(diseases.getChildAt(0), 0, 0);
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("alink").endsWith("/page/disease/3/index.html"));
    }
}
