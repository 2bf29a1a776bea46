package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.ui.main.LoginActivity;

import java.util.Collections;

/**
 * Logs in through the app's own login screen: types the account and password into LoginActivity and presses login,
 * as a user would, then waits until the app holds the logged-in user.
 */
final class AppLogin {

    private AppLogin() {
    }

    /**
     * The device reports the app's task on top, as it is while a user works in it (the app shows its toasts only
     * then: CommonUtil.isRunningForeground).
     */
    static void inForeground(Host host) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(host.app, LoginActivity.class);
        shadowOf((ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /** Opens LoginActivity and waits until its service is connected to the server. */
    static LoginActivity open(Host host) throws Exception {
        return launch(host, new Intent(host.app, LoginActivity.class));
    }

    /** Launches a screen as the app starts it and waits until its service is connected to the server. */
    @SuppressWarnings("unchecked")
    static <T extends BaseActivity> T launch(Host host, Intent intent) throws Exception {
        inForeground(host);
        T screen = (T) host.launch(intent);
        assertTrue("service connected", host.runUntil(() -> screen.mServiceHelper.getService() != null
                && screen.mServiceHelper.getService().isConnectService, 20000));
        return screen;
    }

    /** Types the account and password and presses the login button. */
    static void submit(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_confirm).performClick();
    }

    /** Logs in through the screen and returns once UserCache holds the uid. */
    static LoginActivity logIn(Host host, String phone, String password, int uid) throws Exception {
        LoginActivity login = open(host);
        submit(login, phone, password);
        assertTrue("logged in", host.runUntil(() -> UserCache.getInstant().getLoginUserId() == uid, 20000));
        return login;
    }

    /** Whether a shown TextView of the screen has exactly this text. */
    static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
