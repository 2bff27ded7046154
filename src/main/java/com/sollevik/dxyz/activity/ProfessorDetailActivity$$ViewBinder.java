/*
 * Wires the views of ProfessorDetailActivity's layout into the activity's fields and sends taps on
 * three of them to its onClick. bind looks up each id in the source, casts the view to the field's
 * type and stores it on the target. For title_mv, askweb and askbooking it also installs a
 * listener that passes the tapped view to target.onClick. unbind sets every bound field back to
 * null. bind must run after the layout is set, which the activity does by calling ButterKnife.bind
 * right after setContentView.
 */
package com.sollevik.dxyz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.layout.FlowLayout;
import com.sollevik.dxyz.weidgt.CircleImageView;

/**
 * The type parameter lets the same binder fill the fields of ProfessorDetailActivity or of any
 * subclass of it.
 */
public class ProfessorDetailActivity$$ViewBinder<T extends ProfessorDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One view variable is reused for every lookup. A required lookup fails with an error naming the
   * field given in its third argument, so a layout missing any of these thirteen ids cannot be
   * bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_center, "field 'titleTvCenter'");
    target.titleTvCenter = finder.castView(view, R.id.title_tv_center, "field 'titleTvCenter'");
    // The description names both the field and the method because this view fills titleMv and is
    // also a click source for onClick.
    view = finder.findRequiredView(source, R.id.title_mv, "field 'titleMv' and method 'onClick'");
    target.titleMv = finder.castView(view, R.id.title_mv, "field 'titleMv'");
    // The debouncing listener drops a tap that arrives while the previous one is still being
    // handled, so a rapid double tap on the back arrow reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.show_tv, "field 'showTv'");
    target.showTv = finder.castView(view, R.id.show_tv, "field 'showTv'");
    view = finder.findRequiredView(source, R.id.doctorhead_professordetail, "field 'doctorheadProfessordetail'");
    target.doctorheadProfessordetail = finder.castView(view, R.id.doctorhead_professordetail, "field 'doctorheadProfessordetail'");
    view = finder.findRequiredView(source, R.id.doctorname_professordetail, "field 'doctornameProfessordetail'");
    target.doctornameProfessordetail = finder.castView(view, R.id.doctorname_professordetail, "field 'doctornameProfessordetail'");
    view = finder.findRequiredView(source, R.id.doctorposition_professordetail, "field 'doctorpositionProfessordetail'");
    target.doctorpositionProfessordetail = finder.castView(view, R.id.doctorposition_professordetail, "field 'doctorpositionProfessordetail'");
    view = finder.findRequiredView(source, R.id.doctorhospital_professordetail, "field 'doctorhospitalProfessordetail'");
    target.doctorhospitalProfessordetail = finder.castView(view, R.id.doctorhospital_professordetail, "field 'doctorhospitalProfessordetail'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.doctor_troduce_score, "field 'doctorTroduceScore'");
    target.doctorTroduceScore = finder.castView(view, R.id.doctor_troduce_score, "field 'doctorTroduceScore'");
    view = finder.findRequiredView(source, R.id.doctordesc_professordetail, "field 'doctordescProfessordetail'");
    target.doctordescProfessordetail = finder.castView(view, R.id.doctordesc_professordetail, "field 'doctordescProfessordetail'");
    view = finder.findRequiredView(source, R.id.patientappraisef, "field 'patientappraisef'");
    target.patientappraisef = finder.castView(view, R.id.patientappraisef, "field 'patientappraisef'");
    // askweb and askbooking get the same forwarding listener, and the activity tells them apart by
    // view id inside onClick.
    view = finder.findRequiredView(source, R.id.askweb, "field 'askweb' and method 'onClick'");
    target.askweb = finder.castView(view, R.id.askweb, "field 'askweb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.askbooking, "field 'askbooking' and method 'onClick'");
    target.askbooking = finder.castView(view, R.id.askbooking, "field 'askbooking'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same thirteen fields that bind set, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.titleTvCenter = null;
    target.titleMv = null;
    target.showTv = null;
    target.doctorheadProfessordetail = null;
    target.doctornameProfessordetail = null;
    target.doctorpositionProfessordetail = null;
    target.doctorhospitalProfessordetail = null;
    target.ratingbar = null;
    target.doctorTroduceScore = null;
    target.doctordescProfessordetail = null;
    target.patientappraisef = null;
    target.askweb = null;
    target.askbooking = null;
  }
}
