// Stand-in for NCalendar 5.0.x's OnCalendarStateChangedListener (not served by any registry here).
package com.necer.listener;

import com.necer.enumeration.CalendarState;

public interface OnCalendarStateChangedListener {

    void onCalendarStateChange(CalendarState calendarState);
}
