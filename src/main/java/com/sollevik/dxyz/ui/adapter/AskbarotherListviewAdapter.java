/*
 * Backs a plain ListView with question-and-answer entries, one row per UserComment, using the same
 * answer layout as the ask-bar RecyclerView's answer rows. addDatas appends and refreshes, and
 * clearAdapter empties the list. getView reuses convertView with a ViewHolder stored in its tag,
 * so findViewById runs only once per inflated row.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.UserComment;

import java.util.ArrayList;
import java.util.List;

public class AskbarotherListviewAdapter extends BaseAdapter {

    private Context mContext;
    ArrayList<UserComment> list = new ArrayList<>();

    public AskbarotherListviewAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends to the current data; call clearAdapter first to replace it.
     */
    public void addDatas(List<UserComment> data) {
        list.addAll(data);
        notifyDataSetChanged();//更新视图
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public UserComment getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the row position, not the entry, so they change when the data shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            //通过LayoutInflater实例化布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ask_bar_answer_item, null);
            holder.askbarproblemtv = (TextView) convertView.findViewById(R.id.ask_bar_problem_tv);
            holder.askbaranswertv = (TextView) convertView.findViewById(R.id.ask_bar_answer_tv);
            holder.askbardatetv = (TextView) convertView.findViewById(R.id.ask_bar_date_tv);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final UserComment article = list.get(position);

        holder.askbarproblemtv.setText(article.getUask());
        holder.askbaranswertv.setText(article.getUanswer());
        holder.askbardatetv.setText(article.getUcdate());
        return convertView;
    }

    static class ViewHolder {
        public TextView askbarproblemtv;
        public TextView askbaranswertv;
        public TextView askbardatetv;
    }

    public void clearAdapter() {
        list.clear();
        notifyDataSetChanged();
    }

}
