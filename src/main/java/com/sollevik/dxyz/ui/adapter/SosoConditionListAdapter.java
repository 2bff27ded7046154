/*
 * Shows a list of screening conditions, one row per MedicalScreening, each with a title, an image
 * and a CustomRadioGroup of its child options. Every bind rebuilds the row's radio buttons from
 * the data and restores the user's pick from a map keyed by row position, so a recycled row shows
 * the right choice. The picked option's msid is kept as the tag of the row's title view, and that
 * view is also recorded in a shared static list. clearAdapter resets the data, the map and that
 * list together.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.MedicalScreening;
import com.sollevik.dxyz.ui.view.CustomRadioGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class SosoConditionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Backing data; addDatas only appends, so rows accumulate until clearAdapter empties it.
     */
    ArrayList<MedicalScreening> casehistory = new ArrayList<>();
    /**
     * Static, so every adapter instance shares it; each entry is a title view whose tag holds the
     * chosen msid or "-1".
     */
    public static ArrayList<TextView> msidkey = new ArrayList<>();//记录所有选中条件
    HashMap<Integer, String> chosen = new HashMap<>();//每行选中的msid，行重新绑定时恢复
    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SosoConditionListAdapter.HolderSosoList(LayoutInflater.from(parent.getContext()).inflate(R.layout.addlist_condition_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolderSosoList((SosoConditionListAdapter.HolderSosoList) holder, position);
    }
    private void bindHolderSosoList(SosoConditionListAdapter.HolderSosoList holder, int position){
        //绑定数据到每个holder对应的控件上
        holder.homeArticleColumnTvs.setText("");
        holder.homeArticleColumnTv.setTag("-1");
        msidkey.add(position,holder.homeArticleColumnTv);
        // Removes the previous row's buttons so the group holds only this row's options.
        if(holder.conditionRg.getChildCount()!=0) {
            holder.conditionRg.removeAllViews();
        }
        setSpacing(holder.conditionRg,12,8);
        for (int i = 0; i < casehistory.get(position).getMedicalscreeningson().size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radiobutton_addcart, null);
            radioButton.setText(casehistory.get(position).getMedicalscreeningson().get(i).getMsname());
            radioButton.setTag(casehistory.get(position).getMedicalscreeningson().get(i).getMsid());
            holder.conditionRg.addView(radioButton);
            // The null check keeps equals off a missing tag; e.g. if chosen maps 3 to "17", the
            // button tagged "17" in row 3 is checked and its name shown in the summary.
            if (radioButton.getTag() != null && radioButton.getTag().equals(chosen.get(position))) {
                radioButton.setChecked(true);
                holder.homeArticleColumnTv.setTag(radioButton.getTag());
                holder.homeArticleColumnTvs.setText("(您选择了:"+radioButton.getText()+")");
            }
        }
        holder.homeArticleColumnTv.setText(casehistory.get(position).getMstitle());
        Glide.with(context).load(casehistory.get(position).getMsimg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.conditionImg);
        // The listener captures this bind's position, so a pick is stored under that row index;
        // the cast expects the option's tag to be a String.
        holder.conditionRg.setListener(new CustomRadioGroup.OnclickListener() {
            @Override
            public void OnText(String text, View view) {
                holder.homeArticleColumnTv.setTag(view.getTag());
                chosen.put(position, (String) view.getTag());
                holder.homeArticleColumnTvs.setText("(您选择了:"+text+")");
                ToastUtils.show("您选择了:"+text);
            }
        });
    }
    public SosoConditionListAdapter(Context context){
        this.context=context;
    }
    /**
     * Appends to existing rows and redraws the whole list.
     */
    public void addDatas(ArrayList<MedicalScreening> casehistorys){
        casehistory.addAll(casehistorys);
        notifyDataSetChanged();
    }
    /**
     * Also empties the static view list and the picks, so no stale row state outlives the data.
     */
    public void clearAdapter() {
        msidkey.clear();
        chosen.clear();
        casehistory.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return casehistory.size();
    }

    /**
     * Looks up the row's views once per holder instead of on every bind.
     */
    public class HolderSosoList extends RecyclerView.ViewHolder {
        TextView homeArticleColumnTv,homeArticleColumnTvs;
        CustomRadioGroup conditionRg;
        ImageView conditionImg;
        LinearLayout doctor_ask_ll;
        public HolderSosoList(View itemView) {
            super(itemView);
            homeArticleColumnTv = itemView.findViewById(R.id.home_article_column_tv);
            homeArticleColumnTvs = itemView.findViewById(R.id.home_article_column_tvs);
            conditionRg=(CustomRadioGroup)itemView.findViewById(R.id.customRadioGroup2);
            conditionImg = itemView.findViewById(R.id.condition_img);
            //在这里将自己的控件全部查找一遍，防止每次刷新的时候频繁findViewByID()导致的卡顿
        }
    }
    /**
     * Sets h as horizontal and v as vertical spacing between the group's buttons.
     */
    private void setSpacing(CustomRadioGroup customRadioGroup, int h, int v) {
        customRadioGroup.setHorizontalSpacing(h);
        customRadioGroup.setVerticalSpacing(v);
    }
}
