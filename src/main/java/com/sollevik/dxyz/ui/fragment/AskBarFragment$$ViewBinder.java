/*
 * Binds the ask-bar fragment's input field, submit text view, tab strip and pager by resource id
 * onto the target's fields. It hooks the submit view's click to the fragment's onViewClicked.
 * unbind clears the same four fields.
 */
package com.sollevik.dxyz.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;

public class AskBarFragment$$ViewBinder<T extends com.sollevik.dxyz.ui.fragment.AskBarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the quoted text
    // names the field in that error, so a renamed layout id fails at bind time instead of leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.ask_bar_edt, "field 'askBarEdt'");
    target.askBarEdt = finder.castView(view, R.id.ask_bar_edt, "field 'askBarEdt'");
    view = finder.findRequiredView(source, R.id.ask_bar_tv, "field 'askBarTv' and method 'onViewClicked'");
    target.askBarTv = finder.castView(view, R.id.ask_bar_tv, "field 'askBarTv'");
    // The debouncing listener filters rapid repeat taps before forwarding to onViewClicked, so one
    // tap sends one question.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.id_tablayout, "field 'idTablayout'");
    target.idTablayout = finder.castView(view, R.id.id_tablayout, "field 'idTablayout'");
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
    target.idViewpager = finder.castView(view, R.id.id_viewpager, "field 'idViewpager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.askBarEdt = null;
    target.askBarTv = null;
    target.idTablayout = null;
    target.idViewpager = null;
  }
}
