/*
 * Requests the same wheel data as the rotate screen. When a 200 response with no user carries a
 * lucky-bag list, it loads a fixed image into the scratch card's ImageView. onCreate triggers the
 * request, and the presenter answers through getDataSuccess or getDataFail. The lucky-bag contents
 * themselves are never read here.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.other.LotteryView;

import java.util.ArrayList;
import java.util.List;

import me.panpf.scratch.ScratchAwardView;

public class ScratchAwardViewActivity extends MvpActivity<MainPresenter> implements MainView {
    //摇一摇资源

    @Bind(R.id.scratch_main)
    ScratchAwardView scratchMain;
    @Bind(R.id.scratch_iv)
    ImageView scratchIv;
    //摇一摇资源
    List<LotteryView.IconTitleModel> datas=new ArrayList<LotteryView.IconTitleModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intDate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scratch_award_view;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }
    public void intDate() {
        mvpPresenter.getRotateRetrofitRxjava();
    }
    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Any other outcome, including a response with a user, leaves the image untouched; the
        // server message is toasted regardless.
        if ("200".equals(mainModel.getResultcode())) {
            if (mainModel.getResultvalue().getUser() == null) {
                if (mainModel.getResultvalue().getRotate() != null) {
                    // The image is loaded at a fixed 100 by 100 size and cached on disk in all
                    // forms.
                    if (mainModel.getResultvalue().getRotate().getLuckybag()!=null){
                        //摇一摇资源
                        Glide.with(this).load("http://images.example/faces/1.png").override(100,100).diskCacheStrategy(DiskCacheStrategy.ALL).into(scratchIv);
                        //摇一摇资源fi
                    }
                }
            }
        }
        ToastUtils.show(mainModel.getResultmsg());
    }

    @Override
    public void getDataFail(String s) {
        // A fixed network-error string replaces the failure text passed in.
        ToastUtils.show(getString(R.string.error_network));
    }
}
