/*
 * Runs the personal center page: it binds the page's views with ButterKnife and sends every tap
 * through onViewClicked, where the head image, name and password actions first check the stored
 * login id and show a login prompt when it is zero. Nickname and password edits go through
 * addDialog, which stores the dialog title in type and the input fields in editTextAdd and
 * editTextAdd1. The dialog's buttons call this fragment's onClick, which reads those fields and
 * calls ChangeUsername or ChangeUserpwd. These send an HTTP request, and on a result code of "200"
 * they save a rebuilt User into the shared MyApplication. Login and head picture screens both
 * return with request code 1, after which the name and avatar are reloaded from the stored login
 * info.
 */
package com.sollevik.dxyz.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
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
import com.sollevik.dxyz.activity.FeedBack;
import com.sollevik.dxyz.activity.GridviewHeadPic;
import com.sollevik.dxyz.ui.activity.LoginActivity;
import com.sollevik.dxyz.ui.activity.MycollectActivity;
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
 * 个人中心方法
 */
public class PersoncenterFragment extends Fragment implements DialogInterface.OnClickListener {
    /**
     * Holds the dialog most recently shown by addDialog.
     */
    private AlertDialog dialogAdd;
    /**
     * The first input of the latest addDialog: the new nickname in single field mode, the old
     * password in two field mode. onClick reads it, so each dialog must replace it.
     */
    private EditText editTextAdd;
    /**
     * Created only in the two field password mode; onClick reads it only when type is "修改密码", and
     * onViewClicked only opens that title with the two field hint.
     */
    private EditText editTextAdd1;
    /**
     * 在fragent中使用butterknife的注意事项：
     * 1.变量不能为static
     * 2.不能设置成private
     * 3.所有的变量都需要加注解
     * 4.需要放到onCreateView中执行
     */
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
     * Title of the latest dialog; onClick compares it against "修改昵称" and "修改密码" to choose which
     * request to send.
     */
    private String type;
    /**
     * Shared application object that holds the login info read and saved throughout this page.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    private View mView;
    /**
     * Time in milliseconds of the last exit tap that showed the warning; starting at 0 makes the
     * first tap always show it.
     */
    private long exitTime = 0;
    /**
     * One client is reused for both the nickname and password requests.
     */
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    /**
     * Set just before each request and read by its success handler, so the saved value is the one
     * from the most recent call.
     */
    String username, pwd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.personalcenter_page, container, false);
        // Fills the @Bind fields from the inflated layout; onDestroyView unbinds them again, which
        // is why the nickname success handler null-checks the name view.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 个人中心登录提示
     */

    public void personcentershowlogin() {
        // The dialog's buttons are looked up on UIHelper.CustomView, not on the dialog returned by
        // show.
        AlertDialog.Builder builder = UIHelper.myBuilder(getActivity());
        final AlertDialog alertDialog = builder.show();
        // Touching outside does not close the prompt, so it closes through one of the three
        // buttons below.
        alertDialog.setCanceledOnTouchOutside(false);
        Button ortherbtnemil = (Button) UIHelper.CustomView.findViewById(R.id.ortherbtnemil);
        ortherbtnemil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Request code 1 matches the case in onActivityResult, which refreshes name and
                // avatar once login returns RESULT_OK.
                startActivityForResult(intent, 1);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                alertDialog.dismiss();
            }
        });
        Button ortherbtnweb = (Button) UIHelper.CustomView.findViewById(R.id.ortherbtnweb);
        ortherbtnweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refreshes from stored login info and closes; when nobody is logged in,
                // personcenterloginin changes nothing.
                personcenterloginin();
                alertDialog.dismiss();
            }
        });
        ImageButton customviewtvimgCancel = (ImageButton) UIHelper.CustomView.findViewById(R.id.customviewtvimgCancel);
        customviewtvimgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                personcenterloginin();
                alertDialog.dismiss();
            }
        });
    }

    //登录调用方法
    public void personcenterloginin() {
        // A non-zero id, after StringUtil.toInt, counts as logged in; onViewClicked uses the same
        // test.
        if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
            userNameTvPresonal.setText(appContext.getLoginInfo().getUsername());//更新用户信息
            ImageLoader.getInstance().displayImage(appContext.getLoginInfo().getFace(), userHeadImgPresonal);//更新头像
        }
    }

    /**
     * Builds and shows an edit dialog and records title in type for onClick. The layout is chosen
     * by the hint, not the title: "输入旧密码" gives two stacked fields, old and new password, and any
     * other hint gives one field showing that hint, which callers set to the current nickname.
     */
    private Dialog addDialog(String title, String hind) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle(title);
        type = title;
        if (hind.equals("输入旧密码")) {
            LinearLayout ll = new LinearLayout(getActivity());
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.setOrientation(LinearLayout.VERTICAL);

            AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            //设置第一个edittext
            editTextAdd = new EditText(getActivity());
            editTextAdd.setSingleLine(true);
            editTextAdd.setFocusable(true);
            editTextAdd.setSelectAllOnFocus(false);
            editTextAdd.setHint(hind);
            // The old password field is masked as a text password.
            editTextAdd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ll.addView(editTextAdd, param);
            //设置第二个edittext
            editTextAdd1 = new EditText(getActivity());
            editTextAdd1.setSingleLine(true);
            editTextAdd1.setFocusable(true);
            editTextAdd1.setSelectAllOnFocus(false);
            editTextAdd1.setHint("请输入新密码");
            editTextAdd1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ll.addView(editTextAdd1, param);
            builder.setView(ll);
        } else {
            // Single field mode replaces only editTextAdd; editTextAdd1 keeps whatever field an
            // earlier password dialog created.
            editTextAdd = new EditText(getActivity());
            editTextAdd.setSingleLine(true);
            editTextAdd.setFocusable(true);
            editTextAdd.setSelectAllOnFocus(false);
            editTextAdd.setHint(hind);
            builder.setView(editTextAdd);
        }
        // Both buttons report to this fragment's onClick with the pressed button in which.
        builder.setPositiveButton("修改", this);
        builder.setNegativeButton("取消", this);
        dialogAdd = builder.show();
        return dialogAdd;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts; AlertDialog buttons dismiss the dialog on their own, so
        // the negative case needs no code.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:

                if (type.equals("修改昵称")){
                    // The phone number is turned into a string by concatenation with "" before
                    // being sent as the account key.
                    ChangeUsername(""+appContext.getLoginInfo().getTelphone(),editTextAdd.getText().toString());
                }
                if (type.equals("修改密码")){
                    // Argument order is old password, phone number, new password, matching
                    // ChangeUserpwd's parameters.
                    ChangeUserpwd(editTextAdd.getText().toString(),""+appContext.getLoginInfo().getTelphone(),editTextAdd1.getText().toString());
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }

    //更改昵称方法
    protected void ChangeUsername(String telnum,String username) {
        this.username=username;
        // Sends a GET to HttpConstants.rename with parameters built by
        // HttpConstants.ChangeNickname; the callbacks below report the outcome.
        asyncHttpClient.get(HttpConstants.rename, HttpConstants.ChangeNickname(telnum,username), new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset before Gson parses it.
                String result = new String(responseBody);
                ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
                // Success is decided by the resultcode string in the body, not the HTTP status;
                // the server's message is shown in both branches.
                if (responseData.getResultcode().equals("200")) {
                    // A new User copies id, phone, password and face from the stored login and
                    // replaces only the username, then is saved as the login info.
                    User user=new User();
                    user.setId(appContext.getLoginInfo().getId());
                    user.setTelphone(appContext.getLoginInfo().getTelphone());
                    user.setPwd(appContext.getLoginInfo().getPwd());
                    user.setFace(appContext.getLoginInfo().getFace());
                    user.setUsername(PersoncenterFragment.this.username);
                    appContext.saveLoginInfo(user);
                    // The bound view is null after onDestroyView, so the text is only updated
                    // while the page's view exists.
                    if (userNameTvPresonal != null) userNameTvPresonal.setText(appContext.getLoginInfo().getUsername());
                    Toast.makeText(appContext, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(appContext, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Reached when the request itself fails, as opposed to a non-"200" result code.
                Toast.makeText(getActivity(), "提交数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //更改密码方法
    protected void ChangeUserpwd(String oldpwd,String telnum,String pwd) {
        this.pwd=pwd;
        // Sends a POST with parameters built from old password, phone and new password; the reply
        // is handled like the nickname one.
        asyncHttpClient.post(HttpConstants.ChangePassword, HttpConstants.ChangePassword(oldpwd,telnum,pwd), new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
                if (responseData.getResultcode().equals("200")) {
                    // Copies the stored login fields and replaces only the password with the one
                    // sent.
                    User user=new User();
                    user.setId(appContext.getLoginInfo().getId());
                    user.setTelphone(appContext.getLoginInfo().getTelphone());
                    user.setPwd(PersoncenterFragment.this.pwd);
                    user.setFace(appContext.getLoginInfo().getFace());
                    user.setUsername(appContext.getLoginInfo().getUsername());
                    appContext.saveLoginInfo(user);
                    Toast.makeText(getActivity(), responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(appContext, "提交数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which the nickname success handler guards against.
        ButterKnife.unbind(this);
    }

    /**
     * One handler serves every clickable view listed in the annotation, switched on the clicked
     * view's id.
     */
    @OnClick({R.id.user_head_img_presonal, R.id.user_name_tv_presonal,R.id.user_pwd_id, R.id.username_id, R.id.user_collect_id, R.id.feedback_id, R.id.user_check_id,R.id.tcyy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_head_img_presonal:
                // Logged in users pick a head picture with request code 1; onActivityResult then
                // reloads the avatar.
                if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
                    Intent headpic = new Intent(getActivity(), GridviewHeadPic.class);
                    startActivityForResult(headpic, 1);//获取onActivityResult返回过来的结果；
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }else{
                    personcentershowlogin();
                }
                break;
            case R.id.user_name_tv_presonal:
                if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
                    // The current name shown on the page becomes the hint of the nickname field.
                    addDialog("修改昵称", userNameTvPresonal.getText().toString());
                }else{
                    personcentershowlogin();
                }

                break;
            case R.id.username_id:
                if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
                    // The name label and the nickname row open the same dialog.
                    addDialog("修改昵称", userNameTvPresonal.getText().toString());
                }else{
                    personcentershowlogin();
                }
                break;
            case R.id.user_pwd_id:
                if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
                    // This hint selects addDialog's two field password layout.
                    addDialog("修改密码", "输入旧密码");
                }else{
                    personcentershowlogin();
                }
                break;
            // Favorites and feedback open without the login check.
            case R.id.user_collect_id:
                Intent collect = new Intent(getActivity(), MycollectActivity.class);
                collect.putExtra("KEY", "我的收藏");
                startActivity(collect);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.feedback_id:
                Intent feedback = new Intent(getActivity(), FeedBack.class);
                startActivity(feedback);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.user_check_id:
                // The update check runs only when the application's isCheckUp flag is true.
                if (appContext.isCheckUp())
                    UpdateManager.getUpdateManager().checkAppUpdate(getActivity(), true);
                break;
            case R.id.tcyy_tv:
                // A second tap within 3 seconds opens the exit dialog. Example: a tap at 10000 ms,
                // with exitTime 0, gives 10000 > 3000, so the toast shows and exitTime becomes
                // 10000; a tap at 11500 gives 1500 and exits; a tap at 14000 instead gives 4000
                // and warns again.
                if ((System.currentTimeMillis() - exitTime) > 3000) {
                    Toast.makeText(getActivity(), "再按一次将离开应用", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    UtanAlertDialog.showExitDialog(getActivity(), appContext);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results count; request code 1 comes from both login and head picture, and
        // both just reload name and avatar from the stored login info.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //更新个人中心页面头像
                    personcenterloginin();
                    break;
                default:
                    break;
            }
        }
    }

}
