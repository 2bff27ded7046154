/*
 * Settings screen whose toolbar title comes from the launching intent. Its controls do four
 * things: the push, voice and share switches each report the choice to the caller as a result code
 * and close the screen; a row checks for app updates; a row opens this app's page in system
 * settings; and a row starts account deletion. Account deletion shows a login prompt if no user is
 * logged in and a confirmation dialog otherwise. Version and deletion requests go through the
 * shared presenter, and both replies come back through `getDataSuccess`.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.common.UpdateManager;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.view.LoginMyView;
import com.sollevik.dxyz.util.StringUtil;
import com.liys.lswitch.BaseSwitch;
import com.liys.lswitch.LSwitch;
import com.longsh.optionframelibrary.OptionMaterialDialog;

public class SettingActivity extends MvpActivity<MainPresenter> implements MainView{
    /**
     * Application instance shared by every listener here; it holds the login info, the persisted
     * "lswitchPush" property and the update-check flag.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();

    @Bind(R.id.delete_user_ll)
    LinearLayout deleteUserLl;
    @Bind(R.id.system_update_ll)
    LinearLayout systemUpdateLl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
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

@Bind(R.id.system_permission_ll)
    LinearLayout systemPermissionLl;

    private void init() {
    // The launching intent must carry an extras bundle; `getExtras()` is dereferenced directly,
    // and a missing key only yields a null title.
    getToolbarTitle().setText(getIntent().getExtras().getString("categorygtitle"));

        systemUpdateLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update check runs only while the application reports `isCheckUp()` as true.
                // It starts the update manager's check and also asks the presenter for version
                // data, whose reply is handled in `getDataSuccess`.
                if (appContext.isCheckUp()) {
                    UpdateManager.getUpdateManager().checkAppUpdate(SettingActivity.this, true);

                    mvpPresenter.loadDataByRetrofitRxjavaGetVersion();
                }
            }
        });

        // Only the stored value "open" restores the checked state; "close", a missing property or
        // any other value leaves the switch unchecked.
        if (("open").equals(appContext.getProperty("lswitchPush"))){
            lswitchPush.setChecked(true);
        }else{
            lswitchPush.offsetLeftAndRight(0);
            lswitchPush.setChecked(false);
        }


        systemPermissionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI holding this app's package name makes the settings intent open
                // this app's own details page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });


        // The listener is attached after the initial `setChecked` calls above, so restoring the
        // saved state does not fire it. Only the push switch persists its state. The result codes
        // are 100/101 for push on/off, 102/103 for voice and 104/105 for share, and each change
        // closes the screen at once.
        lswitchPush.setOnCheckedListener(new BaseSwitch.OnCheckedListener() {
            @Override
            public void onChecked(boolean isChecked) {
                if (isChecked){
                    appContext.setProperty("lswitchPush","open");
                    setResult(100);
                }else{
                    appContext.setProperty("lswitchPush", "close");
                    setResult(101);
                }
                finish();
            }
        });
        lswitchVoice.setOnCheckedListener(new BaseSwitch.OnCheckedListener() {
            @Override
            public void onChecked(boolean isChecked) {
                if (isChecked){
                    setResult(102);
                }else{

                    setResult(103);
                }
                finish();
            }
        });

        lswitchShare.setOnCheckedListener(new BaseSwitch.OnCheckedListener() {
            @Override
            public void onChecked(boolean isChecked) {
                if (isChecked){
                    setResult(104);
                }else{

                    setResult(105);
                }
                finish();
            }
        });


        deleteUserLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A uid that `StringUtil.toInt` turns into 0 is taken to mean no user is logged
                // in, so the login prompt is shown instead of the deletion dialog.
                if (StringUtil.toInt(((MyApplication) MyApplication.getContext()).getLoginInfo().getUid()) == 0) {

                    personcentershowlogin();
                }else{
                    cancleuserdialog();
                }
            }
        });
    }

    /**
     * Confirmation dialog for deleting the logged-in account. Confirming sends the uid, parsed
     * with `Integer.parseInt`, to the presenter and dismisses the dialog without waiting for the
     * reply. That reply arrives in `getDataSuccess`, which clears the stored login on success.
     */
    public void cancleuserdialog(){
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog
                .setTitle("用户注销")
                .setMessage("注销用户后将无法登陆，确定注销？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mvpPresenter.canceluserRetrofitRxjava(Integer.parseInt(appContext.getLoginInfo().uid));
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();
    }

    @Bind(R.id.lswitch_voice)
    LSwitch lswitchVoice;
    @Bind(R.id.lswitch_share)
    LSwitch lswitchShare;
    @Bind(R.id.lswitch_push)
    LSwitch lswitchPush;
    /**
     * Failed requests show nothing on this screen.
     */
    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void getDataSuccess(MainModel model) {
        // Both presenter requests from this screen reply here, and only result code "200" is acted
        // on. A reply whose result value has a non-null `getDown()` is handed to the update
        // manager. Any other "200" reply clears the stored login info. In both cases the server's
        // message is shown as a toast.
        if ("200".equals(model.getResultcode())) {
            if (model.getResultvalue().getDown() != null){
                UpdateManager.getUpdateManager().addupdate(model);
            }else {
                appContext.cleanLoginInfo();
            }
            ToastUtils.show(model.getResultmsg());


        }
    }

    /**
     * Login prompt built from `LoginMyView`; its buttons are found through the static
     * `LoginMyView.CustomView`, which is looked up only after `show()` has returned.
     */
    public void personcentershowlogin() {

        final AlertDialog dialog;

        dialog = LoginMyView.myBuilder(this)
                .show();

        // The prompt can only be closed through its own buttons, not by touching outside it.
        dialog.setCanceledOnTouchOutside(false);

        ((Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnemil)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen with request code 1 and a slide-in transition, then
                // closes the prompt; the other two buttons only close it.
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                SettingActivity.this.startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                dialog.dismiss();
            }
        });
        ((Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnweb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((ImageView) LoginMyView.CustomView.findViewById(R.id.customviewtvimgCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
