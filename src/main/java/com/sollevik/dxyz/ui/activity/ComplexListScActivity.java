/*
 * Shows a HomeFragmentTableLayout in the same activity_complexlist container, passing it the
 * caller's category id and title. The toolbar title is set only when a "categorygtitle" extra
 * exists, and the fragment gets arguments only when both extras are present. Network failures show
 * a toast; successful data is ignored here.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.HomeFragmentTableLayout;
import com.sollevik.dxyz.util.ActivityUtils;

public class ComplexListScActivity extends MvpActivity<MainPresenter> implements MainView {

    HomeFragmentTableLayout complexListFragment;


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter( this );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complexlist;
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {

    }

    @Override
    public void getDataFail(String error) {
        ToastUtils.show( getString( R.string.error_network ) );
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        complexListFragment = HomeFragmentTableLayout.newInstance();
        if(getIntent().getStringExtra("categorygtitle") != null){
            getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        }
        // With either extra missing, the fragment is added without arguments, so its getArguments
        // returns null.
        if(getIntent().getStringExtra("categorygid") != null && getIntent().getStringExtra("categorygtitle")!=null){
            Bundle bundle = new Bundle();
            // The id and title travel to the fragment under the keys "gid" and "gtitle".
            bundle.putString("gid", getIntent().getStringExtra("categorygid") );
            bundle.putString("gtitle", getIntent().getStringExtra("categorygtitle"));
            complexListFragment.setArguments(bundle);
        }
        // Arguments are attached above, before the fragment is added, while Fragment.setArguments
        // is still allowed.
        ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(), complexListFragment, R.id.complexlist_fragment);
    }
}
