/*
 * Looks up the fragment's list view and its swipe-refresh wrapper by id in the given source and
 * casts them into the target's fields, failing if either view is absent.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

public class WhatsHotFragment$$ViewBinder<T extends WhatsHotFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.swipeRefreshLayout = (SHSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulling both fields drops the view references, so the fragment must not use them again until
   * bind runs.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
