/*
 * Walks the login screens from WelcomeActivity under Robolectric against a fresh local test
 * server. The helpers build on one another: launchToLogin and login open the login screen, and
 * login also accepts the privacy dialog. smsCodeScreen ticks the agreement and requests a code,
 * and weChatReplies feeds a SendAuth.Resp straight into WXEntryActivity.onResp. Tests read the SMS
 * codes the server issued through AppFlow.server.smsCode, so they can enter the right code or one
 * sure to be wrong. Most tests begin with no session; the ones that need an account or binding set
 * it up on the server first and drop the saved token where a fresh login is needed.
 */
package com.zenredor.chengguoxy.feature.login;

import static com.zenredor.chengguoxy.AppFlow.tap;
import static com.zenredor.chengguoxy.AppFlow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vondear.rxtool.RxSPTool;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.mine.UserAgreementActivity;
import com.zenredor.chengguoxy.feature.welcome.WelcomeActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;

/** J2-J8: consent, the agreement pages, the four ways to log in and binding the school record. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() {
        AppFlow.startServer();
    }

    // ---- J2, J3

    @Test
    public void acceptingPrivacyIsStoredAndNotAskedAgain() {
        Dialog dialog = launchToLogin();
        tap(dialog.findViewById(R.id.tv_sava_dialog_confirg));
        assertFalse(dialog.isShowing());
        // Consent is kept in shared preferences under SP_isPrivate as "1".
        assertEquals("1", RxSPTool.getString(RuntimeEnvironment.getApplication(), Config.SP_isPrivate));
        launchToLogin();
        // The second launch shows no new dialog, so the latest dialog is still the one from the
        // first launch.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingPrivacyQuitsTheApp() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = AppFlow.follow(LoginActivity.class);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sava_dialog_cancel));
        // Refusing consent finishes the login screen, which ends the app.
        assertTrue(login.isFinishing());
    }

    @Test
    public void privacyAndAgreementLinksOpenTheirPages() {
        TextView message = launchToLogin().findViewById(R.id.tv_sava_dialog_message);
        clickSpan(message, "《用户协议》");
        // agreementPage checks the URL passed in the started intent and gives the title the
        // agreement screen shows for it.
        assertEquals("用户协议", agreementPage("https://campus.example/user-service-policy.html"));
        clickSpan(message, "《隐私政策》");
        assertEquals("隐私政策", agreementPage("https://campus.example/privacy-policy.html"));
    }

    // ---- J4

    @Test
    public void oneClickLoginWithTheLineNumberLandsOnHome() {
        oneClickLogin("13800000001");
        // Home is reached directly because this line number has an account with a school record.
        AppFlow.follow(HomeActivity.class);
    }

    @Test
    public void oneClickLoginOfANumberWithoutAccountGoesToBinding() {
        oneClickLogin("13900000009");
        // Home starts first and then sends the user on to the binding screen.
        AppFlow.follow(HomeActivity.class);
        AppFlow.follow(SetValidActivity.class);
    }

    @Test
    public void oneClickLoginWithoutLineNumberTimesOut() {
        // No line number is set and no phone permission is granted, so one-click login ends in a
        // timeout toast.
        tap(login().viewBinding.onePassText);
        AppFlow.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- J5

    @Test
    public void smsLoginOfBoundNumberLandsOnHome() {
        SmsCodeActivity sms = smsCodeScreen(login(), "13800000001");
        // Resending must bring a newer code, and only that newer code is entered.
        resendCode(sms.viewBinding.sendText, "13800000001");
        sms.viewBinding.codeView.setText(AppFlow.server.smsCode("13800000001"));
        tap(sms.viewBinding.submitText);
        AppFlow.follow(HomeActivity.class);
    }

    @Test
    public void smsLoginNeedsElevenDigitsTheAgreementAndTheRightCode() {
        LoginActivity login = login();
        login.viewBinding.editPhone.setText("1380000000");
        // Ten digits keep submit disabled; it is enabled only at eleven.
        assertFalse(login.viewBinding.submitText.isEnabled());
        login.viewBinding.editPhone.setText("13800000001");
        tap(login.viewBinding.submitText);
        // Without the agreement ticked, tapping submit only shows a toast.
        assertEquals("请勾选已阅读并同意协议", toast());
        SmsCodeActivity sms = smsCodeScreen(login, "13800000001");
        String code = AppFlow.server.smsCode("13800000001");
        // Picks a code sure to differ from the real one: if the server sent 000000 the test enters
        // 000001, otherwise it enters 000000.
        sms.viewBinding.codeView.setText(code.equals("000000") ? "000001" : "000000");
        tap(sms.viewBinding.submitText);
        AppFlow.waitForToast("请输入正确的验证码");
    }

    // ---- J6, J7

    @Test
    public void weChatLoginOfBoundIdentityLandsOnHome() {
        weChatLoginTapped();
        weChatReplies("wx-zhangsan");
        AppFlow.follow(HomeActivity.class);
    }

    @Test
    public void weChatLoginOfIdentityWithoutSchoolRecordGoesToBinding() {
        AppFlow.signIn("13900000009");
        // Binds this WeChat code to an account without a school record, then drops the saved token
        // so the WeChat login starts with no session.
        AppFlow.call("POST", "auth/wx-bind/", new FormBody.Builder().add("wxCode", "wx-wangwu").build());
        RxSPTool.remove(RuntimeEnvironment.getApplication(), Config.SP_TOKEN);
        weChatLoginTapped();
        weChatReplies("wx-wangwu");
        AppFlow.follow(SetValidActivity.class);
    }

    @Test
    public void cancelledWeChatLoginSendsNothingAndStaysOnLogin() {
        weChatLoginTapped();
        // A cancelled reply closes the entry screen and starts nothing, so no request is sent and
        // login stays on screen.
        assertTrue(weChatReplies(null, BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void newWeChatUserLogsInByPhoneAndBindsWeChat() {
        weChatLoginTapped();
        weChatReplies("wx-lisi");
        PnlessActivity pnless = AppFlow.follow(PnlessActivity.class);
        pnless.viewBinding.editPhone.setText("13800000002");
        tap(pnless.viewBinding.submitText);
        PnlessCodeActivity code = AppFlow.follow(PnlessCodeActivity.class);
        AppFlow.waitFor(() -> AppFlow.server.smsCode("13800000002") != null);
        resendCode(code.viewBinding.sendText, "13800000002");
        code.viewBinding.codeView.setText(AppFlow.server.smsCode("13800000002"));
        tap(code.viewBinding.submitText);
        AppFlow.follow(HomeActivity.class);
        // the identity is now bound: the next WeChat login goes straight in
        weChatReplies("wx-lisi");
        AppFlow.follow(HomeActivity.class);
    }

    // ---- J8

    @Test
    public void unboundSmsLoginBindsTheSchoolRecordAndLandsOnHome() {
        SmsCodeActivity sms = smsCodeScreen(login(), "13900000009");
        sms.viewBinding.codeView.setText(AppFlow.server.smsCode("13900000009"));
        tap(sms.viewBinding.submitText);
        SetValidActivity valid = AppFlow.follow(SetValidActivity.class);
        valid.viewBinding.schoolEdit.setText("江南理工大学");
        valid.viewBinding.nameEdit.setText("王五");
        valid.viewBinding.codeEdit.setText("2021010215");
        tap(valid.viewBinding.submitText);
        AppFlow.follow(HomeActivity.class);
    }

    @Test
    public void bindingChecksTheFieldsAndShowsTheServersRefusals() {
        AppFlow.signIn("13900000009");
        // With the binding flag removed, a start with a valid session lands on the binding screen.
        RxSPTool.remove(RuntimeEnvironment.getApplication(), Config.SP_isBinding);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        SetValidActivity valid = AppFlow.follow(SetValidActivity.class);
        // The fields are checked in order: school, then name, then student number, each with its
        // own toast.
        tap(valid.viewBinding.submitText);
        assertEquals("请输入学校名称", toast());
        valid.viewBinding.schoolEdit.setText("江南理工大学");
        tap(valid.viewBinding.submitText);
        assertEquals("请输入姓名", toast());
        valid.viewBinding.nameEdit.setText("张三");
        tap(valid.viewBinding.submitText);
        assertEquals("请输入学号", toast());

        valid.viewBinding.codeEdit.setText("2021010199");
        tap(valid.viewBinding.submitText);
        // The server rejects a student number that matches no record; its message is shown in a
        // dialog.
        assertTrue(errorDialog().startsWith("您提交的学籍信息未通过认证"));
        // The dialog is closed before retrying, so errorDialog reads the next dialog and not this
        // one.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.show_leave_btn));
        valid.viewBinding.codeEdit.setText("2021010101");
        tap(valid.viewBinding.submitText);
        // A record already bound to another phone number is refused with a different message.
        assertTrue(errorDialog().startsWith("该学籍信息已被其他手机号注册"));
    }

    // ---- helpers

    /** Starts the app with no session and lands on login; returns the privacy dialog it shows. */
    private static Dialog launchToLogin() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        AppFlow.follow(LoginActivity.class);
        return ShadowDialog.getLatestDialog();
    }

    /** Login with privacy consent given. */
    private static LoginActivity login() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = AppFlow.follow(LoginActivity.class);
        // Accepting the privacy dialog is needed before the login buttons do anything.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sava_dialog_confirg));
        return login;
    }

    /** The device's line number is the given one; one-click login is tapped. */
    private static void oneClickLogin(String lineNumber) {
        // Without this permission the app cannot read the line number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setLine1Number(lineNumber);
        tap(login().viewBinding.onePassText);
    }

    /** Ticks the agreement and taps WeChat login, which sends the app's request to WeChat. */
    private static void weChatLoginTapped() {
        LoginActivity login = login();
        // tvUserImg ticks the agreement; the WeChat button needs it ticked.
        tap(login.viewBinding.tvUserImg);
        tap(login.viewBinding.ivWeixin);
    }

    /** Ticks the agreement, asks for a code for the number and waits for the server to send it. */
    private static SmsCodeActivity smsCodeScreen(LoginActivity login, String phone) {
        tap(login.viewBinding.tvUserImg);
        login.viewBinding.editPhone.setText(phone);
        tap(login.viewBinding.submitText);
        SmsCodeActivity sms = AppFlow.follow(SmsCodeActivity.class);
        // The code is sent asynchronously, so the wait ends once the server has issued one for
        // this number.
        AppFlow.waitFor(() -> AppFlow.server.smsCode(phone) != null);
        return sms;
    }

    /** Taps resend (the countdown's end is not waited for) and waits for a new code to the phone. */
    private static void resendCode(TextView send, String phone) {
        String first = AppFlow.server.smsCode(phone);
        tap(send);
        // The wait ends only when the server has issued a code different from the first one. If
        // the server repeated the same code, the wait would time out.
        AppFlow.waitFor(() -> !first.equals(AppFlow.server.smsCode(phone)));
    }

    /** WeChat answers the app's login request, naming the identity by its code. */
    private static void weChatReplies(String code) {
        weChatReplies(code, BaseResp.ErrCode.ERR_OK);
    }

    /** WeChat answers the app's login request with the given result; gives the entry screen it opened. */
    private static WXEntryActivity weChatReplies(String code, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        // The reply carries the app's own request state, as a real WeChat reply does.
        resp.state = Config.reqState;
        // A fresh entry screen takes each reply, just as WeChat opens one for every answer.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp);
        return entry;
    }

    private static String agreementPage(String url) {
        Intent intent = AppFlow.nextStarted(UserAgreementActivity.class);
        assertEquals(url, intent.getStringExtra("url"));
        return Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get()
                .viewBinding.navView.tvTitle.getText().toString();
    }

    private static void clickSpan(TextView text, String label) {
        Spanned spanned = (Spanned) text.getText();
        // If the label is missing, indexOf gives -1, no span is found and indexing [0] throws,
        // which fails the test.
        int at = spanned.toString().indexOf(label);
        spanned.getSpans(at, at + label.length(), ClickableSpan.class)[0].onClick(text);
    }

    /** Waits for SetValidActivity's error dialog and gives its message. */
    private static String errorDialog() {
        // The latest dialog counts only once it is showing and has a message_Text view, so a
        // different dialog can't end the wait early.
        AppFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_Text) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_Text)).getText().toString();
    }
}
