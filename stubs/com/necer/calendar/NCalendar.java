// Stand-in for NCalendar 5.0.x's folding month/week calendar (not served by any registry here): a
// vertical layout of the day grid (BaseCalendar) over the layout's own child from XML (e.g. a
// RecyclerView), which takes the rest of the height. Open (MONTH) the grid shows the month, folded
// (WEEK) only the selected date's week; toWeek/toMonth switch the state and report it. The first
// onCalendarChange (INITIALIZE, today) comes once the listener is set and the view is attached.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.painter.CalendarPainter;

public class NCalendar extends LinearLayout implements ICalendar {

    private final BaseCalendar calendar;
    private CalendarState state = CalendarState.MONTH;
    private OnCalendarStateChangedListener stateListener;

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        calendar = new BaseCalendar(context);
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        calendar.listener = listener;
        post(() -> calendar.notifyChange(DateChangeBehavior.INITIALIZE));
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        stateListener = listener;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        calendar.setPainter(painter);
    }

    @Override
    public void notifyCalendar() {
        calendar.invalidate();
    }

    public void toLastPager() {
        calendar.page(-1);
    }

    public void toNextPager() {
        calendar.page(1);
    }

    public CalendarState getCalendarState() {
        return state;
    }

    public void toMonth() {
        setState(CalendarState.MONTH);
    }

    public void toWeek() {
        setState(CalendarState.WEEK);
    }

    private void setState(CalendarState newState) {
        state = newState;
        calendar.setWeekMode(newState == CalendarState.WEEK);
        stateListener.onCalendarStateChange(newState);
    }
}
