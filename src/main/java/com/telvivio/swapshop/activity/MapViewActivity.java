/*
 * Shows one fixed point on an AMap 2D map. loadIntentData reads a title and integer coordinates
 * from the launching intent. onCreate turns those coordinates into degrees, centers and zooms the
 * camera there, and places a marker that cannot be dragged. The activity passes its lifecycle
 * events on to the MapView, and the top-left back control closes the screen.
 */
package com.telvivio.swapshop.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;

public class MapViewActivity extends BaseActivity {

    /**
     * Set in onCreate; onResume, onPause, onSaveInstanceState and onDestroy all forward to it.
     */
    private MapView mapView = null;

    // 坐标以 1E6 倍整数传入
    private int latitude;
    private int longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setLeftButton(R.drawable.tt_back);
        this.setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(this).inflate(R.layout.tt_activity_map_view, topContentView);

        mapView = (MapView) findViewById(R.id.tt_activity_mapview);
        // Passing the saved bundle lets the map restore the state written in onSaveInstanceState
        // below.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        aMap.setMapType(1);
        // Relies on loadIntentData having filled the fields before this point, or both stay 0 and
        // the map centers at 0,0. Example: 31230400 / 1E06 gives 31.2304 degrees.
        LatLng latLng = new LatLng(latitude / 1E06, longitude / 1E06);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setScaleControlsEnabled(true);

        // Centering first and then zooming to level 15 leaves the camera on the marker.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.tt_point_image)))
                .draggable(false));

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        String activityTitle = getIntent().getStringExtra("activity_title");
        // Missing extras fall back to 0 for each coordinate.
        latitude = getIntent().getIntExtra("map_latitude", 0);
        longitude = getIntent().getIntExtra("map_longitude", 0);
        setTitle(activityTitle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the top-left container ends the activity; clicks on any other view are ignored.
        if (id == R.id.top_left_container) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {

    }
    
}
