/*
 * Stand-in for chenenyu Router 1.x (com.chenenyu.router.Router), which the build cannot fetch.
 * Routing is real: the route tables named by RouterBuildInfo.ALL_MODULES (module "and_swapshop" ->
 * com.chenenyu.router.And_swapshopRouteTable) are loaded on first use; build(uri)...go(context) starts
 * the Activity the table names for the uri without its query, with the query parameters as string
 * extras plus anything given to with(..); an unknown route reaches the callback as FAILED.
 * injectParams(target) runs the generated target$$Router$$ParamInjector (the app's BaseActivity calls it).
 */
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Router {

    private static final String PACKAGE_NAME = "com.chenenyu.router";
    private static final String ROUTE_TABLE = "RouteTable";
    private static final String PARAM_INJECTOR = "$$Router$$ParamInjector";

    private static final Map<String, Class<?>> routes = new LinkedHashMap<>();
    private static boolean tablesLoaded;
    private static final Map<Class<?>, ParamInjector> injectors = new HashMap<>();

    /** Loads the route tables. */
    public static synchronized void initialize(Context context) {
        loadTables();
    }

    /** Adds (or replaces) routes from a table besides the generated ones. */
    public static synchronized void addRouteTable(RouteTable table) {
        loadTables();
        table.handle(routes);
    }

    public static IRouter build(String path) {
        return build(path == null ? null : Uri.parse(path));
    }

    public static IRouter build(Uri uri) {
        return new RealRouter(uri);
    }

    /**
     * Fills target's @InjectParam fields through its generated ParamInjector (looked up from the
     * target's class up through its superclasses). An Activity started without extras gets an
     * empty set, so its fields keep their values.
     */
    public static void injectParams(Object target) {
        if (target == null) {
            return;
        }
        ParamInjector injector = findInjector(target.getClass());
        if (injector == null) {
            return;
        }
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            if (activity.getIntent() != null && activity.getIntent().getExtras() == null) {
                activity.getIntent().putExtras(new Bundle());
            }
        }
        injector.inject(target);
    }

    private static synchronized ParamInjector findInjector(Class<?> type) {
        if (injectors.containsKey(type)) {
            return injectors.get(type);
        }
        ParamInjector injector = null;
        for (Class<?> c = type; c != null && c != Object.class && injector == null; c = c.getSuperclass()) {
            try {
                Class<?> injectorClass = Class.forName(c.getName() + PARAM_INJECTOR, true, type.getClassLoader());
                injector = (ParamInjector) injectorClass.newInstance();
            } catch (ClassNotFoundException e) {
                // this class declares no @InjectParam fields
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("Can not create " + c.getName() + PARAM_INJECTOR, e);
            }
        }
        injectors.put(type, injector);
        return injector;
    }

    private static synchronized void loadTables() {
        if (tablesLoaded) {
            return;
        }
        tablesLoaded = true;
        for (String module : RouterBuildInfo.ALL_MODULES.split(",")) {
            module = module.trim();
            if (module.isEmpty()) {
                continue;
            }
            String className = PACKAGE_NAME + "." + Character.toUpperCase(module.charAt(0)) + module.substring(1) + ROUTE_TABLE;
            try {
                ((RouteTable) Class.forName(className).newInstance()).handle(routes);
            } catch (ClassNotFoundException e) {
                // a module without routes
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("Can not create " + className, e);
            }
        }
    }

    /** The Activity class the table names for uri, its query and fragment left out; null if none. */
    static synchronized Class<?> match(Uri uri) {
        loadTables();
        if (uri == null) {
            return null;
        }
        String key = uri.toString();
        int cut = key.length();
        int q = key.indexOf('?');
        int f = key.indexOf('#');
        if (q >= 0) {
            cut = Math.min(cut, q);
        }
        if (f >= 0) {
            cut = Math.min(cut, f);
        }
        key = key.substring(0, cut);
        Class<?> target = routes.get(key);
        if (target == null && key.endsWith("/")) {
            target = routes.get(key.substring(0, key.length() - 1));
        }
        if (target == null && !TextUtils.isEmpty(uri.getScheme()) && uri.getAuthority() != null) {
            // Same scheme, host and path written differently (e.g. an empty path or a port).
            for (Map.Entry<String, Class<?>> entry : routes.entrySet()) {
                Uri route = Uri.parse(entry.getKey());
                if (uri.getScheme().equals(route.getScheme()) && uri.getAuthority().equals(route.getAuthority())
                        && trimSlashes(uri.getPath()).equals(trimSlashes(route.getPath()))) {
                    return entry.getValue();
                }
            }
        }
        return target;
    }

    private static String trimSlashes(String path) {
        if (path == null) {
            return "";
        }
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }
}
