// Stand-in for NCalendar 5.0.x's ICalendar (not served by any registry here): what a painter may
// ask of its calendar.
package com.necer.calendar;

public interface ICalendar {

    /** Redraws every day through the painter. */
    void notifyCalendar();
}
