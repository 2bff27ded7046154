/*
 * Tests of SearchThing, opened from the home page's fdj icon with words typed into its field. A
 * doctor's name lists results, and the last result opens DetailActivity. A disease name opens
 * DiseaseLibraryDetail directly. With an empty field the button closes the screen.
 */
package com.sollevik.dxyz.activity;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.ui.activity.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchThingTest {

    /**
     * Clicks the search icon, builds the started SearchThing and types the words, but does not
     * press the button, so each test decides when to press it.
     */
    private SearchThing search(HomeActivity home, String words) {
        home.findViewById(R.id.fdj).performClick();
        SearchThing search = OldHome.next(home, SearchThing.class).get();
        ((EditText) search.findViewById(R.id.input_edit)).setText(words);
        return search;
    }

    @Test
    public void findsDoctorsAndArticlesAndOpensOne() {
        SearchThing search = search(OldHome.open(), "张明");
        search.findViewById(R.id.operate_tv).performClick();
        TextView reminder = search.findViewById(R.id.search_reminder_tv);
        // The reminder starting with 为您找到 marks the moment the results have arrived.
        assertTrue(Screens.waitFor(() -> reminder.getText().toString().startsWith("为您找到")));
        LinearLayout results = search.findViewById(R.id.activity_home_hospital_addview);
        assertTrue(Screens.texts(results).contains("张明"));
        // The last added result row is expected to be the doctor 张明.
        results.getChildAt(results.getChildCount() - 1).performClick();
        assertEquals("张明", OldHome.started(search, DetailActivity.class).getStringExtra("title"));
    }

    @Test
    public void aDiseaseNameOpensItsPageWithItsTags() {
        SearchThing search = search(OldHome.open(), "全面性发作");
        search.findViewById(R.id.operate_tv).performClick();
        // A disease name skips the result list: pressing the button starts DiseaseLibraryDetail at
        // once.
        DiseaseLibraryDetail disease = OldHome.next(search, DiseaseLibraryDetail.class).get();
        assertTrue(Screens.waitFor(() -> Screens.texts(disease).contains("疾病分类")));
        assertEquals("1", disease.getIntent().getStringExtra("id"));
        // 问专家 opens the page titled 问医生
        WebViewActivity ask = OldHome.click(disease, disease.findViewById(R.id.ask_professor_ll), WebViewActivity.class);
        WebView web = ask.findViewById(R.id.webview);
        assertTrue(Screens.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        // The ask-the-expert page loads the consult page path with id 1.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/page/consult/1/index.html"));
    }

    @Test
    public void withAnEmptyFieldTheButtonCancels() {
        // With an empty field the button reads 取消, and pressing it finishes the screen.
        SearchThing search = search(OldHome.open(), "");
        TextView button = search.findViewById(R.id.operate_tv);
        assertEquals("取消", button.getText().toString());
        button.performClick();
        assertTrue(search.isFinishing());
    }
}
