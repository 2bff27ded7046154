/*
 * Books through the scheduling screen reached from the home feed's hospital card. open taps the
 * card and checks the title, and type sets a field. getCode enters a phone, taps the code button
 * and passes the captcha. submitAndConfirm presses submit and accepts the confirmation dialog. One
 * test picks a week-grid slot and a doctor, gets a code and checks the booking the server stored.
 * The other shows the form refusing an empty name, a short phone and a wrong code, with no booking
 * stored.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.Flows;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import clinic.server.ClinicServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AptmtSchedulingActivityTest {

    /** From the home feed's hospital card (预约, style 15) to the booking screen. */
    private static AptmtSchedulingActivity open() {
        MainActivity main = Flows.main();
        Flows.find(main, R.id.yy_yuyue).performClick();
        AptmtSchedulingActivity activity = Flows.next(main, AptmtSchedulingActivity.class);
        assertEquals("免费预约", activity.getToolbarTitle().getText().toString());
        return activity;
    }

    private static void type(AptmtSchedulingActivity activity, int id, String text) {
        ((TextView) Flows.find(activity, id)).setText(text);
    }

    private static void getCode(AptmtSchedulingActivity activity, String phone) {
        type(activity, R.id.appointment_phone_number_et, phone);
        Flows.find(activity, R.id.getCode_Btn_id).performClick();
        // The captcha is passed after the code button is tapped, so this call must follow the
        // click.
        Flows.passCaptcha();
    }

    private static void submitAndConfirm(AptmtSchedulingActivity activity) {
        Flows.find(activity, R.id.appointment_refer_button).performClick();
        // The latest dialog is the confirmation raised by submit; its positive button sends the
        // booking.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void booksTheChosenDoctorAndSlotWithTheSmsCode() {
        ClinicServer server = Screens.server();
        AptmtSchedulingActivity activity = open();
        // Monday morning in the week grid (row 上午, column 周一): the doctors on duty that day come from the server
        RecyclerView week = (RecyclerView) Flows.find(activity, R.id.item_recyclerview_grid);
        // The toast below confirms which slot position 9 is.
        week.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.item_txt).performClick();
        assertEquals("您选择了预约：周一上午", ShadowToast.getTextOfLatestToast());
        // The duty doctors arrive after the server's reply. The click goes to the name's parent
        // row, not to the text view itself.
        assertTrue(Screens.waitFor(() -> Flows.text(activity, "王海") != null));
        ((android.view.View) Flows.text(activity, "王海").getParent()).performClick();

        type(activity, R.id.appointment_name_et, "赵一");
        getCode(activity, "13800009001");
        EditText code = (EditText) Flows.find(activity, R.id.appointment_phone_code_et);
        // The code field fills itself with four digits once the code arrives, so the test never
        // types it.
        assertTrue(Screens.waitFor(() -> code.getText().length() == 4));
        type(activity, R.id.appointment_desc_bet, "夜间抽搐两次");
        submitAndConfirm(activity);
        assertTrue(Screens.waitFor(activity::isFinishing));
        Map<String, String> booking = server.stored("bookings").stream()
                .filter(b -> "13800009001".equals(b.get("telphone"))).findFirst().get();
        assertEquals("王海", booking.get("doctor"));
        assertEquals("神经外科", booking.get("section"));
        assertEquals("赵一", booking.get("username"));
        // The stored description carries a prefix the screen adds before what was typed.
        assertEquals("周一上午", booking.get("week"));
        assertEquals("补充说明：夜间抽搐两次", booking.get("desc"));
    }

    @Test
    public void refusesAnEmptyNameABadPhoneAndAWrongCode() {
        ClinicServer server = Screens.server();
        AptmtSchedulingActivity activity = open();
        type(activity, R.id.appointment_phone_number_et, "13800009002");
        type(activity, R.id.appointment_desc_bet, "头痛");
        Flows.find(activity, R.id.appointment_refer_button).performClick();
        // Phone and description are set but the name is not, so submit stops at the name check.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());

        // A seven-digit phone makes the code button show the illegal-number toast.
        getCode(activity, "1380000");
        assertEquals(activity.getString(R.string.telephone_number_illega), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.appointment_name_et, "钱二");
        type(activity, R.id.appointment_phone_number_et, "13800009002");
        // A typed code that the server refuses; the refusal comes back in the server's reply, so
        // it is waited for.
        type(activity, R.id.appointment_phone_code_et, "0000");
        submitAndConfirm(activity);
        assertTrue(Screens.waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        // noneMatch shows that nothing was stored under this test's phone after the refusal.
        assertTrue(server.stored("bookings").stream().noneMatch(b -> "13800009002".equals(b.get("telphone"))));
    }
}
