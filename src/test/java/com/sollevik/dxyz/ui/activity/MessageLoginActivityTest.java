/*
 * Covers the bind-phone screen a guest reaches by tapping a prize won on the wheel. A code is sent
 * only after the slide puzzle is solved and the phone has eleven digits. A right code logs the new
 * user in, stores a card for the prize and opens the card bag; a wrong code opens nothing and
 * creates no user. guestClaim, slide, click and gap drive the screen, and the server's stored
 * users, codes and cards are checked directly.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import clinic.server.ClinicServer;

import org.mcxtzhang.captchalib.SwipeCaptchaView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageLoginActivityTest {

    /** A guest spins the wheel and taps the prize: the bind-phone screen for that prize. */
    private static MessageLoginActivity guestClaim() {
        // login(null) leaves no one logged in, which makes the player a guest.
        RotateActivityTest.login(null);
        RotateActivity rotate = RotateActivityTest.open();
        RotateActivityTest.spinTo(rotate, null).performClick();
        Intent next = shadowOf(rotate).getNextStartedActivity();
        // The puzzle's toast is awaited here so that a later step does not read it by mistake.
        MessageLoginActivity activity = Robolectric.buildActivity(MessageLoginActivity.class, next).setup().get();
        // the puzzle's picture comes with a toast of its own, which could land on a later step's
        assertTrue(Screens.waitFor(() -> "请拖动滑块完成验证".equals(ShadowToast.getTextOfLatestToast())));
        return activity;
    }

    /** Drags the slider to the value, as a finger does. */
    private static void slide(MessageLoginActivity activity, int value) {
        SeekBar bar = activity.findViewById(R.id.dragBar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // The start, progress and stop calls follow the order a real drag produces, because the
        // listener sees only these callbacks.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
    }

    /** A tap; the looper then runs so that ButterKnife takes the next tap. */
    private static void click(MessageLoginActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static int gap(MessageLoginActivity activity) {
        // The target swipe value is the slider position that solves the puzzle.
        return ((SwipeCaptchaView) activity.findViewById(R.id.swipeCaptchaView)).getTargetSwipeValue();
    }

    @Test
    public void aGuestBindsAPhoneAndGetsThePrizeInTheCardBag() {
        ClinicServer server = Screens.server();
        MessageLoginActivity activity = guestClaim();
        // The prize's lid is kept so that the stored card can be matched to it.
        String lid = activity.getIntent().getStringExtra("lid");
        slide(activity, gap(activity));
        ((EditText) activity.findViewById(R.id.find_telphone_edit_id)).setText("13912340001");
        click(activity, R.id.getCode_Btn_id);
        EditText code = activity.findViewById(R.id.find_code_edit_id);
        // The code is filled in for the user, so the test waits for its four characters rather
        // than typing them.
        assertTrue(Screens.waitFor(() -> code.getText().length() == 4));
        click(activity, R.id.findpwd_success_btn_id);
        assertTrue(Screens.waitFor(activity::isFinishing));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCardBagActivity.class.getName(), next.getComponent().getClassName());
        // The new user is found by phone in the server's users, and that uid must appear in the
        // intent, the login info and the card.
        Map<String, String> user = server.stored("users").stream()
                .filter(u -> "13912340001".equals(u.get("telphone"))).findFirst().get();
        assertEquals(user.get("uid"), next.getStringExtra("uid"));
        assertEquals(user.get("uid"), ((MyApplication) RuntimeEnvironment.getApplication()).getLoginInfo().getUid());
        assertTrue(server.stored("cards").stream()
                .anyMatch(c -> user.get("uid").equals(c.get("uid")) && lid.equals(c.get("lid"))));
    }

    @Test
    public void noCodeWithoutTheSlidePuzzleOrForABadPhoneAndNoPrizeForAWrongCode() {
        ClinicServer server = Screens.server();
        MessageLoginActivity activity = guestClaim();
        ((EditText) activity.findViewById(R.id.find_telphone_edit_id)).setText("13912340002");
        click(activity, R.id.getCode_Btn_id);
        assertEquals("请先滑动下面的图片进行验证", ShadowToast.getTextOfLatestToast());
        // (gap + 50) % 100 moves the slider 50 away from the target: a gap of 30 gives 80, and a
        // gap of 70 gives 20.
        slide(activity, (gap(activity) + 50) % 100);
        click(activity, R.id.getCode_Btn_id);
        assertEquals("请先滑动下面的图片进行验证", ShadowToast.getTextOfLatestToast());

        slide(activity, gap(activity));
        ((EditText) activity.findViewById(R.id.find_telphone_edit_id)).setText("1391234");
        click(activity, R.id.getCode_Btn_id);
        // Even with the puzzle solved, seven digits fail the phone check.
        assertEquals(activity.getString(R.string.telephone_number_illega), ShadowToast.getTextOfLatestToast());
        // The refused request stored no code for the short number.
        assertTrue(server.stored("codes").stream().noneMatch(c -> c.get("telphone").startsWith("1391234")));

        ((EditText) activity.findViewById(R.id.find_telphone_edit_id)).setText("13912340002");
        ((EditText) activity.findViewById(R.id.find_code_edit_id)).setText("0000");
        // None of the three earlier requests was accepted, so no code exists for this phone and
        // 0000 cannot match.
        click(activity, R.id.findpwd_success_btn_id);
        assertTrue(Screens.waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A wrong code creates no user for the phone.
        assertTrue(server.stored("users").stream().noneMatch(u -> "13912340002".equals(u.get("telphone"))));
    }
}
