// Stand-in for haibin CalendarView 3.x's CalendarView (not served by any registry here): a month
// grid (week bar 日..六, then 6 rows of 7 days, Sunday first) drawn on a Canvas. A tap selects a day
// and reports onCalendarSelect(day, true); a day of the previous/next month also turns to that
// month. scrollToPre/scrollToNext turn the month, report onMonthChange(year, 1-based month) and
// move the selection to today (current month) or the 1st with isClick=false.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        /**
         * This is never called here, because the stub has no min/max date range and reports every
         * tapped day through onCalendarSelect.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String WEEK_BAR = "日一二三四五六";
    private static final int ACCENT = Color.parseColor("#009FF0");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final float weekBarHeight;
    private final float rowHeight;
    /** Shown month; month is 1-based. */
    private int year;
    private int month;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        weekBarHeight = 32 * density;
        rowHeight = 44 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * density);
        Calendar today = today();
        year = today.year;
        month = today.month;
        selected = today;
        // Only single taps are handled. A horizontal swipe does not turn the month here, as the
        // library's paged month view does.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void scrollToPre() {
        turn(-1);
    }

    public void scrollToNext() {
        turn(1);
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** The day in grid cell 0..41 of the shown month. */
    private Calendar cell(int index) {
        java.util.Calendar c = new java.util.GregorianCalendar(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, index - (c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private void showMonth(int y, int m) {
        year = y;
        month = m;
        // This is called without a null check, so a month listener must be set before
        // scrollToPre/scrollToNext or a tap on another month's day. The library skips a listener
        // that was never set.
        monthListener.onMonthChange(year, month);
    }

    private void turn(int delta) {
        int index = year * 12 + (month - 1) + delta;
        showMonth(index / 12, index % 12 + 1);
        Calendar today = today();
        selected = today.year == year && today.month == month ? today : new Calendar(year, month, 1);
        invalidate();
        // The select listener is likewise used unchecked, here and in tap.
        selectListener.onCalendarSelect(selected, false);
    }

    private void tap(float x, float y) {
        if (y < weekBarHeight) {
            return;
        }
        int col = Math.min(6, (int) (x * 7 / getWidth()));
        int row = (int) ((y - weekBarHeight) / rowHeight);
        if (row > 5) {
            return;
        }
        Calendar day = cell(row * 7 + col);
        if (day.month != month) {
            showMonth(day.year, day.month);
        }
        selected = day;
        invalidate();
        selectListener.onCalendarSelect(day, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (7 * rowHeight), widthMeasureSpec);
        int height = resolveSize((int) (weekBarHeight + 6 * rowHeight), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float textOffset = -(paint.ascent() + paint.descent()) / 2;
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_BAR.substring(i, i + 1), cellWidth * (i + 0.5f), weekBarHeight / 2 + textOffset, paint);
        }
        String todayText = today().toString();
        String selectedText = selected.toString();
        for (int i = 0; i < 42; i++) {
            Calendar day = cell(i);
            float cx = cellWidth * (i % 7 + 0.5f);
            float cy = weekBarHeight + rowHeight * (i / 7 + 0.5f);
            String text = day.toString();
            if (text.equals(selectedText)) {
                paint.setColor(ACCENT);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.4f, paint);
                paint.setColor(Color.WHITE);
            } else if (text.equals(todayText)) {
                paint.setColor(ACCENT);
            } else {
                paint.setColor(day.month == month ? Color.DKGRAY : Color.LTGRAY);
            }
            canvas.drawText(String.valueOf(day.day), cx, cy + textOffset, paint);
        }
    }
}
