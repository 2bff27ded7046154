/*
 * One test: the doctor team screen, reached through the home page's category4 icon, lists two
 * doctors. Opening one raises the server's consult counter by one. Tapping a photo opens
 * PhotoViewActivity. RealSleep makes the screen's ticker thread sleep in real time.
 */
package com.sollevik.dxyz.activity;

import android.widget.ListView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.ui.activity.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * RealSleep gives SystemClock.sleep a real wait, so the ticker thread cannot flood the main looper
 * while the test runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealSleep.class)
public class ProfessorActivityTest {

    @Test
    public void listsTheTeamCountsTheConsultAndZoomsThePhoto() {
        HomeActivity home = OldHome.open();
        home.findViewById(R.id.category4).performClick();
        ActivityController<ProfessorActivity> c = OldHome.next(home, ProfessorActivity.class);
        ProfessorActivity team = c.get();
        // Moves the main looper 2 s ahead so the list's delayed load runs.
        OldHome.later(2000);
        ListView list = team.findViewById(R.id.listview);
        assertTrue(Screens.waitFor(() -> Screens.texts(team).contains("王海")));
        assertEquals(2, list.getAdapter().getCount());
        // The counter is read before the tap. With no counters record yet, the start count is 0;
        // otherwise a missing consultnumber also reads as 0.
        int asked = Screens.server().stored("counters").isEmpty() ? 0
                : Integer.parseInt(Screens.server().stored("counters").get(0).getOrDefault("consultnumber", "0"));
        list.performItemClick(null, 0, 0);
        assertEquals("王海", OldHome.started(team, DetailActivity.class).getStringExtra("title"));
        // One tap must raise consultnumber by exactly one, for example from 0 to 1.
        assertEquals(Integer.toString(asked + 1), Screens.server().stored("counters").get(0).get("consultnumber"));
        list.getChildAt(0).findViewById(R.id.professorr_item_img1).performClick();
        PhotoViewActivity photo = OldHome.next(team, PhotoViewActivity.class).get();
        assertTrue(photo.getIntent().getStringExtra("photo").endsWith("doctor503.png"));
        // Destroying the screen ends its activity; the ticker threads it started keep sleeping in
        // real time.
        c.destroy();
    }
}
