/*
 * Binds the single TextView field of a DiseaseLibraryFragmentTwo to its view by id, failing if the
 * id is missing from the layout, and sets that field back to null on unbind.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class DiseaseLibraryFragmentTwo$$ViewBinder<T extends DiseaseLibraryFragmentTwo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.hospitalInfoTv = finder.castView((View) finder.findRequiredView(source, R.id.hospital_info_tv, "field 'hospitalInfoTv'"), R.id.hospital_info_tv, "field 'hospitalInfoTv'");
  }

  @Override public void unbind(T target) {
    target.hospitalInfoTv = null;
  }
}
