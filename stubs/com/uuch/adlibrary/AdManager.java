// Stand-in for the AdDialog library (com.uuch.adlibrary, AdManager): shows the ads' images side by side
// in a dialog (a horizontal scroller, the page transformer applied while scrolling) with a close
// button; a click on an image is reported to the OnImageClickListener.
package com.uuch.adlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.uuch.adlibrary.bean.AdInfo;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    public interface OnImageClickListener {
        void onImageClick(View view, AdInfo advInfo);
    }

    private final Context context;
    private final List<AdInfo> adInfos;
    private OnImageClickListener listener;
    private ViewPager.PageTransformer transformer;
    private Dialog dialog;

    public AdManager(Context context, ArrayList<AdInfo> adInfos) {
        this.context = context;
        this.adInfos = adInfos == null ? new ArrayList<AdInfo>() : new ArrayList<>(adInfos);
    }

    public AdManager setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
        return this;
    }

    public AdManager setPageTransformer(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
        return this;
    }

    /**
     * Shows the dialog (animType, the entry animation, is not played). Each page is a FrameLayout
     * tagged with its AdInfo (content description = the ad's title) holding the ad's ImageView (untagged:
     * Glide keeps its request in the view's tag).
     */
    public void showAdDialog(int animType) {
        if (adInfos.isEmpty() || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        final int pageWidth = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        final LinearLayout pages = new LinearLayout(context);
        for (final AdInfo info : adInfos) {
            FrameLayout page = new FrameLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            page.setTag(info);
            page.setContentDescription(info.getTitle());
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onImageClick(v, info);
                    }
                }
            });
            if (info.getActivityImg() != null && info.getActivityImg().length() > 0) {
                Glide.with(context.getApplicationContext()).load(info.getActivityImg()).into(image);
            }
            pages.addView(page, new LinearLayout.LayoutParams(pageWidth, pageWidth * 4 / 3));
        }
        HorizontalScrollView scroller = new HorizontalScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                if (transformer != null) {
                    for (int i = 0; i < pages.getChildCount(); i++) {
                        View page = pages.getChildAt(i);
                        transformer.transformPage(page, (page.getLeft() - l) / (float) pageWidth);
                    }
                }
            }
        };
        scroller.setHorizontalScrollBarEnabled(false);
        scroller.addView(pages);

        TextView close = new TextView(context);
        close.setText("\u00D7");
        close.setTextSize(24);
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        int size = (int) (context.getResources().getDisplayMetrics().density * 40);
        FrameLayout root = new FrameLayout(context);
        root.addView(scroller, new FrameLayout.LayoutParams(pageWidth, pageWidth * 4 / 3, Gravity.CENTER));
        root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.show();
    }
}
