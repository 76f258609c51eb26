/*
 * Drives the clock-in page of ClockHomeActivity end to end against the test server and checks the
 * distance and cooldown rules it applies. Each test uses ClockFlow.student to sign a student in,
 * give them an internship and place the device, opens the page through the workbench, taps the
 * clock-in button, then checks the toast and page text. It also reads today's punches back from
 * the server through todaysPunches, so a punch the page refused shows up as a missing entry there.
 * One test calls DistanceUtils directly to pin down the units and argument order behind the
 * distance the page shows.
 */
package com.zenredor.chengguoxy.feature.internship.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenredor.chengguoxy.AppFlow;
import com.vondear.rxtool.RxSPTool;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.internship.project.MapLocationActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.utlis.DistanceUtils;
import com.zenredor.chengguoxy.utlis.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

/** J22-J24: clocking in on the 打卡 page, and the distance and cooldown rules it applies. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {

    @Before
    public void setUp() {
        // The server is started anew before every test, so punches and sign-ins from one test are
        // not seen by the next.
        AppFlow.startServer();
    }

    private static JsonArray todaysPunches() {
        // The query date comes from the app's own TimeUtils.getCurrentTime, so it is formatted the
        // way the app formats today's date.
        return AppFlow.get("internship/student/punches/?date=" + TimeUtils.getCurrentTime()).getAsJsonArray();
    }

    /** J22: 0.5 km from the address, mood "bad": 201, the time shows, statistics open; a 2nd tap waits. */
    @Test
    public void j22ClockInWithoutPhoto() {
        // Placing the device 0.0045° north of the address puts it about 0.50 km away (0.01° is
        // 1.112 km, per distanceIsKilometresLongitudeFirst), so the punch is allowed, unlike the
        // 1.11 km case that is refused.
        ClockFlow.student("13800000002", LocalDate.now().minusDays(3), true, ClockFlow.WORK_LAT + 0.0045, ClockFlow.WORK_LON);
        ClockHomeActivity home = ClockFlow.openClockHome();
        View page = AppFlow.page(home, ClockInFragment.class);
        // The mood row only becomes visible once the page has loaded the address and the fix, so
        // tapping before it shows would test a half-loaded page.
        AppFlow.waitFor(() -> page.findViewById(R.id.xinqingRl).getVisibility() == View.VISIBLE);
        assertEquals("打卡地点：人民广场", AppFlow.text(page, R.id.address_Text));

        // This mood button is the one the server stores as "bad", as the assertion below checks.
        page.findViewById(R.id.xinQing3).performClick();
        page.findViewById(R.id.clockIn_Ll).performClick();
        AppFlow.waitForToast("打卡成功");
        JsonArray punches = todaysPunches();
        assertEquals(1, punches.size());
        assertEquals("bad", punches.get(0).getAsJsonObject().get("mood").getAsString());
        // In the punch's timestamp, characters 11 to 15 are the hour and minute (for example
        // "08:30"), which the page shows before 已打卡.
        String time = punches.get(0).getAsJsonObject().get("date").getAsString().substring(11, 16);
        AppFlow.waitFor(() -> (time + "已打卡").equals(AppFlow.text(page, R.id.checktime_Text3)));
        // After a successful punch the home's pager has switched to item 1, the statistics page.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp)).getCurrentItem());

        // A second tap right after the punch falls inside the cooldown, so the page answers with
        // the seconds left and sends nothing.
        AppFlow.tap(page.findViewById(R.id.clockIn_Ll));
        AppFlow.waitFor(() -> AppFlow.toast().startsWith("请稍等"));
        // Either 29 or 30 is accepted because a second boundary can pass between the first punch
        // and the second tap.
        assertTrue(AppFlow.toast().matches("请稍等(29|30)秒后再试"));
        assertEquals(1, todaysPunches().size());
    }

    /** J23: with requiresPic (张三's default project 2) the camera's picture goes up with the punch. */
    @Test
    public void j23ClockInWithPhoto() throws Exception {
        // The device stands exactly on the address, and this student's project requires a picture,
        // so the tap leads to the camera instead of posting straight away.
        ClockFlow.student("13800000001", LocalDate.now().minusDays(3), true, ClockFlow.WORK_LAT, ClockFlow.WORK_LON);
        ClockHomeActivity home = ClockFlow.openClockHome();
        View page = AppFlow.page(home, ClockInFragment.class);
        AppFlow.waitFor(() -> page.findViewById(R.id.clockIn_name_Text2).getVisibility() == View.VISIBLE);

        // The tap opens a confirmation dialog; confirming it makes the activity start the camera
        // intent that ClockFlow.takePhoto answers.
        page.findViewById(R.id.clockIn_Ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_Text).performClick();
        ClockFlow.takePhoto(home);
        AppFlow.waitForToast("打卡成功");
        JsonObject punch = todaysPunches().get(0).getAsJsonObject();
        // No mood was tapped, so the punch carries the page's default mood, "good".
        assertEquals("good", punch.get("mood").getAsString());
        Bitmap uploaded;
        // The picture is fetched back from the URL the server stored and decoded, which proves the
        // camera file itself was uploaded.
        try (InputStream in = new URL(punch.get("picture").getAsString()).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        // Width 64 is the width of the bitmap takePhoto wrote, so the upload kept the original
        // size.
        assertEquals(64, uploaded.getWidth());
    }

    /** A device whose locale writes a decimal comma: the page can punch, and the punch carries the fix. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "de-rDE")
    public void clockInWithDecimalCommaLocale() {
        // Under the de-DE locale, decimals formatted with the default locale would use a comma;
        // the test checks that the stored latitude still reads "31.231060", the same as WORK_LAT.
        ClockFlow.student("13800000002", LocalDate.now().minusDays(3), true, ClockFlow.WORK_LAT, ClockFlow.WORK_LON);
        View page = AppFlow.page(ClockFlow.openClockHome(), ClockInFragment.class);
        AppFlow.waitFor(() -> page.findViewById(R.id.xinqingRl).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.clockIn_Ll).performClick();
        AppFlow.waitForToast("打卡成功");
        assertEquals("31.231060", todaysPunches().get(0).getAsJsonObject().get("latitude").getAsString());
    }

    /** J24: no clock-in address: pick one on the map; the experience gets it and the page can punch. */
    @Test
    public void j24SetMissingAddress() {
        ClockFlow.student("13800000002", LocalDate.now().minusDays(3), false, ClockFlow.WORK_LAT, ClockFlow.WORK_LON);
        ClockHomeActivity home = ClockFlow.openClockHome();
        View page = AppFlow.page(home, ClockInFragment.class);
        // With no address on the internship, the page shows 无法打卡 and offers the add-position link
        // instead of the mood row.
        AppFlow.waitFor(() -> "无法打卡".equals(AppFlow.text(page, R.id.clockIn_name_Text)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.add_positionText).getVisibility());

        page.findViewById(R.id.add_positionText).performClick();
        MapLocationActivity map = AppFlow.follow(MapLocationActivity.class);
        ((EditText) map.findViewById(R.id.search_Edit)).setText("人民广场");
        AppFlow.tapRow(map.findViewById(R.id.recyclerView), "人民广场");
        map.findViewById(R.id.right_tv).performClick();
        assertTrue(map.isFinishing());
        // Robolectric does not pass the map screen's result back to the home screen by itself, so
        // the test hands over the map's result code and intent by hand.
        shadowOf(home).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        AppFlow.waitFor(() -> page.findViewById(R.id.xinqingRl).getVisibility() == View.VISIBLE);
        assertEquals("打卡地点：人民广场", AppFlow.text(page, R.id.address_Text));
        // The picked place is saved to the internship on the server, not only shown on the page.
        JsonObject experience = AppFlow.get("internship/student/internships/").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("310101", experience.getAsJsonObject("position").get("adminDivision").getAsString());
    }

    /** Great-circle km, longitude first: 0.01° north of the address is 1.11 km, 0.01° east 0.95 km. */
    @Test
    public void distanceIsKilometresLongitudeFirst() {
        double lon = ClockFlow.WORK_LON;
        double lat = ClockFlow.WORK_LAT;
        // getDistance takes longitude before latitude; 0.01° of latitude is 1.112 km whatever the
        // longitude.
        assertEquals(1.112, DistanceUtils.getDistance(lon, lat, lon, lat + 0.01), 0.001);
        // 0.01° of longitude at latitude 31.23° is 1.112 × cos 31.23° ≈ 1.112 × 0.855 ≈ 0.951 km,
        // which shows the cosine of the latitude is applied.
        assertEquals(0.951, DistanceUtils.getDistance(lon, lat, lon + 0.01, lat), 0.001);
    }

    /** 1.11 km away: "无法打卡" with the distance, and a tap sends nothing. */
    @Test
    public void fartherThanOneKmCannotPunch() {
        ClockFlow.student("13800000002", LocalDate.now().minusDays(3), true, ClockFlow.WORK_LAT + 0.01, ClockFlow.WORK_LON);
        View page = AppFlow.page(ClockFlow.openClockHome(), ClockInFragment.class);
        // The page shows the distance with two decimals and a km suffix: 1.112 km becomes
        // "1.11km".
        AppFlow.waitFor(() -> "1.11km".equals(AppFlow.text(page, R.id.distance_Text)));
        assertEquals("无法打卡", AppFlow.text(page, R.id.clockIn_name_Text));
        assertEquals(View.VISIBLE, page.findViewById(R.id.bottomAddress_Rl).getVisibility());
        page.findViewById(R.id.clockIn_Ll).performClick();
        // Running all queued main-thread work first ensures a toast or request posted by the tap
        // would have appeared before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppFlow.toast());
        assertEquals(0, todaysPunches().size());
    }

    /** The cooldown counts from the stored last attempt: 31 s ago, a tap punches again. */
    @Test
    public void cooldownEndsAfter30Seconds() {
        ClockFlow.student("13800000002", LocalDate.now().minusDays(3), true, ClockFlow.WORK_LAT, ClockFlow.WORK_LON);
        View page = AppFlow.page(ClockFlow.openClockHome(), ClockInFragment.class);
        AppFlow.waitFor(() -> page.findViewById(R.id.xinqingRl).getVisibility() == View.VISIBLE);
        // The last attempt is written 31 s in the past, in the same "yyyy-MM-dd HH:mm:ss" form
        // under Config.SP_PunchTime, so the 30 s wait has passed when the tap comes.
        RxSPTool.putString(ClockFlow.app(), Config.SP_PunchTime,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 31_000)));
        page.findViewById(R.id.clockIn_Ll).performClick();
        AppFlow.waitForToast("打卡成功");
        assertEquals(1, todaysPunches().size());
    }
}
