/*
 * Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient), the device's location
 * service. The location it reports is a setting: the SharedPreferences file "amap_location" of the
 * app, keys "latitude" and "longitude" (decimal degrees, stored as strings) and optionally "province",
 * "city", "district", "city_code" (strings). With no latitude/longitude set the
 * report is a failure (error code 6, latitude and longitude 0).
 * startLocation reports on the main thread at once and then every option interval until
 * stopLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** The SharedPreferences file holding the location to report. */
    public static final String PREFS_NAME = "amap_location";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = readLocation();
            handler.postDelayed(this, option.getInterval());
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    private AMapLocation readLocation() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        Double latitude = parse(prefs.getString("latitude", null));
        Double longitude = parse(prefs.getString("longitude", null));
        if (latitude == null || longitude == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location set");
            return location;
        }
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        location.setProvince(prefs.getString("province", ""));
        location.setCity(prefs.getString("city", ""));
        location.setDistrict(prefs.getString("district", ""));
        location.setCityCode(prefs.getString("city_code", ""));
        return location;
    }

    private static Double parse(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
