/*
 * Binds the search box, search button, search bar container and city list view from the layout
 * into CityListActivity's fields, and clears them again on unbind. bind looks up each view by id
 * and casts it to the field's type. unbind nulls the same four fields so the activity no longer
 * holds the views.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.ui.widget.ContactListViewImpl;

public class CityListActivity$$ViewBinder<T extends CityListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description if the id is absent from
   * the source, so the layout must contain all four ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_search_query, "field 'inputSearchQuery'");
    target.inputSearchQuery = finder.castView(view, R.id.input_search_query, "field 'inputSearchQuery'");
    view = finder.findRequiredView(source, R.id.button_search, "field 'buttonSearch'");
    target.buttonSearch = finder.castView(view, R.id.button_search, "field 'buttonSearch'");
    view = finder.findRequiredView(source, R.id.searchBarContainer, "field 'searchBarContainer'");
    target.searchBarContainer = finder.castView(view, R.id.searchBarContainer, "field 'searchBarContainer'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.inputSearchQuery = null;
    target.buttonSearch = null;
    target.searchBarContainer = null;
    target.listview = null;
  }
}
