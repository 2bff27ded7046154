/*
 * Binds the two MymultiListView fields of a DiseaseLibraryFragmentOne to their views by id and
 * clears both on unbind; binding fails if either id is missing from the layout, and no listeners
 * are attached here.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.ui.view.MymultiListView;

public class DiseaseLibraryFragmentOne$$ViewBinder<T extends DiseaseLibraryFragmentOne> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.sublistview = finder.castView((View) finder.findRequiredView(source, R.id.sublistview, "field 'sublistview'"), R.id.sublistview, "field 'sublistview'");
    target.mymultilistview = finder.castView((View) finder.findRequiredView(source, R.id.mymultilistview, "field 'mymultilistview'"), R.id.mymultilistview, "field 'mymultilistview'");
  }

  @Override public void unbind(T target) {
    target.sublistview = null;
    target.mymultilistview = null;
  }
}
