package com.telvivio.swapshop.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started next to ActivityService and RemoteService by IMUIHelper.startService, which checks it by
 * its class name among the running services. It keeps the app's main process, where
 * ActivityService shows the message notifications through NotificationManager, alive while no
 * screen is open, and is started again by the system after the process is killed.
 */
public class NotificationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Only started, never bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
