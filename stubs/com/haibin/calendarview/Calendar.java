// Stand-in for haibin CalendarView's Calendar (not served by any registry here): one day of the
// month grid. toString() gives yyyyMMdd (e.g. 20240305), which the callers hand to
// TimeUtils.strToDateFormat.
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {

    final int year;
    /** 1-based. */
    final int month;
    final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
