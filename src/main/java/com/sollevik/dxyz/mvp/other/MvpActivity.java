/*
 * Base activity that wraps every subclass layout in a shared toolbar layout and manages its
 * presenter's lifetime. onCreate builds the presenter, sets the toolbar layout, inflates
 * getLayoutId() into its content area, binds views, then wires the toolbar's navigation button;
 * onDestroy detaches the presenter and unbinds. Subclasses supply the presenter and layout and may
 * turn the back arrow off, in which case a drawer toggle is used when the layout has a drawer.
 * showLoading and hideLoading provide a lazily created progress dialog.
 */
package com.sollevik.dxyz.mvp.other;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.base.BasePresenter;

/**
 * 带标题栏的Activity基类：标题栏在上，子类的布局(getLayoutId)在下
 */
public abstract class MvpActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P mvpPresenter;
    public Activity mActivity;
    public MyApplication appContext;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // createPresenter runs before super.onCreate and before any layout or field below is set,
        // so implementations must not touch views, mActivity or appContext.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
        mActivity = this;
        appContext = (MyApplication) getApplication();
        setContentView(R.layout.activity_toolbar);
        // The subclass layout is attached inside toolbar_content, and ButterKnife.bind comes after
        // it so views from both layouts can be bound.
        LayoutInflater.from(this).inflate(getLayoutId(), (ViewGroup) findViewById(R.id.toolbar_content), true);
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Back arrow by default; with isShowBacking false, the navigation button opens the drawer
        // only if the layout has drawer_layout, and otherwise stays unset.
        if (isShowBacking()) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else if (findViewById(R.id.drawer_layout) != null) {
            // 首页没有返回键：标题栏左侧是打开侧边栏(nav_view)的按钮
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // createPresenter may return null, so detachView is guarded.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        ButterKnife.unbind(this);
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    /** 是否显示返回键 */
    protected boolean isShowBacking() {
        return true;
    }

    /** 是否为不带个人中心的页面 */
    protected boolean isNoPersonalcenter() {
        return false;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getToolbarTitle() {
        // Looked up on every call; findViewById returns null when the layout has no view with this
        // id.
        return (TextView) findViewById(R.id.toolbar_title);
    }

    public TextView getSubTitle() {
        return (TextView) findViewById(R.id.toolbar_subtitle);
    }

    public ImageView getToolbarAddIv() {
        return (ImageView) findViewById(R.id.toolbar_add_iv);
    }

    public ImageView getToolbarSearchIv() {
        return (ImageView) findViewById(R.id.toolbar_search_iv);
    }

    public TextView getToolbarSearchtipTv() {
        return (TextView) findViewById(R.id.toolbar_searchtip_tv);
    }

    public void showLoading() {
        // The dialog is created once and reused, so repeated showLoading calls show the same
        // dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
        }
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
