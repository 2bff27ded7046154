/*
 * Avatar picker. onCreate requests the list of avatars, and the same getDataSuccess handles two
 * replies: the list reply and the reply to choosing an avatar. It tells them apart by whether the
 * result carries an image list. Tapping a cell stores that item in info and asks the presenter to
 * change the user's avatar. When the server confirms with "reface", the saved login info is
 * rebuilt with the new image URL, RESULT_OK is set and the screen closes.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.UheadImgList;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.adapter.GridviewHeadPicAdapter;

import java.util.ArrayList;

/**
 * 头像选择
 */
public class HeadPicGvActivity extends MvpActivity<MainPresenter> implements MainView {

    @Bind(R.id.head_gv_pic)
    GridView headGvPic;
    @Bind(R.id.search_tv)
    TextView searchTv;
    /**
     * Starts empty and is never reassigned. Each list reply appends to it, so items add up if more
     * than one list reply arrives.
     */
    ArrayList<UheadImgList> uhlist = new ArrayList<>();
    GridviewHeadPicAdapter adapter;
    MyApplication appcontext;
    /**
     * The last tapped item. Its image URL is read only when the update reply comes back.
     */
    UheadImgList info;

    public HeadPicGvActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gridview_head_pic;
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        if ("200".equals(mainModel.getResultcode())) {
            // A reply with no image list is taken as the answer to an avatar update, not to the
            // list request.
            if (mainModel.getResultvalue().getUheadimglist() != null) {
                if (mainModel.getResultvalue().getUheadimglist().size() > 0) {
                    uhlist.addAll(mainModel.getResultvalue().getUheadimglist());
                    // A new adapter is built over the whole list each time. Because it uses the
                    // same list, a grid position matches an index in uhlist.
                    adapter = new GridviewHeadPicAdapter(this, uhlist);
                    headGvPic.setAdapter(adapter);
                    ToastUtils.show(mainModel.getResultmsg());
                } else {
                    ToastUtils.show(getString(R.string.get_no_data));
                }
            } else {
                // The literal comes first in the comparison, so a null value goes to the no-data
                // toast instead of throwing.
                if ("reface".equals(mainModel.getResultvalue().getReface())) {
                    ToastUtils.show(mainModel.getResultmsg());
                    // The saved user is rebuilt from the current login info, carrying over uid,
                    // phone, password and name. Only the face is replaced, taken from the tapped
                    // item held in info.
                    User user = new User();
                    user.setUid(appcontext.getLoginInfo().getUid());
                    user.setUtelphone(appcontext.getLoginInfo().getUtelphone());
                    user.setUpwd(appcontext.getLoginInfo().getUpwd());
                    user.setUface(info.getImgurl());
                    user.setUname(appcontext.getLoginInfo().getUname());
                    appcontext.saveLoginInfo(user);
                    // RESULT_OK tells the screen that opened this one that the avatar changed.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(getString(R.string.get_no_data));
                }
            }

        } else {
            ToastUtils.show(mainModel.getResultmsg());
        }
    }

    @Override
    public void getDataFail(String desc) {

        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText(getString(R.string.select_head));
        // appcontext must be set before any tap or reply reads the login info. That is why it is
        // assigned before the list request goes out.
        appcontext = (MyApplication) getApplicationContext();
        mvpPresenter.loadDataheadlistRetrofitRxjava();
        searchTv.setVisibility(View.GONE);
        // The grid shows three avatars per row.
        headGvPic.setNumColumns(3);
        headGvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // uhlist is set when declared and never reassigned. In practice only the size
                // check decides between sending the update and showing the no-data toast.
                if(uhlist!=null){
                    if (uhlist.size() > 0) {
                        info=uhlist.get(position);
                        mvpPresenter.updateheadRetrofitRxjava(info.getId(), appcontext.getLoginInfo().getUid());
                    } else {
                        ToastUtils.show(getString(R.string.get_no_data));
                    }
                }else{
                    ToastUtils.show(getString(R.string.get_no_data));

                }

            }
        });
    }
}
