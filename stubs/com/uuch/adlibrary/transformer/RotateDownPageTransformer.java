// Stand-in for the AdDialog library (com.uuch.adlibrary, RotateDownPageTransformer): pages turn about
// their bottom edge as they slide.
package com.uuch.adlibrary.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotateDownPageTransformer implements ViewPager.PageTransformer {

    private static final float MAX_ROTATE = 20f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setRotation(0);
        } else {
            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(page.getHeight());
            page.setRotation(MAX_ROTATE * position);
        }
    }
}
