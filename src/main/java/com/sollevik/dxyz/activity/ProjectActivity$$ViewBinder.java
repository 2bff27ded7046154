/*
 * Wires the project screen's views into a ProjectActivity. bind finds each required view by id in
 * the source, casts it into the matching target field, and gives the title image and the
 * quick-booking button debounced click listeners that forward to target.onClick. unbind clears the
 * same six fields so the activity stops holding the views.
 */
package com.sollevik.dxyz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.weidgt.RiseNumberTextView;

public class ProjectActivity$$ViewBinder<T extends ProjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every one of these six views must exist in it.
    view = finder.findRequiredView(source, R.id.projectProgressView, "field 'projectProgressView'");
    target.projectProgressView = finder.castView(view, R.id.projectProgressView, "field 'projectProgressView'");
    view = finder.findRequiredView(source, R.id.projectbooking_tv, "field 'projectbookingTv'");
    target.projectbookingTv = finder.castView(view, R.id.projectbooking_tv, "field 'projectbookingTv'");
    view = finder.findRequiredView(source, R.id.projectbooking_num_tv, "field 'projectbookingNumTv'");
    target.projectbookingNumTv = finder.castView(view, R.id.projectbooking_num_tv, "field 'projectbookingNumTv'");
    view = finder.findRequiredView(source, R.id.title_tv_center, "field 'titleTvCenter'");
    target.titleTvCenter = finder.castView(view, R.id.title_tv_center, "field 'titleTvCenter'");
    view = finder.findRequiredView(source, R.id.title_mv, "field 'titleMv' and method 'onClick'");
    target.titleMv = finder.castView(view, R.id.title_mv, "field 'titleMv'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.quickbooking_btn, "field 'quickbookingBtn' and method 'onClick'");
    target.quickbookingBtn = finder.castView(view, R.id.quickbooking_btn, "field 'quickbookingBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared here; the click listeners attached in bind stay on the views
    // themselves.
    target.projectProgressView = null;
    target.projectbookingTv = null;
    target.projectbookingNumTv = null;
    target.titleTvCenter = null;
    target.titleMv = null;
    target.quickbookingBtn = null;
  }
}
