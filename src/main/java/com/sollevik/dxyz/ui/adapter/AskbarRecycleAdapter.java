/*
 * Drives the ask-bar detail screen, where one RecyclerView builds its rows from four lists that
 * addDatasone and addDatasother fill. getItemViewType and getItemCount both work out the layout
 * from askbar.size() and uaskanswer.size(). Row 0 shows the first article and the remaining
 * articles follow it. After them come one doctor row, one tag row, one row per answer and a final
 * submit row. onCreateViewHolder builds the holder for each type, and onBindViewHolder passes each
 * holder to its matching bind method. Tag taps and submit taps go to two callback interfaces set
 * through the overloaded setOnItemClickListener, while article taps open DetailActivity directly.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.bean.UserComment;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.view.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AskbarRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 该类主要用于处理问吧详情界面的RecycleView
     * 该RecycleView包括多种类型：
     * 头视图View（首篇文章图片、标题、简介、浏览数），
     * 文章标题内容View，
     * 推荐医生横向列表视图，
     * 问题分类标签视图，
     * 问题回答视图View，（可多个）
     * 提问提交视图View
     */
    private Context mContext;
    /**
     * Receives tag taps. It is read when the tag row binds, so it must be set before that bind or
     * no tag listener is attached.
     */
    OnItemClickListener mOnItemClickListener;
    /**
     * Receives the submit text. Like the tag listener, it is attached only if it is non-null when
     * the submit row binds.
     */
    AskSubmitOnItemClickListener mAskSubmitOnItemClickListener;

    //定义常量表示要返回的item类型
    public static final int TYPE_ARTICLE_HEAD = 1;
    public static final int TYPE_ARTICLE_BODY = 2;
    public static final int TYPE_DOCTOR = 3;
    public static final int TYPE_COMMENT_TAG = 4;
    public static final int TYPE_ASK_CONTENT = 5;
    public static final int TYPE_ASK_SUBMIT = 6;
    /**
     * Cache for the tag row: list holds the tag titles given to TagContainerLayout, and map keys
     * each tag index (an Integer) to that entry's gid, so a tap position can be turned back into
     * an id.
     */
    List<String> list = new ArrayList<String>();
    HashMap map = new HashMap();

    public AskbarRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * askbar[0] fills the head row, and every later article fills a body row whose position equals
     * its index in this list.
     */
    ArrayList<ArticleItem> askbar = new ArrayList<>();//文章对象
    ArrayList<Doctor> recommenddoctorlist = new ArrayList<>();//医生对象
    ArrayList<GlobalArticleItem> uask = new ArrayList<>();//问题分类对象
    ArrayList<UserComment> uaskanswer = new ArrayList<>();//问题和回答
    /**
     * The doctor-group entry whose doctor list, style, title and gid feed the doctor row;
     * addDatasone replaces it as a whole.
     */
    GlobalArticleItem recommenddoctor = new GlobalArticleItem();

    //定义方法获取当前item type
    @Override
    public int getItemViewType(int position) {
        // Every boundary is an offset from askbar.size(), and the head is counted inside it. With
        // 3 articles and 2 answers: 0 is the head, 1–2 are bodies, 3 is the doctor row, 4 is the
        // tag row, 5–6 are answers and 7 is the submit row. With no articles, position 0 is still
        // the head because it is checked first, 1 is the tag row, and no doctor row appears.
        if (position == 0)
            return TYPE_ARTICLE_HEAD;
        else if (position > 0 && position < askbar.size())
            return TYPE_ARTICLE_BODY;
        else if (position >= askbar.size() && position < askbar.size() + 1)
            return TYPE_DOCTOR;
        else if (position >= askbar.size() + 1 && position < askbar.size() + 2)
            return TYPE_COMMENT_TAG;
        else if (position >= askbar.size() + 2 && position < askbar.size() + 2 + uaskanswer.size())
            return TYPE_ASK_CONTENT;
        else
            return TYPE_ASK_SUBMIT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these six types, so the null fallback below is never
        // reached from this adapter's own row mapping.
        switch (viewType) {
            case TYPE_ARTICLE_HEAD:
                return new HolderArticleHead(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ask_bar_article_head_item, parent, false));
            case TYPE_ARTICLE_BODY:
                return new HolderArticleBody(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ask_bar_article_item, parent, false));
            case TYPE_DOCTOR:
                return new HolderDoctor(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ask_bar_professor_horizontallistview, parent, false));
            case TYPE_COMMENT_TAG:
                return new HolderCommentTag(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ask_bar_other_item, parent, false));
            case TYPE_ASK_CONTENT:
                return new HolderAskContent(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ask_bar_answer_item, parent, false));
            case TYPE_ASK_SUBMIT:
                return new HolderAskSubmit(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ask_bar_submit, parent, false));

        }
        Log.d("error", "viewholder is null");
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class instead of view type. Each holder class is created for
        // exactly one type, so the two always agree.
        if (holder instanceof AskbarRecycleAdapter.HolderArticleHead) {
            bindHolderArticleHead((HolderArticleHead) holder, position);
        } else if (holder instanceof AskbarRecycleAdapter.HolderArticleBody) {
            bindHolderArticleBody((HolderArticleBody) holder, position);
        } else if (holder instanceof AskbarRecycleAdapter.HolderDoctor) {
            bindHolderDoctor((HolderDoctor) holder, position);
        } else if (holder instanceof AskbarRecycleAdapter.HolderCommentTag) {
            bindHolderCommentTag((HolderCommentTag) holder, position);
        } else if (holder instanceof AskbarRecycleAdapter.HolderAskContent) {
            bindHolderAskContent((HolderAskContent) holder, position);
        } else if (holder instanceof AskbarRecycleAdapter.HolderAskSubmit) {
            bindHolderAskSubmit((HolderAskSubmit) holder, position);
        }
    }

    public class HolderArticleHead extends RecyclerView.ViewHolder {
        RelativeLayout titleView;
        ImageView abahi;
        TextView askBarArticleTitleTv;
        TextView askBarArticleDescTv;
        TextView askBarWactchNumberTv;

        public HolderArticleHead(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.ask_bar_article_head_rl);
            abahi = itemView.findViewById(R.id.ask_bar_article_head_iv);
            askBarArticleTitleTv = itemView.findViewById(R.id.ask_bar_article_title_tv);
            askBarArticleDescTv = itemView.findViewById(R.id.ask_bar_article_desc_tv);
            askBarWactchNumberTv = itemView.findViewById(R.id.ask_bar_wactch_number_tv);
        }
    }

    private void bindHolderArticleHead(HolderArticleHead holder, final int position) {
        if (askbar != null && askbar.size() > 0) {
            // Only the first article fills the head. With no articles, the views keep whatever
            // they showed before.
            Glide.with(mContext).load(askbar.get(0).getAimgurl()).into(holder.abahi);
            holder.askBarArticleTitleTv.setText(askbar.get(0).getAtitle());
            holder.askBarArticleDescTv.setText(askbar.get(0).getAdescribe());
            holder.askBarWactchNumberTv.setText(askbar.get(0).getAglancenumber());
        }
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, because the list may have been cleared after this row was
                // bound.
                if (askbar.isEmpty()) {
                    return;
                }
                //跳入文章详细
                Intent intent = new Intent();
                intent.setClass(mContext, DetailActivity.class);
                // The extras are built as strings with "" +, so a null field arrives as the text
                // null. alink is passed as getAlink returns it.
                intent.putExtra("aid", "" + askbar.get(0).getAid());
                intent.putExtra("atitle", "" + askbar.get(0).getAtitle());
                intent.putExtra("adesc", "" + askbar.get(0).getAdescribe());
                intent.putExtra("aphoto", "" + askbar.get(0).getAimgurl());
                intent.putExtra("alink", askbar.get(0).getAlink());
                // The target screen's title is the article's gtitle followed by the fixed suffix
                // 详情.
                intent.putExtra("categorygtitle", askbar.get(0).getGtitle()+"详情");
                mContext.startActivity(intent);
            }
        });
    }

    public class HolderArticleBody extends RecyclerView.ViewHolder {
        public TextView askbartitletv, askbardescbtv, askbarwatchnumber, pubtimeha;
        public LinearLayout askBarLl;

        public HolderArticleBody(View view) {
            super(view);
            askbartitletv = view.findViewById(R.id.ask_bar_article_title_tv);
            askbardescbtv = view.findViewById(R.id.ask_bar_article_desc_tv);
            askbarwatchnumber = view.findViewById(R.id.ask_bar_wactch_number_tv);
            pubtimeha = view.findViewById(R.id.ask_bar_article_date_tv);
            askBarLl = view.findViewById(R.id.ask_bar_ll);
        }
    }

    private void bindHolderArticleBody(HolderArticleBody holder, final int position) {
        // position indexes askbar directly, because body rows sit at positions 1 to
        // askbar.size()-1, which are the same list indices.
        holder.askbartitletv.setText(askbar.get(position).getAtitle());
        holder.askbardescbtv.setText(askbar.get(position).getAdescribe());
        holder.askbarwatchnumber.setText(askbar.get(position).getAglancenumber());
        // The listener keeps the position it was bound with. Each data method calls
        // notifyDataSetChanged, which rebinds the rows so these positions stay current.
        holder.askBarLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳入文章详细
                Intent intent = new Intent();
                intent.setClass(mContext, DetailActivity.class);
                intent.putExtra("aid", "" + askbar.get(position).getAid());
                intent.putExtra("atitle", "" + askbar.get(position).getAtitle());
                intent.putExtra("adesc", "" + askbar.get(position).getAdescribe());
                intent.putExtra("aphoto", "" + askbar.get(position).getAimgurl());
                intent.putExtra("alink", askbar.get(position).getAlink());
                intent.putExtra("categorygtitle", askbar.get(position).getGtitle()+"详情");
                mContext.startActivity(intent);
            }
        });
    }

    public class HolderDoctor extends RecyclerView.ViewHolder {
        HorizontalListView hlv;
        HorizontalListViewAdapter hlva;
        TextView homeArticleMoretv1;

        public HolderDoctor(View itemView) {
            super(itemView);
            hlv = (HorizontalListView) itemView.findViewById(R.id.horizontallistview2);
            homeArticleMoretv1 = (TextView) itemView.findViewById(R.id.home_article_more_tv1);
        }
    }

    private void bindHolderDoctor(HolderDoctor holder, int position) {
        // A new inner adapter is built on every bind and given the whole recommenddoctorlist, so
        // each rebind shows the current doctors with no carried-over state.
        holder.hlva = new HorizontalListViewAdapter(mContext);//推荐医生列表适配器
        holder.hlva.addDatas(recommenddoctorlist);//填充数据
        holder.hlva.notifyDataSetChanged();
        holder.hlv.setAdapter(holder.hlva);
        // The "more" handler casts mContext to Activity, so the adapter must be built with an
        // Activity context, or the tap throws ClassCastException. It forwards recommenddoctor's
        // style, title and gid.
        holder.homeArticleMoretv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //推荐医生更多按钮的操作
                ActivityGoto.style((Activity) mContext, recommenddoctor.getGstyle(), recommenddoctor.getGtitle(), recommenddoctor.getGid());
            }
        });
    }

    public class HolderCommentTag extends RecyclerView.ViewHolder {
        TagContainerLayout mTagContainerLayout;

        public HolderCommentTag(View itemView) {
            super(itemView);
            mTagContainerLayout = (TagContainerLayout) itemView.findViewById(R.id.tagcontainerLayout);
        }
    }

    private void bindHolderCommentTag(HolderCommentTag holder, int position) {
        // Rebuilds the tag cache from uask on every bind. The clear runs only when list has
        // entries, and map is cleared with it; put then overwrites keys 0 to uask.size()-1.
        if (list.size() != 0) {
            list.clear();
            map.clear();
        }
        for (int i = 0; i < uask.size(); i++) {
            list.add(uask.get(i).getGtitle());
            // The key is the tag's index, which matches the position TagView reports on a tap.
            map.put(i,uask.get(i).getGid());
        }

        holder.mTagContainerLayout.setTags(list);
        // The whole map is passed along with each tap, so the receiver looks up the gid using the
        // tapped position.
        if (mOnItemClickListener != null) {
                holder.mTagContainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
                    @Override
                    public void onTagClick(int position, String text) {
                        mOnItemClickListener.onTagClick(map,position,text);
                    }

                    @Override
                    public void onTagLongClick(int position, String text) {
                    }

                    @Override
                    public void onSelectedTagDrag(int position, String text) {
                    }

                    @Override
                    public void onTagCrossClick(int position) {

                    }
                });
        }
    }

    /**
     * The two overloads are chosen by the listener's interface type: this one handles tag taps,
     * and the next handles question submission.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemClickListener(AskSubmitOnItemClickListener mAskSubmitOnItemClickListener) {
        this.mAskSubmitOnItemClickListener = mAskSubmitOnItemClickListener;
    }

    public class HolderAskContent extends RecyclerView.ViewHolder {
        TextView askbarproblemtv;
        TextView askbaranswertv;
        TextView askbardatetv;

        public HolderAskContent(View itemView) {
            super(itemView);
            askbarproblemtv = (TextView) itemView.findViewById(R.id.ask_bar_problem_tv);
            askbaranswertv = (TextView) itemView.findViewById(R.id.ask_bar_answer_tv);
            askbardatetv = (TextView) itemView.findViewById(R.id.ask_bar_date_tv);
        }
    }

    private void bindHolderAskContent(HolderAskContent holder, int position) {
        // Answer index = position - 2 - askbar.size(), which skips the article rows plus the
        // doctor and tag rows. With 3 articles, position 5 maps to answer 0.
        holder.askbarproblemtv.setText(uaskanswer.get(position - 2 - askbar.size()).getUask());
        holder.askbaranswertv.setText(uaskanswer.get(position - 2 - askbar.size()).getUanswer());
        holder.askbardatetv.setText(uaskanswer.get(position - 2 - askbar.size()).getUcdate());
    }

    public class HolderAskSubmit extends RecyclerView.ViewHolder {
        TextView askBarTv;
        EditText askBarEdt;

        public HolderAskSubmit(View itemView) {
            super(itemView);
            askBarEdt = itemView.findViewById(R.id.ask_bar_edt);
            askBarTv = itemView.findViewById(R.id.ask_bar_tv);
        }
    }

    private void bindHolderAskSubmit(HolderAskSubmit holder, int position) {
        if (mAskSubmitOnItemClickListener != null) {
            holder.askBarTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is read from the EditText at tap time, so the callback gets
                    // whatever is typed then. The field is not cleared here.
                    mAskSubmitOnItemClickListener.onLClick(holder.askBarEdt.getText().toString());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the articles (the head is the first article, not an extra row), one doctor row,
        // one tag row, the answers and one submit row.
        return askbar.size() + 1 + 1 + uaskanswer.size() + 1;
    }

    //标签点击回调接口
    public interface OnItemClickListener{
        /**
         * map is the tag-index-to-gid map built in bindHolderCommentTag, and position and t are
         * the tapped tag's index and text.
         */
        void onTagClick(HashMap map,int position,String t);
    }

    //评论提交回调接口
    public interface AskSubmitOnItemClickListener{
        void onLClick(String msg);
    }

    /**
     * Appends to the articles, doctors, tags and answers already held, and replaces
     * recommenddoctor. getDoctorlist() must not return null, because ArrayList.addAll rejects
     * null. Call clearAdapter first to replace the data instead of extending it.
     */
    public void addDatasone(GlobalArticleItem recommenddoctor, ArrayList<ArticleItem> askbar, ArrayList<GlobalArticleItem> uask, ArrayList<UserComment> uaskanswer) {
        this.askbar.addAll(askbar);
        this.recommenddoctorlist.addAll(recommenddoctor.getDoctorlist());
        this.recommenddoctor = recommenddoctor;
        this.uask.addAll(uask);
        this.uaskanswer.addAll(uaskanswer);
        this.list.clear();
        notifyDataSetChanged();//更新视图
    }

    /**
     * Appends answers only, so the answer rows grow and the submit row moves down by the same
     * count.
     */
    public void addDatasother(ArrayList<UserComment> uaskanswer) {
        this.uaskanswer.addAll(uaskanswer);
        notifyDataSetChanged();//更新视图
    }

    //清空适配器
    public void clearAdapter() {
        // Empties the lists but keeps recommenddoctor and map. This drops getItemCount to 3: the
        // head, tag and submit rows.
        askbar.clear();
        recommenddoctorlist.clear();
        uask.clear();
        uaskanswer.clear();
        list.clear();
        notifyDataSetChanged();
    }
    //清空适配器，主要用于重置问题
    public void otherclearAdapter() {
        // Resets only the answers and the tag cache and keeps the articles and doctors, so answers
        // can be reloaded through addDatasother.
        uaskanswer.clear();
        list.clear();
        map.clear();
        notifyDataSetChanged();
    }
}
