package com.zenredor.chengguoxy.feature.internship.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The attendance jobs' shared steps: a student with an internship, a device fix, the way in. */
final class ClockFlow {
    /** The internship's clock-in address: 人民广场, Shanghai. */
    static final double WORK_LAT = 31.231060;
    static final double WORK_LON = 121.473700;

    private ClockFlow() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Signs the student in, gives them an internship in progress since start (with the clock-in
     * address, or none), and puts the device at lat/lon with location and camera allowed.
     */
    static void student(String phone, LocalDate start, boolean withAddress, double lat, double lon) {
        AppFlow.signIn(phone);
        AppFlow.forgetFileProviderRoots();
        String position = withAddress ? "{\"street\":\"人民广场\",\"adminDivision\":\"310101\",\"longitude\":\""
                + WORK_LON + "\",\"latitude\":\"" + WORK_LAT + "\"}" : "null";
        AppFlow.call("POST", "internship/student/internships/", AppFlow.json(
                "{\"position\":" + position + ",\"start\":\"" + start + "\",\"employer\":\"江南软件科技有限公司\",\"title\":\"Java开发实习生\"}"));
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** From the launcher: Welcome -> Home -> the workbench's 打卡 tile -> ClockHomeActivity. */
    static ClockHomeActivity openClockHome() {
        AppFlow.tapRow(AppFlow.home(null).findViewById(R.id.tags_RecyclerView), "打卡");
        return AppFlow.follow(ClockHomeActivity.class);
    }

    /**
     * J25's way on: the 统计 tab of the clock-in screen, once this month has loaded (its header is
     * shown); returns the page's view.
     */
    static View openStatistics(ClockHomeActivity home) {
        ((ViewGroup) home.findViewById(R.id.nv)).getChildAt(1).performClick();
        View page = AppFlow.page(home, ClockInStatisticsFragment.class);
        View list = page.findViewById(R.id.recyclerView);
        AppFlow.waitFor(() -> {
            AppFlow.layOut(list);
            return list.findViewById(R.id.supplement_Text) != null;
        });
        return page;
    }

    /**
     * Plays the camera app for the ACTION_IMAGE_CAPTURE intent the activity started: writes a
     * picture to its EXTRA_OUTPUT and answers RESULT_OK.
     */
    static void takePhoto(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppFlow.waitFor(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null);
        Intent intent = started[0].intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.getAction());
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        // the FileProvider's cache-path "camera" (res/xml/file_paths.xml)
        File file = new File(activity.getCacheDir(), output.getPath().substring(1));
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadow.receiveResult(intent, Activity.RESULT_OK, new Intent());
    }

    /** A make-up punch for the date with one picture, as RetroactiveActivity sends it; returns its id. */
    static int postFix(LocalDate date, String reason) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("date", date.toString()).addFormDataPart("reason", reason)
                .addFormDataPart("mood", "moderate")
                .addFormDataPart("addFiles", "old.jpg", RequestBody.create(MediaType.get("image/jpeg"), new byte[]{1, 2, 3}))
                .build();
        return AppFlow.create("internship/student/punch-fixes/", body);
    }

    /** A punch sent now with a picture, as the photo clock-in sends it; returns its JSON. */
    static JsonObject postPhotoPunch() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("latitude", "" + WORK_LAT).addFormDataPart("longitude", "" + WORK_LON)
                .addFormDataPart("street", "人民广场").addFormDataPart("adminDivision", "310101")
                .addFormDataPart("mood", "moderate")
                .addFormDataPart("picture", "p.png", RequestBody.create(MediaType.get("image/png"), png.toByteArray()))
                .build();
        return JsonParser.parseString(AppFlow.call("POST", "internship/student/punches/", body)).getAsJsonObject();
    }

    /** Leave for one day, approved by the teacher. */
    static void approvedLeave(LocalDate day) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("reason", "看病").addFormDataPart("start", day.toString())
                .addFormDataPart("end", day.toString()).build();
        AppFlow.server.setApproval("days-off", AppFlow.create("internship/student/days-off/", body), "approved");
    }
}
