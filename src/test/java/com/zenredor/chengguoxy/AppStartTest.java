/*
 * Checks where the launcher goes on start. With no token it goes to login, and the privacy dialog
 * shows. With a token and the binding flag it goes to home. With a token the server does not know,
 * it goes home first, then to login once the refusal clears the token. With a token but no binding
 * flag it goes to the school-record screen.
 */
package com.zenredor.chengguoxy;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.vondear.rxtool.RxSPTool;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.login.LoginActivity;
import com.zenredor.chengguoxy.feature.login.SetValidActivity;
import com.zenredor.chengguoxy.feature.welcome.WelcomeActivity;
import com.zenredor.chengguoxy.global.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J1: the launcher routes by the stored session (and J2: login asks for privacy consent). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        // Each test gets a freshly seeded server, so sessions and SMS codes from one test never
        // reach the next.
        AppFlow.startServer();
    }

    @Test
    public void noTokenLandsOnLoginWithPrivacyDialog() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        AppFlow.follow(LoginActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Login must show the consent dialog on arrival, before the user can do anything else.
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void storedSessionWithBindingLandsOnHome() {
        // signIn stores the token and sets the binding flag to "1", which is what sends the
        // launcher straight to home.
        AppFlow.signIn("13800000001");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        AppFlow.follow(HomeActivity.class);
    }

    @Test
    public void tokenTheServerDoesNotKnowLogsOutToLogin() {
        // A token the server never issued, with the binding flag set, so the launcher still heads
        // for home.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), Config.SP_TOKEN, "0123456789abcdef");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), Config.SP_isBinding, "1");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // home first; then the server's 403 drops the token and closes everything for login
        AppFlow.waitFor(() -> RxSPTool.getString(RuntimeEnvironment.getApplication(), Config.SP_TOKEN).isEmpty());
        // Started activities come back newest first, so Login, which was started after Home, is
        // checked before it.
        AppFlow.nextStarted(LoginActivity.class);
        AppFlow.nextStarted(HomeActivity.class);
    }

    @Test
    public void storedSessionWithoutBindingGoesToSchoolRecord() {
        AppFlow.signIn("13900000009");
        // Removing only the binding flag leaves a valid token but no binding.
        RxSPTool.remove(RuntimeEnvironment.getApplication(), Config.SP_isBinding);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Login is started first, so that it is under SetValid (the latest started comes first here)
        AppFlow.follow(SetValidActivity.class);
        // follow has already taken SetValid, so Login is the next one left.
        AppFlow.nextStarted(LoginActivity.class);
    }
}
