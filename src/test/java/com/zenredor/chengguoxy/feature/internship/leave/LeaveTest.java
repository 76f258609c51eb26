package com.zenredor.chengguoxy.feature.internship.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.welcome.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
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

    private static final String TODAY = LocalDate.now().toString();

    @Before
    public void setUp() {
        AppFlow.startServer();
        AppFlow.signIn("13800000002");
        AppFlow.call("POST", "internship/student/internships/", RequestBody.create(MediaType.get("application/json"),
                "{\"employer\":\"江南软件科技有限公司\",\"title\":\"Java开发实习生\",\"start\":\"" + LocalDate.now().minusDays(7) + "\"}"));
    }

    /** From the launcher through Home's workbench tile 请假. */
    private static LeaveHomeActivity openLeave() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        HomeActivity home = AppFlow.follow(HomeActivity.class);
        AppFlow.tapRow(home.findViewById(R.id.tags_RecyclerView), "请假");
        return AppFlow.follow(LeaveHomeActivity.class);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Picks a date in the calendar popup that the row opens: arrow -1 = 1st of last month, 1 = 1st of next month. */
    private static void pickDate(View row, int arrow) {
        row.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(arrow < 0 ? R.id.left_Text : R.id.right_Text).performClick();
        popup.findViewById(R.id.sure_Text).performClick();
    }

    /** A leave request of today sent over HTTP (with a picture if asked), then reviewed if approval is given. */
    private static int leave(String reason, boolean picture, String approval) throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("reason", reason).addFormDataPart("start", TODAY).addFormDataPart("end", TODAY);
        if (picture) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
            body.addFormDataPart("addFiles", "note.png", RequestBody.create(MediaType.get("image/png"), png.toByteArray()));
        }
        String created = AppFlow.call("POST", "internship/student/days-off/", body.build());
        int id = JsonParser.parseString(created).getAsJsonObject().get("id").getAsInt();
        if (approval != null) {
            AppFlow.server.setApproval("days-off", id, approval);
        }
        return id;
    }

    /** The list page (tab 记录) of the leave screen. */
    private static RecyclerView history(LeaveHomeActivity leave) {
        ((ViewGroup) leave.findViewById(R.id.nv)).getChildAt(1).performClick();
        return AppFlow.page(leave, LeaveListFragment.class).findViewById(R.id.recyclerView);
    }

    @Test
    public void submitLeaveRequestShowsItPending() throws IOException { // J28
        LeaveHomeActivity leave = openLeave();
        View input = AppFlow.page(leave, LeaveInputFragment.class);
        input.findViewById(R.id.rl_submit).performClick();
        assertEquals("请假理由不可为空", AppFlow.toast());

        pickDate(input.findViewById(R.id.tv_end_timeRl), 1);
        String end = LocalDate.now().plusMonths(1).withDayOfMonth(1).toString();
        assertEquals(end, text(input, R.id.tv_end_time));
        ((TextView) input.findViewById(R.id.edit_liyou)).setText("家中有事，请假回家");
        // a picture from the gallery, as Android's picker hands it back
        RecyclerView grid = input.findViewById(R.id.recyclerView);
        AppFlow.row(grid, 0).performClick();
        shadowOf(leave.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo_dialog_btn_album).performClick();
        Intent gallery = shadowOf(leave).getNextStartedActivityForResult().intent;
        File photo = new File(leave.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(leave).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(2, grid.getAdapter().getItemCount());

        SystemClock.sleep(1000);
        input.findViewById(R.id.rl_submit).performClick();
        AppFlow.waitFor(() -> "提交成功".equals(AppFlow.toast()));
        RecyclerView list = AppFlow.page(leave, LeaveListFragment.class).findViewById(R.id.recyclerView);
        AppFlow.waitFor(() -> AppFlow.shows(AppFlow.row(list, 0), "待审批"));
        assertTrue(AppFlow.shows(AppFlow.row(list, 0), TODAY + " 至 " + end));
        JsonObject saved = JsonParser.parseString(AppFlow.call("GET", "internship/student/days-off/", null)).getAsJsonObject()
                .getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("家中有事，请假回家", saved.get("reason").getAsString());
        assertEquals(1, saved.getAsJsonArray("files").size());
    }

    @Test
    public void endBeforeStartIsRefusedAndEndedInternshipCannotPickDates() {
        LeaveHomeActivity leave = Robolectric.buildActivity(LeaveHomeActivity.class,
                new Intent().putExtra("internshipType", "2")).setup().get();
        View input = AppFlow.page(leave, LeaveInputFragment.class);
        pickDate(input.findViewById(R.id.tv_end_timeRl), -1);
        assertEquals("结束日期不能早于开始日期", AppFlow.toast());
        assertEquals(TODAY, text(input, R.id.tv_end_time));

        LeaveHomeActivity ended = Robolectric.buildActivity(LeaveHomeActivity.class,
                new Intent().putExtra("internshipType", "3")).setup().get();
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
        AppFlow.waitFor(() -> list.getAdapter().getItemCount() == 3 && AppFlow.shows(AppFlow.row(list, 0), "已拒绝"));
        assertTrue(AppFlow.shows(AppFlow.row(list, 1), "已批准"));
        assertTrue(AppFlow.shows(AppFlow.row(list, 2), "待审批"));
        assertTrue(AppFlow.shows(AppFlow.row(list, 2), "请假日期:" + TODAY + " 至 " + TODAY));
    }

    @Test
    public void rejectedLeaveIsEditedAndResubmittedButApprovedOneIsNot() throws IOException { // J30
        int rejected = leave("返校答辩", true, "rejected");
        leave("参加考试", false, "approved");
        RecyclerView list = history(openLeave());
        AppFlow.tapRow(list, "已批准");
        LeaveInfoActivity approved = AppFlow.follow(LeaveInfoActivity.class);
        assertEquals(View.GONE, approved.findViewById(R.id.rl_submit).getVisibility());

        SystemClock.sleep(1000);
        AppFlow.tapRow(list, "已拒绝");
        LeaveInfoActivity info = AppFlow.follow(LeaveInfoActivity.class);
        View screen = info.getWindow().getDecorView();
        AppFlow.waitFor(() -> text(screen, R.id.edit_liyou).equals("返校答辩"));
        info.findViewById(R.id.tv_submit).performClick();
        assertEquals("重新提交", text(screen, R.id.tv_submit));
        RecyclerView grid = info.findViewById(R.id.recyclerView);
        AppFlow.row(grid, 0).findViewById(R.id.delete_Img).performClick(); // the server picture
        pickDate(info.findViewById(R.id.tv_end_timeRl), 1);
        ((TextView) info.findViewById(R.id.edit_liyou)).setText(" ");
        SystemClock.sleep(1000);
        info.findViewById(R.id.tv_submit).performClick();
        assertEquals("请假理由不可为空", AppFlow.toast());
        ((TextView) info.findViewById(R.id.edit_liyou)).setText("返校参加毕业答辩");
        SystemClock.sleep(1000);
        info.findViewById(R.id.tv_submit).performClick();
        AppFlow.waitFor(() -> "提交成功".equals(AppFlow.toast()) && info.isFinishing());

        JsonObject saved = JsonParser.parseString(AppFlow.call("GET", "internship/student/days-off/" + rejected + "/", null))
                .getAsJsonObject();
        assertEquals("返校参加毕业答辩", saved.get("reason").getAsString());
        assertEquals(LocalDate.now().plusMonths(1).withDayOfMonth(1).toString(), saved.get("end").getAsString());
        assertEquals("pending", saved.get("approval").getAsString());
        assertEquals(0, saved.getAsJsonArray("files").size());
    }
}
