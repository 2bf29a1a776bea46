package com.telvivio.swapshop;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.cache.utils.DiskCacheManager;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.config.SharePreferenceKey;
import com.telvivio.swapshop.core.UnCeHandler;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.SharePreferenceUtil;

/**
 * The application class named in the manifest. It picks the server host, fills the version and
 * device fields that packets and web views read, sets up the router, opens the caches and starts
 * the services of core/ (ActivityService, which screens bind through ServiceHelper, RemoteService,
 * which holds the sockets, and NotificationService).
 */
public class SwapshopApplication extends Application {

    /**
     * System property that names the server host, a plain host with no scheme or port.
     */
    public static final String HOST_PROPERTY = "swapshop.host";
    /**
     * Host used when neither the property nor a saved host is set: the release server, of the
     * two that ProtocolConstant leaves to be chosen here.
     */
    public static final String DEFAULT_HOST = ProtocolConstant.LOGIN_IP_FORMAL;

    /** 微信appId; empty until a real one is configured */
    public static String WEIXIN_APP_ID = "";
    /** 微信appKey */
    public static String WEIXIN_APP_KEY = "";

    /** Client version sent in every packet header; the package's versionCode. */
    public static short PROTOL_VERSION = 1;
    /** The package's versionName, sent in the web views' user agent. */
    public static String VERSION_NAME = "";
    /** True on an emulator; packet headers carry it as a flag bit. */
    public static boolean isEmulator = false;
    /** 引导层是否正在显示 */
    public static boolean isGuideShowing = false;

    /**
     * The clipboard text last seen or copied by the app, so the clipboard check does not treat
     * the same text twice. Never null.
     */
    public String globalClipboardContent = "";

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new UnCeHandler(this));

        initHost();
        initVersion();
        isEmulator = checkEmulator();

        Router.initialize(this);
        DiskCacheManager.getInstance().open(this);
        CityCache.getInstant().initData(this);
        ImageLoadManager.getInstant().setContext(this);
        ImageLoadManager.getInstant().initVollyQueue();

        startServices();
    }

    /**
     * The host comes from the system property when it is set; otherwise from the host saved on
     * the about screen; otherwise the default.
     */
    private void initHost() {
        String host = System.getProperty(HOST_PROPERTY);
        if (TextUtils.isEmpty(host)) {
            host = SharePreferenceUtil.getSharedPreferenceString(false, "sp_data_file",
                    SharePreferenceKey.SP_IP, this, "");
        }
        if (TextUtils.isEmpty(host)) {
            host = DEFAULT_HOST;
        }
        ProtocolConstant.LOGIN_IP1 = host.trim();
        Log.i("server host " + ProtocolConstant.LOGIN_IP1);
    }

    private void initVersion() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (info.versionName != null) {
                VERSION_NAME = info.versionName;
            }
            if (info.versionCode > 0) {
                PROTOL_VERSION = (short) info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("version info " + e.toString());
        }
    }

    private static boolean checkEmulator() {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
    }

    /**
     * Starts, unless already running, the local ActivityService (screens bind to it through
     * ServiceHelper), the RemoteService that holds the server connection and the
     * NotificationService that keeps the process alive.
     */
    private void startServices() {
        try {
            IMUIHelper.startService(this);
        } catch (Exception e) {
            Log.e("start service " + e.toString());
        }
    }
}
