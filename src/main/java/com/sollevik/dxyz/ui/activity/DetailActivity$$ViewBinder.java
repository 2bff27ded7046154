/*
 * Copies fourteen views from the layout into a DetailActivity's fields and sets the same fourteen
 * back to null on unbind. Each view is looked up by id and cast to the type of its field. A
 * missing id stops binding with an exception whose message names the field, so layout and fields
 * must stay in step.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is reused: each lookup result is cast and stored before the next
    // lookup overwrites it.
    View view;
    // The web content view and the no-network text are bound first.
    view = finder.findRequiredView(source, R.id.wb_content, "field 'wbContent'");
    target.wbContent = finder.castView(view, R.id.wb_content, "field 'wbContent'");
    view = finder.findRequiredView(source, R.id.nonetwork_tv, "field 'nonetworkTv'");
    target.nonetworkTv = finder.castView(view, R.id.nonetwork_tv, "field 'nonetworkTv'");
    // The three comment-writing views bind from comment_write_edittext_bg_id, submit_comment_id
    // and comment_write_bg_id.
    view = finder.findRequiredView(source, R.id.comment_write_edittext_bg_id, "field 'commentWriteEdittextBgId'");
    target.commentWriteEdittextBgId = finder.castView(view, R.id.comment_write_edittext_bg_id, "field 'commentWriteEdittextBgId'");
    view = finder.findRequiredView(source, R.id.submit_comment_id, "field 'submitCommentId'");
    target.submitCommentId = finder.castView(view, R.id.submit_comment_id, "field 'submitCommentId'");
    view = finder.findRequiredView(source, R.id.comment_write_bg_id, "field 'commentWriteBgId'");
    target.commentWriteBgId = finder.castView(view, R.id.comment_write_bg_id, "field 'commentWriteBgId'");
    // Four page views bind one-to-one from comment_page, praise_page, collect_page and share_page.
    view = finder.findRequiredView(source, R.id.comment_page, "field 'commentPage'");
    target.commentPage = finder.castView(view, R.id.comment_page, "field 'commentPage'");
    view = finder.findRequiredView(source, R.id.praise_page, "field 'praisePage'");
    target.praisePage = finder.castView(view, R.id.praise_page, "field 'praisePage'");
    view = finder.findRequiredView(source, R.id.collect_page, "field 'collectPage'");
    target.collectPage = finder.castView(view, R.id.collect_page, "field 'collectPage'");
    view = finder.findRequiredView(source, R.id.share_page, "field 'sharePage'");
    target.sharePage = finder.castView(view, R.id.share_page, "field 'sharePage'");
    // Five drop views follow; comment_detail_drop and comment_detail_drop1 are separate ids bound
    // to separate fields, commentDetailDrop and commentDetailDrop1.
    view = finder.findRequiredView(source, R.id.comment_detail_drop, "field 'commentDetailDrop'");
    target.commentDetailDrop = finder.castView(view, R.id.comment_detail_drop, "field 'commentDetailDrop'");
    view = finder.findRequiredView(source, R.id.praise_detail_drop, "field 'praiseDetailDrop'");
    target.praiseDetailDrop = finder.castView(view, R.id.praise_detail_drop, "field 'praiseDetailDrop'");
    view = finder.findRequiredView(source, R.id.comment_detail_drop1, "field 'commentDetailDrop1'");
    target.commentDetailDrop1 = finder.castView(view, R.id.comment_detail_drop1, "field 'commentDetailDrop1'");
    view = finder.findRequiredView(source, R.id.collect_detail_drop, "field 'collectDetailDrop'");
    target.collectDetailDrop = finder.castView(view, R.id.collect_detail_drop, "field 'collectDetailDrop'");
    view = finder.findRequiredView(source, R.id.share_detail_drop, "field 'shareDetailDrop'");
    target.shareDetailDrop = finder.castView(view, R.id.share_detail_drop, "field 'shareDetailDrop'");
  }

  /**
   * Clears every field that bind set, letting the views be released; a field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.wbContent = null;
    target.nonetworkTv = null;
    target.commentWriteEdittextBgId = null;
    target.submitCommentId = null;
    target.commentWriteBgId = null;
    target.commentPage = null;
    target.praisePage = null;
    target.collectPage = null;
    target.sharePage = null;
    target.commentDetailDrop = null;
    target.praiseDetailDrop = null;
    target.commentDetailDrop1 = null;
    target.collectDetailDrop = null;
    target.shareDetailDrop = null;
  }
}
