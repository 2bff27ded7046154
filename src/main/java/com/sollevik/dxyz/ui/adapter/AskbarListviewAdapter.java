/*
 * Backs a ListView of article rows that show a title, a description and a view count. Callers add
 * items with addDatas and empty the list with clearAdapter, and both call notifyDataSetChanged so
 * the ListView redraws. getView reuses recycled rows and keeps their looked-up views in a
 * ViewHolder stored as the row's tag.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;

import java.util.ArrayList;
import java.util.List;

public class AskbarListviewAdapter extends BaseAdapter {
	/**
	 * The adapter owns this list; addDatas copies elements in rather than keeping the caller's
	 * list.
	 */
	private ArrayList<ArticleItem> list = new ArrayList<>();
	private Context mContext;

	public AskbarListviewAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Appends without removing duplicates, so repeated calls extend the list, as with paging.
	 */
	public void addDatas(List<ArticleItem> applist) {
		list.addAll(applist);
		this.notifyDataSetChanged();

	}

	public ArticleItem getItem(int position) {
		return list.get(position);
	}

	public void clearAdapter() {
		this.list.clear();
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an id refers to a different item after clearAdapter and a
		// reload.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only newly inflated rows do lookups. Recycled rows get their holder back from the tag,
		// so setTag must run before a row can be reused.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.ask_bar_article_item, null,false);
			
			holder.askbartitletv = (TextView) convertView
					.findViewById(R.id.ask_bar_article_title_tv);
			holder.askbardescbtv = (TextView) convertView
					.findViewById(R.id.ask_bar_article_desc_tv);

            holder.askbarwatchnumber = (TextView) convertView
            		.findViewById(R.id.ask_bar_wactch_number_tv);

			holder.pubtimeha = (TextView) convertView
					.findViewById(R.id.ask_bar_article_date_tv);
	
		convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();

		}
		// All three bound fields are set on every call, so a recycled row keeps nothing from its
		// previous item.
		ArticleItem article = list.get(position);
		holder.askbartitletv.setText(article.getAtitle());
		holder.askbardescbtv.setText(article.getAdescribe());
		holder.askbarwatchnumber.setText(article.getAglancenumber());
		return convertView;
	}

	static class ViewHolder {
		 public TextView askbartitletv;
		 public TextView pubtimeha;
		 public TextView askbardescbtv ;
		 public TextView askbarwatchnumber;
	}
}
