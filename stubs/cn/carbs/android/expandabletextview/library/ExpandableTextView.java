// Stand-in for ExpandableTextView (cn.carbs.android.expandabletextview.library): a text view that shows its
// text folded to a few lines; a tap unfolds or folds it.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    /**
     * Fixed; attrs are ignored, unlike the library's etv_MaxLinesOnShrink attribute.
     */
    private static final int FOLDED_LINES = 3;

    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyState();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Unfolds the text if folded, folds it if unfolded. */
    public void toggle() {
        expanded = !expanded;
        applyState();
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
