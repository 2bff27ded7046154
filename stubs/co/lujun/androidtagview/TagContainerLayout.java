// Stand-in for AndroidTagView (co.lujun.androidtagview, TagContainerLayout): holds its tags as child
// TagViews laid out in wrapping rows; a click on a tag is reported to its OnTagClickListener.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {

    private final List<String> tags = new ArrayList<>();
    /**
     * Only onTagClick and onTagLongClick are ever called on this listener in this stub; the
     * library also calls onTagCrossClick when a tag's cross icon is tapped and onSelectedTagDrag
     * when a selected tag is dragged.
     */
    private TagView.OnTagClickListener listener;
    private final int gap;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (5 * context.getResources().getDisplayMetrics().density);
    }

    public void setTags(List<String> list) {
        removeAllTags();
        if (list != null) {
            for (String tag : list) {
                addTag(tag);
            }
        }
    }

    public void addTag(String text) {
        final TagView view = new TagView(getContext(), text);
        tags.add(text);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    int position = indexOfChild(v);
                    listener.onTagClick(position, tags.get(position));
                }
            }
        });
        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    int position = indexOfChild(v);
                    listener.onTagLongClick(position, tags.get(position));
                }
                return true;
            }
        });
        addView(view);
    }

    public void removeAllTags() {
        tags.clear();
        removeAllViews();
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int maxRight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (bounded && x > getPaddingLeft() && x + child.getMeasuredWidth() > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            maxRight = Math.max(maxRight, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(maxRight + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
