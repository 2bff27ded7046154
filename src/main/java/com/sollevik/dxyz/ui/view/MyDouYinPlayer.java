/*
 * Full-page player for a vertical swipe list. It hides the fullscreen button, and when playback
 * completes it first lets the base player handle completion, then calls the registered listener so
 * the caller can move to the next item.
 */
package com.sollevik.dxyz.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 抖音式竖屏视频列表里的播放器：整页显示，点画面暂停/继续，播完通知 OnItemClickListener（翻到下一个）。
 */
public class MyDouYinPlayer extends JZVideoPlayerStandard {

    /** 视频播放完毕 */
    public interface OnItemClickListener {
        void onItemClick();
    }

    private OnItemClickListener finishListener;

    public MyDouYinPlayer(Context context) {
        this(context, null);
    }

    public MyDouYinPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullscreenButton.setVisibility(View.GONE);
    }

    public void setFinishListerer(OnItemClickListener listener) {
        this.finishListener = listener;
    }

    @Override
    protected void onAutoCompletion() {
        super.onAutoCompletion();
        // A listener is optional; without one, completion is left entirely to the base player.
        if (finishListener != null) {
            finishListener.onItemClick();
        }
    }
}
