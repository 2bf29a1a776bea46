/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.CameraUpdate): a move of the map's camera (a
 * new centre, a new zoom, or both).
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
