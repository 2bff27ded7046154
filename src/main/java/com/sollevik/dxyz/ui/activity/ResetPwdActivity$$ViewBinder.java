/*
 * Binds the new-password field and the submit button of a ResetPwdActivity, and wires the button
 * to its onViewClicked. Each view is found by id, failing with the quoted description if missing,
 * then cast to the field's type. Clicks go through a debouncing listener, which drops a click that
 * arrives right after another.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resetpwd_new_pwd_edit_id, "field 'resetpwdNewPwdEditId'");
    target.resetpwdNewPwdEditId = finder.castView(view, R.id.resetpwd_new_pwd_edit_id, "field 'resetpwdNewPwdEditId'");
    view = finder.findRequiredView(source, R.id.resetpwd_sumbit_btn_id, "field 'resetpwdSumbitBtnId' and method 'onViewClicked'");
    target.resetpwdSumbitBtnId = finder.castView(view, R.id.resetpwd_sumbit_btn_id, "field 'resetpwdSumbitBtnId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.resetpwdNewPwdEditId = null;
    target.resetpwdSumbitBtnId = null;
  }
}
