/*
 * One test: ProjectActivity shows the title 更多项目 and a four-item category grid. Its first item
 * starts ReasonActivity for 认识癫痫.
 */
package com.sollevik.dxyz.activity;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProjectActivityTest {

    @Test
    public void aCategoryOfTheGridOpensItsScreen() {
        Screens.server();
        // The static appContext must be set before the activity is built.
        ProjectActivity.appContext = OldHome.app();
        ProjectActivity projects = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        assertEquals("更多项目", ((TextView) projects.findViewById(R.id.title_tv_center)).getText().toString());
        RecyclerView grid = projects.findViewById(R.id.project_category_rv);
        // The grid's adapter must arrive and hold exactly four categories.
        assertTrue(Screens.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4));
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would be null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        assertEquals("认识癫痫", OldHome.started(projects, ReasonActivity.class).getStringExtra("KEY"));
    }
}
