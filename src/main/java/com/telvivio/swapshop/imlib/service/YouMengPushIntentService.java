/*
 * On each push delivered through the Umeng SDK, logs the raw body and its custom field, then scans
 * the system's running services and starts TTService and TTRemoteService if either is absent, so
 * an incoming push restarts both. Any exception, such as a body that is not valid JSON, is logged
 * and swallowed.
 */
package com.telvivio.swapshop.imlib.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.telvivio.swapshop.util.Logger;
import com.umeng.message.UmengBaseIntentService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import java.util.List;

public class YouMengPushIntentService extends UmengBaseIntentService {
    private boolean serviceRunning;
    private boolean remoteServiceRunning;

    @Override
    protected void onMessage(Context context, Intent intent) {
        super.onMessage(context, intent);
        try {
            String message = intent.getStringExtra("body");
            // A null or malformed body throws here, which skips the service checks entirely.
            UMessage msg = new UMessage(new JSONObject(message));
            Logger.debug("message="+message);
            Logger.debug("custom="+msg.custom);

            //启动本地和远程service
            ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);

            List<ActivityManager.RunningServiceInfo> serviceList
                    = am.getRunningServices(Integer.MAX_VALUE);
            // Both flags are reset on every message, so they only reflect the scan done in this
            // call.
            this.serviceRunning = false;
            this.remoteServiceRunning = false;
            for (ActivityManager.RunningServiceInfo info : serviceList) {
                String name = info.service.getClassName();
                // Matching is by fully qualified name string, so moving or renaming either service
                // class breaks detection and causes a start on every push.
                if ("com.telvivio.swapshop.imlib.service.TTService".equals(name)) {
                    this.serviceRunning = true;
                }
                if ("com.telvivio.swapshop.imlib.service.TTRemoteService".equals(name)) {
                    this.remoteServiceRunning = true;
                }
            }
            if (!serviceRunning) {
                Intent nService = new Intent(context, TTService.class);
                context.startService(nService);
            }

            if (!remoteServiceRunning) {
                Intent rService = new Intent(context, TTRemoteService.class);
                context.startService(rService);
            }

        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }
}
