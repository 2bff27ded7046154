/*
 * Activity that asks the presenter for rotate data when it is created and fills LotteryView with
 * nine fixed prize entries. The entries are added only when the reply has code 200, no user, and
 * non-null rotate and luckybag data. Every reply's result message is toasted, and a failed request
 * shows the generic network error string instead.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import butterknife.Bind;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.other.LotteryView;

import java.util.ArrayList;
import java.util.List;

public class LotteryActivity extends MvpActivity<MainPresenter> implements MainView {
    @Bind(R.id.lotteryview)
    LotteryView lotteryview;
    /**
     * List handed to lotteryview; getDataSuccess appends its nine entries here before passing the
     * list to setData.
     */
    List<LotteryView.IconTitleModel> datas = new ArrayList<LotteryView.IconTitleModel>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intDate();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * This is the only request this screen makes; its reply arrives in getDataSuccess or
     * getDataFail.
     */
    public void intDate() {
        mvpPresenter.getRotateRetrofitRxjava();
    }

    @Override
    public void getDataSuccess(MainModel MainModel) {
        if ("200".equals(MainModel.getResultcode())) {//成功
            // Only a guest reply (no user) that carries rotate and luckybag data fills the prizes;
            // nothing inside those objects is read, because the entries are fixed.
            if (MainModel.getResultvalue().getUser() == null && MainModel.getResultvalue().getRotate() != null && MainModel.getResultvalue().getRotate().getLuckybag() != null) {
                datas.add(new LotteryView.IconTitleModel(0, "http://img.example/faces/1.png", "福袋一", "http://img.example/dximgs/122.jpg", "1"));
                datas.add(new LotteryView.IconTitleModel(1, "http://img.example/faces/2.png", "福袋二", "http://img.example/dximgs/122.jpg", "2"));
                datas.add(new LotteryView.IconTitleModel(2, "http://img.example/faces/3.png", "福袋三", "http://img.example/dximgs/122.jpg", "3"));
                datas.add(new LotteryView.IconTitleModel(3, "http://img.example/faces/4.png", "福袋四", "http://img.example/dximgs/122.jpg", "4"));
                // Index 4, the fifth of nine, is labelled 我要抽奖, and it is the only entry with an
                // empty fourth argument.
                datas.add(new LotteryView.IconTitleModel(4, "http://img.example/app1dxbxhs/Public/imgs/touming.png", "我要抽奖", "", "5"));
                datas.add(new LotteryView.IconTitleModel(5, "http://img.example/faces/5.png", "福袋五", "http://img.example/dximgs/122.jpg", "6"));
                datas.add(new LotteryView.IconTitleModel(6, "http://img.example/faces/6.png", "福袋六", "http://img.example/dximgs/122.jpg", "7"));
                datas.add(new LotteryView.IconTitleModel(7, "http://img.example/faces/7.png", "福袋一", "http://img.example/dximgs/122.jpg", "8"));
                datas.add(new LotteryView.IconTitleModel(8, "http://img.example/app1dxbxhs/Public/imgs/touming.png", "谢谢参与", "http://img.example/dximgs/122.jpg", "9"));
                lotteryview.setData(datas);
            }
        }
        // Runs for any reply, so the server message is shown even when the code is not 200.
        ToastUtils.show(MainModel.getResultmsg());
    }

    @Override
    public void getDataFail(String msg) {
        ToastUtils.show(getString(R.string.error_network));
    }

}
