package com.sollevik.dxyz.interfacepackage;

import android.view.View;

/**
 * Every callback gets the item view, and the release callback reports the direction through
 * isNext.
 */
public  interface OnViewPagerListener {
    /**
     * 初始化完成
     *
     * @param itemView
     */
    void onInitComplete(View itemView);

    /**
     * 释放
     *
     * @param isNext   是否是下一个
     * @param position 当前item下标
     */
    void onPageRelease(boolean isNext, int position, View itemView);

    /**
     * 选中
     *
     * @param position        当前item下标
     * @param isBottom        是否是底部
     * @param itemView
     */
    void onPageSelected(int position, boolean isBottom, View itemView);
}
