/*
 * Binds a list of ArticleItem records into rows of one inflated layout, showing each row as a
 * voice answer, an eye-care Q&A card or a user question, depending on the qastate string given at
 * construction. onCreateViewHolder builds a QalistVerticalItem that looks up every child view
 * once, and onBindViewHolder passes it to bindQalistVertical. That method fills in text and
 * images, picks which blocks are visible for the mode and wires the click handlers. Voice and
 * praise taps go to listener interfaces supplied by the caller, while detail, consult and booking
 * taps start activities directly from the stored context. The list is kept by reference, so items
 * the caller changes in it are read on the next bind.
 */
package com.sollevik.dxyz.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerComment;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerPraise;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerVoice;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.QuestionAnswerActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.ExpandableTextView;
import com.sollevik.dxyz.ui.widget.GlideCircleTransform;
import com.wx.goodview.GoodView;

import java.util.ArrayList;

public class QalistVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, which may be null; getItemCount
     * guards against a null list, but binding does not.
     */
    ArrayList<ArticleItem> marticleItem = new ArrayList<>();
    Context mcontext;
    /**
     * Expected to be "eye", "voice" or "talk". It must be non-null, because equals is called on it
     * both during binding and inside the detail click handlers.
     */
    String qastate;
    /**
     * Replaced by a new instance on every bind. The praise handler reads this field when it is
     * tapped, so it uses the instance created by the most recent bind, which may belong to a
     * different row.
     */
    GoodView mGoodView;
    private ItemClickListenerVoice mListener;
    private ItemClickListenerPraise mListenerPraise;
    private ItemClickListenerComment mListenerComment;

    /**
     * The praise listener is fixed here, while the voice and comment listeners are set afterwards
     * through the setOnItemClickListener overloads.
     */
    public QalistVerticalAdapter(ArrayList<ArticleItem> marticleItem, Context mcontext, String qastate, ItemClickListenerPraise mListenerPraise) {
        this.marticleItem = marticleItem;
        this.mcontext = mcontext;
        this.qastate = qastate;
        this.mListenerPraise = mListenerPraise;
    }
    /**
     * The two overloads are told apart only by the static type of the argument, so a bare null
     * argument would not compile without a cast.
     */
    public void setOnItemClickListener(ItemClickListenerComment mListenerComment) {
        this.mListenerComment=mListenerComment;
    }
    public void setOnItemClickListener(ItemClickListenerVoice mListener) {
        this.mListener=mListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is ignored. attachToRoot is false because
        // RecyclerView attaches the row itself.
        QalistVerticalItem qalistVerticalItem = new QalistVerticalItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_voice_eye_qa, parent, false));
        return qalistVerticalItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates QalistVerticalItem.
        bindQalistVertical((QalistVerticalItem) holder, position);
    }

    /**
     * Runs on every bind, including for recycled holders. Each listener captures the position
     * passed in here, so a tap reads marticleItem at that index when it happens.
     */
    public void bindQalistVertical(final QalistVerticalItem holder, final int position) {
        mGoodView = new GoodView(mcontext);
        holder.articleTv.setText(marticleItem.get(position).getAtitle());
        holder.doctorAsourceTv.setText(marticleItem.get(position).getDname());
        Glide.with(mcontext).load(marticleItem.get(position).getDimgurl()).into(holder.doctorHeadIv);
        holder.doctorPostionTv.setText(marticleItem.get(position).getDposition());
        // A fixed label is prepended to the date, so an adate of "2-3" shows as "时间：2-3".
        holder.doctorscineceDateTv.setText("时间：" + marticleItem.get(position).getAdate());
        holder.praisePage.setText(marticleItem.get(position).getAlikenumber());
        holder.doctorscineceDsectionTv.setText(marticleItem.get(position).getDsection());
        holder.gtitleTv.setCenterString(marticleItem.get(position).getGtitle());
        Glide.with(mcontext).load(marticleItem.get(position).getAimgurl()).into(holder.doctorVoiceIv);
        holder.playnumbersTv.setText(marticleItem.get(position).getAglancenumber());
        // Both counters show the same view count, so the count appears whichever mode block is
        // visible.
        holder.playeyenumbersTv.setText(marticleItem.get(position).getAglancenumber());
        holder.mVolumeView.setVisibility(View.VISIBLE);
        // Resets the wave to its still frame, because a recycled holder may still show the
        // animated GIF started by an earlier tap.
        Glide.with(mcontext).load(R.mipmap.yinlang1).into(holder.mVolumeView);
        Glide.with(mcontext).load(marticleItem.get(position).getAimgurl()).into(holder.qaImg);//眼科QA头像
        holder.doctorVoiceBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The GIF starts only when a voice listener exists; the listener receives the
                    // stop icon and the wave view so it can control playback state itself.
                    Glide.with(mcontext).load(R.mipmap.yinlang).asGif().into(holder.mVolumeView);
                    mListener.Onclick(view, position, marticleItem.get(position).getAdescribe(), holder.voicestopIv, holder.mVolumeView);
                }
            }
        });
        // Only the first wave view is used; the second is kept hidden on every bind.
        holder.mVolumeView1.setVisibility(View.GONE);
        holder.doctorVoiceBgeye.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View view) {
                if (mListener != null) {

                    Glide.with(mcontext).load(R.mipmap.yinlang).asGif().into(holder.mVolumeView);
                    // Passes the eye-card stop icon but the same first wave view as the voice
                    // block.
                    mListener.Onclick(view, position, marticleItem.get(position).getAdescribe(), holder.voicestopeyeIv, holder.mVolumeView);
                }
            }
        });
   holder.professorItemConsult.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View view) {
           // The "alink" extra carries the doctor's business link, not the article link used by
           // the detail screens.
           Intent intent=new Intent(mcontext,WebViewActivity.class);
           intent.putExtra("alink", marticleItem.get(position).getDbusinesslink());
           mcontext.startActivity(intent);
       }
   });
        holder.professorItemBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires mcontext to be an Activity, otherwise this cast throws
                // ClassCastException when the button is tapped.
                ActivityGoto.style((Activity) mcontext, "15", mcontext.getString(R.string.toolbar_freeappointment),"");
            }
        });
        // Eye mode shows the Q&A card without the asker avatar, the answer text, the eye voice
        // background and the detail link, and it shows the consult button.
        if (qastate.equals("eye")) {
            holder.doctorVoiceLl.setVisibility(View.GONE);
            holder.doctorEyeQaLl.setVisibility(View.VISIBLE);
            holder.useraskHeadIv.setVisibility(View.GONE);
            holder.doctorAnswerTv.setVisibility(View.GONE);
            holder.doctorVoiceBgeye.setVisibility(View.GONE);
            holder.clickDetailTv.setVisibility(View.GONE);
            holder.professorItemConsult.setVisibility(View.VISIBLE);//眼科QA显示咨询按钮
        } else if (qastate.equals("voice")) {
            holder.doctorVoiceLl.setVisibility(View.VISIBLE);
            holder.doctorEyeQaLl.setVisibility(View.GONE);
        } else if (qastate.equals("talk")) {
            holder.doctorVoiceLl.setVisibility(View.GONE);
            holder.doctorEyeQaLl.setVisibility(View.VISIBLE);
            holder.useraskHeadIv.setVisibility(View.VISIBLE);
            // Loads the asker's avatar, cropped to a circle, into the same view that received the
            // doctor image above; the newer Glide request replaces the earlier one on that target.
            Glide.with(mcontext).load(marticleItem.get(position).getApubheadpicurl()).
                    bitmapTransform(new GlideCircleTransform(mcontext)).placeholder(R.mipmap.ic_launcher).into(holder.doctorHeadIv);
            holder.doctorTitleqaTv.setVisibility(View.GONE);
            holder.doctorAnswerTv.setVisibility(View.GONE);
            holder.doctorVoiceBgeye.setVisibility(View.GONE);
            holder.clickDetailTv.setVisibility(View.VISIBLE);
            holder.professorItemConsult.setVisibility(View.GONE);
        }
        // Lets the user switch a row to the Q&A card by hand, whatever the mode chose; the headset
        // icon below switches it back.
        holder.doctorEyeQaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.doctorVoiceLl.setVisibility(View.GONE);
                holder.doctorEyeQaLl.setVisibility(View.VISIBLE);
            }
        });
        holder.doctorEyeQaQtv.setText(marticleItem.get(position).getAtitle());
        holder.doctorEyeQaAtv.setText(marticleItem.get(position).getAdescribe());
        holder.doctorHeadsetQaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.doctorVoiceLl.setVisibility(View.VISIBLE);
                holder.doctorEyeQaLl.setVisibility(View.GONE);
            }
        });
        // Opens the Q&A screen with the article id turned into a String, for example id 42 becomes
        // "42".
        holder.doctorVoiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mcontext, QuestionAnswerActivity.class);
                intent.putExtra("aid", marticleItem.get(position).getAid() + "");//将点击的文章id传到文章详情
                mcontext.startActivity(intent);
            }
        });
        // In talk mode the full item is passed to DetailActivity, with "详情" appended to the
        // category title; in every other mode only the id is sent to the Q&A screen.
        holder.clickDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(qastate.equals("talk")){
                    Intent intent = new Intent();
                    intent.setClass(mcontext, DetailActivity.class);
                    intent.putExtra("aid",marticleItem.get(position).getAid()+"");//将点击的文章id传到文章详情
                    intent.putExtra("atitle", marticleItem.get(position).getAtitle()+"");//传标题
                    intent.putExtra("adesc", marticleItem.get(position).getAdescribe()+"");//传描述
                    intent.putExtra("aphoto", marticleItem.get(position).getAimgurl()+"");//传图片
                    intent.putExtra("alink", marticleItem.get(position).getAlink());//链接
                    intent.putExtra("gstyle", marticleItem.get(position).getGstyle());
                    intent.putExtra("categorygtitle", marticleItem.get(position).getGtitle()+"详情");//标题
                    mcontext.startActivity(intent);
                }else{
                    Intent intent=new Intent(mcontext,QuestionAnswerActivity.class);
                    intent.putExtra("aid",marticleItem.get(position).getAid()+"");//将点击的文章id传到文章详情
                    mcontext.startActivity(intent);
                }
            }
        });
        // Does the same routing as the detail link, so tapping the answer text behaves like
        // tapping "click detail".
        holder.doctorEyeQaAtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(qastate.equals("talk")){
                    Intent intent = new Intent();
                    intent.setClass(mcontext, DetailActivity.class);
                    intent.putExtra("aid",marticleItem.get(position).getAid()+"");//将点击的文章id传到文章详情
                    intent.putExtra("atitle", marticleItem.get(position).getAtitle()+"");//传标题
                    intent.putExtra("adesc", marticleItem.get(position).getAdescribe()+"");//传描述
                    intent.putExtra("aphoto", marticleItem.get(position).getAimgurl()+"");//传图片
                    intent.putExtra("alink", marticleItem.get(position).getAlink());//链接
                    intent.putExtra("gstyle", marticleItem.get(position).getGstyle());
                    intent.putExtra("categorygtitle", marticleItem.get(position).getGtitle()+"详情");//标题
                    mcontext.startActivity(intent);
                }else{
                    Intent intent=new Intent(mcontext,QuestionAnswerActivity.class);
                    intent.putExtra("aid",marticleItem.get(position).getAid()+"");//将点击的文章id传到文章详情
                    mcontext.startActivity(intent);
                }
            }
        });
        // Tapping the question title also does the same routing as the detail link.
        holder.doctorEyeQaQtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(qastate.equals("talk")){
                    Intent intent = new Intent();
                    intent.setClass(mcontext, DetailActivity.class);
                    intent.putExtra("aid",marticleItem.get(position).getAid()+"");//将点击的文章id传到文章详情
                    intent.putExtra("atitle", marticleItem.get(position).getAtitle()+"");//传标题
                    intent.putExtra("adesc", marticleItem.get(position).getAdescribe()+"");//传描述
                    intent.putExtra("aphoto", marticleItem.get(position).getAimgurl()+"");//传图片
                    intent.putExtra("alink", marticleItem.get(position).getAlink());//链接
                    intent.putExtra("gstyle", marticleItem.get(position).getGstyle());
                    intent.putExtra("categorygtitle", marticleItem.get(position).getGtitle()+"详情");//标题
                    mcontext.startActivity(intent);
                }else{
                    Intent intent=new Intent(mcontext,QuestionAnswerActivity.class);
                    intent.putExtra("aid",marticleItem.get(position).getAid()+"");//将点击的文章id传到文章详情
                    mcontext.startActivity(intent);
                }
            }
        });

        holder.collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点赞+1;
                ((ImageView)view).setImageResource(R.mipmap.icon_video_heart2);//点赞后改变图标
                // Shows a floating "+1" text in red at size 12, anchored to the tapped view.
                mGoodView.setTextInfo("点赞+1", Color.parseColor("#f66467"),12);
                mGoodView.show(view);
                if (mListenerPraise != null) {
                    mListenerPraise.Onclick(view,marticleItem.get(position));
                    // Shows the stored like count plus one without changing the item, so "12"
                    // shows as 13. The text must parse as an int, or parseInt throws
                    // NumberFormatException.
                    holder.praisePage.setText(Integer.toString(Integer.parseInt(marticleItem.get(position).getAlikenumber())+1) );
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView requests no rows and bind is never
        // called.
        if (marticleItem == null) {
            return 0;
        }
        return marticleItem.size();
    }

    /**
     * Holds references to the row's child views so that binding avoids repeated findViewById
     * lookups; it is created only by onCreateViewHolder.
     */
    public class QalistVerticalItem extends RecyclerView.ViewHolder {
        TextView articleTv;
        ImageView doctorVoiceIv;
        TextView playnumbersTv, playeyenumbersTv;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        LinearLayout doctorVoiceBg, doctorVoiceBgeye;
        ImageView voicestopIv, voicestopeyeIv;
        ImageView mVolumeView, mVolumeView1;
        ImageView doctorEyeQaIv;
        TextView doctorTitleqaTv, doctorAnswerTv;
        TextView doctorEyeQaQtv;
        ExpandableTextView doctorEyeQaAtv;
        ImageView doctorHeadsetQaIv;
        LinearLayout doctorVoiceLl, doctorEyeQaLl;
        SuperButton professorItemConsult;
        SuperButton professorItemBooking;
        ImageView doctorHeadIv;
        TextView doctorAsourceTv;
        TextView doctorPostionTv;
        TextView doctorscineceDateTv;
        ImageView useraskHeadIv;
        TextView clickDetailTv;
        ImageView qaImg;
        LinearLayout doctorEyeQaLlisshow;
        TextView praisePage;
        ImageView collection;
        TextView doctorscineceDsectionTv;
        SuperTextView gtitleTv;
        public QalistVerticalItem(View view) {
            super(view);
            // Each cast depends on the view type declared in the layout, and a missing id leaves
            // its field null, which makes binding throw on first use.
            articleTv = (TextView) view.findViewById(R.id.article_tv);
            doctorVoiceIv = (ImageView) view.findViewById(R.id.doctor_voice_iv);
            playnumbersTv = (TextView) view.findViewById(R.id.playnumbers_tv);
            playeyenumbersTv = (TextView) view.findViewById(R.id.playeyenumbers_tv);
            homeTopArticleColumnLl = (LinearLayout) view.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = (TextView) view.findViewById(R.id.home_article_more_tv);
            doctorVoiceBg = (LinearLayout) view.findViewById(R.id.doctor_voice_bg_LL);
            doctorVoiceBgeye = (LinearLayout) view.findViewById(R.id.doctor_voice_eye_bg_LL);
            voicestopIv = (ImageView) view.findViewById(R.id.voicestop_iv);
            voicestopeyeIv = (ImageView) view.findViewById(R.id.voicestop_eye_iv);
            mVolumeView = (ImageView) view.findViewById(R.id.move_wave_double);
            mVolumeView1 = (ImageView) view.findViewById(R.id.move_wave_double1);
            doctorEyeQaIv = (ImageView) view.findViewById(R.id.doctor_eye_qa_iv);
            doctorTitleqaTv = (TextView) view.findViewById(R.id.doctor_titleqa_tv_);
            doctorAnswerTv = (TextView) view.findViewById(R.id.doctor_answer_tv);
            doctorEyeQaQtv = (TextView) view.findViewById(R.id.doctor_eye_qa_qtv);
            doctorEyeQaAtv = (ExpandableTextView) view.findViewById(R.id.doctor_eye_qa_atv);
            doctorHeadsetQaIv = (ImageView) view.findViewById(R.id.doctor_headset_qa_iv);
            doctorVoiceLl = (LinearLayout) view.findViewById(R.id.doctor_voice_ll);
            doctorEyeQaLl = (LinearLayout) view.findViewById(R.id.doctor_eye_qa_ll);
            professorItemConsult = (SuperButton) view.findViewById(R.id.professor_item_consult);
            professorItemBooking = (SuperButton) view.findViewById(R.id.professor_item_booking);
            doctorHeadIv = (ImageView) view.findViewById(R.id.doctor_head_iv);
            doctorAsourceTv = (TextView) view.findViewById(R.id.doctor_asource_tv);
            doctorPostionTv = (TextView) view.findViewById(R.id.doctor_postion_tv);
            doctorscineceDateTv = (TextView) view.findViewById(R.id.doctorscinece_date_tv);
            useraskHeadIv = (ImageView) view.findViewById(R.id.userask_head_iv);
            clickDetailTv = (TextView) view.findViewById(R.id.click_detail_tv);
            qaImg = (ImageView) view.findViewById(R.id.qa_img);
            doctorEyeQaLlisshow = (LinearLayout) view.findViewById(R.id.doctor_eye_qa_llisshow);
            praisePage = (TextView) view.findViewById(R.id.praise_page);
            collection = (ImageView) view.findViewById(R.id.collection);
            doctorscineceDsectionTv=(TextView)view.findViewById(R.id.doctorscinece_dsection_tv);


            gtitleTv=(SuperTextView)view.findViewById(R.id.gtitle_tv);

        }
    }
}
