/*
 * Circular image preset with a white border 2 dp wide, rounded to whole pixels, e.g. 6 px at
 * density 3.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 医生头像：圆形图片加白色描边。
 */
public class CircleImageDoctorView extends CircleImageView {

    public CircleImageDoctorView(Context context) {
        this(context, null);
    }

    public CircleImageDoctorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBorder(Math.round(2 * getResources().getDisplayMetrics().density), Color.WHITE);
    }
}
