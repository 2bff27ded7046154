/*
 * Shows one row of a two-level table of article items. cities holds rows of items, and fposition
 * picks the inner list this adapter shows. Each cell is a reused sublist_item view whose text is
 * the item's sgtitle, drawn in black.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.SGlobalArticleItem;

import java.util.ArrayList;

public class SubAdapter extends BaseAdapter {
 
    LayoutInflater layoutInflater;
    Context context;
    /**
     * The empty list set here is replaced by the constructor argument, which is kept by reference.
     */
    ArrayList<ArrayList<SGlobalArticleItem>> cities = new ArrayList<ArrayList<SGlobalArticleItem>>();
    public  int fposition;  //声明外部全局对应传来的parent的position,这样子adapter就能取出子分类的值
    public SubAdapter(Context context, ArrayList<ArrayList<SGlobalArticleItem>> cities,int fposition){
        this.context = context;
        this.cities = cities;
        this.fposition=fposition;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // A null table gives zero cells. When the table is not null, fposition must be a valid row
        // index.
        if(cities != null){
            return cities.get(fposition).size(); //把cities数组的第(fposition)行的数组元素个数，作为adapter的count值
        }
        return 0;
    }
    @Override
    public Object getItem(int position) {
        // Unlike getCount, this does not check for a null table; position indexes into row
        // fposition.
        return cities.get(fposition).get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.sublist_item, null);
            holder = new ViewHolder();
            holder.textView=(TextView)convertView.findViewById(R.id.textview1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(cities.get(fposition).get(position).getSgtitle());//第fposition行->cities.get(fposition)，第position个值->cities.get(fposition).get(position)
        // Sets black on every bind, so reused cells all show the same colour.
        holder.textView.setTextColor(Color.BLACK);
        return convertView;
    }
    public static class ViewHolder{
        public TextView textView;
    }
}
