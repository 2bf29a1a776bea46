/*
 * Binds a caller's context to TTService and, when the binding arrives, keeps the service instance
 * and notifies the listener. conn starts the bind and records success, disconn unbinds only after
 * a bind was recorded, and getService returns null until onServiceConnected has run. Because the
 * binder is cast to TTServiceBinder, this works only within the service's own process.
 */
package com.telvivio.swapshop.imlib.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class TTServiceHelper {
    /**
     * The priority passed to conn is not used in the bind call.
     */
    public static final int INTENT_MAX_PRIORITY = 2147483647;
    public static final int INTENT_NO_PRIORITY = -1;
    private OnIMServiceListner listener;
    private TTService service;
    private boolean reconnectEnabled = false;
    /**
     * Set by a successful bind or connection and cleared by disconn, so unbindService is called at
     * most once per bind.
     */
    private boolean connected = false;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder binder) {


            TTService.TTServiceBinder sbinder = (TTService.TTServiceBinder) binder;
            service = sbinder.getService();
            // listener must already be set by conn; it is notified before connected is set to
            // true.
            listener.onIMServiceConnected();
            connected = true;
        }
    };


    public boolean conn(final Context context, int priority, OnIMServiceListner listner) {
        this.listener = listner;

        Intent intent = new Intent(context, TTService.class);
        boolean status = context.bindService(intent, connection,
                Context.BIND_AUTO_CREATE);
        // OR-assignment keeps connected true once any bind has succeeded, even if a later one
        // fails.
        connected |= status;
        return status;
    }

    public boolean conn(final Context context, OnIMServiceListner listner) {
        return conn(context, INTENT_NO_PRIORITY, listner);
    }


    public void disconn(final Context context) {
        if (connected) {
            connected = false;
            context.unbindService(connection);
        }
    }

    public TTService getService() {
        return service;
    }

    public interface OnIMServiceListner {
        void onIMServiceConnected();
    }
}
