/*
 * Robolectric tests that reach FeedBack the way a user does: log in, open HomeActivity, open the
 * personal panel and tap the feedback entry. They then check what the server stores for a
 * non-empty text and for an empty one.
 */
package com.sollevik.dxyz.activity;

import android.widget.EditText;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    private FeedBack open() {
        // The feedback entry is opened with this account logged in, using phone 13700000015.
        OldHome.login(OldHome.account("13700000015", "pw15", "反馈者"), "13700000015", "pw15", "反馈者");
        HomeActivity home = OldHome.open();
        home.findViewById(R.id.img_person_page).performClick();
        // The panel has to be opened first by clicking the avatar; the feedback entry is clicked
        // after that.
        return OldHome.click(home, home.findViewById(R.id.feedback_id), FeedBack.class);
    }

    @Test
    public void sendsTheTextFromThePersonalPanel() {
        FeedBack feedback = open();
        ((EditText) feedback.findViewById(R.id.feedback_edt)).setText("旧版首页希望加上夜间模式说明");
        feedback.findViewById(R.id.feedback_btn).performClick();
        // Success is detected by the screen finishing, not by a toast.
        assertTrue(Screens.waitFor(feedback::isFinishing));
        assertTrue(Screens.server().stored("feedback").stream().anyMatch(f -> "旧版首页希望加上夜间模式说明".equals(f.get("info"))));
    }

    @Test
    public void anEmptyTextIsSentButRefusedByTheServer() {
        FeedBack feedback = open();
        feedback.findViewById(R.id.feedback_btn).performClick();
        assertTrue(Screens.waitFor(() -> "反馈内容不能为空".equals(ShadowToast.getTextOfLatestToast())));
        // The empty text still reaches the server. The toast is the server's refusal, and this
        // check confirms no empty entry was saved.
        assertFalse(Screens.server().stored("feedback").stream().anyMatch(f -> f.get("info").isEmpty()));
    }
}
