/*
 * Plain JUnit tests, run without Robolectric, of TimeUtils's static date helpers. They cover the
 * end-date comparison, whether a date has begun, and the yyyyMMdd to yyyy-MM-dd conversion with
 * its ParseException on other input. They also cover the weekday bitmask turned into Chinese day
 * names.
 */
package com.zenredor.chengguoxy.utlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.ParseException;

/** The date rules that the leave, experience, clock-in and statistics screens rest on. */
public class TimeUtilsTest {

    @Test
    public void endDateRuleAcceptsSameOrEarlierOnly() {
        // TimeCompare2 is true when the second date is the same as or earlier than the first.
        assertTrue(TimeUtils.TimeCompare2("2026-03-10", "2026-03-09"));
        assertTrue(TimeUtils.TimeCompare2("2026-03-10", "2026-03-10"));
        assertFalse(TimeUtils.TimeCompare2("2026-03-10", "2026-03-11"));
    }

    @Test
    public void startedMeansTodayOrEarlier() {
        // The current date must count as started. This test depends only on TimeUtils producing
        // and parsing the same format.
        assertTrue(TimeUtils.TimeCompare(TimeUtils.getCurrentTime()));
        assertTrue(TimeUtils.TimeCompare("2000-01-01"));
        assertFalse(TimeUtils.TimeCompare("2999-01-01"));
    }

    @Test
    public void calendarDayBecomesApiDate() throws ParseException {
        assertEquals("2026-03-09", TimeUtils.strToDateFormat("20260309"));
    }

    @Test(expected = ParseException.class)
    public void malformedCalendarDayIsRejected() throws ParseException {
        // An unpadded, dashed day does not fit the eight-digit input, so it must throw.
        TimeUtils.strToDateFormat("2026-3-9");
    }

    @Test
    public void customPunchDaysReadFromMonday() {
        // 0b10101 is 21, which sets bits 0, 2 and 4 and reads as Monday, Wednesday and Friday, so
        // bit 0 is Monday. 64 is bit 6, Sunday, and 0 gives an empty string.
        assertEquals("周一、周三、周五", TimeUtils.dec2bin(0b10101));
        assertEquals("周日", TimeUtils.dec2bin(64));
        assertEquals("", TimeUtils.dec2bin(0));
    }
}
