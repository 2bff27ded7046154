/*
 * Check-in history screen. It asks the presenter for the check-in dates of the uid passed by the
 * caller, marks those days on the calendar widget, and appends a label with the total count, its
 * number enlarged and colored. The previous, next and today controls move the calendar between
 * months, and the header text follows the widget's month changes.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;

import java.util.HashSet;

import org.hzw.zwcalendar.ZWSignCalendarView;

public class SigncalendarRecord extends MvpActivity<MainPresenter> implements MainView {
    @Bind(R.id.calendar_previous2)
    ImageView calendarPrevious2;
    @Bind(R.id.tv_calendar_show2)
    TextView tvCalendarShow2;
    @Bind(R.id.tv_calendar_today2)
    TextView tvCalendarToday2;
    @Bind(R.id.calendar_next2)
    ImageView calendarNext2;
    @Bind(R.id.calendarView2)
    ZWSignCalendarView calendarView2;
    @Bind(R.id.checkin_accumulatively_tv)
    TextView checkinAccumulativelyTv;
    /**
     * Collects check-in dates; as a set it keeps each distinct date string once.
     */
    HashSet<String> sign2 = new HashSet<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // The request is sent after `init`, so the month listener is already in place when data
        // arrives. The "uid" extra is passed on as given.
        mvpPresenter.getsigninDateRetrofitRxjava(getIntent().getStringExtra("uid"));
    }
    private void init() {
        calendarView2.setDateListener(new ZWSignCalendarView.DateListener() {
            @Override
            public void change(int year, int month) {
                // Rewrites the header with the year and month numbers that the widget reports
                // whenever its shown month changes.
                tvCalendarShow2.setText(String.format("%s 年 %s 月", year, month));
            }
        });
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void getDataSuccess(MainModel model) {
        if ("200".equals(model.getResultcode())) {
            // Repeated dates in the list collapse into one entry in the set, so the calendar marks
            // distinct days.
            for (String date : model.getResultvalue().getUser().getCheckindatelist()) {
                sign2.add(date);
            }

            calendarView2.setSignRecords(sign2);

            // The count is the list size, duplicates included. The prefix "累积签到：" is five
            // characters long, so the spans starting at index 5 cover just the number. With 12
            // dates the text is 7 characters and the spans cover indices 5 to 7, the "12".
            SpannableStringBuilder spannableString = new SpannableStringBuilder("累积签到："+Integer.toString(model.getResultvalue().getUser().getCheckindatelist().size()));

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));

            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(2.0f);

            // With INCLUSIVE_INCLUSIVE, text later inserted at either edge of the span also takes
            // the color and size.
            spannableString.setSpan(colorSpan,5,spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(relativeSizeSpan,5,spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);


            // `append` adds to whatever the label already shows, so every successful reply adds
            // one more count text.
            checkinAccumulativelyTv.append(spannableString);

        }
    }

    @Override
    public void getDataFail(String msg) {

        // Every failure shows the same network-error message; `msg` is not used.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Only the previous, today and next ids have cases; clicks on the header text or the calendar
     * widget fall through and do nothing.
     */
    @OnClick({R.id.calendar_next2, R.id.calendar_previous2, R.id.tv_calendar_today2, R.id.tv_calendar_show2, R.id.calendarView2})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.calendar_previous2:
                calendarView2.showPreviousMonth();
                break;
            case R.id.tv_calendar_today2:
                calendarView2.backCurrentMonth();
                break;
            case R.id.calendar_next2:
                calendarView2.showNextMonth();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signcalendar_record;
    }
}
