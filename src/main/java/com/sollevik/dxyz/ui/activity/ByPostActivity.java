/*
 * Form for applying to an activity. It pre-fills the phone and address from properties stored on
 * the application, shows the activity's image and lucky-bag title from intent extras, and submits
 * name, phone, address and the "lid" extra through the presenter once the animated button
 * finishes. On a "200" result it returns result code 250 and closes; otherwise it shows the server
 * message. The dialogs for opening GPS settings or the app's settings page are defined here but
 * not reached from the code shown.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.sollevik.dxyz.ui.widget.AnimationButton;
import com.sollevik.dxyz.ui.widget.BiuEditText;
import com.sollevik.dxyz.util.ScreenUtils;

//预约活动的页面
public class ByPostActivity extends MvpActivity<MainPresenter> implements MainView {

    /**
     * Static, so it is read once when the class loads; the cast requires the object returned by
     * MyApplication.getContext() to be a MyApplication.
     */
    public static MyApplication appContext= (MyApplication) MyApplication.getContext();

    @Bind(R.id.bypost_name_et)
    BiuEditText bypostNameEt;
    @Bind(R.id.bypost_telphone_et)
    EditText bypostTelphoneEt;
    @Bind(R.id.appointment_address_et)
    EditText appointmentAddressEt;
    @Bind(R.id.appointment_luckybag_et)
    EditText appointmentLuckybagEt;
    @Bind(R.id.mycardbag_iv)
    ImageView mycardbagIv;

    AnimationButton animationButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bypost;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {

        //信息填写数据的初始化
        bypostTelphoneEt.setText(appContext.getProperty("telphone"));

        // The image is drawn at full screen width, with its height worked out by
        // ScreenUtils.aheight from the "lapplyheight" and "lapplywidth" extras; both must be
        // numeric strings, since Integer.parseInt throws on null or non-numeric text.
        Glide.with(this).load(getIntent().getStringExtra("lapplyimg"))
                .override(ScreenUtils.getScreenWidth(this), ScreenUtils.aheight
                        (Integer.parseInt(getIntent().getStringExtra("lapplyheight")),Integer.parseInt(getIntent().getStringExtra("lapplywidth")),ScreenUtils.getScreenWidth(this)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mycardbagIv);

        // The lucky-bag field is filled only for a non-null, non-empty "ltitle"; otherwise it is
        // hidden with GONE so it takes no space in the layout.
        if (getIntent().getStringExtra("ltitle") !=null && (!"".equals(getIntent().getStringExtra("ltitle")))  ){
            appointmentLuckybagEt.setText(getIntent().getStringExtra("ltitle"));
        }else {
            appointmentLuckybagEt.setVisibility(View.GONE);
        }

        // The stored address is pre-filled unless it equals "定位失败" or is empty; the literal-first
        // equals calls already return false for null, so the trailing null check adds nothing to
        // the outcome.
        if ( (!"定位失败".equals(appContext.getProperty("address"))) && (!"".equals(appContext.getProperty("address")))  && appContext.getProperty("address") != null){
            appointmentAddressEt.setText(appContext.getProperty("address"));
        }

        animationButton = (AnimationButton) findViewById(R.id.animation_btn);
        // A tap only starts the button animation; the actual submit waits for animationFinish.
        animationButton.setAnimationButtonListener(new AnimationButton.AnimationButtonListener() {
            @Override
            public void onClickListener() {
                animationButton.start();
            }

            // Sends the trimmed name, phone and address plus the "lid" extra, then resets the
            // button right away, so the user can tap again before the response arrives.
            @Override
            public void animationFinish() {
                //申领 提交到后台的方法
                mvpPresenter.getmailRetrofitRxjava(bypostNameEt.getText().toString().trim(),bypostTelphoneEt.getText().toString().trim(),
                        appointmentAddressEt.getText().toString().trim(),getIntent().getStringExtra("lid"));
                animationButton.reset();
            }
        });
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void getDataSuccess(MainModel data) {
        // On success the caller gets result code 250 through setResult before the activity
        // finishes; any other code shows the server's resultmsg and keeps the form open.
        if ("200".equals(data.getResultcode())){
            Toast.makeText(ByPostActivity.this,"申请提交完成，我们会主动联系您的",Toast.LENGTH_SHORT).show();
            setResult(250);
            finish();
        }else {
            ToastUtils.show(data.getResultmsg());
        }
    }

    @Override
    public void getDataFail(String error) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 提示用户打开GPS
     */
    private void openGPS() {
        // Asks the user to turn on location; "打开" opens the system location settings with request
        // code 887 and "取消" just closes the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle("gps定位")
                .setMessage("没有开启定位")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 887);
                        dialog.dismiss();
                    }
                })
                .show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示提示对话框
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.system_settings_reminder));
        builder.setMessage(getString(R.string.system_settings_message));

        // 拒绝, 关闭页面
        builder.setNegativeButton(getString(R.string.system_settings_cancle),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

        builder.setPositiveButton(getString(R.string.system_settings),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        startAppSettings();
                    }
                });

        builder.setCancelable(false);
        builder.show();
    }
    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // The "package:" URI with this app's package name makes the system open the details screen
        // for this app, not for another one.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

}
