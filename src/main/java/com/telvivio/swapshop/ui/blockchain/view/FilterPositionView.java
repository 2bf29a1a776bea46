/*
 * A three-column province, city and area picker plus a GPS-location row that reports the chosen
 * place to a FilterSelectListener. Picking a province fills and shows the city column, and picking
 * a city fills and shows the area column. Only picking an area, or tapping the location row when a
 * GPS code exists, sends a one-entry filter list whose description is the place code; the leading
 * entry with an empty code sends null instead. setSelectPosition resets all three columns and,
 * given a code, reselects and scrolls to its province, city and area by taking prefixes of that
 * code.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.core.local.manager.LocationManager;
import com.telvivio.swapshop.protobuf.GoodsFilterInfo;
import com.telvivio.swapshop.ui.blockchain.adapter.FilterPositionAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CityJsonUtil.CityEntity;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterPositionView extends LinearLayout implements BaseFilterView {
    private TextView positionTextView;
    private TextView refreshView;

    private RecyclerView provinceList;
    private FilterPositionAdapter provinceAdapter;
    private RecyclerView cityList;
    private FilterPositionAdapter cityAdapter;
    private RecyclerView areaList;
    private FilterPositionAdapter areaAdapter;
    /**
     * Holds the last code read by updateLocationText; the location row's click uses it, so it
     * reflects the GPS state only as of the last refresh.
     */
    private String gpsCityCode;

    private FilterSelectListener filterListener;

    private Context context;

    public FilterPositionView(Context context) {
        this(context, null);
    }

    public FilterPositionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterPositionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_city_select, this);

        positionTextView = (TextView) findViewById(R.id.local_position);
        refreshView = (TextView) findViewById(R.id.local_refresh);
        provinceList = (RecyclerView) findViewById(R.id.position_province);
        cityList = (RecyclerView) findViewById(R.id.position_city);
        areaList = (RecyclerView) findViewById(R.id.position_area);

        // Splits the screen width less 20dp between the city and area columns in a 2:1 ratio, each
        // plus 20dp. For example, a 1080px screen with 20dp as 60px gives margins 1020, a city
        // column of 740px and an area column of 400px.
        int margins = CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(20, context);
        ViewGroup.LayoutParams cityLayoutParams = cityList.getLayoutParams();
        cityLayoutParams.width = 2 * margins / 3 + CommonUtil.dip2px(20, context);
        cityList.setLayoutParams(cityLayoutParams);

        ViewGroup.LayoutParams areaLayoutParams = areaList.getLayoutParams();
        areaLayoutParams.width = margins / 3 + CommonUtil.dip2px(20,context);
        areaList.setLayoutParams(areaLayoutParams);

        //初始化省市区地区定位的数据
        provinceList.setLayoutManager(new LinearLayoutManager(context));
        cityList.setLayoutManager(new LinearLayoutManager(context));
        areaList.setLayoutManager(new LinearLayoutManager(context));

        provinceAdapter = new FilterPositionAdapter(provinceList, context);
        provinceList.setAdapter(provinceAdapter);
        cityAdapter = new FilterPositionAdapter(cityList, context);
        cityList.setAdapter(cityAdapter);
        areaAdapter = new FilterPositionAdapter(areaList, context);
        areaList.setAdapter(areaAdapter);

        refreshView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationManager.getInstance().getGPSCityCode();
                // Rereads the GPS code into gpsCityCode and redraws the row in either its prompt
                // form or its place-name form.
                updateLocationText();
            }
        });
        provinceAdapter.setListener(new FilterPositionAdapter.CitySelectListener() {
            @Override
            public void onCitySelect(CityEntity entity) {
                // An empty code marks the leading entry added by setSelectPosition; it sends null
                // instead of a list and opens no city column.
                if (TextUtils.isEmpty(entity.citycode)) {
                    //全国
                    filterListener.onFilterSelect(null);
                    return;
                }
                loadCities(entity);
            }
        });
        provinceAdapter.setProvince(true);

        cityAdapter.setListener(new FilterPositionAdapter.CitySelectListener() {
            @Override
            public void onCitySelect(CityEntity entity) {
                // Choosing a city only fills the area column; no filter is sent until an area or
                // the location row is chosen.
                loadAreas(entity);
            }
        });

        areaAdapter.setListener(new FilterPositionAdapter.CitySelectListener() {
            @Override
            public void onCitySelect(CityEntity entity) {
                List<GoodsFilterInfo> filter = new ArrayList<>();
                // The area's own code goes out as the description with filter_type 1, the same
                // shape the location row sends.
                filter.add(new GoodsFilterInfo.Builder().filter_desc(entity.citycode).filter_type(1).build());
                filterListener.onFilterSelect(filter);
            }
        });

        positionTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a GPS code the row shows the permission prompt and a tap sends nothing.
                if (!TextUtils.isEmpty(gpsCityCode)) {
                    List<GoodsFilterInfo> filter = new ArrayList<>();
                    filter.add(new GoodsFilterInfo.Builder().filter_desc(gpsCityCode).filter_type(1).build());
                    filterListener.onFilterSelect(filter);
                }
            }
        });

        // Both calls run last because they need the adapters and listeners set up above; the empty
        // code leaves only the province column shown.
        updateLocationText();
        setSelectPosition("");
    }

    private void loadCities(CityEntity entity) {
        // Hides the area column so areas from a previously chosen city are not shown beside a new
        // province's cities.
        areaList.setVisibility(GONE);
        cityList.setVisibility(VISIBLE);
        cityAdapter.clearItem();
        List<CityEntity> city = CityCache.getInstant().getCity(entity.citycode);
        cityAdapter.addItems(city);
    }

    /**
     * Unlike loadCities, this leaves the city column as it is and only replaces the area items.
     */
    private void loadAreas(CityEntity entity) {
        areaList.setVisibility(VISIBLE);
        areaAdapter.clearItem();
        List<CityEntity> area = CityCache.getInstant().getArea(entity.citycode);
        areaAdapter.addItems(area);
    }

    private void updateLocationText() {
        gpsCityCode = LocationManager.getInstance().getGPSCityCode();
        if (TextUtils.isEmpty(gpsCityCode)) {
            positionTextView.setText("定位需要开启定位权限");
            positionTextView.setTextColor(IMUIHelper.getColor(context, R.color.gray_c7));
        } else {
            // Shows the place name for the code, with its parts joined by a space, in the normal
            // text colour.
            String city = CityCache.getInstant().getPositionName(gpsCityCode, " ");
            positionTextView.setText(city);
            positionTextView.setTextColor(IMUIHelper.getColor(context, R.color.normal_color));
        }
    }

    public void setSelectPosition(String cityCode) {
        cityList.setVisibility(GONE);
        areaList.setVisibility(GONE);
        List<CityEntity> provice = CityCache.getInstant().getProvince();
        // The copy takes the extra leading entry and leaves the list returned by CityCache without
        // it. That entry shifts every province down one row, which the scroll loop handles by
        // searching this same list.
        List<CityEntity> provices = new ArrayList<>(provice);
        CityEntity allProvice = new CityEntity();
        allProvice.cityname = "全国";
        allProvice.citycode = "";
        provices.add(0, allProvice);
        provinceAdapter.clearItem();
        // All three selections are cleared before any new one is set, so a blank cityCode leaves
        // nothing selected.
        provinceAdapter.setSelect((CityEntity) null);
        cityAdapter.setSelect((CityEntity) null);
        areaAdapter.setSelect((CityEntity) null);
        provinceAdapter.addItems(provices);
        if (!TextUtils.isEmpty(cityCode)) {
            // The code is read by prefix: the first two characters name the province and the first
            // four name the city, so "123456" gives "12" and "1234". A non-empty code shorter than
            // four characters makes substring throw.
            String proviceCode = cityCode.substring(0, 2);
            CityEntity entry = CityCache.getInstant().getProvinceEntity(proviceCode);
            if (entry != null) {
                provinceAdapter.setSelect(entry);
                // Scans the same list given to the adapter, so the index matches the row position;
                // the loop does not stop at the first match.
                for (int i = 0; i < provices.size(); i++) {
                    CityEntity city = provices.get(i);
                    if (city.citycode.equals(proviceCode)) {
                        provinceList.smoothScrollToPosition(i);
                    }
                }
            }
            if (entry != null) {
                loadCities(entry);
            }
            //加载与选中的省市相关的城市数据
            List<CityEntity> cities = CityCache.getInstant().getCity(proviceCode);
            String areaCode = cityCode.substring(0, 4);
            CityEntity cityEntry = CityCache.getInstant().getCityEntity(proviceCode, areaCode);
            if (cityEntry != null) {
                cityAdapter.setSelect(cityEntry);
                for (int i = 0; i < cities.size(); i++) {
                    CityEntity city = cities.get(i);
                    if (city.citycode.equals(areaCode)) {
                        cityList.smoothScrollToPosition(i);
                    }
                }
            }

            if (cityEntry != null) {
                loadAreas(cityEntry);
            }
            List<CityEntity> areas = CityCache.getInstant().getArea(areaCode);
            // The full code is the area code, matched against the areas of the four-character city
            // prefix.
            String area = cityCode;
            CityEntity areaEntry = CityCache.getInstant().getAreaEntity(areaCode, area);
            if (areaEntry != null) {
                areaAdapter.setSelect(areaEntry);
                for (int i = 0; i < areas.size(); i++) {
                    CityEntity city = areas.get(i);
                    if (city.citycode.equals(area)) {
                        areaList.smoothScrollToPosition(i);
                    }
                }
            }
        }
    }

    @Override
    public void setOnFilterCallBack(FilterSelectListener listener) {
        this.filterListener = listener;
    }


}
