/*
 * Feeds suggestion strings to a list view, one row per string. Row views are recycled through a
 * ViewHolder stored in each row's tag, and refreshData swaps the list and redraws.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollevik.dxyz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索框下方的联想词列表（本地关键词库按拼音查出的结果）
 */
public class SearchMyAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    /**
     * Never null, because both the constructor and refreshData substitute an empty list for null;
     * getCount therefore works before any data arrives.
     */
    private List<String> items = new ArrayList<>();

    public SearchMyAdapter(Context context, List<String> items) {
        layoutInflater = LayoutInflater.from(context);
        if (items != null) {
            // The caller's list reference is kept rather than copied.
            this.items = items;
        }
    }

    /**
     * 换成新的联想词并刷新列表
     */
    public void refreshData(List<String> items) {
        this.items = items != null ? items : new ArrayList<String>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not stay stable across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates the layout and caches its TextView; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.search_keyword_item, parent, false);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.search_keyword_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }
}
