/*
 * Shows a countdown on a TextView, redrawn once a second by a main-looper Handler, with a weak map
 * tracking the countdown running on each view. startCount stops any other countdown on the same
 * view and runs the first tick at once. Each tick ends the chain if the view left the window after
 * being attached, if its text differs from the last text written, or when time is up.
 */
package com.sollevik.dxyz.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 活动倒计时：每秒刷新一次TextView，显示"距结束X天XX时XX分XX秒"，到时显示"活动已结束"
 * 同一个TextView（列表复用）重新开始倒计时时，先停掉它上一个倒计时；别处改写了它的文字（如"活动已结束"）时也停止
 */
public class CountDownUtils {

    private static final Map<TextView, CountDownUtils> RUNNING = new WeakHashMap<TextView, CountDownUtils>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView textView;
    /** 剩余秒数 */
    private long seconds;
    private boolean attachedOnce;
    private boolean stopped;
    /** 上次写入的文字 */
    private String shown;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (stopped) {
                return;
            }
            if (textView.isAttachedToWindow()) {
                attachedOnce = true;
            } else if (attachedOnce) {
                //列表项已移出屏幕，重新绑定时会再开始新的倒计时
                stop();
                return;
            }
            // shown is null on the first tick, so this check starts only after one write.
            if (shown != null && !shown.equals(textView.getText().toString())) {
                //列表复用时这一行已重新绑定
                stop();
                return;
            }
            if (seconds <= 0) {
                textView.setText("活动已结束");
                stop();
                return;
            }
            // The value is shown before the decrement: starting from 2 shows 2, then 1, then the
            // end text.
            shown = format(seconds);
            textView.setText(shown);
            seconds--;
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * @param seconds  剩余秒数
     * @param textView 显示倒计时的控件
     */
    public CountDownUtils(long seconds, TextView textView) {
        this.seconds = seconds;
        this.textView = textView;
    }

    public void startCount() {
        synchronized (RUNNING) {
            // The old countdown's stop then finds this one in the map and leaves the entry alone.
            CountDownUtils old = RUNNING.put(textView, this);
            if (old != null && old != this) {
                old.stop();
            }
        }
        stopped = false;
        // Clearing pending ticks keeps a repeated startCount from running two chains; the first
        // tick sets text on the calling thread, so the caller must be on the main thread.
        handler.removeCallbacks(tick);
        tick.run();
    }

    private void stop() {
        stopped = true;
        handler.removeCallbacks(tick);
        synchronized (RUNNING) {
            if (RUNNING.get(textView) == this) {
                RUNNING.remove(textView);
            }
        }
    }

    static String format(long totalSeconds) {
        // 90061 seconds gives 1 day, 01 hour, 01 minute and 01 second; the day part is dropped
        // when it is 0.
        long day = totalSeconds / 86400;
        long hour = totalSeconds % 86400 / 3600;
        long minute = totalSeconds % 3600 / 60;
        long second = totalSeconds % 60;
        StringBuilder sb = new StringBuilder("距结束");
        if (day > 0) {
            sb.append(day).append("天");
        }
        sb.append(String.format("%02d时%02d分%02d秒", hour, minute, second));
        return sb.toString();
    }
}
