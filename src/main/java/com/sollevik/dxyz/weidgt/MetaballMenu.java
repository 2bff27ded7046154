/*
 * A horizontal menu bar that paints a coloured ball behind the selected child and animates it
 * across to a newly tapped child. Each click runs select, which records the old and new index,
 * recolours the items and drives fraction from 0 to 1 over 400 ms. dispatchDraw reads those three
 * fields to paint a shrinking source ball, a growing moving ball and a bridge between them, and
 * then the children draw on top. The click is passed on to the listener afterwards, taps on the
 * already selected item included.
 */
package com.sollevik.dxyz.weidgt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevik.dxyz.R;

/**
 * 底部菜单：一排菜单项，选中项背后有一个圆球，切换时圆球像水滴一样拉伸着流到新的项。
 * 点击某项时选中它并调用 MetaballMenuClickListener.onClick(该项)。
 * 布局里没有写子项时，自动生成四项：首页、健康、咨询、我的（id 为 img_index_page、img_health_page、
 * img_consult_page、img_person_page）。
 */
public class MetaballMenu extends LinearLayout implements View.OnClickListener {

    public interface MetaballMenuClickListener {
        void onClick(View view);
    }

    private static final int[] DEFAULT_IDS = {R.id.img_index_page, R.id.img_health_page,
            R.id.img_consult_page, R.id.img_person_page};
    private static final String[] DEFAULT_TITLES = {"首页", "健康", "咨询", "我的"};

    private MetaballMenuClickListener menuClickListener;
    private final Paint ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bridge = new RectF();
    private int selectedIndex = 0;
    private int fromIndex = 0;
    private float fraction = 1f;
    private ValueAnimator animator;

    public MetaballMenu(Context context) {
        this(context, null);
    }

    public MetaballMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        ballPaint.setColor(0xFF2BB5A1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once XML inflation finishes; only an empty layout gets the default items, and in
        // both cases every child is then given this view as its click listener.
        if (getChildCount() == 0) {
            addDefaultItems();
        }
        setupItems();
    }

    private void addDefaultItems() {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < DEFAULT_IDS.length; i++) {
            TextView item = new TextView(getContext());
            item.setId(DEFAULT_IDS[i]);
            item.setText(DEFAULT_TITLES[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setPadding(0, padding, 0, padding);
            // Zero width with weight 1 splits the bar evenly among the items.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void setupItems() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        updateItemColors();
    }

    public void setMenuClickListener(MetaballMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    /** 当前选中项的序号 */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onClick(View view) {
        // indexOfChild returns -1 for a view that is not a direct child; the selection then stays
        // as it is, but the listener still fires.
        int index = indexOfChild(view);
        if (index >= 0) {
            select(index);
        }
        if (menuClickListener != null) {
            menuClickListener.onClick(view);
        }
    }

    private void select(int index) {
        if (index == selectedIndex) {
            return;
        }
        fromIndex = selectedIndex;
        selectedIndex = index;
        updateItemColors();
        // A running transition is cancelled so that only one animator updates fraction; the new
        // one starts from the previous target.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // Reset before start so a frame drawn ahead of the first update already shows the
        // beginning of the transition.
        fraction = 0f;
        animator.start();
    }

    private void updateItemColors() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // setSelected lets state-list drawables react, and the selected label turns white to
            // stand out against the ball.
            child.setSelected(i == selectedIndex);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == selectedIndex ? Color.WHITE : Color.DKGRAY);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The balls are drawn before super.dispatchDraw so the item labels render on top of them.
        if (getChildCount() > 0) {
            drawBalls(canvas);
        }
        super.dispatchDraw(canvas);
    }

    /** 两个圆：原来的缩小、新的放大；中间用随距离变细的桥连起来，形成“融球”效果 */
    private void drawBalls(Canvas canvas) {
        // Both indexes are clamped to the last child, so a selection kept from a longer child list
        // still points at a real view.
        View to = getChildAt(Math.min(selectedIndex, getChildCount() - 1));
        View from = getChildAt(Math.min(fromIndex, getChildCount() - 1));
        // The radius is 90% of half the target item's smaller side, and cy comes from the target
        // for both balls, so all items are treated as sharing one vertical centre.
        float radius = Math.min(to.getHeight(), to.getWidth()) / 2f * 0.9f;
        if (radius <= 0) {
            return;
        }
        float cy = to.getTop() + to.getHeight() / 2f;
        float toX = to.getLeft() + to.getWidth() / 2f;
        float fromX = from.getLeft() + from.getWidth() / 2f;
        if (fraction >= 1f || from == to) {
            canvas.drawCircle(toX, cy, radius, ballPaint);
            return;
        }
        // At fraction 0.5 with radius 40, the source ball has radius 20, the moving ball sits
        // halfway with radius 30, and the bridge's half-height is min(20, 30) × 0.6 = 12, so a
        // 24px-tall bar joins them.
        float headX = fromX + (toX - fromX) * fraction;
        float fromRadius = radius * (1f - fraction);
        float headRadius = radius * (0.5f + 0.5f * fraction);
        canvas.drawCircle(fromX, cy, fromRadius, ballPaint);
        canvas.drawCircle(headX, cy, headRadius, ballPaint);
        float bridgeHalf = Math.min(fromRadius, headRadius) * 0.6f;
        if (bridgeHalf > 0) {
            bridge.set(Math.min(fromX, headX), cy - bridgeHalf, Math.max(fromX, headX), cy + bridgeHalf);
            canvas.drawRoundRect(bridge, bridgeHalf, bridgeHalf, ballPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops update callbacks from invalidating a view that is no longer attached.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
