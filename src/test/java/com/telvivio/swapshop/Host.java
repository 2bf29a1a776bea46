package com.telvivio.swapshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Android host's part, for the tests and the start runner: it creates the manifest's services and answers
 * the app's bindService with their binders, builds each activity that the app starts (pausing the one in front, and
 * resuming it when it is in front again), and runs the main looper while the app's own threads work, as a device
 * would. It decides nothing for the app.
 */
public final class Host {

    public final Application app = RuntimeEnvironment.getApplication();
    public final List<Activity> activities = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> paused = new ArrayList<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();

    /** Creates every service of the manifest and hands its binder to the app's bindService calls. */
    @SuppressWarnings("unchecked")
    public Host() throws Exception {
        ServiceInfo[] infos = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        if (infos != null) {
            for (ServiceInfo info : infos) {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(info.name);
                Intent intent = new Intent(app, cls);
                ServiceController<? extends Service> controller = Robolectric.buildService(cls, intent);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                        new ComponentName(app, cls), controller.get().onBind(intent));
                services.add(controller);
            }
        }
        for (ServiceController<? extends Service> controller : services) {
            controller.create();
        }
    }

    /** Builds the activity of the intent and brings it to the resumed state. */
    public Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The device's activity manager reports the task of the screen in front, as it does while a user works in it.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = task.baseActivity = intent.getComponent();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        // The screen in front is paused as the new one comes over it, as on a device.
        ActivityController<? extends Activity> front = front();
        if (front != null && !paused.contains(front)) {
            front.pause();
            paused.add(front);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        activities.add(controller.get());
        return controller.get();
    }

    /** Launches the manifest's launcher activity. */
    public Activity launchStart() throws Exception {
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Runs the main looper until the condition holds or the time is up; every activity that the app starts
     * meanwhile is built in turn. Returns whether the condition held.
     */
    public boolean runUntil(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        long last = System.currentTimeMillis();
        while (true) {
            // The main looper's clock moves on as the real time does, so delayed posts come due.
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            showFront();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(next);
                continue;
            }
            if (condition.call()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** The newest screen that is not finishing, or null. */
    private ActivityController<? extends Activity> front() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isFinishing()) {
                return controllers.get(i);
            }
        }
        return null;
    }

    /** Pauses the screens that finished and resumes the one that is in front again, as a device does. */
    private void showFront() {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get().isFinishing() && !paused.contains(controller)) {
                controller.pause();
                paused.add(controller);
            }
        }
        ActivityController<? extends Activity> front = front();
        if (front != null && paused.remove(front)) {
            front.resume();
        }
    }

    /** The newest activity of the given class that the host built, or null. */
    public <T extends Activity> T last(Class<T> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (cls.isInstance(activities.get(i))) {
                return cls.cast(activities.get(i));
            }
        }
        return null;
    }
}
