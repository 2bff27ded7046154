/*
 * View contract for main data loading, with one success and one failure callback.
 */
package com.sollevik.dxyz.mvp.main;

import com.sollevik.dxyz.base.BaseView;

public interface MainView extends BaseView {
    void getDataSuccess(MainModel mainModel);

    void getDataFail(String data);
}
