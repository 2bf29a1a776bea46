/*
 * Shows one fixed point on a 2D map with a marker, zoom buttons and a scale bar. The point comes
 * from integer intent extras read in loadData, and onCreate builds the map from the latitude and
 * longitude fields. The map view needs the activity lifecycle forwarded to it, which onResume,
 * onPause, onSaveInstanceState and onDestroy do.
 */
package com.telvivio.swapshop.ui.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;

public class MapViewActivity extends BaseActivity {
    /**
     * Position as read from the intent; 0 when the extra is absent.
     */
    private int latitude;
    private int longitude;
    private MapView mMapView;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("地图");
    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        layoutInflater.inflate(R.layout.tt_activity_map_view,mContentLayout);
        mMapView = (MapView) findViewById(R.id.tt_activity_mapview);
        // The map view receives the saved state here, before getMap is called.
        mMapView.onCreate(savedInstanceState);
        AMap aMap = mMapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);//普通模式
        // 坐标以百万分之一度的整数传入
        LatLng latLng = new LatLng(latitude/1000000.0,longitude/1000000.0);
        UiSettings mapUiSettings = aMap.getUiSettings();
        mapUiSettings.setZoomControlsEnabled(true);//显示缩放按钮
        mapUiSettings.setScaleControlsEnabled(true);
        // Centers on the point first, then sets zoom level 15.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // The marker icon is an app drawable decoded to a bitmap.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.tt_point_image);
        aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(bm))
                .draggable(false));//不可以拖动
    }

    @Override
    protected void loadData() {
        super.loadData();
        String title = getIntent().getStringExtra("activity_title");
        // Example: an extra of 39904200 becomes 39.9042 degrees once onCreate divides it by
        // 1000000.0.
        latitude= getIntent().getIntExtra("map_latitude", 0);
        longitude= getIntent().getIntExtra("map_longitude", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view after the activity's own teardown.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {

    }
}
