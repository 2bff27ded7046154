/*
 * Backs a list of GlobalArticleItem titles in which one row is highlighted. setSelectedPosition
 * records the chosen row, and the next getView pass paints that row in colorPrimary text on white.
 * Every other row gets black text on a transparent background. setSelectedPosition does not
 * notify, so the caller must refresh the list for a new choice to show.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.GlobalArticleItem;

import java.util.ArrayList;

public class DiseaseLibraryAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    ArrayList<GlobalArticleItem> sgai ;
    int last_item;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    public DiseaseLibraryAdapter(Context context, ArrayList<GlobalArticleItem> sgai){
        this.context = context;
        this.sgai=sgai;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return sgai.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as the item, not the GlobalArticleItem at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row and holder are made only when no recycled view is offered; recycled rows
            // reuse the holder stored in their tag.
            convertView = inflater.inflate(R.layout.mylist_item, null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.textview);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.colorlayout);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the colours explicitly, because a recycled row may still carry the
        // highlight from its previous position.
        if (selectedPosition == position) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.layout.setBackgroundColor(Color.WHITE);
        }else{
            holder.textView.setTextColor(Color.BLACK);
            holder.layout.setBackgroundColor(Color.TRANSPARENT);
        }
        //与setSelectedPosition方法联系起来，selectedPosition默认为-1，当选中点击时为当前点击position

        holder.textView.setText(sgai.get(position).getGtitle());

        return convertView;
    }

    public static class ViewHolder{
        public TextView textView;
        public LinearLayout layout;
    }//设置选中的position
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
