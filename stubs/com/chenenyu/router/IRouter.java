/*
 * Stand-in for chenenyu Router 1.x (com.chenenyu.router.IRouter): the request Router.build(..) returns,
 * filled with extras, a request code and a callback, then started with go(..).
 */
package com.chenenyu.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface IRouter {

    IRouter with(Bundle bundle);

    IRouter with(String key, Object value);

    IRouter addFlags(int flags);

    IRouter requestCode(int requestCode);

    IRouter anim(int enterAnim, int exitAnim);

    IRouter callback(RouteCallback callback);

    /** The intent that opens the route's screen, or null when the route is unknown. */
    Intent getIntent(Context context);

    void go(Context context);

    void go(Context context, RouteCallback callback);

    void go(android.support.v4.app.Fragment fragment);

    void go(android.support.v4.app.Fragment fragment, RouteCallback callback);

    void go(android.app.Fragment fragment);

    void go(android.app.Fragment fragment, RouteCallback callback);
}
