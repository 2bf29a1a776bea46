/*
 * Finds the device's city code through the AMap location client and keeps the latest province,
 * city, district and coordinates. Both register and getGPSCityCode start a location request, and
 * applyLocationOption creates the client on first use from the inherited context in high-accuracy
 * mode. When a fix with a non-zero coordinate arrives, the listener looks the region up in
 * CityCache, stores the fix, stops the client and uploads any known code through the service's
 * message info manager. Until a code is found, getGPSCityCode returns cityCode, which starts
 * empty.
 */
package com.telvivio.swapshop.core.local.manager;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.library.log.Log;

/**
 * 获取当前位置的城市编码
 */
public class LocationManager extends BaseManager {
    private static LocationManager instance;

    //发起定位请求的间隔  ,3600000为1小时
    private static final int LOCATION_INTERVAL_MS = 1000 * 60 * 60;
    //地图坐标，经纬度要加 180 再乘以 10^6
    public static final int LOCAL_POINT_ADD = 180;
    /**
     * For example latitude 39.9 becomes (39.9 + 180) * 1000000 = 219900000; the shift keeps values
     * non-negative and the largest, 360 * 10^6, still fits in an int.
     */
    public static final int LOCAL_POINT_INT = 1000000;

    public  static LocationManager getInstance() {
        if(instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    /**
     * 发起一次新的定位请求
     */
    public void register()
    {
        requestLocationWithInterval(LOCATION_INTERVAL_MS);
    }

    /**
     * 发起一次立即生效的定位请求
     */
    private void requestLocation()
    {
        startLocation();
    }

    private String gpsCityCode = "";
    private String cityCode = "";

    /**
     * 获取定位结果，城市编码
     */
    public String getGPSCityCode()
    {
        // While no code is known, each call starts another request and returns cityCode at once,
        // since the result only arrives later through the listener.
        if (TextUtils.isEmpty(gpsCityCode)) {
            requestLocation();
            return cityCode;
        } else {
            return gpsCityCode;
        }
    }


    /**
     * 发起定位请求，间隔参数未使用
     */
    private void requestLocationWithInterval(final int interval)
    {
        requestLocation();
    }

    @Override
    public void reset()
    {

    }



    /**
     * Created lazily by initLocationClient, which applyLocationOption calls before every start and
     * stop.
     */
    private AMapLocationClient locationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private AMapLocationClientOption.AMapLocationMode locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
    private String coordinateSystem = "gcj02";
    private LocalPoint localPoint = null;
    private boolean locating = false;
    private String province = "";
    private String city = "";
    private String district = "";


    /**
     * 初始化定位客户端
     * @param context
     */
    public void initLocationClient(Context context ) {
        // The listener is attached only when the client is first created, so repeated calls keep a
        // single listener.
        if(locationClient == null) {
            locationClient = new AMapLocationClient(context.getApplicationContext());
            //设置定位回调监听
            locationClient.setLocationListener(new MyLocationListener());
        }
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Any exception from applying options or starting is swallowed, so a failed start shows
        // only as gpsCityCode staying empty.
        try{
            applyLocationOption();
            locationClient.startLocation();
        } catch (Exception e) {

        }

    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        applyLocationOption();
        locationClient.stopLocation();
    }

    /**
     * 若能取到该地区的城市编码，更改为该城市编码
     */
    public void initGPSCityCode() {
        // Uses the province, city and district saved from the last fix; a region with no match
        // leaves the current code unchanged.
        if (!TextUtils.isEmpty(CityCache.getInstant().getCityCode(province, city, district))) {
            gpsCityCode = CityCache.getInstant().getCityCode(province, city, district);
        }
    }

    private void applyLocationOption() {
        if (context != null) {
            initLocationClient(context);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(locationMode);
            // A new option object is built on every start and stop and asks for a fix every 1000
            // ms, though the listener stops the client after the first usable fix.
            mLocationOption.setInterval(1000);

            if (locationClient != null) {
                locationClient.setLocationOption(mLocationOption);
            }
        }

    }


    public class MyLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation locData) {// 定位SDK监听函数

            // A fix whose latitude and longitude are both zero is ignored and locating goes on.
            if (locData != null && (locData.getLatitude() != 0.0 || locData.getLongitude() != 0.0f)) {

                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(locData.getTime());
                sb.append("\nerror code : ");
                sb.append(locData.getLocationType());
                sb.append("\nlatitude : ");
                sb.append(locData.getLatitude());
                sb.append("\nlontitude : ");
                sb.append(locData.getLongitude());
                sb.append("\ncitycode : ");
                sb.append(locData.getCityCode());
                sb.append("\ncity : ");
                sb.append(locData.getCity());
                sb.append("\n" + locData.getProvince());
                sb.append("\n" + locData.getDistrict());

                // A region with no CityCache match keeps any earlier code, while province, city
                // and district are still overwritten below.
                if (!TextUtils.isEmpty(CityCache.getInstant().getCityCode(locData.getProvince(),locData.getCity(),locData.getDistrict()))) {
                    gpsCityCode = CityCache.getInstant().getCityCode(locData.getProvince(),locData.getCity(),locData.getDistrict());
                }
                province = locData.getProvince();
                city = locData.getCity();
                district = locData.getDistrict();

                Log.i(sb.toString());

                localPoint = new LocalPoint();
                localPoint.latitude = (int) ((locData.getLatitude() + LOCAL_POINT_ADD) * LOCAL_POINT_INT);
                localPoint.longitude = (int) ((locData.getLongitude() + LOCAL_POINT_ADD) * LOCAL_POINT_INT);


                if(locating) {
                    locating = false;
                }

                // Stopping right after the first usable fix makes each request a one-shot lookup.
                stopLocation();

                // The upload goes through the inherited service cast to ActivityService, so that
                // service must be of that type.
                if (!TextUtils.isEmpty(gpsCityCode)) {
                    ((ActivityService)service).getMessageInfoManager().uploadCityCode(gpsCityCode);
                }
            }
        }
    }

    /**
     * Holds coordinates in the shifted and scaled int form given by LOCAL_POINT_ADD and
     * LOCAL_POINT_INT.
     */
    public static class LocalPoint {
        public int latitude;
        public int longitude;
    }
}
