/*
 * Binds an Activity to ActivityService and tells a listener on the UI thread once the service
 * reports it has reached its server. conn starts the bind. onServiceConnected stores the service,
 * then a pool thread waits for isConnectService before handing off to the UI thread. disconn
 * clears bindRequested, and that flag decides whether the listener still runs, so disconnecting
 * early stops a late callback.
 */
package com.telvivio.swapshop.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;

/**
 * 使用此类就可以跟ActivityService通信了 <br>
 *
 */
public class ServiceHelper {
    /** 两个intent 优先级 */
    public static final int INTENT_MAX_PRIORITY = 0x7fffffff;
    public static final int INTENT_NO_PRIORITY = -1;

    public interface OnServiceConnectListener {
        public void onIMServiceConnected();
    }

    private OnServiceConnectListener connectListener;
    private ActivityService activityService;
    private Activity activity;

    /**
     * True only while bindService has succeeded and disconn has not yet been called. The UI-thread
     * check below reads it.
     */
    private boolean bindRequested = false;
    private boolean connected = false;

    // service 连接回调
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
        }

        @Override
        public void onServiceConnected(ComponentName arg0, IBinder service) {
            try {

                // Works only when the binder comes from ActivityService in the same process. Any
                // exception here or in scheduling is swallowed, and the listener never fires.
                ActivityService.TTServiceBinder binder = (ActivityService.TTServiceBinder) service;
                activityService = binder.getService();
                ThreadPoolManager.getInstance().executeThread(
                        new Runnable() {

                            @Override
                            public void run() {
                                // 等待service连上服务器
                                while (true) {
                                    // Spins without sleeping on the pool thread until the service
                                    // flags its server connection. If that never happens, the
                                    // thread keeps looping.
                                    if (activityService.isConnectService) {
                                        break;
                                    }
                                }

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reads the flag on the UI thread, where disconn is
                                        // expected to run, so an unbind made before this point
                                        // drops the callback.
                                        if (!bindRequested) {
                                            return;
                                        }
                                        connectListener.onIMServiceConnected();
                                        // Set only after the listener has run. The listener is
                                        // skipped once disconn has been called.
                                        connected = true;
                                    }
                                });

                            }
                        }
                );

            } catch (Exception e) {
            }

        }
    };

    /**
     * 进行连接，连接成功时会触发实现的接口
     */
    public boolean conn(Activity activity, int priority, OnServiceConnectListener connctListener) {
        connectListener = connctListener;
        this.activity = activity;
        Intent i = new Intent(activity, ActivityService.class);
        // Records the bind outcome. A false return leaves disconn with nothing to unbind.
        bindRequested = activity.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
        return bindRequested;
    }

    public boolean conn(Activity activity, OnServiceConnectListener connectListener) {
        return conn(activity, INTENT_NO_PRIORITY, connectListener);
    }

    /**
     * Unbinds at most once per successful bind, also before the connect callback ran. Further
     * calls do nothing.
     */
    public void disconn(Context ctx) {
        if (bindRequested) {
            bindRequested = false;
            connected = false;
            ctx.unbindService(serviceConnection);
        }
    }

    /**
     * Null until the first onServiceConnected. disconn does not clear it, so the last bound
     * instance is still returned afterwards.
     */
    public ActivityService getService() {
        return activityService;
    }
}
