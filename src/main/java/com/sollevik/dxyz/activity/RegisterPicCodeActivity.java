/*
 * Screen for entering a phone number on the pic-code registration layout. ButterKnife fills the
 * view fields and wires clicks to onClick after the layout is set. A TextWatcher relabels the
 * button: "获取验证码" while the phone field is empty and "确定" once it has text. The title back image
 * closes the screen.
 */
package com.sollevik.dxyz.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.weidgt.BiuEditText;
import com.sollevik.dxyz.weidgt.XButton;
import com.loopj.android.http.AsyncHttpClient;
import com.umeng.analytics.MobclickAgent;

public class RegisterPicCodeActivity extends BaseActivity implements View.OnClickListener {

    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    @Bind(R.id.registerpiccode_telphone_edit_id)
    BiuEditText registerpiccodeTelphoneEditId;
    @Bind(R.id.getCodepic_Btn_id)
    XButton getCodepicBtnId;
    @Bind(R.id.pic_code_iv)
    ImageView picCodeIv;
    @Bind(R.id.title_mv)
    ImageView titleMv;
    // 注册账号

    String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.regist_pic_code);
        // Has to follow setContentView, because binding looks up the views in the layout that was
        // just set.
        ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Relies on bind having run, since the watcher field is registered on the bound edit text.
        registerpiccodeTelphoneEditId.addTextChangedListener(watcher);
    }

    /**
     * 监听输入内容
     */
    private TextWatcher watcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        // Checks only the length. Deleting the last character switches the label back to "获取验证码",
        // and any single character switches it to "确定".
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                getCodepicBtnId.setText("获取验证码");
            } else {
                getCodepicBtnId.setText("确定");
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RegisterPicCodeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RegisterPicCodeActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * The binder attaches this method to all three ids, but only title_mv and getCodepic_Btn_id
     * have cases here, so a tap on the code image ends without any action.
     */
    @OnClick({R.id.title_mv, R.id.pic_code_iv, R.id.getCodepic_Btn_id})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_mv: {
                finish();
                break;
            }
            case R.id.getCodepic_Btn_id: {
                if (registerpiccodeTelphoneEditId.length() == 0) {

                }
                break;
            }
        }
    }
}
