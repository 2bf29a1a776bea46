/*
 * Lets the user pick a province, city and area on three linked wheels in a dialog, then reports
 * the chosen area's code through PositionSelectCallBack. Each filled name array puts a "none"
 * placeholder at index 0, so wheel index i maps to list index i - 1, and an array holding one
 * empty string means nothing is chosen at the level above. Scrolling the province wheel reloads
 * cities and clears areas, and scrolling the city wheel reloads areas; the wheels themselves are
 * rebuilt in Runnables posted to the supplied Handler. The constructor loads the provinces, and
 * showDialog must run before any click reaches onClick, since it creates the wheels and the
 * dialog.
 */
package com.telvivio.swapshop.activity.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelScrollListener;
import antistatic.spinnerwheel.WheelVerticalView;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.util.CityJsonUtil;

import java.util.ArrayList;
import java.util.List;

public class PositionSelectDialog implements View.OnClickListener {

    /**
     * Entity lists behind the wheels; each name array below is one longer than its list because of
     * the index-0 placeholder.
     */
    private List<CityJsonUtil.CityEntity> provinces = new ArrayList<CityJsonUtil.CityEntity>();
    private List<CityJsonUtil.CityEntity> citys = new ArrayList<CityJsonUtil.CityEntity>();
    private List<CityJsonUtil.CityEntity> areas = new ArrayList<CityJsonUtil.CityEntity>();


    private String[] provinceNames;
    private String[] cityNames;
    private String[] areaNames;

    /**
     * Last known wheel indexes, updated when scrolling ends and read again from the wheels on
     * confirm.
     */
    private int provinceCurrent = 0;
    private int cityCurrent = 0;
    private int areaCurrent = 0;

    private WheelVerticalView mProvince;
    private WheelVerticalView mCity;
    private WheelVerticalView mArea;

    private Context mContext;

    private Handler mHandler;

    private PositionSelectCallBack mCallBack;

    private Dialog dialog;

    /**
     * Receives the citycode of the chosen area, called only when none of the three wheels is on
     * index 0.
     */
    public interface PositionSelectCallBack {
        public void onPositionSelect(String positionCode);
    }

    public PositionSelectDialog(Handler handler, Context context, PositionSelectCallBack selectCallBack) {
        mHandler = handler;
        mContext = context;
        mCallBack = selectCallBack;

        initData();
    }

    private void initData() {

        provinces = CityCache.getInstant().getProvince();
        // One extra slot holds the placeholder; for example, 34 provinces give 35 names, with
        // provinces.get(0) at index 1.
        provinceNames = new String[provinces.size() + 1];
        provinceNames[0] = mContext.getString(R.string.city_none);
        for (int i = 1; i < provinceNames.length; i++) {
            provinceNames[i] = provinces.get(i-1).cityname;
        }

        // City and area each start as a single empty entry until a province is picked.
        citys.clear();
        cityNames = new String[1];
        cityNames[0] = "";
        areas.clear();
        areaNames = new String[1];
        areaNames[0] = "";
    }

