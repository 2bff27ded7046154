/*
 * Runs a countdown on either a TextView or a SuperTextView. Each tick disables the view and shows
 * the seconds left, and finishing re-enables it with a retry label. Each constructor sets just one
 * of the two text fields, and view holds whichever one was given.
 */
package com.sollevik.dxyz.ui.widget;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;

/**
 * 获取验证码按钮的倒计时：倒计时期间按钮不可点，显示剩余秒数，结束后恢复。
 */
public class Countdown extends CountDownTimer {

    private View view;
    private TextView textView;
    private SuperTextView superTextView;

    public Countdown(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = textView;
        this.textView = textView;
    }

    public Countdown(SuperTextView superTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = superTextView;
        this.superTextView = superTextView;
    }

    private void show(String text) {
        if (textView != null) {
            textView.setText(text);
        } else if (superTextView != null) {
            superTextView.setCenterString(text);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setClickable(false);
        view.setEnabled(false);
        // Adding 999 rounds up, so 59001 ms shows 60 and 1 ms shows 1; the label never reads 0
        // while ticking.
        show((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        show("重新获取验证码");
        view.setEnabled(true);
        view.setClickable(true);
    }
}
