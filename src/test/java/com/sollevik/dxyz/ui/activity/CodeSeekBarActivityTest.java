/*
 * Starts the slider captcha screen directly against the test server and waits for the first toast
 * before touching the slider. It then checks two moves: a position 20 short of the target is
 * rejected and resets the slider, and the exact target is accepted and disables the drag bar.
 */
package com.sollevik.dxyz.ui.activity;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mcxtzhang.captchalib.SwipeCaptchaView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** No screen opens CodeSeekBarActivity (the slider captcha as a screen of its own). */
@RunWith(RobolectricTestRunner.class)
public class CodeSeekBarActivityTest {

    @Test
    public void loadsThePictureFromTheServerAndAcceptsOnlyThePieceInTheGap() {
        Screens.server();
        CodeSeekBarActivity c = Robolectric.buildActivity(CodeSeekBarActivity.class).setup().get();
        // The screen loads its picture from the server, and the wait ends once any toast has been
        // shown.
        assertTrue(Screens.waitFor(() -> ShadowToast.shownToastCount() > 0));
        SwipeCaptchaView captcha = c.findViewById(R.id.swipeCaptchaView);

        // A value 20 below the target misses, so the rejection message is toasted and the current
        // swipe value falls back to 0.
        assertFalse(captcha.matchCaptcha(captcha.getTargetSwipeValue() - 20));
        assertEquals("你有80%的可能是机器人，现在走还来得及", ShadowToast.getTextOfLatestToast());
        assertEquals(0, captcha.getCurrentSwipeValue());
        assertTrue(captcha.matchCaptcha(captcha.getTargetSwipeValue()));
        assertEquals("恭喜你啊 验证成功 可以搞事情了", ShadowToast.getTextOfLatestToast());
        // After a match, the drag bar is left disabled.
        assertFalse(c.findViewById(R.id.dragBar).isEnabled());
    }
}
