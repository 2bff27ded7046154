/*
 * Looks up thirteen views by resource id in the given source and stores each in a field of the
 * fragment, then clears the same fields on unbind. bind has to run after the fragment's view
 * hierarchy exists and before any of these fields is read. unbind nulls every field it set, so the
 * fragment holds no view references once its view is torn down. The quoted field description in
 * each call is the text the finder reports when a lookup fails.
 */
package com.sollevik.dxyz.ui.fragment;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollevik.dxyz.R;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

/** The binder ButterKnife's annotation processor would make for EpilepsyWikiFragment's @Bind fields (missing from the source). */
public class EpilepsyWikiFragment$$ViewBinder<T extends EpilepsyWikiFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails outright when the id is absent from the source instead of handing
   * back null, so a layout missing any of these ids stops binding at that line. castView then
   * checks the found view against the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvShape = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_shape, "field 'tvShape'"), R.id.tv_shape, "field 'tvShape'");
    // Unlike every other field, commit gets no castView step, so it receives the plain View that
    // findRequiredView returns.
    target.commit = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.llCancel = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_cancel, "field 'llCancel'"), R.id.ll_cancel, "field 'llCancel'");
    target.recyclerViewCommit = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.recyclerViewCommit, "field 'recyclerViewCommit'"), R.id.recyclerViewCommit, "field 'recyclerViewCommit'");
    target.commentsizeTv = finder.castView(finder.<TextView>findRequiredView(source, R.id.commentsize_tv, "field 'commentsizeTv'"), R.id.commentsize_tv, "field 'commentsizeTv'");
    target.tvShape2 = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_shape2, "field 'tvShape2'"), R.id.tv_shape2, "field 'tvShape2'");
    target.tvContext = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_context, "field 'tvContext'"), R.id.tv_context, "field 'tvContext'");
    target.etContext = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_context, "field 'etContext'"), R.id.et_context, "field 'etContext'");
    target.tvSend = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_send, "field 'tvSend'"), R.id.tv_send, "field 'tvSend'");
    target.rlBottom = finder.castView(finder.<RelativeLayout>findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'");
    target.fab = finder.castView(finder.<FloatingActionButton>findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'");
    target.recyclerView = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.swipeRefreshLayout = finder.castView(finder.<SHSwipeRefreshLayout>findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulls the same thirteen fields that bind fills, in the same order. A field added to bind needs
   * a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tvShape = null;
    target.commit = null;
    target.llCancel = null;
    target.recyclerViewCommit = null;
    target.commentsizeTv = null;
    target.tvShape2 = null;
    target.tvContext = null;
    target.etContext = null;
    target.tvSend = null;
    target.rlBottom = null;
    target.fab = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
