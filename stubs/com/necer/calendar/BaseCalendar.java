// Stand-in for NCalendar 5.0.x's BaseCalendar (not served by any registry here): the day grid
// inside an NCalendar, Sunday first - 6 rows for the selected date's month, or (week mode) the one
// row of its week. Every cell is drawn through the CalendarPainter with the checked (selected)
// dates. A tap selects the day; each change is reported to the OnCalendarChangedListener with the
// selected date's year and 1-based month.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * A single View that draws one page and repaints it when the page turns through page(delta).
 * NCalendar's BaseCalendar is instead a ViewPager of month or week pages that the user swipes
 * between.
 */
public class BaseCalendar extends View {

    private final float rowHeight;
    private final GestureDetector gestures;
    private final List<LocalDate> checked = new ArrayList<>();
    private final RectF cellRect = new RectF();
    private LocalDate selected = new LocalDate();
    private boolean weekMode;
    private CalendarPainter painter;
    OnCalendarChangedListener listener;

    BaseCalendar(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 50 * density;
        checked.add(selected);
        painter = new DefaultPainter(density);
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

    void setPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        requestLayout();
        invalidate();
    }

    void notifyChange(DateChangeBehavior behavior) {
        listener.onCalendarChange(this, selected.getYear(), selected.getMonthOfYear(), selected, behavior);
    }

    /** Turns by delta months (or weeks); selects today if the new page holds it, else its first day. */
    void page(int delta) {
        LocalDate today = new LocalDate();
        LocalDate first;
        boolean holdsToday;
        if (weekMode) {
            first = firstCell().plusWeeks(delta);
            holdsToday = !today.isBefore(first) && today.isBefore(first.plusDays(7));
        } else {
            first = selected.withDayOfMonth(1).plusMonths(delta);
            holdsToday = today.getYear() == first.getYear() && today.getMonthOfYear() == first.getMonthOfYear();
        }
        select(holdsToday ? today : first, DateChangeBehavior.PAGE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        checked.set(0, date);
        invalidate();
        notifyChange(behavior);
    }

    private int rows() {
        return weekMode ? 1 : 6;
    }

    private LocalDate firstCell() {
        LocalDate from = weekMode ? selected : selected.withDayOfMonth(1);
        return from.minusDays(from.getDayOfWeek() % 7);
    }

    private boolean otherMonth(LocalDate day) {
        return !weekMode && day.getMonthOfYear() != selected.getMonthOfYear();
    }

    private void tap(float x, float y) {
        int col = Math.min(6, (int) (x * 7 / getWidth()));
        int row = (int) (y / rowHeight);
        if (row >= rows()) {
            return;
        }
        LocalDate day = firstCell().plusDays(row * 7 + col);
        select(day, otherMonth(day) ? DateChangeBehavior.CLICK_PAGE : DateChangeBehavior.CLICK);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (7 * rowHeight), widthMeasureSpec),
                resolveSize((int) (rows() * rowHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        LocalDate first = firstCell();
        // Every cell goes to one of three painter hooks. onDrawDisableDate is never called, since
        // this class has no min/max date range, unlike NCalendar, which draws days outside its set
        // range through that hook.
        for (int i = 0; i < rows() * 7; i++) {
            LocalDate day = first.plusDays(i);
            cellRect.set(cellWidth * (i % 7), rowHeight * (i / 7), cellWidth * (i % 7 + 1), rowHeight * (i / 7 + 1));
            if (otherMonth(day)) {
                painter.onDrawLastOrNextMonth(canvas, cellRect, day, checked);
            } else if (CalendarUtil.isToday(day)) {
                painter.onDrawToday(canvas, cellRect, day, checked);
            } else {
                painter.onDrawCurrentMonthOrWeek(canvas, cellRect, day, checked);
            }
        }
    }

    /** Until a painter is set: the day number, a filled circle behind the checked day. */
    private static class DefaultPainter implements CalendarPainter {
        private static final int ACCENT = Color.parseColor("#009FF0");
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DefaultPainter(float density) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(15 * density);
        }

        private void draw(Canvas canvas, RectF rectF, LocalDate date, List<LocalDate> checked, int textColor) {
            if (checked.contains(date)) {
                paint.setColor(ACCENT);
                canvas.drawCircle(rectF.centerX(), rectF.centerY(), Math.min(rectF.width(), rectF.height()) * 0.4f, paint);
                textColor = Color.WHITE;
            }
            paint.setColor(textColor);
            canvas.drawText(String.valueOf(date.getDayOfMonth()), rectF.centerX(),
                    rectF.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
        }

        @Override
        public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checked) {
            draw(canvas, rectF, localDate, checked, ACCENT);
        }

        @Override
        public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checked) {
            draw(canvas, rectF, localDate, checked, Color.DKGRAY);
        }

        @Override
        public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        }

        @Override
        public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checked) {
            draw(canvas, rectF, localDate, checked, Color.LTGRAY);
        }
    }
}
