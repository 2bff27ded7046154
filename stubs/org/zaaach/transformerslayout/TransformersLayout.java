// Stand-in for TransformersLayout (org.zaaach.transformerslayout): shows its data as a horizontally
// scrolling grid of `lines` rows, each item inflated from the creator's layout and bound by its Holder;
// a click on an item is reported to the item click listener (the one added last: adapters add one on
// every bind).
package org.zaaach.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import org.zaaach.transformerslayout.holder.Holder;
import org.zaaach.transformerslayout.holder.TransformersHolderCreator;
import org.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TransformersLayout<T> extends LinearLayout {

    private final LinearLayout rows;
    private final List<T> dataList = new ArrayList<>();
    private OnTransformersItemClickListener listener;
    private TransformersOptions options = new TransformersOptions.Builder().build();

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        scroll.addView(rows, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void apply(TransformersOptions options) {
        if (options != null) {
            this.options = options;
        }
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        rows.removeAllViews();
        for (int r = 0; r < options.lines; r++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            rows.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        int itemWidth = getResources().getDisplayMetrics().widthPixels / options.spanCount;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < dataList.size(); i++) {
            LinearLayout row = (LinearLayout) rows.getChildAt((i / options.spanCount) % options.lines);
            View itemView = inflater.inflate(creator.getLayoutId(), row, false);
            Holder<T> holder = creator.createHolder(itemView);
            holder.onBind(getContext(), dataList, dataList.get(i), i);
            final int position = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            row.addView(itemView, new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));
        }
    }
}
