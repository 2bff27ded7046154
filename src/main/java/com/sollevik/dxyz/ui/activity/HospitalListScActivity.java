/*
 * Shows the style 7 column as the style 6 hospital list by overwriting the style extra before the
 * parent onCreate reads it.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

//医院列表的变体：样式7（医院地图）的栏目，按样式6的医院列表展示
public class HospitalListScActivity extends ArticleListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //样式6：HospitalRecycleAdapter，读recommendhospital.hospitallist
        getIntent().putExtra("categorygstyle", "6");
        super.onCreate(savedInstanceState);
    }
}
