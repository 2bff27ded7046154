/*
 * Drives a three-row detail screen for one Doctor: a banner image, a profile card and an
 * appointment booking form. addDatas stores the Doctor and appends its info, tag and scheduling
 * lists, and clearAdapter resets them. Each bind method reads those shared fields and wires
 * handlers that open a WebViewActivity with the business link, save a favorite, or collect booking
 * input. Fields such as selectdoctor, mymessage, mywwek and dsecedt are written while binding and
 * read later by callbacks, so values set in one row feed what the booking row submits. A slider
 * captcha gates the verification-code callback, and a confirmation dialog gates the scheduling
 * callback.
 */
package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.bean.MessageEvent;
import com.sollevik.dxyz.bean.MyCollect;
import com.sollevik.dxyz.bean.MycollectList;
import com.sollevik.dxyz.interfacepackage.ItemClickListener;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerAptmtscheduling;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.SymptomswordsActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.BiuEditText;
import com.sollevik.dxyz.ui.widget.CircleFlowIndicator;
import com.sollevik.dxyz.ui.widget.Countdown;
import com.sollevik.dxyz.ui.widget.MyViewFlow;
import com.sollevik.dxyz.ui.widget.XButton;
import com.sollevik.dxyz.util.GridDivider;
import com.sollevik.dxyz.util.ScreenUtils;
import com.sollevik.dxyz.util.StringUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import me.zhouzhuo.zzhorizontalcalenderview.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.mcxtzhang.captchalib.SwipeCaptchaView;

/**
 * Both constructors register the new instance with the default EventBus, so it receives
 * main-thread MessageEvents from the moment it is created.
 */
