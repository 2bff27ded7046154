/*
 * Hosts a ComplexListFragment set up as a question-and-answer detail list under a fixed title.
 * init builds the fragment's argument Bundle with a category title of "qadetail" and a background
 * colour string. It then adds the fragment into the complexlist_fragment container.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.ComplexListFragment;
import com.sollevik.dxyz.util.ActivityUtils;

public class QuestionAnswerActivity extends MvpActivity<MainPresenter> implements MainView {
    ComplexListFragment complexListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complexlist;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {


            complexListFragment = ComplexListFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("categorygtitle", "qadetail");
            bundle.putString("fragmentComplexListconstraintLayout", "#f5f5f5");
            complexListFragment.setArguments(bundle);
            // The container id belongs to activity_complexlist, the layout returned by
            // getLayoutId.
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), complexListFragment, R.id.complexlist_fragment);
            //set title text
            getToolbarTitle().setText("问答详情页");
    }

    /**
     * Result data is not used here; only a failed request gives feedback, as a network-error
     * toast.
     */
    @Override
    public void getDataSuccess(MainModel data) {
    }

    @Override
    public void getDataFail(String e) {
        ToastUtils.show(getString(R.string.error_network));
    }
}
