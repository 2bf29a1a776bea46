/*
 * Stand-in for the AMap 2D map SDK (com.amap.api.maps2d.model.Marker): a marker placed on the map.
 */
package com.amap.api.maps2d.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
