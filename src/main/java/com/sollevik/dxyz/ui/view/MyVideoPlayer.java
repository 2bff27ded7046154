/*
 * Extends a standard video player with a danmaku overlay and a bottom input bar, both shown only
 * in full screen. Comments are kept in a static shared list. Entering full screen replays them as
 * scrolling text rows and stores this player in a static slot, so adddanmacomment can push new
 * comments to it. Leaving full screen or calling danmaDes clears the overlay and frees that slot,
 * and danmaResume shows the overlay again while still in full screen. The send and tip buttons
 * pass their events to optional listeners.
 */
package com.sollevik.dxyz.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevik.dxyz.bean.UserComment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 带弹幕的视频播放器。全屏时显示弹幕层和底部的输入栏（发弹幕、赞赏），
 * 并通过 OnFullScreenListener 把全屏的播放器交给调用方；评论列表（comments）在全屏时作为弹幕飘过。
 */
public class MyVideoPlayer extends JCVideoPlayerStandard {

    public interface OnFullScreenListener {
        void onFullScreen(MyVideoPlayer fullScreenPlayer);
    }

    public interface OnPayListener {
        void showPay();
    }

    public interface OnSendMsgListener {
        void sendMsg(String msg);
    }

    /** 视频的评论，全屏时作为弹幕显示 */
    public static List<UserComment> comments = new ArrayList<UserComment>();
    /** 正在显示弹幕的（全屏）播放器 */
    private static MyVideoPlayer danmakuPlayer;

    /**
     * Each danmaku crosses in 6000 ms whatever its travel distance, so speed follows the width: a
     * 1080 px player gives 2160 px of travel, about 0.36 px per ms.
     */
    private static final long DANMAKU_DURATION = 6000;
    /**
     * Rows a danmaku can land on; with the 40 dp offset and 28 dp step the rows start at 40, 68,
     * 96, 124 and 152 dp.
     */
    private static final int DANMAKU_LINES = 5;

    private OnFullScreenListener onFullScreenListener;
    private OnPayListener onPayListener;
    private OnSendMsgListener onSendMsgListener;
    private FrameLayout danmakuLayer;
    private LinearLayout inputBar;
    private EditText danmakuInput;
    /**
     * Set by danmaDes so that addDanmaku drops all text until danmaResume or a new full-screen
     * entry clears it.
     */
    private boolean danmakuDestroyed = false;
    private final Random random = new Random();

