/*
 * Backs a list view with GlobalArticleItem entries, one text row per entry showing its title, a
 * doctor_up icon at the end and the primary color. The data only grows through addData until
 * clearAdapter empties it, and both calls refresh the attached views.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.GlobalArticleItem;

import java.util.ArrayList;

public class DoctorSequenceAdapter extends BaseAdapter {
    private ArrayList<GlobalArticleItem> list = new ArrayList<>();
    private Context mContext;

    public DoctorSequenceAdapter(Context context){
        this.mContext = context;
    }
    /**
     * 添加数据
     */
    public void addData(ArrayList<GlobalArticleItem> data) {
        // Appends without removing duplicates; a null argument makes addAll throw.
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 清空适配器
     */
    public void clearAdapter() {
        list.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GlobalArticleItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay tied to an entry across addData or clearAdapter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row is reused with the holder stored in its tag; only new rows are inflated
        // and tagged.
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null root, the layout params of the row layout's root are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.namesequence, null);
            holder.gTitleTv = (TextView) convertView.findViewById(R.id.namesequence_tv);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.gTitleTv.setText(list.get(position).getGtitle());
        Drawable drawabled = mContext.getResources().getDrawable(R.mipmap.doctor_up);
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its minimum
        // size first.
        drawabled.setBounds(0,0,drawabled.getMinimumWidth(),drawabled.getMinimumHeight());
        holder.gTitleTv.setCompoundDrawables(null,null,drawabled,null);
        holder.gTitleTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        // Stores the second element of gorder on the text view; gorder must hold at least two
        // entries, or get(1) throws IndexOutOfBoundsException.
        holder.gTitleTv.setTag(list.get(position).getGorder().get(1));
        return convertView;
    }

    static class ViewHolder {
        public TextView gTitleTv;
    }
}
