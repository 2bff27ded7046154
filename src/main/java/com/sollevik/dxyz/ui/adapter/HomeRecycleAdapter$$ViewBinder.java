/*
 * Binds the four article-row views of a HomeRecycleAdapter for ButterKnife. bind finds each id in
 * source, fails with the quoted field name if the view is absent, and casts it into the matching
 * field of the target. unbind nulls the same four fields so that the target no longer holds the
 * views. The target's fields must be reachable from this package for the direct assignments.
 */
package com.sollevik.dxyz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

public class HomeRecycleAdapter$$ViewBinder<T extends HomeRecycleAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each find is followed by a cast of the same id, and the description string names the field
    // in the error if either step fails.
    view = finder.findRequiredView(source, R.id.home_required_article_nocardview_iv, "field 'homeRequiredArticleNocardviewIv'");
    target.homeRequiredArticleNocardviewIv = (ImageView) finder.castView(view, R.id.home_required_article_nocardview_iv, "field 'homeRequiredArticleNocardviewIv'");
    view = finder.findRequiredView(source, R.id.home_required_title_nocardview_tv, "field 'homeRequiredTitleNocardviewTv'");
    target.homeRequiredTitleNocardviewTv = (TextView) finder.castView(view, R.id.home_required_title_nocardview_tv, "field 'homeRequiredTitleNocardviewTv'");
    view = finder.findRequiredView(source, R.id.home_required_desc_nocardview_tv, "field 'homeRequiredDescNocardviewTv'");
    target.homeRequiredDescNocardviewTv = (TextView) finder.castView(view, R.id.home_required_desc_nocardview_tv, "field 'homeRequiredDescNocardviewTv'");
    view = finder.findRequiredView(source, R.id.all_nocardview_ll, "field 'allNocardviewLl'");
    target.allNocardviewLl = (LinearLayout) finder.castView(view, R.id.all_nocardview_ll, "field 'allNocardviewLl'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, releasing the target's references to the row views.
    target.homeRequiredArticleNocardviewIv = null;
    target.homeRequiredTitleNocardviewTv = null;
    target.homeRequiredDescNocardviewTv = null;
    target.allNocardviewLl = null;
  }
}
