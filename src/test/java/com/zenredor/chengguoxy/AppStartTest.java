package com.zenredor.chengguoxy;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.login.LoginActivity;
import com.zenredor.chengguoxy.feature.welcome.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J1/J2: the launcher with no stored session lands on login, which asks for privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        AppFlow.startServer();
    }

    @Test
    public void noTokenLandsOnLoginWithPrivacyDialog() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        AppFlow.follow(LoginActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void storedSessionWithBindingLandsOnHome() {
        AppFlow.signIn("13800000001");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        AppFlow.follow(HomeActivity.class);
    }
}
