/*
 * Plain package-private holder of view references for a professor row with two circular images; it
 * has no logic, and its filler chooses every view.
 */
package com.sollevik.dxyz.adapter;

import android.widget.TextView;

import com.sollevik.dxyz.weidgt.CircleImageView;

class Holder1 {
    public CircleImageView professor_img;
    public TextView professor_name;
    public TextView professor_item_yisheng;
    public TextView professor_item_star;
    public TextView professor_item_number;
    public TextView professor_item_booking_number;
    public TextView professor_item_miaoshu;
    public TextView professor_item_miaoshu1;
    public TextView professor_item_miaoshu3;
    public CircleImageView professor_img1;
}
