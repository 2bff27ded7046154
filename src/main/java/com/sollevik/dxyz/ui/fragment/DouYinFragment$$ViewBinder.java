/*
 * Connects a DouYinFragment's inflated layout to fourteen view fields: two RecyclerViews, a
 * SwipeRefreshLayout, five TextViews, an EditText, an ImageView, three layouts and one plain View.
 * bind looks up each view by id in source and casts it to the field's type. unbind sets the same
 * fourteen fields back to null. No listeners are attached here; this binder only fills fields, and
 * it must run after the layout is inflated and before any field is read.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

/**
 * Generic over subclasses of the fragment. It writes the fields directly from the same package, so
 * they cannot be private.
 */
public class DouYinFragment$$ViewBinder<T extends DouYinFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an exception naming the field if the id is absent from source, so a
    // layout missing any of these views fails at bind time, not on first use.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.lay_refresh, "field 'layRefresh'");
    target.layRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.lay_refresh, "field 'layRefresh'");
    view = finder.findRequiredView(source, R.id.tv_shape, "field 'tvShape'");
    target.tvShape = (TextView) finder.castView(view, R.id.tv_shape, "field 'tvShape'");
    view = finder.findRequiredView(source, R.id.ll_cancel, "field 'llCancel'");
    target.llCancel = (LinearLayout) finder.castView(view, R.id.ll_cancel, "field 'llCancel'");
    view = finder.findRequiredView(source, R.id.commentsize_tv, "field 'commentsizeTv'");
    target.commentsizeTv = (TextView) finder.castView(view, R.id.commentsize_tv, "field 'commentsizeTv'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // A second RecyclerView, bound separately from recyclerView under its own id.
    view = finder.findRequiredView(source, R.id.recyclerViewCommit, "field 'recyclerViewCommit'");
    target.recyclerViewCommit = (RecyclerView) finder.castView(view, R.id.recyclerViewCommit, "field 'recyclerViewCommit'");
    view = finder.findRequiredView(source, R.id.tv_context, "field 'tvContext'");
    target.tvContext = (TextView) finder.castView(view, R.id.tv_context, "field 'tvContext'");
    view = finder.findRequiredView(source, R.id.iv_face, "field 'ivFace'");
    target.ivFace = (ImageView) finder.castView(view, R.id.iv_face, "field 'ivFace'");
    view = finder.findRequiredView(source, R.id.tv_shape2, "field 'tvShape2'");
    target.tvShape2 = (TextView) finder.castView(view, R.id.tv_shape2, "field 'tvShape2'");
    view = finder.findRequiredView(source, R.id.et_context, "field 'etContext'");
    target.etContext = (EditText) finder.castView(view, R.id.et_context, "field 'etContext'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'");
    target.tvSend = (TextView) finder.castView(view, R.id.tv_send, "field 'tvSend'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = (RelativeLayout) finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    // commit is stored without castView, so the field takes the view as a plain View of whatever
    // class the layout declares.
    view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.commit = view;
  }

  /**
   * Clears the same fourteen fields bind set, so the fragment holds no views once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.layRefresh = null;
    target.tvShape = null;
    target.llCancel = null;
    target.commentsizeTv = null;
    target.rlTitle = null;
    target.recyclerViewCommit = null;
    target.tvContext = null;
    target.ivFace = null;
    target.tvShape2 = null;
    target.etContext = null;
    target.tvSend = null;
    target.rlBottom = null;
    target.commit = null;
  }
}
