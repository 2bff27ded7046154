/*
 * Wires the views of the login layout into a LoginFragment. bind looks up eleven views by resource
 * id in the source view tree and stores each in the matching field. Eight of them also get a click
 * listener that forwards to the fragment's single onViewClicked handler. unbind clears the same
 * eleven fields, so bind must run against an inflated layout before the fragment touches any of
 * them.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is not in the source tree, so a
   * layout missing any of these ids stops binding at once instead of leaving a null field;
   * castView likewise names the field if the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached before the variable is
    // overwritten by the next find.
    View view;
    view = finder.findRequiredView(source, R.id.login_telphone_edit_id, "field 'loginTelphoneEditId' and method 'onViewClicked'");
    target.loginTelphoneEditId = finder.castView(view, R.id.login_telphone_edit_id, "field 'loginTelphoneEditId'");
    // The debouncing listener drops a click that arrives right after another is handled, so a
    // quick double tap on a view does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view along, and onViewClicked chooses the action by
        // switching on its id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.user_pwd_edit_id, "field 'userPwdEditId' and method 'onViewClicked'");
    target.userPwdEditId = finder.castView(view, R.id.user_pwd_edit_id, "field 'userPwdEditId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pwd_eye_show_btn_id, "field 'pwdEyeShowBtnId' and method 'onViewClicked'");
    target.pwdEyeShowBtnId = finder.castView(view, R.id.pwd_eye_show_btn_id, "field 'pwdEyeShowBtnId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login_sumbit_btn_id, "field 'loginSumbitBtnId' and method 'onViewClicked'");
    target.loginSumbitBtnId = finder.castView(view, R.id.login_sumbit_btn_id, "field 'loginSumbitBtnId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.register_tv_id, "field 'registerTvId' and method 'onViewClicked'");
    target.registerTvId = finder.castView(view, R.id.register_tv_id, "field 'registerTvId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pwd_tv_id, "field 'forgetPwdTvId' and method 'onViewClicked'");
    target.forgetPwdTvId = finder.castView(view, R.id.forget_pwd_tv_id, "field 'forgetPwdTvId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The top image and fgTv are stored as fields only, with no click listener.
    view = finder.findRequiredView(source, R.id.login_bg_top_iv, "field 'loginBgTopIv'");
    target.loginBgTopIv = finder.castView(view, R.id.login_bg_top_iv, "field 'loginBgTopIv'");
    view = finder.findRequiredView(source, R.id.fg_tv, "field 'fgTv'");
    target.fgTv = finder.castView(view, R.id.fg_tv, "field 'fgTv'");
    view = finder.findRequiredView(source, R.id.agreementtv1, "field 'agreementtv1' and method 'onViewClicked'");
    target.agreementtv1 = finder.castView(view, R.id.agreementtv1, "field 'agreementtv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.agreementtv2, "field 'agreementtv2' and method 'onViewClicked'");
    target.agreementtv2 = finder.castView(view, R.id.agreementtv2, "field 'agreementtv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets no listener; its checked state is read only when the submit button is
    // clicked.
    view = finder.findRequiredView(source, R.id.agreementCheckBox, "field 'agreementCheckBox'");
    target.agreementCheckBox = finder.castView(view, R.id.agreementCheckBox, "field 'agreementCheckBox'");
  }

  /**
   * Nulls exactly the fields set in bind. getDataSuccess reads the phone and password boxes, so a
   * login result handled after this would find them null.
   */
  @Override public void unbind(T target) {
    target.loginTelphoneEditId = null;
    target.userPwdEditId = null;
    target.pwdEyeShowBtnId = null;
    target.loginSumbitBtnId = null;
    target.registerTvId = null;
    target.forgetPwdTvId = null;
    target.loginBgTopIv = null;
    target.fgTv = null;
    target.agreementtv1 = null;
    target.agreementtv2 = null;
    target.agreementCheckBox = null;
  }
}
