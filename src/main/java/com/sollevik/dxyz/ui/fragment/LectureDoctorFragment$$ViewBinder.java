/*
 * Binds a LectureDoctorFragment's recyclerView and its SHSwipeRefreshLayout, both found by id in
 * the inflated layout, to the fragment's fields, and nulls them again on unbind.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class LectureDoctorFragment$$ViewBinder<T extends com.sollevik.dxyz.ui.fragment.LectureDoctorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // com.sollevik.dxyz.ui.fragment.LectureDoctorFragment.recyclerView
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    // The explicit type argument on castView names the expected class, so a view with this id that
    // is not a RecyclerView fails at bind time rather than later in the fragment.
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'recyclerView'");
    // com.sollevik.dxyz.ui.fragment.LectureDoctorFragment.swipeRefreshLayout
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.<SHSwipeRefreshLayout>castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
