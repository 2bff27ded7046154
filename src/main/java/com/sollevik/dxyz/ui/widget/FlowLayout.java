/*
 * Fills the inherited flow layout with one 28dp circular image per URL, each with 3dp margins on
 * every side and loaded through Glide. Placement and wrapping are left to the superclass.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 流式排列的头像（回答问题的医生头像）：setUrls 按图片地址逐个显示圆形头像，放不下就换行。
 */
public class FlowLayout extends com.sollevik.dxyz.layout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrls(List<String> urls) {
        // Clearing first makes each call replace the previous heads; a null list leaves the layout
        // empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Sizes are rounded to whole pixels: at density 2.75 a head is 77px and a margin is 8px.
        int size = Math.round(28 * density);
        int margin = Math.round(3 * density);
        for (String url : urls) {
            CircleImageView head = new CircleImageView(getContext());
            head.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // MarginLayoutParams carries the margins so the parent layout can read them.
            MarginLayoutParams lp = new MarginLayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            addView(head, lp);
            Glide.with(getContext()).load(url).into(head);
        }
    }
}
