/*
 * Feeds a RecyclerView with a mixed list of ArticleItem records, turning each record's astyle
 * number into one of nineteen card layouts: articles, paid articles, videos, doctors, hospitals,
 * medications, tags and a top-image block. getItemViewType returns astyle unchanged as the view
 * type, onCreateViewHolder inflates the matching layout into a per-type holder, and
 * onBindViewHolder dispatches on the holder's class to a bind method that fills it from
 * articleItem. Every bind method shares one section-header rule: a column header shows at position
 * 0 and wherever an item's gid differs from the previous item's, and tapping it calls
 * ActivityGoto.style. The list changes only through addDatas and clearAdapter, each followed by a
 * full refresh, and the constructor's context must be an Activity because many paths cast it.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.CircleImageView;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import com.sollevik.dxyz.util.CountDownUtils;
import com.sollevik.dxyz.util.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds one list shared by every binder and every click listener. Any astyle value outside the
 * nineteen constants below gets a blank placeholder row and is never bound.
 */
public class VideoHomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes, compared directly against ArticleItem.getAstyle(). An item shows the layout
     * only if its astyle equals one of these values, so adding a layout means adding a constant, a
     * case in onCreateViewHolder, an instanceof branch in onBindViewHolder and, for a full-width
     * row, a case in the span lookup.
     */
    public static final int TYPE_TYPE_ARTICLE = 1;
    public static final int TYPE_TYPE_ARTICLE1 = 2;
    public static final int TYPE_TYPE_ARTICLE2 = 3;
    public static final int TYPE_TYPE_ARTICLE3 = 4;
    public static final int TYPE_TYPE_ARTICLE4 = 5;
    public static final int TYPE_TYPE_ARTICLE5 = 6;
    public static final int TYPE_TYPE_ARTICLE6 = 7;
    public static final int TYPE_TYPE_VIDEO = 8;
    public static final int TYPE_TYPE_DOCTOR = 9;
    public static final int TYPE_TYPE_HOSPITAL = 10;
    public static final int TYPE_TYPE_ARTICLE_PAY = 11;
    public static final int TYPE_TYPE_VIDEO_PAY = 12;
    public static final int TYPE_TYPE_MEDICATION = 13;
    public static final int TYPE_TYPE_MEDICATION_LEFT_IMG = 14;
    public static final int TYPE_TYPE_MEDICATION_RIGHT_IMG = 15;
    public static final int TYPE_TYPE_VIDEO_LIMITTIME = 16;
    public static final int TYPE_TYPE_VIDEO_RIGHTIMG = 17;
    /**
     * These two codes are private but work exactly like the public ones. Callers outside the class
     * can only reach them by putting the raw numbers 18 and 19 into astyle.
     */
    private static final int TOPIMG_BODYARTICLE = 18;
    private static final int TYPE_TYPE_TAGS = 19;
    /**
     * Backing list for all positions. Binders read neighbours through it (position - 1 for the
     * header check), and click listeners call get(position) only when tapped. A tap therefore
     * reads whatever item sits at that index at that moment.
     */
    ArrayList<ArticleItem> articleItem = new ArrayList<>();
    /**
     * Used for inflation-free work such as Glide loads, resources and starting activities. It is
     * cast to Activity for ActivityGoto and ScreenUtils calls, so a non-Activity context throws
     * ClassCastException on those paths.
     */
    private Context context;

    /**
     * Maps each view-type code to a holder class and a layout resource. The holder class chosen
     * here is what onBindViewHolder later tests with instanceof, so code and class must stay
     * paired one to one.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {

            case TYPE_TYPE_ARTICLE:
                viewHolder = new HolderArticle(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item, parent, false));
                break;
            case TYPE_TYPE_ARTICLE1:
                viewHolder = new HolderArticle1(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item1, parent, false));
                break;
            case TYPE_TYPE_ARTICLE2:
                viewHolder = new HolderArticle2(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2, parent, false));
                break;
            case TYPE_TYPE_ARTICLE3:
                viewHolder = new HolderArticle3(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item3, parent, false));
                break;
            case TYPE_TYPE_ARTICLE4:

                // TYPE_TYPE_ARTICLE4 inflates the same layout resource as TYPE_TYPE_ARTICLE2.
                // HolderArticle4 also looks up home_required_ll2 and hides it and the title during
                // binding, so the same layout shows as an image-only card.
                viewHolder = new HolderArticle4(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2, parent, false));
                break;
            case TYPE_TYPE_ARTICLE5:
                viewHolder = new HolderArticle5(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item5, parent, false));
                break;
            case TYPE_TYPE_ARTICLE6:
                // TYPE_TYPE_ARTICLE6 uses the layout named item4, and TYPE_TYPE_TAGS below uses
                // item6. The numbers in the layout names do not follow the type names.
                viewHolder = new HolderArticle6(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item4, parent, false));
                break;
            case TYPE_TYPE_VIDEO:
                viewHolder = new HolderVideo(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_item, parent, false));
                break;
            case TYPE_TYPE_DOCTOR:
                viewHolder = new HolderDoctor(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_doctor1, parent, false));
                break;
            case TYPE_TYPE_HOSPITAL:
                viewHolder = new HolderHospital(LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_list_item, parent, false));
                break;
            case TYPE_TYPE_ARTICLE_PAY:
                viewHolder = new HolderArticlePay(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_classroom_article_item, parent, false));
                break;
            case TYPE_TYPE_VIDEO_PAY:
                viewHolder = new HolderVideoPay(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendlesson_video_item, parent, false));
                break;
            case TYPE_TYPE_MEDICATION:
                viewHolder = new Holdermedication(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_item, parent, false));
                break;
            case TYPE_TYPE_MEDICATION_LEFT_IMG:
                viewHolder = new Holdermedicationleftimg(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_leftimg_item, parent, false));
                break;
            case TYPE_TYPE_MEDICATION_RIGHT_IMG:
                viewHolder = new Holdermedicationrightimg(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_rightimg_item, parent, false));
                break;
            case TYPE_TYPE_VIDEO_LIMITTIME:
                viewHolder = new HolderVideoLimittime(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_limittime_item, parent, false));
                break;
            case TYPE_TYPE_VIDEO_RIGHTIMG:
                viewHolder = new HolderVideoRightImg(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_rightimg_item, parent, false));
                break;
            case TOPIMG_BODYARTICLE:
                viewHolder = new HolderTopimgBodyArticle(LayoutInflater.from(parent.getContext()).inflate(R.layout.epilepsywiki_head, parent, false));
                break;
            case TYPE_TYPE_TAGS:
                viewHolder = new HolderTags(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item6, parent, false));
                break;
            // An unknown astyle still needs a non-null holder, because RecyclerView rejects null.
            // A bare empty View is wrapped in an anonymous holder. It matches no instanceof branch
            // in onBindViewHolder, so it stays blank and takes a single grid span.
            default:
                Log.d("error", "viewholder is null");
                viewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;
        }
        return viewHolder;
    }

    /**
     * The type is read straight from the model with no mapping. For example, an item with astyle 3
     * becomes TYPE_TYPE_ARTICLE2 and a HolderArticle2. The span lookup also calls this method, so
     * it must stay cheap and in range.
     */
    @Override
    public int getItemViewType(int position) {
        return articleItem.get(position).getAstyle();
    }

    /**
     * Dispatch goes by holder class rather than by view type. The holder classes are unrelated
     * subclasses of ViewHolder, so the order of the branches does not change which binder runs.
     * The blank default holder falls through every branch and is left untouched.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderArticle) {
            bindHolderArticle((HolderArticle) holder, position);
        } else if (holder instanceof HolderArticle1) {
            bindHolderArticle1((HolderArticle1) holder, position);
        } else if (holder instanceof HolderArticle2) {
            bindHolderArticle2((HolderArticle2) holder, position);
        } else if (holder instanceof HolderArticle3) {
            bindHolderArticle3((HolderArticle3) holder, position);
        } else if (holder instanceof HolderArticle4) {
            bindHolderArticle4((HolderArticle4) holder, position);
        } else if (holder instanceof HolderArticle5) {
            bindHolderArticle5((HolderArticle5) holder, position);
        } else if (holder instanceof HolderArticle6) {
            bindHolderArticle6((HolderArticle6) holder, position);
        } else if (holder instanceof HolderVideo) {
            bindHolderVideo((HolderVideo) holder, position);
        } else if (holder instanceof HolderDoctor) {
            bindHolderDoctor((HolderDoctor) holder, position);
        } else if (holder instanceof HolderHospital) {
            bindHolderHospital((HolderHospital) holder, position);
        } else if (holder instanceof HolderVideoPay) {
            bindHolderVideoPay((HolderVideoPay) holder, position);
        } else if (holder instanceof HolderArticlePay) {
            bindHolderArticlePay((HolderArticlePay) holder, position);
        } else if (holder instanceof Holdermedication) {
            bindHoldermedication((Holdermedication) holder, position);
        } else if (holder instanceof Holdermedicationleftimg) {
            bindHoldermedicationleftimg((Holdermedicationleftimg) holder, position);
        } else if (holder instanceof Holdermedicationrightimg) {
            bindHoldermedicationrightimg((Holdermedicationrightimg) holder, position);
        } else if (holder instanceof HolderVideoLimittime) {
            bindHolderVideoLimittime((HolderVideoLimittime) holder, position);
        } else if (holder instanceof HolderVideoRightImg) {
            bindHolderVideoRightImg((HolderVideoRightImg) holder, position);
        } else if (holder instanceof HolderTags) {
            bindHolderTags((HolderTags) holder, position);
        } else if (holder instanceof HolderTopimgBodyArticle) {
            bindHolderTopimgBodyArticle((HolderTopimgBodyArticle) holder, position);
        }
    }

    /**
     * Count equals the backing list size. It drops to 0 after clearAdapter, and then no binder
     * runs.
     */
    @Override
    public int getItemCount() {
        return articleItem.size();
    }

    /**
     * The span rule is installed only if the RecyclerView already has a GridLayoutManager when the
     * adapter is attached. With a LinearLayoutManager, or one set after attaching, every row is a
     * plain full row and this lookup is never used.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Most types span the whole grid row. With span count 2, a run of
                    // TYPE_TYPE_VIDEO or TYPE_TYPE_MEDICATION items lays out two per row, while
                    // any other listed type forces a new full-width row.
                    switch (getItemViewType(position)) {
                        case TYPE_TYPE_ARTICLE:
                        case TYPE_TYPE_ARTICLE1:
                        case TYPE_TYPE_ARTICLE2:
                        case TYPE_TYPE_ARTICLE3:
                        case TYPE_TYPE_ARTICLE4:
                        case TYPE_TYPE_ARTICLE5:
                        case TYPE_TYPE_ARTICLE6:
                        case TYPE_TYPE_DOCTOR:
                        case TYPE_TYPE_HOSPITAL:
                        case TYPE_TYPE_ARTICLE_PAY:
                        case TYPE_TYPE_VIDEO_PAY:
                        case TYPE_TYPE_MEDICATION_LEFT_IMG:
                        case TYPE_TYPE_MEDICATION_RIGHT_IMG:
                        case TYPE_TYPE_VIDEO_LIMITTIME:
                        case TYPE_TYPE_VIDEO_RIGHTIMG:
                        case TOPIMG_BODYARTICLE:
                        case TYPE_TYPE_TAGS:
                            return gridManager.getSpanCount();
                        // Only TYPE_TYPE_VIDEO, TYPE_TYPE_MEDICATION and unknown codes reach this
                        // branch. Each of them takes one column.
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    /**
     * Stores the context used by all binders. The list starts empty, so nothing shows until
     * addDatas is called.
     */
    public VideoHomeRecycleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the existing items rather than replacing them, so it can serve paged loading. It
     * then redraws everything, so header decisions that depend on the previous item are recomputed
     * across the page boundary.
     */
    public void addDatas(ArrayList<ArticleItem> lists) {
        articleItem.addAll(lists);
        this.notifyDataSetChanged();
    }
    /**
     * Empties the shared list and redraws. Listeners still attached to views will read by index on
     * their next tap.
     */
    public void clearAdapter(){
        articleItem.clear();
        this.notifyDataSetChanged();
    }
    /**
     * Holder for TYPE_TYPE_ARTICLE: a column header row, a cover image, a title, a description and
     * the tappable card container.
     */
    public class HolderArticle extends RecyclerView.ViewHolder {
        LinearLayout homeTopArticleColumnLl;
        ImageView homeRequiredArticleIv;
        TextView homeRequiredTitleTv;
        TextView homeRequiredDescTv;
        LinearLayout homeRequiredArticleCard;
        TextView homeArticleMoreTv;
        public HolderArticle(View itemView) {
            super(itemView);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeRequiredArticleIv = itemView.findViewById(R.id.home_required_article_iv);
            homeRequiredTitleTv = itemView.findViewById(R.id.home_required_title_tv);
            homeRequiredDescTv = itemView.findViewById(R.id.home_required_desc_tv);
            homeRequiredArticleCard = itemView.findViewById(R.id.home_required_article_card);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Click listener that forwards a fixed key and style to ActivityGoto.style. No code in this
     * class constructs it.
     */
    class MypOnclickListener implements View.OnClickListener {
        String key = null;
        String style = null;

        public MypOnclickListener(String key, String style) {
            this.key = key;
            this.style = style;
        }

        @Override
        public void onClick(View v) {

            // Argument order differs from the field order: style goes second and key third, and
            // the fourth argument is always empty.
            ActivityGoto.style((Activity) context, style, key, "");
        }
    }

    /**
     * Binds a TYPE_TYPE_ARTICLE row. It decides the header, loads the cover unsized, puts a
     * leading icon on the title, and wires the card to open DetailActivity with this item's
     * fields.
     */
    private void bindHolderArticle(final HolderArticle holder, final int position) {
        // && binds tighter than ||, so position 0 always shows a header, even with a null gtitle
        // or gid. Any later position needs non-null gtitle and gid and a gid different from the
        // previous item's. Example: gids [A, A, B] give headers at 0 and 2, but if item 2's gtitle
        // is null it gets none.
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing gstyle falls back to the fixed style "8" before navigating. The
                    // header passes gtitle as the title and gid as the id.
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());

                }
            });
            // Only the exact string "0" hides the extra label. Any other value, null included,
            // shows it with the gfree text in white.
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }

        } else {
            // GONE collapses the header's space. This must be reset explicitly because a recycled
            // view may still carry a visible header from its previous item.
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // Loaded with Glide's defaults and no explicit size, unlike the sized loads used by other
        // article layouts.
        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holder.homeRequiredArticleIv);

        // setCompoundDrawables uses the drawable's own bounds, and a freshly loaded drawable has
        // none. Without setBounds the icon would draw at zero size, so the bounds are set to its
        // minimum size first. The padding is 10 pixels.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.homeRequiredTitleTv.setCompoundDrawablePadding(10);
        holder.homeRequiredTitleTv.setCompoundDrawables(drawable, null, null, null);
        holder.homeRequiredTitleTv.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredDescTv.setText(articleItem.get(position).getAdescribe());
        // Every extra below is read from the list when the card is tapped, not when the row is
        // bound.
        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                // Prefixing "" turns each value into a String, so a null field arrives as the text
                // "null" rather than as a missing extra.
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                // alink and gstyle are passed as-is, without the "" prefix, so they can arrive as
                // null extras.
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                // The category title is gtitle followed by a fixed suffix. A null gtitle yields
                // the text "null" followed by that suffix.
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holder for TYPE_TYPE_ARTICLE_PAY. It has the same header and title parts as HolderArticle,
     * plus a price text.
     */
    public class HolderArticlePay extends RecyclerView.ViewHolder {
        ImageView homeClassroomArticleIv;
        TextView homeClassroomTitleTv;
        TextView homeClassroomDescTv;
        TextView homeClassroomPriceTv;
        LinearLayout homeClassroomArticleLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderArticlePay(View itemView) {
            super(itemView);
            homeClassroomArticleIv = (ImageView) itemView.findViewById(R.id.home_classroom_article_iv);
            homeClassroomTitleTv = (TextView) itemView.findViewById(R.id.home_classroom_title_tv);
            homeClassroomDescTv = (TextView) itemView.findViewById(R.id.home_classroom_desc_tv);
            homeClassroomPriceTv = (TextView) itemView.findViewById(R.id.home_classroom_price_tv);
            homeClassroomArticleLl = (LinearLayout) itemView.findViewById(R.id.home_classroom_article_ll);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Binds a paid article row with the same header rule, icon title and DetailActivity extras as
     * bindHolderArticle. It adds the aprice text and makes the whole container tappable.
     */
    private void bindHolderArticlePay(final HolderArticlePay holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());

            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }

        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holder.homeClassroomArticleIv);


        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.homeClassroomTitleTv.setCompoundDrawablePadding(10);
        holder.homeClassroomTitleTv.setCompoundDrawables(drawable, null, null, null);
        holder.homeClassroomTitleTv.setText(articleItem.get(position).getAtitle());
        holder.homeClassroomDescTv.setText(articleItem.get(position).getAdescribe());
        // Price is shown exactly as the model supplies it, with no formatting here.
        holder.homeClassroomPriceTv.setText(articleItem.get(position).getAprice());
        holder.homeClassroomArticleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holder for TYPE_TYPE_ARTICLE1: an image, a title and a tappable card, with no description.
     */
    public class HolderArticle1 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv1;
        TextView homeRequiredTitleTv1;
        LinearLayout homeRequiredArticleCard1;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderArticle1(View itemView) {
            super(itemView);
            homeRequiredArticleIv1 = (ImageView) itemView.findViewById(R.id.home_required_article_iv1);
            homeRequiredTitleTv1 = (TextView) itemView.findViewById(R.id.home_required_title_tv1);
            homeRequiredArticleCard1 = (LinearLayout) itemView.findViewById(R.id.home_required_article_card1);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Same flow as bindHolderArticle, minus the description. Tapping the card sends the full set
     * of DetailActivity extras, including adescribe, even though this layout does not show it.
     */
    private void bindHolderArticle1(final HolderArticle1 holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }

        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holder.homeRequiredArticleIv1);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.homeRequiredTitleTv1.setCompoundDrawablePadding(10);
        holder.homeRequiredTitleTv1.setCompoundDrawables(drawable, null, null, null);
        holder.homeRequiredTitleTv1.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredArticleCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");

                context.startActivity(intent);
            }
        });
    }

    /**
     * Holder for TYPE_TYPE_ARTICLE2: a full-width image, a title, a description, a source, a date
     * and a clickable container.
     */
    public class HolderArticle2 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv2;
        TextView homeRequiredTitleTv2;
        TextView homerequiredDescTv2;
        TextView homeRequiredAsourceTv2;
        TextView homeRequiredAdateTv2;
        LinearLayout homeRequiredArticleLl2;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderArticle2(View itemView) {
            super(itemView);
            homeRequiredArticleIv2 = (ImageView) itemView.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2 = (TextView) itemView.findViewById(R.id.home_required_title_tv2);
            homerequiredDescTv2 = (TextView) itemView.findViewById(R.id.home_required_desc_tv2);
            homeRequiredAsourceTv2 = (TextView) itemView.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2 = (TextView) itemView.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2 = (LinearLayout) itemView.findViewById(R.id.home_required_article_ll2);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Binds a full-width image article. The image is sized to the screen width, with a height
     * taken from the item's own dimensions when both are present or from a fixed pair otherwise.
     */
    private void bindHolderArticle2(final HolderArticle2 holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // Both dimensions must be non-null to use them. Having only one of them counts as missing
        // and takes the fallback branch.
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            // The dimensions are numeric strings passed to ScreenUtils.aheight in height, width
            // order along with the screen width. A non-numeric value makes Integer.parseInt throw
            // NumberFormatException during binding. centerCrop fills the overridden box, and
            // DiskCacheStrategy.ALL caches both the source and the resized result.
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity)context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);
        } else {
            // Without dimensions, the fixed pair 201 and 601 is passed in the same height and
            // width positions, so every such row gets the same height.
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity)context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);
        }
        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.homeRequiredTitleTv2.setCompoundDrawablePadding(10);
        holder.homeRequiredTitleTv2.setCompoundDrawables(drawable, null, null, null);
        holder.homeRequiredTitleTv2.setText(articleItem.get(position).getAtitle());
        // The description line shows the item's ddesc field, while the tap still sends adescribe
        // as the adesc extra.
        holder.homerequiredDescTv2.setText(articleItem.get(position).getDdesc());
        holder.homeRequiredAsourceTv2.setText(articleItem.get(position).getAsource());
        holder.homeRequiredAdateTv2.setText(articleItem.get(position).getAdate());
        holder.homeRequiredArticleLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");

                context.startActivity(intent);
            }
        });
    }

    /**
     * Holder for TYPE_TYPE_ARTICLE3: an image with title, source and date, and no description
     * view.
     */
    public class HolderArticle3 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv3;
        TextView homeRequiredTitleTv3;
        TextView homeRequiredAsourceTv3;
        TextView homeRequiredAdateTv3;
        LinearLayout homeRequiredArticleLl3;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderArticle3(View itemView) {
            super(itemView);
            homeRequiredArticleIv3 = (ImageView) itemView.findViewById(R.id.home_required_article_iv3);
            homeRequiredTitleTv3 = (TextView) itemView.findViewById(R.id.home_required_title_tv3);
            homeRequiredAsourceTv3 = (TextView) itemView.findViewById(R.id.home_required_asource_tv3);
            homeRequiredAdateTv3 = (TextView) itemView.findViewById(R.id.home_required_adate_tv3);
            homeRequiredArticleLl3 = (LinearLayout) itemView.findViewById(R.id.home_required_article_ll3);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Identical header and image-sizing logic to bindHolderArticle2. The text part sets only the
     * title, source and date.
     */
    private void bindHolderArticle3(final HolderArticle3 holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);

            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // Same rule as in bindHolderArticle2: both dimensions present are parsed as integers,
        // otherwise the fixed 201 and 601 fallback is used.
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            Glide.with(context).load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv3);
        } else {
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv3);
        }
        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.homeRequiredTitleTv3.setCompoundDrawablePadding(10);
        holder.homeRequiredTitleTv3.setCompoundDrawables(drawable, null, null, null);

        holder.homeRequiredTitleTv3.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredAsourceTv3.setText(articleItem.get(position).getAsource());
        holder.homeRequiredAdateTv3.setText(articleItem.get(position).getAdate());
        holder.homeRequiredArticleLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");

                context.startActivity(intent);
            }
        });

    }

    /**
     * Holder for TYPE_TYPE_ARTICLE4, built on the same layout as HolderArticle2, with an extra
     * reference to home_required_ll2 so binding can hide it.
     */
    public class HolderArticle4 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv2;
        TextView homeRequiredTitleTv2;
        TextView homeRequiredAsourceTv2;
        TextView homeRequiredAdateTv2;
        LinearLayout homeRequiredArticleLl2;
        LinearLayout homeRequiredLl2;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderArticle4(View itemView) {
            super(itemView);
            homeRequiredArticleIv2 = (ImageView) itemView.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2 = (TextView) itemView.findViewById(R.id.home_required_title_tv2);
            homeRequiredAsourceTv2 = (TextView) itemView.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2 = (TextView) itemView.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2 = (LinearLayout) itemView.findViewById(R.id.home_required_article_ll2);
            homeRequiredLl2 = (LinearLayout) itemView.findViewById(R.id.home_required_ll2);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Turns the shared article layout into an image-only banner. Title and lower row are hidden,
     * the image is sized like ARTICLE2, and only the image itself is tappable.
     */
    private void bindHolderArticle4(final HolderArticle4 holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // These views must be hidden on every bind. The view type keeps these holders apart from
        // ARTICLE2 holders, so the hidden state never leaks into an ARTICLE2 row.
        holder.homeRequiredTitleTv2.setVisibility(View.GONE);
        holder.homeRequiredLl2.setVisibility(View.GONE);
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity)context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);
        } else {
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity)context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);
        }
        // The tap target is the image, not a container. Taps elsewhere in the row do nothing here.
        holder.homeRequiredArticleIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");

                context.startActivity(intent);
            }
        });

    }


    /**
     * Holder for TYPE_TYPE_ARTICLE5: a single title text plus the column header. It has no extra
     * label view.
     */
    public class HolderArticle5 extends RecyclerView.ViewHolder {
        TextView homeRequiredArticleTv5;
        LinearLayout homeTopArticleColumnLl;
        public HolderArticle5(View itemView) {
            super(itemView);
            homeRequiredArticleTv5 = (TextView) itemView.findViewById(R.id.home_required_article_tv5);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);

        }
    }

    /**
     * Text-only article row. Its header block sets title and click but has no gisfree or label
     * handling, because the holder holds no such view.
     */
    private void bindHolderArticle5(final HolderArticle5 holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.homeRequiredArticleTv5.setCompoundDrawablePadding(10);
        holder.homeRequiredArticleTv5.setCompoundDrawables(drawable, null, null, null);

        holder.homeRequiredArticleTv5.setText(articleItem.get(position).getAtitle());
        // The title text itself is the click target, and it opens DetailActivity with the same
        // extras as the other article rows.
        holder.homeRequiredArticleTv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });

    }

    /**
     * Holder for TYPE_TYPE_ARTICLE6: title, source and date over a nested grid RecyclerView built
     * from the item's data.
     */
    public class HolderArticle6 extends RecyclerView.ViewHolder {
        GridView homeRequiredGv6;
        /**
         * Column count for the nested grid. With 5, the sixth entry starts a second row.
         */
        private final int ONE_LINE_SHOW_NUMBER = 5;
        TextView homeRequiredTitleTv6;
        TextView homeRequiredAsourceTv6;
        TextView homeRequiredAdateTv6;
        LinearLayout hraiLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        RecyclerView itemRecyclerviewGrid;
        public HolderArticle6(View itemView) {
            super(itemView);
            homeRequiredTitleTv6 = (TextView) itemView.findViewById(R.id.home_required_title_tv6);
            homeRequiredAsourceTv6 = (TextView) itemView.findViewById(R.id.home_required_asource_tv6);
            homeRequiredAdateTv6 = (TextView) itemView.findViewById(R.id.home_required_adate_tv6);

            hraiLl = (LinearLayout) itemView.findViewById(R.id.hrai_ll);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);
            // Replaces the nested grid's layout params once per holder with wrap-content sizes and
            // fixed pixel margins of 30 horizontal and 15 vertical. Any size or margin given in
            // the layout XML is overridden.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(30, 15, 30, 15);
            itemRecyclerviewGrid.setLayoutParams(layoutParams);
        }
    }

    /**
     * Binds a multi-image article. After the usual header and icon title, it builds a fresh
     * five-column grid and a fresh ComplexGvRecycleAdapter for this item on every bind, so a
     * recycled holder never keeps the previous item's grid.
     */
    private void bindHolderArticle6(final HolderArticle6 holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }

        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.homeRequiredTitleTv6.setCompoundDrawablePadding(10);
        holder.homeRequiredTitleTv6.setCompoundDrawables(drawable, null, null, null);

        holder.homeRequiredTitleTv6.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position).getAsource());
        holder.homeRequiredAdateTv6.setText(articleItem.get(position).getAdate());
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position).getAsource());
        // A new manager is created each time because a RecyclerView takes one layout manager, and
        // the holder may be rebound to a different item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, holder.ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false);
        holder.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);
        // The nested adapter receives the whole ArticleItem, and it decides what cells to draw.
        holder.itemRecyclerviewGrid.setAdapter(new ComplexGvRecycleAdapter(articleItem.get(position), context));
        holder.hraiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getAid());
                intent.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                intent.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                // The photo extra uses the first entry of amultiimgurl rather than aimgurl. An
                // empty list throws IndexOutOfBoundsException when the row is tapped.
                intent.putExtra("aphoto", "" + articleItem.get(position).getAmultiimgurl().get(0));
                intent.putExtra("alink", articleItem.get(position).getAlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holder for TYPE_TYPE_VIDEO: a cover image, a title, a description and a tappable container.
     * In a grid it takes one column.
     */
    public class HolderVideo extends RecyclerView.ViewHolder {
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView recommendVideoDescTv;
        RelativeLayout videoRl;

        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderVideo(View itemView) {
            super(itemView);
            recommendVideoIv = (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = (TextView) itemView.findViewById(R.id.recommend_video_desc_tv);
            videoRl = (RelativeLayout) itemView.findViewById(R.id.video_rl);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Binds a video tile that opens VideoRoomActivity. Its header branch differs from the article
     * rows in one respect: a row without a header keeps the header's space.
     */
    private void bindHolderVideo(final HolderVideo holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            // INVISIBLE keeps the header's height in layout. Side-by-side single-span video tiles
            // stay aligned whether or not one of them starts a new group.
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        } else {
            // The fallback pair here is 400 and 720, not the 201 and 601 used by the article
            // layouts.
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(400, 720, ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }
        holder.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());
        holder.recommendVideoDescTv.setText(articleItem.get(position).getAdescribe());
        // VideoRoomActivity gets aid unconverted, so the extra's type follows getAid's type, and
        // it uses the key categorytitle rather than categorygtitle.
        holder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position).getAid());
                intent.putExtra("categorytitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holder for TYPE_TYPE_DOCTOR: a round avatar, name, position, popularity, booking count,
     * hospital, section, description, score, a consult button and the card container.
     */
    public class HolderDoctor extends RecyclerView.ViewHolder {
        CircleImageView professorItemImg;
        TextView professorItemName;
        TextView professorItemPostion;
        TextView professorItemHot;
        TextView professorItemBookingNumber;
        TextView professorItemHospital;
        TextView professorItemSection;
        TextView professorItemDesc;
        SuperButton professorItemConsult;
        LinearLayout homeTopArticleColumnLl;
        TextView professorItemScore;
        CardView homeRequiredArticleCard;
        TextView homeArticleMoreTv;
        public HolderDoctor(View itemView) {
            super(itemView);
            professorItemImg = (CircleImageView) itemView.findViewById(R.id.professor_item_img);
            professorItemName = (TextView) itemView.findViewById(R.id.professor_item_name);
            professorItemPostion = (TextView) itemView.findViewById(R.id.professor_item_postion);
            professorItemHot = (TextView) itemView.findViewById(R.id.professor_item_hot);
            professorItemBookingNumber = (TextView) itemView.findViewById(R.id.professor_item_booking_number);
            professorItemHospital = (TextView) itemView.findViewById(R.id.professor_item_hospital);
            professorItemSection = (TextView) itemView.findViewById(R.id.professor_item_section);
            professorItemDesc = (TextView) itemView.findViewById(R.id.professor_item_desc);
            professorItemConsult = (SuperButton) itemView.findViewById(R.id.professor_item_consult);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            professorItemScore = (TextView) itemView.findViewById(R.id.professor_item_score);
            homeRequiredArticleCard = (CardView) itemView.findViewById(R.id.home_required_article_card);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Binds a doctor card. It fills text fields from the d-prefixed model fields and wires two
     * targets: the consult button opens a web page, and the card opens DoctorDetailActivity.
     */
    private void bindHolderDoctor(HolderDoctor holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {

            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // The transforms run in order: the avatar is center-cropped first, then
        // GlideRoundTransform is applied with the value 10. The CircleImageView holds the result.
        Glide.with(context).load(articleItem.get(position).getDimgurl()).transform(new CenterCrop(context), new GlideRoundTransform(context, 10)).into(holder.professorItemImg);
        holder.professorItemName.setText(articleItem.get(position).getDname());
        holder.professorItemPostion.setText(articleItem.get(position).getDposition());
        holder.professorItemHot.setText(articleItem.get(position).getDpeoplehot());
        holder.professorItemBookingNumber.setText(articleItem.get(position).getDasknumber());
        holder.professorItemHospital.setText(articleItem.get(position).getDhospital());
        holder.professorItemSection.setText(articleItem.get(position).getDsection());
        holder.professorItemDesc.setText(articleItem.get(position).getDdesc());
        holder.professorItemScore.setText(articleItem.get(position).getDscore());
        // The consult button sends only dbusinesslink, under the alink key, to WebViewActivity.
        holder.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getDbusinesslink());
                context.startActivity(intent);
            }
        });
        // Doctor fields are mapped onto the same a-prefixed extra keys the article rows use. did
        // becomes aid, dname becomes atitle, ddesc becomes adesc, dimgurl becomes aphoto and dlink
        // becomes alink. The receiver reads doctors and articles by the same keys.
        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getDid());
                intent.putExtra("atitle", "" + articleItem.get(position).getDname());
                intent.putExtra("adesc", "" + articleItem.get(position).getDdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position).getDimgurl());
                intent.putExtra("alink", articleItem.get(position).getDlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");


                context.startActivity(intent);
            }
        });

    }

    /**
     * Holder for TYPE_TYPE_HOSPITAL: an image, name, grade, nature, description and a clickable
     * container.
     */
    public class HolderHospital extends RecyclerView.ViewHolder {
        ImageView hospitalItemIv;
        TextView hospitalTitleTv;
        TextView hospitalGradeTv;
        TextView hospitalNatureTv;
        TextView hospitalDescTv;
        LinearLayout hospitalLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderHospital(View itemView) {
            super(itemView);
            hospitalItemIv = (ImageView) itemView.findViewById(R.id.hospital_item_iv);
            hospitalTitleTv = (TextView) itemView.findViewById(R.id.hospital_title_tv);
            hospitalGradeTv = (TextView) itemView.findViewById(R.id.hospital_grade_tv);
            hospitalNatureTv = (TextView) itemView.findViewById(R.id.hospital_nature_tv);
            hospitalDescTv = (TextView) itemView.findViewById(R.id.hospital_desc_tv);
            hospitalLl = (LinearLayout) itemView.findViewById(R.id.hospital_ll);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Binds a hospital row. The header block uses GONE, the image loads unsized, and the container
     * opens DetailActivity.
     */
    private void bindHolderHospital(HolderHospital holder, final int position) {

        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        Glide.with(context).load(articleItem.get(position).getHimgurl()).into(holder.hospitalItemIv);
        holder.hospitalTitleTv.setText(articleItem.get(position).getHname());
        holder.hospitalGradeTv.setText(articleItem.get(position).getHgrade());
        holder.hospitalNatureTv.setText(articleItem.get(position).getHnature());
        holder.hospitalDescTv.setText(articleItem.get(position).getHdesc());
        // Like the doctor card, hospital fields go into the article extra keys. hid becomes aid,
        // hname becomes atitle, hdesc becomes adesc, himgurl becomes aphoto and hlink becomes
        // alink. The target here is DetailActivity rather than a doctor screen.
        holder.hospitalLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                intent.putExtra("aid", "" + articleItem.get(position).getHid());
                intent.putExtra("atitle", "" + articleItem.get(position).getHname());
                intent.putExtra("adesc", "" + articleItem.get(position).getHdesc());
                intent.putExtra("aphoto", "" + articleItem.get(position).getHimgurl());
                intent.putExtra("alink", articleItem.get(position).getHlink());
                intent.putExtra("gstyle", articleItem.get(position).getGstyle());
                intent.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });

    }

    /**
     * Holder for TYPE_TYPE_VIDEO_PAY: a cover, title, description, view count, lesson count,
     * price, a publisher avatar and a tappable container.
     */
    public class HolderVideoPay extends RecyclerView.ViewHolder {
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView recommendVideoDescTv;
        TextView recommendVideoGlanceTv;
        TextView recommendVideoLectureTv;
        TextView recommendVideoApriceTv;
        ImageView recommendVideoApubheadpicurlCv;
        LinearLayout videoLessonLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderVideoPay(View itemView) {
            super(itemView);
            recommendVideoIv = (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = (TextView) itemView.findViewById(R.id.recommend_video_desc_tv);
            recommendVideoGlanceTv = (TextView) itemView.findViewById(R.id.recommend_video_glance_tv);
            recommendVideoLectureTv = (TextView) itemView.findViewById(R.id.recommend_video_lecture_tv);
            recommendVideoApriceTv = (TextView) itemView.findViewById(R.id.recommend_video_aprice_tv);
            recommendVideoApubheadpicurlCv = (ImageView) itemView.findViewById(R.id.recommend_video_apubheadpicurl_cv);
            videoLessonLl = (LinearLayout) itemView.findViewById(R.id.video_lesson_ll);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Binds a paid video lesson row. The header uses INVISIBLE when absent, the cover is sized
     * from screen metrics, and the container opens VideoRoomActivity.
     */
    private void bindHolderVideoPay(HolderVideoPay holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        // When both dimensions exist their values are not used. Only their presence picks this
        // branch.
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            // Size scales screen width by 230/720 and available height by 230/1280, with integer
            // division. A 1080 by 1920 screen gives 248400/720 = 345 by 441600/1280 = 345. This
            // branch applies no centerCrop.
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context) * 230 / 720, ScreenUtils.getAvailableScreenHeight((Activity) context) * 230 / 1280).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        } else {
            // Without dimensions the cover spans the full screen width, with the height from
            // aheight(120, 120, width), and is center-cropped.
            Glide.with(context).load(articleItem.get(position).getAimgurl()).
                    override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(120, 120, ScreenUtils.getScreenWidth((Activity) context))).
                    centerCrop().
                    diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);
        }
        holder.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());
        holder.recommendVideoDescTv.setText(articleItem.get(position).getAdescribe());
        holder.recommendVideoGlanceTv.setText(articleItem.get(position).getAglancenumber());
        holder.recommendVideoLectureTv.setText(articleItem.get(position).getAlessonnumber());
        holder.recommendVideoApriceTv.setText(articleItem.get(position).getAprice());
        // The publisher avatar is center-cropped and disk-cached, with no size override.
        Glide.with(context).load(articleItem.get(position).getApubheadpicurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoApubheadpicurlCv);

        holder.videoLessonLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position).getAid());
                intent.putExtra("categorytitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holder for TYPE_TYPE_MEDICATION: an image, price, a combined company/drug line, description,
     * a consult link and a buy link. In a grid it takes one column.
     */
    public class Holdermedication extends RecyclerView.ViewHolder {
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView shopBuyDrugsTv;
        LinearLayout shopMdicationLl;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public Holdermedication(View itemView) {
            super(itemView);
            shopMedicationIv = (ImageView) itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv = (TextView) itemView.findViewById(R.id.shop_medication_price_tv);
            shopMedicationCompanyTv = (TextView) itemView.findViewById(R.id.shop_medication_company_tv);
            shopMedicationDescTv = (TextView) itemView.findViewById(R.id.shop_medication_desc_tv);
            shopMedicationZixunTv = (TextView) itemView.findViewById(R.id.shop_medication_zixun_tv);
            shopBuyDrugsTv = (TextView) itemView.findViewById(R.id.shop_buy_drugs_tv);
            shopMdicationLl = (LinearLayout) itemView.findViewById(R.id.shop_medication_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    /**
     * Binds a half-width medication tile. The header uses INVISIBLE when absent so adjacent tiles
     * stay level. Two separate web links are wired.
     */
    private void bindHoldermedication(Holdermedication holder, final int position) {

        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }

        // As with the paid video, awidth and aheight decide the branch, but the image loaded is
        // mimgurl.
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            // Width is half the screen, for example 1080 / 2 = 540. The height is aheight computed
            // for the full screen width and then halved, so the box keeps the same proportions as
            // a full-width image.
            Glide.with(context).load(articleItem.get(position).getMimgurl()).override(ScreenUtils.getScreenWidth((Activity) context) / 2, ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)) / 2).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.shopMedicationIv);
        } else {
            // The fallback halves the width before calling aheight(120, 120, ...), rather than
            // halving the result afterwards.
            Glide.with(context).load(articleItem.get(position).getMimgurl()).override(ScreenUtils.getScreenWidth((Activity) context) / 2, ScreenUtils.aheight(120, 120, ScreenUtils.getScreenWidth((Activity) context) / 2)).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.shopMedicationIv);
        }

        holder.shopMedicationPriceTv.setText(articleItem.get(position).getMprice());
        // Html.fromHtml joins three model values into one styled line: company name and drug
        // number in one colour, drug name in another, each bolded and separated by four
        // non-breaking spaces. The values are inserted into the markup as-is.
        holder.shopMedicationCompanyTv.setText(Html.fromHtml("<b><font color=#656565>" + articleItem.get(position).getMcompanyname()
                +
                "</b><font/>&nbsp&nbsp&nbsp&nbsp<b><font color=#1d82d2>" + articleItem.get(position).getMdrugname()
                +
                "</b><font/>&nbsp&nbsp&nbsp&nbsp<b><font color=#656565>" + articleItem.get(position).getMdrugsnumber()
                +
                "</b><font/>"));
        holder.shopMedicationDescTv.setText(articleItem.get(position).getMdesc());
        // Consult opens asklink and buy opens mbuylink, each in WebViewActivity under the alink
        // key. The links are read at tap time.
        holder.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getAsklink());
                context.startActivity(intent);
            }
        });

        holder.shopBuyDrugsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getMbuylink());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holder for TYPE_TYPE_MEDICATION_LEFT_IMG: an image, price, company, description, unit and a
     * consult button. Unlike the other medication holders it has no buy link.
     */
    public class Holdermedicationleftimg extends RecyclerView.ViewHolder {
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView shopMedicationUnitTv;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public Holdermedicationleftimg(View itemView) {
            super(itemView);
            shopMedicationIv = (ImageView) itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv = (TextView) itemView.findViewById(R.id.shop_medication_price_tv);
            shopMedicationCompanyTv = (TextView) itemView.findViewById(R.id.shop_medication_company_tv);
            shopMedicationDescTv = (TextView) itemView.findViewById(R.id.shop_medication_desc_tv);
            shopMedicationZixunTv = (TextView) itemView.findViewById(R.id.shop_medication_zixun_tv);
            shopMedicationUnitTv = (TextView) itemView.findViewById(R.id.shop_medication_unit_tv);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    /**
     * Binds a full-width medication row. The image loads unsized, mdrugsnumber goes into the unit
     * text, and consult leads into the app rather than to a web page.
     */
    private void bindHoldermedicationleftimg(Holdermedicationleftimg holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        // No override or crop here, so Glide sizes the image to the ImageView.
        Glide.with(context).load(articleItem.get(position).getMimgurl()).into(holder.shopMedicationIv);
        holder.shopMedicationPriceTv.setText(articleItem.get(position).getMprice());
        holder.shopMedicationDescTv.setText(articleItem.get(position).getMdesc());
        holder.shopMedicationUnitTv.setText(articleItem.get(position).getMdrugsnumber());
        holder.shopMedicationCompanyTv.setText(articleItem.get(position).getMcompanyname());
        holder.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consult ignores the item entirely. It always calls ActivityGoto.style with the
                // fixed style "14", a fixed title and an empty id.
                ActivityGoto.style((Activity) context, "14", "免费咨询", "");
            }
        });
    }

    /**
     * Holder for TYPE_TYPE_MEDICATION_RIGHT_IMG: an image, price, a name, a consult link and a buy
     * link.
     */
    public class Holdermedicationrightimg extends RecyclerView.ViewHolder {
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationNameTv;
        TextView shopMedicationZixunTv;
        TextView shopBuyDrugsTv;
        LinearLayout shopMdicationLl;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public Holdermedicationrightimg(View itemView) {
            super(itemView);
            shopMedicationIv = (ImageView) itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv = (TextView) itemView.findViewById(R.id.shop_medication_price_tv);
            shopMedicationNameTv = (TextView) itemView.findViewById(R.id.shop_medication_name_tv);
            shopMedicationZixunTv = (TextView) itemView.findViewById(R.id.shop_medication_zixun_tv);
            shopBuyDrugsTv = (TextView) itemView.findViewById(R.id.shop_buy_drugs_tv);
            shopMdicationLl = (LinearLayout) itemView.findViewById(R.id.shop_medication_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    /**
     * Binds the right-image medication row with the INVISIBLE header rule, an unsized image load
     * and the same two web links as bindHoldermedication.
     */
    private void bindHoldermedicationrightimg(Holdermedicationrightimg holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        Glide.with(context).load(articleItem.get(position).getMimgurl()).into(holder.shopMedicationIv);
        holder.shopMedicationPriceTv.setText(articleItem.get(position).getMprice());
        // The name text shows mcompanyname.
        holder.shopMedicationNameTv.setText(articleItem.get(position).getMcompanyname());
        holder.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getAsklink());
                context.startActivity(intent);
            }
        });
        holder.shopBuyDrugsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getMbuylink());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holder for TYPE_TYPE_VIDEO_LIMITTIME: a cover, tag, running time, title, a countdown text, a
     * date and a limit tag.
     */
    public class HolderVideoLimittime extends RecyclerView.ViewHolder {
        ImageView recommendVideoIv;
        TextView videoTagTv;
        TextView videoTotaltimeTv;
        TextView recommendVideoTitleTv;
        TextView limittimeTv;
        TextView homeRequiredDateTv1;
        TextView videoLimitTagTv;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public HolderVideoLimittime(View itemView) {
            super(itemView);
            recommendVideoIv = (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            videoTagTv = (TextView) itemView.findViewById(R.id.video_tag_tv);
            videoTotaltimeTv = (TextView) itemView.findViewById(R.id.video_totaltime_tv);
            recommendVideoTitleTv = (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            limittimeTv = (TextView) itemView.findViewById(R.id.limittime_tv);
            homeRequiredDateTv1 = (TextView) itemView.findViewById(R.id.home_required_date_tv1);
            videoLimitTagTv = (TextView) itemView.findViewById(R.id.video_limit_tag_tv);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    /**
     * Binds a time-limited video. It fills the texts, then compares the item's activity time with
     * its current-time field to show either an ended message or a running countdown. Only the
     * cover image opens VideoRoomActivity.
     */
    private void bindHolderVideoLimittime(HolderVideoLimittime holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holder.recommendVideoIv);
        holder.videoTagTv.setText(articleItem.get(position).getAvideotag());
        holder.videoTotaltimeTv.setText(articleItem.get(position).getArunningtime());
        holder.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());
        // Both timestamps must match this pattern exactly: year, month and day each followed by a
        // CJK unit character, then HH:mm:ss. The default-locale SimpleDateFormat parses them in
        // the device time zone, and both values share that zone, so their difference is
        // unaffected.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date d1;
        try {
            d1 = format.parse(articleItem.get(position).getAactivitytime());
            // Milliseconds are divided down to whole seconds before comparing and subtracting, so
            // any sub-second part is dropped.
            long acutialtime = d1.getTime() / 1000;
            Date d2 = format.parse(articleItem.get(position).getAcurrentnet());
            long current = d2.getTime() / 1000;
            // The current time comes from the item, not the device clock. Example: an activity at
            // 12:00:00 with a current time of 11:58:30 gives 90 seconds, which starts a countdown.
            // Equal times give 0 and still take the countdown branch.
            if (acutialtime < current) {
                holder.limittimeTv.setText("活动已结束");
            } else {
                // A new CountDownUtils is created on every bind, writing into this holder's
                // limittimeTv, and started immediately with the remaining seconds.
                CountDownUtils countDownUtils = new CountDownUtils(acutialtime - current, holder.limittimeTv);
                countDownUtils.startCount();
            }
        } catch (ParseException e) {
            // When either string fails to parse, only the stack trace is printed. limittimeTv
            // keeps whatever text the view already had, and binding continues with the date and
            // tag.
            e.printStackTrace();
        }
        holder.homeRequiredDateTv1.setText(articleItem.get(position).getAdate());
        holder.videoLimitTagTv.setText(articleItem.get(position).getAvideolimittag());
        // The cover image is the only tap target, and it sends the same aid and categorytitle
        // extras as the other video rows.
        holder.recommendVideoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, VideoRoomActivity.class);
                intent.putExtra("aid", articleItem.get(position).getAid());
                intent.putExtra("categorytitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holder for TYPE_TYPE_VIDEO_RIGHTIMG: an image, a title, a date and a source text.
     */
    public class HolderVideoRightImg extends RecyclerView.ViewHolder {
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView homeRequiredDateTv1;
        TextView homeRequiredSourceTv1;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;
        public HolderVideoRightImg(View itemView) {
            super(itemView);
            recommendVideoIv = (ImageView) itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = (TextView) itemView.findViewById(R.id.recommend_video_title_tv);
            homeRequiredDateTv1 = (TextView) itemView.findViewById(R.id.home_required_date_tv1);
            homeRequiredSourceTv1 = (TextView) itemView.findViewById(R.id.home_required_source_tv1);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    /**
     * Binds a right-image video row. It loads mimgurl rather than aimgurl into the video image and
     * sets the title and date. Binding sets no text on the source view and no click listener.
     */
    private void bindHolderVideoRightImg(HolderVideoRightImg holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }
        // Unsized Glide load into the video image.
        Glide.with(context).load(articleItem.get(position).getMimgurl()).into(holder.recommendVideoIv);
        holder.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredDateTv1.setText(articleItem.get(position).getAdate());
    }

    /**
     * Holder for TYPE_TYPE_TAGS: one tag text plus the column header and label.
     */
    public class HolderTags extends RecyclerView.ViewHolder {

        TextView homeRequiredArticleTv6;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;

        public HolderTags(View itemView) {
            super(itemView);
            homeRequiredArticleTv6 = (TextView) itemView.findViewById(R.id.home_required_article_tv6);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);

        }
    }

    /**
     * Binds a tag row. It uses the INVISIBLE header rule, shows tagname, and opens taglink in
     * WebViewActivity when the text is tapped.
     */
    private void bindHolderTags(HolderTags holder, final int position) {

        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
        }

        holder.homeRequiredArticleTv6.setText(articleItem.get(position).getTagname());

        // The tag text itself is the click target, and the link is passed under the alink key like
        // the other web rows.
        holder.homeRequiredArticleTv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("alink", articleItem.get(position).getTaglink());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holder for TOPIMG_BODYARTICLE, inflated from a header-style layout with one image and one
     * text.
     */
    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder {
        ImageView epliepsywikiIv;
        TextView epliepsywikiTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        public HolderTopimgBodyArticle(View itemView) {
            super(itemView);
            epliepsywikiIv = (ImageView) itemView.findViewById(R.id.epliepsywiki_iv);
            epliepsywikiTv = (TextView) itemView.findViewById(R.id.epliepsywiki_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Binds the top-image block. It shares the GONE header rule and the full-width image sizing of
     * the article rows, and shows adescribe as its text. No click is wired here.
     */
    private void bindHolderTopimgBodyArticle(HolderTopimgBodyArticle holder, final int position) {
        if (position == 0 || position > 0 && articleItem.get(position).getGtitle() != null && articleItem.get(position).getGid() != null && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid())) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            textView.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String mgstyle = articleItem.get(position).getGstyle() == null ? "8" : articleItem.get(position).getGstyle();
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });
            if ("0".equals(articleItem.get(position).getGisfree())) {
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // Sizing matches bindHolderArticle2: both dimensions present are parsed and passed to
        // aheight, otherwise the fixed 201 and 601 pair is used.
        if (articleItem.get(position).getAheight() != null && articleItem.get(position).getAwidth() != null) {
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity)context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.epliepsywikiIv);
        } else {
            Glide.with(context)
                    .load(articleItem.get(position).getAimgurl())
                    .override(ScreenUtils.getScreenWidth((Activity)context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context)))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.epliepsywikiIv);
        }
        // The text shows the item's adescribe. The title field is not displayed in this layout.
        holder.epliepsywikiTv.setText(articleItem.get(position).getAdescribe());
    }
}
