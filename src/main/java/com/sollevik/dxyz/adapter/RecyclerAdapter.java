/*
 * Drives a grid of categories, each bound to an icon loaded by Glide and a name. The adapter
 * reorders the list it was given when the item-touch callback reports a drag. Because that list is
 * held by reference, the caller sees the new order directly. The layout id is supplied from
 * outside, but it must contain item_img and item_text.
 */
package com.sollevik.dxyz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.Category;
import com.sollevik.dxyz.weidgt.MyItemTouchCallback;

import java.util.Collections;
import java.util.List;

/**
 * 栏目宫格（图标 + 名称），可长按拖动换位
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> implements MyItemTouchCallback.ItemTouchAdapter {
    private final int layoutId;
    /**
     * The list is the caller's own instance, not a copy, so the swaps in onMove change it in
     * place.
     */
    private final List<Category> results;

    public RecyclerAdapter(int layoutId, List<Category> results) {
        this.layoutId = layoutId;
        this.results = results;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Category item = results.get(position);
        holder.name.setText(item.getName());
        // Glide is bound to the item view's context, and rebinding a recycled holder starts a new
        // load into the same ImageView.
        Glide.with(holder.itemView.getContext()).load(item.getImg()).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The swap exchanges only the two entries, for example [A,B,C] with a move from 0 to 1
        // becomes [B,A,C]. notifyItemMoved then animates the same change without rebinding every
        // item.
        Collections.swap(results, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        MyViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, so onBindViewHolder does no view searches.
            img = (ImageView) itemView.findViewById(R.id.item_img);
            name = (TextView) itemView.findViewById(R.id.item_text);
        }
    }
}
