/*
 * ViewPager that wraps a plain Adapter in a PagerAdapter, can auto-advance on a main-thread
 * Handler, and reports the current page to a CircleFlowIndicator. The indicator gets the page
 * modulo mSideBuffer. flowTask reposts itself while autoFlow is set and there is more than one
 * page. Touch pauses it on DOWN and restarts the full delay on UP or CANCEL. Detaching from the
 * window removes it, and attaching reposts it if autoFlow is still on. setSelection,
 * setFlowIndicator and the page listener read mSideBuffer when they run, so the real count needs
 * to be set before they map positions.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：显示 Adapter 的各页，可左右滑动（isScrollEnable），startAutoFlowTimer 后每隔 timeSpan 毫秒自动翻页。
 * 适配器可返回很大的数量（循环轮播），mSideBuffer 为实际张数，用于指示器。
 */
public class MyViewFlow extends ViewPager {

    /** 是否允许手指滑动 */
    public boolean isScrollEnable = true;
    private Adapter adapter;
    private int mSideBuffer = 0;
    /**
     * Delay in milliseconds between automatic page turns, and also before the first turn after a
     * start or restart.
     */
    private long timeSpan = 3000;
    private CircleFlowIndicator indicator;
    private boolean autoFlow = false;
    /**
     * The main looper makes flowTask run on the UI thread, where setCurrentItem is called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable flowTask = new Runnable() {
        @Override
        public void run() {
            if (autoFlow && getAdapter() != null && getAdapter().getCount() > 1) {
                int next = getCurrentItem() + 1;
                // Stepping past the last page wraps to 0 with animation. With 5 pages, item 4 goes
                // to 0.
                setCurrentItem(next < getAdapter().getCount() ? next : 0, true);
                // The task reposts only inside the if, so the loop ends by itself once autoFlow is
                // false or the adapter has one page or fewer.
                handler.postDelayed(this, timeSpan);
            }
        }
    };

    public MyViewFlow(Context context) {
        this(context, null);
    }

    public MyViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    // Maps a page in the long looped range to its real image index. With 5 images,
                    // page 10003 shows dot 3.
                    indicator.setCurrent(mSideBuffer > 0 ? position % mSideBuffer : position);
                }
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // This calls ViewPager's setAdapter(PagerAdapter) overload, not this method again.
        setAdapter(new FlowPagerAdapter(adapter));
    }

    /** 实际的图片张数 */
    public void setmSideBuffer(int sideBuffer) {
        this.mSideBuffer = sideBuffer;
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
        if (indicator != null) {
            indicator.setCurrent(mSideBuffer > 0 ? getCurrentItem() % mSideBuffer : getCurrentItem());
        }
    }

    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    /** 跳到第 position 张（循环轮播时落在中间，可向两边滑） */
    public void setSelection(int position) {
        if (getAdapter() == null) {
            return;
        }
        int count = getAdapter().getCount();
        int target = position;
        // The list is treated as looped only when the adapter holds more than two rounds of
        // images.
        if (mSideBuffer > 0 && count > mSideBuffer * 2) {
            // Example with mSideBuffer 5, count 100000 and position 2: middle = min(50000, 50000)
            // = 50000, and 50000 - 0 + 2 = 50002. That lands on the same image as position 2, with
            // many pages on either side.
            int middle = Math.min(count / 2, mSideBuffer * 10000);
            target = middle - middle % mSideBuffer + position % mSideBuffer;
        }
        // A target outside 0..count-1 is ignored, so a non-looped position past the end does
        // nothing.
        if (target >= 0 && target < count) {
            setCurrentItem(target, false);
        }
    }

    public void startAutoFlowTimer() {
        autoFlow = true;
        // Removing first keeps repeated starts from stacking several pending tasks.
        handler.removeCallbacks(flowTask);
        handler.postDelayed(flowTask, timeSpan);
    }

    public void stopAutoFlowTimer() {
        autoFlow = false;
        handler.removeCallbacks(flowTask);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent stops the pager from paging or pausing the
        // timer on touch.
        if (!isScrollEnable) {
            return false;
        }
        pauseWhileTouched(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isScrollEnable) {
            return false;
        }
        pauseWhileTouched(ev);
        return super.onTouchEvent(ev);
    }

    private void pauseWhileTouched(MotionEvent ev) {
        if (!autoFlow) {
            return;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(flowTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(flowTask);
            handler.postDelayed(flowTask, timeSpan);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoFlow) {
            handler.removeCallbacks(flowTask);
            handler.postDelayed(flowTask, timeSpan);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(flowTask);
        super.onDetachedFromWindow();
    }

    /** 把 Adapter 的 getView 接到 ViewPager 上，回收移出的页面 */
    private static class FlowPagerAdapter extends PagerAdapter {
        private final Adapter adapter;
        private final List<View> recycled = new ArrayList<View>();

        FlowPagerAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the most recently destroyed page as convertView. That view came from another
            // position, so getView has to rebind all of its content.
            View convertView = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
            View view = adapter.getView(position, convertView, container);
            // A view can have only one parent, so it is detached from any previous container
            // before being added.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // Destroyed pages go into the pool that instantiateItem draws from.
            recycled.add((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
