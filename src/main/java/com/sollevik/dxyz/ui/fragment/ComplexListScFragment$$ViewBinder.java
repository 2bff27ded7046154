/*
 * Fills ComplexListScFragment's view fields from a layout and empties them again, using the same
 * fourteen ids and field names as the ComplexListFragment binder. bind resolves each id inside
 * source, casts the view to the field's declared type and assigns it to target; unbind resets
 * those fields to null. Any field added to bind needs a matching null assignment in unbind, or the
 * fragment keeps a view after its layout is gone.
 */
package com.sollevik.dxyz.ui.fragment;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollevik.dxyz.R;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

/**
 * T is bounded by ComplexListScFragment, so subclasses reuse this binder; the direct field writes
 * mean those fields must be visible within this package.
 */
public class ComplexListScFragment$$ViewBinder<T extends ComplexListScFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lookups are required rather than optional: a missing id, or a view whose class does not
    // match the cast, stops binding with an error that quotes the field description passed here.
    target.recyclerView = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.swipeRefreshLayout = finder.castView(finder.<SHSwipeRefreshLayout>findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.fab = finder.castView(finder.<FloatingActionButton>findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'");
    target.recyclerViewCommit = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.recyclerViewCommit, "field 'recyclerViewCommit'"), R.id.recyclerViewCommit, "field 'recyclerViewCommit'");
    // Unlike the others, commit skips castView and is kept as a generic View, so its widget type
    // in the layout is free to change.
    target.commit = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.tvShape = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_shape, "field 'tvShape'"), R.id.tv_shape, "field 'tvShape'");
    target.tvShape2 = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_shape2, "field 'tvShape2'"), R.id.tv_shape2, "field 'tvShape2'");
    target.llCancel = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_cancel, "field 'llCancel'"), R.id.ll_cancel, "field 'llCancel'");
    target.tvContext = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_context, "field 'tvContext'"), R.id.tv_context, "field 'tvContext'");
    target.etContext = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_context, "field 'etContext'"), R.id.et_context, "field 'etContext'");
    target.tvSend = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_send, "field 'tvSend'"), R.id.tv_send, "field 'tvSend'");
    target.rlBottom = finder.castView(finder.<RelativeLayout>findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'");
    target.commentsizeTv = finder.castView(finder.<TextView>findRequiredView(source, R.id.commentsize_tv, "field 'commentsizeTv'"), R.id.commentsize_tv, "field 'commentsizeTv'");
    target.fragmentComplexListconstraintLayout= finder.castView(finder.<ConstraintLayout>findRequiredView(source, R.id.fragment_complex_listconstraintLayout, "field 'fragmentComplexListconstraintLayout'"), R.id.fragment_complex_listconstraintLayout, "field 'fragmentComplexListconstraintLayout'");
  }

  @Override
  public void unbind(T target) {
    // After these assignments the fragment no longer references any bound view, and each field
    // reads null until the next bind.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.fab = null;
    target.recyclerViewCommit = null;
    target.commit = null;
    target.tvShape = null;
    target.tvShape2 = null;
    target.llCancel = null;
    target.tvContext = null;
    target.etContext = null;
    target.tvSend = null;
    target.rlBottom = null;
    target.commentsizeTv = null;
    target.fragmentComplexListconstraintLayout=null;
  }
}
