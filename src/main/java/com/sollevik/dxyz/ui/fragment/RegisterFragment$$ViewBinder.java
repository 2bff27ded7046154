/*
 * Connects each annotated view field of RegisterFragment to its view in a given layout source, and
 * routes clicks on the code button and the submit button to the fragment's single onViewClicked
 * handler. ButterKnife calls bind once the layout exists, and bind fills eleven fields one after
 * another. Later, unbind clears the same eleven fields so the fragment no longer holds references
 * to those views.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.sollevik.dxyz.R;

/**
 * The binder is generic over T, so it serves RegisterFragment and any subclass that keeps the same
 * field names.
 */
public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, which fails with the quoted description when the id is
    // absent from source. castView then casts the view to the field's declared type, so a layout
    // whose view has the wrong class fails here at bind time instead of at first use.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.register_telphone_edit_id, "field 'registerTelphoneEditId'");
    target.registerTelphoneEditId = finder.castView(view, R.id.register_telphone_edit_id, "field 'registerTelphoneEditId'");
    view = finder.findRequiredView(source, R.id.getCode_Btn_id, "field 'getCodeBtnId' and method 'onViewClicked'");
    target.getCodeBtnId = finder.castView(view, R.id.getCode_Btn_id, "field 'getCodeBtnId'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so rapid repeated taps reach onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.register_code_edit_id, "field 'registerCodeEditId'");
    target.registerCodeEditId = finder.castView(view, R.id.register_code_edit_id, "field 'registerCodeEditId'");
    view = finder.findRequiredView(source, R.id.register_username_edit_id, "field 'registerUsernameEditId'");
    target.registerUsernameEditId = finder.castView(view, R.id.register_username_edit_id, "field 'registerUsernameEditId'");
    view = finder.findRequiredView(source, R.id.register_pwd_edit_id, "field 'registerPwdEditId'");
    target.registerPwdEditId = finder.castView(view, R.id.register_pwd_edit_id, "field 'registerPwdEditId'");
    view = finder.findRequiredView(source, R.id.register_sure_pwd_edit_id, "field 'registerSurePwdEditId'");
    target.registerSurePwdEditId = finder.castView(view, R.id.register_sure_pwd_edit_id, "field 'registerSurePwdEditId'");
    view = finder.findRequiredView(source, R.id.register_success_btn_id, "field 'registerSuccessBtnId' and method 'onViewClicked'");
    target.registerSuccessBtnId = finder.castView(view, R.id.register_success_btn_id, "field 'registerSuccessBtnId'");
    // The submit button shares the same handler, and onViewClicked tells the two buttons apart by
    // the clicked view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.login_bg_top_iv, "field 'loginBgTopIv'");
    target.loginBgTopIv = finder.castView(view, R.id.login_bg_top_iv, "field 'loginBgTopIv'");
    view = finder.findRequiredView(source, R.id.appointment_sex_sp, "field 'appointmentSexSp'");
    target.appointmentSexSp = finder.castView(view, R.id.appointment_sex_sp, "field 'appointmentSexSp'");
    view = finder.findRequiredView(source, R.id.register_name_edit_id, "field 'registerNameEditId'");
    target.registerNameEditId = finder.castView(view, R.id.register_name_edit_id, "field 'registerNameEditId'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views themselves.
    target.toolbarTitle = null;
    target.registerTelphoneEditId = null;
    target.getCodeBtnId = null;
    target.registerCodeEditId = null;
    target.registerUsernameEditId = null;
    target.registerPwdEditId = null;
    target.registerSurePwdEditId = null;
    target.registerSuccessBtnId = null;
    target.loginBgTopIv = null;
    target.appointmentSexSp = null;
    target.registerNameEditId = null;
  }
}
