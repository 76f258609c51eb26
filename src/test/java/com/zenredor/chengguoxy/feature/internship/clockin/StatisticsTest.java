/*
 * Tests the statistics (统计) page: the month calendar's status dots, the three counts, a day's
 * punch rows, the header of a past day, and keeping the chosen day when the page comes back. Each
 * test sets up its history over HTTP through ClockFlow, opens the page with
 * ClockFlow.openStatistics and steps back through months with calendarLeft. The dot helper reads
 * the colour the calendar painted for a day by drawing the grid into a recording Canvas. counts
 * joins the attended, on-leave and abnormal figures into one string.
 */
package com.zenredor.chengguoxy.feature.internship.clockin;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** J25: the 统计 page: the month's calendar and counts, a day's punches, a past day's header. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * These are the two dot colours the calendar paints: one for an attended day, one for an
     * abnormal day.
     */
    private static final int ATTENDED = Color.parseColor("#009FF0");
    private static final int ABNORMAL = Color.parseColor("#FF5C44");
    /**
     * today is taken once per test, so a test that runs past midnight still compares against a
     * single date.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void setUp() {
        AppFlow.startServer();
    }

    /** The colour of the status dot (radius 8) that the calendar's painter draws under the day, or 0. */
    private static int dot(View page, LocalDate day) {
        View grid = ((ViewGroup) page.findViewById(R.id.calendarView)).getChildAt(0);
        float cell = 50 * grid.getResources().getDisplayMetrics().density;
        grid.measure(View.MeasureSpec.makeMeasureSpec((int) (7 * cell), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (6 * cell), View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, (int) (7 * cell), (int) (6 * cell));
        LocalDate first = day.withDayOfMonth(1);
        int i = (int) ChronoUnit.DAYS.between(first.minusDays(first.getDayOfWeek().getValue() % 7), day);
        int[] colour = new int[1];
        // Only drawCircle is overridden, so every other drawing is skipped and the one circle with
        // radius 8 inside the day's cell gives its paint colour.
        grid.draw(new Canvas(Bitmap.createBitmap((int) (7 * cell), (int) (6 * cell), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                // Subtracting half a cell from the y position places the dot in the lower part of
                // the day's cell, below the date number, before the row is compared.
                if (radius == 8 && (int) (cx / cell) == i % 7 && (int) (cy / cell - 0.5f) == i / 7) {
                    colour[0] = paint.getColor();
                }
            }
        });
        // If no matching circle was drawn, the result is 0, which matches neither dot colour.
        return colour[0];
    }

    /** This month: today's photo punch (normal) and missed days; then the 1st of last month. */
    @Test
    public void j25StatisticsOfMonthAndDay() throws IOException {
        LocalDate lastMonth = today.minusMonths(1).withDayOfMonth(1);
        // Starting the internship on the 1st of last month makes every day of last month, and
        // every earlier day of this month, a day that should have been attended.
        ClockFlow.student("13800000002", lastMonth, true, ClockFlow.WORK_LAT, ClockFlow.WORK_LON);
        // The photo punch goes straight to the server and is made today; its picture URL is kept
        // to compare with what the viewer opens.
        String picture = ClockFlow.postPhotoPunch().get("picture").getAsString();
        View page = ClockFlow.openStatistics(ClockFlow.openClockHome());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        AppFlow.waitFor(() -> (row[0] = AppFlow.row(list, "打卡心情:心情还行")) != null);
        assertEquals("打卡地点:人民广场", AppFlow.text(row[0], R.id.address_Text));
        // The attended count is 1 (today's punch), and the abnormal count is every earlier day of
        // this month; on the 10th that is 9.
        AppFlow.waitFor(() -> "1".equals(AppFlow.text(page, R.id.tv_zhou)));
        assertEquals(String.valueOf(today.getDayOfMonth() - 1), AppFlow.text(page, R.id.tv_yue));
        assertEquals(ATTENDED, dot(page, today));
        // On the 1st there is no earlier day in this month to check.
        if (today.getDayOfMonth() > 1) {
            assertEquals(ABNORMAL, dot(page, today.minusDays(1)));
        }

        // The list may have been bound anew since: take the row as it stands now.
        AppFlow.waitFor(() -> (row[0] = AppFlow.row(list, "打卡心情:心情还行")) != null);
        row[0].findViewById(R.id.showImg_Text).performClick();
        ImageBrowerActivity viewer = AppFlow.follow(ImageBrowerActivity.class);
        assertEquals(picture, viewer.getIntent().getStringExtra("url"));
        AppFlow.waitFor(() -> viewer.viewBinding.image.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) viewer.viewBinding.image.getDrawable()).getBitmap();
        // Only the fitted size is known, so the test checks the aspect ratio: height must equal
        // width × 48 / 64.
        assertEquals(shown.getWidth() * 48 / 64, shown.getHeight()); // the 64 x 48 picture, fitted to the view

        page.findViewById(R.id.calendarLeft).performClick();
        AppFlow.waitFor(() -> (row[0] = AppFlow.row(list, "缺卡")) != null);
        assertEquals("补卡", AppFlow.text(row[0], R.id.supplement_Text));
        // Last month had no punches at all, so every day of it counts as abnormal, for example 31
        // in a 31-day month.
        assertEquals(String.valueOf(lastMonth.lengthOfMonth()), AppFlow.text(page, R.id.tv_yue));
        assertEquals(ABNORMAL, dot(page, lastMonth));
    }

    /** A past day's status: approved leave -> 已请假, an approved make-up punch -> 已补卡; the counts. */
    @Test
    public void attendanceOfPastDays() {
        // The internship starts two months back, so both 1sts fall inside it; the first has
        // approved leave and the other an approved make-up punch.
        LocalDate month1 = today.minusMonths(1).withDayOfMonth(1);
        LocalDate month2 = today.minusMonths(2).withDayOfMonth(1);
        ClockFlow.student("13800000002", month2, true, ClockFlow.WORK_LAT, ClockFlow.WORK_LON);
        ClockFlow.approvedLeave(month1);
        AppFlow.server.setApproval("punch-fixes", ClockFlow.postFix(month2, "忘带手机"), "approved");
        View page = ClockFlow.openStatistics(ClockFlow.openClockHome());
        RecyclerView list = page.findViewById(R.id.recyclerView);

        page.findViewById(R.id.calendarLeft).performClick();
        AppFlow.waitFor(() -> AppFlow.row(list, "已请假") != null);
        // Last month has no attended day, one day on leave and the rest abnormal; a 30-day month
        // gives "0 1 29".
        assertEquals("0 1 " + (month1.lengthOfMonth() - 1), counts(page));

        AppFlow.tap(page.findViewById(R.id.calendarLeft));
        View[] header = new View[1];
        AppFlow.waitFor(() -> (header[0] = AppFlow.row(list, "已补卡")) != null);
        assertEquals("补卡", AppFlow.text(header[0], R.id.supplement_Text));
        // An approved make-up punch makes the 1st count as attended and paints its dot in the
        // attended colour, while the 2nd, with nothing, is abnormal.
        assertEquals("1 0 " + (month2.lengthOfMonth() - 1), counts(page));
        assertEquals(ATTENDED, dot(page, month2));
        assertEquals(ABNORMAL, dot(page, month2.plusDays(1)));
    }

    /** A past day stays chosen when the page comes back, from another screen or from the 打卡 tab: its fix is for that day. */
    @Test
    public void pastDayStaysChosenOnReturn() {
        LocalDate lastMonth = today.minusMonths(1).withDayOfMonth(1);
        ClockFlow.student("13800000002", lastMonth, true, ClockFlow.WORK_LAT, ClockFlow.WORK_LON);
        ClockHomeActivity home = ClockFlow.openClockHome();
        View page = ClockFlow.openStatistics(home);
        page.findViewById(R.id.calendarLeft).performClick();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        AppFlow.waitFor(() -> AppFlow.row(list, "缺卡") != null);

        FragmentManager screens = home.getSupportFragmentManager();
        Fragment statistics = screens.getFragments().get(1);
        // Lowering the fragment to STARTED and raising it back to RESUMED plays the page being
        // paused and resumed, as when another screen covers it.
        screens.beginTransaction().setMaxLifecycle(statistics, Lifecycle.State.STARTED).commitNow();
        screens.beginTransaction().setMaxLifecycle(statistics, Lifecycle.State.RESUMED).commitNow();
        AppFlow.tap(AppFlow.row(list, "缺卡").findViewById(R.id.supplement_Text));
        // After the resume, the header button must still open the make-up screen for the 1st of
        // last month, not for today.
        assertEquals(lastMonth.toString(), AppFlow.nextStarted(RetroactiveActivity.class).getStringExtra("date"));

        ((ViewGroup) home.findViewById(R.id.nv)).getChildAt(0).performClick();
        ((ViewGroup) home.findViewById(R.id.nv)).getChildAt(1).performClick();
        // The same must hold after switching to the 打卡 tab and back to statistics.
        AppFlow.tap(AppFlow.row(list, "缺卡").findViewById(R.id.supplement_Text));
        assertEquals(lastMonth.toString(), AppFlow.nextStarted(RetroactiveActivity.class).getStringExtra("date"));
    }

    /** attended, on leave, abnormal */
    private static String counts(View page) {
        // The order is attended, on leave, abnormal, separated by single spaces, for example "1 0
        // 29".
        return AppFlow.text(page, R.id.tv_zhou) + " " + AppFlow.text(page, R.id.tv_leiji) + " "
                + AppFlow.text(page, R.id.tv_yue);
    }
}
