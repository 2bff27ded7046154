/*
 * Copies the tab layout and view pager from the layout into an EpilepsyWikiActivity's fields, cast
 * to each field's type, failing with an exception naming the field if an id is missing; unbind
 * nulls both.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class EpilepsyWikiActivity$$ViewBinder<T extends EpilepsyWikiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_tablayout, "field 'idTablayout'");
    target.idTablayout = finder.castView(view, R.id.id_tablayout, "field 'idTablayout'");
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
    target.idViewpager = finder.castView(view, R.id.id_viewpager, "field 'idViewpager'");
  }

  @Override public void unbind(T target) {
    target.idTablayout = null;
    target.idViewpager = null;
  }
}
