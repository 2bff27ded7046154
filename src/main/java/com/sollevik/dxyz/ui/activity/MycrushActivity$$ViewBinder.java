/*
 * Binds three required views from the source to the activity's fields: the toolbar title, the
 * message text and the free-ask text. Clicks on the free-ask view are routed to onViewClicked.
 * Unbind nulls all three fields.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;

public class MycrushActivity$$ViewBinder<T extends MycrushActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.crush_message_tv, "field 'crushMessageTv'");
    target.crushMessageTv = finder.castView(view, R.id.crush_message_tv, "field 'crushMessageTv'");
    view = finder.findRequiredView(source, R.id.freeonlineask_tv, "field 'freeonlineaskTv' and method 'onViewClicked'");
    target.freeonlineaskTv = finder.castView(view, R.id.freeonlineask_tv, "field 'freeonlineaskTv'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks. The clicked view is passed
    // through so the handler can match it by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.crushMessageTv = null;
    target.freeonlineaskTv = null;
  }
}
