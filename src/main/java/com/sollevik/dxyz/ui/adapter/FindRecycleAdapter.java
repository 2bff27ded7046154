/*
 * Lays out the discovery page as one flat list with four sections in a fixed order: category
 * tiles, a single header row carrying today's topic title, today's topic articles, then daily
 * news. getItemViewType maps a position to its section by comparing it against running sums of the
 * section sizes. Each bind method subtracts the sizes of the earlier sections to index into its
 * own list. addDatas appends to all three lists and clearAdapter empties them, and both then
 * refresh the whole list. When the RecyclerView uses a GridLayoutManager, category tiles take one
 * span each and every other row takes the full width.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;

import java.util.ArrayList;

/**
 * @description 发现页顶级栏目的适配器
 */

public class FindRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type ints only need to differ from each other; the switches in onCreateViewHolder
     * and getSpanSize compare against them.
     */
    private static final int type_head2 = 9;//单独的 头布局2 专栏
    private static final int type_body1 = 8;//类别item

    private static final int type_body2 = 10;//今日话题item

    private static final int type_body3 = 11;//每日资讯item

    private Context context;
    /**
     * Category tiles come first, so the size of this list sets where each later section starts.
     */
    ArrayList<GlobalArticleItem> category = new ArrayList<>();
    /**
     * Supplies only the header row's title; its article list is copied into todaytopiclist by
     * addDatas.
     */
    GlobalArticleItem todaytopic = new GlobalArticleItem();
    ArrayList<ArticleItem> everydaynewslist = new ArrayList<>();
    /**
     * Today's topic articles are kept in their own list so that their count can shift the start of
     * the news section.
     */
    ArrayList<ArticleItem> todaytopiclist = new ArrayList<>();

    public FindRecycleAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type from getItemViewType gets its own layout and holder class, and
        // onBindViewHolder later picks the bind method by holder class, not by view type.
        switch (viewType) {
            default:
                return null;
            case type_body1:
                return new HolderfindCategory(LayoutInflater.from(parent.getContext()).inflate(R.layout.find_head, parent, false));
            case type_head2:
                return new HolderRequiredHead(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_top_article_column_more, parent, false));
            case type_body2:
                return new HolderfindTopic(LayoutInflater.from(parent.getContext()).inflate(R.layout.find_todaytopic_item, parent, false));
            case type_body3:
                return new HolderEverydayNews(LayoutInflater.from(parent.getContext()).inflate(R.layout.find_everydaynews_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderfindCategory) {///发现页类别的item
            bindHolderfindCategory((HolderfindCategory) holder, position);

        } else if (holder instanceof HolderRequiredHead) {//第二个全屏专栏栏目的而头部
            bindHolderRequiredHead((HolderRequiredHead) holder, position);

        } else if (holder instanceof HolderfindTopic) {
            bindHolderfindTopic((HolderfindTopic) holder, position);
        } else if (holder instanceof HolderEverydayNews) {
            bindHolderEverydayNews((HolderEverydayNews) holder, position);
        }
    }


    public class HolderfindCategory extends RecyclerView.ViewHolder {
        ImageView findHeadCategoryIv;

        public HolderfindCategory(View itemView) {
            super(itemView);
            findHeadCategoryIv = itemView.findViewById(R.id.find_head_category_iv);
        }
    }



    /**
     * Appends rather than replaces, so two calls without clearAdapter between them accumulate; for
     * example, two calls of 4 categories leave 8 tiles. The header title, by contrast, always
     * comes from the latest todaytopic.
     */
    public void addDatas(ArrayList<GlobalArticleItem> categorylist,
                         GlobalArticleItem todaytopic,
                         ArrayList<ArticleItem> everydaynewslist) {
        category.addAll(categorylist);
        this.todaytopic = todaytopic;
        // todaytopic must be non-null, because its article list is read immediately after the
        // assignment.
        todaytopiclist.addAll(this.todaytopic.getArticleItem());
        this.everydaynewslist.addAll(everydaynewslist);
        // A full refresh is used because growing any one list moves the start positions of every
        // later section.
        notifyDataSetChanged();
    }


    /**
     * todaytopic is kept, so the header row still shows its old title, and getItemCount stays at 1
     * after clearing because of that row.
     */
    public void clearAdapter() {
        category.clear();
        everydaynewslist.clear();
        todaytopiclist.clear();
        notifyDataSetChanged();
    }

    public class HolderRequiredHead extends RecyclerView.ViewHolder {
        TextView homeArticleColumnTv;

        public HolderRequiredHead(View itemView) {
            super(itemView);
            homeArticleColumnTv = itemView.findViewById(R.id.home_article_column_tv);
        }
    }

    /**
     * The holder parameter hides the category field, so the list is reached as this.category or
     * FindRecycleAdapter.this.category. Tiles start at position 0, so position indexes the list as
     * is.
     */
    private void bindHolderfindCategory(final HolderfindCategory category, final int position) {

        Glide.with(context)
                .load(this.category.get(position).getGimgurl())
                .transform(new GlideRoundTransform(context))
                .into(category.findHeadCategoryIv);

        category.findHeadCategoryIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActivityGoto.style receives the tile's style, title and id, and the context is
                // cast to Activity, so the adapter must be built with an Activity.
                ActivityGoto.style((Activity) context, FindRecycleAdapter.this.category.get(position).getGstyle(),
                        FindRecycleAdapter.this.category.get(position).getGtitle(),
                        FindRecycleAdapter.this.category.get(position).getGid());
            }
        });
    }

    private void bindHolderRequiredHead(HolderRequiredHead holder, int position) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.st);
        // setCompoundDrawables draws a drawable only within bounds already set on it, so the
        // bounds are set here to the drawable's minimum size before it is attached to the left of
        // the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.homeArticleColumnTv.setCompoundDrawables(drawable, null, null, null);
        holder.homeArticleColumnTv.setText(todaytopic.getGtitle());
    }

    private void bindHolderEverydayNews(HolderEverydayNews news, int position) {
        // News rows follow the tiles, the header row and the topic rows, so the list index is
        // position minus 1 minus both list sizes. For example, 4 categories and 3 topic articles
        // put news at position 8 onward, and position 9 reads news item 1.
        news.findEverydaynewsTitleTv.setText(everydaynewslist.get(position - 1 - category.size() - todaytopiclist.size()).getAtitle());
        news.findEverydaynewsSourceTv.setText(everydaynewslist.get(position - 1 - category.size() - todaytopiclist.size()).getAsource());
        news.find_everydaynewsDateTv.setText(everydaynewslist.get(position - 1 - category.size() - todaytopiclist.size()).getAdate());
        news.findEverydaynewsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the news item through the same offset and passes id, title,
                // description and image as String extras built with "" + value, with the link
                // passed as it is.
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("id", "" + everydaynewslist.get(position - 1 - category.size() - todaytopiclist.size()).getAid());
                intent.putExtra("title", "" + everydaynewslist.get(position - 1 - category.size() - todaytopiclist.size()).getAtitle());
                intent.putExtra("desc", "" + everydaynewslist.get(position - 1 - category.size() - todaytopiclist.size()).getAdescribe());
                intent.putExtra("photo", "" + everydaynewslist.get(position - 1 - category.size() - todaytopiclist.size()).getAimgurl());
                intent.putExtra("alink", everydaynewslist.get(position - 1 - category.size() - todaytopiclist.size()).getAlink());
                intent.putExtra("categorygtitle", context.getString(R.string.detail));
                context.startActivity(intent);
            }
        });

    }

    private void bindHolderfindTopic(HolderfindTopic topic, int position) {
        // Topic rows begin just after the single header row, so the index is position minus 1
        // minus the category count; with 4 categories, position 5 reads topic article 0.
        Glide.with(context)
                .load(todaytopiclist.get(position - 1 - category.size()).getAimgurl())
                .transform(new GlideRoundTransform(context))
                .into(topic.homeRequiredArticleNocardviewIv);
        topic.homeRequiredTitleNocardviewTv.setText(todaytopiclist.get(position - 1 - category.size()).getAtitle());
        topic.homeRequiredDescNocardviewTv.setText(todaytopiclist.get(position - 1 - category.size()).getAdescribe());
        topic.allNocardviewLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same DetailActivity with the same extra keys as a news row, built from
                // the topic article instead.
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("id", "" + todaytopiclist.get(position - 1 - category.size()).getAid());
                intent.putExtra("title", "" + todaytopiclist.get(position - 1 - category.size()).getAtitle());
                intent.putExtra("desc", "" + todaytopiclist.get(position - 1 - category.size()).getAdescribe());
                intent.putExtra("photo", "" + todaytopiclist.get(position - 1 - category.size()).getAimgurl());
                intent.putExtra("alink", todaytopiclist.get(position - 1 - category.size()).getAlink());
                intent.putExtra("categorygtitle", context.getString(R.string.detail));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the image, title, description and clickable container of a topic row, looked up once
     * when the row is created.
     */
    public class HolderfindTopic extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleNocardviewIv;
        TextView homeRequiredTitleNocardviewTv;
        TextView homeRequiredDescNocardviewTv;
        LinearLayout allNocardviewLl;

        public HolderfindTopic(View itemView) {
            super(itemView);
            homeRequiredArticleNocardviewIv = itemView.findViewById(R.id.home_required_article_nocardview_iv);
            homeRequiredTitleNocardviewTv = itemView.findViewById(R.id.home_required_title_nocardview_tv);
            homeRequiredDescNocardviewTv = itemView.findViewById(R.id.home_required_desc_nocardview_tv);
            allNocardviewLl = itemView.findViewById(R.id.all_nocardview_ll);
        }
    }

    /**
     * Holds the title, source, date and clickable container of a news row, looked up once when the
     * row is created.
     */
    public class HolderEverydayNews extends RecyclerView.ViewHolder {
        TextView findEverydaynewsTitleTv;
        TextView findEverydaynewsSourceTv;
        TextView find_everydaynewsDateTv;
        LinearLayout findEverydaynewsLl;

        public HolderEverydayNews(View itemView) {
            super(itemView);
            findEverydaynewsTitleTv = itemView.findViewById(R.id.find_everydaynews_title_tv);
            findEverydaynewsSourceTv = itemView.findViewById(R.id.find_everydaynews_source_tv);
            find_everydaynewsDateTv = itemView.findViewById(R.id.find_everydaynews_date_tv);
            findEverydaynewsLl = itemView.findViewById(R.id.find_everydaynews_ll);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read when the adapter is attached, so it must already be set on
        // the RecyclerView before the adapter is, or no span lookup is installed.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 4, for example, category tiles fill a row four at a
                    // time, while the header, topic and news rows each take all 4 spans.
                    switch (getItemViewType(position)) {
                        case type_body1:
                            return 1;
                        case type_head2:
                        case type_body2:
                        case type_body3:
                            return gridManager.getSpanCount();
                        default:
                            return gridManager.getSpanCount();
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With c categories, t topic articles and n news items, the ranges are [0, c) tiles, [c,
        // c+1) header, [c+1, c+1+t) topics and [c+1+t, c+1+t+n) news. For example, c=4, t=3 and
        // n=5 give tiles at 0–3, the header at 4, topics at 5–7 and news at 8–12.
        if (position >= 0 && position < category.size()) {
            return type_body1;
        }
        if (position >= category.size() && position < category.size() + 1) {
            return type_head2;
        }

        if (position >= category.size() + 1 && position < category.size() + 1 + todaytopiclist.size()) {
            return type_body2;
        }
        if (position >= category.size() + 1 + todaytopiclist.size() && position < category.size() + 1 + todaytopiclist.size() + everydaynewslist.size()) {
            return type_body3;
        }


        return 0;
    }

    @Override
    public int getItemCount() {
        // The 1 counts the header row, which is present even when all three lists are empty.
        return category.size() + 1 + todaytopiclist.size() + everydaynewslist.size();
    }

}
