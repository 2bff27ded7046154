/*
 * Click callback passing the clicked view with its ArticleItem.
 */
package com.sollevik.dxyz.interfacepackage;

import android.view.View;

import com.sollevik.dxyz.bean.ArticleItem;

public  interface ItemClickListenerPraise {
    void Onclick(View v, ArticleItem m);
}
