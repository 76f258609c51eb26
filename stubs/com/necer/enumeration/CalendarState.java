// Stand-in for NCalendar 5.0.x's CalendarState (not served by any registry here): folded to one
// week (100) or open as a month (101).
package com.necer.enumeration;

public enum CalendarState {
    WEEK(100), MONTH(101);

    private final int value;

    CalendarState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
