/*
 * Shows a spinning prize wheel whose images and slots come from a server response, and turns the
 * slot where it stops into a prize dialog with confetti. onCreate asks the presenter for the wheel
 * data, and the reply comes back through getDataSuccess or getDataFail. On success the images are
 * loaded, datas is filled from the lucky-bag list, init registers the stop callback, and the list
 * is handed to the wheel. A click in the dialog either calls the presenter with the stored uid or
 * opens a login screen.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.other.myrotateview.RotateLayoutView;
import com.sollevik.dxyz.util.StringUtil;
import com.uuch.adlibrary.AdManager;
import com.uuch.adlibrary.bean.AdInfo;
import com.uuch.adlibrary.transformer.RotateDownPageTransformer;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class RotateActivity extends MvpActivity<MainPresenter> implements MainView {
    //摇一摇资源
   @Bind(R.id.rv_rotatelayoutview)
    RotateLayoutView rvRotatelayoutview;
    @Bind(R.id.sweepstake_bg_iv)
    ImageView sweepstakeBgIv;
    @Bind(R.id.rotate_title_iv)
    ImageView rotateTitleIv;
    @Bind(R.id.rotate_description_iv)
    ImageView rotateDescriptionIv;
     @Bind(R.id.viewKonfetti)
     KonfettiView viewKonfetti;
    //摇一摇资源fi
    public static MyApplication appContext = (MyApplication) MyApplication.getContext(); //全局Context
   //摇一摇资源
   List<RotateLayoutView.IconTitleModel> datas=new ArrayList<RotateLayoutView.IconTitleModel>();
    String rotatetopimg,rotatebgimg,rotatebottomimg;
    //摇一摇资源fi
    String lidr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intDate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotate;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    private void init(){
        // The -1 is passed to the view as given; the callback fires with the index where the wheel
        // came to rest.
        rvRotatelayoutview.setOnCallBackPosition(-1, new RotateLayoutView.onCallBackPosition() {
            @Override
            public void getStopPosition(int index) {
                // A one-element list: only the winning entry is shown, and its explain image
                // serves as both the dialog picture and its url.
                ArrayList<AdInfo> listAdInfo = new ArrayList<>();
                AdInfo adInfoz = new AdInfo();
                adInfoz.setAdId(datas.get(index).getLid());
               lidr=datas.get(index).getLid();
                adInfoz.setTitle(datas.get(index).getTitle());
                adInfoz.setActivityImg(datas.get(index).getLexplainimg());
                adInfoz.setUrl(datas.get(index).getLexplainimg());
                listAdInfo.add(adInfoz);
                // The dialog is shown first. The confetti started after it is emitted from 50 px
                // beyond each side edge, just above the view top, at 300 particles per second for
                // 5000 ms.
                initListener(listAdInfo);
                //爆竹

                viewKonfetti.build()
                        .addColors(getResources().getColor(R.color.rotate_color2), getResources().getColor(R.color.rotate_color1), getResources().getColor(R.color.rotate_color3))//随机数量的颜色
                        .setDirection(0.0, 700.0)//方向
                        .setSpeed(1f, 5f)//速度1f, 5f
                        .setFadeOutEnabled(true)//淡出
                        .setTimeToLive(2000L)//消失时间2000L
                        .addShapes(Shape.RECT, Shape.CIRCLE)//形状
                        .addSizes(new Size(12, 5f))//大小
                        .setPosition(-50f, viewKonfetti.getWidth() + 50f, -50f, -50f)
                        .streamFor(300, 5000L);
                //爆竹
            }
        });
    }
    public  void intDate(){
        // The result arrives later, in getDataSuccess or getDataFail.
        mvpPresenter.getRotateRetrofitRxjava();
    }
    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Three outcomes. A non-200 code only shows the message. A 200 with no user fills the
        // wheel when rotate data and its lucky-bag list exist. A 200 with a user skips the wheel
        // and opens MyCardBagActivity for the stored uid. The server message is toasted in every
        // case.
        if ("200".equals(mainModel.getResultcode())) {
            if (mainModel.getResultvalue().getUser() == null) {
                if (mainModel.getResultvalue().getRotate() != null) {
                    if (mainModel.getResultvalue().getRotate().getLuckybag()!=null){
                        //摇一摇资源
                        rotatetopimg=mainModel.getResultvalue().getRotate().getRotatetopimg();
                        rotatebgimg=mainModel.getResultvalue().getRotate().getRotatebgimg();
                        rotatebottomimg=mainModel.getResultvalue().getRotate().getRotatebottomimg();
                        //摇一摇资源
                       Glide.with(this).load(rotatetopimg).diskCacheStrategy(DiskCacheStrategy.ALL).into(rotateTitleIv);
                        Glide.with(this).load(rotatebottomimg).diskCacheStrategy(DiskCacheStrategy.ALL).into(rotateDescriptionIv);
                        Glide.with(this).load(rotatebgimg).diskCacheStrategy(DiskCacheStrategy.ALL).into(sweepstakeBgIv);

                        //摇一摇资源
                        for(int i=0;i<mainModel.getResultvalue().getRotate().getLuckybag().size();i++){
                            // Each entry keeps its list position i as its id, together with icon,
                            // name, explain image and lid.
                            datas.add(new RotateLayoutView.IconTitleModel(i, mainModel.getResultvalue().getRotate().getLuckybag().get(i).getLiconimg(), mainModel.getResultvalue().getRotate().getLuckybag().get(i).getLname(),mainModel.getResultvalue().getRotate().getLuckybag().get(i).getLexplainimg(),mainModel.getResultvalue().getRotate().getLuckybag().get(i).getLid()));
                            // On a first response this holds only once the last entry is added,
                            // e.g. at i = 3 for 4 bags, so init runs once.
                            if (datas.size()==mainModel.getResultvalue().getRotate().getLuckybag().size()&& datas.size()!=0){
                                init();
                            }
                        }
                        rvRotatelayoutview.setData(datas);

                    }
                }
            } else {
                Intent intent = new Intent(this, MyCardBagActivity.class);
                intent.putExtra("uid", appContext.getLoginInfo().getUid());
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }
        ToastUtils.show(mainModel.getResultmsg());
    }

    @Override
    public void getDataFail(String s) {
        // The text passed in is not shown; a fixed network-error string is used.
        ToastUtils.show(getString(R.string.error_network));
    }
    private void initListener( ArrayList<AdInfo> listAdInfo) {

        // A new manager is built on each stop, holding just the winning entry.
        AdManager manager = new AdManager(this, listAdInfo);
        manager.setOnImageClickListener(new AdManager.OnImageClickListener() {
            @Override
            public void onImageClick(View view, AdInfo advInfo) {
                //点击
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    mvpPresenter.getMessageLoginRetrofitRxjava(appContext.getLoginInfo().uid, lidr);
                } else {
                    Intent intent = new Intent(RotateActivity.this, MessageLoginActivity.class);
                    intent.putExtra("lid", lidr);
                    startActivity(intent);
                }

            }
        });
        manager.setPageTransformer(new RotateDownPageTransformer()).showAdDialog(-12);
    }
}
