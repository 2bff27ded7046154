/*
 * Binds the scratch layout's ScratchAwardView and ImageView into ScratchAwardViewActivity's fields
 * by id, casting each to the field type, and nulls both fields in unbind. A missing id makes
 * findRequiredView fail with the quoted field description.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

import me.panpf.scratch.ScratchAwardView;

public class ScratchAwardViewActivity$$ViewBinder<T extends ScratchAwardViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scratch_main, "field 'scratchMain'");
    target.scratchMain = finder.castView(view, R.id.scratch_main, "field 'scratchMain'");
    view = finder.findRequiredView(source, R.id.scratch_iv, "field 'scratchIv'");
    target.scratchIv = finder.castView(view, R.id.scratch_iv, "field 'scratchIv'");
  }

  @Override
  public void unbind(T target) {
    target.scratchMain = null;
    target.scratchIv = null;
  }
}
