/*
 * Binds four views from the pic-code layout onto RegisterPicCodeActivity's fields, using required
 * lookups that fail when an id is absent. Three of them, the get-code button, the code image and
 * the title back image, also get a DebouncingOnClickListener that forwards to the activity's
 * onClick, so rapid repeat taps are collapsed. unbind clears all four field references so the
 * activity no longer holds the views.
 */
package com.sollevik.dxyz.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.weidgt.BiuEditText;
import com.sollevik.dxyz.weidgt.XButton;

public class RegisterPicCodeActivity$$ViewBinder<T extends RegisterPicCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.registerpiccode_telphone_edit_id, "field 'registerpiccodeTelphoneEditId'");
    target.registerpiccodeTelphoneEditId = finder.castView(view, R.id.registerpiccode_telphone_edit_id, "field 'registerpiccodeTelphoneEditId'");
    view = finder.findRequiredView(source, R.id.getCodepic_Btn_id, "field 'getCodepicBtnId' and method 'onClick'");
    target.getCodepicBtnId = finder.castView(view, R.id.getCodepic_Btn_id, "field 'getCodepicBtnId'");
    // Routes the click to target.onClick, where the switch on the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pic_code_iv, "field 'picCodeIv' and method 'onClick'");
    target.picCodeIv = finder.castView(view, R.id.pic_code_iv, "field 'picCodeIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_mv, "field 'titleMv' and method 'onClick'");
    target.titleMv = finder.castView(view, R.id.title_mv, "field 'titleMv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the four fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.registerpiccodeTelphoneEditId = null;
    target.getCodepicBtnId = null;
    target.picCodeIv = null;
    target.titleMv = null;
  }
}
