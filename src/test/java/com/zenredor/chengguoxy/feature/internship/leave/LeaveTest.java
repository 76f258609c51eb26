/*
 * Tests the leave screen's request, history and resubmit steps against the test server. setUp
 * signs a student in and gives them an internship that began seven days ago. Requests the tests
 * only need to exist are made over HTTP by leave, which can also attach a picture and set a review
 * result. The input page checks the reason and keeps the start and end dates in order. The history
 * page opened by history lists requests newest first with their state, and a rejected request can
 * be edited and sent again from its detail screen.
 */
package com.zenredor.chengguoxy.feature.internship.leave;

import static com.zenredor.chengguoxy.AppFlow.TODAY;
import static com.zenredor.chengguoxy.AppFlow.tap;
import static com.zenredor.chengguoxy.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** J28-J30: leave requests of 李四, whose internship is in progress, from the workbench's 请假 tile. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    @Before
    public void setUp() {
        AppFlow.startServer();
        AppFlow.signIn("13800000002");
        // The internship has no clock-in position, since the leave screens do not use one.
        AppFlow.call("POST", "internship/student/internships/", AppFlow.json(
                "{\"employer\":\"江南软件科技有限公司\",\"title\":\"Java开发实习生\",\"start\":\"" + LocalDate.now().minusDays(7) + "\"}"));
    }

    /** From the launcher through Home's workbench tile 请假. */
    private static LeaveHomeActivity openLeave() {
        AppFlow.tapRow(AppFlow.home(null).findViewById(R.id.tags_RecyclerView), "请假");
        return AppFlow.follow(LeaveHomeActivity.class);
    }

    /** A leave request of today sent over HTTP (with a picture if asked), then reviewed if approval is given. */
    private static int leave(String reason, boolean picture, String approval) throws IOException {
        // Start and end are both TODAY, so each request made here covers a single day.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("reason", reason).addFormDataPart("start", TODAY).addFormDataPart("end", TODAY);
        if (picture) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
            body.addFormDataPart("addFiles", "note.png", RequestBody.create(MediaType.get("image/png"), png.toByteArray()));
        }
        int id = AppFlow.create("internship/student/days-off/", body.build());
        // A null approval leaves the request pending, as the server created it.
        if (approval != null) {
            AppFlow.server.setApproval("days-off", id, approval);
        }
        return id;
    }

    /** The list page (tab 记录) of the leave screen. */
    private static RecyclerView history(LeaveHomeActivity leave) {
        ((ViewGroup) leave.findViewById(R.id.nv)).getChildAt(1).performClick();
        // The 记录 tab is tapped first so the list fragment exists before it is looked up.
        return AppFlow.page(leave, LeaveListFragment.class).findViewById(R.id.recyclerView);
    }

    @Test
    public void submitLeaveRequestShowsItPending() throws IOException { // J28
        LeaveHomeActivity leave = openLeave();
        View input = AppFlow.page(leave, LeaveInputFragment.class);
        input.findViewById(R.id.rl_submit).performClick();
        // Validation happens on the tap itself, so the toast is already there without waiting.
        assertEquals("请假理由不可为空", AppFlow.toast());

        // Picking one step forward sets the end to the 1st of next month, as the next assertion
        // checks.
        AppFlow.pickDate(input.findViewById(R.id.tv_end_timeRl), 1);
        String end = LocalDate.now().plusMonths(1).withDayOfMonth(1).toString();
        assertEquals(end, text(input, R.id.tv_end_time));
        ((TextView) input.findViewById(R.id.edit_liyou)).setText("家中有事，请假回家");
        RecyclerView grid = input.findViewById(R.id.recyclerView);
        AppFlow.pickPicture(leave, grid);
        // One picked picture gives two grid items, the picture and the add tile beside it.
        assertEquals(2, grid.getAdapter().getItemCount());

        tap(input.findViewById(R.id.rl_submit));
        AppFlow.waitForToast("提交成功");
        // After a successful submit the screen shows its list page, where the new request is row
        // 0.
        RecyclerView list = AppFlow.page(leave, LeaveListFragment.class).findViewById(R.id.recyclerView);
        AppFlow.waitFor(() -> AppFlow.shows(AppFlow.row(list, 0), "待审批"));
        assertTrue(AppFlow.shows(AppFlow.row(list, 0), TODAY + " 至 " + end));
        // The server's leave list is paged, so the request sits inside its "results" array.
        JsonObject saved = AppFlow.get("internship/student/days-off/").getAsJsonObject()
                .getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("家中有事，请假回家", saved.get("reason").getAsString());
        assertEquals(1, saved.getAsJsonArray("files").size());
    }

    @Test
    public void datesStayInOrderAndEndedInternshipCannotPickDates() {
        // The screen is built straight from an Intent; with type "2" date picking is allowed,
        // while the "3" screen below refuses it.
        LeaveHomeActivity leave = Robolectric.buildActivity(LeaveHomeActivity.class,
                new Intent().putExtra("internshipType", "2")).setup().get();
        View input = AppFlow.page(leave, LeaveInputFragment.class);
        AppFlow.pickDate(input.findViewById(R.id.tv_end_timeRl), -1);
        assertEquals("结束日期不能早于开始日期", AppFlow.toast());
        // The refused pick leaves the end date at TODAY.
        assertEquals(TODAY, text(input, R.id.tv_end_time));
        // a start after the end takes the end with it
        AppFlow.pickDate(input.findViewById(R.id.tv_start_timeRl), 1);
        assertNotEquals(TODAY, text(input, R.id.tv_start_time));
        // Moving the start past the end sets the end to the same date, so the range never runs
        // backwards.
        assertEquals(text(input, R.id.tv_start_time), text(input, R.id.tv_end_time));

        LeaveHomeActivity ended = Robolectric.buildActivity(LeaveHomeActivity.class,
                new Intent().putExtra("internshipType", "3")).setup().get();
        // Counting shown dialogs before and after the tap proves that the refused tap opened no
        // date dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        AppFlow.page(ended, LeaveInputFragment.class).findViewById(R.id.tv_start_timeRl).performClick();
        assertEquals("实习已结束\n无法请假", AppFlow.toast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void historyShowsEachState() throws IOException { // J29
        leave("发烧就医", false, null);
        leave("参加考试", false, "approved");
        leave("返校答辩", false, "rejected");
        RecyclerView list = history(openLeave());
        // Requests come newest first: the rejected one was made last and so is row 0, while the
        // pending one was made first and is row 2.
        AppFlow.waitFor(() -> list.getAdapter().getItemCount() == 3 && AppFlow.shows(AppFlow.row(list, 0), "已拒绝"));
        assertTrue(AppFlow.shows(AppFlow.row(list, 1), "已批准"));
        assertTrue(AppFlow.shows(AppFlow.row(list, 2), "待审批"));
        assertTrue(AppFlow.shows(AppFlow.row(list, 2), "请假日期:" + TODAY + " 至 " + TODAY));
    }

    @Test
    public void historyReloadsAfterTheScreenIsRecreatedAndEmptiesWhenARefreshIsRefused() throws IOException {
        leave("发烧就医", false, null);
        leave("参加考试", false, null);
        // recreate() rebuilds the activity before the list is opened, so the history has to load
        // again in the new instance.
        LeaveHomeActivity leave = Robolectric.buildActivity(LeaveHomeActivity.class,
                new Intent().putExtra("internshipType", "2")).setup().recreate().get();
        RecyclerView list = history(leave);
        AppFlow.waitFor(() -> AppFlow.row(list, "待审批") != null);

        AppFlow.startServer(); // a fresh server knows no session
        AppFlow.pull(AppFlow.page(leave, LeaveListFragment.class).findViewById(R.id.refresh_layout));
        // The refused refresh clears the list, and the adapter then shows its single empty-state
        // item.
        AppFlow.waitFor(() -> list.getAdapter().getItemCount() == 1); // the empty view
        assertFalse(AppFlow.shows(list, "待审批"));
    }

    @Test
    public void rejectedLeaveIsEditedAndResubmittedButApprovedOneIsNot() throws IOException { // J30
        // The rejected request carries one server picture, which the edit below deletes.
        int rejected = leave("返校答辩", true, "rejected");
        leave("参加考试", false, "approved");
        RecyclerView list = history(openLeave());
        AppFlow.tapRow(list, "已批准");
        LeaveInfoActivity approved = AppFlow.follow(LeaveInfoActivity.class);
        // An approved request's detail screen hides the submit button, so it cannot be sent again.
        assertEquals(View.GONE, approved.findViewById(R.id.rl_submit).getVisibility());

        AppFlow.tapRow(list, "已拒绝");
        LeaveInfoActivity info = AppFlow.follow(LeaveInfoActivity.class);
        View screen = info.getWindow().getDecorView();
        AppFlow.waitFor(() -> text(screen, R.id.edit_liyou).equals("返校答辩"));
        // The first tap on tv_submit turns the screen into edit mode and renames the button to
        // 重新提交.
        info.findViewById(R.id.tv_submit).performClick();
        assertEquals("重新提交", text(screen, R.id.tv_submit));
        AppFlow.pickDate(info.findViewById(R.id.tv_start_timeRl), 1);
        // Moving the start past the end sets the end to the same date, as on the input page.
        assertEquals(text(screen, R.id.tv_start_time), text(screen, R.id.tv_end_time));
        RecyclerView grid = info.findViewById(R.id.recyclerView);
        // Row 0 is the picture already stored on the server, the only file this request had.
        AppFlow.row(grid, 0).findViewById(R.id.delete_Img).performClick(); // the server picture
        AppFlow.pickDate(info.findViewById(R.id.tv_end_timeRl), 1);
        ((TextView) info.findViewById(R.id.edit_liyou)).setText(" ");
        tap(info.findViewById(R.id.tv_submit));
        assertEquals("请假理由不可为空", AppFlow.toast());
        ((TextView) info.findViewById(R.id.edit_liyou)).setText("返校参加毕业答辩");
        tap(info.findViewById(R.id.tv_submit));
        // Both the toast and the finishing screen are awaited, since the save completes
        // asynchronously.
        AppFlow.waitFor(() -> "提交成功".equals(AppFlow.toast()) && info.isFinishing());

        JsonObject saved = AppFlow.get("internship/student/days-off/" + rejected + "/").getAsJsonObject();
        assertEquals("返校参加毕业答辩", saved.get("reason").getAsString());
        // Both dates end up on the 1st of next month, the start picked above and the end picked
        // again afterwards.
        assertEquals(LocalDate.now().plusMonths(1).withDayOfMonth(1).toString(), saved.get("start").getAsString());
        assertEquals(LocalDate.now().plusMonths(1).withDayOfMonth(1).toString(), saved.get("end").getAsString());
        // Resubmitting puts the request back to pending, and with its only picture deleted it has
        // no files left.
        assertEquals("pending", saved.get("approval").getAsString());
        assertEquals(0, saved.getAsJsonArray("files").size());
    }
}