    public void showDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_three_select_item, null);
        TextView title = (TextView) view.findViewById(R.id.tt_three_select_title);
        title.setText(R.string.selectcity);
        mProvince = (WheelVerticalView) view.findViewById(R.id.tt_three_select_01);
        mProvince.setVisibleItems(5);
        ArrayWheelAdapter province = new ArrayWheelAdapter(mContext,provinceNames);
        mProvince.setViewAdapter(province);
        mProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(antistatic.spinnerwheel.AbstractWheel wheel) {
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                // The city list is rebuilt at once, but the wheel adapters are swapped in a
                // Runnable posted to mHandler, which runs after this scroll callback has returned.
                provinceCurrent = mProvince.getCurrentItem();
                updataCity(provinceCurrent);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshCity();
                    }
                });
            }
        });

        // Starts on the placeholder, to match the empty city and area wheels.
        mProvince.setCurrentItem(0);

        mCity = (WheelVerticalView) view.findViewById(R.id.tt_three_select_02);
        mCity.setVisibleItems(5);
        ArrayWheelAdapter city = new ArrayWheelAdapter(mContext,cityNames);
        mCity.setViewAdapter(city);
        mCity.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(antistatic.spinnerwheel.AbstractWheel wheel) {
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                cityCurrent = mCity.getCurrentItem();
                // Only the area list changes here; the city wheel keeps its items and position.
                updataArea(cityCurrent);

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshArea();
                    }
                });
            }
        });

        mCity.setCurrentItem(0);

        mArea = (WheelVerticalView) view.findViewById(R.id.tt_three_select_03);
        mArea.setVisibleItems(5);
        ArrayWheelAdapter area = new ArrayWheelAdapter(mContext,areaNames);
        mArea.setViewAdapter(area);
        mArea.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(antistatic.spinnerwheel.AbstractWheel wheel) {

            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                // Only records the index, because the area is the last level and nothing below it
                // needs reloading.
                areaCurrent = mArea.getCurrentItem();
            }
        });
        mArea.setCurrentItem(0);


        ((TextView)view.findViewById(R.id.tt_three_select_confirm)).setOnClickListener(this);
        ((TextView)view.findViewById(R.id.tt_three_select_cancel)).setOnClickListener(this);

        // Kept in a field so that onClick can dismiss it.
        dialog = new AlertDialog.Builder(mContext).setView(view).create();
        dialog.show();
    }


    private void updataCity(int provinceSelect){
        // Index 0 is the placeholder, so both lower levels go back to one empty entry; otherwise
        // cities are loaded from CityCache by the province's citycode and the areas are cleared,
        // since they belonged to the previous city.
        if (provinceSelect == 0) {
            citys.clear();
            cityNames = new String[1];
            cityNames[0] = "";
            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";
        } else {
            // Wheel index minus one: index 3 on the wheel reads provinces.get(2).
            CityJsonUtil.CityEntity provinceEntity = provinces.get(provinceSelect - 1);
            citys = CityCache.getInstant().getCity(provinceEntity.citycode);
            cityNames = new String[citys.size() + 1];
            cityNames[0] = mContext.getString(R.string.city_none);
            for (int i = 1; i < cityNames.length; i++) {
                cityNames[i] = citys.get(i-1).cityname;
            }

            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";


        }
    }

    /**
     * Rebuilds both lower wheels and moves them to index 0, so a province change always leaves
     * city and area on their first entry.
     */
    private void refreshCity() {
        ArrayWheelAdapter city = new ArrayWheelAdapter(mContext,cityNames);
        mCity.setViewAdapter(city);
        mCity.setCurrentItem(0);


        ArrayWheelAdapter area = new ArrayWheelAdapter(mContext,areaNames);
        mArea.setViewAdapter(area);
        mArea.setCurrentItem(0);
    }


    private void updataArea(int cityPos) {
        if (cityPos == 0) {
            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";
        } else {
            // Same offset as for provinces: city wheel index 1 reads citys.get(0), whose citycode
            // selects the areas.
            CityJsonUtil.CityEntity cityEntity = citys.get(cityPos - 1);
            areas =  CityCache.getInstant().getArea(cityEntity.citycode);
            areaNames = new String[areas.size() + 1];
            areaNames[0] = mContext.getString(R.string.city_none);
            for (int i = 1; i < areaNames.length; i++) {
                areaNames[i] = areas.get(i-1).cityname;
            }

        }


    }

    /**
     * Swaps in the area names built by updataArea and moves the wheel back to index 0.
     */
    private void refreshArea() {
        ArrayWheelAdapter area = new ArrayWheelAdapter(mContext,areaNames);
        mArea.setViewAdapter(area);
        mArea.setCurrentItem(0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(R.id.tt_three_select_confirm == id){
            provinceCurrent = mProvince.getCurrentItem();
            cityCurrent = mCity.getCurrentItem();
            areaCurrent = mArea.getCurrentItem();
            // If any wheel is still on index 0, a toast is shown and the dialog stays open without
            // calling back.
            if(provinceCurrent == 0 || cityCurrent == 0 || areaCurrent == 0){
                IMUIHelper.showToast(mContext,"请选择地区", Toast.LENGTH_SHORT);
                return ;
            }
            // Reads the area list loaded by the last city scroll; for example, the area wheel at
            // index 2 gives areas.get(1).citycode.
            String code = areas.get(mArea.getCurrentItem()-1).citycode;
            if(mCallBack != null){
                mCallBack.onPositionSelect(code);
            }
            dialog.dismiss();
        }else if(R.id.tt_three_select_cancel == id){
            dialog.dismiss();
        }
    }

}
