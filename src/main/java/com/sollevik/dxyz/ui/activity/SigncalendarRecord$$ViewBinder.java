/*
 * Connects the calendar screen's navigation views, calendar widget and total-count label to
 * SigncalendarRecord's fields. It routes clicks on five of those views to the activity's
 * `onViewClicked` method.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollevik.dxyz.R;

import org.hzw.zwcalendar.ZWSignCalendarView;

public class SigncalendarRecord$$ViewBinder<T extends SigncalendarRecord>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * `target` is `final` because the anonymous click listeners below capture it. Five views get
   * both a field and a click listener, while `checkinAccumulativelyTv` gets only its field.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // The description names both the field and the click method, so the error for a missing view
    // mentions both uses.
    View previousView = (View)finder.findRequiredView(source, R.id.calendar_previous2, "field 'calendarPrevious2' and method 'onViewClicked'");
    target.calendarPrevious2 = ((ImageView)finder.castView(previousView, R.id.calendar_previous2, "field 'calendarPrevious2'"));
    // `DebouncingOnClickListener` drops further clicks that arrive in quick succession before
    // passing the click to `doClick`.
    previousView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    View showView = (View)finder.findRequiredView(source, R.id.tv_calendar_show2, "field 'tvCalendarShow2' and method 'onViewClicked'");
    target.tvCalendarShow2 = ((TextView)finder.castView(showView, R.id.tv_calendar_show2, "field 'tvCalendarShow2'"));
    showView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    View todayView = (View)finder.findRequiredView(source, R.id.tv_calendar_today2, "field 'tvCalendarToday2' and method 'onViewClicked'");
    target.tvCalendarToday2 = ((TextView)finder.castView(todayView, R.id.tv_calendar_today2, "field 'tvCalendarToday2'"));
    todayView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    View nextView = (View)finder.findRequiredView(source, R.id.calendar_next2, "field 'calendarNext2' and method 'onViewClicked'");
    target.calendarNext2 = ((ImageView)finder.castView(nextView, R.id.calendar_next2, "field 'calendarNext2'"));
    nextView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    // The calendar widget also forwards clicks, but `onViewClicked` has no case for its id, so
    // these clicks change nothing.
    View calendarView = (View)finder.findRequiredView(source, R.id.calendarView2, "field 'calendarView2' and method 'onViewClicked'");
    target.calendarView2 = ((ZWSignCalendarView)finder.castView(calendarView, R.id.calendarView2, "field 'calendarView2'"));
    calendarView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    target.checkinAccumulativelyTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.checkin_accumulatively_tv, "field 'checkinAccumulativelyTv'"), R.id.checkin_accumulatively_tv, "field 'checkinAccumulativelyTv'"));
  }

  /**
   * Only the field references are cleared; the click listeners set in `bind` stay attached to the
   * views.
   */
  public void unbind(T target)
  {
    target.calendarPrevious2 = null;
    target.tvCalendarShow2 = null;
    target.tvCalendarToday2 = null;
    target.calendarNext2 = null;
    target.calendarView2 = null;
    target.checkinAccumulativelyTv = null;
  }
}
