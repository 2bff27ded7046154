/*
 * Binds the captcha view and the drag seek bar from the layout into CodeSeekBarActivity by id,
 * failing if either id is missing, and nulls both fields on unbind.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;

import org.mcxtzhang.captchalib.SwipeCaptchaView;

public class CodeSeekBarActivity$$ViewBinder<T extends CodeSeekBarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeCaptchaView, "field 'swipeCaptchaView'");
    // castView converts each found view to its field's type, SwipeCaptchaView or SeekBar.
    target.swipeCaptchaView = finder.castView(view, R.id.swipeCaptchaView, "field 'swipeCaptchaView'");
    view = finder.findRequiredView(source, R.id.dragBar, "field 'dragBar'");
    target.dragBar = finder.castView(view, R.id.dragBar, "field 'dragBar'");
  }

  @Override
  public void unbind(T target) {
    target.swipeCaptchaView = null;
    target.dragBar = null;
  }
}
