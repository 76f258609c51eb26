/*
 * Draws each day cell of a calendar month or week: a filled disc behind selected dates, the day
 * number (or a "今" label for today), and a small coloured dot for any status set for that date.
 * The calendar calls the three onDraw methods per cell, and each runs drawSelectBg, drawSolar and
 * drawStatus in that order, so the number and dot land on top of the disc. Both text and dot share
 * mTextPaint, so every helper resets the paint fields it needs. setStatusMap replaces the statuses
 * and asks the calendar to redraw.
 */
package com.zenredor.chengguoxy.feature.internship.clockin.Canendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.necer.calendar.ICalendar;
import com.zenredor.chengguoxy.feature.internship.worktags.WorkTagsUtlis;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * @说明：自定义painter,比如绘制价格
 */
public class TicketPainter implements CalendarPainter {

    private final Context mContext;
    /**
     * Used only to request a redraw after the status map changes.
     */
    private final ICalendar mICalendar;

    protected Paint mTextPaint;
    protected Paint mBgPaint;
    /**
     * Radius of the selection disc, computed once from 15 through dp2px.
     */
    private final int mCircleRadius;
    /**
     * Status string per date, shown as a coloured dot under the day number. Only setStatusMap
     * replaces its contents.
     */
    private final Map<LocalDate, String> mStatusMap;

    public TicketPainter(Context context, ICalendar iCalendar) {
        this.mContext = context;
        this.mICalendar = iCalendar;
        mTextPaint = getPaint();
        mBgPaint = getPaint();
        // Only selected cells are filled with this paint, and drawSelectBg rewrites its alpha on
        // every call.
        mBgPaint.setColor(Color.parseColor("#FF7A33"));
        mBgPaint.setStrokeWidth(3);
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBgPaint.setTextAlign(Paint.Align.CENTER);

        mCircleRadius = WorkTagsUtlis.dp2px(mContext, 15);
        mStatusMap = new HashMap<>();
    }

    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }


    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        // list holds the selected dates; a cell counts as selected when its date is in it.
        drawSelectBg(canvas, rectF, list.contains(localDate), true);
        drawSolar(canvas, rectF, localDate, list.contains(localDate), true);
        drawStatus(canvas, rectF, localDate, list.contains(localDate), true);
    }


    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        drawSelectBg(canvas, rectF, list.contains(localDate), true);
        drawSolar(canvas, rectF, localDate, list.contains(localDate), true);
        drawStatus(canvas, rectF, localDate, list.contains(localDate), true);
    }


    /**
     * Disabled dates are left blank, with no number, disc or dot.
     */
    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
    }


    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        // Adjacent-month days pass false, so their disc, number and dot use alpha 1 of 255 and are
        // nearly invisible.
        drawSelectBg(canvas, rectF, list.contains(localDate), false);
        drawSolar(canvas, rectF, localDate, list.contains(localDate), false);
        drawStatus(canvas, rectF, localDate, list.contains(localDate), false);
    }



    private void drawSelectBg(Canvas canvas, RectF rectF, boolean isSelect, boolean isCurrenMonthOrWeek){
        if(isSelect){
            mBgPaint.setAlpha(isCurrenMonthOrWeek?255:1);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
        }

    }

    /**
     * 绘制公历
     */
    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelect, boolean isCurrenMonthOrWeek) {
        // mTextPaint is shared with drawStatus, so size, colour and alpha are set again on every
        // call.
        mTextPaint.setTextSize(WorkTagsUtlis.dp2px(mContext, 16));
        // This colour value carries no alpha bits, so the setAlpha on the next line is what makes
        // the text visible; keep the two calls in this order.
        mTextPaint.setColor(0x2c2c2c);
        mTextPaint.setAlpha(isCurrenMonthOrWeek ? 255 : 1);
        if (CalendarUtil.isToday(localDate)) {
            // Both labels are drawn 16 pixels below the cell centre.
            canvas.drawText("今", rectF.centerX(), rectF.centerY() + 16, mTextPaint);
        } else {
            canvas.drawText(localDate.getDayOfMonth() + "", rectF.centerX(), rectF.centerY() + 16, mTextPaint);
        }
    }

    private void drawStatus(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelect, boolean isCurrenMonthOrWeek) {
        String status = mStatusMap.get(localDate);
        // Dates missing from the map or mapped to an empty string get no dot.
        if (!TextUtils.isEmpty(status)) {
            mTextPaint.setTextSize(WorkTagsUtlis.dp2px(mContext, 10));
            if (status.equals("normal")) {
                mTextPaint.setColor(Color.parseColor("#009FF0"));
            }
            if (status.equals("fixed")) {
                mTextPaint.setColor(Color.parseColor("#009FF0"));
            }
            if (status.equals("day_off")) {
                mTextPaint.setColor(Color.parseColor("#009FF0"));
            }
            // "normal", "fixed" and "day_off" share one colour, while "missing" and "warning"
            // share another.
            if (status.equals("missing") || status.equals("warning")) {
                mTextPaint.setColor(Color.parseColor("#FF5C44"));
            }
            mTextPaint.setAlpha(255);
            // This second call overrides the 255 just set, so opacity depends only on whether the
            // day is in the current month or week.
            mTextPaint.setAlpha(isCurrenMonthOrWeek ? 255 : 1);
            // The dot has a fixed 8-pixel radius and sits below the day number, offset by the
            // dp2px result for 20.
            canvas.drawCircle(rectF.centerX(), rectF.centerY() + WorkTagsUtlis.dp2px(mContext, 20), 8, mTextPaint);
        }
    }

    public void setStatusMap(Map<LocalDate, String> statusMap) {
        // A null map keeps the previous statuses and triggers no redraw; otherwise the entries are
        // copied, so later changes to the caller's map have no effect until this is called again.
        if (statusMap != null) {
            mStatusMap.clear();
            mStatusMap.putAll(statusMap);
            mICalendar.notifyCalendar();
        }
    }
}
