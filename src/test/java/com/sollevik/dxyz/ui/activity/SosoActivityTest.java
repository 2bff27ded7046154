/*
 * Drives the case search reached from the life feed's all-categories page. A keyword search lists
 * matching cases and opens one, and an empty keyword is refused with a toast. A condition screen's
 * chosen treatment filters the cases. open() gets the intent the category cell starts through
 * SectionFeed.cell and builds the screen from it.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.ui.view.CustomRadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "soso" case search, opened by ActivityGoto for the server's category style 24. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // a tall screen: the life feed's 全部分类 shows without scrolling far
public class SosoActivityTest {

    private static SosoActivity open() {
        Intent next = SectionFeed.cell("权威搜搜");
        // The category cell must lead to SosoActivity; anything else fails here before a screen is
        // built.
        assertEquals(SosoActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SosoActivity.class, next).setup().get();
    }

    @Test
    public void findsCasesByKeywordAndOpensOne() {
        SosoActivity soso = open();
        ((EditText) soso.findViewById(R.id.soso_input_edit)).setText("儿童");
        soso.findViewById(R.id.soso_search_tv).performClick();
        RecyclerView cases = soso.findViewById(R.id.soso_recyclerView);
        // Waiting on one case title lets the server reply arrive; after it the list must hold
        // exactly two cases and the tip must give the same count.
        assertTrue(Screens.waitFor(() -> Screens.texts(cases).contains("儿童失神癫痫")));
        assertEquals(2, cases.getAdapter().getItemCount());
        assertEquals("找到2份相似病历", ((TextView) soso.findViewById(R.id.soso_tip_tv)).getText().toString());

        // The first row's jump area is clicked, not the row itself; that click starts the detail
        // screen for the case.
        cases.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sosogoto_ll).performClick();
        Intent next = shadowOf(soso).getNextStartedActivity();
        assertEquals(SosoDetailActivity.class.getName(), next.getComponent().getClassName());
        SosoDetailActivity detail = Robolectric.buildActivity(SosoDetailActivity.class, next).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(detail).contains("上课时常发呆十几秒，叫不应，脑电图见3Hz棘慢波。规律服药半年未再发作。")));
        // Once the case text shows, the doctor's name must be on the detail screen too.
        assertTrue(Screens.texts(detail).contains("李静"));
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        SosoActivity soso = open();
        soso.findViewById(R.id.soso_search_tv).performClick();
        // The expected toast is read from the app's own string resource, so the check follows that
        // resource.
        assertEquals(soso.getString(R.string.soso_keyword_null), ShadowToast.getTextOfLatestToast());
        // The result of this wait is ignored: a condition that never holds makes it use its full
        // time, so a reply to any search that was sent would have landed before the empty list is
        // checked.
        Screens.waitFor(() -> false);
        assertEquals(0, ((RecyclerView) soso.findViewById(R.id.soso_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void filtersCasesByTheChosenConditions() {
        SosoActivity soso = open();
        soso.findViewById(R.id.soso_condition_tv).performClick();
        Intent next = shadowOf(soso).getNextStartedActivity();
        assertEquals(SosoconditionActivity.class.getName(), next.getComponent().getClassName());
        SosoconditionActivity conditions = Robolectric.buildActivity(SosoconditionActivity.class, next).setup().get();
        RecyclerView rows = conditions.findViewById(R.id.condition_recyclerView);
        boolean shown = Screens.waitFor(() -> Screens.texts(rows).contains("治疗方式"));
        // On failure the message gives the row count, the row texts and the latest toast, to show
        // whether the conditions loaded.
        assertTrue(rows.getAdapter().getItemCount() + " rows " + Screens.texts(rows) + ", toast " + ShadowToast.getTextOfLatestToast(), shown);

        // The row at position 2 holds the treatment choices; clicking its third radio button picks
        // the treatment the toast then names.
        CustomRadioGroup treatment = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.customRadioGroup2);
        treatment.getChildAt(2).performClick();
        assertEquals("您选择了:生酮饮食", ShadowToast.getTextOfLatestToast());
        conditions.findViewById(R.id.condition_submit_tv).performClick();
        RecyclerView found = conditions.findViewById(R.id.condition_result_recyclerView);
        // Submitting shows the filtered cases in a second list on the same screen, and exactly one
        // case must match.
        assertTrue(Screens.waitFor(() -> Screens.texts(found).contains("难治性儿童癫痫")));
        assertEquals(1, found.getAdapter().getItemCount());
    }
}
