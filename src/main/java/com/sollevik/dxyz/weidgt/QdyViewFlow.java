/*
 * Wraps the base pager so that a listener learns which page View became current and at which
 * adapter position. setAdapter wraps the caller's adapter in a BaseAdapter whose getView records,
 * in a weak map, the position each returned View shows. The page-change listener added in the
 * constructor calls notifySwitched, which looks that View up among the current children. If the
 * View is found, the listener is called at once; if not, a single retry is posted. Nothing is
 * reported while no ViewSwitchListener is set.
 */
package com.sollevik.dxyz.weidgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import com.sollevik.dxyz.ui.widget.MyViewFlow;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 轮播图 / 引导页（旧版用的名字，实现在 {@link MyViewFlow}），另有翻页回调：
 * setOnViewSwitchListener 后每翻到一页调用 onSwitched(该页的 View, 适配器中的位置)。
 */
public class QdyViewFlow extends MyViewFlow {

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    private ViewSwitchListener viewSwitchListener;
    /** 页面 View → 它当前显示的适配器位置 */
    private final Map<View, Integer> positions = new WeakHashMap<View, Integer>();

    public QdyViewFlow(Context context) {
        this(context, null);
    }

    public QdyViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifySwitched(position);
            }
        });
    }

    public void setOnViewSwitchListener(ViewSwitchListener listener) {
        this.viewSwitchListener = listener;
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        // Entries from the previous adapter are dropped so that a child left over from it cannot
        // match a position in the new data.
        positions.clear();
        // A null adapter is passed through unchanged. Otherwise every method forwards to the given
        // adapter, and only getView adds the recording step.
        super.setAdapter(adapter == null ? null : new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public Object getItem(int position) {
                return adapter.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return adapter.getItemId(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = adapter.getView(position, convertView, parent);
                // The key is the View actually returned. If the adapter reuses convertView, the
                // entry is overwritten with the new position. Because the keys are weak, Views the
                // pager drops also leave the map.
                positions.put(view, position);
                return view;
            }
        });
    }

    private View viewAt(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Integer shown = positions.get(child);
            // The null check is needed because children not built through the wrapped getView have
            // no entry. The comparison unboxes the Integer. The first matching child wins.
            if (shown != null && shown == position) {
                return child;
            }
        }
        return null;
    }

    private void notifySwitched(final int position) {
        if (viewSwitchListener == null) {
            return;
        }
        View view = viewAt(position);
        if (view != null) {
            viewSwitchListener.onSwitched(view, position);
            return;
        }
        // 该页还没建好（翻页时 ViewPager 之后才生成页面），建好后再回调
        post(new Runnable() {
            @Override
            public void run() {
                // The post runs after pending work on the main thread. It is skipped if the user
                // has already paged elsewhere or the listener has been cleared. viewAt can still
                // return null here, so onSwitched may receive a null view.
                if (viewSwitchListener != null && getCurrentItem() == position) {
                    viewSwitchListener.onSwitched(viewAt(position), position);
                }
            }
        });
    }
}
