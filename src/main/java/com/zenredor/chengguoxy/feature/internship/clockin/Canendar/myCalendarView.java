/*
 * Adds nothing to NCalendar except the two-argument constructor needed to inflate it from an XML
 * layout.
 */
package com.zenredor.chengguoxy.feature.internship.clockin.Canendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.calendar.NCalendar;

/**
 * 统计页的折叠日历（月/周），布局里的 recyclerView 是它的滚动子 View。
 */
public class myCalendarView extends NCalendar {

    public myCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
