/*
 * Base fragment that keeps its host activity from onAttach and fills in a toolbar title from the
 * fragment's own layout. Its loading hooks do nothing unless a subclass overrides them.
 */
package com.sollevik.dxyz.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sollevik.dxyz.R;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; any other Context throws ClassCastException
        // here.
        mActivity = (Activity) context;
    }

    /** 设置布局里标题栏的标题，返回标题栏 */
    public View initToolBar(View view, String title) {
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(title);
        // The layout must contain both toolbar_title and toolbar. The toolbar view is returned so
        // the caller can set it up further.
        return view.findViewById(R.id.toolbar);
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }
}
