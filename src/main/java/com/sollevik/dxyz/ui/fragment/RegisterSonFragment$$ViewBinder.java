/*
 * Connects the register fragment's fields to the views of its inflated layout, and detaches them
 * again. bind looks up fifteen views by id, casts each one to its field's type and stores it on
 * the target. The get-code button, the register button and the two agreement labels also get a
 * click listener that forwards to the fragment's onViewClicked. unbind clears the same fifteen
 * fields.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;

/**
 * The generic bound lets this binder serve RegisterSonFragment or any subclass, because it only
 * touches fields and one method declared in RegisterSonFragment.
 */
public class RegisterSonFragment$$ViewBinder<T extends RegisterSonFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind, and finder resolves ids against it.
   * findRequiredView throws if an id is missing, and the quoted text names the field in the error
   * message. A layout that lacks any of these ids therefore fails here at bind time, not later
   * with a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_welcome_tv, "field 'registerWelcomeTv'");
    target.registerWelcomeTv = finder.castView(view, R.id.register_welcome_tv, "field 'registerWelcomeTv'");
    view = finder.findRequiredView(source, R.id.register_name_edit_id, "field 'registerNameEditId'");
    target.registerNameEditId = finder.castView(view, R.id.register_name_edit_id, "field 'registerNameEditId'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.register_telphone_edit_id, "field 'registerTelphoneEditId'");
    target.registerTelphoneEditId = finder.castView(view, R.id.register_telphone_edit_id, "field 'registerTelphoneEditId'");
    // The description names both the field and the click method, so a missing view reports both of
    // its uses.
    view = finder.findRequiredView(source, R.id.getCode_Btn_id, "field 'getCodeBtnId' and method 'onViewClicked'");
    target.getCodeBtnId = finder.castView(view, R.id.getCode_Btn_id, "field 'getCodeBtnId'");
    // DebouncingOnClickListener drops a click that arrives before its reset has run on the main
    // thread. This keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // Same forwarding as the get-code button; onViewClicked tells the four sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_bg_top_iv, "field 'loginBgTopIv'");
    target.loginBgTopIv = finder.castView(view, R.id.login_bg_top_iv, "field 'loginBgTopIv'");
    view = finder.findRequiredView(source, R.id.appointment_sex_sp, "field 'appointmentSexSp'");
    target.appointmentSexSp = finder.castView(view, R.id.appointment_sex_sp, "field 'appointmentSexSp'");
    view = finder.findRequiredView(source, R.id.agreementtv1, "field 'agreementtv1' and method 'onViewClicked'");
    target.agreementtv1 = finder.castView(view, R.id.agreementtv1, "field 'agreementtv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agreementtv2, "field 'agreementtv2' and method 'onViewClicked'");
    target.agreementtv2 = finder.castView(view, R.id.agreementtv2, "field 'agreementtv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener; onViewClicked reads its checked state only when the register
    // button is pressed.
    view = finder.findRequiredView(source, R.id.agreementCheckBox, "field 'agreementCheckBox'");
    target.agreementCheckBox = finder.castView(view, R.id.agreementCheckBox, "field 'agreementCheckBox'");
  }

  /**
   * Only the fields are cleared, which lets the fragment drop its references to the old views; the
   * click listeners set in bind stay on those views.
   */
  @Override
  public void unbind(T target) {
    target.registerWelcomeTv = null;
    target.registerNameEditId = null;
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
    target.agreementtv1 = null;
    target.agreementtv2 = null;
    target.agreementCheckBox = null;
  }
}
