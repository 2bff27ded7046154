/*
 * Click callback passing the clicked view, its ArticleItem and a TextView.
 */
package com.sollevik.dxyz.interfacepackage;

import android.view.View;
import android.widget.TextView;

import com.sollevik.dxyz.bean.ArticleItem;

public  interface ItemClickListenerLiked {
    void Onclick(View v, ArticleItem m, TextView tv);
}
