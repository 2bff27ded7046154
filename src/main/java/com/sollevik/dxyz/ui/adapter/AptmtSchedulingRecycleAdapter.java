/*
 * Drives a three-row appointment booking screen. Row 0 holds a banner, a horizontal calendar and
 * an eight-column grid of morning and afternoon slots. Row 1 holds a three-column doctor grid. Row
 * 2 holds the patient form: region picker, sex choice, a slide-puzzle check before a phone code is
 * requested, and a submit button that opens a confirmation dialog. Selections move between rows
 * through shared fields: the slot grid and the calendar write messageweek, singleChoose writes the
 * doctor and section, and row 2 stores its time and description views in mywwek and dsecedt.
 * Because those views are only assigned when row 2 binds, the row-0 callbacks and the EventBus
 * handler rely on row 2 having been bound first.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.bean.MessageEvent;
import com.sollevik.dxyz.interfacepackage.ItemClickListener;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerAptmtscheduling;
import com.sollevik.dxyz.other.horizontalcalendar.adapter.DateAdapter;
import com.sollevik.dxyz.other.horizontalcalendar.adapter.SpecialCalendar;
import com.sollevik.dxyz.ui.activity.SymptomswordsActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.widget.BiuEditText;
import com.sollevik.dxyz.ui.widget.CircleImageDoctorView;
import com.sollevik.dxyz.ui.widget.Countdown;
import com.sollevik.dxyz.ui.widget.XButton;
import com.sollevik.dxyz.util.GridDivider;
import com.sollevik.dxyz.util.StringUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.util.ArrayList;

import me.zhouzhuo.zzhorizontalcalenderview.ZzHorizontalCalenderView;
import me.zhouzhuo.zzhorizontalcalenderview.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.mcxtzhang.captchalib.SwipeCaptchaView;

/**
 * A single adapter serves all three rows. It returns a different holder type per position, and
 * each holder has its own bind method.
 */
