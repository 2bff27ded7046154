/*
 * ButterKnife binder that looks up the required lotteryview widget in the source view, casts it
 * onto the activity's field, and sets that field back to null on unbind.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class LotteryActivity$$ViewBinder<T extends LotteryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lotteryview, "field 'lotteryview'");
    target.lotteryview = finder.castView(view, R.id.lotteryview, "field 'lotteryview'");
  }

  @Override public void unbind(T target) {
    target.lotteryview = null;
  }
}
