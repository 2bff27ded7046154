/*
 * Shows a list of ImgInfo entries as image cells and recycles cells through an ImgTextWrapper1
 * kept in the view tag. When an entry has an image, that image gets a MyOnclickListener built from
 * the entry's id and image URL, so tapping it sends that choice to the server.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ImgInfo;
import com.sollevik.dxyz.util.StringUtil;

import java.util.List;

public class Main1Adapter extends BaseAdapter {

    private Context context;
    List<ImgInfo> list;

    public Main1Adapter(Context context,List<ImgInfo> list) {
        this.context = context;
        this.list=list;
    }

    /**
     * Leaves list unset; getCount and getView read it, so it must be assigned before the adapter
     * is used.
     */
    public Main1Adapter(Context mainActivity) {
        this.context=mainActivity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);//获取选项内容
    }

    @Override
    public long getItemId(int position) {
        return position;//获取选项id
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImgTextWrapper1 wrapper = null;
        if (convertView == null) {
            wrapper = new ImgTextWrapper1();

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.main_item, null);

            wrapper.imageView = (ImageView) convertView
                    .findViewById(R.id.main_gv_img);

            wrapper.textView = (TextView) convertView
                    .findViewById(R.id.main_gv_text);
            convertView.setTag(wrapper);
        } else {
            wrapper = (ImgTextWrapper1) convertView.getTag();
        }
        ImgInfo par = list.get(position);
        // The text view stays hidden and only carries the id as text, so id 7 becomes "7"; that
        // text is then read back as the listener's first argument.
        wrapper.textView.setVisibility(View.GONE);
        wrapper.textView.setText(par.getId() + "");
        // An entry without an image URL gets no image and no click handler.
        if (StringUtil.isEmpty(par.getImgurl())) {
            wrapper.imageView.setVisibility(View.GONE);
        } else {
            wrapper.imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(par.getImgurl()).into(wrapper.imageView);
            wrapper.imageView.setOnClickListener(
                    new MyOnclickListener(wrapper.textView.getText().toString(), context, par.getId() + "", par.getImgurl()));
        }
        return convertView;
    }

}
