/*
 * Wires the rotate screen's five layout views into RotateActivity's fields and clears them again.
 * bind looks each view up by id in the given source, casts it to the field's declared type and
 * assigns it. unbind nulls the same five fields, so the activity no longer holds its views after
 * teardown.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.other.myrotateview.RotateLayoutView;

import nl.dionsegijn.konfetti.KonfettiView;

public class RotateActivity$$ViewBinder<T extends RotateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so every one of these ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.rv_rotatelayoutview, "field 'rvRotatelayoutview'");
    target.rvRotatelayoutview = finder.castView(view, R.id.rv_rotatelayoutview, "field 'rvRotatelayoutview'");
    view = finder.findRequiredView(source, R.id.sweepstake_bg_iv, "field 'sweepstakeBgIv'");
    target.sweepstakeBgIv = finder.castView(view, R.id.sweepstake_bg_iv, "field 'sweepstakeBgIv'");
    view = finder.findRequiredView(source, R.id.rotate_title_iv, "field 'rotateTitleIv'");
    target.rotateTitleIv = finder.castView(view, R.id.rotate_title_iv, "field 'rotateTitleIv'");
    view = finder.findRequiredView(source, R.id.rotate_description_iv, "field 'rotateDescriptionIv'");
    target.rotateDescriptionIv = finder.castView(view, R.id.rotate_description_iv, "field 'rotateDescriptionIv'");
    view = finder.findRequiredView(source, R.id.viewKonfetti, "field 'viewKonfetti'");
    target.viewKonfetti = finder.castView(view, R.id.viewKonfetti, "field 'viewKonfetti'");
  }

  @Override
  public void unbind(T target) {
    target.rvRotatelayoutview = null;
    target.sweepstakeBgIv = null;
    target.rotateTitleIv = null;
    target.rotateDescriptionIv = null;
    target.viewKonfetti = null;
  }
}
