/*
 * Feeds a RecyclerView from a list of ArticleItem rows and draws each row in one of seven layouts,
 * chosen by the row's astyle value. getItemViewType returns that value, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder routes each holder by its class to
 * a per-type bind method. The item list and the key string are shared by every row: addDatas
 * appends to them and clearAdapter empties the list, and both redraw the whole list. Most row
 * types open DetailActivity on tap with the same set of extras. Type 6 rows can show a column
 * header that routes through ActivityGoto.style, and type 7 rows hold a nested grid of images.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

public class ArticleRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Label from the most recent addDatas call, shared by all rows; each detail launch sends it
     * with 详情 appended as categorygtitle. clearAdapter does not reset it.
     */
    private String key;
    /**
     * These seven values must match the astyle values that getItemViewType returns. Any other
     * astyle falls through onCreateViewHolder to an empty placeholder holder, which
     * onBindViewHolder leaves unbound.
     */
    public static final int TYPE_TYPE_ARTICLE = 1;//文章type
    public static final int TYPE_TYPE_ARTICLE1 = 2;//文章type
    public static final int TYPE_TYPE_ARTICLE2 = 3;//文章type
    public static final int TYPE_TYPE_ARTICLE3 = 4;//文章type
    public static final int TYPE_TYPE_ARTICLE4 = 5;//文章type
    public static final int TYPE_TYPE_ARTICLE5 = 6;//文章type
    public static final int TYPE_TYPE_ARTICLE6 = 7;//文章type
    /**
     * Backing list for the adapter. Positions from RecyclerView index straight into it, so it must
     * stay in step with the notifications sent after each change.
     */
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    /**
     * Used for Glide, for inflating resources and for starting activities. The bind methods for
     * types 3, 4, 5 and 6 cast it to Activity, so those rows need the adapter to be built with an
     * Activity.
     */
    private Context context;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps a view type to a layout and its holder, for example astyle 3 → TYPE_TYPE_ARTICLE2 →
        // home_required_article_item2 → HolderArticle2.
        switch (viewType) {
            case TYPE_TYPE_ARTICLE:
                View myproject_article = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item, parent, false);
                return new HolderArticle(myproject_article);
            case TYPE_TYPE_ARTICLE1:
                View myproject_article1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item1, parent, false);
                return new HolderArticle1(myproject_article1);
            case TYPE_TYPE_ARTICLE2:
                View myproject_article2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2, parent, false);
                return new HolderArticle2(myproject_article2);
            case TYPE_TYPE_ARTICLE3:
                View myproject_article3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item3, parent, false);
                return new HolderArticle3(myproject_article3);
            case TYPE_TYPE_ARTICLE4:
                // Type 5 reuses the item2 layout that type 3 uses. HolderArticle4 looks up the
                // same view ids, and its bind method hides the title and the inner row, so only
                // the image is left.
                View myproject_article4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2, parent, false);
                return new HolderArticle4(myproject_article4);
            case TYPE_TYPE_ARTICLE5:
                View myproject_article5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item5, parent, false);
                return new HolderArticle5(myproject_article5);
            case TYPE_TYPE_ARTICLE6:
                // Type 7 inflates home_required_article_item4 and binds it through HolderArticle6,
                // which looks up its views, including the nested grid, by the ids this layout must
                // contain.
                View myproject_article6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item4, parent, false);
                return new HolderArticle6(myproject_article6);
        }
        // Reached only for an unknown view type. A bare ViewHolder around an empty View is
        // returned so that RecyclerView still gets a non-null holder.
        Log.d("error", "viewholder is null");
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Routes by holder class rather than by view type, so each holder always reaches the bind
        // method that knows its fields; the placeholder holder matches no branch and stays empty.
        if (holder instanceof HolderArticle) {
            HolderArticle myHolder = (HolderArticle) holder;
            HolderArticle(myHolder, position);
        } else if (holder instanceof HolderArticle1) {
            HolderArticle1 myHolder = (HolderArticle1) holder;
            HolderArticle1(myHolder, position);
        } else if (holder instanceof HolderArticle2) {
            HolderArticle2 myHolder = (HolderArticle2) holder;
            HolderArticle2(myHolder, position);
        } else if (holder instanceof HolderArticle3) {
            HolderArticle3 myHolder = (HolderArticle3) holder;
            HolderArticle3(myHolder, position);
        } else if (holder instanceof HolderArticle4) {
            HolderArticle4 myHolder = (HolderArticle4) holder;
            HolderArticle4(myHolder, position);
        } else if (holder instanceof HolderArticle5) {
            HolderArticle5 myHolder = (HolderArticle5) holder;
            HolderArticle5(myHolder, position);
        } else if (holder instanceof HolderArticle6) {
            HolderArticle6 myHolder = (HolderArticle6) holder;
            HolderArticle6(myHolder, position);
        }
    }

    /**
     * Binds type 7: title, source and date text, a 5-column grid of the row's images built by
     * ComplexGvRecycleAdapter, and a tap target on hraiLl that opens the detail screen.
     */
    private void HolderArticle6(HolderArticle6 myHolder, final int position) {
        myHolder.homeRequiredTitleTv6.setText(articleItem.get(position).getAtitle());
        myHolder.homeRequiredAsourceTv6.setText(articleItem.get(position).getAsource());
        myHolder.homeRequiredAdateTv6.setText(articleItem.get(position).getAdate());
        myHolder.homeRequiredAsourceTv6.setText(articleItem.get(position).getAsource());

        // A new layout manager and a new grid adapter are built on every bind. This makes a
        // recycled holder drop the grid data of the row it showed before.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false);
        myHolder.itemRecyclerviewGrid.setLayoutManager(linearLayoutManager);
        myHolder.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        // The whole ArticleItem is handed to the grid adapter, which reads the images to show from
        // it.
        myHolder.itemRecyclerviewGrid.setAdapter(new ComplexGvRecycleAdapter(articleItem.get(position), context));

        // The listener captures position and reads the list again when tapped, so the extras
        // reflect whatever sits at that index at click time.
        myHolder.hraiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                // String concatenation turns a null aid, title or description into the text
                // "null". alink and gstyle are passed as they are, so they can stay null.
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                // Unlike the other types, the photo extra is the first entry of the multi-image
                // list. If that list is empty, the tap throws IndexOutOfBoundsException.
                intent.putExtra("aphoto", "" + articleItem.get(position).getAmultiimgurl().get(0));
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                // The detail screen's heading is the adapter's shared key with 详情 appended; if
                // addDatas was never called it reads null详情.
                intent.putExtra("categorygtitle", key+"详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Binds type 6: an optional column header above the row, then a single title line with a
     * leading icon that opens the detail screen.
     */
    private void HolderArticle5(HolderArticle5 myHolder, final int position) {
        // Position 0 always shows the header. Any later row hides it if its gtitle or gid is null,
        // or if its gid equals the previous row's gid. For example, if rows 3 and 4 share a gid,
        // row 3 shows the header and row 4 hides it, so a run of rows gets one header. The
        // position <= 0 test never decides the result here, since position is already nonzero.
        if (position != 0 && (position <= 0 || articleItem.get(position).getGtitle() == null || articleItem.get(position).getGid() == null || articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            myHolder.homeTopArticleColumnLl.setVisibility(View.GONE);
        } else {
            myHolder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView tv = ((TextView) myHolder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv));
            tv.setText(articleItem.get(position).getGtitle());
            myHolder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null gstyle defaults to "8" before the header tap is routed by
                    // ActivityGoto.style together with the row's gtitle and gid.
                    String mGstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mGstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
        }
        // setCompoundDrawables draws the drawable within its own bounds and does not size it
        // itself. Setting the bounds to the minimum size first keeps the icon from being drawn at
        // zero size.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Padding of 10 pixels between the icon and the title text.
        myHolder.homeRequiredArticleTv5.setCompoundDrawablePadding(10);
        myHolder.homeRequiredArticleTv5.setCompoundDrawables(drawable, null, null, null);
        myHolder.homeRequiredArticleTv5.setText(articleItem.get(position).getAtitle());
        myHolder.homeRequiredArticleTv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                // Types 1 to 6 send aimgurl as the photo extra; only type 7 uses the multi-image
                // list.
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", key+"详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Binds type 5: only the image is shown, sized to the screen width, and the image itself is
     * the tap target.
     */
    private void HolderArticle4(HolderArticle4 myHolder, final int position) {
        // These two views exist in the shared item2 layout but are hidden for this type; a
        // recycled holder of this type is always rebound, so they never reappear.
        myHolder.homeRequiredTitleTv2.setVisibility(View.GONE);
        myHolder.homeRequiredLl2.setVisibility(View.GONE);
        // Width and height arrive as strings and are parsed only when both are present. A
        // non-numeric value throws NumberFormatException during bind.
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.homeRequiredArticleIv2);
        } else {
            // When either dimension is missing, the fixed pair 201 and 601 goes into the same
            // height and width slots of ScreenUtils.aheight.
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.homeRequiredArticleIv2);
        }
        myHolder.homeRequiredArticleIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", key+"详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Binds type 4: a screen-wide image, then title, source and date, with the whole row as the
     * tap target.
     */
    private void HolderArticle3(HolderArticle3 myHolder, final int position) {
        // Same sizing as type 5: override width is the screen width and the height comes from
        // ScreenUtils.aheight. centerCrop fills that box, and DiskCacheStrategy.ALL caches both
        // source and resized images.
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.homeRequiredArticleIv3);
        } else {
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.homeRequiredArticleIv3);
        }
        // Type 4 shows no description, unlike type 3.
        myHolder.homeRequiredTitleTv3.setText(articleItem.get(position).getAtitle());
        myHolder.homeRequiredAsourceTv3.setText(articleItem.get(position).getAsource());
        myHolder.homeRequiredAdateTv3.setText(articleItem.get(position).getAdate());
        myHolder.homeRequiredArticleLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", key+"详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Binds type 3: the same image sizing as types 4 and 5, plus title, description, source and
     * date, with the row's outer layout as the tap target.
     */
    private void HolderArticle2(HolderArticle2 myHolder, final int position) {
        // Both dimensions must be non-null and numeric for the parsed branch; otherwise the 201
        // and 601 fallback is used.
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.homeRequiredArticleIv2);
        } else {
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.homeRequiredArticleIv2);
        }
        // Each text field is set on every bind, so a recycled holder never keeps the previous
        // row's text.
        myHolder.homeRequiredTitleTv2.setText(articleItem.get(position).getAtitle());
        myHolder.homerequiredDescTv2.setText(articleItem.get(position).getAdescribe());
        myHolder.homeRequiredAsourceTv2.setText(articleItem.get(position).getAsource());
        myHolder.homeRequiredAdateTv2.setText(articleItem.get(position).getAdate());
        myHolder.homeRequiredArticleLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", key+"详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Binds type 2: an image loaded at Glide's default size with no override, a title, and the
     * card as the tap target.
     */
    private void HolderArticle1(HolderArticle1 myHolder, final int position) {
        // No cache strategy or override is set here, so Glide's defaults apply to this image.
        Glide.with(context).
                load(articleItem.get(position).getAimgurl()).
                into(myHolder.homeRequiredArticleIv1);
        myHolder.homeRequiredTitleTv1.setText(articleItem.get(position).getAtitle());
        myHolder.homeRequiredArticleCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", key+"详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Binds type 1: the same as type 2 plus a description line under the title.
     */
    private void HolderArticle(HolderArticle myHolder, final int position) {
        Glide.with(context).
                load(articleItem.get(position).getAimgurl()).
                into(myHolder.homeRequiredArticleIv);
        myHolder.homeRequiredTitleTv.setText(articleItem.get(position).getAtitle());
        myHolder.homeRequiredDescTv.setText(articleItem.get(position).getAdescribe());
        myHolder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", key+"详情");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With the list present, its size is the row count; an empty list shows no rows.
        if (articleItem!=null){
            return articleItem.size();
        }else {
            return 0;
        }
    }

    /**
     * The context is kept for the adapter's lifetime and used for image loading, resources and
     * starting activities.
     */
    public ArticleRecycleAdapter(Context context) {
        this.context = context;
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void addDatas(ArrayList<ArticleItem> list, String key) {
        // Appends rather than replaces, so paging calls add to the rows already shown; call
        // clearAdapter first to start over.
        articleItem.addAll(list);
        // Overwrites the shared key for all rows, including rows added by earlier calls.
        this.key=key;
        notifyDataSetChanged();
    }

    /**
     * 清除表格
     */
    public void clearAdapter() {
        // Empties the rows and redraws; the key keeps its last value.
        articleItem.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        // The row's astyle is used directly as the view type, so it must be one of the seven TYPE_
        // constants to get a real layout.
        return articleItem.get(position).getAstyle();
    }
    /**
     * Holds the image, title, description and card views of the type 1 layout, looked up once when
     * the holder is created.
     */
    public class HolderArticle extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv;
        TextView homeRequiredTitleTv;
        TextView homeRequiredDescTv;
        LinearLayout homeRequiredArticleCard;
        public HolderArticle(View itemView) {
            super(itemView);
            homeRequiredArticleIv=itemView.findViewById(R.id.home_required_article_iv);
            homeRequiredTitleTv=itemView.findViewById(R.id.home_required_title_tv);
            homeRequiredDescTv=itemView.findViewById(R.id.home_required_desc_tv);
            homeRequiredArticleCard=itemView.findViewById(R.id.home_required_article_card);
        }
    }
    /**
     * Holds the image, title and card views of the type 2 layout.
     */
    public class HolderArticle1 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv1;
        TextView homeRequiredTitleTv1;
        LinearLayout homeRequiredArticleCard1;
        public HolderArticle1(View itemView) {
            super(itemView);
            homeRequiredArticleIv1=itemView.findViewById(R.id.home_required_article_iv1);
            homeRequiredTitleTv1=itemView.findViewById(R.id.home_required_title_tv1);
            homeRequiredArticleCard1=itemView.findViewById(R.id.home_required_article_card1);
        }
    }
    /**
     * Holds the views of the item2 layout for type 3, including the description line that type 5
     * does not use.
     */
    public class HolderArticle2 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv2;
        TextView homeRequiredTitleTv2;
        TextView homerequiredDescTv2;
        TextView homeRequiredAsourceTv2;
        TextView homeRequiredAdateTv2;
        LinearLayout homeRequiredArticleLl2;
        public HolderArticle2(View itemView) {
            super(itemView);
            homeRequiredArticleIv2=itemView.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2=itemView.findViewById(R.id.home_required_title_tv2);
            homerequiredDescTv2=itemView.findViewById(R.id.home_required_desc_tv2);
            homeRequiredAsourceTv2=itemView.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2=itemView.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2=itemView.findViewById(R.id.home_required_article_ll2);
        }
    }
    public class HolderArticle3 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv3;
        TextView homeRequiredTitleTv3;
        TextView homeRequiredAsourceTv3;
        TextView homeRequiredAdateTv3;
        LinearLayout homeRequiredArticleLl3;
        public HolderArticle3(View itemView) {
            super(itemView);
            homeRequiredArticleIv3=itemView.findViewById(R.id.home_required_article_iv3);
            homeRequiredTitleTv3=itemView.findViewById(R.id.home_required_title_tv3);
            homeRequiredAsourceTv3=itemView.findViewById(R.id.home_required_asource_tv3);
            homeRequiredAdateTv3=itemView.findViewById(R.id.home_required_adate_tv3);
            homeRequiredArticleLl3=itemView.findViewById(R.id.home_required_article_ll3);
        }
    }
    /**
     * Looks up the same ids in the item2 layout for type 5, plus home_required_ll2, which type 5
     * hides together with the title.
     */
    public class HolderArticle4 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv2;
        TextView homeRequiredTitleTv2;
        TextView homeRequiredAsourceTv2;
        TextView homeRequiredAdateTv2;
        LinearLayout homeRequiredArticleLl2;
        LinearLayout homeRequiredLl2;
        public HolderArticle4(View itemView) {
            super(itemView);
            homeRequiredArticleIv2=itemView.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2=itemView.findViewById(R.id.home_required_title_tv2);
            homeRequiredAsourceTv2=itemView.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2=itemView.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2=itemView.findViewById(R.id.home_required_article_ll2);
            homeRequiredLl2=itemView.findViewById(R.id.home_required_ll2);
        }
    }
    /**
     * Holds the title line and the column header container of the type 6 layout; the header's text
     * view is found by id during bind.
     */
    public class HolderArticle5 extends RecyclerView.ViewHolder {
        TextView homeRequiredArticleTv5;
        LinearLayout homeTopArticleColumnLl;
        public HolderArticle5(View itemView) {
            super(itemView);
            homeRequiredArticleTv5=itemView.findViewById(R.id.home_required_article_tv5);
            homeTopArticleColumnLl=itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }
    /**
     * Holds the text views, the tap target and the nested grid of the type 7 layout.
     */
    public class HolderArticle6 extends RecyclerView.ViewHolder {
        TextView homeRequiredTitleTv6;
        TextView homeRequiredAsourceTv6;
        TextView homeRequiredAdateTv6;
        LinearLayout hraiLl;
        RecyclerView itemRecyclerviewGrid;
        //图集网格视图
        private final int ONE_LINE_SHOW_NUMBER = 5;
        public HolderArticle6(View itemView) {
            super(itemView);
            homeRequiredTitleTv6=itemView.findViewById(R.id.home_required_title_tv6);
            homeRequiredAsourceTv6=itemView.findViewById(R.id.home_required_asource_tv6);
            homeRequiredAdateTv6=itemView.findViewById(R.id.home_required_adate_tv6);
            hraiLl=itemView.findViewById(R.id.hrai_ll);
            itemRecyclerviewGrid=itemView.findViewById(R.id.item_recyclerview_grid);
            // The grid's layout parameters are replaced once, when the holder is created, with a
            // wrap-content size, so every bind reuses them.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in raw pixels, 30 left and right and 15 top and bottom, so their visible
            // size changes with screen density.
            layoutParams.setMargins(30,15,30,15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
        }
    }
}
