package com.zenredor.chengguoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.vondear.rxtool.RxSPTool;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.welcome.WelcomeActivity;
import com.zenredor.chengguoxy.global.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import backend.StandInServer;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test harness: a freshly seeded stand-in server for each test, always on the run's one port (the
 * app reads its base URL once, from the system property), and helpers that follow the app from
 * screen to screen as Android would.
 */
public final class AppFlow {
    private static int port;
    private static OkHttpClient lastClient;
    public static StandInServer server;

    private AppFlow() {
    }

    public static StandInServer startServer() {
        if (server != null) {
            // Requests of the last test still under way would answer into this one's main looper.
            waitForRequestsUnderWay();
            server.stop();
        }
        server = StandInServer.start(port);
        if (port == 0) {
            port = server.port();
            System.setProperty("chengguoxy.baseUrl", server.baseUrl());
        }
        lastClient = OkGo.getInstance().getOkHttpClient();
        return server;
    }

    private static void waitForRequestsUnderWay() {
        waitFor(() -> lastClient.dispatcher().runningCallsCount() + lastClient.dispatcher().queuedCallsCount() == 0);
    }

    /** Runs the main looper until the condition holds; answers arrive from OkHttp's threads. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The next activity that the app started, which must be of the given class. */
    public static Intent nextStarted(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the app to start the given activity, then creates and shows it. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /**
     * Logs in by SMS code over HTTP and keeps the session as the app does after a login (the token
     * and the binding flag), so that the next start of the launcher goes straight in.
     */
    public static void signIn(String phone) {
        OkHttpClient http = new OkHttpClient();
        post(http, "auth/send-sms-code/", new FormBody.Builder().add("mobile", phone).build());
        Response login = post(http, "auth/login/sms-code/",
                new FormBody.Builder().add("mobile", phone).add("code", server.smsCode(phone)).build());
        String token = null;
        for (String cookie : login.headers("Set-Cookie")) {
            if (cookie.startsWith("token=")) {
                token = cookie.substring(6, cookie.indexOf(';'));
            }
        }
        assertNotNull("no session cookie", token);
        RxSPTool.putString(RuntimeEnvironment.getApplication(), Config.SP_TOKEN, token);
        RxSPTool.putString(RuntimeEnvironment.getApplication(), Config.SP_isBinding, "1");
    }

    private static Response post(OkHttpClient http, String path, FormBody body) {
        try (Response response = http.newCall(new Request.Builder().url(server.baseUrl() + path).post(body).build()).execute()) {
            assertEquals(path, 2, response.code() / 100);
            return response;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, made with the first test's data
     * directory; a later test in the same JVM has another one. Call before a test's camera shot.
     */
    public static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static final String TODAY = LocalDate.now().toString();

    /** The text of the latest toast; ToastCustom shows it in its own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** A tap as a user makes it, a moment after the last one (CustomClickListener drops quicker ones). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the view out as a screen of 1080 x 4000 would. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Lays the list out as the screen would and gives the view of the row at the position, or null. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The laid-out row of the list that shows the text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null && shows(row, text)) {
                return row;
            }
        }
        return null;
    }

    /** Waits until the list shows a row holding the text, then taps that row. */
    public static void tapRow(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = row(list, text)) != null);
        tap(found[0]);
    }

    /** Whether the view or one of its children is a TextView showing the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Calls the stand-in server as the signed-in user (the stored session); gives the answer's body. */
    public static String call(String method, String path, RequestBody body) {
        String token = RxSPTool.getString(RuntimeEnvironment.getApplication(), Config.SP_TOKEN);
        Request request = new Request.Builder().url(server.baseUrl() + path).header("Cookie", "token=" + token)
                .method(method, body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(method + " " + path, 2, response.code() / 100);
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static RequestBody json(String json) {
        return RequestBody.create(MediaType.get("application/json"), json);
    }

    public static JsonElement get(String path) {
        return JsonParser.parseString(call("GET", path, null));
    }

    /** POSTs a record as the signed-in user; gives its id. */
    public static int create(String path, RequestBody body) {
        return JsonParser.parseString(call("POST", path, body)).getAsJsonObject().get("id").getAsInt();
    }

    /** The view of the activity's page (fragment) of the given class. */
    public static View page(FragmentActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** Shows the fragment in a plain AppCompat host, as a screen of the app would. */
    public static <F extends Fragment> F attach(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Signs in (null: already signed in), starts the launcher and waits for Home's workbench tiles. */
    public static HomeActivity home(String phone) {
        if (phone != null) {
            signIn(phone);
        }
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        HomeActivity home = follow(HomeActivity.class);
        RecyclerView tiles = home.findViewById(R.id.tags_RecyclerView);
        waitFor(() -> tiles.getChildCount() > 0);
        return home;
    }

    /** Pulls the refresh layout down and lets go, once the answers under way are in (a pull while refreshing is ignored). */
    public static void pull(View layout) {
        waitForRequestsUnderWay();
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 600, 0));
    }

    /** Opens the field's calendar popup, turns the month (-1 back, +1 on, 0 stays on today) and confirms. */
    public static void pickDate(View field, int months) {
        tap(field);
        Dialog popup = ShadowDialog.getLatestDialog();
        if (months != 0) {
            tap(popup.findViewById(months < 0 ? R.id.left_Text : R.id.right_Text));
        }
        tap(popup.findViewById(R.id.sure_Text));
    }

    /** Taps the picture grid's first tile and picks a picture from the gallery, as Android's picker hands it back. */
    public static void pickPicture(Activity screen, RecyclerView grid) throws IOException {
        row(grid, 0).performClick();
        shadowOf(screen.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo_dialog_btn_album).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
