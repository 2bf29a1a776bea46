/*
 * Keeps one shared object that takes a single position fix from the AMap location client and turns
 * it into a city code through CityCache. register, and getGPSCityCode while no code is known, both
 * end in startLocation, which rebuilds the client options through InitLocation and starts the
 * client. The listener then stores the place names, the city code if CityCache knows it, and an
 * integer point, stops the client and uploads the code through the service. The context and
 * service from TTManager must be set first.
 */
package com.telvivio.swapshop.imlib;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.imlib.service.TTService;
import com.telvivio.swapshop.util.Log;

public class TTLocationManager extends TTManager {
    private static TTLocationManager instance;
    /**
     * One hour in milliseconds, 1000 * 60 * 60 = 3,600,000, handed by register to
     * scheduleHeartbeat.
     */
    private static final int UPLOAD_LOCATION_TIME = 1000 * 60 * 60;

    //经纬度先加180再扩大一百万倍, 存为整数
    public static final int LOCAL_POINT_INT = 1000000;
    public static final int LOCAL_POINT_ADD = 180;

    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    public static TTLocationManager getInstance() {
        if (instance == null) {
            instance = new TTLocationManager();
        }
        return instance;
    }

    //定位方式：高精度定位模式
    private AMapLocationClientOption.AMapLocationMode tempMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
    private String tempcoor = "gcj02";

    private LocalPoint point = null;
    private boolean needUploadLocation = false;
    private String cityCode = "";
    private String defaultCityCode = "";

    /**
     * Kept even when CityCache has no code for them, so initGPSCityCode can look them up again.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";

    @Override
    public void reset() {

    }

    public void register() {
        scheduleHeartbeat(UPLOAD_LOCATION_TIME);
    }

    private void reqSendLocationPoint() {
        startLocation();
    }

    /**
     * Returns the known code at once; while it is empty, a location request is started and
     * defaultCityCode is returned without waiting, and the listener fills cityCode later.
     */
    public String getGPSCityCode() {
        if (TextUtils.isEmpty(cityCode)) {
            reqSendLocationPoint();
            return defaultCityCode;
        } else {
            return cityCode;
        }

    }

    private void scheduleHeartbeat(int time) {
        reqSendLocationPoint();
    }

    public class MyLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                // A fix at exactly latitude 0 and longitude 0 is treated as no fix and ignored,
                // and the client keeps running.
                if (location.getLatitude() != 0 || location.getLongitude() != 0) {
                    StringBuffer sb = new StringBuffer(256);
                    sb.append("time : ");
                    sb.append(location.getTime());
                    sb.append("\nerror code : ");
                    sb.append(location.getLocationType());
                    sb.append("\nlatitude : ");
                    sb.append(location.getLatitude());
                    sb.append("\nlontitude : ");
                    sb.append(location.getLongitude());
                    sb.append("\ncitycode : ");
                    sb.append(location.getCityCode());
                    sb.append("\ncity : ");
                    sb.append(location.getCity());
                    sb.append("\n" + location.getProvince());
                    sb.append("\n" + location.getDistrict());
                    // cityCode is only overwritten when CityCache returns a code, so an earlier
                    // code survives a region it cannot map.
                    if (!TextUtils.isEmpty(CityCache.getInstant().getCityCode(location.getProvince(), location.getCity(), location.getDistrict()))) {
                        cityCode = CityCache.getInstant().getCityCode(location.getProvince(), location.getCity(), location.getDistrict());
                    }
                    provinceName = location.getProvince();
                    cityName = location.getCity();
                    districtName = location.getDistrict();
                    Log.i(sb.toString());
                    point = new LocalPoint();
                    // Each coordinate is shifted by 180, scaled by a million and truncated to int,
                    // e.g. latitude 39.9 gives about (39.9 + 180) * 1,000,000 = 219,900,000;
                    // longitude 180 gives 360,000,000, still under the int limit, and the shift
                    // keeps southern and western values non-negative.
                    point.latitude = (int) ((location.getLatitude() + LOCAL_POINT_ADD) * LOCAL_POINT_INT);
                    point.longitude = (int) ((location.getLongitude() + LOCAL_POINT_ADD) * LOCAL_POINT_INT);

                    if (needUploadLocation) {
                        needUploadLocation = false;
                    }
                    // Stopping after the first valid fix makes each startLocation a single request
                    // even though the option asks for a fix every second.
                    stopLocation();
                    // The upload needs mRemoteService to be a TTService set through setService; an
                    // empty code is never uploaded.
                    if (!TextUtils.isEmpty(cityCode)) {
                        ((TTService) mRemoteService).getMessageInfoManager().uploadCityCode(cityCode);
                    }
                }
            }


        }
    }

    public void initLocationClient(Context ctx) {

        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(ctx.getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(new MyLocationListener());
        }

    }

    /**
     * Options are rebuilt before each start; any exception, such as a missing client when no
     * context was set, is caught and the call does nothing.
     */
    public void startLocation() {
        try {
            InitLocation();
            mLocationClient.startLocation();
        } catch (Exception e) {

        }
    }

    public void stopLocation() {
        InitLocation();
        mLocationClient.stopLocation();
    }

    public void initGPSCityCode() {
        if (!TextUtils.isEmpty(CityCache.getInstant().getCityCode(provinceName, cityName, districtName))) {
            cityCode = CityCache.getInstant().getCityCode(provinceName, cityName, districtName);
        }
    }

    /**
     * Creates the client on first use, then replaces its options with high accuracy mode and a
     * one-second interval; without a context it does nothing.
     */
    private void InitLocation() {
        if (ctx != null) {
            initLocationClient(ctx);
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式
            mLocationOption.setLocationMode(tempMode);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(1000);
            if (mLocationClient != null) {
                mLocationClient.setLocationOption(mLocationOption);
            }
        }
    }

    public static class LocalPoint {
        public int latitude;
        public int longitude;

    }

}
