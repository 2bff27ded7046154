// Stand-in for AndroidTagView (co.lujun.androidtagview, TagView): one tag, shown as a text.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * This stub is a plain padded TextView; the library's TagView draws its own background, border and
 * text.
 */
public class TagView extends TextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context) {
        this(context, (AttributeSet) null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        setPadding(2 * pad, pad, 2 * pad, pad);
    }

    public TagView(Context context, String text) {
        this(context, (AttributeSet) null);
        setText(text);
    }
}
