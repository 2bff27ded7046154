/*
 * Shows the style 5 column as the style 4 expert list by overwriting the style extra before the
 * parent onCreate reads it.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

//专家列表的变体：样式5（专家讲堂）的栏目，按样式4的专家列表展示
public class ProfessorListScActivity extends ArticleListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //样式4：ProfessorRecycleAdapter，读recommenddoctor.doctorlist，页码从1开始
        getIntent().putExtra("categorygstyle", "4");
        super.onCreate(savedInstanceState);
    }
}
