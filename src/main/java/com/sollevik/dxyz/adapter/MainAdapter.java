/*
 * RecyclerView adapter that shows Category images in cells sized to a third of the screen width.
 * Clicks go from each ViewHolder to the adapter's single MyItemClickListener along with the
 * clicked position. Only the image is bound in onBindViewHolder.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.Category;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter  extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    public interface MyItemClickListener {
        public void onItemClick(View view, int position);
    }

    //填充onCreateViewHolder方法返回的holder中的控件
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        TextView textView;
        TextView textView1;

        /**
         * Runs once per created holder and sets the height to the display width divided by 3, so a
         * width of 1080 gives 360; this replaces whatever height the layout set.
         */
        public ViewHolder(View v, MyItemClickListener listener) {
            super(v);
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            //得到屏幕的宽度:
            int width = wm.getDefaultDisplay().getWidth();
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = width/3;
            v.setLayoutParams(layoutParams);
            imageView= (ImageView) v.findViewById(R.id.main_gv_img);
            textView= (TextView) v.findViewById(R.id.main_gv_text);
            textView1= (TextView) v.findViewById(R.id.main_gv_text1);
            // Writes the adapter's own field, not a holder field, so every holder and onClick
            // share one listener; assigning it here only stores back the value passed from
            // onCreateViewHolder.
            mItemClickListener = listener;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The listener is read at click time, so setOnItemClickListener takes effect even for
            // holders made before it was called; with no listener set, clicks do nothing.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getPosition());
            }
        }
    }

    MyItemClickListener mItemClickListener;
    public List<Category> list = new ArrayList<>();
    public Context context;

    public MainAdapter(Context context, List<Category> list) {
        this.context=context;
        this.list=list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item, parent,
                false);
        ViewHolder vh = new ViewHolder(v, mItemClickListener);
        return vh;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getImg()).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
            return list.size();
    }
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

}
