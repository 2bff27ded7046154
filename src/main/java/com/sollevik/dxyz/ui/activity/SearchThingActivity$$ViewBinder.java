/*
 * Binds the search screen's edit field, action label, suggestion list and result grid into
 * SearchThingActivity, and routes clicks on the edit field and the label to its onViewClicked.
 * unbind nulls all four fields; the click listeners stay attached to the views.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.ui.widget.ClearEditText;

public class SearchThingActivity$$ViewBinder<T extends SearchThingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view is needed for both;
    // findRequiredView fails with it when the id is missing.
    view = finder.findRequiredView(source, R.id.input_edit, "field 'inputEdit' and method 'onViewClicked'");
    target.inputEdit = finder.castView(view, R.id.input_edit, "field 'inputEdit'");
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // current one, so a quick burst reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.operate_tv, "field 'operateTv' and method 'onViewClicked'");
    target.operateTv = finder.castView(view, R.id.operate_tv, "field 'operateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.auto_list, "field 'autoList'");
    target.autoList = finder.castView(view, R.id.auto_list, "field 'autoList'");
    view = finder.findRequiredView(source, R.id.seek_recyclerView, "field 'seekRecyclerView'");
    target.seekRecyclerView = finder.castView(view, R.id.seek_recyclerView, "field 'seekRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.inputEdit = null;
    target.operateTv = null;
    target.autoList = null;
    target.seekRecyclerView = null;
  }
}
