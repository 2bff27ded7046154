/*
 * Connects the eight views of the disease library layout to the matching fields of a
 * DiseaseLibraryFragment and sends every click on them to its onViewClicked method. bind looks up
 * each view by id inside source and requires it to be present. It then casts the view into the
 * target field and attaches a click listener. unbind sets the same eight fields back to null. The
 * fragment calls bind through ButterKnife.bind right after inflating its layout, and calls unbind
 * through ButterKnife.unbind in onDestroyView.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.dxyz.R;

public class DiseaseLibraryFragment$$ViewBinder<T extends DiseaseLibraryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so that the anonymous listeners below can capture it and call back into the
   * same fragment instance.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what ButterKnife reports when the id is absent from the inflated
    // layout, so a missing view fails here during binding rather than later.
    view = finder.findRequiredView(source, R.id.hospital_item_iv, "field 'hospitalItemIv' and method 'onViewClicked'");
    // The cast goes to the declared type of the target field, so a view of a different class under
    // this id fails at bind time.
    target.hospitalItemIv = finder.castView(view, R.id.hospital_item_iv, "field 'hospitalItemIv'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap produces at most one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener calls the same method, which tells the views apart by view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hospital_title_tv, "field 'hospitalTitleTv' and method 'onViewClicked'");
    target.hospitalTitleTv = finder.castView(view, R.id.hospital_title_tv, "field 'hospitalTitleTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hospital_grade_tv, "field 'hospitalGradeTv' and method 'onViewClicked'");
    target.hospitalGradeTv = finder.castView(view, R.id.hospital_grade_tv, "field 'hospitalGradeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hospital_nature_tv, "field 'hospitalNatureTv' and method 'onViewClicked'");
    target.hospitalNatureTv = finder.castView(view, R.id.hospital_nature_tv, "field 'hospitalNatureTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar' and method 'onViewClicked'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.professor_item_score, "field 'professorItemScore' and method 'onViewClicked'");
    target.professorItemScore = finder.castView(view, R.id.professor_item_score, "field 'professorItemScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and the pager also get whole-view click listeners, in the same way as the
    // header views above.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout' and method 'onViewClicked'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onViewClicked'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.hospitalItemIv = null;
    target.hospitalTitleTv = null;
    target.hospitalGradeTv = null;
    target.hospitalNatureTv = null;
    target.ratingbar = null;
    target.professorItemScore = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
