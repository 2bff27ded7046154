/*
 * TextView that toggles between three lines with a trailing ellipsis and the full text when
 * clicked. Both the click listener and setExpanded go through applyState.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 可展开的文字：默认最多显示 3 行（末尾省略），点击展开全文，再点收起。
 * 调用方设置了自己的点击监听时，以调用方的为准。
 */
public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 3;
    private boolean expanded = false;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applying the state during construction makes the text start collapsed before any click.
        applyState();
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(!expanded);
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        applyState();
    }

    private void applyState() {
        if (expanded) {
            // Integer.MAX_VALUE lifts the line limit, and clearing ellipsize stops the expanded
            // text from being cut off.
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
