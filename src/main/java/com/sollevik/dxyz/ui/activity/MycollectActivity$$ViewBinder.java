/*
 * Looks up the required list view with id mycollect in the source and stores it in the activity's
 * mycollect field on bind. Unbind sets that field back to null.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class MycollectActivity$$ViewBinder<T extends MycollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mycollect, "field 'mycollect'");
    target.mycollect = finder.castView(view, R.id.mycollect, "field 'mycollect'");
  }

  @Override
  public void unbind(T target) {
    target.mycollect = null;
  }
}
