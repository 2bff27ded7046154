// Stand-in for GoodView (com.wx.goodview): a popup with a short text (e.g. "点赞+1") that rises from a view
// and goes away.
package com.wx.goodview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class GoodView extends PopupWindow {

    private static final long DURATION = 800L;

    private final TextView textView;
    private int showCount;

    public GoodView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Color.RED);
        textView.setText("+1");
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
        setFocusable(false);
    }

    /** Text, colour and size (sp) of the popup. */
    public void setTextInfo(String text, int textColor, int textSize) {
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /** Shows the text just above the view, lets it rise and fade, then dismisses it. */
    public void show(View anchor) {
        showCount++;
        if (anchor.getWindowToken() == null) {
            return;
        }
        if (isShowing()) {
            dismiss();
        }
        textView.setAlpha(1f);
        textView.setTranslationY(0f);
        showAsDropDown(anchor, 0, -anchor.getHeight() * 2);
        textView.animate().translationY(-anchor.getHeight()).alpha(0f).setDuration(DURATION).start();
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, DURATION);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /** How many times show() ran. */
    public int getShowCount() {
        return showCount;
    }
}