public class DoctorDetailRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ItemClickListenerAptmtscheduling itemClickListenerAptmtscheduling;
    private ItemClickListener itemClickListener;
    public static final int TYPE_DOCTOR_TOP0 = 0;
    public static final int TYPE_DOCTOR_TOP = 1;
    public static final int TYPE_DOCTOR_BOTTOM = 3;
    public static final int TYPE_DOCTOR_BOTTOMYUYUE = 5;
    /**
     * Starts as an empty Doctor rather than null, so a bind that runs before addDatas calls
     * getters on a real object; clearAdapter restores this state.
     */
    Doctor doctordetail=new Doctor();
    /**
     * Tag strings appended by addDatas and handed whole to the profile card's tag container.
     */
    ArrayList<String> documment=new ArrayList<>();
    /**
     * Article entries read by bindHolderProfessorBody at index position-1.
     */
    ArrayList<Doctor> darticlelist=new ArrayList<>();
    /**
     * Scheduling entries passed to the week grid adapter in bindHolderProfessorBottom.
     */
    ArrayList<String> mydschedulingdatelist=new ArrayList<>();
    /**
     * Application instance taken once when the class loads and cast to MyApplication; it serves as
     * the object cache that the favorites list is read from and saved to.
     */
    public static MyApplication appContext=(MyApplication) MyApplication.getContext();
    /**
     * Default display captured when the video carousel binds; its width sizes the circle
     * indicator.
     */
    Display display;
    /**
     * Replaced with a new grid adapter on every bind of the bottom row.
     */
    MyGridViewAdapter adapterweek;

    /**
     * Without a preset date, adate stays null and the booking row defaults to today's date.
     */
    public DoctorDetailRecycleAdapter(Context context) {
        this.context = context;
        EventBus.getDefault().register(this);
    }

    String adate;
    /**
     * A non-null adate is shown as the preselected booking date in place of today and seeds
     * mymessage, which is the date that gets submitted.
     */
    public DoctorDetailRecycleAdapter(Context context,String adate) {
        this.context = context;
        this.adate=adate;
        EventBus.getDefault().register(this);
    }

    /**
     * Replaced after each successful captcha; it runs the code button's countdown of 60000 ms with
     * 1000 ms ticks.
     */
    private Countdown counter;

    /**
     * This listener receives the phone number and the code input field once the captcha passes and
     * the number matches the phone pattern.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Overload chosen by argument type; this listener receives the final booking fields when the
     * confirmation dialog's positive button is pressed.
     */
    public void setOnItemClickListener(ItemClickListenerAptmtscheduling itemClickListenerAptmtscheduling){
        this.itemClickListenerAptmtscheduling=itemClickListenerAptmtscheduling;
    }

    /**
     * The Doctor is replaced but its three lists are appended, so calling this twice without
     * clearAdapter in between shows every tag twice. Each of the three getters must return a
     * non-null collection, since addAll throws NullPointerException on null.
     */
    public void addDatas(Doctor doctordetail) {
        this.doctordetail=doctordetail;
        darticlelist.addAll(this.doctordetail.getInfolist());
        documment.addAll(this.doctordetail.getDucomment());
        mydschedulingdatelist.addAll(this.doctordetail.getDschedulingdatelist());
        notifyDataSetChanged();
    }
    /**
     * Empties the three lists and swaps in a blank Doctor before notifying, so rows rebound
     * afterwards find no stale data.
     */
    public void clearAdapter() {
        documment.clear();
        mydschedulingdatelist.clear();
        doctordetail=new Doctor();
        darticlelist.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields 0, 1 and 5, and each of these has a case here; any other
        // type is logged and null is returned.
        switch (viewType) {
            case TYPE_DOCTOR_TOP0:
                return new HolderProfessorTop0(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_detail_top0, parent, false));
            case TYPE_DOCTOR_TOP:
                return new HolderProfessorTop(LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_detail_top, parent, false));
            case TYPE_DOCTOR_BOTTOMYUYUE:
                return new HolderOptionDoctor2(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_scheduling_item2, parent, false));
        }
        Log.d("error", "viewholder is null");
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's runtime class rather than its view type, so each holder class
        // maps to exactly one bind method.
        if (holder instanceof HolderProfessorTop0) {
            bindHolderProfessorTop0((HolderProfessorTop0) holder, position);
        } else if (holder instanceof HolderProfessorTop) {
            bindHolderProfessorTop((HolderProfessorTop) holder, position);
        } else if (holder instanceof HolderProfessorTop1) {
            bindHolderProfessorTop1((HolderProfessorTop1) holder, position);
        } else if (holder instanceof HolderProfessorBody) {
            bindHolderProfessorBody((HolderProfessorBody) holder, position);
        } else if (holder instanceof HolderProfessorBottom) {
            bindHolderProfessorBottom((HolderProfessorBottom) holder, position);
        } else if (holder instanceof HolderOptionDoctor2) {
            bindHolderOptionDoctor2((HolderOptionDoctor2) holder, position);
        }
    }

    /**
     * A marquee only scrolls while its view is selected, hence setSelected(true) with focus
     * enabled; a null view makes this a no-op.
     */
    public void setTextMarquee(TextView tv) {
        if(tv!=null) {
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);//跑马灯显示
            tv.setMaxLines(3);
            tv.setSelected(true);
            tv.setFocusable(true);
            tv.setFocusableInTouchMode(true);
        }
    }

    /**
     * 显示专家详情
     *
     * @param holder
     * @param position
     */
    String selectdoctor="任何医生";
    /**
     * Starts as the first radio option and is updated by the booking row's radio group.
     */
    String selectsex="男";
    /**
     * Fills the profile card from doctordetail and wires its buttons; it also sets selectdoctor,
     * which the booking row later submits.
     */
    private void bindHolderProfessorTop(HolderProfessorTop holder, int position){
        Glide.with(context).load(doctordetail.getDimgurl()).into(holder.professorItemImg);
        // Overwrites the default doctor choice, so a submission made after this row is bound
        // carries this doctor's name.
        selectdoctor=doctordetail.getDname();
        holder.professorItemName.setText(doctordetail.getDname());
        holder.professorItemPostion.setText(doctordetail.getDposition());
        if(doctordetail.getDasknumber()!=null) {
            // The asking count is stored as two parts split on a colon; for "a:b" the first view
            // shows b and the second shows a. An empty split result leaves both views unchanged.
            ArrayList<String> myapder = StringUtil.splitStringList(doctordetail.getDasknumber(), ":");
            if (myapder.size()!=0){
                holder.professorItemHot.setText(myapder.get(1));
                holder.professorItemHot1.setText(myapder.get(0));
            }
        }
        if(doctordetail.getDpeoplehot()!=null) {
            // Same split for the booking popularity: part 1 goes to the first view, part 0 to the
            // second.
            ArrayList<String> mypeop = StringUtil.splitStringList(doctordetail.getDpeoplehot(), ":");
            if (mypeop.size()!=0){
                holder.professorItemBookingNumber.setText(mypeop.get(1));
                holder.professorItemBookingNumber1.setText(mypeop.get(0));
            }
        }
        holder.professorItemHospital.setText(doctordetail.getDhospital());
        holder.professorItemSection.setText(doctordetail.getDsection());
        if(doctordetail.getDscore()!=null) {
            // Same split for the score text; the rating bar below reads the whole score string
            // separately through StringUtil.SubStringFloat.
            ArrayList<String> myscore = StringUtil.splitStringList(doctordetail.getDscore(), ":");
            if (myscore.size()!=0){
                holder.professorItemScore.setText(myscore.get(1));
                holder.professorItemScore1.setText(myscore.get(0));
            }
        }
        /**
         * 标签集合，展示在标签容器中
         */
        holder.tagcontainerLayout.setTags(documment);
        if(doctordetail.getDexpert()!=null){
            // The fixed prefix is three characters long, so the first span colors indices 0 to 3
            // and the second colors index 3 to the end. With EXCLUSIVE_EXCLUSIVE, text inserted at
            // either edge of a span is not absorbed into it.
            SpannableStringBuilder builder = new SpannableStringBuilder("擅长："+doctordetail.getDexpert());
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#42c8cb"));
            ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            builder.setSpan(blueSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(whiteSpan, 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.dexpertTv.setText(builder);
            // The scrolling movement method lets long text scroll inside the view instead of being
            // cut off.
            holder.dexpertTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        if(doctordetail.getDdesc()!=null){
            // Same prefix-and-body coloring for the description: indices 0 to 3 take the first
            // color and the rest the second.
            SpannableStringBuilder builder = new SpannableStringBuilder("简介："+doctordetail.getDdesc());
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#42c8cb"));
            ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            builder.setSpan(blueSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(whiteSpan, 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.descTv.setText(builder);
            holder.descTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        // The ask button and the first picture both open WebViewActivity with the business link
        // under the "alink" extra.
        holder.doctorAskingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",doctordetail.getDbusinesslink());
                context.startActivity(intent);
            }
        });
        holder.doctorTelaskingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity here, so an adapter built with any other kind of
                // Context throws ClassCastException on this click.
                ActivityGoto.style((Activity) context,"10","拨号","");
            }
        });
        holder.ysXxpic1Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",doctordetail.getDbusinesslink());
                context.startActivity(intent);
            }
        });
        holder.ysXxpic2Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityGoto.style((Activity) context,"10","拨号","");
            }
        });
        if(doctordetail.getDscore()!=null){
            // The star rating is derived from the score string by StringUtil.SubStringFloat and
            // only set when a score exists.
            holder.ratingbar.setRating(StringUtil.SubStringFloat(doctordetail.getDscore()));
        }
        holder.doctorFocusTv.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                MyCollect myCollect=new MyCollect();
                // Reads the cached favorites list under the key "collect" when one exists,
                // otherwise starts a new one; the entry is then passed to setMyCollect and the
                // list is saved back under the same key.
                MycollectList mycollectlist=appContext.isReadDataCache("collect")?(MycollectList) appContext.readObject("collect"):new MycollectList();
                myCollect.setId(doctordetail.getDid());
                myCollect.setImg(doctordetail.getDimgurl());
                myCollect.setTitle(doctordetail.getDname());
                myCollect.setContent(doctordetail.getDdesc());
                myCollect.setType(doctordetail.getGtitle());
                myCollect.setLink(doctordetail.getDlink());
                mycollectlist.setMyCollect(myCollect);
                appContext.saveObject(mycollectlist,"collect");
                ToastUtils.show("关注成功，已放入我的收藏");
            }
        });
    }

    /**
     * 问诊视频
     *
     * @param holder
     * @param position
     */
    private void bindHolderProfessorTop1(HolderProfessorTop1 holder, int position) {
        // The carousel needs a non-null, non-empty video list; otherwise both its title and its
        // frame are hidden, so a recycled holder never shows old videos.
        if(doctordetail.getRelevantvideo()!=null&&doctordetail.getRelevantvideo().size()>0) {
            holder.mainMyviewflow.setAdapter(new SlideshowVideoAdapter(context, doctordetail.getRelevantvideo()));
            display = ((Activity) context).getWindowManager().getDefaultDisplay();
            // The side buffer and the indicator's circle count are both set to the number of
            // videos.
            holder.mainMyviewflow.setmSideBuffer(doctordetail.getRelevantvideo().size()); // 实际图片数量,
            holder.mainViewflowindic.setCircleCount(display.getWidth(), doctordetail.getRelevantvideo().size());
            holder.mainMyviewflow.setFlowIndicator(holder.mainViewflowindic);
            // Slides advance every 5000 ms; selection is reset to 0 before the timer starts, so
            // the carousel always begins at the first video.
            holder.mainMyviewflow.setTimeSpan(5000);
            holder.mainMyviewflow.setSelection(0);
            holder.mainMyviewflow.startAutoFlowTimer();
            // Width fills the parent; the height comes from ScreenUtils.aheight given 318, 720 and
            // the current screen width.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.aheight(318, 720, ScreenUtils.getScreenWidth((Activity)context)));
            holder.mainMyviewflow.setLayoutParams(layoutParams);
            holder.xgspTv.setVisibility(View.VISIBLE);
            holder.viewFlowFrame.setVisibility(View.VISIBLE);
        }else {
            holder.xgspTv.setVisibility(View.GONE);
            holder.viewFlowFrame.setVisibility(View.GONE);
        }
    }

    /**
     * 问诊方式
     *
     * @param holder
     * @param position
     */
    private void bindHolderProfessorTop0(HolderProfessorTop0 holder, int position) {
        // A null or empty image link counts as no banner. GONE is set again in the else branch
        // because a recycled holder may have been made visible by an earlier bind.
        if(doctordetail.getDbigimg()!=null&&!doctordetail.getDbigimg().equals("")){
            holder.doctorBigIv.setVisibility(View.VISIBLE);
            // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, so
            // rebinding does not refetch the banner.
            Glide.with(context).load(doctordetail.getDbigimg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.doctorBigIv);
            holder.doctorBigIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, WebViewActivity.class);
                    intent.putExtra("alink",doctordetail.getDbusinesslink());
                    context.startActivity(intent);
                }
            });
        }else {
            holder.doctorBigIv.setVisibility(View.GONE);
        }
    }
    /**
     * 显示文章
     *
     * @param holder
     * @param position
     */
    private void bindHolderProfessorBody(HolderProfessorBody holder, int position) {
        // Row 0 is not an article, so adapter position p reads article p-1; position 1 reads index
        // 0.
        holder.doctorTitleTv.setText(darticlelist.get((position-1)).getDtitle());
        SpannableString spannableString;
        // The appended suffix is nine characters, so the spans from length-9 to length cover
        // exactly that suffix. For a 20-character description the length is 29 and the link
        // styling spans 20 to 29.
        spannableString = new SpannableString(darticlelist.get((position-1)).getDdesc()+">>>点击查看详情");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0099EE")), spannableString.length() - 9, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), spannableString.length() - 9, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.doctorDescTv.setText(spannableString);
        // Width and height are stored as strings and parsed here; a null or non-numeric value
        // throws NumberFormatException during binding.
        Glide.with(context).load(darticlelist.get((position-1)).getDimgurl()).override(Integer.parseInt(darticlelist.get((position-1)).getDwidth()),Integer.parseInt(darticlelist.get((position-1)).getDheight())).into(holder.doctorIv);
        holder.doctorDetailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, DetailActivity.class);
                // Concatenating with an empty string turns a null field into the text "null"
                // instead of a null extra.
                intent.putExtra("aid", ""+doctordetail.getDid());
                intent.putExtra("atitle",""+doctordetail.getDtitle());
                intent.putExtra("adesc",  ""+doctordetail.getDdesc());
                intent.putExtra("aphoto",""+doctordetail.getDimgurl());
                intent.putExtra("alink",doctordetail.getDlink());
                intent.putExtra("gstyle",doctordetail.getGstyle());
                // The detail screen's title is the category title with a fixed suffix appended.
                intent.putExtra("categorygtitle",doctordetail.getGtitle()+"详情");
                context.startActivity(intent);
            }
        });
    }
    /**
     * 免费线上问诊
     *
     * @param holder
     * @param position
     */
    String messagecurweek;
    private void bindHolderProfessorBottom(HolderProfessorBottom holder, int position) {
        // The free online ask button opens the same business link in WebViewActivity.
        holder.freeonlineaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",doctordetail.getDbusinesslink());
                context.startActivity(intent);
            }
        });
        // Builds a new grid adapter over the scheduling list on every bind, passing the business
        // link along with it.
        adapterweek = new MyGridViewAdapter(context,mydschedulingdatelist,doctordetail.getDbusinesslink());
        holder.itemRecyclerviewGrid.setAdapter(adapterweek);
        adapterweek.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void Onclick(View view, int position) {
                // The grid has eight columns, so position/8 gives the row and position%8 the
                // column. Column 7 is treated as Sunday, and other columns go through
                // StringUtil.convert. Position 10 gives row 1 and column 2, so row 1 is labelled
                // morning; rows 0 and 2 and beyond are labelled afternoon.
                if((position/8)==1) {
                    if (position % 8 == 7){
                        mymessage = "周日上午";
                    }else{
                        mymessage = "周" + StringUtil.convert(position % 8) + "上午";
                    }
                }else{
                    if (position % 8 == 7){
                        mymessage = "周日下午";
                    }else{
                        mymessage = "周" + StringUtil.convert(position % 8) + "下午";
                    }
                }
                // Shows the choice as a toast and writes it into mywwek, the time view captured by
                // the booking row's bind; it also replaces mymessage, the value that gets
                // submitted.
                ToastUtils.show("您选择了预约："+mymessage);
                mywwek.setText("(您选择了预约：" + mymessage + ")");
            }

            @Override
            public void OnLongClick(View view, int position) {

            }

            @Override
            public void Onclickgetcode(String phone, View convertview) {

            }

            @Override
            public void Onclick(boolean phone, int select, int matchset, int display1, int display2) {

            }

            @Override
            public void Onclickrb(int position, String type, String docname) {

            }
        });
        // The small image is cached on disk like the banner, and tapping it opens the business
        // link.
        Glide.with(context).load(doctordetail.getDsmallimg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.doctorSmallIv);
        holder.doctorSmallIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("alink",doctordetail.getDbusinesslink());
                context.startActivity(intent);
            }
        });
    }
    TextView dsecedt;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessgae(MessageEvent event){
        // Only events whose message is "misd" are handled; their msid is shown as a toast and
        // written into dsecedt, the symptom view captured by the booking row's bind. Running on
        // the main thread lets it touch views directly.
        if(event!=null&&event.getMessage()!=null){
            if (event.getMessage().equals("misd")){
                ToastUtils.show(event.getMsid());
                dsecedt.setText(event.getMsid());
            }
        }
    }
    SeekBar dragBar;
    SwipeCaptchaView swipeCaptchaView;
    String mymessage="";

    /**
     * A Long is a Number, which SimpleDateFormat formats as epoch milliseconds in the default time
     * zone, giving a pattern like yyyy-MM-dd. A new formatter is built on each call.
     */
    public static String getStringDate(Long val) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(val);
    }

    String[] items;
    ArrayList<String> itemslist=new ArrayList<>();
    /**显示预约挂号信息
     * @param holder
     * @param position
     */
    TextView mywwek;
    private void bindHolderOptionDoctor2(final HolderOptionDoctor2 holder, int position) {
        // Captures the time view for later writers and shows today's date as the default choice.
        mywwek=holder.appointmentTimeTv;
        messagecurweek= DateUtil.mygetYearMonthDay();
        mywwek.setText("(默认为您预约今天：" + messagecurweek + ")");
        // The date field and mymessage are seeded from adate when the adapter was given one,
        // otherwise from today.
        if (adate==null) {
            holder.appointmentDateEt.setText(messagecurweek);
            mymessage=messagecurweek;
        }else{
            holder.appointmentDateEt.setText(adate);
            mymessage=adate;
        }
        //默认日历
        holder.appointmentDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today's date, not on the date chosen before.
                Calendar ca = Calendar.getInstance();
                int year = ca.get(Calendar.YEAR);
                int month = ca.get(Calendar.MONTH);
                int day = ca.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1; the result is not
                        // zero-padded, so month index 2 and day 5 give the suffix "-3-5". The
                        // field, mymessage and the time view are all updated together.
                        holder.appointmentDateEt.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                        mymessage=year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                        mywwek.setText("(您选择了预约：" + mymessage + ")");
                    }
                }, year, month, day).show();
            }
        });
        // Kept so the EventBus handler can fill this view with the symptom text it receives.
        dsecedt=holder.appointmentDescEt;
        holder.appointmentDescEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opens the symptom screen from the touch listener; returning false leaves the
                // event unconsumed, so the view still gets its normal touch handling.
                Intent intent=new Intent(context, SymptomswordsActivity.class);
                intent.putExtra("categorygtitle","病症描述");
                context.startActivity(intent);
                return false;
            }
        });
        holder.appointmentAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a province, city and district picker on each tap; the config is built and
                // applied before the picker is shown.
                JDCityPicker cityPicker = new JDCityPicker();
                JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
                jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                cityPicker.init(context);
                cityPicker.setConfig(jdCityConfig);
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // The three names are joined with no separator, and the joined text is
                        // what the booking submits as the address.
                        holder.appointmentAddressTv.setText(province.getName()+city.getName()+district.getName());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                cityPicker.showCityPicker();
            }
        });
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only radioButton1 picks the first option; any other checked id picks the second.
                if(checkedId==R.id.radioButton1){
                    selectsex="男";
                }else{
                    selectsex="女";
                }
            }
        });
        holder.getCodeBtnid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before its window content is set, and the captcha views are
                // looked up only after the layout is installed, so findViewById finds them.
                AlertDialog builder=new AlertDialog.Builder(context).create();
                builder.show();
                builder.getWindow().setContentView(R.layout.activity_code_seekbar);
                dragBar = builder.findViewById(R.id.dragBar);
                swipeCaptchaView = builder.findViewById(R.id.swipeCaptchaView);
                // A captcha is created right away and created again once the bitmap loads, so the
                // puzzle is regenerated on the real image.
                swipeCaptchaView.createCaptcha();
                dragBar.setEnabled(true);
                dragBar.setProgress(0);
                swipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
                    @Override
                    public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                        // On a match the slider is disabled and the dialog is closed before the
                        // phone check runs.
                        dragBar.setEnabled(false);
                        builder.dismiss();
                        // matches() needs the whole text to fit: a 1, then one or more digits from
                        // 3 to 8, then exactly nine digits. "13" plus nine digits passes at 11
                        // characters, while any number whose second digit is 2 fails and only a
                        // toast is shown.
                        if (holder.appointmentPhoneNumberEt.getText().toString().matches("^[1][3-8]+\\d{9}")) {
                            counter = new Countdown(holder.getCodeBtnid, 60000L, 1000L);
                            counter.start();
                            if(itemClickListener!=null)
                                itemClickListener.Onclickgetcode(holder.appointmentPhoneNumberEt.getText().toString(),holder.appointmentPhoneCodeEt);
                        } else {
                            ToastUtils.show(context.getString(R.string.telephone_number_illega));
                        }
                    }

                    @Override
                    public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                        // A failed match shows a toast, rebuilds the puzzle and returns the slider
                        // to 0 so the user can try again.
                        Log.d("zxt", "matchFailed() called with: swipeCaptchaView = [" + swipeCaptchaView + "]");
                        ToastUtils.show("拼图失败，请重试");
                        swipeCaptchaView.resetCaptcha();
                        dragBar.setProgress(0);
                    }
                });
                dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Each slider move passes its progress straight to the captcha as the
                        // current swipe offset.
                        swipeCaptchaView.setCurrentSwipeValue(progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // The slider's maximum is set when a drag starts, so its range matches the
                        // captcha's largest swipe value.
                        dragBar.setMax(swipeCaptchaView.getMaxSwipeValue());
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        Log.d("zxt", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                        // Releasing the slider checks the match, which calls matchSuccess or
                        // matchFailed above.
                        swipeCaptchaView.matchCaptcha();
                    }
                });
                // Loads the captcha picture as a bitmap with both disk and memory caches skipped,
                // so each dialog decodes it again.
                Glide.with(context).load(R.mipmap.start_head).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        swipeCaptchaView.setImageBitmap(resource);
                        swipeCaptchaView.createCaptcha();
                    }
                });
            }
        });
        holder.appointmentReferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared first, so repeated submit taps do not pile up lines from
                // earlier attempts.
                if (itemslist!=null) {
                    itemslist.clear();
                }
                String docnutext="您挂号的医生："+selectdoctor;
                String dicetext="您挂号的科室："+doctordetail.getDsection();
                String ditetext="预约时间："+mymessage;

                // Checks run in order (name, then phone, then symptoms) and the first empty one
                // shows a toast and stops the submission.
                if("".equals(holder.appointmentNameEt.getText().toString().trim())){
                    ToastUtils.show("请填写姓名");
                    return;
                }
                String docnaemtext="患者姓名："+holder.appointmentNameEt.getText().toString().trim();

                if("".equals(holder.appointmentPhoneNumberEt.getText().toString().trim())){
                    ToastUtils.show("请填写手机号");
                    return;
                }
                String docphonametext="手机号："+holder.appointmentPhoneNumberEt.getText().toString().trim();

                // The two description fields are joined before the check, so text in either one is
                // enough to pass.
                if("".equals(holder.appointmentDescEt.getText().toString().trim()+holder.appointmentDescBet.getText().toString().trim())){
                    ToastUtils.show("请填写您的病情描述");
                    return;
                }

                // The address is not checked and may be empty when submitted.
                String docaddresstext="患者地址："+holder.appointmentAddressTv.getText().toString().trim();

                // The confirmation dialog lists six lines: doctor, department, time, name,
                // address, phone.
                itemslist.add(docnutext);
                itemslist.add(dicetext);
                itemslist.add(ditetext);
                itemslist.add(docnaemtext);
                itemslist.add(docaddresstext);
                itemslist.add(docphonametext);

                items=itemslist.toArray(new String[itemslist.size()]);
                // Tapping a listed item does nothing; the list only shows the user what will be
                // sent.
                new AlertDialog.Builder(context).setIcon(R.mipmap.ic_launcher).setTitle("确认提交信息").setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Passes eight values on confirm: doctor, department, name, address, date,
                        // phone, code, and the symptom text joined to the supplement text by a
                        // fixed label. That label is added even when the supplement field is
                        // empty.
                        if (itemClickListenerAptmtscheduling != null)
                            itemClickListenerAptmtscheduling.Onclick(selectdoctor, doctordetail.getDsection(),holder.appointmentNameEt.getText().toString().trim(),holder.appointmentAddressTv.getText().toString().trim(),mymessage,holder.appointmentPhoneNumberEt.getText().toString().trim(),holder.appointmentPhoneCodeEt.getText().toString().trim(), holder.appointmentDescEt.getText().toString().trim()+"补充说明："+holder.appointmentDescBet.getText().toString().trim());
                    }
                }).create().show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three whatever data has been loaded.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 map to the banner, the profile card and the booking form; any other
        // position falls back to the banner type.
        if (position == 0) {
            return TYPE_DOCTOR_TOP0;
        } else if (position == 1) {
            return TYPE_DOCTOR_TOP;
        } else if (position == 2) {
            return TYPE_DOCTOR_BOTTOMYUYUE;
        }
        return TYPE_DOCTOR_TOP0;
    }

    /**
     * 头部ViewHolder
     */
    public class HolderProfessorTop extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once in the constructor, so each bind only sets content and
         * listeners.
         */
        ImageView ysXxpic1Iv,ysXxpic2Iv,professorItemImg;
        TextView professorItemName,professorItemPostion,professorItemHot,professorItemBookingNumber,professorItemHot1,professorItemBookingNumber1,professorItemHospital,professorItemSection,professorItemIsrecommend,professorItemDesc,professorItemScore,professorItemScore1,doctorTelaskingBtn,doctorAskingBtn,homeArticleMoreTv;
        TagContainerLayout tagcontainerLayout;
        ExpandableTextView dexpertTv,descTv;
        SuperTextView doctorFocusTv;
        LinearLayout homeTopArticleColumnLl;
        AppCompatRatingBar ratingbar;

        public HolderProfessorTop(View itemView) {
            super(itemView);
            ysXxpic1Iv = itemView.findViewById(R.id.ys_xxpic1_iv);
            ysXxpic2Iv = itemView.findViewById(R.id.ys_xxpic2_iv);
            professorItemImg = itemView.findViewById(R.id.professor_item_img);
            professorItemName = itemView.findViewById(R.id.professor_item_name);
            professorItemPostion = itemView.findViewById(R.id.professor_item_postion);
            professorItemHot = itemView.findViewById(R.id.professor_item_hot);
            professorItemHot1 = itemView.findViewById(R.id.professor_item_hot1);
            professorItemBookingNumber = itemView.findViewById(R.id.professor_item_booking_number);
            professorItemBookingNumber1 = itemView.findViewById(R.id.professor_item_booking_number1);
            professorItemHospital = itemView.findViewById(R.id.professor_item_hospital);
            professorItemSection = itemView.findViewById(R.id.professor_item_section);
            professorItemScore = itemView.findViewById(R.id.professor_item_score);
            professorItemScore1 = itemView.findViewById(R.id.professor_item_score1);
            tagcontainerLayout = itemView.findViewById(R.id.tagcontainerLayout);
            dexpertTv = itemView.findViewById(R.id.dexpert_tv);
            descTv = itemView.findViewById(R.id.desc_tv);
            doctorTelaskingBtn = itemView.findViewById(R.id.doctor_telasking_btn);
            ratingbar = itemView.findViewById(R.id.ratingbar);
            doctorAskingBtn = itemView.findViewById(R.id.doctor_asking_btn);
            doctorFocusTv = itemView.findViewById(R.id.doctor_focus_tv);
        }
    }
    public class HolderProfessorTop1 extends RecyclerView.ViewHolder {
        MyViewFlow mainMyviewflow;
        CircleFlowIndicator mainViewflowindic;
        FrameLayout viewFlowFrame;
        TextView xgspTv;
        public HolderProfessorTop1(View itemView) {
            super(itemView);
            mainMyviewflow = itemView.findViewById(R.id.main_myviewflow);
            mainViewflowindic = itemView.findViewById(R.id.main_viewflowindic);
            viewFlowFrame = itemView.findViewById(R.id.viewFlowFrame);
            xgspTv = itemView.findViewById(R.id.xgsp_tv);
        }
    }
    public class HolderProfessorTop0 extends RecyclerView.ViewHolder {
        ImageView doctorBigIv;
        public HolderProfessorTop0(View itemView) {
            super(itemView);
            doctorBigIv = itemView.findViewById(R.id.doctor_big_iv);
            // Hidden from the start, so the banner stays invisible until a bind finds an image
            // link.
            doctorBigIv.setVisibility(View.GONE);
        }
    }
    /**
     * 内容ViewHolder
     */
    public class HolderProfessorBody extends RecyclerView.ViewHolder {
        TextView doctorTitleTv,doctorDescTv,usernameTv,userdateTv;
        ImageView doctorIv;
        LinearLayout doctorDetailLl;
        public HolderProfessorBody(View itemView) {
            super(itemView);
            doctorTitleTv = itemView.findViewById(R.id.doctor_title_tv);
            doctorDescTv = itemView.findViewById(R.id.doctor_desc_tv);
            doctorIv = itemView.findViewById(R.id.doctor_iv);
            doctorDetailLl = itemView.findViewById(R.id.doctor_detail_ll);
        }
    }

    /**
     * 底部ViewHolder
     */
    public class HolderProfessorBottom extends RecyclerView.ViewHolder {
        ImageView doctorSmallIv;
        TextView freeonlineaskTv;
        private RecyclerView itemRecyclerviewGrid;
        GridLayoutManager layoutManager;
        /**
         * Eight columns per row, the same eight the week grid's click handler uses to derive row
         * and column.
         */
        private final int ONE_LINE_SHOW_NUMBER = 8;

        public HolderProfessorBottom(View itemView) {
            super(itemView);
            freeonlineaskTv = itemView.findViewById(R.id.asking_btn);
            itemRecyclerviewGrid = itemView.findViewById(R.id.item_recyclerview_grid);
            doctorSmallIv = itemView.findViewById(R.id.doctor_small_iv);
            layoutManager = new GridLayoutManager(context, ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false);
            // The divider is added once per holder in the constructor; adding it in bind would
            // stack another decoration each time the holder is recycled.
            itemRecyclerviewGrid.addItemDecoration(new GridDivider(context));
            itemRecyclerviewGrid.setLayoutManager(layoutManager);
            itemRecyclerviewGrid.setBackgroundResource(R.color.white);
        }
    }

    public class HolderOptionDoctor2 extends RecyclerView.ViewHolder {
        TextView appointmentAddressTv,appointmentTimeTv,appointmentDateEt;
        BiuEditText appointmentNameEt,appointmentAgeEt,appointmentDescBet,appointmentPhoneNumberEt,appointmentPhoneCodeEt;
        android.widget.TextView appointmentDescEt;
        SuperButton appointmentReferButton;
        XButton getCodeBtnid;
        RadioGroup radioGroup;
        /**
         * Looks up every field of the booking form once, including the code button and the two
         * description inputs that submit reads.
         */
        public HolderOptionDoctor2(View itemView) {
            super(itemView);
            getCodeBtnid = itemView.findViewById(R.id.getCode_Btn_id);
            appointmentPhoneNumberEt = itemView.findViewById(R.id.appointment_phone_number_et);
            appointmentPhoneCodeEt = itemView.findViewById(R.id.appointment_phone_code_et);
            appointmentNameEt = itemView.findViewById(R.id.appointment_name_et);
            appointmentAgeEt = itemView.findViewById(R.id.appointment_age_et);
            appointmentDescEt = itemView.findViewById(R.id.appointment_desc_et);
            appointmentReferButton = itemView.findViewById(R.id.appointment_refer_button);
            appointmentAddressTv = itemView.findViewById(R.id.appointment_address_et);
            radioGroup = itemView.findViewById(R.id.radioGroup);
            appointmentTimeTv = itemView.findViewById(R.id.appointment_time_tv);
            appointmentDateEt = itemView.findViewById(R.id.appointment_date_et);
            appointmentDescBet = itemView.findViewById(R.id.appointment_desc_bet);
        }
    }
}
