/*
 * Backs an AdapterView such as a GridView with one image cell per UheadImgList entry, loading each
 * entry's imgurl through Glide. getView reuses recycled cells through a holder stored in the
 * view's tag, so findViewById runs only when a cell is first inflated. Each item's position also
 * serves as its id.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.UheadImgList;

import java.util.List;

public class GridviewHeadPicAdapter extends BaseAdapter {
    private Context context; // 运行上下文
    List<UheadImgList> list;
    public GridviewHeadPicAdapter(Context context, List<UheadImgList> list) {
        this.context = context;
        this.list = list;
    }

    public GridviewHeadPicAdapter(Context context) {
        this.context = context;
    }

    public int getCount() { 
        return list.size(); 
    }
    public Object getItem(int position) { 
        return list.get(position);
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        ImgTextWrapper itw = null;
        // A new cell is inflated and its ImageView cached in the tag; a recycled cell gets its
        // ImageView back from that tag.
        if (convertView == null) {
            itw = new ImgTextWrapper();
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_headpic_item, null);
            itw.imageView = (ImageView) convertView.findViewById(R.id.headpic_gv__iv);
            convertView.setTag(itw);
        } else {
            itw = (ImgTextWrapper) convertView.getTag();
        }

        // 设置ICON
        UheadImgList imgText = list.get(position);
        String imgurl = imgText.getImgurl();

        // Loading into a reused ImageView makes Glide drop the earlier request for that view, so
        // the cell does not keep showing a previous entry's image.
        Glide.with(context)
                .load(imgurl)
                .into(itw.imageView);

        return convertView;
    }

    /**
     * Ids equal positions, so they change whenever entries shift.
     */
    public long getItemId(int position) {
        return position;
    }

    static class ImgTextWrapper {
        ImageView imageView;
    }
}
