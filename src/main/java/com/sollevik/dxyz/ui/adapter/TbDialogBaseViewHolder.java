/*
 * RecyclerView holder that keeps the row's root view so the adapter can reach child views through
 * getConvertView.
 */
package com.sollevik.dxyz.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * TbDialogBaseAdapter 的 ViewHolder：持有整行的 View。
 */
public class TbDialogBaseViewHolder extends RecyclerView.ViewHolder {

    private View convertView;

    public TbDialogBaseViewHolder(View itemView) {
        super(itemView);
        this.convertView = itemView;
    }

    public View getConvertView() {
        return convertView;
    }
}
