/*
 * Connects the password recovery screen's views to the seven FindPwdActivity fields. Both buttons
 * share one handler, onViewClicked(View), which receives the clicked view so the activity can
 * choose the action by its id. unbind sets all seven fields back to null.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;

public class FindPwdActivity$$ViewBinder<T extends com.sollevik.dxyz.ui.activity.FindPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each listener is attached right after its
    // cast, while the variable still refers to that button, so reordering these lines would put a
    // listener on the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.find_telphone_edit_id, "field 'findTelphoneEditId'");
    target.findTelphoneEditId = finder.castView(view, R.id.find_telphone_edit_id, "field 'findTelphoneEditId'");
    // findRequiredView fails with this description when the layout has no view with the id, so
    // every id listed here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.getCode_Btn_id, "field 'getCodeBtnId' and method 'onViewClicked'");
    target.getCodeBtnId = finder.castView(view, R.id.getCode_Btn_id, "field 'getCodeBtnId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped button. It is passed on so the switch in onViewClicked can tell the
        // get-code tap from the submit tap.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_code_edit_id, "field 'findCodeEditId'");
    target.findCodeEditId = finder.castView(view, R.id.find_code_edit_id, "field 'findCodeEditId'");
    view = finder.findRequiredView(source, R.id.findpwd_success_btn_id, "field 'findpwdSuccessBtnId' and method 'onViewClicked'");
    target.findpwdSuccessBtnId = finder.castView(view, R.id.findpwd_success_btn_id, "field 'findpwdSuccessBtnId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_username_edit_id, "field 'findUsernameEditId'");
    target.findUsernameEditId = finder.castView(view, R.id.find_username_edit_id, "field 'findUsernameEditId'");
    // This view is a second, separate field with an id that differs only by a trailing s. Its text
    // is sent as its own argument on submit.
    view = finder.findRequiredView(source, R.id.find_username_edit_ids, "field 'findUsernameEditIds'");
    target.findUsernameEditIds = finder.castView(view, R.id.find_username_edit_ids, "field 'findUsernameEditIds'");
    view = finder.findRequiredView(source, R.id.resetpwd_new_pwd_edit_id, "field 'resetpwdNewPwdEditId'");
    target.resetpwdNewPwdEditId = finder.castView(view, R.id.resetpwd_new_pwd_edit_id, "field 'resetpwdNewPwdEditId'");
  }

  @Override
  public void unbind(T target) {
    target.findTelphoneEditId = null;
    target.getCodeBtnId = null;
    target.findCodeEditId = null;
    target.findpwdSuccessBtnId = null;
    target.findUsernameEditId = null;
    target.findUsernameEditIds = null;
    target.resetpwdNewPwdEditId = null;
  }
}