public class AptmtSchedulingRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    /**
     * These view-type ids map to positions: 0 is the date head, 1 is the doctor grid, and every
     * later position is the form.
     */
    public static final int TYPE_TYPE_HEAD = 13;
    public static final int TYPE_TYPE = 14;
    public static final int TYPE_YSGH = 15;
    private Context context;
    private ItemClickListener itemClickListener;
    private ItemClickListenerAptmtscheduling itemClickListenerAptmtscheduling;
    private Countdown counter;
    private int currentYear;
    /**
     * A value of -1 means no doctor has been picked yet. singleChoose overwrites it, and the
     * doctor grid adapter is rebuilt with the new value on each bind.
     */
    private int lastClickPosition=-1;//保存上次点击的position
    private int currentMonth;
    private int currentDay;
    private int currentWeek;
    private int currentNum;
    private DateAdapter dateAdapter;
    private GridView gridView = null;
    private GestureDetector gestureDetector = null;
    private int year_c = 0;
    private int month_c = 0;
    private int day_c = 0;
    private int week_c = 0;
    private int week_num = 0;
    private String currentDate = "";
    private int daysOfMonth = 0;
    private int dayOfWeek = 0;
    private int weeksOfMonth = 0;
    private SpecialCalendar sc = null;
    private boolean isLeapyear = false;
    private int selectPostion = 0;
    private String[] dayNumbers = new String[7];
    /**
     * These defaults appear in the confirmation dialog and in the submit callback until
     * singleChoose replaces the doctor and section, or the radio group replaces the sex.
     */
    String selectdoctor="任何医生";
    String selectsex="男";
    String selectdsection="任何科室";
    /**
     * This list is reused on every submit press. It is cleared first, so lines from an earlier
     * press are not repeated in the dialog.
     */
    ArrayList<String> itemslist=new ArrayList<>();
    String[] items;
    /**
     * Holds today's weekday label. It is filled when row 2 binds while no slot has been chosen,
     * and it is used in place of messageweek while messageweek is null.
     */
    String messagecurweek="";
    /**
     * Stays null until a slot-grid cell or a calendar day is picked. Null makes the form and the
     * submit callback fall back to today's label.
     */
    String messageweek;
    /**
     * Points at row 2's time text view. It is set in bindHolderOptionDoctor2 and written by the
     * slot-grid and calendar callbacks.
     */
    TextView mywwek;
    /**
     * The constructor registers the adapter on the default EventBus, which is what lets getmessgae
     * receive posted MessageEvents.
     */
    public AptmtSchedulingRecycleAdapter(Context context) {
        this.context = context;
        EventBus.getDefault().register(this);
    }
    /**
     * Header and doctor holders are given the current key. If no addDatas call has run before the
     * holder is created, key is still null. An unknown viewType only logs and returns null, but
     * getItemViewType produces only the three known types.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TYPE_HEAD:
                return new HolderOptionDate(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_scheduling_head_item, parent, false), key);
            case TYPE_TYPE:
                return new HolderOptionDoctor(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_grida, parent, false), key);
           case TYPE_YSGH:
               return new HolderOptionDoctor2(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_scheduling_item2, parent, false));
                 }
        Log.d("error", "viewholder is null");
        return null;
    }
    /**
     * Binds row 0: slot grid, banner and calendar. This runs on every bind, so the slot grid
     * adapter and all listeners are recreated each time.
     */
    private void bindHolderOptionDate(HolderOptionDate holder, final int position) {
        // Appends seven labels while the list holds seven or fewer. Tracing from empty: the first
        // bind gives 7 entries, and a second bind sees 7 (which is at most 7) and gives 14. After
        // that 14 is more than 7, so the list stops growing at two rows of the eight-column grid.
        if (mydschedulingdatelist!=null&& mydschedulingdatelist.size()<=7){
            mydschedulingdatelist.add("1");
            mydschedulingdatelist.add("2");
            mydschedulingdatelist.add("3");
            mydschedulingdatelist.add("4");
            mydschedulingdatelist.add("5");
            mydschedulingdatelist.add("6");
            mydschedulingdatelist.add("7");
        }
        // The grid adapter gets a new instance per bind, built over the shared label list with an
        // empty string as its third argument.
        adapterweek= new MyGridViewAdapter(context, mydschedulingdatelist, "");
        holder.itemRecyclerviewGrid.setAdapter(adapterweek);
        // Only the plain click is acted on. Dividing the cell index by 8 gives the grid row: a
        // result of 1 means morning, anything else means afternoon. The remainder gives the
        // column, and column 7 is named Sunday. Example: position 10 gives 10/8=1 and 10%8=2, so
        // the label is "周" + convert(2) + "上午". Position 3 gives 3/8=0, so the label is "周" +
        // convert(3) + "下午".
        adapterweek.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void Onclick(View v, int position) {
                //点击上下午选择事件
                if (position/8==1){
                    if (position%8==7){
                        messageweek="周日上午";
                    }else {
                        messageweek="周"+StringUtil.convert(position%8)+"上午";
                    }
                }else {
                    if (position%8==7){
                        messageweek="周日下午";
                    }else {
                        messageweek="周"+StringUtil.convert(position%8)+"下午";
                    }
                }
                ToastUtils.show("您选择了预约："+messageweek);
                // Writes into row 2's time view through the shared mywwek reference, not through a
                // holder of row 0.
                mywwek.setText("(您选择了预约："+messageweek+")");
                if (itemClickListener != null) {
                    // The outer listener receives only the column, position%8. The morning or
                    // afternoon choice reaches it only through messageweek.
                    itemClickListener.Onclick(v, position%8);
                }
            }
            @Override
            public void OnLongClick(View v, int position) {

            }

            @Override
            public void Onclick(boolean hasChanged, int year, int month, int day, int week) {

            }

            @Override
            public void Onclickrb(int checkedId, String sex, String section) {

            }

            @Override
            public void Onclickgetcode(String phone, View returnphone) {

            }
        });
        // The banner image is loaded only when a GlobalArticleItem has been supplied and it
        // carries a banner value.
        if (recommenddoctor!=null&&recommenddoctor.getGbanner()!=null){
            Glide.with(context).load(recommenddoctor.getGbanner()).into(holder.zxyyBgIv);
        }
        holder.zxyyBgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The link is read from recommenddoctor at click time, so it reflects the latest
                // addDatas(GlobalArticleItem) call, not the one current at bind.
                intent.putExtra("alink", recommenddoctor.getGlink());
                context.startActivity(intent);
            }
        });
        // The calendar's "all" view forwards its click to itemClickListener together with this
        // row's adapter position.
        holder.zzHorizontalCalenderView.getAlltv().setOnClickListener(new MyOnclickListener(holder.zzHorizontalCalenderView.getAlltv(),position));
        //日历选中日期回调，传入选中的年月日和星期
        holder.zzHorizontalCalenderView.setOnDaySelectedListener(new ZzHorizontalCalenderView.OnDaySelectedListener() {
            @Override
            public void onSelected(boolean hasChanged, int year, int month, int day, int week) {
                // All the work happens in this constructor. It forwards the date to
                // itemClickListener and updates messageweek and the time label. The created object
                // is not kept.
                new MyOnclickListener(hasChanged, year,month,day,week);
            }
        });

    }
    /**
     * Records the chosen doctor's position, name and section. It then refreshes every row, so the
     * doctor grid is rebuilt with the new lastClickPosition.
     */
    public void singleChoose(int position, String message, String sectionmessage) {
        lastClickPosition=position;
        selectdoctor=message;
        this.selectdsection=sectionmessage;
        notifyDataSetChanged();
    }
    private void bindHolderOptionDoctor(HolderOptionDoctor holder, int position) {
        //选择医生界面
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, OrientationHelper.VERTICAL, false);
        // A new three-column vertical layout manager and a new inner adapter are created on every
        // bind. The inner adapter is handed the shared doctor list, the outer click listener and
        // lastClickPosition.
        holder.itemRecyclerviewGrid.setLayoutManager(layoutManager);
        holder.itemRecyclerviewGrid.setBackgroundResource(R.drawable.shadow4);
        AptmtSchedulingDAdapter aptmtSchedulingDAdapter = new AptmtSchedulingDAdapter(doctorlist, context, itemClickListener,lastClickPosition);
        holder.itemRecyclerviewGrid.setAdapter(aptmtSchedulingDAdapter);
    }

    /**
     * Runs on the main thread, so it may touch views directly. Only events whose message equals
     * "misd" are handled: their msid is shown as a toast and written into the description view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessgae(MessageEvent messageEvent) {
        if (messageEvent!=null&&messageEvent.getMessage()!=null){
            if (messageEvent.getMessage().equals("misd")){
                ToastUtils.show(messageEvent.getMsid());
                // dsecedt is assigned only in bindHolderOptionDoctor2, so this relies on row 2
                // having been bound.
                dsecedt.setText(messageEvent.getMsid());
            }

        }

    }

    TextView dsecedt;
    /**
     * Binds the form row. It also publishes the time and description views to the shared fields
     * used by the other rows and by the EventBus handler.
     */
    private void bindHolderOptionDoctor2(final HolderOptionDoctor2 holder, int position) {
        //预约挂号预约界面
        mywwek=holder.appointmentTimeTv;
        // When no slot has been chosen, the label falls back to today. The current week value 0 is
        // treated as Sunday. Any other value n becomes "周" + convert(n); for example, 3 gives "周"
        // + convert(3).
        if (messageweek==null){
            if (DateUtil.getCurrentWeek()==0){
                messagecurweek="周日";
            }else{
                messagecurweek="周"+StringUtil.convert(DateUtil.getCurrentWeek());
            }

            //默认为您预约今天
            mywwek.setText("(默认为您预约今天："+messagecurweek+")");

        }
        // Kept so getmessgae can fill in the text chosen in the symptom screen.
        dsecedt = holder.appointmentDescEt;
        holder.appointmentDescEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Intent intent = new Intent(context, SymptomswordsActivity.class);
                intent.putExtra("categorygtitle", "病症描述");
                context.startActivity(intent);
                // Every touch event on the description field starts the symptom activity.
                // Returning false lets the view's own touch handling continue.
                return false;
            }
        });
        //地区选择
        holder.appointmentAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is built and configured again on each click, set to show province,
                // city and district levels.
                JDCityPicker cityPicker = new JDCityPicker();
                //使用默认配置，显示省市区三级
                JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
                jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                cityPicker.init(context);
                cityPicker.setConfig(jdCityConfig);
                //监听选择点
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // The three names are joined with no separator. The address then goes into
                        // the submit callback as the address argument.
                        holder.appointmentAddressTv.setText(province.getName()+city.getName()+district.getName());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                cityPicker.showCityPicker();
            }
        });
        //选择性别
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {

                // Only radioButton1 selects male. Any other checked id, including any button added
                // later, selects female.
                switch (id) {
                    case R.id.radioButton1:
                        //男
                        selectsex="男";
                        break;
                    default:
                        selectsex="女";
                        break;
                }
            }
        });
        //验证码的点击
        holder.getCodeBtnid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //滑块拼图验证
                AlertDialog alertDialog2 = new AlertDialog.Builder(context)

                        .create();
                // show() comes before setContentView. The custom layout then replaces the dialog's
                // default content, so the lookups below find views from activity_code_seekbar.
                alertDialog2.show();
                Window window2 = alertDialog2.getWindow();
                window2.setContentView(R.layout.activity_code_seekbar);
                // Slider and puzzle are kept in fields, which are overwritten each time the dialog
                // opens. The listeners below read them from there.
                dragBar = (SeekBar) alertDialog2.findViewById(R.id.dragBar);
                swipeCaptchaView = (SwipeCaptchaView) alertDialog2.findViewById(R.id.swipeCaptchaView);
                swipeCaptchaView.createCaptcha();
                dragBar.setEnabled(true);
                dragBar.setProgress(0);
                swipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
                    @Override
                    public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                        // On a match, the slider is disabled and the dialog closed before the
                        // phone number is checked. A bad number therefore needs a new puzzle.
                        ToastUtils.show("恭喜你啊 验证成功");
                        //验证成功后禁用滑动条
                        dragBar.setEnabled(false);
                        alertDialog2.dismiss();

                        // matches() needs the whole string to fit: a leading 1, one or more digits
                        // from 3 to 8, then exactly nine digits. Example: "13812345678" passes,
                        // with [3-8]+ taking "3" and "812345678" as the nine digits. "12812345678"
                        // fails on its second digit.
                        if (holder.appointmentPhoneNumberEt.getText().toString().matches("^[1][3-8]+\\d{9}")) {
                            // Starts a 60-second countdown on the code button with 1-second ticks.
                            // Each successful check replaces the counter field with a new one.
                            counter = new Countdown(holder.getCodeBtnid, 60000, 1000);
                            counter.start();
                            if (itemClickListener != null) {
                                // Passes the phone text and the code input view, so the listener
                                // can deliver the code into that field.
                                itemClickListener.Onclickgetcode(holder.appointmentPhoneNumberEt.getText().toString(), holder.appointmentPhoneCodeEt);
                            }
                        } else {
                            ToastUtils.show(context.getString(R.string.telephone_number_illega));
                        }

                    }

                    @Override
                    public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                        // On a failed match, a new puzzle is generated and the slider returns to
                        // 0, so the user retries in the same dialog.
                        Log.d("zxt", "matchFailed() called with: swipeCaptchaView = [" + swipeCaptchaView + "]");
                        ToastUtils.show("拼图失败，请重试");
                        swipeCaptchaView.resetCaptcha();
                        dragBar.setProgress(0);
                    }
                });
                //滑动条带动验证码滑块
                dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Slider progress maps one-to-one onto the puzzle's swipe value.
                        swipeCaptchaView.setCurrentSwipeValue(i);
                    }

                    // The slider's maximum is reset to the puzzle's maximum swipe value when
                    // dragging starts, so a full drag covers the whole travel.
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        //开始拖动时把滑动条最大值设为验证码的最大滑动值
                        dragBar.setMax(swipeCaptchaView.getMaxSwipeValue());
                    }

                    // Releasing the slider calls matchCaptcha(), which leads to the success or
                    // failure callback above.
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        //当滑块离开
                        Log.d("zxt", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                        //自动开始匹配验证码

                        swipeCaptchaView.matchCaptcha();
                    }
                });

                // Loads the puzzle image with both the disk cache and the memory cache bypassed.
                // Once the bitmap arrives, the captcha is generated again on that image, because
                // the earlier createCaptcha ran before the image was set.
                Glide.with(context)
                        .load(R.mipmap.start_head)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                swipeCaptchaView.setImageBitmap(resource);

                                swipeCaptchaView.createCaptcha();
                            }
                        });
            }
        });
        //预约挂号按钮响应
        holder.appointmentReferButton.setOnClickListener(new View.OnClickListener() {
            // Fields are checked in order: name, phone, then description. The first empty one
            // shows a toast and stops the submit. All values are trimmed.
            @Override
            public void onClick(View view) {
                if (itemslist !=null){
                    itemslist.clear();
                }
                String giveorder1 = "您挂号的医生：" + selectdoctor;
                String giveorder2 = "您挂号的科室：" + selectdsection;
                String giveorder3;
                if ("".equals(holder.appointmentNameEt.getText().toString().trim())) {
                    ToastUtils.show("请填写姓名");
                    return;
                } else {
                    giveorder3 = "患者姓名：" + holder.appointmentNameEt.getText().toString().trim();
                }
                String giveorder5;
                if ("".equals(holder.appointmentPhoneNumberEt.getText().toString().trim())) {
                    ToastUtils.show("请填写手机号");
                    return;
                } else {
                    giveorder5 = "手机号：" +
                            holder.appointmentPhoneNumberEt.getText().toString().trim();
                }
                // The two description fields are joined before the check, so text in either one is
                // enough. Example: "" plus "cough" gives "cough", which passes.
                if ("".equals(holder.appointmentDescEt.getText().toString().trim() + holder.appointmentDescBet.getText().toString().trim())) {
                    ToastUtils.show("请填写您的病情描述");
                    return;
                }
                //将录入信息显示成弹框

                itemslist.add(giveorder1);
                // Dialog lines appear in this order: doctor, section, time, name, phone.
                itemslist.add(giveorder2);
                // A chosen slot or date wins. Otherwise today's label from the bind is used.
                if (messageweek!=null){
                    itemslist.add("预约时间："+messageweek);
                }else {
                    itemslist.add("预约时间："+messagecurweek);
                }
                itemslist.add(giveorder3);
                itemslist.add(giveorder5);
                // The list becomes the array shown as dialog items. The item click handler does
                // nothing.
                items = itemslist.toArray(new String[itemslist.size()]);
                new AlertDialog.Builder(context)
                        .setIcon(R.mipmap.ic_launcher)
                        .setTitle("确认提交信息")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (itemClickListenerAptmtscheduling!=null){
                            // The callback receives doctor, section, name, address, time, phone,
                            // code and description. The description argument joins the two fields
                            // with "补充说明：" between them. Example: "头痛" and "" give "头痛补充说明：".
                            itemClickListenerAptmtscheduling.Onclick(selectdoctor,selectdsection,holder.appointmentNameEt.getText().toString().trim(),
                                    holder.appointmentAddressTv.getText().toString().trim(),messageweek!=null?messageweek:messagecurweek,holder.appointmentPhoneNumberEt.getText().toString().trim(),
                                    holder.appointmentPhoneCodeEt.getText().toString().trim(),holder.appointmentDescEt.getText().toString().trim()+
                                            "补充说明："+holder.appointmentDescBet.getText().toString().trim());

                        }
                    }
                })
                        .create()
                        .show();
            }
        });
    }
    /**
     * Dispatches on the holder's class, not the position, to the bind method for that row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HolderOptionDate) {
            final HolderOptionDate holderOptionDate = (HolderOptionDate) holder;
            bindHolderOptionDate(holderOptionDate, position);
        } else if ((holder instanceof HolderOptionDoctor)) {
            final HolderOptionDoctor holderOptionDoctor = (HolderOptionDoctor) holder;
            bindHolderOptionDoctor(holderOptionDoctor, position);
        } else if ((holder instanceof HolderOptionDoctor2)) {
            final HolderOptionDoctor2 holderOptionDoctor2 = (HolderOptionDoctor2) holder;
            bindHolderOptionDoctor2(holderOptionDoctor2, position);
        }
    }

    public void clearAdapter() {
        // Only the doctor list is emptied. getItemCount still reports three rows, so the grid row
        // is rebuilt with no doctors.
        doctorlist.clear();
        notifyDataSetChanged();
    }

    MyGridViewAdapter adapterweek;
    private String key;
    public void addDatas(ArrayList<Doctor> datas, String categorytitle) {
        // Appends to the existing doctors instead of replacing them. Repeated calls without
        // clearAdapter collect duplicates. The new key applies only to holders created after this
        // call.
        doctorlist.addAll(datas);
        this.key = categorytitle;
        notifyDataSetChanged();

    }
    GlobalArticleItem recommenddoctor;
    public void addDatas(GlobalArticleItem rds) {
        this.recommenddoctor=rds;
        // Stores the item for the banner image and its link, appends its doctors, and takes the
        // key from its title.
        doctorlist.addAll(recommenddoctor.getDoctorlist());

        key=recommenddoctor.getGtitle();
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void setOnItemClickListener(ItemClickListenerAptmtscheduling itemClickListenerAptmtscheduling) {
        this.itemClickListenerAptmtscheduling = itemClickListenerAptmtscheduling;
    }
    /**
     * Position 0 is the head and 1 the doctor grid. Every position from 2 up is the form, and with
     * getItemCount at 3 that is exactly one form row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TYPE_HEAD;
        } else if (position == 1) {
            return TYPE_TYPE;
        } else {
            return TYPE_YSGH;
        }
    }
    /**
     * The row count is fixed at three, whatever data has been added.
     */
    @Override
    public int getItemCount() {
            return 3;
    }
    /**
     * Holds the slot-grid labels. bindHolderOptionDate grows it to 14 entries over its first two
     * binds.
     */
    ArrayList<String> mydschedulingdatelist = new ArrayList<>();
    ArrayList<Doctor> doctorlist = new ArrayList<>();
    /**
     * Under a GridLayoutManager, each of the three row types fills the whole width. For example,
     * with a span count of 4, each row takes 4 spans.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    switch (type) {
                        case TYPE_TYPE_HEAD:
                        case TYPE_TYPE:
                        case TYPE_YSGH:
                            return gridManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    /**
     * Holder for row 0. Its eight-column slot grid is what makes the position/8 and position%8
     * arithmetic in the click handler produce row and column.
     */
    public  class HolderOptionDate extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        private final int ONE_LINE_SHOW_NUMBER = 8;
        ImageView zxyyBgIv;
        ZzHorizontalCalenderView zzHorizontalCalenderView;
        String categorytitle;
        GridLayoutManager layoutManager;
        public HolderOptionDate(View view, String categorytitle) {
            super(view);
            zxyyBgIv= (ImageView) view.findViewById(R.id.zxyy_bg_iv);
            itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
            zzHorizontalCalenderView= (ZzHorizontalCalenderView) view.findViewById(R.id.zz_horizontal_calender_view);
            // Eight columns per line, so cells 0 to 7 form the first line and cells 8 to 15 the
            // second.
            layoutManager = new GridLayoutManager(context, ONE_LINE_SHOW_NUMBER, OrientationHelper.VERTICAL, false);
            itemRecyclerviewGrid.addItemDecoration(new GridDivider(context));
            itemRecyclerviewGrid.setLayoutManager(layoutManager);

            itemRecyclerviewGrid.setBackgroundResource(R.color.white);
            this.categorytitle = categorytitle;
        }
    }

    /**
     * Serves two uses. The view-and-position constructor makes it a click listener that forwards
     * the position. The date constructor does its work at once and its object is then discarded.
     */
    public class MyOnclickListener implements View.OnClickListener {
        View v;
        int position;

        public MyOnclickListener(View v, int position) {
            this.v = v;
            this.position = position;


        }
boolean hasChanged;
        int year;
        int month;
        int day;
        int week;
        public MyOnclickListener(boolean hasChanged, int year, int month, int day, int week) {
            this.hasChanged = hasChanged;
            this.year = year;

            this.month = month;
            this.day = day;
            this.week = week;
            // The calendar date is forwarded first. Then week is turned into a label, with 0 as
            // Sunday. Example: week 5 gives "周" + convert(5), which is shown in mywwek and in a
            // toast.
            itemClickListener.Onclick(hasChanged,year,month,day,week);
            if (this.week==0){
                messageweek="周日";
            }else{
                messageweek="周"+StringUtil.convert(this.week);
            }
            mywwek.setText("(您选择了预约："+messageweek+")");
            ToastUtils.show("(您选择了预约："+messageweek+")");

        }

        /**
         * Forwards the stored position, not the clicked view's own position.
         */
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.Onclick(v, position);
            }
        }
    }

    //医生列表
    public class HolderOptionDoctor extends RecyclerView.ViewHolder {
        private RecyclerView itemRecyclerviewGrid;
        CircleImageDoctorView professorHeadImg;
        LinearLayout businessconsultingll;
        TextView professorNameTv;
        TextView professorPositionTv;
        TextView professorHospitalTv;
        TextView professorDescTv;
        CardView professorCardview;
        RadioButton calendarTv;

        /**
         * Only the nested doctor grid is looked up from the layout. The category title argument is
         * not stored.
         */
        public HolderOptionDoctor(View view , String categorytitle) {
            super(view);
            itemRecyclerviewGrid = (RecyclerView) view.findViewById(R.id.item_recyclerview_grid);
        }
    }
    /**
     * Holder for the form row. Its views are read again on every submit, so edits made after
     * binding are what get sent.
     */
    public  class HolderOptionDoctor2 extends RecyclerView.ViewHolder {
        BiuEditText appointmentPhoneNumberEt;
        BiuEditText appointmentPhoneCodeEt;
        BiuEditText appointmentNameEt;
        BiuEditText appointmentAgeEt;
        TextView appointmentDescEt;
        BiuEditText appointmentDescBet;
        SuperButton appointmentReferButton;
        TextView appointmentAddressTv;
        LinearLayout appointmentDateLl;
        TextView appointmentTimeTv;
        RadioGroup radioGroup;
        XButton getCodeBtnid;
        public HolderOptionDoctor2(View view) {
            super(view);
            getCodeBtnid= (XButton) view.findViewById(R.id.getCode_Btn_id);
            appointmentPhoneNumberEt= (BiuEditText) view.findViewById(R.id.appointment_phone_number_et);
            appointmentPhoneCodeEt= (BiuEditText) view.findViewById(R.id.appointment_phone_code_et);
            appointmentNameEt= (BiuEditText) view.findViewById(R.id.appointment_name_et);
            appointmentAgeEt= (BiuEditText) view.findViewById(R.id.appointment_age_et);
            appointmentDescEt = (TextView) view.findViewById(R.id.appointment_desc_et);
            appointmentReferButton= (SuperButton) view.findViewById(R.id.appointment_refer_button);
            appointmentAddressTv =(TextView)view.findViewById(R.id.appointment_address_et);
            radioGroup = (RadioGroup)view.findViewById(R.id.radioGroup);
            appointmentTimeTv = (TextView)view.findViewById(R.id.appointment_time_tv);
            appointmentDateLl = (LinearLayout)view.findViewById(R.id.appointment_date_ll);
            // The date row is hidden when the holder is created, so the chosen time is shown only
            // through appointmentTimeTv.
            appointmentDateLl.setVisibility(View.GONE);
            appointmentDescBet=(BiuEditText)view.findViewById(R.id.appointment_desc_bet);
        }
    }
    /**
     * Written each time the captcha dialog opens and read by that dialog's slider, match and image
     * callbacks.
     */
    SwipeCaptchaView swipeCaptchaView;
    SeekBar dragBar;
}
