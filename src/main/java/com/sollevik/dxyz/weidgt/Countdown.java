/*
 * Forwards the target TextView, the total duration and the tick interval in milliseconds unchanged
 * to the ui.widget Countdown constructor.
 */
package com.sollevik.dxyz.weidgt;

import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时（new Countdown(按钮, 总毫秒, 间隔毫秒).start()）。
 * 旧版用的名字，实现在 {@link com.sollevik.dxyz.ui.widget.Countdown}。
 */
public class Countdown extends com.sollevik.dxyz.ui.widget.Countdown {

    public Countdown(TextView textView, long millisInFuture, long countDownInterval) {
        super(textView, millisInFuture, countDownInterval);
    }
}
