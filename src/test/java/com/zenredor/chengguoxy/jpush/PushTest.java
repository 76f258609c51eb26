/*
 * Robolectric tests that send JPush intent actions to the app's own package and check what the
 * receivers registered in the manifest do with them. The opened-notification test signs a user in
 * against the server AppFlow starts. It then expects HomeActivity to start with the payload's type
 * as its index extra and with FLAG_ACTIVITY_NEW_TASK set. The second test expects an alias result
 * to be logged under the JIGUANG tag. It then opens home and expects the next started service to
 * resolve to PushService.
 */
package com.zenredor.chengguoxy.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.feature.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J43/J44: JPush's broadcasts reach the receivers the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void j43_openedNotificationOpensHome() {
        AppFlow.startServer();
        AppFlow.signIn("13800000001");
        // setPackage limits delivery to this app's receivers. The type "2" in the EXTRA JSON
        // becomes the index extra checked below.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"2\"}"));
        // Broadcast receivers run on the main looper, so the looper is idled before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = AppFlow.nextStarted(HomeActivity.class);
        assertEquals("2", home.getStringExtra("index"));
        // The flag is required because an activity started from a receiver's non-activity context
        // needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Building HomeActivity from this intent checks that the screen sets up with index 2.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
    }

    @Test
    public void j44_operationResultsAreLoggedAndPushServiceStarts() {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("operation", "alias").putExtra("alias", "student1").putExtra("sequence", 7));
        shadowOf(Looper.getMainLooper()).idle();
        boolean logged = ShadowLog.getLogsForTag("JIGUANG").stream()
                .anyMatch(l -> l.msg.startsWith("onAliasOperatorResult->") && l.msg.contains("alias='student1'"));
        assertTrue(logged);
        AppFlow.startServer();
        AppFlow.home("13800000001");
        Intent started = shadowOf(app).getNextStartedService();
        // resolveService maps the started intent to the service the manifest declares, so the
        // comparison holds however the intent names its target.
        assertEquals(PushService.class.getName(), app.getPackageManager().resolveService(started, 0).serviceInfo.name);
        Robolectric.buildService(PushService.class, started).create().startCommand(0, 1);
    }
}
