/*
 * Click callback passing the clicked view and its associated ArticleItem.
 */
package com.sollevik.dxyz.interfacepackage;

import android.view.View;

import com.sollevik.dxyz.bean.ArticleItem;

public  interface ItemClickListenerComment {
    void Onclick(View v, ArticleItem m);
}
