/*
 * Connects a FeedBackActivity's layout views to its fields. bind looks up each required view by
 * id, casts it into the matching target field and attaches a click listener to the button. unbind
 * sets both fields back to null so the activity stops holding the views.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;

public class FeedBackActivity$$ViewBinder<T extends com.sollevik.dxyz.ui.activity.FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedback_edt, "field 'feedbackEdt'");
    target.feedbackEdt = finder.castView(view, R.id.feedback_edt, "field 'feedbackEdt'");
    // The description string names the field and the method, and is used in the error raised when
    // no view has this id.
    view = finder.findRequiredView(source, R.id.feedback_btn, "field 'feedbackBtn' and method 'onViewClicked'");
    target.feedbackBtn = finder.castView(view, R.id.feedback_btn, "field 'feedbackBtn'");
    // The debouncing listener drops taps that come too close together, so one fast double tap
    // sends one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.feedbackEdt = null;
    target.feedbackBtn = null;
  }
}
