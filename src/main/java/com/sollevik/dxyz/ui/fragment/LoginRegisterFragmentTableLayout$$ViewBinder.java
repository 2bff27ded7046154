/*
 * Stores the tab strip, the pager and the welcome text of a LoginRegisterFragmentTableLayout in
 * its fields, and each lookup fails with the quoted description if the id is missing from the
 * layout. No click listeners are attached. unbind nulls the same three fields again.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class LoginRegisterFragmentTableLayout$$ViewBinder<T extends LoginRegisterFragmentTableLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_tablayout, "field 'idTablayout'");
    target.idTablayout = finder.castView(view, R.id.id_tablayout, "field 'idTablayout'");
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
    target.idViewpager = finder.castView(view, R.id.id_viewpager, "field 'idViewpager'");
    view = finder.findRequiredView(source, R.id.login_welcome_tv, "field 'loginWelcomeTv'");
    target.loginWelcomeTv = finder.castView(view, R.id.login_welcome_tv, "field 'loginWelcomeTv'");
  }

  @Override public void unbind(T target) {
    target.idTablayout = null;
    target.idViewpager = null;
    target.loginWelcomeTv = null;
  }
}
