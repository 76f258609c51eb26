/*
 * Drives the workbench's task tiles end to end under Robolectric, against the local test server
 * that setUp starts and signs a user into by phone number. The tests reach each task screen the
 * way a user would, or by building the screen directly with tasksId and tasksName extras. They
 * fill in the input or edit forms, submit, and then check the server's saved submission through
 * AppFlow.get. Location, the geocoder, activity results and content Uris are all faked through
 * Robolectric shadows. Those fakes must be in place before the screen that reads them is opened.
 */
package com.zenredor.chengguoxy.feature.internship.worktags;

import static com.zenredor.chengguoxy.AppFlow.TODAY;
import static com.zenredor.chengguoxy.AppFlow.tap;
import static com.zenredor.chengguoxy.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import me.rosuh.filepicker.FilePickerActivity;
import okhttp3.FormBody;

/** J31-J34: the server's task tiles of 李四's project (周报, 实习日志, 安全教育) on the workbench. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WorkTagsTest.DeviceGeocoder.class)
public class WorkTagsTest {

    /** The device's geocoder (Robolectric's keeps its answers per instance, out of a test's reach). */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * One static address is shared by every geocoder instance and every test. A test sets its
         * address line before any screen asks for an address.
         */
        static final Address address = new Address(Locale.SIMPLIFIED_CHINESE);

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as available, so the app goes on to look up addresses instead of
            // skipping them.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults and always answers with the single shared
            // address.
            return List.of(address);
        }
    }

    @Before
    public void setUp() {
        // Each test gets a fresh server, so submissions made by one test never show up in another.
        AppFlow.startServer();
        AppFlow.signIn("13800000002");
    }

    /** From the launcher through Home's workbench tile of the task. */
    private static void tapTask(String name) {
        // Home is started with no new sign-in, so it runs as the user signed in by setUp.
        AppFlow.tapRow(AppFlow.home(null).findViewById(R.id.tags_RecyclerView), name);
    }

    /** A 周报 entry sent over HTTP; gives its id. */
    private static int weekly(String title) {
        // The form is sent for task 1 with today's date, and the id the server assigns is returned
        // so tests can fetch the entry later.
        return AppFlow.create("internship/student/task-submissions/", new FormBody.Builder()
                .add("task", "1").add("titleValue", title).add("dateValue", TODAY)
                .add("textValue", "本周完成了接口开发和单元测试。").build());
    }

    /** Taps the (shown) submit button once the click guard lets a second tap through; gives the toast. */
    private static String submit(View page) {
        // Fails if the button is hidden, so a hidden submit can't pass as a tap that did nothing.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_submit).getVisibility());
        tap(page.findViewById(R.id.tv_submit));
        return AppFlow.toast();
    }

    /** The history page (tab 历史记录) of the task screen. */
    private static RecyclerView history(WorkTagsHomeActivity tasks) {
        ((ViewGroup) tasks.findViewById(R.id.nv)).getChildAt(1).performClick();
        // Child 1 of the bottom navigation is the history tab; its fragment's list is returned
        // after the switch.
        return AppFlow.page(tasks, WorkTagsInfoFragment.class).findViewById(R.id.recylerView);
    }

    @Test
    public void externalTaskOpensItsLink() { // J31
        tapTask("安全教育");
        WorkTasksWebActivity web = AppFlow.follow(WorkTasksWebActivity.class);
        assertEquals("安全教育", text(web, R.id.tv_title));
        com.tencent.smtt.sdk.WebView page = web.findViewById(R.id.web_view);
        // The test expects getView to hand back a platform WebView, whose shadow records the last
        // URL loaded.
        assertEquals("https://www.campus-app.example/safety-course/",
                shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl());
    }

    @Test
    public void newEntryWithPositionAndPictureShowsInHistory() throws IOException { // J32
        Application app = RuntimeEnvironment.getApplication();
        // Permission and a simulated GPS fix must both exist before the screen opens, or the
        // position row never appears and the wait below times out.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // This is the line the faked geocoder hands back; the address screen waits for exactly
        // this text.
        DeviceGeocoder.address.setAddressLine(0, "上海市黄浦区人民大道200号");

        tapTask("实习日志");
        WorkTagsHomeActivity tasks = AppFlow.follow(WorkTagsHomeActivity.class);
        View input = AppFlow.page(tasks, WorkTagsInputFragment.class);
        AppFlow.waitFor(() -> input.findViewById(R.id.address_Ll).getVisibility() == View.VISIBLE);
        ((TextView) input.findViewById(R.id.edit_liyou)).setText("在仓库盘点并录入系统");
        // With text entered but no position picked, submit is refused for the missing position
        // first.
        assertEquals("请选择位置", submit(input));

        input.findViewById(R.id.local_btn).performClick();
        TasksAddressActivity place = AppFlow.follow(TasksAddressActivity.class);
        AppFlow.waitFor(() -> text(place, R.id.addressInfo_Text).equals("上海市黄浦区人民大道200号"));
        place.findViewById(R.id.submit_Text).performClick();
        // Robolectric does not pass results between activities by itself, so the address screen's
        // result code and intent are handed to the task screen by hand.
        shadowOf(tasks).receiveResult(place.getIntent(), shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        assertEquals("上海市黄浦区人民大道200号", text(input, R.id.addressInfo_Text));

        AppFlow.pickPicture(tasks, input.findViewById(R.id.recyclerView));
        submit(input);
        AppFlow.waitForToast("提交成功");

        RecyclerView list = AppFlow.page(tasks, WorkTagsInfoFragment.class).findViewById(R.id.recylerView);
        AppFlow.waitFor(() -> AppFlow.shows(AppFlow.row(list, 0), "在仓库盘点并录入系统"));
        // The first result of task 2 is the entry just submitted; its street, longitude and a file
        // count of 1 must match what the form held.
        JsonObject saved = AppFlow.get("internship/student/task-submissions/?task=2")
                .getAsJsonObject().getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("上海市黄浦区人民大道200号", saved.getAsJsonObject("position").get("street").getAsString());
        assertEquals("121.4737", saved.getAsJsonObject("position").get("longitude").getAsString());
        assertEquals(1, saved.get("fileCount").getAsInt());
    }

    @Test
    public void requiredFieldsAreCheckedAndNonEditableTaskTakesNewEntries() {
        // This sign-in replaces the one from setUp, so the screen below runs as this account.
        AppFlow.signIn("13800000001"); // 张三: 月度总结 of his project 2 has entries that can't be edited later
        // The screen is built directly from the extras, skipping the workbench.
        WorkTagsHomeActivity tasks = Robolectric.buildActivity(WorkTagsHomeActivity.class,
                new Intent().putExtra("tasksId", "4").putExtra("tasksName", "月度总结")).setup().get();
        View input = AppFlow.page(tasks, WorkTagsInputFragment.class);
        AppFlow.waitFor(() -> input.findViewById(R.id.title_Rl).getVisibility() == View.VISIBLE);
        // The title is checked before anything else.
        assertEquals("请输入标题", submit(input));
        ((TextView) input.findViewById(R.id.title_Edit)).setText("十二月实习总结");
        assertEquals("请输入文本", submit(input)); // the date is enabled, though not required
        input.findViewById(R.id.xuanze_Rl).performClick();
        // Confirming the date popup without changes fills in today's date, so the picker starts on
        // today.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_Text).performClick();
        assertEquals(TODAY, text(input, R.id.choose_Time));
        ((TextView) input.findViewById(R.id.edit_liyou)).setText("本月完成了仓储系统的数据盘点，并优化了入库流程。");
        submit(input);
        AppFlow.waitForToast("提交成功");
        assertEquals(1, AppFlow.get("internship/student/task-submissions/?task=4")
                .getAsJsonObject().get("count").getAsInt());
    }

    @Test
    public void historyListsTheTasksEntries() { // J33
        weekly("第一周周报");
        weekly("第二周周报");
        // This entry belongs to task 2, so it must not appear in task 1's history; the count of 2
        // below depends on that.
        AppFlow.call("POST", "internship/student/task-submissions/", new FormBody.Builder().add("task", "2")
                .add("textValue", "日志").add("position.latitude", "31.2").add("position.longitude", "121.4")
                .add("position.street", "人民大道").build());
        tapTask("周报");
        RecyclerView list = history(AppFlow.follow(WorkTagsHomeActivity.class));
        // The count alone is not enough, because the second row may not be laid out yet; row(list,
        // 1) is null until it is.
        AppFlow.waitFor(() -> list.getAdapter().getItemCount() == 2 && AppFlow.row(list, 1) != null);
        // Newest first, so the entry posted second is row 0.
        assertEquals("第二周周报", text(AppFlow.row(list, 0), R.id.message_Text));
        View first = AppFlow.row(list, 1);
        assertEquals("第一周周报", text(first, R.id.message_Text));
        assertEquals("周报", text(first, R.id.tasksTitle_Text));
        // The creation time is today's date followed by an hh:mm:ss clock time.
        assertTrue(text(first, R.id.createdAt_Text).matches(TODAY + " \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void historyReloadsAfterTheScreenIsRecreatedAndEmptiesWhenARefreshIsRefused() {
        weekly("第一周周报");
        WorkTagsHomeActivity tasks = Robolectric.buildActivity(WorkTagsHomeActivity.class,
                new Intent().putExtra("tasksId", "1").putExtra("tasksName", "周报")).setup().recreate().get();
        RecyclerView list = history(tasks);
        AppFlow.waitFor(() -> AppFlow.row(list, "第一周周报") != null);

        // The old session no longer works on the new server, so the reload is refused.
        AppFlow.startServer(); // a fresh server knows no session
        ((ViewGroup) tasks.findViewById(R.id.nv)).getChildAt(0).performClick();
        // Going to tab 0 and back to history reloads it. The earlier list reference is checked, so
        // the same RecyclerView is expected to survive the tab switch and be emptied.
        history(tasks);
        AppFlow.waitFor(() -> !AppFlow.shows(list, "第一周周报"));
    }

    /** From 周报's history, the entry's screen once its form is filled in. */
    private static WorkTasksInfoActivity openWeekly(String title) {
        tapTask("周报");
        AppFlow.tapRow(history(AppFlow.follow(WorkTagsHomeActivity.class)), title);
        WorkTasksInfoActivity info = AppFlow.follow(WorkTasksInfoActivity.class);
        View screen = info.getWindow().getDecorView();
        // The entry screen is only ready once its title is filled from the server and its submit
        // button is shown.
        AppFlow.waitFor(() -> text(screen, R.id.title_Edit).equals(title)
                && screen.findViewById(R.id.tv_submit).getVisibility() == View.VISIBLE);
        return info;
    }

    @Test
    public void entryIsSavedWithoutTheOptionalFileAndACancelledDateChangesNothing() {
        int id = weekly("第一周周报");
        WorkTasksInfoActivity info = openWeekly("第一周周报");
        tap(info.findViewById(R.id.xuanze_Rl));
        Dialog popup = ShadowDialog.getLatestDialog();
        // right_Text changes the popup's selection, and cancel then throws it away; the date saved
        // later must still be today.
        tap(popup.findViewById(R.id.right_Text));
        tap(popup.findViewById(R.id.cancel_Text));
        submit(info.getWindow().getDecorView());
        // An edit ends with the 修改成功 toast and the entry screen finishing itself.
        AppFlow.waitFor(() -> "修改成功".equals(AppFlow.toast()) && info.isFinishing());
        assertEquals(TODAY, AppFlow.get("internship/student/task-submissions/" + id + "/")
                .getAsJsonObject().get("dateValue").getAsString());
    }

    @Test
    public void entryIsEditedWithAPickedFile() { // J34
        int id = weekly("第一周周报");
        WorkTasksInfoActivity info = openWeekly("第一周周报");
        View screen = info.getWindow().getDecorView();
        ((TextView) info.findViewById(R.id.title_Edit)).setText("第一周周报（修订）");

        // the file picker: Android's document picker hands back a content Uri
        AppFlow.row(info.findViewById(R.id.recyclerView), 0).performClick();
        // Idling the looper lets the file-source dialog show before its album button is looked up.
        shadowOf(info.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_file_dialog_btn_album).performClick();
        // The album button starts FilePickerActivity for a result. The picker is then built from
        // that same intent.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        Intent documents = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, documents.getAction());
        // A content Uri like the one the document picker returns; reading it gives back the bytes
        // registered for it.
        Uri document = Uri.parse("content://com.android.providers.downloads.documents/document/weekly-report.pdf");
        shadowOf(info.getContentResolver()).registerInputStream(document,
                new ByteArrayInputStream("%PDF-1.4 周报".getBytes(StandardCharsets.UTF_8)));
        shadowOf(picker).receiveResult(documents, Activity.RESULT_OK, new Intent().setData(document));
        // Results go back through both levels by hand: first from the documents screen to the
        // picker, then from the picker to the entry screen.
        shadowOf(info).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The file list grows to two items once the picked document is added.
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        submit(screen);
        AppFlow.waitFor(() -> "修改成功".equals(AppFlow.toast()) && info.isFinishing());
        JsonObject saved = AppFlow.get("internship/student/task-submissions/" + id + "/").getAsJsonObject();
        assertEquals("第一周周报（修订）", saved.get("titleValue").getAsString());
        // The uploaded file keeps the .pdf ending taken from the document's Uri.
        assertTrue(saved.getAsJsonArray("files").get(0).getAsJsonObject().get("file").getAsString().endsWith(".pdf"));
    }
}
