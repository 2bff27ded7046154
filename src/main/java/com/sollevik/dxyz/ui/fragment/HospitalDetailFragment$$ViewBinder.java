/*
 * Looks up the recyclerView and lay_refresh views of an inflated HospitalDetailFragment layout by
 * id and stores them in the fragment's fields; unbind sets both back to null.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class HospitalDetailFragment$$ViewBinder<T extends com.sollevik.dxyz.ui.fragment.HospitalDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // com.sollevik.dxyz.ui.fragment.HospitalDetailFragment.recyclerView
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // com.sollevik.dxyz.ui.fragment.HospitalDetailFragment.layRefresh
    view = finder.findRequiredView(source, R.id.lay_refresh, "field 'layRefresh'");
    target.layRefresh = finder.castView(view, R.id.lay_refresh, "field 'layRefresh'");
  }

  /**
   * Called from ButterKnife.unbind in the fragment's onDestroyView, so once the view is torn down
   * the fragment keeps no reference to either view.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.layRefresh = null;
  }
}
