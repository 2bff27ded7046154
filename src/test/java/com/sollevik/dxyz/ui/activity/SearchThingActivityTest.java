/*
 * Checks the search screen reached from the home toolbar. Keywords fetched from the server are
 * offered as suggestions for both Latin and Chinese input, and picking one runs the search. The
 * action button switches between search and cancel with the box's contents. open() starts
 * MainActivity through HomeFeed, clicks its subtitle and builds the screen that click started.
 */
package com.sollevik.dxyz.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search screen, opened from the launcher's toolbar search box. */
@RunWith(RobolectricTestRunner.class)
public class SearchThingActivityTest {

    private static SearchThingActivity open() {
        MainActivity main = HomeFeed.home();
        main.getSubTitle().performClick();
        // The started intent is popped and checked to be SearchThingActivity before the screen is
        // built from it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchThingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchThingActivity.class, next).setup().get();
    }

    @Test
    public void suggestsTheServersKeywordsAndShowsTheResults() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SearchThingActivity search = open();
        // The keytime property reaching the expected value marks that the keywords have been
        // fetched and stored; suggestions are only checked after that.
        assertTrue(Screens.waitFor(() -> "20240601".equals(MyApplication.getInstance().getProperty("keytime"))));

        ((EditText) search.findViewById(R.id.input_edit)).setText("dianxian");
        ListView suggestions = search.findViewById(R.id.auto_list);
        assertEquals("搜索", ((TextView) search.findViewById(R.id.operate_tv)).getText().toString());
        // Latin-letter input is matched too: it yields this Chinese keyword as the first
        // suggestion, with at least three suggestions in all.
        assertEquals("癫痫", suggestions.getAdapter().getItem(0));
        assertTrue(suggestions.getAdapter().getCount() >= 3);

        ((EditText) search.findViewById(R.id.input_edit)).setText("生酮");
        assertEquals("生酮饮食", suggestions.getAdapter().getItem(0));
        // A null view with position and id 0 clicks the first suggestion; the results list then
        // fills and a toast reports what was found.
        suggestions.performItemClick(null, 0, 0);
        RecyclerView results = search.findViewById(R.id.seek_recyclerView);
        assertTrue(Screens.waitFor(() -> Screens.texts(results).contains("生酮饮食对儿童癫痫的帮助")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("为您找到"));
    }

    @Test
    public void anEmptyBoxTurnsTheButtonIntoCancel() {
        SearchThingActivity search = open();
        TextView button = search.findViewById(R.id.operate_tv);
        // With nothing typed the button reads cancel; typing turns it into search, and clearing
        // the box turns it back.
        assertEquals("取消", button.getText().toString());
        EditText box = search.findViewById(R.id.input_edit);
        box.setText("癫痫");
        assertEquals("搜索", button.getText().toString());
        box.setText("");
        assertEquals("取消", button.getText().toString());
        // Clicking the button while it reads cancel closes the screen.
        button.performClick();
        assertTrue(search.isFinishing());
    }
}
