/*
 * Connects AppointmentActivity's view fields to its layout. bind looks up each of the eleven views
 * by id in source, casts it to the field's type and stores it on target. For the city, doctor,
 * time, refer and consult views, bind also installs a click listener that forwards to
 * target.onViewClicked. unbind later sets the same eleven fields back to null.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperButton;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.ui.widget.BiuEditText;

/**
 * Because of the bound on T, one binder serves AppointmentActivity and any subclass of it.
 */
public class AppointmentActivity$$ViewBinder<T extends com.sollevik.dxyz.ui.activity.AppointmentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides whether source is an activity or a view. The quoted descriptions appear only in
   * the error raised when an id is absent from the layout or a view has an unexpected type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each listener is attached before view is
    // reassigned to the next lookup.
    View view;
    view = (View) finder.findRequiredView(source, R.id.appointment_name_et, "field 'appointmentNameEt'");
    target.appointmentNameEt = (BiuEditText) finder.castView(view, R.id.appointment_name_et, "field 'appointmentNameEt'");
    // This description also names onViewClicked because the view gets a click binding right below.
    view = (View) finder.findRequiredView(source, R.id.appointment_city_bt, "field 'appointmentCityBt' and method 'onViewClicked'");
    target.appointmentCityBt = (Button) finder.castView(view, R.id.appointment_city_bt, "field 'appointmentCityBt'");
    // DebouncingOnClickListener drops a click that arrives right after another debounced click, so
    // a quick double tap runs the action once. All five listeners call the same onViewClicked,
    // which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.appointment_sex_sp, "field 'appointmentSexSp'");
    target.appointmentSexSp = (Spinner) finder.castView(view, R.id.appointment_sex_sp, "field 'appointmentSexSp'");
    view = (View) finder.findRequiredView(source, R.id.appointment_age_et, "field 'appointmentAgeEt'");
    target.appointmentAgeEt = (BiuEditText) finder.castView(view, R.id.appointment_age_et, "field 'appointmentAgeEt'");
    view = (View) finder.findRequiredView(source, R.id.appointment_doctor_bt, "field 'appointmentDoctorBt' and method 'onViewClicked'");
    target.appointmentDoctorBt = (Button) finder.castView(view, R.id.appointment_doctor_bt, "field 'appointmentDoctorBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.appointment_hospital_sp, "field 'appointmentHospitalSp'");
    target.appointmentHospitalSp = (Spinner) finder.castView(view, R.id.appointment_hospital_sp, "field 'appointmentHospitalSp'");
    view = (View) finder.findRequiredView(source, R.id.appointment_desc_et, "field 'appointmentDescEt'");
    target.appointmentDescEt = (BiuEditText) finder.castView(view, R.id.appointment_desc_et, "field 'appointmentDescEt'");
    // The time field is an EditText, but it is wired for clicks so that a tap reaches
    // onViewClicked and not only focuses the field.
    view = (View) finder.findRequiredView(source, R.id.appointment_time_et, "field 'appointmentTimeEt' and method 'onViewClicked'");
    target.appointmentTimeEt = (EditText) finder.castView(view, R.id.appointment_time_et, "field 'appointmentTimeEt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.appointment_phone_number_et, "field 'appointmentPhoneNumberEt'");
    target.appointmentPhoneNumberEt = (BiuEditText) finder.castView(view, R.id.appointment_phone_number_et, "field 'appointmentPhoneNumberEt'");
    // The refer and consult views are cast to the library's SuperButton type; the cast fails at
    // bind time if the layout declares another class for them.
    view = (View) finder.findRequiredView(source, R.id.appointment_refer_button, "field 'appointmentReferButton' and method 'onViewClicked'");
    target.appointmentReferButton = (SuperButton) finder.castView(view, R.id.appointment_refer_button, "field 'appointmentReferButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.appointment_consult_button, "field 'appointmentConsultButton' and method 'onViewClicked'");
    target.appointmentConsultButton = (SuperButton) finder.castView(view, R.id.appointment_consult_button, "field 'appointmentConsultButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.appointmentNameEt = null;
    target.appointmentCityBt = null;
    target.appointmentSexSp = null;
    target.appointmentAgeEt = null;
    target.appointmentDoctorBt = null;
    target.appointmentHospitalSp = null;
    target.appointmentDescEt = null;
    target.appointmentTimeEt = null;
    target.appointmentPhoneNumberEt = null;
    target.appointmentReferButton = null;
    target.appointmentConsultButton = null;
  }
}
