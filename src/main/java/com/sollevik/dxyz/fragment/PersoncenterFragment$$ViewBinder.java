/*
 * Wires the personal-center fragment's layout to its fields. bind looks up eight views in source,
 * stores each one, cast, in the matching field of target, and gives each the same debounced click
 * listener that forwards to target.onViewClicked, which tells them apart by view id. unbind sets
 * all eight fields to null but leaves the listeners on the views.
 */
package com.sollevik.dxyz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;

public class PersoncenterFragment$$ViewBinder<T extends PersoncenterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each block repeats one pattern: findRequiredView fails with the quoted description if the id
   * is absent from source, castView converts the view to the field's declared type, and the
   * listener goes on that same view object.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_head_img_presonal, "field 'userHeadImgPresonal' and method 'onViewClicked'");
    target.userHeadImgPresonal = finder.castView(view, R.id.user_head_img_presonal, "field 'userHeadImgPresonal'");
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_name_tv_presonal, "field 'userNameTvPresonal' and method 'onViewClicked'");
    target.userNameTvPresonal = finder.castView(view, R.id.user_name_tv_presonal, "field 'userNameTvPresonal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.username_id, "field 'usernameId' and method 'onViewClicked'");
    target.usernameId = finder.castView(view, R.id.username_id, "field 'usernameId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_collect_id, "field 'userCollectId' and method 'onViewClicked'");
    target.userCollectId = finder.castView(view, R.id.user_collect_id, "field 'userCollectId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_id, "field 'feedbackId' and method 'onViewClicked'");
    target.feedbackId = finder.castView(view, R.id.feedback_id, "field 'feedbackId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_pwd_id, "field 'userPwdId' and method 'onViewClicked'");
    target.userPwdId = finder.castView(view, R.id.user_pwd_id, "field 'userPwdId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_check_id, "field 'userCheckId' and method 'onViewClicked'");
    target.userCheckId = finder.castView(view, R.id.user_check_id, "field 'userCheckId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tcyy_tv is wired like the others; its double-press timing lives in onViewClicked.
    view = finder.findRequiredView(source, R.id.tcyy_tv, "field 'tcyyTv' and method 'onViewClicked'");
    target.tcyyTv = finder.castView(view, R.id.tcyy_tv, "field 'tcyyTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView; with the fields nulled, callbacks that
   * outlive the view must test them for null.
   */
  @Override public void unbind(T target) {
    target.userHeadImgPresonal = null;
    target.userNameTvPresonal = null;
    target.usernameId = null;
    target.userCollectId = null;
    target.feedbackId = null;
    target.userPwdId = null;
    target.userCheckId = null;
    target.tcyyTv = null;
  }
}
