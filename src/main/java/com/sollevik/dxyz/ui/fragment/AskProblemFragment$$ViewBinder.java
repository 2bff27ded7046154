/*
 * Binds the question screen's nine views (doctor photo, five doctor detail text views, an asker
 * name view, the question box and the submit view) onto the target's fields by resource id. It
 * also routes the submit view's clicks to the fragment's onViewClicked. unbind sets all nine
 * fields back to null.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;

public class AskProblemFragment$$ViewBinder<T extends com.sollevik.dxyz.ui.fragment.AskProblemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout. castView then casts to the field's
    // declared type, here CircleImageView, and fails with the quoted field name if the view has
    // another type.
    view = finder.findRequiredView(source, R.id.doctor_head, "field 'doctorHead'");
    target.doctorHead = finder.castView(view, R.id.doctor_head, "field 'doctorHead'");
    view = finder.findRequiredView(source, R.id.doctor_item_name, "field 'doctorItemName'");
    target.doctorItemName = finder.castView(view, R.id.doctor_item_name, "field 'doctorItemName'");
    view = finder.findRequiredView(source, R.id.doctor_item_hospital, "field 'doctorItemHospital'");
    target.doctorItemHospital = finder.castView(view, R.id.doctor_item_hospital, "field 'doctorItemHospital'");
    view = finder.findRequiredView(source, R.id.doctor_item_postion, "field 'doctorItemPostion'");
    target.doctorItemPostion = finder.castView(view, R.id.doctor_item_postion, "field 'doctorItemPostion'");
    view = finder.findRequiredView(source, R.id.ask_number_tv, "field 'askNumberTv'");
    target.askNumberTv = finder.castView(view, R.id.ask_number_tv, "field 'askNumberTv'");
    view = finder.findRequiredView(source, R.id.doctor_item_desc, "field 'doctorItemDesc'");
    target.doctorItemDesc = finder.castView(view, R.id.doctor_item_desc, "field 'doctorItemDesc'");
    view = finder.findRequiredView(source, R.id.doctorask_name_tv, "field 'doctoraskNameTv'");
    target.doctoraskNameTv = finder.castView(view, R.id.doctorask_name_tv, "field 'doctoraskNameTv'");
    view = finder.findRequiredView(source, R.id.appointment_desc_et, "field 'appointmentDescEt'");
    target.appointmentDescEt = finder.castView(view, R.id.appointment_desc_et, "field 'appointmentDescEt'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.sumbit_ask_rv, "field 'sumbitAskRv' and method 'onViewClicked'");
    target.sumbitAskRv = finder.castView(view, R.id.sumbit_ask_rv, "field 'sumbitAskRv'");
    // The debouncing listener filters rapid repeat taps before calling onViewClicked, so a double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the fragment's hold on the destroyed layout; any field read after
    // unbind is null.
    target.doctorHead = null;
    target.doctorItemName = null;
    target.doctorItemHospital = null;
    target.doctorItemPostion = null;
    target.askNumberTv = null;
    target.doctorItemDesc = null;
    target.doctoraskNameTv = null;
    target.appointmentDescEt = null;
    target.sumbitAskRv = null;
  }
}
