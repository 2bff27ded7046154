/*
 * One test: the button label of RegisterPicCodeActivity follows the phone field. Typing a number
 * turns it to 确定, and clearing the field turns it back to 获取验证码.
 */
package com.sollevik.dxyz.activity;

import android.widget.TextView;

import com.sollevik.dxyz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RegisterPicCodeActivityTest {

    @Test
    public void theButtonConfirmsOnceAPhoneIsTyped() {
        // app() is called only to run Screens.server() and point the screens' static contexts at
        // the application.
        OldHome.app();
        RegisterPicCodeActivity screen = Robolectric.buildActivity(RegisterPicCodeActivity.class).setup().get();
        TextView phone = screen.findViewById(R.id.registerpiccode_telphone_edit_id);
        TextView button = screen.findViewById(R.id.getCodepic_Btn_id);
        phone.setText("13900001616");
        assertEquals("确定", button.getText().toString());
        phone.setText("");
        assertEquals("获取验证码", button.getText().toString());
    }
}
