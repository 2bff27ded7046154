/*
 * Arranges its RadioButton children left to right, wrapping onto new rows when the next button
 * would pass the available width, and reports the trimmed text of a clicked button to an optional
 * listener. onMeasure rebuilds rowViews from scratch and sizes the group from the row heights.
 * onLayout then places the children using that same rowViews list, so it depends on a measure pass
 * having run first. Each RowView keeps a running width and height as children are added, and the
 * row-breaking test in onMeasure reads them.
 */
package com.sollevik.dxyz.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：自定义流式布局RadioGroup
 */
public class CustomRadioGroup extends RadioGroup {
    //item水平方向间隔
    private int horizontalSpacing = 20;
    //Item垂直方向间隔
    private int verticalSpacing = 10;
    /**
     * Kept only so the spacing setters can read the display density.
     */
    private Context mContext;

    private OnclickListener listener;
    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public interface  OnclickListener {
        public void OnText(String text,View v);
    }

    public CustomRadioGroup(Context context) {
        this(context, null);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        rowViews = new ArrayList<>();
    }

    public void setHorizontalSpacing(int M) {
        // The setters take dp and store pixels, while the field defaults of 20 and 10 are already
        // pixels.
        this.horizontalSpacing = dip2px(mContext,M);
    }

    public void setVerticalSpacing(int M) {
        this.verticalSpacing = dip2px(mContext,M);
    }

    public int dip2px(Context context, float dipValue){
        final float scale = context.getResources ().getDisplayMetrics ().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 7 dp at density 1.5 is 10.5,
        // which becomes 11.
        return (int)(dipValue * scale + 0.5f);
    }

    /**
     * 保存每行的集合
     */
    private List<RowView> rowViews;

    /**
     * 自定义的ViewGroup,需要在onMeasure中指定自身大小，并且测量子View大小
     * 首先，遍历子View，获取每个View的大小，并且放入行集合中
     * 其次，测量自身大小
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Rows are rebuilt on every measure pass, so previous rows never carry over.
        rowViews.clear();
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Despite its name, this variable holds the left plus right padding, which is subtracted
        // from the width to get the space available to a row.
        int verticalPadding = getPaddingLeft() + getPaddingRight();
        //存放子View的list
        RowView view = null;
        //获得ViewGroup里child的数量
        for (int index = 0; index < getChildCount(); index++) {
            final View child = getChildAt(index);
            //对RadioButton进行测量
            child.measure(0, 0);
            if (view == null) {
                view = new RowView();
            }
            //如果该行没有View的时候，直接把第一个View添加进去
            if (view.getRowViews().size() == 0) {
                view.addChidView(child);
            } else if (view.getRowWidth() + horizontalSpacing + child.getMeasuredWidth() > (measureWidth - verticalPadding)) {
                //如果新添加的View+viewsize + childView大于最大的宽度的话，换行
                rowViews.add(view); //把当前行加入集合
                view = new RowView(); //换行
                view.addChidView(child); //把新的child加入
            } else {
                //直接加入
                view.addChidView(child);
            }
            // The row being filled is only stored when it breaks or after the last child, so this
            // adds the final row.
            if (index == getChildCount() - 1) {
                rowViews.add(view);
            }
        }
        int maxHeight = 0, maxWidth = measureWidth;
        int horizontalPadding = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < rowViews.size(); i++) {
            horizontalPadding = horizontalPadding + rowViews.get(i).getRowHeight();
        }
        // Height is the top and bottom padding plus every row's height plus one gap between each
        // pair of rows: two 40-high rows with 10 of spacing and no padding give 90. Width always
        // takes the full size from the spec.
        maxHeight = horizontalPadding + verticalSpacing * (rowViews.size()-1);
        setMeasuredDimension(maxWidth, maxHeight);
        // With no children the row list is empty, so the formula above would subtract one spacing;
        // the group is forced to 0 by 0 instead.
        if (this.getChildCount() == 0) {
            setMeasuredDimension(0, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //需要布局的View的相对父View的left
        int currentParentPadding = this.getPaddingLeft();
        //需要布局的起始高度
        int currentParentTopPadding = getPaddingTop();
        for (int index = 0; index < rowViews.size(); index++) {
            RowView rowView = rowViews.get(index);
            //1:确定每个RowView的top
            //2:确定每个RowView里面每个View的left
            if (index > 0) {
                // Each row starts below the previous one by that row's tallest child plus the
                // vertical spacing.
                currentParentTopPadding = currentParentTopPadding + rowViews.get(index - 1).getRowHeight() + verticalSpacing;
            }
            final List<View> children = rowView.getRowViews();
            for (int childIndex = 0; childIndex < children.size(); childIndex++) {
                final View child = children.get(childIndex);
                //每一行的第一个View
                if (childIndex == 0) {
                    child.layout(currentParentPadding, currentParentTopPadding, currentParentPadding + child.getMeasuredWidth(), currentParentTopPadding + child.getMeasuredHeight());
                } else {
                    final View before = children.get(childIndex - 1);
                    int beforeRight = before.getRight();
                    int currentLeft = beforeRight + horizontalSpacing;
                    int currentRight = currentLeft + child.getMeasuredWidth();
                    // Later buttons copy the previous button's top and bottom, so a whole row
                    // takes the first button's height and vertical position.
                    child.layout(currentLeft, before.getTop(), currentRight, before.getBottom());
                }
            }
        }
    }

    /**
     * Tracks one row of children with its running width (the children's widths plus the gaps
     * between them) and its height (the tallest child).
     */
    class RowView {
        private int rowWidth;
        private int rowHeight;
        /**
         * 存放该行的子view的集合
         */
        private List<View> lineViews = new ArrayList<View>();

        public RowView() {
        }

        public List<View> getRowViews() {
            return lineViews;
        }

        public int getRowWidth() {
            return rowWidth;
        }

        public int getRowHeight() {
            return rowHeight;
        }

        public void addChidView(View view) {
            // Skips a view already in this row. Otherwise the view is cast to RadioButton, so any
            // other child type throws, and its click listener is replaced on every measure pass.
            // The listener is read when a click happens, so a listener set later still receives
            // clicks.
            if (!lineViews.contains(view)) {
                ((RadioButton)view).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null)
                        listener.OnText(((RadioButton)v).getText().toString().trim(),v);
                    }
                });
                if (lineViews.size() == 0) {
                    rowWidth = view.getMeasuredWidth();
                } else {
                    rowWidth = rowWidth + horizontalSpacing + view.getMeasuredWidth();
                }
                rowHeight = Math.max(view.getMeasuredHeight(), rowHeight);
                lineViews.add(view);
            }
        }
    }
}
