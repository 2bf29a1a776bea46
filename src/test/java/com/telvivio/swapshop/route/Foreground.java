package com.telvivio.swapshop.route;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.Collections;

/**
 * The device's part that Host leaves out: while one of the app's screens is shown, the system reports the app's task
 * on top (the app's IMUIHelper.showToast only shows while CommonUtil.isRunningForeground holds).
 */
public final class Foreground {

    private Foreground() {
    }

    /** Reports the task of the app's screen as the top running task. */
    public static void show(Context context, Class<? extends Activity> screen) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, screen);
        task.baseActivity = task.topActivity;
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }
}
