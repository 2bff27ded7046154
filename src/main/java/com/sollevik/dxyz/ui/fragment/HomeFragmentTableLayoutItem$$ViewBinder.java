/*
 * Connects the fragment's two view fields to views in the inflated layout. Each id is looked up as
 * a required view and cast to the field's type, and unbind clears both fields to null.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

public class HomeFragmentTableLayoutItem$$ViewBinder<T extends HomeFragmentTableLayoutItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the layout, because findRequiredView fails with the given field
    // description when a view is missing.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
