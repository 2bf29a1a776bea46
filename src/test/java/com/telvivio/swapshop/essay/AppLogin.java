package com.telvivio.swapshop.essay;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.EditText;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.main.LoginActivity;

import java.util.Collections;

import static org.junit.Assert.assertTrue;

import server.StubServer;

/** Logs a new phone account in through the app's own login screen, as a user would. */
public final class AppLogin {

    private AppLogin() {
    }

    /**
     * The device's part Host leaves out: reports the app's task on top, as while its screens are shown (the app's
     * IMUIHelper.showToast shows only while CommonUtil.isRunningForeground holds).
     */
    public static void foreground(Host host) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(host.app, MainActivity.class);
        task.baseActivity = task.topActivity;
        shadowOf((ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /** Makes the account on the server, logs in through LoginActivity and returns the uid. */
    public static int login(Host host, StubServer server, String phone, String nick) throws Exception {
        foreground(host);
        int uid = server.flows().addPhoneAccount(phone, "secret123", nick);
        Router.build("swapshop://platformapi/login").go(host.app);
        assertTrue(host.runUntil(() -> host.last(LoginActivity.class) != null, 10000));
        LoginActivity login = host.last(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText("secret123");
        login.findViewById(R.id.login_confirm).performClick();
        assertTrue(host.runUntil(() -> UserCache.getInstant().getLoginUserId() == uid, 15000));
        return uid;
    }
}
