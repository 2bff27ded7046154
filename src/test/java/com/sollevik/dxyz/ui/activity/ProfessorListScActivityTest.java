/*
 * Follows the life feed's 专家讲堂 cell to `ProfessorListScActivity`. It waits for exactly two
 * recommended doctors and checks the first one's details. It then brings the second into view and
 * checks that its card opens `DoctorDetailActivity` with `aid` 502 and the title 推荐专家详情.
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
public class ProfessorListScActivityTest {

    @Test
    public void itsCellListsTheRecommendedDoctorsAndOpensOne() {
        Intent next = SectionFeed.cell("专家讲堂");
        assertEquals(ProfessorListScActivity.class.getName(), next.getComponent().getClassName());
        ProfessorListScActivity page = Robolectric.buildActivity(ProfessorListScActivity.class, next).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Polls until the adapter holds exactly two doctors. Any other count fails the test.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("推荐专家", "张明", "主任医师", "神经内科")));

        list.scrollToPosition(1);
        // The condition is always true and the result is ignored. The call only sits between the
        // scroll and the read of the second row.
        Screens.waitFor(() -> true);
        assertTrue(Screens.texts(list).contains("李静"));
        // The holder for position 1 is non-null only after the scroll has laid that row out.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.home_required_article_card).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("502", open.getStringExtra("aid"));
        assertEquals("推荐专家详情", open.getStringExtra("categorygtitle"));
    }
}
