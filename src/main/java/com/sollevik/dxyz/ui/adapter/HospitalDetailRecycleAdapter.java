/*
 * Adapter for the hospital detail list, which uses three row layouts chosen only by position. Row
 * 0 is the hospital header, row 1 is a horizontal image strip fed from that item's image URLs, and
 * every later row is a doctor card. All rows read from one ArticleItem list: addDatas appends to
 * it and clearAdapter empties it. Binding builds a new adapter for the image strip each time, so
 * each strip holder remembers its horizontal offset and replays it. saveStateWhenDestory copies
 * the offset into the adapter-wide HORIZONTAL_VIEW_X, and the holder's first scroll callback
 * scrolls back to it. A doctor card shows a group header only where the group id changes, and its
 * clicks open ActivityGoto.style, WebViewActivity or DoctorDetailActivity.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.CircleImageView;

import java.util.ArrayList;

/**
 * 医院详情页RecycleView适配器
 */
public class HospitalDetailRecycleAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /***需要展示的文章列表*/
    ArrayList<ArticleItem> hospitaldetaillist = new ArrayList();
    /***活动的上下文*/
    private Context context;

    /***上次滑动到的坐标*/
    private int HORIZONTAL_VIEW_X = 0;
    /**
     * 分类的文章类型<br>
     * 1，头部医院信息<br>
     * 2，医院图片信息<br>
     * 3，推荐文章信息<br>
     */
    public static final int TYPE_HOSPITAL_TOP = 1;
    public static final int TYPE_HOSPITAL_BODY = 2;
    public static final int TYPE_HOSPITAL_BOTTOM = 3;
    /**
     * The context is used to launch activities and load resources. The header click casts it to
     * Activity, so it must be an Activity.
     */
    public HospitalDetailRecycleAdapter(Context context) {
        this.context = context;
    }
    /**
     * 刷新数据
     * @param list
     */
    public void  addDatas(ArrayList<ArticleItem> list){
        // Appends and redraws everything. Because types go by position, the first item ever added
        // becomes the header and the second becomes the image row.
        this.hospitaldetaillist.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAdapter(){
        // Empties the list so the next addDatas starts again from the header at index 0.
        this.hospitaldetaillist.clear();
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns only the three types below.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_HOSPITAL_TOP:
                viewHolder = new HolderHospitalTop(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_detail_top, parent, false));
                break;
            case TYPE_HOSPITAL_BODY:
                viewHolder = new HolderHospitalBody(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_horizontal, parent, false));
                break;
            case TYPE_HOSPITAL_BOTTOM:
                viewHolder = new HolderHospitalBottom(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_detail_bottom, parent, false));
                break;
            default:
                Log.d("error", "viewholder is null");
        }
        return viewHolder;
    }

    /**
     * 绑定视图
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's concrete class; each bind helper reads the item at the same
        // position.
        if (holder instanceof HolderHospitalTop){
            HolderHospitalTop holderHospitalTop = (HolderHospitalTop) holder;
            bindHolderHospitalTop(holderHospitalTop,position);
        }else if (holder instanceof HolderHospitalBody){
            HolderHospitalBody holderHospitalBody = (HolderHospitalBody) holder;
            bindHolderHospitalBody(holderHospitalBody,position);
        }else if (holder instanceof HolderHospitalBottom){
            HolderHospitalBottom holderRequired = (HolderHospitalBottom) holder;
            bindHolderHospitalBottom(holderRequired,position);
        }
    }

    /**
     * 头部信息
     */
    public class HolderHospitalTop extends RecyclerView.ViewHolder {
        /**
         * The text views come in label/value pairs (grade, time, area, info) plus the hospital
         * title.
         */
        TextView hospitalTitleTv;
        TextView hospitalGradeTv;
        TextView hospitalGradevalueTv;
        TextView hospitalTimeTv;
        TextView hospitalTimevalueTv;
        TextView hospitalAreaTv;
        TextView hospitalAreavalueTv;
        TextView hospitalInfotitleTv;
        TextView hospitalInfoTv;

        public HolderHospitalTop(View itemView) {
            super(itemView);
            hospitalTitleTv = itemView.findViewById(R.id.hospital_title_tv);
            hospitalGradeTv = itemView.findViewById(R.id.hospital_grade_tv);
            hospitalGradevalueTv = itemView.findViewById(R.id.hospital_gradevalue_tv);
            hospitalTimeTv = itemView.findViewById(R.id.hospital_time_tv);
            hospitalTimevalueTv = itemView.findViewById(R.id.hospital_timevalue_tv);
            hospitalAreaTv = itemView.findViewById(R.id.hospital_area_tv);
            hospitalAreavalueTv = itemView.findViewById(R.id.hospital_areavalue_tv);
            hospitalInfotitleTv = itemView.findViewById(R.id.hospital_infotitle_tv);
            hospitalInfoTv = itemView.findViewById(R.id.hospital_info_tv);

        }
    }
    /**
     * 绑定视图
     * holder 操作对象位置
     * position 操作目标位置
     */
    private void bindHolderHospitalTop(HolderHospitalTop holder, final int position){

        // All nine texts come from the same item at this position, which is the header item at
        // index 0.
        holder.hospitalTitleTv.setText(hospitaldetaillist.get(position).getHname());
        holder.hospitalGradeTv.setText(hospitaldetaillist.get(position).getHgradetitle());
        holder.hospitalGradevalueTv.setText(hospitaldetaillist.get(position).getHgrade());

        holder.hospitalTimeTv.setText(hospitaldetaillist.get(position).getHtitmetile());
        holder.hospitalTimevalueTv.setText(hospitaldetaillist.get(position).getHtitme());

        holder.hospitalAreaTv.setText(hospitaldetaillist.get(position).getHcitytitle());
        holder.hospitalAreavalueTv.setText(hospitaldetaillist.get(position).getHcity());

        holder.hospitalInfotitleTv.setText(hospitaldetaillist.get(position).getHinfotitle());
        holder.hospitalInfoTv.setText(hospitaldetaillist.get(position).getHcontent());
    }

    /**
     * 中间图片布局信息
     */
    public class HolderHospitalBody extends RecyclerView.ViewHolder {
        /**
         * Column header row and texts above the horizontal image RecyclerView.
         */
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleColumnTv;
        TextView homeArticleMoreTv;
        private RecyclerView hor_recyclerview;
        /**
         * Running horizontal offset of the strip, summed from the dx of every scroll callback,
         * including the restoring scroll.
         */
        private int scrollX;
        /**
         * False until the first scroll callback after creation or after saveStateWhenDestory. It
         * makes the saved offset replay only once.
         */
        private boolean isLoadLastState = false;

        public HolderHospitalBody(View itemView) {
            super(itemView);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleColumnTv = itemView.findViewById(R.id.home_article_column_tv);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            hor_recyclerview = itemView.findViewById(R.id.item_recyclerview_horizontal);
            //解决RecyclerView横向位置重置
            hor_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // On the first callback, scroll by the offset stored at adapter level; later
                    // callbacks only accumulate dx. For example, with 300 saved the strip jumps
                    // 300 px right once, and normal scrolling continues from there.
                    if (!isLoadLastState) {
                        isLoadLastState = true;
                        hor_recyclerview.scrollBy(HORIZONTAL_VIEW_X, 0);
                    }
                    scrollX += dx;
                }
            });
        }
        /**
         * RecyclerView横向View销毁时调用本方法保存当时偏移的X轴记录
         */
        public void saveStateWhenDestory(){
            // Copies this holder's offset into the field that all holders share, then resets so
            // the next first scroll restores it. A following restore with 300 saved leaves scrollX
            // back at 300 through the callbacks.
            HORIZONTAL_VIEW_X = scrollX;
            isLoadLastState = false;
            scrollX = 0;
        }
    }

    /**
     * 绑定视图
     * holder 操作对象位置
     * position 操作目标位置
     */
    private void bindHolderHospitalBody(HolderHospitalBody holder, final int position){
        // The column row is forced visible, because this holder type is only ever used for row 1.
        holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
        TextView pic = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
        pic.setText(hospitaldetaillist.get(position).getGtitle());

        Drawable drawable= context.getResources().getDrawable(R.drawable.st);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 15 px gap between the icon and the title. setCompoundDrawables uses the bounds set just
        // above rather than intrinsic ones.
        holder.homeArticleColumnTv.setCompoundDrawablePadding(15);
        holder.homeArticleColumnTv.setCompoundDrawables(drawable, null, null, null);

        //设置LayoutManager
        holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        // A new horizontal layout manager and image adapter are installed on every bind, which
        // puts the strip back at offset zero. The scroll listener is what returns it to the
        // remembered position.
        holder.hor_recyclerview.setBackgroundResource(R.color.white);
        //设置Adapter
        holder.hor_recyclerview.setAdapter(new HospitalHorizontalAdapter(hospitaldetaillist.get(position).getAmultiimgurl(),context));

    }

    /**
     * 底部信息
     */
    public class HolderHospitalBottom extends RecyclerView.ViewHolder{
        /**
         * The doctor card views, plus a group header row (homeTopArticleColumnLl) that appears
         * only at the start of a group.
         */
        CircleImageView professorItemImg;
        TextView professorItemName;
        TextView professorItemPostion;
        TextView professorItemHot;
        TextView professorItemBookingNumber;
        TextView professorItemHospital;
        TextView professorItemSection;
        TextView professorItemDesc;
        SuperButton professorItemConsult;
        TextView professorItemScore;
        TextView professorItemIsrecommend;
        LinearLayout homeTopArticleColumnLl;
        TextView homeArticleMoreTv;
        CardView homeRequiredArticleCard;

        public HolderHospitalBottom(@NonNull View itemView) {
            super(itemView);
            professorItemImg = itemView.findViewById(R.id.professor_item_img);
            professorItemName = itemView.findViewById(R.id.professor_item_name);
            professorItemPostion = itemView.findViewById(R.id.professor_item_postion);
            professorItemHot = itemView.findViewById(R.id.professor_item_hot);
            professorItemBookingNumber = itemView.findViewById(R.id.professor_item_booking_number);
            professorItemHospital = itemView.findViewById(R.id.professor_item_hospital);
            professorItemSection = itemView.findViewById(R.id.professor_item_section);
            professorItemDesc = itemView.findViewById(R.id.professor_item_desc);
            professorItemConsult = itemView.findViewById(R.id.professor_item_consult);
            professorItemScore = itemView.findViewById(R.id.professor_item_score);
            professorItemIsrecommend = itemView.findViewById(R.id.professor_item_isrecommend);
            homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
            homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
            homeRequiredArticleCard = itemView.findViewById(R.id.home_required_article_card);
        }


    }
    /**
     * 绑定视图
     * holder 操作对象位置
     * position 操作目标位置
     */
    private void bindHolderHospitalBottom(HolderHospitalBottom holder, final int position){
        // The header shows at position 0, or when this item has a title and group id and its gid
        // differs from the previous row's. Example: rows 3 and 4 with gid "A" show the header only
        // on row 3; row 5 with gid "B" shows it again. A null gid hides the header.
        if (position == 0 || (position > 0 && hospitaldetaillist.get(position).getGtitle() != null &&
                hospitaldetaillist.get(position).getGid() != null && !hospitaldetaillist.get(position).getGid()
                .equals(hospitaldetaillist.get(position - 1).getGid()))){
            holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
            TextView pic = holder.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
            pic.setText(hospitaldetaillist.get(position).getGtitle());
            //点击列表关键词跳转页面
            holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String gstyle = "";
                    // A missing style falls back to "8" before it is passed to ActivityGoto.style
                    // with the group title and id.
                    if (hospitaldetaillist.get(position).getGstyle() == null){
                        gstyle ="8";
                    }else {
                        gstyle = hospitaldetaillist.get(position).getGstyle();
                    }
                    ActivityGoto.style((Activity) context, gstyle,hospitaldetaillist.get(position).getGtitle(),
                            hospitaldetaillist.get(position).getGid());
                }
            });
            //控制右侧的信息
            if ("0".equals(hospitaldetaillist.get(position).getGisfree())){
                holder.homeArticleMoreTv.setVisibility(View.GONE);
            }else {
                holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
                holder.homeArticleMoreTv.setText(hospitaldetaillist.get(position).getGfree());
                holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
            }
        }else {
            // Hidden because this row continues the group of the row above.
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
        // Set on every bind, whether or not the header was shown, and replaces any listener from
        // the branch above. A reused holder therefore always acts on the current position.
        holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String gstyle = "";
                if (hospitaldetaillist.get(position).getGstyle() == null){
                    gstyle ="8";
                }else {
                    gstyle = hospitaldetaillist.get(position).getGstyle();
                }
                ActivityGoto.style((Activity) context, gstyle,hospitaldetaillist.get(position).getGtitle(),
                        hospitaldetaillist.get(position).getGid());
            }
        });

        //加载医生图片
        Glide.with(context).load(hospitaldetaillist.get(position).getDimgurl()).into(holder.professorItemImg);
        //设置医生姓名
        holder.professorItemName.setText(hospitaldetaillist.get(position).getDname());
        //设置职位
        holder.professorItemPostion.setText(hospitaldetaillist.get(position).getDposition());
        //咨询热度
        holder.professorItemHot.setText(hospitaldetaillist.get(position).getDpeoplehot());
        //预约人数
        holder.professorItemBookingNumber.setText(hospitaldetaillist.get(position).getDasknumber());
        //所在医院
        holder.professorItemHospital.setText(hospitaldetaillist.get(position).getDhospital());
        //所在科室
        holder.professorItemSection.setText(hospitaldetaillist.get(position).getDsection());
        //大夫简介
        holder.professorItemDesc.setText(hospitaldetaillist.get(position).getDdesc());
        //好评率
        holder.professorItemScore.setText(hospitaldetaillist.get(position).getDscore());
        //是否推荐
        if ("true".equals(hospitaldetaillist.get(position).getIsrecommend())){
            holder.professorItemIsrecommend.setVisibility(View.VISIBLE);
        }else {
            holder.professorItemIsrecommend.setVisibility(View.GONE);
        }


        holder.professorItemConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The consult button opens the doctor's business link in the web view, under the
                // same "alink" key the other adapters use.
                Intent intent=new Intent(context, WebViewActivity.class);
                String newlink=hospitaldetaillist.get(position).getDbusinesslink();
                intent.putExtra("alink", newlink);
                context.startActivity(intent);
            }
        });


        holder.homeRequiredArticleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DoctorDetailActivity.class);
                // Appending "" turns each value into a String, so a null value arrives as the text
                // "null". "alink" and "gstyle" are passed unchanged and may be null.
                intent.putExtra("aid", hospitaldetaillist.get(position).getDid()+"");
                intent.putExtra("atitle", hospitaldetaillist.get(position).getDname()+"");
                intent.putExtra("adesc", hospitaldetaillist.get(position).getDdesc()+"");
                intent.putExtra("aphoto", hospitaldetaillist.get(position).getDimgurl()+"");
                intent.putExtra("alink", hospitaldetaillist.get(position).getDlink());
                intent.putExtra("gstyle", hospitaldetaillist.get(position).getGstyle());
                // The detail screen title is the group title with 详情 appended.
                intent.putExtra("categorygtitle", hospitaldetaillist.get(position).getGtitle()+"详情");
                context.startActivity(intent);
            }
        });



    }

    /**
     * 返回数量
     * @return
     */
    @Override
    public int getItemCount() {
        // Counts the header and image items too, so the number of doctor cards is the size minus
        // two.
        return hospitaldetaillist.size();
    }

    /**
     * 判断position属于的类型
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, never on item content. A list holding a single item
        // shows only the header.
        if (position == 0){
            return TYPE_HOSPITAL_TOP;
        }else if (position == 1){
            return TYPE_HOSPITAL_BODY;
        }else {
            return TYPE_HOSPITAL_BOTTOM;
        }
    }
}
