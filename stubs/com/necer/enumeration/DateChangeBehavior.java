// Stand-in for NCalendar 5.0.x's DateChangeBehavior (not served by any registry here): why the
// selected date changed - first report after the listener is set, a tap, a page turn, or a tap on
// a day of the previous/next month that turned the page.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, CLICK_PAGE
}
