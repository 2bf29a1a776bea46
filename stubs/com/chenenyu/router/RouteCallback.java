/*
 * Stand-in for chenenyu Router 1.x (com.chenenyu.router.RouteCallback): told whether a route was
 * opened. An unknown route, or a start that throws, reports FAILED with a message.
 */
package com.chenenyu.router;

import android.net.Uri;

public interface RouteCallback {
    void callback(RouteResult state, Uri uri, String message);
}
