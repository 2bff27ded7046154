/*
 * Callback reporting a click on a view together with its ArticleItem.
 */
package com.sollevik.dxyz.interfacepackage;

import android.view.View;

import com.sollevik.dxyz.bean.ArticleItem;

public  interface ItemClickListenerCollect {
    void Onclick(View v, ArticleItem m);
}
