/*
 * Robolectric tests that drive the internship experience screens against a local test server. Each
 * test seeds experience records through Steps.experience. It then opens the list or the add form
 * from the home screen and taps through the UI. Finally it checks the shown texts, the toasts and
 * dialogs, and the records the server stored under URL. The private helpers wrap the recurring
 * navigation, form entry and server reads. Results do not travel between activities on their own,
 * so tests that cross screens pass the finishing screen's result to its caller with receiveResult.
 */
package com.zenredor.chengguoxy.feature.internship;

import static com.zenredor.chengguoxy.AppFlow.TODAY;
import static com.zenredor.chengguoxy.AppFlow.tap;
import static com.zenredor.chengguoxy.AppFlow.text;
import static com.zenredor.chengguoxy.feature.internship.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
import com.vondear.rxtool.RxSPTool;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.internship.project.MapLocationActivity;
import com.zenredor.chengguoxy.feature.internship.project.ProjectInfoActivity;
import com.zenredor.chengguoxy.feature.internship.project.ProjectListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** J16-J21: the internship experiences (ProjectListActivity, ProjectInfoActivity, MapLocationActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ExperienceTest {
    /**
     * Relative path of the experience collection on the server: stored reads it whole, and single
     * records are addressed by appending an id and a trailing slash.
     */
    private static final String URL = "internship/student/internships/";

    /**
     * Every test starts with a running server and a signed-in student; the helpers below then open
     * home with a null argument.
     */
    @Before
    public void setUp() {
        AppFlow.startServer();
        AppFlow.signIn("13800000001");
    }

    /** The experience list opened from the workbench, its rows loaded. */
    private static ProjectListActivity list(int rows) {
        HomeActivity home = AppFlow.home(null);
        // change_Text on the workbench starts the list; follow is handed the class of the screen
        // that was started.
        tap(home.findViewById(R.id.change_Text));
        ProjectListActivity list = AppFlow.follow(ProjectListActivity.class);
        RecyclerView view = list.findViewById(R.id.recyclerView);
        // Waiting for exactly rows children, not merely a nonzero count, makes row(list, i) valid
        // for every i below rows and confirms the server returned that many records.
        AppFlow.waitFor(() -> view.getChildCount() == rows);
        return list;
    }

    /** The add form from the workbench's "add" panel (no experience yet). */
    private static ProjectInfoActivity addForm() {
        // A fresh home screen is opened on each call, so each caller gets its own form.
        tap(AppFlow.home(null).findViewById(R.id.addProjectRl));
        return AppFlow.follow(ProjectInfoActivity.class);
    }

    private static View row(Activity list, int index) {
        // The index is a RecyclerView child position, which matches the adapter position while
        // every row is laid out; the 1000dp-tall screen set in @Config leaves room for the two
        // rows the tests use.
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(index);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static JsonObject stored(int index) {
        // Fetches the whole collection and picks one entry; each test that calls it has exactly
        // one record on the server, so index 0 is that record.
        return AppFlow.get(URL).getAsJsonArray().get(index).getAsJsonObject();
    }

    /** J16: rows newest first with their states and buttons; adding while one is in progress is refused. */
    @Test
    public void listShowsStatesAndRefusesAddWhileInProgress() {
        // One ended record and one open record (null end); the open one's id is kept to check the
        // intent the view button sends.
        Steps.experience("旧单位", "2024-01-01", "2024-06-30");
        int current = Steps.experience("海港物流有限公司", "2024-09-01", null);
        ProjectListActivity list = list(2);
        // texts flattens the row between bars. The open record shows 进行中, a range ending in 至 今
        // and two buttons. The ended one shows 已结束 and only 查看.
        assertEquals("|海港物流有限公司|进行中|2024-09-01 至 今|离职|查看和编辑|", texts(row(list, 0)));
        assertEquals("|旧单位|已结束|2024-01-01 至 2024-06-30|查看|", texts(row(list, 1)));

        // With a record in progress, bottomRl shows a refusal dialog instead of starting the form;
        // the null next-started check confirms no screen was opened.
        tap(list.findViewById(R.id.bottomRl));
        assertEquals("已有进行中的实习，无法直接添加，\n请先结束当前实习经历",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_Text)).getText().toString());
        assertNull(shadowOf(list).getNextStartedActivity());
        // The in-progress row's right button opens the form in view mode, passing typeStr "1", the
        // status text and the record id, all as string extras.
        tap(row(list, 0).findViewById(R.id.right_Text));
        Intent view = AppFlow.nextStarted(ProjectInfoActivity.class);
        assertEquals("1", view.getStringExtra("typeStr"));
        assertEquals("进行中", view.getStringExtra("statusStr"));
        assertEquals(current + "", view.getStringExtra("id"));
    }

    /** J17: the add form prefilled from the grouping, a start date and a map address: 201 -> "添加成功". */
    @Test
    public void addExperience() {
        // The project id and name are stored in preferences before the form is opened; the form is
        // then expected to arrive with the employer and phone already filled.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "projectId", "1");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "projectName", "2025届软件工程毕业实习");
        ProjectInfoActivity form = addForm();
        assertEquals("江南软件科技有限公司", text(form, R.id.company_name_Edit));
        assertEquals("13912345678", text(form, R.id.company_phone_Edit));
        type(form, R.id.position_name_Edit, "后端开发实习生");
        // An offset of 0 picks today, which the next line compares with TODAY.
        AppFlow.pickDate(form.findViewById(R.id.start_time_Text), 0);
        assertEquals(TODAY, text(form, R.id.start_time_Text));

        tap(form.findViewById(R.id.choose_Address_Rl));
        MapLocationActivity map = AppFlow.follow(MapLocationActivity.class);
        type(map, R.id.search_Edit, "西湖");
        RecyclerView tips = map.findViewById(R.id.recyclerView);
        // The keyword search fills the tips list asynchronously, so the tap waits until more than
        // one row is present.
        AppFlow.waitFor(() -> tips.getChildCount() > 1);
        AppFlow.tapRow(tips, "西湖风景名胜区");
        tap(map.findViewById(R.id.right_tv));
        // The map's result is not delivered automatically, so it is handed to the form with the
        // map's own result code and intent.
        shadowOf(form).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("西湖风景名胜区", text(form, R.id.address_Text));

        tap(form.findViewById(R.id.submit_Text));
        AppFlow.waitFor(form::isFinishing);
        assertEquals("添加成功", AppFlow.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject added = stored(0);
        // The id is assigned by the server, so it is dropped before the whole object is compared.
        // The expected text fixes the field order, the null end, the contact that came from the
        // project rather than the form, and approval starting as pending.
        added.remove("id");
        assertEquals("{\"employer\":\"江南软件科技有限公司\",\"title\":\"后端开发实习生\",\"start\":\"" + TODAY
                + "\",\"end\":null,\"employerContact\":\"陈经理\",\"employerContactTel\":\"13912345678\",\"position\":"
                + "{\"street\":\"西湖风景名胜区\",\"adminDivision\":\"330106\",\"longitude\":\"120.1495\",\"latitude\":\"30.2424\"},"
                + "\"approval\":\"pending\"}", added.toString());
    }

    /** J17's checks in order, each with its toast, then the server's date clash (400). */
    @Test
    public void addChecksFieldsAndDateClash() {
        // The record has an end date, so the list treats it as ended and the add button opens the
        // form. Its end, 60 days ahead, still overlaps a new start of today, which the server
        // rejects with 400.
        Steps.experience("旧单位", "2024-01-01", LocalDate.now().plusDays(60).toString());
        ProjectListActivity list = list(1);
        tap(list.findViewById(R.id.bottomRl));
        ProjectInfoActivity form = AppFlow.follow(ProjectInfoActivity.class);
        // each step fills one field, then the next check speaks
        int[] fields = {0, R.id.company_name_Edit, R.id.position_name_Edit, R.id.company_person_Edit, R.id.company_phone_Edit};
        String[] values = {null, "海港物流有限公司", "仓储管理实习生", "林主管", "13987654321"};
        String[] toasts = {"请输入公司名称", "请输入职位名称", "请输入正确的企业联系人", "请输入正确的企业联系人", "点击选择开始日期"};
        // Contact and phone start invalid: an 11-character contact and a 12-digit phone.
        type(form, R.id.company_person_Edit, "一二三四五六七八九十壹");
        type(form, R.id.company_phone_Edit, "139876543210");
        // Trace: i=0 reports the company; i=1 the position; i=2 the over-long contact. At i=3 the
        // contact is valid but the 12-digit phone is reported with the same contact message. At
        // i=4 both are valid, and only the missing start date is left.
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] != 0) {
                type(form, fields[i], values[i]);
            }
            tap(form.findViewById(R.id.submit_Text));
            assertEquals(toasts[i], AppFlow.toast());
        }
        AppFlow.pickDate(form.findViewById(R.id.start_time_Text), 0);
        tap(form.findViewById(R.id.submit_Text));
        // After the server refuses the clash, the form stays open and the server still holds only
        // the seeded record.
        AppFlow.waitForToast("实习起止日期与现有的其它实习经历冲突");
        assertFalse(form.isFinishing());
        assertEquals(1, AppFlow.get(URL).getAsJsonArray().size());
    }

    /** J18: a rejected experience is shown with its review state; an edit resubmits it for review. */
    @Test
    public void viewAndEditResubmits() {
        int id = Steps.experience("海港物流有限公司", "2024-09-01", null);
        // The PUT adds a contact and an address to the seeded record; the approval is then forced
        // to rejected so the view shows the review message.
        AppFlow.call("PUT", URL + id + "/", AppFlow.json("{\"employerContact\":\"林主管\",\"position\":{\"street\":\"武林广场\","
                + "\"adminDivision\":\"330105\",\"longitude\":\"120.1643\",\"latitude\":\"30.2711\"}}"));
        AppFlow.server.setApproval("internships", id, "rejected");
        ProjectListActivity list = list(1);
        tap(row(list, 0).findViewById(R.id.right_Text));
        ProjectInfoActivity info = AppFlow.follow(ProjectInfoActivity.class);
        // The detail loads after the screen opens, so the test waits on the approval text before
        // reading other fields.
        AppFlow.waitFor(() -> "审批不通过，请修改后重新提交".equals(text(info, R.id.approval_Text)));
        assertEquals("|海港物流有限公司|", texts(info.findViewById(R.id.company_name_Text)));
        assertEquals("武林广场", text(info, R.id.address_Text));

        // right_tv switches the view into edit mode, which shows the note that resubmitting
        // restarts the review.
        tap(info.findViewById(R.id.right_tv));
        assertEquals("注：在本页面重新提交后，将重新审核", text(info, R.id.bottomMessage_Text));
        type(info, R.id.company_person_Edit, "陈经理");
        tap(info.findViewById(R.id.submit_Text));
        AppFlow.waitFor(info::isFinishing);
        // Only the contact was changed, so start and address must survive the resubmission, while
        // approval goes back to pending.
        JsonObject edited = stored(0);
        assertEquals("陈经理", edited.get("employerContact").getAsString());
        assertEquals("pending", edited.get("approval").getAsString());
        assertEquals("2024-09-01", edited.get("start").getAsString());
        assertEquals("武林广场", edited.getAsJsonObject("position").get("street").getAsString());
    }

    /** J19: a pending experience blocks adding; deleting it ("删除成功") frees the way to the add form. */
    @Test
    public void deletePendingExperience() {
        // A start ten days ahead gives the 待开始 state. Its row shows only the start date and offers
        // 删除 in place of 离职.
        String later = LocalDate.now().plusDays(10).toString();
        Steps.experience("海港物流有限公司", later, null);
        ProjectListActivity list = list(1);
        assertEquals("|海港物流有限公司|待开始|" + later + "|删除|查看和编辑|", texts(row(list, 0)));
        tap(list.findViewById(R.id.bottomRl));
        assertEquals("已有待开始的实习，无法直接添加，\n请先删除当前实习经历",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_Text)).getText().toString());

        // On this row left_Text is 删除; it opens the info screen, where right_Text asks for
        // confirmation before deleting.
        tap(row(list, 0).findViewById(R.id.left_Text));
        ProjectInfoActivity info = AppFlow.follow(ProjectInfoActivity.class);
        tap(info.findViewById(R.id.right_Text));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否要删除实习经历？", shadowOf(confirm).getMessage().toString());
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        AppFlow.waitFor(info::isFinishing);
        assertEquals("删除成功", AppFlow.toast());
        // The raw GET body is an empty JSON array once the record is gone.
        assertEquals("[]", AppFlow.call("GET", URL, null));

        // The list reloads only on the info screen's result, so RESULT_OK is handed over with the
        // info intent as its data.
        shadowOf(list).receiveResult(info.getIntent(), Activity.RESULT_OK, info.getIntent());
        AppFlow.waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount() == 0);
        tap(list.findViewById(R.id.bottomRl));
        // With no records left, the add button starts the form directly in add mode, typeStr "0".
        assertEquals("0", AppFlow.nextStarted(ProjectInfoActivity.class).getStringExtra("typeStr"));
    }

    /** J20: resigning needs an end date not before the start; the same day is allowed. */
    @Test
    public void resignWithEndDate() {
        // The record starts today, so today is the earliest valid end date: -1 must be refused and
        // 0 accepted.
        Steps.experience("海港物流有限公司", TODAY, null);
        ProjectListActivity list = list(1);
        tap(row(list, 0).findViewById(R.id.left_Text));
        ProjectInfoActivity info = AppFlow.follow(ProjectInfoActivity.class);
        AppFlow.waitFor(() -> TODAY.equals(text(info, R.id.start_time_Text)));
        // Submitting the resignation with no end date only shows a toast.
        tap(info.findViewById(R.id.right_Text));
        assertEquals("请选择离职日期", AppFlow.toast());
        // The refused date is not kept: the end field still shows its placeholder. Both
        // end_Time_Btn and end_time_Text open the date picker.
        AppFlow.pickDate(info.findViewById(R.id.end_Time_Btn), -1);
        assertEquals("离职日期不能早于开始日期", AppFlow.toast());
        assertEquals("请选择离职日期", text(info, R.id.end_time_Text));

        AppFlow.pickDate(info.findViewById(R.id.end_time_Text), 0);
        tap(info.findViewById(R.id.right_Text));
        AppFlow.waitFor(info::isFinishing);
        assertEquals("离职成功", AppFlow.toast());
        assertEquals(TODAY, stored(0).get("end").getAsString());
    }

    /** J21: the map centres on the device's fix; a keyword lists places and "没有找到具体位置"; a pick is marked and returned. */
    @Test
    public void mapPicksByKeyword() {
        // Location permission and a last known GPS fix are set before the map opens, so the map
        // can centre on them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ProjectInfoActivity form = addForm();
        tap(form.findViewById(R.id.choose_Address_Rl));
        MapLocationActivity map = AppFlow.follow(MapLocationActivity.class);
        AMap amap = ((MapView) map.findViewById(R.id.map)).getMap();
        // Exact equality holds because the camera target is expected to carry the fix's latitude
        // unchanged.
        AppFlow.waitFor(() -> amap.getCameraPosition().target.latitude == 30.2741);

        RecyclerView tips = map.findViewById(R.id.recyclerView);
        // This keyword gives one place plus the 没有找到具体位置 row. Tapping that row opens a dialog
        // instead of picking a place.
        type(map, R.id.search_Edit, "浙江");
        AppFlow.waitFor(() -> tips.getChildCount() > 0);
        assertEquals("|浙江大学(紫金港校区)|没有找到具体位置|", texts(tips));
        AppFlow.tapRow(tips, "没有找到具体位置");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        type(map, R.id.search_Edit, "浙江大学");
        AppFlow.waitFor(() -> tips.getChildCount() > 0);
        AppFlow.tapRow(tips, "浙江大学(紫金港校区)");
        // Delta 0: both the marker and the camera must carry the picked tip's latitude exactly.
        assertEquals(30.3033, amap.getMapScreenMarkers().get(0).getPosition().latitude, 0);
        assertEquals(30.3033, amap.getCameraPosition().target.latitude, 0);

        tap(map.findViewById(R.id.right_tv));
        assertTrue(map.isFinishing());
        // The result travels as string extras: street, adCode, latitude and longitude.
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals("浙江大学(紫金港校区) 330106 30.3033 120.0866", picked.getStringExtra("street") + " "
                + picked.getStringExtra("adCode") + " " + picked.getStringExtra("latitude") + " " + picked.getStringExtra("longitude"));
    }
}
