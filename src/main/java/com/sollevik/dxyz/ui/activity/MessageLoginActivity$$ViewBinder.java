/*
 * ButterKnife binder for the SMS login screen. It finds six required views by id and casts each
 * onto its activity field. Clicks on the code button, the submit button, the captcha view and the
 * drag bar are all routed to the single onViewClicked method.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;

public class MessageLoginActivity$$ViewBinder<T extends MessageLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string if the layout lacks the id, so every id
    // bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.find_telphone_edit_id, "field 'findTelphoneEditId'");
    target.findTelphoneEditId = finder.castView(view, R.id.find_telphone_edit_id, "field 'findTelphoneEditId'");
    view = finder.findRequiredView(source, R.id.getCode_Btn_id, "field 'getCodeBtnId' and method 'onViewClicked'");
    target.getCodeBtnId = finder.castView(view, R.id.getCode_Btn_id, "field 'getCodeBtnId'");
    // ButterKnife's debouncing wrapper drops a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.find_code_edit_id, "field 'findCodeEditId'");
    target.findCodeEditId = finder.castView(view, R.id.find_code_edit_id, "field 'findCodeEditId'");
    view = finder.findRequiredView(source, R.id.findpwd_success_btn_id, "field 'findpwdSuccessBtnId' and method 'onViewClicked'");
    target.findpwdSuccessBtnId = finder.castView(view, R.id.findpwd_success_btn_id, "field 'findpwdSuccessBtnId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The captcha view and the drag bar also forward clicks, but onViewClicked has no case for
    // their ids, so those clicks have no effect.
    view = finder.findRequiredView(source, R.id.swipeCaptchaView, "field 'swipeCaptchaView' and method 'onViewClicked'");
    target.swipeCaptchaView = finder.castView(view, R.id.swipeCaptchaView, "field 'swipeCaptchaView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dragBar, "field 'dragBar' and method 'onViewClicked'");
    target.dragBar = finder.castView(view, R.id.dragBar, "field 'dragBar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Listeners set in bind stay on the views; only the six field references are released.
   */
  @Override public void unbind(T target) {
    target.findTelphoneEditId = null;
    target.getCodeBtnId = null;
    target.findCodeEditId = null;
    target.findpwdSuccessBtnId = null;
    target.swipeCaptchaView = null;
    target.dragBar = null;
  }
}
