/*
 * Copies the home fragment's grid and pull-to-refresh views from the inflated layout into its
 * fields. unbind clears them again, so the fragment keeps no view references after its view is
 * gone.
 */
package com.sollevik.dxyz.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error when the id is missing from the layout, and the
        // quoted field name is used in that error message.
        target.recyclerView = (RecyclerView) finder.castView(
                finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'");
        target.layRefresh = (SwipeRefreshLayout) finder.castView(
                finder.findRequiredView(source, R.id.lay_refresh, "field 'layRefresh'"),
                R.id.lay_refresh, "field 'layRefresh'");

    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.layRefresh = null;
    }
}
