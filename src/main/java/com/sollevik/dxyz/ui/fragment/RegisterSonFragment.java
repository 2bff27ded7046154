/*
 * Registration screen that collects a phone number, verification code, user name, two password
 * entries, real name and sex, and sends them through the MVP presenter. ButterKnife binds the
 * views in onCreateView, and Baseinit then configures them. Asking for a code first opens a
 * slider-puzzle captcha dialog. A countdown starts on the button and a code is requested only
 * after the puzzle matches and the phone number passes a format check. Replies arrive through the
 * MainView methods: a returned user code fills the code field, and the reply message is shown as a
 * toast.
 */
package com.sollevik.dxyz.ui.fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.widget.Countdown;

import org.mcxtzhang.captchalib.SwipeCaptchaView;

/**
 * Acts as the MainView for its own presenter, which createPresenter builds with this fragment
 * passed in.
 */
public class RegisterSonFragment extends MvpFragment<MainPresenter>  implements MainView {


    /**
     * Held statically and set once when the class loads; here it is only used to store the entered
     * phone number under "telphone" after a register request is sent.
     */
    public static MyApplication appContext=(MyApplication)MyApplication.getContext();
    @Bind(R.id.register_welcome_tv)
    TextView registerWelcomeTv;
    @Bind(R.id.register_name_edit_id)
    EditText registerNameEditId;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.register_telphone_edit_id)
    EditText registerTelphoneEditId;
    /**
     * A SuperTextView, not a Button; after a successful captcha it is also handed to Countdown.
     */
    @Bind(R.id.getCode_Btn_id)
    SuperTextView getCodeBtnId;
    @Bind(R.id.register_code_edit_id)
    EditText registerCodeEditId;
    @Bind(R.id.register_username_edit_id)
    EditText registerUsernameEditId;
    @Bind(R.id.register_pwd_edit_id)
    EditText registerPwdEditId;
    @Bind(R.id.register_sure_pwd_edit_id)
    EditText registerSurePwdEditId;
    @Bind(R.id.register_success_btn_id)
    Button registerSuccessBtnId;
    @Bind(R.id.login_bg_top_iv)
    ImageView loginBgTopIv;
    /**
     * Set in onCreateView before Baseinit runs, because Baseinit looks up the toolbar inside this
     * view.
     */
    private View rootView = null;
    @Bind(R.id.appointment_sex_sp)
    Spinner appointmentSexSp;
    @Bind(R.id.agreementtv1)
    TextView agreementtv1;
    @Bind(R.id.agreementtv2)
    TextView agreementtv2;
    @Bind(R.id.agreementCheckBox)
    CheckBox agreementCheckBox;

    String sexselect= "男";
    /**
     * Replaced with a new Countdown on every successful captcha match.
     */
    private Countdown counter;

    //验证码相关
    SeekBar dragBar;
    /**
     * Both captcha widgets are reassigned each time the get-code dialog opens, and the listeners
     * read these fields rather than local copies.
     */
    SwipeCaptchaView swipeCaptchaView;
    //end 验证码相关

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.registson, container, false);
        // Binding must come before Baseinit, which dereferences the spinner and the text views
        // assigned here.
        ButterKnife.bind(this, rootView);
        Baseinit();
        return rootView;
    }

    /**
     * Creates the fragment with no argument bundle; all of its state comes from the layout and
     * user input.
     */
    public static RegisterSonFragment newInstance() {
        return new RegisterSonFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void Baseinit() {
        // The toolbar is set up with its title and then hidden straight away.
        View toorbar= this.initToolBar(rootView, "注册");
        toorbar.setVisibility(View.GONE);
        //性别初始化
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item);
        // Spinner entries come from string resources in this order, so the register handler sends
        // one of these two localized strings as the sex.
        adapter.add(getString(R.string.register_man));
        adapter.add(getString(R.string.register_female));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        appointmentSexSp.setAdapter(adapter);
        registerWelcomeTv.setText("");
        // Any URL in the label text becomes a tappable web link, alongside the click handler on
        // the label.
        this.agreementtv1.setAutoLinkMask(Linkify.WEB_URLS);
        this.agreementtv2.setAutoLinkMask(Linkify.WEB_URLS);
        // setFlags replaces the paint's whole flag set with just the underline flag; it does not
        // add to the existing flags.
        this.agreementtv1.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG );//下划线
        this.agreementtv2.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG );//下划线
    }

    /**
     * 给EditText控件添加内容改变的监听
     */
    public void addTextChangedListener(EditText edittext){
        // Only afterTextChanged does any work. Given "a||b||c", indexOf returns 1 and delete(1, 3)
        // leaves "ab||c". Editing s inside this callback calls afterTextChanged again, so the next
        // pass removes the second pair and ends at "abc", with one toast per pair.
        edittext.addTextChangedListener(new TextWatcher() {
            /**
             * 编辑框的内容正在发生改变时的回调方法 >>用户正在输入<< 我们可以在这里实时地 通过搜索匹配用户的输入
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            /**
             * 编辑框的内容改变以后的回调方法 >>用户输入完毕<<
             */
            @Override
            public void afterTextChanged(Editable s) {
                //非法关键字处理
                if(s.toString().contains("||")){
                    //将非法的关键字去掉
                    ToastUtils.show("不能使用||特殊符号");
                    int tempFlag = s.toString().indexOf("||");
                    s.delete(tempFlag, tempFlag + 2);
                }
            }
        });
    }

    @Override
    public void getDataSuccess(MainModel baseModel) {
        // The result code is compared as a string, so a missing code just fails the check. The
        // code field is filled only when the reply carries a user with a non-null ucode.
        if ("200".equals(baseModel.getResultcode())) {
            if(baseModel.getResultvalue().getUser()!=null){
                if(baseModel.getResultvalue().getUser().getUcode()!=null){
                    registerCodeEditId.setText(baseModel.getResultvalue().getUser().getUcode());
                }
            }else {
                if("registers".equals(baseModel.getResultvalue().getRegisters())){

                }
            }
        }
        // The server message is shown for every reply, including replies whose code is not 200.
        ToastUtils.show(baseModel.getResultmsg());

    }

    @Override
    public void getDataFail(String msg) {

        // msg is not displayed; every failure shows the same network-error string.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected MainPresenter createPresenter() {
        // Gives the presenter this fragment as its MainView; the getData and loading methods above
        // belong to that interface.
        return new MainPresenter(this);
    }

    /**
     * The same four ids are wired in the ViewBinder, and the switch dispatches on the clicked
     * view's id.
     */
    @OnClick({ R.id.getCode_Btn_id, R.id.register_success_btn_id,R.id.agreementtv1,R.id.agreementtv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getCode_Btn_id:
                //初始化验证码控件
                AlertDialog builder = new AlertDialog.Builder(getActivity()).create();
                // The dialog is shown before setContentView so that its window's content is
                // replaced by the captcha layout; the two findViewById calls work only after that
                // content is set.
                builder.show();
                builder.getWindow().setContentView(R.layout.activity_code_seekbar);
                dragBar = builder.findViewById(R.id.dragBar);
                swipeCaptchaView = builder.findViewById(R.id.swipeCaptchaView);
                // A first puzzle is built on whatever image the layout supplies, and it is rebuilt
                // once Glide delivers the bitmap below.
                swipeCaptchaView.createCaptcha();
                dragBar.setEnabled(true);
                dragBar.setProgress(0);
                swipeCaptchaView.setOnCaptchaMatchCallback(new
                       SwipeCaptchaView.OnCaptchaMatchCallback() {
                           @Override
                           public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                                ToastUtils.show("恭喜你啊 验证成功");
                                dragBar.setEnabled(false);
                                builder.dismiss();
                                //请求服务器
                               if(registerTelphoneEditId.getText().toString().matches("^[1][3-8]+\\d{9}")){
                                    // The countdown and the code request start only after both the
                                    // puzzle and the number check pass.
                                    counter = new Countdown(getCodeBtnId,60000, 1000);
                                    counter.start();
                                    mvpPresenter.getcodeRetrofitRxjava(registerTelphoneEditId.getText().toString(),"isregister");
                                } else {
                                    //手机号格式不正确
                                    ToastUtils.show(getString(R.string.telephone_number_illega));
                                }
                           }

                           @Override
                           public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                               Log.d("zxt", "matchFailed() called with: " + "swipeCaptchaView = [" + swipeCaptchaView + "]");
                               ToastUtils.show("拼图失败，请重试");
                               // Resetting the puzzle and putting the bar back at 0 lets the user
                               // try again in the same dialog.
                               swipeCaptchaView.resetCaptcha();
                               dragBar.setProgress(0);
                           }
                       }
                );
                //验证码拖动栏
                dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        swipeCaptchaView.setCurrentSwipeValue(i);
                    }
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // The maximum is set when a drag begins, so progress runs over the
                        // captcha's own swipe range before it is passed to setCurrentSwipeValue.
                        dragBar.setMax(swipeCaptchaView.getMaxSwipeValue());
                    }
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        Log.d("zxt", "onStopTrackingTouch() called with: " + "seekBar = [" + seekBar + "]");
                        // The position is checked only when the user lets go of the bar; the
                        // result is reported through the matchSuccess or matchFailed callbacks set
                        // above.
                        swipeCaptchaView.matchCaptcha();
                    }
                });
                //end 验证码控件
                Glide.with(getActivity()).load(R.mipmap.start_head).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        swipeCaptchaView.setImageBitmap(resource);
                        // Rebuilds the puzzle on the newly set bitmap.
                        swipeCaptchaView.createCaptcha();
                    }
                });
                break;
            case R.id.register_success_btn_id:
                // Checks run in order: agreement box ticked, five fields non-empty, passwords
                // equal. The first one that fails shows its toast, and nothing is sent. The code
                // field is not among the fields checked for emptiness.
                if(agreementCheckBox.isChecked()){
                    if(!registerTelphoneEditId.getText().toString().equals("")&&
                            !registerUsernameEditId.getText().toString().equals("")&&
                            !registerPwdEditId.getText().toString().equals("")&&
                            !registerSurePwdEditId.getText().toString().equals("")&&
                             !registerNameEditId.getText().toString().equals("")){
                        if(registerPwdEditId.getText().toString().equals(registerSurePwdEditId.getText().toString())){

                            // The arguments go in this order: phone, password, user name, sex
                            // label, code, real name.
                            mvpPresenter.userregisterRetrofitRxjava(registerTelphoneEditId.getText().toString(),
                                    registerPwdEditId.getText().toString(),
                                    registerUsernameEditId.getText().toString(),
                                    appointmentSexSp.getSelectedItem().toString(),//"男"+"女"
                                    registerCodeEditId.getText().toString(),
                                    registerNameEditId.getText().toString()

                            );

                            // The phone number is stored right after the request is issued,
                            // without waiting for the server's reply.
                            appContext.setProperty("telphone",registerTelphoneEditId.getText().toString());

                        }else{
                            //两次输入的密码不一致
                            ToastUtils.show(getString(R.string.register_password_nosame));
                        }

                    }else{
                        //有内容为空
                        ToastUtils.show(getString(R.string.register_content_cannot_empty));
                    }
                }else{
                    ToastUtils.show("请先阅读用户协议与隐私政策并勾选同意内容");
                }

                break;
            case R.id.agreementtv1:
                // Each agreement label opens its page through ActivityGoto, passing its own code
                // and title.
                ActivityGoto.style(getActivity(),"31","用户协议须知","");
                break;
            case R.id.agreementtv2:
                ActivityGoto.style(getActivity(),"32","隐私政策须知","");
                break;
        }
    }
}
