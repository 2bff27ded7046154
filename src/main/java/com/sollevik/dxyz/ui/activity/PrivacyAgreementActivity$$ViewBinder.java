/*
 * Binds the web view, the no-network text and two consult buttons of the privacy agreement screen
 * to the activity's fields. Each button gets its own debouncing listener, and both call the same
 * onViewClicked, which tells them apart by view id. The no-network text gets no listener here,
 * because the activity sets its own. Unbind nulls all four fields.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperButton;
import com.sollevik.dxyz.R;

public class PrivacyAgreementActivity$$ViewBinder<T extends PrivacyAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.nonetwork_tv, "field 'nonetworkTv'");
    target.nonetworkTv = finder.castView(view, R.id.nonetwork_tv, "field 'nonetworkTv'");
    view = finder.findRequiredView(source, R.id.professor_item_consult, "field 'professorItemConsult' and method 'onViewClicked'");
    target.professorItemConsult = finder.castView(view, R.id.professor_item_consult, "field 'professorItemConsult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused. Each listener must therefore be attached right after its
    // own lookup, or it would land on the wrong view.
    view = finder.findRequiredView(source, R.id.professor_item_consult1, "field 'professorItemConsult1' and method 'onViewClicked'");
    target.professorItemConsult1 = finder.castView(view, R.id.professor_item_consult1, "field 'professorItemConsult1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
    target.nonetworkTv = null;
    target.professorItemConsult = null;
    target.professorItemConsult1 = null;
  }
}
