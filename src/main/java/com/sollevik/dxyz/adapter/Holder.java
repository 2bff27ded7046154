/*
 * Plain package-private holder of view references for a professor row, with no logic, so whatever
 * code fills it decides which view each field points at.
 */
package com.sollevik.dxyz.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class Holder {
    public LinearLayout professor_drawable_ll;

    // 名字
    public TextView professor_name11;

    public ImageView professor_img;
    public TextView professor_name;
    public TextView professor_postion;
    public TextView professor_yiyuan;
    public TextView professor_content;
    public TextView professor_id;
    public LinearLayout professor_link;

    public LinearLayout professor_link1;
}
