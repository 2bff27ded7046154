/*
 * Shows the signed-in user's profile screen and lets them change their nickname or password, open
 * the avatar picker, favorites and feedback screens, check for updates and leave the app. Each
 * start re-reads the login info kept in the shared MyApplication. An id that StringUtil.toInt
 * turns into 0 means no one is signed in, so a login prompt is shown; otherwise the name and
 * avatar are filled in. The edit dialogs store their title in the type field, and the dialog
 * button handler dispatches on that title to a GET for the nickname or a POST for the password. On
 * result code "200" the handler saves a new User copied from the current login info, with the one
 * changed value.
 */
package com.sollevik.dxyz.activity;
import com.sollevik.dxyz.ui.activity.LoginActivity;
import com.sollevik.dxyz.ui.activity.MycollectActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.common.UpdateManager;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.util.UIHelper;
import com.sollevik.dxyz.util.UtanAlertDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.apache.http.Header;

/**
 * Acts as the listener for both buttons of the edit dialogs, so their clicks arrive in
 * onClick(DialogInterface, int) below.
 */
public class PersonalCenter extends BaseActivity implements DialogInterface.OnClickListener {

    /**
     * ButterKnife fills these view fields in onCreate; they are null until bind runs.
     */
    @Bind(R.id.title_tv_center)
    TextView titleTvCenter;
    @Bind(R.id.title_mv)
    ImageView titleMv;
    @Bind(R.id.user_head_img_presonal)
    ImageView userHeadImgPresonal;
    @Bind(R.id.user_name_tv_presonal)
    TextView userNameTvPresonal;
    @Bind(R.id.username_id)
    TextView usernameId;
    @Bind(R.id.user_collect_id)
    TextView userCollectId;
    @Bind(R.id.feedback_id)
    TextView feedbackId;
    @Bind(R.id.user_pwd_id)
    TextView userPwdId;
    @Bind(R.id.user_check_id)
    TextView userCheckId;
    @Bind(R.id.tcyy_tv)
    TextView tcyyTv;
    /**
     * Holds the most recent edit dialog and its inputs. Each addDialog call replaces them, and
     * onClick reads the text from whichever dialog was built last.
     */
    private AlertDialog dialogAdd;
    private EditText editTextAdd, editTextAdd1;
    /**
     * Receives the dialog title, not the hint argument of addDialog, and is the string onClick
     * switches on.
     */
    private String type;
    /**
     * Static and set when the class is first loaded, so every instance shares one application
     * object, which holds the saved login info.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    /**
     * Time of the last warning tap on the exit entry. Starting at 0 makes the first tap always
     * show the warning toast.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personalcenter_page);
        // Must run after setContentView so the annotated fields find their views in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        titleTvCenter.setText("个人中心");
        // Login state is derived from the stored id: an id that converts to 0 opens the login
        // prompt. Running here rather than in onCreate repeats the check each time the screen
        // comes back to the foreground.
        if (StringUtil.toInt(appContext.getLoginInfo().getId()) == 0) {
            personcentershowlogin();
        } else {
            personcenterloginin();
        }
    }

    public void personcenterloginin() {
        // Re-checks the id because the login prompt's decline and close buttons call this too;
        // while signed out it leaves the views untouched.
        if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
            userNameTvPresonal.setText(appContext.getLoginInfo().username);
            // 加载网络图片
            ImageLoader.getInstance().displayImage(appContext.getLoginInfo().getFace(), userHeadImgPresonal);
        }
    }

    /**
     * Shared with ChangeUserpwd's success callback, which saves this value as the new password.
     */
    String pwd;
    // 修改昵称或密码对话框
    private Dialog addDialog(String title, String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle(title);
        // The title, not the hint, is what onClick later compares against "修改昵称" and "修改密码".
        this.type = title;
        // The hint decides the layout, and only "输入旧密码" builds two fields. The password branch of
        // onClick reads editTextAdd1, so a "修改密码" title must be paired with this hint.
        if (type.equals("输入旧密码")) {
            LinearLayout ll = new LinearLayout(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            ll.setOrientation(LinearLayout.VERTICAL);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            editTextAdd = new EditText(this);
            editTextAdd.setSingleLine(true);
            editTextAdd.setFocusable(true);
            editTextAdd.setSelectAllOnFocus(false);
            editTextAdd.setHint(type);
            // The old-password field combines the text class with the password variation, so its
            // input is masked.
            editTextAdd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
            ll.addView(editTextAdd, layoutParams);
            editTextAdd1 = new EditText(this);
            editTextAdd1.setSingleLine(true);
            editTextAdd1.setFocusable(true);
            editTextAdd1.setSelectAllOnFocus(false);
            editTextAdd1.setHint("请输入新密码");
            editTextAdd1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ll.addView(editTextAdd1, layoutParams);
            builder.setView(ll);
        } else {
            // For the nickname the current name is passed as the hint, so the field starts empty
            // with the old name shown faintly.
            editTextAdd = new EditText(this);
            editTextAdd.setSingleLine(true);
            editTextAdd.setFocusable(true);
            editTextAdd.setSelectAllOnFocus(false);
            editTextAdd.setHint(type);
            builder.setView(editTextAdd);
        }
        // Both buttons report to this activity's onClick, where the negative button has no branch.
        // AlertDialog closes itself after either button.
        builder.setPositiveButton("修改", this);
        builder.setNegativeButton("取消", this);
        // show() builds and displays the dialog in one step; the result is kept in dialogAdd.
        dialogAdd = builder.show();
        return dialogAdd;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts. The two if checks compare the title that addDialog stored
        // in type.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (type.equals("修改昵称")) {
                    // Appending "" turns the stored phone value into a String for the request
                    // parameters.
                    ChangeUsername(appContext.getLoginInfo().getTelphone() + "", editTextAdd.getText().toString());
                }
                if (type.equals("修改密码")) {
                    ChangeUserpwd(editTextAdd.getText().toString(), appContext.getLoginInfo().getTelphone() + "", editTextAdd1.getText().toString());
                }

                break;
            default:
                break;
        }

    }

    String username;

    // 修改昵称接口
    protected void ChangeUsername(final String telphone, String username) {
        // The new name is kept in a field because the success callback runs later, when the
        // response arrives, and reads it from there rather than from the argument.
        this.username = username;
        // Sends a GET to HttpConstants.rename with parameters built by
        // HttpConstants.ChangeNickname from the phone and the new name.
        asyncHttpClient.get(
                HttpConstants.rename,
                HttpConstants.ChangeNickname(telphone, username),
                new AsyncHttpResponseHandler() {
                    //开始提交
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    //成功后回调
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // The body is decoded with the platform default charset and parsed as JSON
                        // into ResponseData.
                        String result = new String(responseBody);
                        ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
                        // Only result code "200" changes local state; any other code just shows
                        // the server's message.
                        if (responseData.getResultcode().equals("200")) {
                            // A fresh User is built from the current login info with only the name
                            // replaced, then saved. The label is then read back from the saved
                            // info, so it shows what was stored.
                            User user = new User();
                            user.setId(appContext.getLoginInfo().getId());
                            user.setTelphone(appContext.getLoginInfo().getTelphone());
                            user.setPwd(appContext.getLoginInfo().getPwd());
                            user.setFace(appContext.getLoginInfo().getFace());
                            user.setUsername(PersonalCenter.this.username);
                            appContext.saveLoginInfo(user);
                            userNameTvPresonal.setText(appContext.getLoginInfo().getUsername());
                            Toast.makeText(PersonalCenter.this, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PersonalCenter.this, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    //结束提交，成功或者失败后都回调
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    //失败后回调
                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // Called for transport or HTTP errors; the local login info is left as it
                        // was.
                        Toast.makeText(PersonalCenter.this, "提交数据失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 修改密码接口
     */
    protected void ChangeUserpwd(final String pwd, String telphone, String newPwd) {
        // Only the new password is kept for the callback; the old one goes into the request alone.
        this.pwd = newPwd;
        // Posts to the HttpConstants.ChangePassword URL with parameters from the method of the
        // same name.
        asyncHttpClient.post(
                HttpConstants.ChangePassword,
                HttpConstants.ChangePassword(pwd, telphone, newPwd),
                new AsyncHttpResponseHandler() {
                    //开始提交
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    //成功后回调
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        String result = new String(responseBody);
                        ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
                        if (responseData.getResultcode().equals("200")) {
                            // Same copy-and-save step as the nickname path, with the password
                            // replaced. No view shows the password, so nothing on screen changes.
                            User user = new User();
                            user.setId(appContext.getLoginInfo().getId());
                            user.setTelphone(appContext.getLoginInfo().getTelphone());
                            user.setPwd(PersonalCenter.this.pwd);
                            user.setFace(appContext.getLoginInfo().getFace());
                            user.setUsername(appContext.getLoginInfo().getUsername());
                            appContext.saveLoginInfo(user);
                            Toast.makeText(PersonalCenter.this, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PersonalCenter.this, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    //结束提交，成功或者失败后都回调
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    //失败后回调
                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        Toast.makeText(PersonalCenter.this, "提交数据失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //登录提示框
    public void personcentershowlogin() {
        // The buttons below are looked up in UIHelper.CustomView only after this builder is made
        // and shown.
        final AlertDialog.Builder builder = UIHelper.myBuilder(PersonalCenter.this);
        final AlertDialog dialog = builder.show();
        // Touches outside are ignored, so the prompt closes through its buttons.
        dialog.setCanceledOnTouchOutside(false);
        //跳转登录页
        Button ortherbtnemil = (Button) UIHelper.CustomView.findViewById(R.id.ortherbtnemil);
        ortherbtnemil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen with request code 1. If this activity was stopped
                // meanwhile, coming back re-runs onStart, which re-reads the login info.
                Intent intent = new Intent(PersonalCenter.this, LoginActivity.class);
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                dialog.dismiss();
            }
        });
        Button ortherbtnweb = (Button) UIHelper.CustomView.findViewById(R.id.ortherbtnweb);
        ortherbtnweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining still calls personcenterloginin, whose own id check leaves the views
                // unchanged while signed out.
                personcenterloginin();
                dialog.dismiss();
            }
        });
        ImageButton customviewtvimgCancel = (ImageButton) UIHelper.CustomView.findViewById(R.id.customviewtvimgCancel);
        customviewtvimgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personcenterloginin();
                dialog.dismiss();
            }
        });
    }


    /**
     * One handler covers every tappable entry. Signed out, the avatar, name and password entries
     * show the login prompt instead; favorites, feedback, update check and exit need no login.
     */
    @OnClick({R.id.title_mv, R.id.user_head_img_presonal, R.id.user_name_tv_presonal, R.id.username_id, R.id.user_pwd_id, R.id.user_collect_id, R.id.user_check_id,R.id.feedback_id,R.id.tcyy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_mv:
                finish();
                break;
            case R.id.user_head_img_presonal:
                if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
                    // The avatar picker is opened for a result with request code 1, the same code
                    // used for the login screen.
                    Intent intent = new Intent(PersonalCenter.this, GridviewHeadPic.class);
                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    personcentershowlogin();
                }

                break;
            case R.id.user_name_tv_presonal:
                if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
                    // The name label and the username entry open the same nickname dialog, with
                    // the current name as hint.
                    addDialog("修改昵称", userNameTvPresonal.getText().toString());
                } else {
                    personcentershowlogin();
                }
                break;
            case R.id.username_id:
                if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
                    addDialog("修改昵称", userNameTvPresonal.getText().toString());
                } else {
                    personcentershowlogin();
                }
                break;
            case R.id.user_pwd_id:
                if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
                    addDialog("修改密码", "输入旧密码");
                } else {
                    personcentershowlogin();
                }
                break;
            case R.id.user_collect_id:
                Intent collectIntent = new Intent(PersonalCenter.this, MycollectActivity.class);
                // The KEY extra carries the title "我的收藏" to MycollectActivity.
                collectIntent.putExtra("KEY", "我的收藏");
                startActivity(collectIntent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.feedback_id:
                Intent feedbackIntent = new Intent(PersonalCenter.this, FeedBack.class);
                startActivity(feedbackIntent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.user_check_id:
                // The update check runs only when the application's isCheckUp flag is set;
                // otherwise the tap does nothing.
                if (appContext.isCheckUp()) {
                    UpdateManager.getUpdateManager().checkAppUpdate(PersonalCenter.this, true);
                }
                break;
            case R.id.tcyy_tv:
                // Leaving takes two taps within 3000 ms. A tap at 10000 ms with exitTime 0 gives
                // 10000 > 3000, so it shows the toast and stores 10000; a tap at 11500 gives 1500,
                // so the exit dialog opens. The else branch keeps exitTime, so further taps within
                // 3000 ms of the first also open the dialog.
                if ((System.currentTimeMillis() - exitTime) > 3000) {
                    Toast.makeText(this, "再按一次将离开应用", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    UtanAlertDialog.showExitDialog(this, appContext);
                }
                break;
        }
    }

}
