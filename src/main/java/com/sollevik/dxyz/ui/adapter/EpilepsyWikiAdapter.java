/*
 * Feeds a RecyclerView from one flat list of ArticleItem records. Each row gets one of nineteen
 * view types, taken straight from the item's astyle value, and is bound through its own holder
 * class and bind method. getItemViewType, onCreateViewHolder, onBindViewHolder and
 * onAttachedToRecyclerView all key on the same integer constants, so a row's style decides its
 * layout, its holder, its binder and, under a GridLayoutManager, how many columns it spans. Each
 * bind method first decides whether its row opens a new section by comparing the row's gid with
 * the previous row's gid, showing a clickable header only on a change. It then fills text and
 * images and, in most types, wires taps that start DetailActivity, VideoRoomActivity,
 * DoctorDetailActivity or WebViewActivity. The list is filled through addDatas and emptied through
 * clearAdapter, and the Context given to the constructor is cast to Activity in many places, so it
 * must be one.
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
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.GlideRoundTransform;
import com.sollevik.dxyz.util.CountDownUtils;
import com.sollevik.dxyz.util.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

//必修课的适配器
public class EpilepsyWikiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes. getItemViewType returns the item's astyle unchanged, so every astyle value
     * in the data must be one of these numbers. The same number then picks the layout in
     * onCreateViewHolder and the column span in onAttachedToRecyclerView.
     */
    public final static int TYPE_TYPE_ARTICLE = 1;
    public final static int TYPE_TYPE_ARTICLE1 = 2;
    public final static int TYPE_TYPE_ARTICLE2 = 3;
    public final static int TYPE_TYPE_ARTICLE3 = 4;
    /**
     * This type shares the item2 layout with TYPE_TYPE_ARTICLE2; its binder hides the title and
     * sub-title parts so only the picture remains.
     */
    public final static int TYPE_TYPE_ARTICLE4 = 5;
    public final static int TYPE_TYPE_ARTICLE5 = 6;
    /**
     * Rows of this type hold a nested five-column grid of images, built on every bind in
     * bindHolderArticle6.
     */
    public final static int TYPE_TYPE_ARTICLE6 = 7;

    public final static int TYPE_TYPE_VIDEO = 8;//推荐课程
    public final static int TYPE_TYPE_DOCTOR = 9;//推荐医生
    public final static int TYPE_TYPE_HOSPITAL = 10;//优选医院
    public final static int TYPE_TYPE_ARTICLE_PAY = 11;//付费文章
    public final static int TYPE_TYPE_VIDEO_PAY = 12;//付费视频
    /**
     * Unlike the left-image and right-image medication types, this one spans two grid columns
     * instead of the whole row.
     */
    public final static int TYPE_TYPE_MEDICATION = 13;//临床用药的类型
    public final static int TYPE_TYPE_MEDICATION_LEFT_IMG = 14;//临床用药的类型(左侧)
    public final static int TYPE_TYPE_MEDICATION_RIGHT_IMG = 15;//临床用药的类型(右侧)
    /**
     * Rows of this type parse two timestamps from the item and either start a countdown from their
     * difference or show an ended label.
     */
    public final static int TYPE_TYPE_VIDEO_LIMITTIME = 16;//限时听课的类型
    public final static int TYPE_TYPE_VIDEO_RIGHTIMG = 17;//视频的类型(右侧图片)

    /**
     * Private like TYPE_TYPE_TAGS, yet its value still has to arrive through astyle like the
     * public codes; it selects the head layout with the large picture and describe text.
     */
    private static final int TOPIMG_BODYARTICLE = 18;
    /**
     * The only code that falls to the one-column default in the span lookup, so several tags can
     * share one grid row.
     */
    private static final int TYPE_TYPE_TAGS = 19;//标签



    /**
     * Backing list for the whole adapter. Every position handed to getItemViewType, getItemCount
     * and the bind methods indexes into it, and the section-header check also reads the entry one
     * position earlier.
     */
    ArrayList<ArticleItem> articleItem = new ArrayList<ArticleItem>();
    /**
     * Emptied together with articleItem in clearAdapter; no other method here reads or adds to it.
     */
    ArrayList<GlobalArticleItem> Hrcategory = new ArrayList<GlobalArticleItem>();
    /**
     * Set once by the constructor and used for inflating resources, Glide requests and starting
     * activities. The bind methods cast it to Activity for the ScreenUtils size lookups and the
     * ActivityGoto calls, so passing a non-Activity context fails with a ClassCastException on the
     * first such bind or header tap.
     */
    private Context context;

    /**
     * Maps each view-type code to an item layout and the holder that looks up that layout's views.
     * A code outside the nineteen cases reaches the default branch, which logs and falls through
     * to return null, so the data's astyle values have to stay inside this set.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_TYPE_ARTICLE:
                // Every case inflates with the parent and attachToRoot false, so the row gets
                // layout params from the RecyclerView while RecyclerView itself attaches it.
                return new HolderArticle(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item, parent, false));
            case TYPE_TYPE_ARTICLE1:
                return new HolderArticle1(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item1, parent, false));
            case TYPE_TYPE_ARTICLE2:
                return new HolderArticle2(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2, parent, false));
            case TYPE_TYPE_ARTICLE3:
                return new HolderArticle3(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item3, parent, false));
            case TYPE_TYPE_ARTICLE4:
                // Same layout resource as TYPE_TYPE_ARTICLE2; HolderArticle4 additionally looks up
                // home_required_ll2 so its binder can hide that block.
                return new HolderArticle4(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item2, parent, false));
            case TYPE_TYPE_ARTICLE5:
                return new HolderArticle5(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item5, parent, false));
            case TYPE_TYPE_ARTICLE6:
                // The item4 layout holds the nested grid RecyclerView that HolderArticle6 sizes
                // and bindHolderArticle6 fills.
                return new HolderArticle6(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item4, parent, false));
            case TYPE_TYPE_VIDEO:
                return new HolderVideo(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_item, parent, false));
            case TYPE_TYPE_DOCTOR:
                return new HolderDoctor(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_doctor1, parent, false));
            case TYPE_TYPE_HOSPITAL:
                return new HolderHospital(LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_list_item, parent, false));
            case TYPE_TYPE_ARTICLE_PAY:
                return new HolderArticlePay(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_classroom_article_item, parent, false));
            case TYPE_TYPE_VIDEO_PAY:
                return new HolderVideoPay(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendlesson_video_item, parent, false));
            case TYPE_TYPE_MEDICATION:
                return new Holdermedication(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_item, parent, false));
            case TYPE_TYPE_MEDICATION_LEFT_IMG:
                return new Holdermedicationleftimg(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_leftimg_item, parent, false));
            case TYPE_TYPE_MEDICATION_RIGHT_IMG:
                return new Holdermedicationrightimg(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_medication_rightimg_item, parent, false));
            case TYPE_TYPE_VIDEO_LIMITTIME:
                return new HolderVideoLimittime(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_limittime_item, parent, false));
            case TYPE_TYPE_VIDEO_RIGHTIMG:
                return new HolderVideoRightImg(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_video_rightimg_item, parent, false));
            case TOPIMG_BODYARTICLE://防癫痫WIKI
                // The head row uses the epilepsywiki_head layout, read by HolderTopimgBodyArticle.
                return new HolderTopimgBodyArticle(LayoutInflater.from(parent.getContext()).inflate(R.layout.epilepsywiki_head, parent, false));
            case TYPE_TYPE_TAGS://标签
                return new HolderTags(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_required_article_item6, parent, false));

            default:
                Log.d("error", "viewholder is null");
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Routes the holder to its binder by runtime class. No holder class here extends another,
        // so the order of these checks never changes which branch runs. The holder was created by
        // onCreateViewHolder from this position's view type, which is why each cast matches.
        if (holder instanceof HolderArticle) {


            bindHolderArticle((HolderArticle) holder, position);

        } else if (holder instanceof HolderArticle1) {



            bindHolderArticle1((HolderArticle1) holder, position);

        } else if (holder instanceof HolderArticle2) {


            bindHolderArticle2((HolderArticle2) holder, position);

        } else if (holder instanceof HolderArticle3) {//图片在左边


            bindHolderArticle3((HolderArticle3) holder, position);

        } else if (holder instanceof HolderArticle4) {//条目上边一张图


            bindHolderArticle4((HolderArticle4) holder, position);

        } else if (holder instanceof HolderArticle5) {

            bindHolderArticle5((HolderArticle5) holder, position);

        } else if (holder instanceof HolderArticle6) {


            bindHolderArticle6((HolderArticle6) holder, position);
        } else if (holder instanceof HolderVideo) {//播放视频


            bindHolderVideo((HolderVideo) holder, position);

        } else if (holder instanceof HolderDoctor) {//推荐医生

            bindHolderDoctor((HolderDoctor) holder, position);

        } else if (holder instanceof HolderHospital) {//优选医院


            bindHolderHospital((HolderHospital) holder, position);

        } else if (holder instanceof HolderVideoPay) {//付费视频


            bindHolderVideoPay((HolderVideoPay) holder, position);
        } else if (holder instanceof HolderArticlePay) {//付费文章


            bindHolderArticlePay((HolderArticlePay) holder, position);
        } else if (holder instanceof Holdermedication) {//临床用药
            bindHoldermedication((Holdermedication) holder, position);

        } else if (holder instanceof HolderTopimgBodyArticle) {//防癫痫wiki
            bindHolderTopimgBodyArticle((HolderTopimgBodyArticle) holder, position);

        } else if (holder instanceof HolderVideoLimittime) {//限时听课的视频
            bindHolderVideoLimittime((HolderVideoLimittime) holder, position);
        } else if (holder instanceof HolderVideoRightImg) {//视频右侧图片样式
            bindHolderVideoRightImg((HolderVideoRightImg) holder, position);
        } else if (holder instanceof Holdermedicationrightimg) {//临床用药,图片在右侧
            bindHoldermedicationrightimg((Holdermedicationrightimg) holder, position);
        } else if (holder instanceof Holdermedicationleftimg) {//临床用药,图片在左侧
            bindHoldermedicationleftimg((Holdermedicationleftimg) holder, position);
        } else if (holder instanceof HolderTags) {//标签
            bindHolderTags((HolderTags) holder, position);
        }


    }

    /**
     * Binds the head row: a section header under the shared rule, a picture decoded at screen
     * width, and the item's describe text below it. It has no tap on the picture; only the header
     * reacts to clicks.
     */
    private void bindHolderTopimgBodyArticle(HolderTopimgBodyArticle holder, int position) {
        // A row opens a new section when it is first, or when it has both a gtitle and a gid and
        // its gid differs from the row above. Example: gids A, A, B at positions 0, 1, 2 show the
        // header at 0 and 2 and hide it at 1. The null checks run before equals, so a null gid
        // never reaches the comparison. Position 0 skips them, and a null gtitle there just leaves
        // the header text empty.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position -1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            // The header title view is found inside the header layout on each bind instead of
            // being kept in the holder.
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());

            // Tapping the header opens the section through ActivityGoto.style with the item's
            // gstyle, gtitle and gid. The listener reads articleItem at tap time, using the
            // position captured when this bind ran.
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    // A missing gstyle falls back to the literal "8"; any present value, including
                    // an empty string, is passed through unchanged.
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    // ActivityGoto.style takes an Activity, hence the cast of the stored context.
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            // Written as "0".equals so a null gisfree is handled: it takes the else branch and the
            // more label appears. Example: gisfree "0" hides the label; "1" or null shows it with
            // gfree as text.
            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                // gfree is shown as given; a null gfree leaves the label visible but empty.
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            // GONE collapses the header's space, so a row inside a section is shorter than the row
            // that opens it. Several other binders use INVISIBLE instead, which keeps that height.
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }


        // When either stored dimension is missing the image falls back to the pair 201 and 601 for
        // ScreenUtils.aheight. When both are present they are parsed from strings, so they must be
        // decimal integers or Integer.parseInt throws NumberFormatException.
        if(articleItem.get(position).getAheight()==null ||articleItem.get(position).getAwidth()==null){

            // Glide decodes to the screen width and the height ScreenUtils.aheight returns, crops
            // to fill that box, and caches both the source and the transformed image on disk.
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.epliepsywikiIv);

        }else{
            // aheight gets height first, then width, then the screen width, in the same order as
            // the fallback call. Example: stored "300" and "600" reach it as 300, 600 and the
            // screen width.
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.epliepsywikiIv);

        }
        holder.epliepsywikiTv.setText(articleItem.get(position).getAdescribe());



    }


    /**
     * Installs a span lookup only if the RecyclerView already has a GridLayoutManager when the
     * adapter is attached. With a different manager, or one set after the adapter, no lookup is
     * installed here and every row keeps the manager's default span.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {//判断是否为GridLayoutManager，按条目类型设置占用的列数
            final GridLayoutManager gridManager = (GridLayoutManager) manager;

            // The lookup calls getItemViewType, so it reads articleItem and depends on the list
            // holding the position it is asked about.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewtype = getItemViewType(position);

                    switch (viewtype) {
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
                            // Each of these returns the full span count, so the row fills a whole
                            // grid line by itself whatever the column count is.
                            return gridManager.getSpanCount();
                        case TYPE_TYPE_MEDICATION:
                            // Medication cards and plain video cards take two columns. Example: in
                            // a four-column grid two of them sit side by side; in a two-column
                            // grid each fills its line. The grid needs at least two columns for
                            // these types, since GridLayoutManager rejects a span size above its
                            // span count.
                            return 2;

                        case TYPE_TYPE_VIDEO:

                            return 2;
                    }
                    // Only TYPE_TYPE_TAGS reaches this line among the defined codes, so tags take
                    // one column each and pack as many per line as the grid has columns.
                    return 1;
                }
            });

        }
    }

    /**
     * Only stores the context; articleItem starts empty and rows appear once addDatas is called.
     */
    public EpilepsyWikiAdapter(Context context) {
        this.context = context;


    }

    /**
     * Appends the given items after the current ones and redraws everything. Appending never
     * changes an existing row's header, because that depends only on the row and the one before
     * it, but notifyDataSetChanged still rebinds every visible row. A null argument makes
     * ArrayList.addAll throw a NullPointerException.
     */
    public void addDatas(ArrayList<ArticleItem> CategoryItem) {
        this.articleItem.addAll(CategoryItem);

        notifyDataSetChanged();
    }

    /**
     * Empties both lists and refreshes, so getItemCount drops to zero and nothing binds again
     * until addDatas supplies items.
     */
    public void clearAdapter() {
        articleItem.clear();
        Hrcategory.clear();
        notifyDataSetChanged();
    }


    /**
     * No translation step: the item's astyle is the view type, so style codes in the data and the
     * constants above must agree exactly.
     */
    @Override
    public int getItemViewType(int position) {
        return articleItem.get(position).getAstyle();
    }

    /**
     * One row per item. Section headers live inside the item layouts rather than as separate rows,
     * so they do not add to the count.
     */
    @Override
    public int getItemCount() {
        return articleItem.size();
    }

    /**
     * Binds the basic article card: header, picture, title and describe text, plus a tap that
     * opens DetailActivity for the item.
     */
    private void bindHolderArticle(HolderArticle holder, int position) {

        // Same section rule as the head row; a header hidden here uses GONE.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {

            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }


        // No override is passed here, so Glide sizes the image from the ImageView itself instead
        // of the screen-width box the picture layouts use.
        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holder.homeRequiredArticleIv);


        holder.homeRequiredTitleTv.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredDescTv.setText(articleItem.get(position).getAdescribe());

        // The card listener, like the header listener, reads articleItem at the position captured
        // at bind time, at the moment of the tap.
        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(context, DetailActivity.class);
                // The "" prefix sends each of these values as a String extra, with a null turning
                // into the text null. alink and gstyle are passed exactly as their getters return
                // them.
                i.putExtra("aid", "" + articleItem.get(position).getAid());
                i.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                i.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                i.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                i.putExtra("alink", articleItem.get(position).getAlink());
                i.putExtra("gstyle", articleItem.get(position).getGstyle());
                // The category title extra is gtitle with 详情 appended; a null gtitle yields the
                // text null followed by 详情.
                i.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });


    }

    /**
     * Binds the picture-and-title card: same header and same DetailActivity tap as the basic
     * article, but no describe text is set.
     */
    private void bindHolderArticle1(HolderArticle1 holder, int position) {

        // Header shown at position 0 or on a gid change from the row above; otherwise collapsed
        // with GONE.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }


        // Loaded at Glide's own sizing, with no override, crop or cache setting.
        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holder.homeRequiredArticleIv1);


        holder.homeRequiredTitleTv1.setText(articleItem.get(position).getAtitle());


        // The whole card container, homeRequiredArticleCard1, is the tap target and sends the
        // standard article extras.
        holder.homeRequiredArticleCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(context, DetailActivity.class);
                i.putExtra("aid", "" + articleItem.get(position).getAid());
                i.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                i.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                i.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                i.putExtra("alink", articleItem.get(position).getAlink());
                i.putExtra("gstyle", articleItem.get(position).getGstyle());
                i.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });


    }

    /**
     * Binds the wide-picture article: an image sized from the stored dimensions, then title,
     * describe, source and date texts, with the whole row opening DetailActivity.
     */
    private void bindHolderArticle2(HolderArticle2 holder, int position) {

        // Shared section rule; a hidden header collapses with GONE in this type.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }


        // The fallback pair is the same 201 and 601 used by the head row; present dimensions go
        // through Integer.parseInt and must be numeric strings.
        if(articleItem.get(position).getAheight() ==null || articleItem.get(position).getAwidth()==null){
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);
        }else{
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);

        }


        // Title, describe, source and date are set straight from the item's getters with no
        // formatting step.
        holder.homeRequiredTitleTv2.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredDescTv2.setText(articleItem.get(position).getAdescribe());
        holder.homeRequiredAsourceTv2.setText(articleItem.get(position).getAsource());
        holder.homeRequiredAdateTv2.setText(articleItem.get(position).getAdate());


        // homeRequiredArticleLl2 covers the row, so a tap anywhere on it opens the detail page
        // with the standard article extras.
        holder.homeRequiredArticleLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(context, DetailActivity.class);
                i.putExtra("aid", "" + articleItem.get(position).getAid());
                i.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                i.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                i.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                i.putExtra("alink", articleItem.get(position).getAlink());
                i.putExtra("gstyle", articleItem.get(position).getGstyle());
                i.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });


    }

    /**
     * Binds the article type whose layout places the picture on the left, with title, source and
     * date but no describe text.
     */
    private void bindHolderArticle3(HolderArticle3 holder, int position) {


        // Shared section rule; a hidden header collapses with GONE.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }


        // Image sizing is the same as the wide picture: decoded at the screen width and the height
        // aheight returns, with 201 and 601 as the fallback pair.
        if(articleItem.get(position).getAheight()==null || articleItem.get(position).getAwidth()==null){
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv3);

        }else{
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv3);

        }


        // Only title, source and date are set; this layout carries no describe view.
        holder.homeRequiredTitleTv3.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredAsourceTv3.setText(articleItem.get(position).getAsource());
        holder.homeRequiredAdateTv3.setText(articleItem.get(position).getAdate());


        // homeRequiredArticleLl3 is the row's tap target and sends the same extras as the other
        // article types.
        holder.homeRequiredArticleLl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(context, DetailActivity.class);
                i.putExtra("aid", "" + articleItem.get(position).getAid());
                i.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                i.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                i.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                i.putExtra("alink", articleItem.get(position).getAlink());
                i.putExtra("gstyle", articleItem.get(position).getGstyle());
                i.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });


    }

    /**
     * Uses the shared item2 layout as a picture-only card. After the header is settled, the title
     * and the small text block are hidden, leaving the image as the only content and the only tap
     * target.
     */
    private void bindHolderArticle4(HolderArticle4 holder, int position) {


        // Shared section rule; a hidden header collapses with GONE.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }


        // Both views come from the item2 layout that TYPE_TYPE_ARTICLE2 rows display, so this type
        // has to switch them off itself on each bind.
        holder.homeRequiredTitleTv2.setVisibility(View.GONE);//标题与内容隐藏
        holder.homeRequiredLl2.setVisibility(View.GONE);//小标题内容隐藏

        // The image keeps the type-2 full-width sizing, with the 201 and 601 fallback and parsed
        // dimensions otherwise.
        if(articleItem.get(position).getAheight()==null || articleItem.get(position).getAwidth()==null){
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);

        }else{
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.homeRequiredArticleIv2);

        }


        // Only the image responds to taps here; homeRequiredArticleLl2, the whole-row target in
        // type 2, gets no listener in this type.
        holder.homeRequiredArticleIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(context, DetailActivity.class);
                i.putExtra("aid", "" + articleItem.get(position).getAid());
                i.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                i.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                i.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                i.putExtra("alink", articleItem.get(position).getAlink());
                i.putExtra("gstyle", articleItem.get(position).getGstyle());
                i.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });


    }

    /**
     * Binds a single text line: the title with a leading icon, tappable to open DetailActivity
     * with the standard article extras.
     */
    private void bindHolderArticle5(HolderArticle5 holder, int position) {


        // Shared section rule; a hidden header collapses with GONE.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }


        // setCompoundDrawables draws a drawable within its own bounds, so they are set to its
        // minimum width and height first; without bounds the icon would not appear.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.home_specialcolumn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The gap between icon and text is 10 pixels, since setCompoundDrawablePadding takes
        // pixels rather than density-independent units.
        holder.homeRequiredArticleTv5.setCompoundDrawablePadding(10);
        holder.homeRequiredArticleTv5.setCompoundDrawables(drawable, null, null, null);


        // The text view both shows the title and receives the tap, so the clickable area is the
        // text line.
        holder.homeRequiredArticleTv5.setText(articleItem.get(position).getAtitle());


        holder.homeRequiredArticleTv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(context, DetailActivity.class);
                i.putExtra("aid", "" + articleItem.get(position).getAid());
                i.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                i.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                i.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                i.putExtra("alink", articleItem.get(position).getAlink());
                i.putExtra("gstyle", articleItem.get(position).getGstyle());
                i.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });


    }

    /**
     * Binds the multi-image article: title, source and date texts, a nested grid that shows the
     * item through ComplexGvRecycleAdapter, and a surrounding box that opens DetailActivity.
     */
    private void bindHolderArticle6(HolderArticle6 holder, int position) {

        // Shared section rule; a hidden header collapses with GONE.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }


        // Title, source and date are taken from the item unchanged.
        holder.homeRequiredTitleTv6.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position).getAsource());
        holder.homeRequiredAdateTv6.setText(articleItem.get(position).getAdate());
        holder.homeRequiredAsourceTv6.setText(articleItem.get(position).getAsource());

        // 网格布局,一行显示5个,垂直排列
        GridLayoutManager myGridLayoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
        // 与recyclerview绑定
        holder.itemRecyclerviewGrid.setLayoutManager(myGridLayoutManager);
        // On every bind the nested grid gets a new five-column vertical GridLayoutManager from the
        // lines above, then this background drawable.
        holder.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shape_primary5_btn);

        // A new ComplexGvRecycleAdapter is built on each bind around this row's single ArticleItem
        // and the context, replacing whatever a recycled holder showed before.
        holder.itemRecyclerviewGrid.setAdapter(new ComplexGvRecycleAdapter(articleItem.get(position), context));


        //跳转文献部分整个框的范围
        holder.hraiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(context, DetailActivity.class);
                i.putExtra("aid", "" + articleItem.get(position).getAid());
                i.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                i.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                // The photo extra here is the first entry of getAmultiimgurl rather than
                // getAimgurl, so an item of this type needs at least one entry in that list when
                // its box is tapped.
                i.putExtra("aphoto", "" + articleItem.get(position).getAmultiimgurl().get(0));
                i.putExtra("alink", articleItem.get(position).getAlink());
                i.putExtra("gstyle", articleItem.get(position).getGstyle());
                i.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });


    }

    /**
     * Binds the two-column video card: header, a cover image, title and describe texts, and a tap
     * that opens VideoRoomActivity.
     */
    private void bindHolderVideo(HolderVideo holder, int position) {




        // Shared section rule, but this type hides the header with INVISIBLE.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            // INVISIBLE keeps the header's height, so two-column video cards in the same grid line
            // keep the same top offset whether or not they open a section.
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);

        }


        if(articleItem.get(position).getAheight()==null || articleItem.get(position).getAwidth()==null){
            // Without stored dimensions the pair 400 and 720 goes to ScreenUtils.aheight instead
            // of the article fallback.
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(400, 720, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);

        }else{
            // With dimensions present they are parsed and passed with the screen width, as in the
            // article layouts.
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);

        }


        holder.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());
        holder.recommendVideoDescTv.setText(articleItem.get(position).getAdescribe());


        // VideoRoomActivity receives aid as getAid returns it, without the "" conversion used for
        // DetailActivity, and the title under the key categorytitle rather than categorygtitle.
        holder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(context, VideoRoomActivity.class);
                i.putExtra("aid", articleItem.get(position).getAid());
                i.putExtra("categorytitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });


    }

    /**
     * Binds a doctor card: a rounded photo, the doctor text fields, a consult button that opens
     * getDbusinesslink in WebViewActivity, and a card tap that opens DoctorDetailActivity.
     */
    private void bindHolderDoctor(HolderDoctor holder, int position) {


        // Shared section rule; a hidden header collapses with GONE.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }


        // CenterCrop runs before GlideRoundTransform with 10, so the rounding is applied to the
        // already cropped bitmap.
        Glide.with(context).load(articleItem.get(position).getDimgurl())
                .transform(new CenterCrop(context), new GlideRoundTransform(context, 10))
                .into(holder.professorItemImg);

        // Each doctor field goes to its own text view unchanged.
        holder.professorItemName.setText(articleItem.get(position).getDname());
        holder.professorItemPostion.setText(articleItem.get(position).getDposition());
        holder.professorItemHot.setText(articleItem.get(position).getDpeoplehot());
        holder.professorItemBookingNumber.setText(articleItem.get(position).getDasknumber());
        holder.professorItemHospital.setText(articleItem.get(position).getDhospital());
        holder.professorItemSection.setText(articleItem.get(position).getDsection());
        holder.professorItemDesc.setText(articleItem.get(position).getDdesc());
        holder.professorItemScore.setText(articleItem.get(position).getDscore());

        // The consult button has its own listener, so a press on it goes to the web page while a
        // press elsewhere on the card goes to the doctor page.
        holder.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("alink", articleItem.get(position).getDbusinesslink());
                context.startActivity(i);

            }
        });


        // DoctorDetailActivity gets the same extra keys DetailActivity uses, filled from doctor
        // fields: did as aid, dname as atitle, ddesc as adesc, dimgurl as aphoto and dlink as
        // alink.
        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(context, DoctorDetailActivity.class);
                i.putExtra("aid", "" + articleItem.get(position).getDid());
                i.putExtra("atitle", "" + articleItem.get(position).getDname());
                i.putExtra("adesc", "" + articleItem.get(position).getDdesc());
                i.putExtra("aphoto", "" + articleItem.get(position).getDimgurl());
                i.putExtra("alink", articleItem.get(position).getDlink());
                i.putExtra("gstyle", articleItem.get(position).getGstyle());
                i.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });
    }

    /**
     * Binds a hospital card from the hospital fields and opens DetailActivity with those fields
     * placed under the article extra keys.
     */
    private void bindHolderHospital(HolderHospital holder, int position) {

        // Shared section rule; a hidden header collapses with GONE.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);

        }


        // Loaded without override or crop, so Glide sizes the picture from the ImageView.
        Glide.with(context).load(articleItem.get(position).getHimgurl()).into(holder.hospitalItemIv);

        holder.hospitalTitleTv.setText(articleItem.get(position).getHname());
        holder.hospitalGradeTv.setText(articleItem.get(position).getHgrade());
        holder.hospitalNatureTv.setText(articleItem.get(position).getHnature());

        holder.hospitalDescTv.setText(articleItem.get(position).getHdesc());
        holder.hospitalLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(context, DetailActivity.class);
                // hid, hname, hdesc, himgurl and hlink fill aid, atitle, adesc, aphoto and alink,
                // so DetailActivity receives hospitals through the same keys as articles.
                i.putExtra("aid", "" + articleItem.get(position).getHid());
                i.putExtra("atitle", "" + articleItem.get(position).getHname());
                i.putExtra("adesc", "" + articleItem.get(position).getHdesc());
                i.putExtra("aphoto", "" + articleItem.get(position).getHimgurl());
                i.putExtra("alink", articleItem.get(position).getHlink());
                i.putExtra("gstyle", articleItem.get(position).getGstyle());
                i.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });

    }




    /**
     * Binds a paid video lesson row: header, cover image, title, describe, glance number, lesson
     * number, price and the item's head picture, with the row opening VideoRoomActivity.
     */
    private void bindHolderVideoPay(HolderVideoPay holder, int position) {

        // Shared section rule; a hidden header uses INVISIBLE, keeping its height.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);

        }


        if(articleItem.get(position).getAheight()==null || articleItem.get(position).getAwidth()==null){
            // Without stored dimensions the cover uses the equal pair 120 and 120 for aheight at
            // screen width, with a centre crop.
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(120, 120, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);

        }else{
            // With dimensions present this branch sizes from the screen alone: 230/720 of the
            // width by 230/1280 of the available height. Example: a 1080-pixel width and
            // 1920-pixel available height give 1080*230/720 = 345 by 1920*230/1280 = 345. The
            // multiplication comes first, so integer division loses no fraction early. No crop is
            // applied in this branch.
            Glide.with(context).load(articleItem.get(position).getAimgurl()).override(ScreenUtils.getScreenWidth((Activity) context)*230/720, ScreenUtils.getAvailableScreenHeight((Activity) context)*230/1280).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoIv);

        }

        holder.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());
        holder.recommendVideoDescTv.setText(articleItem.get(position).getAdescribe());
        holder.recommendVideoGlanceTv.setText(articleItem.get(position).getAglancenumber());
        holder.recommendVideoLectureTv.setText(articleItem.get(position).getAlessonnumber());
        holder.recommendVideoApriceTv.setText(articleItem.get(position).getAprice());

        // The head picture is centre-cropped and cached on disk in both source and transformed
        // form.
        Glide.with(context).load(articleItem.get(position).getApubheadpicurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.recommendVideoApubheadpicurlCv);


        // videoLessonLl is the tap target and sends aid and categorytitle, like the plain video
        // card.
        holder.videoLessonLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(context, VideoRoomActivity.class);
                i.putExtra("aid", articleItem.get(position).getAid());
                i.putExtra("categorytitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });

    }


    /**
     * Binds a paid article row: header, picture, title, describe and price texts, with the row
     * opening DetailActivity using the standard article extras.
     */
    private void bindHolderArticlePay(HolderArticlePay holder, int position) {

        // Shared section rule; a hidden header uses INVISIBLE in this type.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);

        }


        // Loaded at Glide's own sizing for the target view.
        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holder.homeClassroomArticleIv);

        holder.homeClassroomTitleTv.setText(articleItem.get(position).getAtitle());
        holder.homeClassroomDescTv.setText(articleItem.get(position).getAdescribe());
        holder.homeClassroomPriceTv.setText(articleItem.get(position).getAprice());


        holder.homeClassroomArticleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(context, DetailActivity.class);
                i.putExtra("aid", "" + articleItem.get(position).getAid());
                i.putExtra("atitle", "" + articleItem.get(position).getAtitle());
                i.putExtra("adesc", "" + articleItem.get(position).getAdescribe());
                i.putExtra("aphoto", "" + articleItem.get(position).getAimgurl());
                i.putExtra("alink", articleItem.get(position).getAlink());
                i.putExtra("gstyle", articleItem.get(position).getGstyle());
                i.putExtra("categorygtitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });

    }

    /**
     * Binds the two-column medication card: header, a product image sized for half the screen,
     * price, a styled line of company name, drug name and drugs number, describe text, and two
     * buttons that open the ask link and the buy link in WebViewActivity.
     */
    private void bindHoldermedication(Holdermedication holder, int position) {
        // Shared section rule; INVISIBLE keeps two cards that share a grid line at matching
        // offsets.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);

        }


        if(articleItem.get(position).getAheight()==null ||  articleItem.get(position).getAwidth()==null){
            // The card spans two columns, so the override width is half the screen width; a
            // 1080-pixel screen gives 540. The fallback hands aheight 120, 120 and that half
            // width.
            Glide.with(context).load(articleItem.get(position).getMimgurl()).override(ScreenUtils.getScreenWidth((Activity) context)/2, ScreenUtils.aheight(120, 120, ScreenUtils.getScreenWidth((Activity) context)/2)).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.shopMedicationIv);

        }else{
            // Here aheight gets the parsed dimensions with the full screen width, and its result
            // is halved afterwards to match the half-width box.
            Glide.with(context).load(articleItem.get(position).getMimgurl()).override(ScreenUtils.getScreenWidth((Activity) context)/2, ScreenUtils.aheight(Integer.parseInt(articleItem.get(position).getAheight()), Integer.parseInt(articleItem.get(position).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))/2).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.shopMedicationIv);

        }

        holder.shopMedicationPriceTv.setText(articleItem.get(position).getMprice());
        // Html.fromHtml renders three bold segments, company name, drug name and drugs number,
        // with the drug name in a different colour from the other two and each pair separated by
        // four &nbsp entities.
        holder.shopMedicationCompanyTv.setText(Html.fromHtml("<b><font color=#656565>" + articleItem.get(position).getMcompanyname() + "</b><font/>" +
                "&nbsp&nbsp&nbsp&nbsp<b><font color=#1d82d2>" + articleItem.get(position).getMdrugname() + "</b><font/>" +
                "&nbsp&nbsp&nbsp&nbsp<b><font color=#656565>" + articleItem.get(position).getMdrugsnumber() + "</b><font/>"));


        holder.shopMedicationDescTv.setText(articleItem.get(position).getMdesc());

        holder.shopMedicationDescTv.setText(articleItem.get(position).getMdesc());

        // Consult opens getAsklink and buy opens getMbuylink, each passed to WebViewActivity under
        // the alink key.
        holder.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("alink", articleItem.get(position).getAsklink());
                context.startActivity(i);
            }
        });

        holder.shopBuyDrugsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("alink", articleItem.get(position).getMbuylink());
                context.startActivity(i);

            }
        });

    }

    //药品左侧带图片
    private void bindHoldermedicationleftimg(Holdermedicationleftimg holder, int position) {
        // Binds the medication row with its image on the left: header, image at Glide's own
        // sizing, price, describe, unit and company texts, and a consult button. Hidden headers
        // use INVISIBLE here.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);

        }


        Glide.with(context).load(articleItem.get(position).getMimgurl()).into(holder.shopMedicationIv);

        holder.shopMedicationPriceTv.setText(articleItem.get(position).getMprice());
        holder.shopMedicationDescTv.setText(articleItem.get(position).getMdesc());
        holder.shopMedicationUnitTv.setText(articleItem.get(position).getMdrugsnumber());
        holder.shopMedicationCompanyTv.setText(articleItem.get(position).getMcompanyname());



        // This consult button ignores the item's links: it calls ActivityGoto.style with the fixed
        // style "14", the title 免费咨询 and an empty id, so every row of this type leads to the same
        // destination.
        holder.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityGoto.style((Activity) context, "14","免费咨询", "");

            }
        });

    }

    //药品右侧带图片
    private void bindHoldermedicationrightimg(Holdermedicationrightimg holder, int position) {
        // Binds the medication row with its image on the right: header, image, price, the company
        // name in the name view, and consult and buy buttons. Hidden headers use INVISIBLE here.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);

        }


        Glide.with(context).load(articleItem.get(position).getMimgurl()).into(holder.shopMedicationIv);

        holder.shopMedicationPriceTv.setText(articleItem.get(position).getMprice());
        holder.shopMedicationNameTv.setText(articleItem.get(position).getMcompanyname());


        // Consult and buy are wired as in the two-column card: ask link and buy link, each opened
        // in WebViewActivity under alink.
        holder.shopMedicationZixunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("alink", articleItem.get(position).getAsklink());
                context.startActivity(i);
            }
        });

        holder.shopBuyDrugsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("alink", articleItem.get(position).getMbuylink());
                context.startActivity(i);
            }
        });

    }

    //右侧图片的视频样式
    private void bindHolderVideoRightImg(HolderVideoRightImg holder, int position) {
        // Binds the video row with its picture on the right: header, image from getMimgurl, title
        // and date. Hidden headers use INVISIBLE here.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);

        }


        Glide.with(context).load(articleItem.get(position).getMimgurl()).into(holder.recommendVideoIv);


        holder.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());
        holder.homeRequiredDateTv1.setText(articleItem.get(position).getAdate());
    }

    //限时听课的视频样式
    private void bindHolderVideoLimittime(HolderVideoLimittime holder, int position) {
        // Binds a time-limited lesson row: header, cover, video tag, running time and title, a
        // countdown or ended label computed from two timestamps held by the item, the date and
        // limit tag texts, and a cover tap that opens VideoRoomActivity.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);

        }


        Glide.with(context).load(articleItem.get(position).getAimgurl()).into(holder.recommendVideoIv);

        holder.videoTagTv.setText(articleItem.get(position).getAvideotag());
        holder.videoTotaltimeTv.setText(articleItem.get(position).getArunningtime());
        holder.recommendVideoTitleTv.setText(articleItem.get(position).getAtitle());

        // Both timestamps are parsed with this pattern, so getAactivitytime and getAcurrentnet
        // must read as year年month月day日 followed by 24-hour hours, minutes and seconds. Both are
        // read in the same default time zone, so their difference does not depend on it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date startDate;
        Date endDate;
        try {
            startDate = sdf.parse(articleItem.get(position).getAactivitytime());
            // Milliseconds are cut to whole seconds before comparing, so both values are truncated
            // the same way.
            long startLong = startDate.getTime() / 1000;//活动时间 转成秒

            endDate = sdf.parse(articleItem.get(position).getAcurrentnet());
            long endLong = endDate.getTime() / 1000;//当前时间 转成秒

            // An activity time earlier than the current time means the activity has passed and the
            // label reads 活动已结束. Otherwise CountDownUtils receives the remaining seconds; example:
            // activity 12:00:00 and current 11:58:30 give 90. Equal times go to the countdown
            // branch with zero.
            if (startLong < endLong) {
                //活动已过期
                holder.limittimeTv.setText("活动已结束");

            } else {
                //开始倒计时
                new CountDownUtils(startLong - endLong, holder.limittimeTv).startCount();


            }


        } catch (ParseException e) {
            // A parse failure only prints the stack trace; the label is not set by this bind, and
            // the rest of the row is still filled in below.
            e.printStackTrace();
        }


        holder.homeRequiredDateTv1.setText(articleItem.get(position).getAdate());
        holder.videoLimitTagTv.setText(articleItem.get(position).getAvideolimittag());


        // Only the cover image is the tap target for this row.
        holder.recommendVideoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(context, VideoRoomActivity.class);
                i.putExtra("aid", articleItem.get(position).getAid());
                i.putExtra("categorytitle", articleItem.get(position).getGtitle() + "详情");
                context.startActivity(i);
            }
        });

    }
    //tags创建

    private void bindHolderTags(HolderTags holder, int position) {
        // Binds a one-column tag row: header, the tag name as text, and a tap that opens
        // getTaglink in WebViewActivity. Hidden headers use INVISIBLE here.
        if (position == 0 || (position > 0 && !(articleItem.get(position).getGtitle() == null) && !(articleItem.get(position).getGid() == null) && !articleItem.get(position).getGid().equals(articleItem.get(position - 1).getGid()))) {
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView article = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            article.setText(articleItem.get(position).getGtitle());
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mgstyle = "";
                    if (articleItem.get(position).getGstyle() == null) {
                        mgstyle = "8";
                    } else {
                        mgstyle = articleItem.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, mgstyle, articleItem.get(position).getGtitle(), articleItem.get(position).getGid());
                }
            });

            if ("0".equals(articleItem.get(position).getGisfree())) {//判断是不是收费的  0为免费
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            } else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);

        }

        // The same text view shows the tag name and takes the tap.
        holder.homeRequiredArticleTv6.setText(articleItem.get(position).getTagname());

        holder.homeRequiredArticleTv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("alink", articleItem.get(position).getTaglink());
                context.startActivity(i);
            }
        });
    }


    //跳转页面的点击事件

    class MypOnclickListener implements View.OnClickListener {
        /**
         * On click, ActivityGoto.style receives style in the slot the header listeners fill with
         * gstyle and key in the slot they fill with gtitle, followed by an empty id.
         */
        String key, style;

        public MypOnclickListener(String key, String style) {
            this.key = key;
            this.style = style;
        }

        @Override
        public void onClick(View v) {
            ActivityGoto.style((Activity) context, style, key, "");
        }
    }

    //防癫痫百科头部样式
    public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder {
        /**
         * Holder for the head layout; all lookups happen once in the constructor, so a bind only
         * sets content.
         */
        ImageView epliepsywikiIv;
        TextView epliepsywikiTv;

        /**
         * Each holder in this adapter keeps the same two header views, homeTopArticleColumnLl and
         * homeArticleMoreTv, which is what lets every bind method run the shared header logic.
         */
        LinearLayout homeTopArticleColumnLl;

        TextView homeArticleMoreTv;


        public HolderTopimgBodyArticle(@NonNull View itemView) {


            super(itemView);
            epliepsywikiIv= (ImageView) itemView.findViewById(R.id.epliepsywiki_iv);
            epliepsywikiTv = (TextView) itemView.findViewById(R.id.epliepsywiki_tv);

            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);

        }
    }

    /**
     * Holder for the basic article card. home_required_article_card is cast to LinearLayout, so in
     * that layout the id has to name a LinearLayout.
     */
    public class HolderArticle extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv;
        TextView homeRequiredTitleTv;
        TextView homeRequiredDescTv;
        LinearLayout homeRequiredArticleCard;

        LinearLayout homeTopArticleColumnLl;

        TextView homeArticleMoreTv;


        public HolderArticle(@NonNull View itemView) {


            super(itemView);
            homeRequiredArticleIv = (ImageView) itemView.findViewById(R.id.home_required_article_iv);
            homeRequiredTitleTv = (TextView) itemView.findViewById(R.id.home_required_title_tv);
            homeRequiredDescTv = (TextView) itemView.findViewById(R.id.home_required_desc_tv);
            homeRequiredArticleCard = (LinearLayout) itemView.findViewById(R.id.home_required_article_card);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Holder for the picture-and-title card; it has no describe view.
     */
    public class HolderArticle1 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv1;
        TextView homeRequiredTitleTv1;

        LinearLayout homeRequiredArticleCard1;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;


        public HolderArticle1(@NonNull View itemView) {
            super(itemView);
            homeRequiredArticleIv1 = (ImageView) itemView.findViewById(R.id.home_required_article_iv1);
            homeRequiredTitleTv1 = (TextView) itemView.findViewById(R.id.home_required_title_tv1);

            homeRequiredArticleCard1 = (LinearLayout) itemView.findViewById(R.id.home_required_article_card1);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Holder for the wide-picture article. HolderArticle4 looks up the same ids because both types
     * inflate the item2 layout.
     */
    public class HolderArticle2 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv2;
        TextView homeRequiredTitleTv2;
        TextView homeRequiredDescTv2;

        TextView homeRequiredAsourceTv2;
        TextView homeRequiredAdateTv2;
        LinearLayout homeRequiredArticleLl2;
        LinearLayout homeTopArticleColumnLl;

        TextView homeArticleMoreTv;


        public HolderArticle2(@NonNull View itemView) {


            super(itemView);
            homeRequiredArticleIv2 = (ImageView) itemView.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2 = (TextView) itemView.findViewById(R.id.home_required_title_tv2);
            homeRequiredDescTv2 = (TextView) itemView.findViewById(R.id.home_required_desc_tv2);
            homeRequiredAsourceTv2 = (TextView) itemView.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2 = (TextView) itemView.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2 = (LinearLayout) itemView.findViewById(R.id.home_required_article_ll2);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);

            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    //图片在左边
    public class HolderArticle3 extends RecyclerView.ViewHolder {
        /**
         * Holder for the left-picture article, reading the item3 layout's views.
         */
        ImageView homeRequiredArticleIv3;
        TextView homeRequiredTitleTv3;

        TextView homeRequiredAsourceTv3;
        TextView homeRequiredAdateTv3;
        LinearLayout homeRequiredArticleLl3;
        LinearLayout homeTopArticleColumnLl;

        TextView homeArticleMoreTv;


        public HolderArticle3(@NonNull View itemView) {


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
     * Holder for the picture-only type; homeRequiredLl2 is the extra reference its binder needs to
     * hide the text block of the shared item2 layout.
     */
    public class HolderArticle4 extends RecyclerView.ViewHolder {
        ImageView homeRequiredArticleIv2;
        TextView homeRequiredTitleTv2;
        TextView homeRequiredAsourceTv2;
        TextView homeRequiredAdateTv2;
        LinearLayout homeRequiredArticleLl2;
        LinearLayout homeRequiredLl2;

        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;


        public HolderArticle4(@NonNull View itemView) {
            super(itemView);
            homeRequiredArticleIv2 = (ImageView) itemView.findViewById(R.id.home_required_article_iv2);
            homeRequiredTitleTv2 = (TextView) itemView.findViewById(R.id.home_required_title_tv2);
            homeRequiredAsourceTv2 = (TextView) itemView.findViewById(R.id.home_required_asource_tv2);
            homeRequiredAdateTv2 = (TextView) itemView.findViewById(R.id.home_required_adate_tv2);
            homeRequiredArticleLl2 = (LinearLayout) itemView.findViewById(R.id.home_required_article_ll2);
            homeRequiredLl2 = (LinearLayout) itemView.findViewById(R.id.home_required_ll2);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }

    }

    /**
     * Holder for the single text line; apart from the header views, its text view is the only
     * reference.
     */
    public class HolderArticle5 extends RecyclerView.ViewHolder {
        TextView homeRequiredArticleTv5;
        LinearLayout homeTopArticleColumnLl;

        TextView homeArticleMoreTv;


        public HolderArticle5(@NonNull View itemView) {
            super(itemView);
            homeRequiredArticleTv5 = (TextView) itemView.findViewById(R.id.home_required_article_tv5);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    /**
     * Holder for the multi-image article. The constructor fixes the nested grid's layout params
     * once, while bindHolderArticle6 supplies a new manager and adapter on every bind.
     */
    public class HolderArticle6 extends RecyclerView.ViewHolder {


        RecyclerView itemRecyclerviewGrid;
        TextView homeRequiredTitleTv6;
        TextView homeRequiredAsourceTv6;
        TextView homeRequiredAdateTv6;
        LinearLayout hraiLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        private final int ONE_LINE_SHOW_NUMBER = 5;


        public HolderArticle6(@NonNull View itemView) {
            super(itemView);


            homeRequiredTitleTv6 = itemView.findViewById(R.id.home_required_title_tv6);
            homeRequiredAsourceTv6 = itemView.findViewById(R.id.home_required_asource_tv6);
            homeRequiredAdateTv6 = itemView.findViewById(R.id.home_required_adate_tv6);
            hraiLl = (LinearLayout) itemView.findViewById(R.id.hrai_ll);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);

            itemRecyclerviewGrid = (RecyclerView) itemView.findViewById(R.id.item_recyclerview_grid);

            // The nested grid gets wrap-content size and margins of 30 left and right and 15 top
            // and bottom, replacing the params from the layout. setMargins takes pixels, so the
            // gap shrinks on denser screens.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            lp.setMargins(30, 15, 30, 15);
            itemRecyclerviewGrid.setLayoutParams(lp);
        }


    }

    //视频
    public class HolderVideo extends RecyclerView.ViewHolder {
        /**
         * Holder for the two-column video card; videoRl is the whole-card tap target.
         */
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView recommendVideoDescTv;
        RelativeLayout videoRl;
        LinearLayout homeTopArticleColumnLl;

        TextView homeArticleMoreTv;


        public HolderVideo(@NonNull View itemView) {

            super(itemView);
            recommendVideoIv = itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = itemView.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = itemView.findViewById(R.id.recommend_video_desc_tv);
            videoRl = itemView.findViewById(R.id.video_rl);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    //医生
    public class HolderDoctor extends RecyclerView.ViewHolder {

        /**
         * Holder for the doctor card. The consult view is a SuperButton and the card root a
         * CardView, and each gets its own listener in bindHolderDoctor.
         */
        ImageView professorItemImg;
        TextView professorItemName;
        TextView professorItemPostion;
        TextView professorItemHot;
        TextView professorItemBookingNumber;
        TextView professorItemHospital;
        TextView professorItemSection;
        TextView professorItemDesc;
        SuperButton professorItemConsult;
        TextView professorItemScore;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        CardView homeRequiredArticleCard;


        public HolderDoctor(@NonNull View itemview) {
            super(itemview);
            professorItemImg = (ImageView) itemview.findViewById(R.id.professor_item_img);
            professorItemName = (TextView) itemview.findViewById(R.id.professor_item_name);
            professorItemPostion = (TextView) itemview.findViewById(R.id.professor_item_postion);
            professorItemHot = (TextView) itemview.findViewById(R.id.professor_item_hot);
            professorItemBookingNumber = (TextView) itemview.findViewById(R.id.professor_item_booking_number);
            professorItemHospital = (TextView) itemview.findViewById(R.id.professor_item_hospital);
            professorItemSection = (TextView) itemview.findViewById(R.id.professor_item_section);
            professorItemDesc = (TextView) itemview.findViewById(R.id.professor_item_desc);
            professorItemConsult = (SuperButton) itemview.findViewById(R.id.professor_item_consult);
            professorItemScore = (TextView) itemview.findViewById(R.id.professor_item_score);
            homeTopArticleColumnLl = (LinearLayout) itemview.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemview.findViewById(R.id.home_article_more_tv);
            homeRequiredArticleCard = itemview.findViewById(R.id.home_required_article_card);


        }
    }

    //医院
    public class HolderHospital extends RecyclerView.ViewHolder {

        /**
         * Holder for the hospital card; hospitalLl is the tap target.
         */
        ImageView hospitalItemIv;
        TextView hospitalTitleTv;
        TextView hospitalGradeTv;
        TextView hospitalNatureTv;
        TextView hospitalDescTv;
        LinearLayout hospitalLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;


        public HolderHospital(@NonNull View itemview) {

            super(itemview);
            hospitalItemIv = itemview.findViewById(R.id.hospital_item_iv);
            hospitalTitleTv = itemview.findViewById(R.id.hospital_title_tv);
            hospitalGradeTv = itemview.findViewById(R.id.hospital_grade_tv);
            hospitalNatureTv = itemview.findViewById(R.id.hospital_nature_tv);
            hospitalDescTv = itemview.findViewById(R.id.hospital_desc_tv);
            hospitalLl = (LinearLayout) itemview.findViewById(R.id.hospital_ll);
            homeTopArticleColumnLl = (LinearLayout) itemview.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemview.findViewById(R.id.home_article_more_tv);
        }
    }

    //    付费文章
    public class HolderArticlePay extends RecyclerView.ViewHolder {
        /**
         * Holder for the paid article row; homeClassroomArticleLl is the tap target.
         */
        ImageView homeClassroomArticleIv;
        TextView homeClassroomTitleTv;

        TextView homeClassroomDescTv;
        TextView homeClassroomPriceTv;
        LinearLayout homeClassroomArticleLl;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;


        public HolderArticlePay(@NonNull View itemView) {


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

    //付费视频
    public class HolderVideoPay extends RecyclerView.ViewHolder {
        /**
         * Holder for the paid video lesson; recommendVideoApubheadpicurlCv receives the image from
         * getApubheadpicurl.
         */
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


        public HolderVideoPay(@NonNull View itemView) {

            super(itemView);
            recommendVideoIv = itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = itemView.findViewById(R.id.recommend_video_title_tv);
            recommendVideoDescTv = itemView.findViewById(R.id.recommend_video_desc_tv);
            recommendVideoGlanceTv = (TextView) itemView.findViewById(R.id.recommend_video_glance_tv);
            recommendVideoLectureTv = (TextView) itemView.findViewById(R.id.recommend_video_lecture_tv);

            recommendVideoApriceTv = (TextView) itemView.findViewById(R.id.recommend_video_aprice_tv);
            recommendVideoApubheadpicurlCv = itemView.findViewById(R.id.recommend_video_apubheadpicurl_cv);
            videoLessonLl = (LinearLayout) itemView.findViewById(R.id.video_lesson_ll);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
        }
    }

    //临床用药
    public class Holdermedication extends RecyclerView.ViewHolder {
        /**
         * Holder for the two-column medication card with consult and buy buttons.
         */
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView shopBuyDrugsTv; //购买药物
        LinearLayout shopMdicationLl;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;


        public Holdermedication(@NonNull View itemView) {


            super(itemView);
            shopMedicationIv = (ImageView) itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv = itemView.findViewById(R.id.shop_medication_price_tv);
            shopMedicationCompanyTv = (TextView) itemView.findViewById(R.id.shop_medication_company_tv);
            shopMedicationDescTv = itemView.findViewById(R.id.shop_medication_desc_tv);
            shopMedicationZixunTv = itemView.findViewById(R.id.shop_medication_zixun_tv);

            shopBuyDrugsTv = itemView.findViewById(R.id.shop_buy_drugs_tv);
            shopMdicationLl = itemView.findViewById(R.id.shop_medication_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    //药品带图片,图片放在左侧
    public class Holdermedicationleftimg extends RecyclerView.ViewHolder {
        /**
         * Holder for the left-image medication row: it has a unit view and no buy button, matching
         * what its binder sets.
         */
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationCompanyTv;
        TextView shopMedicationDescTv;
        TextView shopMedicationZixunTv;
        TextView shopMedicationUnitTv;//计价单位

        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;


        public Holdermedicationleftimg(@NonNull View itemView) {


            super(itemView);
            shopMedicationIv = (ImageView) itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv = itemView.findViewById(R.id.shop_medication_price_tv);
            shopMedicationCompanyTv = (TextView) itemView.findViewById(R.id.shop_medication_company_tv);
            shopMedicationDescTv = itemView.findViewById(R.id.shop_medication_desc_tv);
            shopMedicationZixunTv = itemView.findViewById(R.id.shop_medication_zixun_tv);

            shopMedicationUnitTv = itemView.findViewById(R.id.shop_medication_unit_tv);

            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    //药品带图片,图片放在右侧
    public class Holdermedicationrightimg extends RecyclerView.ViewHolder {
        /**
         * Holder for the right-image medication row; its name view receives the company name from
         * bindHoldermedicationrightimg.
         */
        ImageView shopMedicationIv;
        TextView shopMedicationPriceTv;
        TextView shopMedicationNameTv;
        TextView shopMedicationZixunTv;
        TextView shopBuyDrugsTv; //购买药物
        LinearLayout shopMdicationLl;
        TextView homeArticleMoreTv;

        LinearLayout homeTopArticleColumnLl;


        public Holdermedicationrightimg(@NonNull View itemView) {


            super(itemView);
            shopMedicationIv = (ImageView) itemView.findViewById(R.id.shop_medication_iv);
            shopMedicationPriceTv = itemView.findViewById(R.id.shop_medication_price_tv);

            shopMedicationNameTv = itemView.findViewById(R.id.shop_medication_name_tv);
            shopMedicationZixunTv = itemView.findViewById(R.id.shop_medication_zixun_tv);

            shopBuyDrugsTv = itemView.findViewById(R.id.shop_buy_drugs_tv);
            shopMdicationLl = itemView.findViewById(R.id.shop_medication_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }


    //限时听课
    public class HolderVideoLimittime extends RecyclerView.ViewHolder {
        /**
         * Holder for the time-limited lesson; limittimeTv is the view handed to CountDownUtils or
         * set to the ended label.
         */
        ImageView recommendVideoIv;
        TextView videoTagTv;
        TextView videoTotaltimeTv;
        TextView recommendVideoTitleTv;
        TextView limittimeTv;
        TextView homeRequiredDateTv1;
        TextView videoLimitTagTv;

        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;


        public HolderVideoLimittime(@NonNull View itemView) {

            super(itemView);
            recommendVideoIv = itemView.findViewById(R.id.recommend_video_iv);
            videoTagTv = itemView.findViewById(R.id.video_tag_tv);

            videoTotaltimeTv = itemView.findViewById(R.id.video_totaltime_tv);
            recommendVideoTitleTv = itemView.findViewById(R.id.recommend_video_title_tv);
            limittimeTv = itemView.findViewById(R.id.limittime_tv);
            homeRequiredDateTv1 = itemView.findViewById(R.id.home_required_date_tv1);
            videoLimitTagTv = itemView.findViewById(R.id.video_limit_tag_tv);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    //视频(图片在右边显示)
    public class HolderVideoRightImg extends RecyclerView.ViewHolder {
        /**
         * Holder for the right-image video row.
         */
        ImageView recommendVideoIv;
        TextView recommendVideoTitleTv;
        TextView homeRequiredDateTv1;
        TextView homeRequiredSourceTv1;


        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;


        public HolderVideoRightImg(@NonNull View itemView) {

            super(itemView);
            recommendVideoIv = itemView.findViewById(R.id.recommend_video_iv);
            recommendVideoTitleTv = itemView.findViewById(R.id.recommend_video_title_tv);
            homeRequiredDateTv1 = itemView.findViewById(R.id.home_required_date_tv1);
            homeRequiredSourceTv1 = itemView.findViewById(R.id.home_required_source_tv1);

            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }

    //标签
    public class HolderTags extends RecyclerView.ViewHolder {

        /**
         * Holder for a tag: one text view for the tag name plus the shared header views.
         */
        TextView homeRequiredArticleTv6;
        TextView homeArticleMoreTv;
        LinearLayout homeTopArticleColumnLl;


        public HolderTags(@NonNull View itemView) {
            super(itemView);

            homeRequiredArticleTv6 = itemView.findViewById(R.id.home_required_article_tv6);
            homeArticleMoreTv = (TextView) itemView.findViewById(R.id.home_article_more_tv);
            homeTopArticleColumnLl = (LinearLayout) itemView.findViewById(R.id.home_top_article_column_ll);
        }
    }


}
