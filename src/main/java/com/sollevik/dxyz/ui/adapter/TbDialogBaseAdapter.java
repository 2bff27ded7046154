/*
 * Base RecyclerView adapter in which subclasses supply a layout id for each position and bind rows
 * in onBindView. The layout id also serves as the view type, so onCreateViewHolder can inflate it
 * directly. When clickable returns true, each row's root view passes clicks to onItemClick along
 * with the bound position.
 */
package com.sollevik.dxyz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TbDialogBaseAdapter extends RecyclerView.Adapter<TbDialogBaseViewHolder> {

    @Override
    public TbDialogBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getLayoutID through getItemViewType, so
        // it can be inflated as is.
        return new TbDialogBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(TbDialogBaseViewHolder holder, final int position) {
        if (clickable()) {
            holder.getConvertView().setClickable(true);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v, position);
                }
            });
        }

        // onBindView receives the holder's layout position, while the click listener above uses
        // the position passed to this call.
        onBindView(holder,holder.getLayoutPosition());
    }

    /**
     * Does nothing by default; subclasses override it to react to row clicks.
     */
    public void onItemClick(View v, int position) {

    }

    //获取每个viewholder的布局id
    public abstract int getLayoutID(int position);

    public abstract void onBindView(TbDialogBaseViewHolder holder,int position);

    public abstract boolean clickable();

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id makes each distinct layout its own view type, so holders are
        // only reused for rows with the same layout.
        return getLayoutID(position);
    }
}
