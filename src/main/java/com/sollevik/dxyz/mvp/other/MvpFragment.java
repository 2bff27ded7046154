/*
 * Base fragment that creates a presenter when its view is created and detaches it when that view
 * is destroyed.
 */
package com.sollevik.dxyz.mvp.other;

import android.os.Bundle;
import android.view.View;

import com.sollevik.dxyz.base.BaseFragment;
import com.sollevik.dxyz.base.BasePresenter;

public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {

    protected P mvpPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter is created before the superclass call, so base-class view setup already
        // sees it.
        mvpPresenter = createPresenter();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mvpPresenter) {
            mvpPresenter.detachView();
        }
    }

    protected abstract P createPresenter();
}
