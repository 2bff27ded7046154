/*
 * Copies the fragment's nine annotated view fields from the inflated layout by resource id in
 * bind, and sets the same nine fields back to null in unbind, so the fragment stops holding those
 * views once its view is torn down.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class HomeFragmentTableLayout$$ViewBinder<T extends com.sollevik.dxyz.ui.fragment.HomeFragmentTableLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks up a required view by id, then casts it to the field's declared
    // type; the quoted text names the field in the error ButterKnife raises if the id is absent or
    // the view has another type.
    view = finder.findRequiredView(source, R.id.id_tablayout, "field 'idTablayout'");
    target.idTablayout = finder.castView(view, R.id.id_tablayout, "field 'idTablayout'");
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
    target.idViewpager = finder.castView(view, R.id.id_viewpager, "field 'idViewpager'");
    view = finder.findRequiredView(source, R.id.my_recycler_view, "field 'myRecyclerView'");
    target.myRecyclerView = finder.castView(view, R.id.my_recycler_view, "field 'myRecyclerView'");
    view = finder.findRequiredView(source, R.id.collapsingToolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsingToolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_add_iv, "field 'toolbarAddIv'");
    target.toolbarAddIv = finder.castView(view, R.id.toolbar_add_iv, "field 'toolbarAddIv'");
    view = finder.findRequiredView(source, R.id.home_article_column_tv, "field 'homeArticleColumnTv'");
    target.homeArticleColumnTv = finder.castView(view, R.id.home_article_column_tv, "field 'homeArticleColumnTv'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind; a field added to bind needs a matching line here, or the
    // fragment keeps a reference to the old view.
    target.idTablayout = null;
    target.idViewpager = null;
    target.myRecyclerView = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarAddIv = null;
    target.homeArticleColumnTv = null;
  }
}
