/*
 * Click and long-click callbacks by position; one overload also passes a path and two ImageViews.
 */
package com.sollevik.dxyz.interfacepackage;

import android.view.View;
import android.widget.ImageView;

public  interface ItemClickListenerVoice {
    void Onclick(View v,int position);
    void Onclick(View v,int position,String path, ImageView textView, ImageView textView1);
    void OnLongClick(View v, int position);
}
