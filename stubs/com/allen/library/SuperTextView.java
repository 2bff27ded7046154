// Stand-in for SuperTextView (com.allen.library, SuperTextView): a row showing a left icon and text,
// a centre text and a right text and icon as child views; a click is reported to its listener.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    private final ImageView leftIcon;
    private final TextView leftText;
    private final TextView centerText;
    private final TextView rightText;
    private final ImageView rightIcon;
    private OnSuperTextViewClickListener listener;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        leftText = new TextView(context);
        centerText = new TextView(context);
        centerText.setGravity(Gravity.CENTER);
        rightText = new TextView(context);
        rightIcon = new ImageView(context);
        addView(leftIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(centerText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only these attributes are read; the library's colour, size and other styling attributes
        // are ignored here.
        setLeftString(attr(attrs, "sLeftTextString"));
        CharSequence center = attr(attrs, "sCenterTextString");
        setCenterString(center != null ? center : attr(attrs, "text"));
        setRightString(attr(attrs, "sRightTextString"));
        setLeftIcon(icon(attrs, "sLeftIconRes"));
        setRightIcon(icon(attrs, "sRightIconRes"));
    }

    /** Reads a text attribute by name (any namespace): a resource reference or a literal. */
    private CharSequence attr(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                return res != 0 ? getResources().getText(res) : attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private Drawable icon(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                return res != 0 ? getResources().getDrawable(res) : null;
            }
        }
        return null;
    }

    private static void set(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public SuperTextView setLeftString(CharSequence text) {
        set(leftText, text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        set(centerText, text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        set(rightText, text);
        return this;
    }

    public String getLeftString() {
        return leftText.getText().toString();
    }

    public String getCenterString() {
        return centerText.getText().toString();
    }

    public String getRightString() {
        return rightText.getText().toString();
    }

    public SuperTextView setCenterTextColor(int color) {
        centerText.setTextColor(color);
        return this;
    }

    public SuperTextView setLeftIcon(Drawable drawable) {
        leftIcon.setImageDrawable(drawable);
        leftIcon.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setRightIcon(Drawable drawable) {
        rightIcon.setImageDrawable(drawable);
        rightIcon.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        this.listener = listener;
        setClickable(true);
        return this;
    }

    /** A click (a user's tap, or performClick() in a test) goes to the OnClickListener and to the listener. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (listener != null) {
            listener.onClickListener(this);
            return true;
        }
        return handled;
    }
}
