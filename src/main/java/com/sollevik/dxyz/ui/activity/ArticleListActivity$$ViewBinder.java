/*
 * Looks up the recycler view, toolbar title and swipe-refresh layout of an ArticleListActivity by
 * resource id and stores them in its fields, then nulls those fields on unbind. findRequiredView
 * expects each view to be present in the source, and the quoted field name is what its error
 * message reports.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class ArticleListActivity$$ViewBinder<T extends ArticleListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    }

    /**
     * Clearing the fields drops the activity's references to the bound views, so they must be
     * bound again before use.
     */
    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.toolbarTitle = null;
        target.swipeRefreshLayout = null;
    }
}
