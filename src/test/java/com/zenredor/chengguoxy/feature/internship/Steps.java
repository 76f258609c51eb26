package com.zenredor.chengguoxy.feature.internship;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.vondear.rxtool.RxSPTool;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.welcome.WelcomeActivity;
import com.zenredor.chengguoxy.global.Config;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Steps the internship tests share: the app from its start to the workbench, taps, toasts, records. */
final class Steps {
    static final String TODAY = LocalDate.now().toString();

    private Steps() {
    }

    /** Signs in as the student (null: already signed in), starts the launcher and waits for the workbench tiles. */
    static HomeActivity home(String phone) {
        if (phone != null) {
            AppFlow.signIn(phone);
        }
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        HomeActivity home = AppFlow.follow(HomeActivity.class);
        RecyclerView tiles = home.findViewById(com.zenredor.chengguoxy.R.id.tags_RecyclerView);
        AppFlow.waitFor(() -> tiles.getChildCount() > 0);
        return home;
    }

    /** A tap as a user makes it, a moment after the last one (the click listeners drop quick repeats). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of a list that shows the text. */
    static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("|" + text + "|")) {
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The texts of the visible TextViews under the view, each between bars: |a|b|. */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return "|" + ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString().replace("||", "|");
    }

    /** The text of the latest toast (ToastCustom shows it in a custom view). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** Pulls the refresh layout down and lets go. */
    static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 600, 0));
    }

    /** Calls the server as the signed-in student (for records made elsewhere, or to read what is stored). */
    static String api(String method, String path, String json) {
        String token = RxSPTool.getString(RuntimeEnvironment.getApplication(), Config.SP_TOKEN);
        RequestBody body = json == null ? null : RequestBody.create(MediaType.get("application/json"), json);
        Request request = new Request.Builder().url(AppFlow.server.baseUrl() + path)
                .header("Cookie", "token=" + token).method(method, body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(path, 2, response.code() / 100);
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Adds an experience at the employer from start to end (null: open); returns its id. */
    static int experience(String employer, String start, String end) {
        return JsonParser.parseString(api("POST", "internship/student/internships/", "{\"employer\":\"" + employer + "\",\"title\":\"实习生\",\"start\":\""
                + start + "\",\"end\":" + (end == null ? "null" : "\"" + end + "\"") + "}")).getAsJsonObject().get("id").getAsInt();
    }
}
