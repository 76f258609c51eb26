/*
 * Robolectric tests of the home screen and its internship workbench, each opened from the app's
 * start against the test server. They cover loading the profile into UserConfig, tab switching and
 * the two-press exit, the update dialog, and the project and experience status with its tiles.
 * Server state is changed between pull refreshes to follow the status rules. The tests also cover
 * switching projects, which is stored in preferences, and calling the teacher. Records are created
 * through Steps.experience, and the tests observe started activities through their intents rather
 * than opening them.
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

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vondear.rxtool.RxSPTool;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.internship.clockin.ClockHomeActivity;
import com.zenredor.chengguoxy.feature.internship.project.ProjectInfoActivity;
import com.zenredor.chengguoxy.global.UserConfig;
import com.zenredor.chengguoxy.widgets.TopDialogView;
import com.zenredor.chengguoxy.widgets.UpdataDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** J9-J13: Home and the internship workbench (InternshipFragment), from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class WorkbenchTest {

    @Before
    public void setUp() {
        AppFlow.startServer();
    }

    /** J9: the profile lands in UserConfig, the tabs move the pager, two back presses exit. */
    @Test
    public void homeLoadsProfileSwitchesTabsAndExitsOnSecondBack() {
        // Clearing the singleton first means the name can only appear through the profile that
        // this home screen loads.
        UserConfig.setInstance(null);
        HomeActivity home = AppFlow.home("13800000001");
        AppFlow.waitFor(() -> "张三".equals(UserConfig.getInstance().getName()));
        assertEquals("2021010101", UserConfig.getInstance().getSid());
        ViewPager pager = home.findViewById(R.id.vp);
        View tabs = home.findViewById(R.id.nv);
        // Tabs are found by child index in the navigation view; child 2 moves the pager to page 2.
        tap(((android.view.ViewGroup) tabs).getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        tap(((android.view.ViewGroup) tabs).getChildAt(0));
        assertEquals(0, pager.getCurrentItem());
        // the seeded version is the installed one: no prompt
        assertNull(ShadowDialog.getLatestDialog());

        // The first back press only shows a toast; the second finishes the activity.
        home.onBackPressed();
        assertEquals("再点击一次返回退出程序", AppFlow.toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** J10: a newer version opens the update dialog with its description; one under censorship is skipped. */
    @Test
    public void newerVersionOpensUpdateDialog() {
        // Of the two versions added, the dialog must show the 1.2.0 message even though 1.3.0 is
        // higher, because 1.3.0 carries the true flag.
        AppFlow.server.addAppVersion(1, 2, 0, false, "新增请假附件");
        AppFlow.server.addAppVersion(1, 3, 0, true, "审核中的版本");
        AppFlow.home("13800000001");
        AppFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新增请假附件", ((TextView) dialog.findViewById(R.id.version_Message)).getText().toString());
        // right_Text is the update action; it opens the app's market page.
        tap(dialog.findViewById(R.id.right_Text));
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.zenredor.chengguoxy", market.getDataString());
    }

    /** J11: project name, experience status and tiles; a pull refreshes them; the tiles open their screens. */
    @Test
    public void workbenchShowsProjectStatusAndTiles() {
        HomeActivity home = AppFlow.home("13800000001");
        assertEquals("物流管理岗位实习", text(home, R.id.project_NameText));
        assertEquals(View.VISIBLE, home.findViewById(R.id.internship_Ll1).getVisibility());
        RecyclerView tiles = home.findViewById(R.id.tags_RecyclerView);
        assertEquals("|打卡|请假|月度总结|企业满意度问卷|", texts(tiles));
        // a built-in tile without an experience offers to add one
        AppFlow.tapRow(tiles, "打卡");
        // Confirming the dialog opens the form in add mode, typeStr "0".
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_Text));
        assertEquals("0", AppFlow.nextStarted(ProjectInfoActivity.class).getStringExtra("typeStr"));

        int id = Steps.experience("海港物流有限公司", TODAY, null);
        // A record in progress from today appears only after a pull refresh, which adds the 离职
        // tile.
        AppFlow.pull(home.findViewById(R.id.refresh_layout));
        AppFlow.waitFor(() -> texts(tiles).contains("离职"));
        assertEquals("实习进行中", text(home, R.id.statue_Text));
        assertEquals("海港物流有限公司", text(home, R.id.companyName_Text));
        assertEquals("|打卡|请假|月度总结|企业满意度问卷|离职|", texts(tiles));
        AppFlow.tapRow(tiles, "离职");
        Intent resign = AppFlow.nextStarted(ProjectInfoActivity.class);
        // 离职 opens the form in mode "3" with the record id, and 打卡 passes the same id as
        // experienceId.
        assertEquals("3", resign.getStringExtra("typeStr"));
        assertEquals(id + "", resign.getStringExtra("id"));
        AppFlow.tapRow(tiles, "打卡");
        assertEquals(id + "", AppFlow.nextStarted(ClockHomeActivity.class).getStringExtra("experienceId"));
    }

    /** The status rule: an end date ends it, a later start waits; only one in progress gets 离职; the stamp shows only while rejected. */
    @Test
    public void statusFollowsStartAndEndDates() {
        AppFlow.signIn("13800000001");
        int id = Steps.experience("江南软件科技有限公司", "2024-03-01", null);
        HomeActivity home = AppFlow.home(null);
        RecyclerView tiles = home.findViewById(R.id.tags_RecyclerView);
        AppFlow.waitFor(() -> texts(tiles).contains("离职"));

        // An end of today makes the record ended: 离职 goes away and the time shows start-end.
        AppFlow.call("PUT", "internship/student/internships/" + id + "/", AppFlow.json("{\"end\":\"" + TODAY + "\"}"));
        AppFlow.pull(home.findViewById(R.id.refresh_layout));
        AppFlow.waitFor(() -> !texts(tiles).contains("离职"));
        assertEquals("实习已结束", text(home, R.id.statue_Text));
        assertEquals("2024-03-01-" + TODAY, text(home, R.id.project_Time));

        String later = LocalDate.now().plusDays(10).toString();
        // A rejected record starting in ten days becomes the shown one. Its status is 待开始, its
        // time is just the start, the stamp is visible and there is no 离职 tile.
        int rejected = Steps.experience("海港物流有限公司", later, null);
        AppFlow.server.setApproval("internships", rejected, "rejected");
        AppFlow.pull(home.findViewById(R.id.refresh_layout));
        AppFlow.waitFor(() -> "实习待开始".equals(text(home, R.id.statue_Text)));
        assertEquals(later, text(home, R.id.project_Time));
        assertEquals(View.VISIBLE, home.findViewById(R.id.noPass_Image).getVisibility());
        assertFalse(texts(tiles).contains("离职"));

        // approved by the teacher: the stamp goes at the next pull
        AppFlow.server.setApproval("internships", rejected, "approved");
        AppFlow.pull(home.findViewById(R.id.refresh_layout));
        AppFlow.waitFor(() -> home.findViewById(R.id.noPass_Image).getVisibility() == View.GONE);
    }

    /** J12: the project picker switches the project, stores the choice and reloads the tiles. */
    @Test
    public void switchProjectThroughPicker() {
        HomeActivity home = AppFlow.home("13800000001");
        tap(home.findViewById(R.id.project_NameRl));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof TopDialogView);
        RecyclerView projects = picker.findViewById(R.id.recy_pop_power);
        // The picker lists two projects; choosing one closes it and stores both id and name in
        // preferences.
        AppFlow.waitFor(() -> projects.getChildCount() == 2);
        AppFlow.tapRow(projects, "2025届软件工程毕业实习");
        assertFalse(picker.isShowing());
        assertEquals("1", RxSPTool.getString(home, "projectId"));
        assertEquals("2025届软件工程毕业实习", RxSPTool.getString(home, "projectName"));
        RecyclerView tiles = home.findViewById(R.id.tags_RecyclerView);
        // The new project has a different tile set, so the appearance of 周报 marks the reload.
        AppFlow.waitFor(() -> texts(tiles).contains("周报"));
        assertEquals("|打卡|请假|周报|实习日志|安全教育|", texts(tiles));
    }

    /** J13: the teacher's dialog dials the number. */
    @Test
    public void callTeacherDials() {
        HomeActivity home = AppFlow.home("13800000001");
        tap(home.findViewById(R.id.callTeacher_Rl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("吴老师 13900000022", ((TextView) dialog.findViewById(R.id.text_Phone)).getText().toString());
        // text_Call starts ACTION_DIAL with the number as a tel: URI.
        tap(dialog.findViewById(R.id.text_Call));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000022", dial.getDataString());
    }
}
