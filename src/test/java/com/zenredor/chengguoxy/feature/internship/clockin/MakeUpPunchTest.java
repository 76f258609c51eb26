/*
 * Tests the make-up punch (补卡) for a day that has no punch, and the editing of a rejected one,
 * both reached from the header button on the statistics page. setUp starts the internship on the
 * 1st of last month, so that day lies inside the internship and, having no punch, counts as
 * missed. openFromHeader goes back one month on the statistics page and taps the header's button
 * for a status label. addPhoto fills the picture grid through the camera dialog, and fix reads the
 * server's make-up punch for that day so the tests can check what was saved.
 */
package com.zenredor.chengguoxy.feature.internship.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** J26/J27: a make-up punch (补卡) for a past day from the 统计 page's header, and its edit. */
@RunWith(RobolectricTestRunner.class)
public class MakeUpPunchTest {
    /**
     * The 1st of last month is always a past day, and since the internship starts on it, it is
     * always inside the internship.
     */
    private final LocalDate day = LocalDate.now().minusMonths(1).withDayOfMonth(1);

    @Before
    public void setUp() {
        AppFlow.startServer();
        ClockFlow.student("13800000002", day, true, ClockFlow.WORK_LAT, ClockFlow.WORK_LON);
    }

    /** The 统计 page on the 1st of last month: taps its header button (labelled label). */
    private static void openFromHeader(String label) {
        // openStatistics returns only after the current month has loaded, so the calendarLeft tap
        // is not mixed up with the first load.
        View page = ClockFlow.openStatistics(ClockFlow.openClockHome());
        page.findViewById(R.id.calendarLeft).performClick();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        View[] header = new View[1];
        // The month loads asynchronously, so the test waits for a row showing the label; the
        // one-element array carries the row found inside the lambda out of it.
        AppFlow.waitFor(() -> (header[0] = AppFlow.row(list, label)) != null);
        header[0].findViewById(R.id.supplement_Text).performClick();
    }

    /** Taps the grid's last tile (the add tile) and takes a photo through the picture dialog. */
    private static void addPhoto(Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // The grid is laid out first so its children exist; the last child is the add tile.
        AppFlow.layOut(grid);
        AppFlow.tap(grid.getChildAt(grid.getChildCount() - 1));
        AppFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo_dialog_btn_camera).performClick();
        ClockFlow.takePhoto(screen);
        // Waiting until the dialog is gone keeps the next addPhoto call from seeing this dialog as
        // the latest one that is still showing.
        AppFlow.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private JsonObject fix() {
        // Make-up punches are looked up on the server by their date, so one call finds the only
        // fix for the day.
        return AppFlow.get("internship/student/punch-fixes/" + day + "/").getAsJsonObject();
    }

    /** J26: no reason -> "请输入补卡原因"; reason, mood and 4 pictures (no 5th tile) -> "补卡成功". */
    @Test
    public void j26ApplyForMakeUpPunch() {
        openFromHeader("缺卡");
        RetroactiveActivity screen = AppFlow.follow(RetroactiveActivity.class);
        // The screen shows the day it was opened for, taken from the header the user tapped.
        assertEquals(day.toString(), ((android.widget.TextView) screen.findViewById(R.id.tv_start_time)).getText().toString());
        screen.findViewById(R.id.rl_submit).performClick();
        // An empty reason is refused before anything is sent, and the screen stays open for the
        // next steps.
        AppFlow.waitForToast("请输入补卡原因");

        ((EditText) screen.findViewById(R.id.edit_liyou)).setText("手机没电，忘了打卡");
        // This mood button is saved as "bad", as the check on the stored fix shows.
        screen.findViewById(R.id.xinQing3).performClick();
        for (int i = 0; i < 4; i++) {
            addPhoto(screen);
        }
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // After four pictures the grid holds four items and no add tile, so four is the most a
        // make-up punch can carry.
        assertEquals(4, grid.getAdapter().getItemCount());
        AppFlow.tap(screen.findViewById(R.id.rl_submit));
        AppFlow.waitForToast("补卡成功");
        assertTrue(screen.isFinishing());
        JsonObject fix = fix();
        assertEquals("手机没电，忘了打卡", fix.get("reason").getAsString());
        assertEquals("bad", fix.get("mood").getAsString());
        // A new make-up punch is always stored as pending, waiting for review.
        assertEquals("pending", fix.get("approval").getAsString());
        assertEquals(4, fix.getAsJsonArray("files").size());
    }

    /** J27: a rejected fix: new reason, a new picture, the server's picture deleted -> "修改成功". */
    @Test
    public void j27EditRejectedMakeUpPunch() {
        // postFix sends a fix with one picture over HTTP; the server then marks it rejected, so
        // the header reads 补卡已拒绝.
        AppFlow.server.setApproval("punch-fixes", ClockFlow.postFix(day, "忘带手机"), "rejected");
        // The id of the original picture is kept so the test can show that the saved picture is a
        // new one.
        int oldPicture = fix().getAsJsonArray("files").get(0).getAsJsonObject().get("id").getAsInt();
        openFromHeader("补卡已拒绝");
        RetroactiveChangeActivity screen = AppFlow.follow(RetroactiveChangeActivity.class);
        EditText reason = screen.findViewById(R.id.edit_liyou);
        // The edit screen fills in the stored reason asynchronously, so the test waits for it
        // before changing anything.
        AppFlow.waitFor(() -> reason.getText().toString().equals("忘带手机"));
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // Row 0 holds the picture already on the server; deleting it and adding a new one should
        // leave exactly one file.
        AppFlow.row(grid, 0).findViewById(R.id.delete_Img).performClick();
        addPhoto(screen);
        reason.setText("手机丢了，已补办");
        AppFlow.tap(screen.findViewById(R.id.rl_submit));
        AppFlow.waitForToast("修改成功");

        JsonObject fix = fix();
        assertEquals("手机丢了，已补办", fix.get("reason").getAsString());
        // The mood was not touched, so it keeps the "moderate" value postFix sent.
        assertEquals("moderate", fix.get("mood").getAsString());
        // Saving an edit puts the rejected fix back to pending.
        assertEquals("pending", fix.get("approval").getAsString());
        assertEquals(1, fix.getAsJsonArray("files").size());
        assertNotEquals(oldPicture, fix.getAsJsonArray("files").get(0).getAsJsonObject().get("id").getAsInt());
    }
}
