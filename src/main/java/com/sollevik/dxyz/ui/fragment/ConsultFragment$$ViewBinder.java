/*
 * Binds ConsultFragment's WebView and no-network TextView by id in bind and nulls both in unbind;
 * either id missing from the layout makes bind fail.
 */
package com.sollevik.dxyz.ui.fragment;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class ConsultFragment$$ViewBinder<T extends ConsultFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.webview = finder.castView(finder.<WebView>findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
    target.nonetworkTv = finder.castView(finder.<TextView>findRequiredView(source, R.id.nonetwork_tv, "field 'nonetworkTv'"), R.id.nonetwork_tv, "field 'nonetworkTv'");
  }

  @Override
  public void unbind(T target) {
    // Reached from ConsultFragment.onDestroyView through ButterKnife.unbind; both fields stay null
    // until the next bind.
    target.webview = null;
    target.nonetworkTv = null;
  }
}
