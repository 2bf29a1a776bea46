/*
 * Stand-in for OnePush (com.peng.one.push.OnePush), push registration, a service that is not rebuilt:
 * nothing is registered, so there is no device token.
 */
package com.peng.one.push;

public class OnePush {

    /** The push token of this device; null, as no push platform is registered. */
    public static String getDeviceToken() {
        return null;
    }

    /** The code of the push platform in use; 0, as none is. */
    public static int getPushPlatFormCode() {
        return 0;
    }
}
