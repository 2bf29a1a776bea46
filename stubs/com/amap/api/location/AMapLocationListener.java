/*
 * Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationListener): gets each location
 * the client reports.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
