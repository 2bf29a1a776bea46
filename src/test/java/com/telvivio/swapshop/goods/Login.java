package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;
import com.telvivio.swapshop.ui.main.LoginActivity;

import java.util.Collections;

import server.StubServer;

/**
 * Logs a new phone account in through the app's own LoginActivity; returns its uid. Also reports the app's task on top
 * as a device does while its screens show (IMUIHelper.showToast only shows then).
 */
final class Login {
    private Login() {
    }

    static void foreground(Host host) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(host.app, LoginActivity.class);
        task.baseActivity = task.topActivity;
        shadowOf((ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    static int as(Host host, StubServer server, String phone, String nick) throws Exception {
        foreground(host);
        if (UserCache.getInstant().getLoginUserId() != 0) {
            // Switching accounts: log out first, as the user screen's exit button does.
            MessageInfoManager.getInstant().logout();
            assertTrue("logout", host.runUntil(() -> UserCache.getInstant().getLoginUserId() == 0, 15000));
        }
        int uid = server.flows().addPhoneAccount(phone, "secret1", nick);
        LoginActivity login = (LoginActivity) host.launch(new Intent(host.app, LoginActivity.class));
        // The login button does nothing until the screen has its service (as on a device, where one waits for it).
        assertTrue("service", host.runUntil(() -> login.mServiceHelper.getService() != null
                && login.mServiceHelper.getService().isConnectService, 15000));
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1");
        login.findViewById(R.id.login_confirm).performClick();
        assertTrue("login", host.runUntil(() -> login.isFinishing()
                && UserCache.getInstant().getLoginUserId() == uid, 15000));
        return uid;
    }
}
