// Stand-in for LikeButton (org.like): a toggle heart; a tap flips it and reports liked/unLiked.
package org.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LikeButton extends FrameLayout {

    private final TextView icon;
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        icon = new TextView(context);
        icon.setTextSize(20);
        icon.setGravity(Gravity.CENTER);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        applyState();
    }

    /** Sets the state without reporting it. */
    public void setLiked(boolean liked) {
        this.liked = liked;
        applyState();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.onLikeListener = listener;
    }

    @Override
    public boolean performClick() {
        setLiked(!liked);
        if (onLikeListener != null) {
            if (liked) {
                onLikeListener.liked(this);
            } else {
                onLikeListener.unLiked(this);
            }
        }
        return super.performClick();
    }

    private void applyState() {
        icon.setText(liked ? "\u2665" : "\u2661");
        icon.setTextColor(liked ? Color.rgb(0xF6, 0x64, 0x67) : Color.GRAY);
    }
}
