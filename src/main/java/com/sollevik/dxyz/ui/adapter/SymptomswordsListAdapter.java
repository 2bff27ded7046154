/*
 * Lists symptom groups as rows of radio options, followed by one extra footer row. getItemCount is
 * the data size plus one. getItemViewType returns TYPE_ASK_BODY for positions inside the data and
 * TYPE_ASK_BOTTOM for the last position, and onCreateViewHolder maps those two types to two
 * layouts. Body rows rebuild their radio buttons on each bind and tag each one with "option
 * title:option name"; choosing one copies that tag onto the row's title view. The static msidkey
 * list holds the title views by position, each tagged "未选择" until a choice is made, and
 * clearAdapter empties it along with the data.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.MedicalScreening;
import com.sollevik.dxyz.ui.view.CustomRadioGroup;

import java.util.ArrayList;

public class SymptomswordsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    ArrayList<MedicalScreening> casehistory = new ArrayList<>();
    /**
     * Static, so every instance shares it. Each body bind inserts an entry, and only clearAdapter
     * removes them.
     */
    public static ArrayList<TextView> msidkey = new ArrayList<>();//记录所有选中条件
    private Context context;
    public static final int TYPE_ASK_BODY = 2;
    public static final int TYPE_ASK_BOTTOM = 3;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ASK_BODY:
                return new HolderSosoList(LayoutInflater.from(parent.getContext()).inflate(R.layout.addlist_condition_checkboxitem, parent, false));
            case TYPE_ASK_BOTTOM:
                return new HolderAskConditionBottom(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_condition_adp_bottom, parent, false));
            default:
                Log.d("error", "viewholder is null");
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderSosoList)
            bindHolderSosoList((HolderSosoList) holder,position);
        else if (holder instanceof HolderAskConditionBottom)
            bindHolderAskConditionBottom((HolderAskConditionBottom) holder,position);
    }
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 groups, positions 0 to 2 are body rows and position 3 is the footer.
        if(casehistory.size()>position){
            return TYPE_ASK_BODY;
        }else {
            return TYPE_ASK_BOTTOM;
        }
    }
    private void bindHolderSosoList(HolderSosoList holder, int position){
        // While msidkey is still empty, a body row at position 1 returns here without binding. Its
        // holder stays as inflated, and nothing is added to msidkey for it.
        if(msidkey.size()==0){
            if (position==1){
                return;
            }
        }
        //绑定数据到每个holder对应的控件上
        holder.homeArticleColumnTvs.setText("");
        holder.homeArticleColumnTv.setTag("未选择");
        // Inserts at the row position and shifts later entries right; position must not exceed the
        // current size of msidkey.
        msidkey.add(position,holder.homeArticleColumnTv);
        if(holder.conditionRg.getChildCount()!=0) {
            holder.conditionRg.removeAllViews();
        }
        setSpacing(holder.conditionRg,12,8);
        for (int i = 0; i < casehistory.get(position).getMedicalscreeningson().size(); i++) {
            // Unlike the condition list adapter, these buttons are built in code with the default
            // RadioButton style, not inflated from a layout.
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(casehistory.get(position).getMedicalscreeningson().get(i).getMsname());
            // The tag joins the option's title and name with a colon; the listener copies it onto
            // the title view as the row's selection.
            radioButton.setTag(casehistory.get(position).getMedicalscreeningson().get(i).getMstitle()+":"+casehistory.get(position).getMedicalscreeningson().get(i).getMsname());
            holder.conditionRg.addView(radioButton);
        }
        holder.homeArticleColumnTv.setText(casehistory.get(position).getMstitle());
        holder.conditionRg.setListener(new CustomRadioGroup.OnclickListener() {
            @Override
            public void OnText(String text, View view) {
                // Replaces the "未选择" marker with the chosen button's tag, so the title view in
                // msidkey now carries this row's choice.
                holder.homeArticleColumnTv.setTag(view.getTag());
                holder.homeArticleColumnTvs.setText("(您选择了:"+text+")");
                ToastUtils.show("您选择了:"+text);
            }
        });
    }

    /**
     * The footer row carries no data, so there is nothing to bind.
     */
    private void bindHolderAskConditionBottom(HolderAskConditionBottom holder, int position){
    }


    public SymptomswordsListAdapter(Context context){
        this.context=context;
    }
    public void addDatas(ArrayList<MedicalScreening> casehistorys){
        casehistory.addAll(casehistorys);
        notifyDataSetChanged();
    }
    public void clearAdapter() {
        msidkey.clear();
        casehistory.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // One more than the data, so the footer row is always present; with no data the count is 1
        // and position 0 is the footer.
        return casehistory.size()+1;
    }

    public class HolderSosoList extends RecyclerView.ViewHolder {
        TextView homeArticleColumnTv,homeArticleColumnTvs;
        CustomRadioGroup conditionRg;
        LinearLayout doctor_ask_ll;
        public HolderSosoList(View itemView) {
            super(itemView);
            homeArticleColumnTv = itemView.findViewById(R.id.home_article_column_tv);
            homeArticleColumnTvs = itemView.findViewById(R.id.home_article_column_tvs);
            conditionRg=(CustomRadioGroup)itemView.findViewById(R.id.customRadioGroup2);

            //在这里将自己的控件全部查找一遍，防止每次刷新的时候频繁findViewByID()导致的卡顿
        }
    }
    public class HolderAskConditionBottom extends RecyclerView.ViewHolder {
        public HolderAskConditionBottom(View itemView) {
            super(itemView);
        }
    }
    private void setSpacing(CustomRadioGroup customRadioGroup, int h, int v) {
        customRadioGroup.setHorizontalSpacing(h);
        customRadioGroup.setVerticalSpacing(v);
    }
}
