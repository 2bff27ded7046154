/*
 * Shows the personal center screen: the signed-in user's name, avatar, sign-in state and
 * push-count badge, plus shortcuts to collection, booking, consultation, settings and policy
 * pages. Lifecycle methods ask the MainPresenter for data, and each reply returns through
 * getDataSuccess or getDataFail, which choose a branch by which field of the reply is filled.
 * Login state is read from the shared MyApplication instance, where a uid that converts to a
 * nonzero number means signed in. Rename and password dialogs pass their input to the presenter
 * through the DialogInterface click callback, and a share board built from the JShare platform
 * list reports results as toasts through a Handler.
 */
package com.sollevik.dxyz.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.utils.Logger;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jiguang.share.weibo.SinaWeiboMessage;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.common.UpdateManager;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.other.myjshare.uitool.ShareBoard;
import com.sollevik.dxyz.other.myjshare.uitool.ShareBoardlistener;
import com.sollevik.dxyz.other.myjshare.uitool.SnsPlatform;
import com.sollevik.dxyz.ui.activity.HeadPicGvActivity;
import com.sollevik.dxyz.ui.activity.LoginActivity;
import com.sollevik.dxyz.ui.activity.MainActivity;
import com.sollevik.dxyz.ui.activity.MycollectActivity;
import com.sollevik.dxyz.ui.activity.NoticeListActivity;
import com.sollevik.dxyz.ui.activity.SettingActivity;
import com.sollevik.dxyz.ui.view.LoginMyView;
import com.sollevik.dxyz.ui.widget.CircleImageView;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.util.UtanAlertDialog;
import com.ufreedom.uikit.FloatingText;
import com.ufreedom.uikit.effect.CurveFloatingPathEffect;
import com.ufreedom.uikit.effect.CurvePathFloatingAnimator;

import java.util.HashMap;
import java.util.List;

/**
 * 个人中心
 */
public class PersonalCenterFragment extends MvpFragment<MainPresenter> implements MainView, DialogInterface.OnClickListener {

    /**
     * Application instance shared by every use in this class: it holds the stored login info and
     * the string properties that keep the push badge state and the values written back from the
     * personal center reply.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    @Bind(R.id.user_head_img_presonal)
    CircleImageView userHeadImgPresonal;
    @Bind(R.id.user_name_tv_presonal)
    TextView userNameTvPresonal;
    @Bind(R.id.user_name_tv_presonalr)
    TextView userNameTvPresonalr;
    @Bind(R.id.user_info_tv_presonal)
    SuperTextView userInfoTvPresonal;
    @Bind(R.id.personal_ask_num_tv)
    TextView personalAskNumTv;
    @Bind(R.id.personal_appointment_num_tv)
    TextView personalAppointmentNumTv;
    @Bind(R.id.personal_booking_num_tv)
    TextView personalBookingNumTv;
    @Bind(R.id.userscore_tv)
    TextView userscoreTv;
    @Bind(R.id.signin_tv)
    TextView signinTv;
    @Bind(R.id.personal_my_colllect_tv)
    TextView personalMyColllectTv;
    @Bind(R.id.user_help_center_tv)
    TextView userHelpCenterTv;
    @Bind(R.id.push_number_tv)
    TextView pushNumberTv;
    @Bind(R.id.exit_btn)
    TextView exitBtn;
    /**
     * Input fields are created again each time addDialog runs, and the positive-button handler
     * reads whichever pair the most recent dialog created.
     */
    private EditText editTextAdd;
    private EditText editTextAdd1;
    private AlertDialog dialogAdd;
    /**
     * Title of the dialog shown last; onClick compares it with the rename and password titles to
     * decide which request to send.
     */
    private java.lang.String type;
    private View rootView = null;
    private long exitTime = 0;
    private static final String TAG = PersonalCenterFragment.class.getSimpleName();
    private ShareBoard mShareBoard;//分享面板
    /**
     * The share listener builds and sends share parameters only while this holds 9, the value it
     * is given here.
     */
    private int mAction = 9;
    /**
     * username is kept from the rename dialog so the reply handler can save it into the login info
     * after the server accepts the change.
     */
    String username, upwd;

