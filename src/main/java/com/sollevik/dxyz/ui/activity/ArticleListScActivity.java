/*
 * Opens the style 1 column as a style 0 article list by overwriting the style extra before the
 * parent onCreate reads it.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

//文章列表的变体：样式1（小编推荐）的栏目，按样式0的文章列表展示
public class ArticleListScActivity extends ArticleListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //父类按categorygstyle选适配器和返回的数据块，样式1读recommendarticle
        getIntent().putExtra("categorygstyle", "0");
        super.onCreate(savedInstanceState);
    }
}
