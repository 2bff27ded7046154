/*
 * Connects a DoctorSequenceFragment's inflated layout to its four view fields and sends taps on
 * the consult button to its onViewClicked method. bind must run once the layout exists and before
 * any field is read. unbind clears exactly the fields bind set.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.sollevik.dxyz.R;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

/**
 * Writes the target's fields directly from the same package, so those fields cannot be private.
 */
public class DoctorSequenceFragment$$ViewBinder<T extends DoctorSequenceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an exception naming the field when the id is absent, so a broken
    // layout shows up at bind time.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SHSwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = (GridView) finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.appointment_consult_button, "field 'appointmentConsultButton' and method 'onViewClicked'");
    target.appointmentConsultButton = (SuperTextView) finder.castView(view, R.id.appointment_consult_button, "field 'appointmentConsultButton'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one burst of taps makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.gridView = null;
    target.appointmentConsultButton = null;
  }
}
