/*
 * Connects the avatar picker's grid and search text to the headGvPic and searchTv fields of
 * HeadPicGvActivity using required lookups, with no listeners attached. unbind sets both fields
 * back to null so the activity no longer holds the views.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class HeadPicGvActivity$$ViewBinder<T extends com.sollevik.dxyz.ui.activity.HeadPicGvActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_gv_pic, "field 'headGvPic'");
    target.headGvPic = finder.castView(view, R.id.head_gv_pic, "field 'headGvPic'");
    view = finder.findRequiredView(source, R.id.search_tv, "field 'searchTv'");
    target.searchTv = finder.castView(view, R.id.search_tv, "field 'searchTv'");
  }

  @Override
  public void unbind(T target) {
    target.headGvPic = null;
    target.searchTv = null;
  }
}
