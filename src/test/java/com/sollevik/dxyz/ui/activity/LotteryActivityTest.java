/*
 * Opens the nine-grid lottery directly and waits for its nine prize cells to come from the server.
 * It then taps the grid and lets five seconds pass on the main looper. The toast must show either
 * a prize or the no-prize text.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LotteryActivityTest {

    @Test
    public void theNineGridDrawsAPrizeOnceTheServerAnswers() {
        Screens.server();
        // nothing in the app opens the 9-grid lottery: its own intent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class);
        LotteryActivity activity = Robolectric.buildActivity(LotteryActivity.class, intent).setup().get();
        // datas must hold exactly nine entries, one per grid cell, before the tap.
        assertTrue(Screens.waitFor(() -> activity.datas.size() == 9));
        activity.findViewById(R.id.lotteryview).performClick();
        // idleFor moves the looper's clock ahead, so delayed steps due within five seconds run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        String result = ShadowToast.getTextOfLatestToast();
        // The regex's dot accepts any single character after 福袋. Passing the toast as the message
        // shows it when the match fails.
        assertTrue(result, result.matches("恭喜您获得福袋.|谢谢参与"));
    }
}
