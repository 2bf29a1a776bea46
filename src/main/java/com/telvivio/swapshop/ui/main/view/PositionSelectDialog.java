/*
 * Lets the user pick a province, a city and an area on three linked scroll wheels in a dialog, and
 * reports the chosen area's citycode through PositionSelectCallBack. The constructor loads
 * province names from CityCache, and showDialog must then be called to build the wheels before any
 * scrolling or clicks can happen. Slot 0 of every wheel is a placeholder, so slot i maps to list
 * entry i - 1. Finishing a scroll on one wheel reloads the lists below it and resets those wheels
 * to slot 0 through a task posted on the supplied Handler.
 */
package com.telvivio.swapshop.ui.main.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.library.widget.spinnerwheel.AbstractWheel;
import com.telvivio.swapshop.library.widget.spinnerwheel.OnWheelScrollListener;
import com.telvivio.swapshop.library.widget.spinnerwheel.WheelVerticalView;
import com.telvivio.swapshop.library.widget.spinnerwheel.adapters.ArrayWheelAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CityJsonUtil;

import java.util.ArrayList;
import java.util.List;

public class PositionSelectDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private WheelVerticalView provinceWheel;
    private WheelVerticalView cityWheel;
    private WheelVerticalView areaWheel;
    /**
     * Names shown on the wheels. Each array is one longer than its entity list because of the
     * placeholder in slot 0, or holds a single blank string while the level above has nothing
     * chosen.
     */
    private String[] provinceNames;
    private String[] cityNames;
    private String[] areaNames;

    private List<CityJsonUtil.CityEntity> provinces = new ArrayList<>();
    private List<CityJsonUtil.CityEntity> cities = new ArrayList<>();
    private List<CityJsonUtil.CityEntity> areas = new ArrayList<>();
    /**
     * Last positions read from the wheels; onClick rereads them, so they only matter between
     * scrolls.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int areaIndex = 0;
    private Handler handler;

    private PositionSelectCallBack callBack;

    public PositionSelectDialog(Handler handler, Context context, PositionSelectCallBack callBack) {
        this.handler = handler;
        this.context = context;
        this.callBack = callBack;
        initData();
    }

    private void initData() {
        provinces = CityCache.getInstant().getProvince();
        // For example, 34 provinces give 35 names, and slot 5 shows provinces.get(4).
        provinceNames = new String[provinces.size() + 1];
        provinceNames[0] = context.getString(R.string.city_none);
        for (int i = 1; i < provinceNames.length; i++) {
            provinceNames[i] = provinces.get(i - 1).cityname;
        }
        cities.clear();
        // The city and area wheels start with one blank entry because no province is chosen yet.
        cityNames = new String[1];
        cityNames[0] = "";
        areas.clear();
        areaNames = new String[1];
        areaNames[0] = "";
    }

    public void showDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.tt_three_select_item, null);
        ((TextView) view.findViewById(R.id.tt_three_select_title)).setText(R.string.selectcity);
        // 省
        provinceWheel = (WheelVerticalView) view.findViewById(R.id.tt_three_select_01);
        provinceWheel.setVisibleItems(5);
        ArrayWheelAdapter<String> provinceAdapter = new ArrayWheelAdapter<String>(context, provinceNames);
        provinceWheel.setViewAdapter(provinceAdapter);
        provinceWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                provinceIndex = provinceWheel.getCurrentItem();
                // The data is rebuilt immediately, but the new adapters are installed from the
                // posted task, outside this wheel callback.
                updateCityData(provinceIndex);
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        resetCityAndAreaWheels();
                    }
                });
            }

        });
        // Starting on the placeholder keeps the first visible choice consistent with the blank
        // city and area lists.
        provinceWheel.setCurrentItem(0);

        // 市
        cityWheel = (WheelVerticalView) view.findViewById(R.id.tt_three_select_02);
        cityWheel.setVisibleItems(5);
        ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<>(context, cityNames);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                cityIndex = cityWheel.getCurrentItem();
                updateAreaData(cityIndex);
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        resetAreaWheel();
                    }
                });
            }

        });
        cityWheel.setCurrentItem(0);

        // 区
        areaWheel = (WheelVerticalView) view.findViewById(R.id.tt_three_select_03);
        areaWheel.setVisibleItems(5);
        ArrayWheelAdapter<String> areaAdapter = new ArrayWheelAdapter<String>(context, areaNames);
        areaWheel.setViewAdapter(areaAdapter);
        areaWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                areaIndex = areaWheel.getCurrentItem();
            }

        });
        areaWheel.setCurrentItem(0);
        TextView confirmTv = (TextView) view.findViewById(R.id.tt_three_select_confirm);
        TextView cancelTv = (TextView) view.findViewById(R.id.tt_three_select_cancel);
        confirmTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        // The dialog is kept in a field so onClick can dismiss it; every showDialog call builds a
        // new dialog.
        dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
    }

    /**
     * Slot 0 leaves both lower levels blank; any other slot loads that province's cities by
     * citycode. Areas are cleared in both cases because the city wheel is reset to its
     * placeholder.
     */
    private void updateCityData(int index) {
        if (index == 0) {
            cities.clear();
            cityNames = new String[1];
            cityNames[0] = "";

            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";
        }
        else{
            CityJsonUtil.CityEntity cityEntity = provinces.get(index - 1);
            cities = CityCache.getInstant().getCity(cityEntity.citycode);
            cityNames = new String[cities.size() + 1];
            cityNames[0] = context.getString(R.string.city_none);
            for (int i = 1; i < cityNames.length; i++) {
                cityNames[i] = cities.get(i - 1).cityname;
            }

            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";

        }
    }

    /**
     * Installs adapters over the arrays just rebuilt and moves both wheels to slot 0, so the wheel
     * positions stay within the new, possibly shorter, lists.
     */
    private void resetCityAndAreaWheels() {
        ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<>(context, cityNames);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCurrentItem(0);

        ArrayWheelAdapter<String> areaAdapter = new ArrayWheelAdapter<>(context, areaNames);
        areaWheel.setViewAdapter(areaAdapter);
        areaWheel.setCurrentItem(0);
    }

    private void updateAreaData(int cityIndex) {
        if (cityIndex == 0) {
            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";
        } else {
            // cities was filled by the last province change, and slot cityIndex maps to
            // cities.get(cityIndex - 1).
            CityJsonUtil.CityEntity sheng = cities.get(cityIndex - 1);
            areas = CityCache.getInstant().getArea(sheng.citycode);
            areaNames = new String[areas.size() + 1];
            areaNames[0] = context.getString(R.string.city_none);
            for (int i = 1; i < areaNames.length; i++) {
                areaNames[i] = areas.get(i - 1).cityname;
            }
        }
    }

    private void resetAreaWheel() {
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, areaNames);
        areaWheel.setViewAdapter(adapter);
        areaWheel.setCurrentItem(0);

    }

    /**
     * Receives the citycode string of the chosen area; it is only called after all three wheels
     * are off their placeholder.
     */
    public interface PositionSelectCallBack {
        void onPositionSelect(String str);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.tt_three_select_confirm == id) {
            // 防止一开始不滑动滚轮，造成得到值是0的情况***
            provinceIndex = provinceWheel.getCurrentItem();
            cityIndex = cityWheel.getCurrentItem();
            areaIndex = areaWheel.getCurrentItem();
            // Only a full choice is accepted. Any placeholder slot keeps the dialog open and shows
            // a prompt instead.
            if (provinceIndex != 0 && cityIndex != 0 && areaIndex != 0) {
                // The area's citycode is reported, not its name, and slot n maps to areas.get(n -
                // 1).
                String area = areas.get(areaWheel.getCurrentItem() - 1).citycode;
                if (callBack != null) {
                    callBack.onPositionSelect(area);
                }
                dialog.dismiss();
            }
            else{
                IMUIHelper.showToast(context,"请选择地区",Toast.LENGTH_SHORT);
            }
        } else if (R.id.tt_three_select_cancel == id) {
            // Cancel closes the dialog without calling the callback.
            dialog.dismiss();
        }
    }
}
