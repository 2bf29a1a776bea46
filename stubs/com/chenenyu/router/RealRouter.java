/*
 * Stand-in for chenenyu Router 1.x (com.chenenyu.router.RealRouter): the IRouter that Router.build
 * returns. See Router for how routes are matched.
 */
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

class RealRouter implements IRouter {

    private final Uri uri;
    private final Bundle extras = new Bundle();
    private int flags;
    private int requestCode = -1;
    private int enterAnim = -1;
    private int exitAnim = -1;
    private RouteCallback callback;

    RealRouter(Uri uri) {
        this.uri = uri;
    }

    @Override
    public IRouter with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IRouter with(String key, Object value) {
        if (value == null) {
            extras.putString(key, null);
        } else if (value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof Short) {
            extras.putShort(key, (Short) value);
        } else if (value instanceof Byte) {
            extras.putByte(key, (Byte) value);
        } else if (value instanceof Character) {
            extras.putChar(key, (Character) value);
        } else if (value instanceof CharSequence) {
            extras.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            extras.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof String[]) {
            extras.putStringArray(key, (String[]) value);
        } else if (value instanceof int[]) {
            extras.putIntArray(key, (int[]) value);
        } else if (value instanceof ArrayList && !((ArrayList<?>) value).isEmpty()
                && ((ArrayList<?>) value).get(0) instanceof Parcelable) {
            extras.putParcelableArrayList(key, (ArrayList<? extends Parcelable>) value);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Unsupported extra type for \"" + key + "\": " + value.getClass());
        }
        return this;
    }

    @Override
    public IRouter addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    @Override
    public IRouter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public IRouter anim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    @Override
    public IRouter callback(RouteCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public Intent getIntent(Context context) {
        // No interceptors are consulted before matching, so a known route always yields an intent
        // here, whereas the library's router lets interceptors stop a route at this point.
        Class<?> target = Router.match(uri);
        if (target == null) {
            return null;
        }
        Intent intent = new Intent(context, target);
        Bundle bundle = new Bundle();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                bundle.putString(name, uri.getQueryParameter(name));
            }
        }
        bundle.putAll(extras);
        // Always set, so an injector reading getExtras() never meets null.
        intent.putExtras(bundle);
        if (flags != 0) {
            intent.addFlags(flags);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void go(Context context) {
        go(context, callback);
    }

    @Override
    public void go(Context context, RouteCallback callback) {
        Intent intent = resolve(context, callback);
        if (intent == null) {
            return;
        }
        try {
            if (requestCode >= 0 && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
            if (context instanceof Activity && enterAnim >= 0 && exitAnim >= 0) {
                ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
            }
        } catch (RuntimeException e) {
            fail(callback, e.toString());
            return;
        }
        succeed(callback);
    }

    @Override
    public void go(android.support.v4.app.Fragment fragment) {
        go(fragment, callback);
    }

    @Override
    public void go(android.support.v4.app.Fragment fragment, RouteCallback callback) {
        Intent intent = resolve(fragment.getActivity(), callback);
        if (intent == null) {
            return;
        }
        try {
            if (requestCode >= 0) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }
        } catch (RuntimeException e) {
            fail(callback, e.toString());
            return;
        }
        succeed(callback);
    }

    @Override
    public void go(android.app.Fragment fragment) {
        go(fragment, callback);
    }

    @Override
    public void go(android.app.Fragment fragment, RouteCallback callback) {
        Intent intent = resolve(fragment.getActivity(), callback);
        if (intent == null) {
            return;
        }
        try {
            if (requestCode >= 0) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }
        } catch (RuntimeException e) {
            fail(callback, e.toString());
            return;
        }
        succeed(callback);
    }

    private Intent resolve(Context context, RouteCallback callback) {
        if (context == null) {
            fail(callback, "No context to start " + uri + " from");
            return null;
        }
        Intent intent = getIntent(context);
        if (intent == null) {
            fail(callback, "Can not find an Activity that matches the given uri: " + uri);
        }
        return intent;
    }

    private void fail(RouteCallback callback, String message) {
        if (callback != null) {
            callback.callback(RouteResult.FAILED, uri, message);
        }
    }

    private void succeed(RouteCallback callback) {
        if (callback != null) {
            callback.callback(RouteResult.SUCCEED, uri, "succeed");
        }
    }
}