    public MyVideoPlayer(Context context) {
        this(context, null);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The overlay is added before the input bar, so the bar is drawn over any passing danmaku.
        // Both are added after the base player's own children, so they sit above the video.
        danmakuLayer = new FrameLayout(context);
        danmakuLayer.setClickable(false);
        danmakuLayer.setVisibility(View.GONE);
        addView(danmakuLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(0x88000000);
        inputBar.setVisibility(View.GONE);
        danmakuInput = new EditText(context);
        danmakuInput.setHint("发个弹幕吧");
        danmakuInput.setHintTextColor(Color.LTGRAY);
        danmakuInput.setTextColor(Color.WHITE);
        danmakuInput.setSingleLine(true);
        // Zero width with weight 1 lets the input take all the space left after the two buttons.
        inputBar.addView(danmakuInput, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so empty or whitespace-only text is never sent. The field is
                // cleared in every case, including when no listener is set.
                String msg = danmakuInput.getText().toString().trim();
                if (msg.length() > 0 && onSendMsgListener != null) {
                    onSendMsgListener.sendMsg(msg);
                }
                danmakuInput.setText("");
            }
        });
        inputBar.addView(send);
        Button pay = new Button(context);
        pay.setText("赞赏");
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayListener != null) {
                    onPayListener.showPay();
                }
            }
        });
        inputBar.addView(pay);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        barParams.bottomMargin = dp(36);
        addView(inputBar, barParams);
    }

    public void setOnFullScreenListener(OnFullScreenListener listener) {
        this.onFullScreenListener = listener;
    }

    public void setOnPayListener(OnPayListener listener) {
        this.onPayListener = listener;
    }

    public void setOnSendMsgListener(OnSendMsgListener listener) {
        this.onSendMsgListener = listener;
    }

    public boolean isFullScreen() {
        return currentScreen == SCREEN_WINDOW_FULLSCREEN;
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        // The destroyed flag is reset before the replay below, otherwise addDanmaku would drop
        // every stored comment after an earlier danmaDes.
        danmakuDestroyed = false;
        danmakuPlayer = this;
        danmakuLayer.setVisibility(View.VISIBLE);
        inputBar.setVisibility(View.VISIBLE);
        // Iterates over a copy of the shared list, so the loop is not affected by changes made to
        // comments while it runs.
        for (UserComment comment : new ArrayList<UserComment>(comments)) {
            addDanmaku(comment.getUccontent(), false);
        }
        // Called last, so the listener receives a player whose overlay and input bar are already
        // visible.
        if (onFullScreenListener != null) {
            onFullScreenListener.onFullScreen(this);
        }
    }

    @Override
    public void quitWindowFullscreen() {
        super.quitWindowFullscreen();
        hideDanmu();
    }

    /** 加一条弹幕，isSelf 为自己发的（带边框） */
    public void addDanmaku(String text, boolean isSelf) {
        // Null or empty text is ignored, and so is all text after danmaDes.
        if (danmakuDestroyed || text == null || text.length() == 0) {
            return;
        }
        danmakuLayer.setVisibility(View.VISIBLE);
        final TextView item = new TextView(getContext());
        item.setText(text);
        item.setSingleLine(true);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        if (isSelf) {
            item.setBackgroundColor(0x553F97F6);
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        // A random row out of five; at density 2 this is 80 + nextInt(5) * 56 px, so row index 3
        // gives 248 px.
        params.topMargin = dp(40) + random.nextInt(DANMAKU_LINES) * dp(28);
        danmakuLayer.addView(item, params);
        // Before the first layout the width is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Each item starts one player width to the right and slides linearly to minus that width.
        item.setTranslationX(width);
        item.animate().translationX(-width).setDuration(DANMAKU_DURATION)
                .setInterpolator(new android.view.animation.LinearInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Removing the item when its slide ends stops finished views from piling
                        // up in the layer.
                        danmakuLayer.removeView(item);
                    }
                }).start();
    }

    /** 隐藏并清空弹幕 */
    public void hideDanmu() {
        clearDanmaku();
        danmakuLayer.setVisibility(View.GONE);
        inputBar.setVisibility(View.GONE);
        // The shared slot is cleared only if this player holds it, so hiding any other instance
        // leaves the active full-screen player in place.
        if (danmakuPlayer == this) {
            danmakuPlayer = null;
        }
    }

    /** 页面回到前台：全屏时重新显示弹幕 */
    public void danmaResume() {
        danmakuDestroyed = false;
        // Shows the overlay again only in full screen; comments that were cleared earlier are not
        // replayed here.
        if (isFullScreen()) {
            danmakuLayer.setVisibility(View.VISIBLE);
            inputBar.setVisibility(View.VISIBLE);
        }
    }

    /** 页面销毁：清空弹幕，不再显示 */
    public void danmaDes() {
        danmakuDestroyed = true;
        hideDanmu();
    }

    /** 收到评论：保存，并在全屏播放器上作为弹幕飘过 */
    public static void adddanmacomment(List<UserComment> list) {
        if (list == null) {
            return;
        }
        // Comments are stored even when no player is in full screen, so the next full-screen entry
        // replays them. Passing the same list twice stores its entries twice.
        comments.addAll(list);
        if (danmakuPlayer != null && danmakuPlayer.isFullScreen()) {
            for (UserComment comment : list) {
                danmakuPlayer.addDanmaku(comment.getUccontent(), false);
            }
        }
    }

    private void clearDanmaku() {
        for (int i = 0; i < danmakuLayer.getChildCount(); i++) {
            // Animations are cancelled before the views are removed; a cancelled
            // ViewPropertyAnimator skips its end action, so no removeView runs later for views
            // that are already gone.
            danmakuLayer.getChildAt(i).animate().cancel();
        }
        danmakuLayer.removeAllViews();
    }

    private int dp(float value) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 36 dp at density 2.75
        // gives 99.5, which becomes 99.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
