package com.sollevik.dxyz.base;

/**
 * 所有 MVP 视图的父接口：请求开始/结束时由 Presenter 通知
 */
public interface BaseView {
    /**
     * Called when a request starts.
     */
    void showLoading();

    /**
     * Called when the request ends, whether it succeeded or failed.
     */
    void hideLoading();
}
