/*
 * Stand-in for the Umeng push SDK (com.umeng.message.PushAgent), push registration, a service that is
 * not rebuilt: the calls are accepted and nothing is registered.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Would report the app's start to the push service. */
    public void onAppStart() {
    }
}
