/*
 * Covers the 我的 tab and the screens reached from Settings, each started from Home after signing in
 * on a fresh local test server. openMine brings up Home, waits for the profile, switches to 我的 and
 * refreshes it. startSettings then opens Settings from there and gives back its controller, so
 * tests can drive its lifecycle. settle waits until OkGo has no call running and then drains the
 * main looper, so answers are applied before the next step. WeChat replies are delivered as the
 * SDK would deliver them, as an intent to WXEntryActivity.
 */
package com.zenredor.chengguoxy.feature.mine;

import static com.zenredor.chengguoxy.AppFlow.tap;
import static com.zenredor.chengguoxy.AppFlow.text;
import static com.zenredor.chengguoxy.AppFlow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vondear.rxtool.RxSPTool;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.login.LoginActivity;
import com.zenredor.chengguoxy.feature.mine.subscribes.UnsubscribesActivity;
import com.zenredor.chengguoxy.feature.mine.subscribes.UnsubscribesSmsActivity;
import com.zenredor.chengguoxy.feature.mine.subscribes.UnsubscribesSuccessActivity;
import com.zenredor.chengguoxy.feature.welcome.WelcomeActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.global.UserConfig;
import com.zenredor.chengguoxy.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J35-J42: the 我的 tab and everything Settings leads to, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    /**
     * Shared by the tests for shadows of system services and for reading shared preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Before
    public void setUp() {
        AppFlow.startServer();
        // Clears the cached user held statically, so the profile wait in openMine can't be met by
        // a user left over from an earlier test.
        UserConfig.setInstance(null);
    }

    /** Signs in, starts the app, opens 我的 and pulls to refresh once Home holds the profile. */
    private View openMine(String phone) {
        HomeActivity home = AppFlow.home(phone);
        // Home has loaded the profile once the cached user's mobile matches the number signed in.
        AppFlow.waitFor(() -> phone.equals(UserConfig.getInstance().getMobile()));
        // Child 2 of the bottom navigation is 我的, and the pager must have moved to page 2.
        home.viewBinding.nv.getChildAt(2).performClick();
        assertEquals(2, home.viewBinding.vp.getCurrentItem());
        View mine = AppFlow.page(home, MineFragment.class);
        AppFlow.pull(mine.findViewById(R.id.refresh_layout));
        settle();
        return mine;
    }

    /** Waits until no request is in flight and its answer has been handled. */
    private static void settle() {
        // First no network call may be running; then the looper is idled so callbacks posted by
        // those calls run too.
        AppFlow.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<SettingActivity> startSettings(String phone) {
        openMine(phone).findViewById(R.id.set_Image).performClick();
        // The settings button only starts an intent. The activity is built from that intent, and
        // the controller is kept so tests can pause and resume it.
        return Robolectric.buildActivity(SettingActivity.class, AppFlow.nextStarted(SettingActivity.class)).setup();
    }

    private SettingActivity openSettings(String phone) {
        return startSettings(phone).get();
    }

    @Test
    public void j35_profileTabShowsTheStudentRecord() {
        View mine = openMine("13800000001");
        assertEquals("张三", text(mine, R.id.name_Text));
        assertEquals("13800000001", text(mine, R.id.phone_Text));
        assertEquals("学校：江南理工大学", text(mine, R.id.message_Text0));
        assertEquals("院系：计算机学院", text(mine, R.id.message_Text1));
        assertEquals("专业：软件工程", text(mine, R.id.message_Text2));
        assertEquals("班级：软件2101班", text(mine, R.id.message_Text3));
        assertEquals("学号：2021010101", text(mine, R.id.message_Text4));
    }

    @Test
    public void j35_lostSessionLogsOutToLogin() {
        View mine = openMine("13800000001");
        AppFlow.startServer(); // a fresh server knows no session
        // Earlier starts are cleared, so the login screen followed next is the one the refused
        // refresh opened.
        shadowOf(app).clearNextStartedActivities();
        AppFlow.pull(mine.findViewById(R.id.refresh_layout));
        AppFlow.follow(LoginActivity.class);
        // Logging out clears the token and the phone in preferences to empty strings.
        assertEquals("", RxSPTool.getString(app, Config.SP_TOKEN));
        assertEquals("", RxSPTool.getString(app, Config.SP_Phone));
    }

    @Test
    public void j36_settingsShowPhoneAndNotificationState() {
        // Notifications are off before Settings opens, so it shows 未开启.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        SettingActivity settings = openSettings("13800000001");
        assertEquals("13800000001", settings.viewBinding.tvMyPhone.getText().toString());
        assertEquals("未开启", settings.viewBinding.tvAutoQiandao.getText().toString());
    }

    @Test
    public void j37_pushRowOpensSystemNotificationSettings() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ActivityController<SettingActivity> c = startSettings("13800000001");
        c.get().viewBinding.rlPush.performClick();
        Intent system = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(app.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // the user switches notifications on there and comes back
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        // Pausing and resuming makes Settings read the notification state again, which now shows
        // 已开启.
        c.pause().resume();
        assertEquals("已开启", c.get().viewBinding.tvAutoQiandao.getText().toString());
    }

    @Test
    public void j38_changePhoneNumber() {
        SettingActivity settings = openSettings("13800000001");
        // This is the code from sign-in. Opening the change-number screen sends a new one, and the
        // wait below ends when it differs.
        String oldCode = AppFlow.server.smsCode("13800000001");
        settings.viewBinding.rlBindPhone.performClick();
        ChangeSmsActivity sms = AppFlow.follow(ChangeSmsActivity.class);
        AppFlow.waitFor(() -> !oldCode.equals(AppFlow.server.smsCode("13800000001")));
        // the server checks the current number's code before the new number is asked for
        String code = AppFlow.server.smsCode("13800000001");
        ((TextView) sms.findViewById(R.id.code_View)).setText(code.equals("000000") ? "000001" : "000000");
        sms.viewBinding.submitText.performClick();
        AppFlow.waitForToast("请输入正确的验证码");
        // A wrong code starts no next screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        ((TextView) sms.findViewById(R.id.code_View)).setText(code);
        tap(sms.viewBinding.submitText);
        ChangePhoneActivity change = AppFlow.follow(ChangePhoneActivity.class);
        change.viewBinding.phoneText.setText("13800000009");
        change.viewBinding.sendText.performClick();
        AppFlow.waitFor(() -> AppFlow.server.smsCode("13800000009") != null);
        change.viewBinding.smsEdit.setText(AppFlow.server.smsCode("13800000009"));
        change.viewBinding.submitText.performClick();
        // After the change, Home is started again and 我的 must show the new number once it reloads.
        HomeActivity again = AppFlow.follow(HomeActivity.class);
        View mine = AppFlow.page(again, MineFragment.class);
        AppFlow.waitFor(() -> text(mine, R.id.phone_Text).equals("13800000009"));
    }

    @Test
    public void j38_changePhoneRefusesShortInputAndATakenNumber() {
        AppFlow.signIn("13800000001");
        // The screen is built directly, with the session from signIn.
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        change.viewBinding.phoneText.setText("1380000000");
        change.viewBinding.smsEdit.setText("123456");
        change.viewBinding.submitText.performClick();
        // A ten-digit number is refused before the code is looked at.
        assertEquals("请输入新手机号", toast());
        change.viewBinding.phoneText.setText("13800000002");
        change.viewBinding.smsEdit.setText("12345");
        tap(change.viewBinding.submitText);
        // A five-digit code is refused on length.
        assertEquals("请输入验证码", toast());
        // a wrong code is refused without the "taken" toast
        change.viewBinding.phoneText.setText("13800000008");
        change.viewBinding.smsEdit.setText("000000");
        tap(change.viewBinding.submitText);
        // No code was ever sent to this number, so the server refuses the change.
        AppFlow.waitForToast("修改失败");
        change.viewBinding.phoneText.setText("13800000002");
        change.viewBinding.sendText.performClick();
        AppFlow.waitFor(() -> AppFlow.server.smsCode("13800000002") != null);
        change.viewBinding.smsEdit.setText(AppFlow.server.smsCode("13800000002"));
        tap(change.viewBinding.submitText);
        // A valid code for a number that already belongs to another account is refused with
        // 该手机号已被占用.
        AppFlow.waitForToast("该手机号已被占用");
    }

    /** A SendAuth.Resp as WeChat hands it to the app's WXEntryActivity. */
    static Intent wechatResp(String code, String state) {
        // The reply is written into a Bundle, which the entry screen reads back from the intent's
        // extras together with the SDK's message extras set below.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        Bundle b = new Bundle();
        resp.toBundle(b);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b);
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        i.putExtra("_mmessage_sdkVersion", 0);
        i.putExtra("_mmessage_appPackage", "com.tencent.mm");
        i.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 0, "com.tencent.mm"));
        return i.putExtra("_wxapi_command_type", 1);
    }

    @Test
    public void j39_bindWeChatThenWeChatLoginGoesStraightIn() {
        SettingActivity settings = openSettings("13800000002");
        settings.viewBinding.rlBindWeixin.performClick();
        // The state wechat_binding makes this reply bind the identity to the signed-in account.
        Robolectric.buildActivity(WXEntryActivity.class, wechatResp("wx-lisi", "wechat_binding")).setup();
        // The binding request must finish before the login reply is sent.
        settle();
        // Clears earlier starts so the Home followed next comes from the WeChat login.
        shadowOf(app).clearNextStartedActivities();
        // The same code with the login state now finds a bound identity and goes straight to Home.
        Robolectric.buildActivity(WXEntryActivity.class, wechatResp("wx-lisi", "wechat_login")).setup();
        AppFlow.follow(HomeActivity.class);
    }

    @Test
    public void j40_aboutShowsTheVersion() {
        openSettings("13800000001").viewBinding.rlAbout.performClick();
        assertEquals("V1.0.0", AppFlow.follow(AboutActivity.class).viewBinding.versionTv.getText().toString());
    }

    @Test
    public void j41_logoutLandsOnLoginAndTheNextStartToo() {
        openSettings("13800000001").viewBinding.tvLogout.performClick();
        AppFlow.follow(LoginActivity.class);
        assertEquals("", RxSPTool.getString(app, Config.SP_TOKEN));
        // A fresh start after logout has no token, so it lands on login again.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        AppFlow.follow(LoginActivity.class);
    }

    @Test
    public void j42_accountCancellationEndsInLogout() {
        openSettings("13800000001").viewBinding.rlZhuxiao.performClick();
        AppFlow.follow(UnsubscribesActivity.class).viewBinding.submitText.performClick();
        UnsubscribesSmsActivity sms = AppFlow.follow(UnsubscribesSmsActivity.class);
        assertEquals("13800000001", sms.viewBinding.phoneText.getText().toString());
        sms.viewBinding.submitText.performClick();
        // Submitting with no code entered is refused on the spot.
        assertEquals("请输入验证码", toast());
        // the code sent to the number is checked by the server
        String loginCode = AppFlow.server.smsCode("13800000001");
        tap(sms.viewBinding.sendText);
        // Tapping send issues a new code for this number; the wait ends when it differs from the
        // sign-in code.
        AppFlow.waitFor(() -> !loginCode.equals(AppFlow.server.smsCode("13800000001")));
        String code = AppFlow.server.smsCode("13800000001");
        // A wrong code chosen the same way as in j38: 000001 if the real code is 000000, otherwise
        // 000000.
        sms.viewBinding.smsEdit.setText(code.equals("000000") ? "000001" : "000000");
        tap(sms.viewBinding.submitText);
        AppFlow.waitForToast("请输入正确的验证码");
        assertNull(shadowOf(app).getNextStartedActivity());
        sms.viewBinding.smsEdit.setText(code);
        tap(sms.viewBinding.submitText);
        TextView done = AppFlow.follow(UnsubscribesSuccessActivity.class).viewBinding.userAgreement;
        Spanned text = (Spanned) done.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span of the success text covers exactly 退出APP.
        assertEquals("退出APP", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // Clicking it logs out: login opens and the token is cleared.
        spans[0].onClick(done);
        AppFlow.follow(LoginActivity.class);
        assertEquals("", RxSPTool.getString(app, Config.SP_TOKEN));
    }

    @Test
    public void j45_schoolRecordScreenShowsStudentMe() {
        AppFlow.signIn("13800000001");
        SchoolStatusActivity school = Robolectric.buildActivity(SchoolStatusActivity.class).setup().get();
        AppFlow.waitFor(() -> school.viewBinding.name.getText().toString().equals("张三"));
        assertEquals("江南理工大学", school.viewBinding.schoolText.getText().toString());
        assertEquals("2021010101", school.viewBinding.sid.getText().toString());
        // klassPathName0 holds the label 学院, not a value.
        assertEquals("学院", school.viewBinding.klassPathName0.getText().toString());
        assertEquals("软件工程", school.viewBinding.klassPathText1.getText().toString());
        assertEquals("软件2101班", school.viewBinding.klassPathText2.getText().toString());
    }

    @Test
    public void j46_feedbackScreen() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("反馈与帮助", feedback.viewBinding.navView.tvTitle.getText().toString());
        feedback.viewBinding.mineBtn.performClick();
        // The back arrow finishes the feedback screen.
        feedback.viewBinding.navView.ivBack.performClick();
        assertTrue(feedback.isFinishing());
    }
}
