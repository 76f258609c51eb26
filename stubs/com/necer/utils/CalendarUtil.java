// Stand-in for NCalendar 5.0.x's CalendarUtil (not served by any registry here).
package com.necer.utils;

import org.joda.time.LocalDate;

public class CalendarUtil {

    public static boolean isToday(LocalDate date) {
        return new LocalDate().equals(date);
    }
}