    public static PersonalCenterFragment newInstance() {
        return new PersonalCenterFragment();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * An empty message goes to the update manager's latest-or-fail dialog with argument 1, and any
     * other message shows the generic network error toast.
     */
    @Override
    public void getDataFail(String message) {
        if ("".equals(message)) {
            UpdateManager.getUpdateManager().showLatestOrFailDialog(1);
        } else {
            ToastUtils.show(getString(R.string.error_network));
        }
    }

    /**
     * One callback serves every presenter request this fragment makes, so the reply type is
     * inferred from which field of resultvalue is set, tested in this fixed order. A reply that
     * matches an earlier test never reaches a later branch, so new reply types must be placed
     * where their field cannot also match an earlier test. Only result codes "200" and "404" are
     * handled, and any other code is ignored.
     */
    @Override
    public void getDataSuccess(MainModel listlistmodel) {
        if ("200".equals(listlistmodel.getResultcode())) {
            // A reply that carries download data is treated as a version check and passed to the
            // update manager.
            if (listlistmodel.getResultvalue().getDown() != null) {
                UpdateManager.getUpdateManager().addupdate(listlistmodel);
            } else if (listlistmodel.getResultvalue().getAppointmentnumber() != null && listlistmodel.getResultvalue().getConsultnumber() != null && listlistmodel.getResultvalue().getPhonenumber() != null) {
                appContext.setProperty("consultnumber", listlistmodel.getResultvalue().getConsultnumber());
                appContext.setProperty("phonenumber", listlistmodel.getResultvalue().getPhonenumber());
                appContext.setProperty("appointmentnumber", listlistmodel.getResultvalue().getAppointmentnumber());
            } else if ("userpwd".equals(listlistmodel.getResultvalue().getUserpwd())) {
                ToastUtils.show(listlistmodel.getResultmsg());
            } else if (listlistmodel.getResultvalue().getReface() != null) {
                ToastUtils.show(listlistmodel.getResultmsg());
            } else if ("username".equals(listlistmodel.getResultvalue().getUsername())) {
                ToastUtils.show(listlistmodel.getResultmsg());
                User user = new User();
                user.setUid(appContext.getLoginInfo().getUid());
                user.setUtelphone(appContext.getLoginInfo().getUtelphone());
                user.setUpwd(appContext.getLoginInfo().getUpwd());
                user.setUface(appContext.getLoginInfo().getUface());
                user.setUname(username);

                appContext.saveLoginInfo(user);
                userNameTvPresonal.setText(appContext.getLoginInfo().getUname());
                ToastUtils.show(listlistmodel.getResultmsg());
                if (getActivity() != null && ((MainActivity) getActivity()).homeSidebarNameTv != null) {
                    ((MainActivity) getActivity()).homeSidebarNameTv.setText(username);
                }
            } else if ("usersignin".equals(listlistmodel.getResultvalue().getUsersignin())) {
                floatingText.startFloating(signinTv);
                signinTv.setText("已签到");
                signinTv.setTextColor(getResources().getColor(R.color.has_sign_grey));
                signinTv.setBackground(getResources().getDrawable(R.drawable.corners_signin_grey));
                ToastUtils.show(listlistmodel.getResultmsg());
            } else if (listlistmodel.getResultvalue().getUser() != null && listlistmodel.getResultvalue().getUser().getUcode() != null) {
                userscoreTv.setText("积分:" + listlistmodel.getResultvalue().getUser().getUcode());
                userscoreTv.setVisibility(View.GONE);
                if ("true".equals(listlistmodel.getResultvalue().getUser().getIscheckin())) {
                    signinTv.setText("已签到");
                    signinTv.setTextColor(getResources().getColor(R.color.has_sign_grey));
                    signinTv.setBackground(getResources().getDrawable(R.drawable.corners_signin_grey));
                } else {
                    signinTv.setText("今日签到");
                    signinTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    signinTv.setBackground(getResources().getDrawable(R.drawable.corners_signin_colorprimary));
                }
            } else if (listlistmodel.getResultvalue().getArticleItem() != null) {
                try {
                    if (appContext.getProperty("keytimepush") == null || "".equals(appContext.getProperty("keytimepush"))) {
                        pushNumberTv.setVisibility(View.VISIBLE);
                        pushNumberTv.setText("" + listlistmodel.getResultvalue().getArticleItem().size());
                    } else {
                        if (!appContext.getProperty("keytimepush").equals(listlistmodel.getResultmsg())) {
                            if (listlistmodel.getResultvalue().getArticleItem().size() - Integer.parseInt(appContext.getProperty("pushsize")) > 0) {
                                pushNumberTv.setText("" + (listlistmodel.getResultvalue().getArticleItem().size() - Integer.parseInt(appContext.getProperty("pushsize"))));
                                pushNumberTv.setVisibility(View.VISIBLE);
                            } else {
                                pushNumberTv.setVisibility(View.GONE);
                            }
                        } else {
                            pushNumberTv.setVisibility(View.GONE);
                        }
                    }
                    // Current key and size are saved after every comparison so that the next reply
                    // is measured against this one.
                    appContext.setProperty("keytimepush", listlistmodel.getResultmsg());
                    appContext.setProperty("pushsize", "" + listlistmodel.getResultvalue().getArticleItem().size());
                } catch (Exception ex) {
                    appContext.setProperty("keytimepush", listlistmodel.getResultmsg());
                    appContext.setProperty("pushsize", "" + listlistmodel.getResultvalue().getArticleItem().size());
                    pushNumberTv.setText("" + listlistmodel.getResultvalue().getArticleItem().size());
                    pushNumberTv.setVisibility(View.GONE);
                }
            }
        } else if ("404".equals(listlistmodel.getResultcode())) {
            if (listlistmodel != null && listlistmodel.getResultvalue() != null && listlistmodel.getResultvalue().getUsersignin() != null && "usersignin".equals(listlistmodel.getResultvalue().getUsersignin())) {
                signinTv.setText("已签到");
                signinTv.setTextColor(getResources().getColor(R.color.has_sign_grey));
                signinTv.setBackground(getResources().getDrawable(R.drawable.corners_signin_grey));
                ToastUtils.show(listlistmodel.getResultmsg());
            } else if (listlistmodel != null && listlistmodel.getResultvalue() != null && "userpwd".equals(listlistmodel.getResultvalue().getUserpwd())) {
                ToastUtils.show(listlistmodel.getResultmsg());
            }
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view must be bound before initBase, and before the presenter callbacks that write to
        // the bound fields.
        rootView = inflater.inflate(R.layout.activity_personalcenter, container, false);
        ButterKnife.bind(this, rootView);
        initBase();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The push list is requested once per view creation, and its reply drives the badge branch
        // of getDataSuccess.
        mvpPresenter.pushsRetrofitRxjava();

    }

    /**
     * Builds the red "+1" curved floating text used by the sign-in reply and attaches it to the
     * activity window up front so it is ready when startFloating is called.
     */
    private void initBase() {
        floatingText = new FloatingText.FloatingTextBuilder(getActivity())
                .textColor(Color.RED)
                .textSize(100)
                .textContent("+1")
                .offsetX(100)
                .offsetY(100)
                .floatingAnimatorEffect(new CurvePathFloatingAnimator())
                .floatingPathEffect(new CurveFloatingPathEffect())
                .build();
        floatingText.attach2Window();
    }

    /**
     * Runs each time the fragment becomes visible, so a login completed in another activity is
     * shown on return and the personal center data is fetched again.
     */
    @Override
    public void onStart() {
        super.onStart();
        personcenterloginin();
        mvpPresenter.personalCenterRetrofitRxjava();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView, so the bound view fields are not
        // used once the view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * Most actions that need an account use the nonzero-uid test and fall back to the login prompt
     * or LoginActivity; collection, history, booking, consultation, settings and policy pages open
     * without it.
     */
    @OnClick({R.id.user_head_img_presonal, R.id.user_name_tv_presonalr, R.id.user_name_tv_presonal, R.id.personal_appointment_num_tv, R.id.personal_ask_num_tv,
            R.id.personal_booking_num_tv, R.id.signin_tv, R.id.personal_my_colllect_tv, R.id.user_help_center_tv, R.id.wd_yhxy_tv, R.id.wd_yszc_tv, R.id.push_number_tv, R.id.wd_yhsz_tv, R.id.exit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_head_img_presonal://点击头像
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    Intent headpicIntent = new Intent(getActivity(), HeadPicGvActivity.class);
                    // Request code 1 is shared by the avatar picker and the login screens.
                    startActivityForResult(headpicIntent, 1);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    personcentershowlogin();
                }
                break;
            case R.id.user_name_tv_presonalr://重点登录
                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                startActivityForResult(loginIntent, 1);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.user_name_tv_presonal:
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    addDialog(getString(R.string.nav_editname), userNameTvPresonal.getText().toString());
                } else {
                    Intent loginintent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(loginintent, 1);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
                break;
            case R.id.user_pwd_tv_presonal://密码
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    addDialog(getString(R.string.nav_lock), userNameTvPresonal.getText().toString());
                } else {
                    personcentershowlogin();
                }
                break;
            case R.id.exit_btn:
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    UtanAlertDialog.showExitDialog(getActivity(), appContext);
                } else {
                    personcentershowlogin();
                }
                break;
            case R.id.personal_my_colllect_tv://我的收藏
                Intent intent = new Intent(getActivity(), MycollectActivity.class);
                intent.putExtra("categorygtitle", getString(R.string.my_collect));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.personal_booking_num_tv://挂号
                ActivityGoto.style(getActivity(), "16", "挂号", "");
                // The booking page is opened first and the click is then reported to the presenter
                // for counting; the consultation case below follows the same order.
                mvpPresenter.appointmentclicknumberRetrofitRxjava();
                break;
            case R.id.personal_ask_num_tv://我的收藏
                Intent intent2 = new Intent(getActivity(), MycollectActivity.class);
                intent2.putExtra("categorygtitle", getString(R.string.my_collect));
                startActivity(intent2);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.personal_appointment_num_tv://免费咨询
                ActivityGoto.style(getActivity(), "14", "免费咨询", "");
                mvpPresenter.consultclicknumberRetrofitRxjava();
                break;
            case R.id.user_help_center_tv://历史推送
                Intent intent1 = new Intent(getActivity(), NoticeListActivity.class);
                intent1.putExtra("categorygtitle", "历史推送");
                startActivity(intent1);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.signin_tv:
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    mvpPresenter.getsigninRetrofitRxjava(appContext.getLoginInfo().getUid());
                } else {
                    personcentershowlogin();
                }
                break;
            case R.id.wd_yhsz_tv:
                Intent setIntent = new Intent();
                setIntent.setClass(getActivity(), SettingActivity.class);
                setIntent.putExtra("aid", "随机");
                setIntent.putExtra("atitle", "设置中心");
                setIntent.putExtra("adesc", "");
                setIntent.putExtra("aphoto", "");
                setIntent.putExtra("alink", "");
                setIntent.putExtra("gstyle", "");
                setIntent.putExtra("categorygtitle", "设置中心");
                // Started from the hosting activity rather than the fragment, so the result for
                // request code 34 goes to the activity's onActivityResult, not the fragment's.
                getActivity().startActivityForResult(setIntent, 34);
                break;
            case R.id.wd_yhxy_tv:
                ActivityGoto.style(getActivity(), "31", "用户协议须知", "");
                break;
            case R.id.wd_yszc_tv:
                ActivityGoto.style(getActivity(), "32", "隐私政策须知", "");
                break;
        }
    }

    /**
     * Shows the custom login prompt, and touches outside it do not close it, so the user must pick
     * one of its three controls. The buttons are looked up on LoginMyView's static CustomView, so
     * this relies on myBuilder having filled that view for the dialog just shown.
     */
    public void personcentershowlogin() {
        final AlertDialog dialog = LoginMyView.myBuilder(getActivity()).show();
        dialog.setCanceledOnTouchOutside(false);
        ((Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnemil)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent loginintent = new Intent(getActivity(), LoginActivity.class);
                startActivityForResult(loginintent, 1);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                dialog.dismiss();
            }
        });
        ((Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnweb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The other two controls re-run personcenterloginin before dismissing, which
                // refreshes the header if a login has finished in the meantime.
                personcenterloginin();
                dialog.dismiss();
            }
        });
        ((ImageView) LoginMyView.CustomView.findViewById(R.id.customviewtvimgCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                personcenterloginin();
                dialog.dismiss();
            }
        });
    }

    /**
     * Acts only when a user is signed in: fills the header with the name and avatar, hides the
     * separate login link and requests the score, whose reply sets the sign-in button state. With
     * no user it changes nothing, so the header keeps whatever it showed before.
     */
    public void personcenterloginin() {
        if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
            userInfoTvPresonal.setCenterString("您已登录" + getResources().getString(R.string.app_name) + "APP。");
            userInfoTvPresonal.setCenterTextColor(getResources().getColor(R.color.white));
            userNameTvPresonal.setText(appContext.getLoginInfo().getUname());
            Glide.with(getActivity()).load(appContext.getLoginInfo().getUface()).diskCacheStrategy(DiskCacheStrategy.ALL).into(userHeadImgPresonal);
            mvpPresenter.getuserScoreRetrofitRxjava(appContext.getLoginInfo().getUid());
            userNameTvPresonalr.setVisibility(View.GONE);
            userNameTvPresonal.setBackground(null);
            userNameTvPresonal.setGravity(Gravity.LEFT);
        }
    }


    /**
     * Built in initBase during onCreateView; the sign-in success branch uses it.
     */
    FloatingText floatingText;

    /**
     * Builds and shows the edit dialog with this fragment as the listener for both buttons. Only a
     * title equal to the literal "修改密码" gets the two-field layout, old password then new password;
     * every other title gets one field whose hint is the passed current name.
     */
    private Dialog addDialog(java.lang.String type, java.lang.String usernameet) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(type);
        this.type = type;
        if (this.type.equals("修改密码")) {
            LinearLayout linearLayout = new LinearLayout(getActivity());
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            AbsListView.LayoutParams l = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            editTextAdd = new EditText(getActivity());
            editTextAdd.setSingleLine(true);
            editTextAdd.setFocusable(true);
            editTextAdd.setSelectAllOnFocus(false);
            editTextAdd.setHint(R.string.personal_input_oldpwd);
            editTextAdd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            linearLayout.addView(editTextAdd, l);
            editTextAdd1 = new EditText(getActivity());
            editTextAdd1.setSingleLine(true);
            editTextAdd1.setFocusable(true);
            editTextAdd1.setSelectAllOnFocus(false);
            editTextAdd1.setHint(getString(R.string.personal_input_newpwd));
            // This new-password field uses only the visible-password variation, so its text is
            // shown as typed, unlike the masked old-password field above.
            editTextAdd1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            linearLayout.addView(editTextAdd1, l);
            builder.setView(linearLayout);
        } else {
            editTextAdd = new EditText(getActivity());
            editTextAdd.setSingleLine(true);
            editTextAdd.setFocusable(true);
            editTextAdd.setSelectAllOnFocus(false);
            editTextAdd.setHint(usernameet);
            builder.setView(editTextAdd);
        }
        builder.setPositiveButton(getString(R.string.modification), this);
        builder.setNegativeButton(getString(R.string.search_cancle), this);
        dialogAdd = builder.show();
        return dialogAdd;
    }

    /**
     * Only the positive button sends a request, and the stored title decides which one. The
     * password branch reads editTextAdd1, which is only filled in when addDialog built the
     * two-field layout.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (type.equals(getString(R.string.nav_editname))) {
                    // The new name is kept in username before the request so that the "username"
                    // reply branch can save and display it.
                    username = editTextAdd.getText().toString();
                    mvpPresenter.updateunameRetrofitRxjava(appContext.getLoginInfo().getUid(), editTextAdd.getText().toString());
                }
                if (type.equals(getString(R.string.nav_lock))) {
                    upwd = editTextAdd1.getText().toString();
                    mvpPresenter.personalCenterCpwdRetrofitRxjava(editTextAdd.getText().toString()
                            , appContext.getLoginInfo().getUid(), editTextAdd1.getText().toString());
                }
            default:
                break;
        }
    }



    /******************************************
     * 分享
     *******************************************/
    private void showBroadView() {
        // The board is built once, on first use: one entry for each platform name JShare reports,
        // none if the list is null, and later calls only show it again.
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(getActivity());
            List<String> platList = JShareInterface.getPlatformList();
            if (null != platList) {
                for (String plat : platList) {
                    SnsPlatform snsPlatform = createSnsPlatform(plat);
                    mShareBoard.addPlatform(snsPlatform);
                }
            }
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
        }
        mShareBoard.show();
    }


    /**
     * Every platform gets share type 3 and, when the stored download address exists, that address
     * as the URL. Platforms other than QQ also get the app name as title and a follow-and-download
     * text; otherwise the second test decides whether the application's local image path is
     * attached.
     */
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String plat) {
            if (mAction == 9) {
                ShareParams shareParams = new ShareParams();
                shareParams.setShareType(3);
                if (!plat.equals(QQ.Name)) {
                    shareParams.setTitle(getResources().getString(R.string.app_name));
                    shareParams.setText("关注并下载" + getResources().getString(R.string.app_name) + "APP");
                } else if (!plat.equals(SinaWeiboMessage.Name)) {
                    shareParams.setImagePath(MyApplication.ImagePath);
                }
                shareParams.setShareType(3);
                if (appContext != null && appContext.getProperty("downloadaddress") != null) {
                    shareParams.setUrl(appContext.getProperty("downloadaddress"));
                }
                JShareInterface.share(plat, shareParams, mShareListener);
            }
        }
    };


    public TextView getUserNameTvPresonal() {
        return userNameTvPresonal;
    }

    public void setUserNameTvPresonal(TextView userNameTvPresonal) {
        this.userNameTvPresonal = userNameTvPresonal;
    }

    /**
     * Share results reach the toast through this Handler, which is bound to the looper of the
     * thread that created the fragment, and the toast uses the inherited mActivity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String text = (String) msg.obj;
            Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Maps the four known JShare platform names to string and drawable resource names for the
     * board; any other platform uses its raw name as the title with empty icon names. The last
     * argument to ShareBoard.createSnsPlatform is always 0.
     */
    public static SnsPlatform createSnsPlatform(String platform) {
        String platformTitle;
        String platformIcon;
        String platformGrayIcon;
        if (SinaWeibo.Name.equals(platform)) {
            platformTitle = "jiguang_socialize_text_sina_key";
            platformIcon = "jiguang_socialize_sina";
            platformGrayIcon = "jiguang_socialize_sina";
        } else if (SinaWeiboMessage.Name.equals(platform)) {
            platformTitle = "jiguang_socialize_text_sina_msg_key";
            platformIcon = "jiguang_socialize_sina";
            platformGrayIcon = "jiguang_socialize_sina";
        } else if (QQ.Name.equals(platform)) {
            platformTitle = "jiguang_socialize_text_qq_key";
            platformIcon = "jiguang_socialize_qq";
            platformGrayIcon = "jiguang_socialize_qq";
        } else if (QZone.Name.equals(platform)) {
            platformTitle = "jiguang_socialize_text_qq_zone_key";
            platformIcon = "jiguang_socialize_qzone";
            platformGrayIcon = "jiguang_socialize_qzone";
        } else {
            platformTitle = platform;
            platformIcon = "";
            platformGrayIcon = "";
        }
        return ShareBoard.createSnsPlatform(platformTitle, platform, platformIcon, platformGrayIcon, 0);
    }


    /**
     * Each outcome posts a localized message to the handler instead of showing a toast directly;
     * the error message appends the throwable's message and the error code, separated by "---".
     */
    private PlatActionListener mShareListener = new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {

            if (handler != null) {
                Message message = handler.obtainMessage();
                message.obj = getString(R.string.detail_share_success);
                handler.sendMessage(message);
            }

        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            // The error code and throwable are also logged under this class's simple name through
            // the JShare logger.
            Logger.e(TAG, "error:" + errorCode + ",msg:" + error);
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.obj = getString(R.string.detail_share_error) + error.getMessage() + "---" + errorCode;
                handler.sendMessage(message);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.obj = getString(R.string.detail_share_cancle);
                handler.sendMessage(message);
            }
        }
    };
}
