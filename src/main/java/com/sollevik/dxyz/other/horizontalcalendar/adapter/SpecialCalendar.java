package com.sollevik.dxyz.other.horizontalcalendar.adapter;

/**
 * 横向日历的日历计算工具（预约挂号页AptmtSchedulingRecycleAdapter只声明了这个字段，未用到任何成员）
 */
public class SpecialCalendar {
}
