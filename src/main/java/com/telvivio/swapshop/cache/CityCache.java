/*
 * Holds a three-level region tree (provinces, cities keyed by province code, areas keyed by city
 * code) and turns region codes into display names or names back into an area code. initData starts
 * a background load through CityJsonUtil.initCity whenever any of the three collections is empty,
 * and the setters swap in the loaded collections. Lookups take the parent keys from prefixes of
 * one code: the first 2 characters name the province, the first 4 the city and the first 6 the
 * area. Before data arrives, name lookups return "" and list getters return empty lists.
 */
package com.telvivio.swapshop.cache;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.util.CityJsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述:管理城市数据
 */
public class CityCache {
    /**
     * Lazily created by getInstant and shared by every caller, so the setters affect all users.
     */
    private static CityCache instance;
    /** 省级城市数据 */
    private List<CityJsonUtil.CityEntity> provinces;
    /** 市级城市数据 */
    private Map<String, List<CityJsonUtil.CityEntity>> cities;
    /** 区级城市数据 */
    private Map<String, List<CityJsonUtil.CityEntity>> areas;

    /**
     * Starts with empty collections so lookups work before loading and initData's isEmpty test
     * sees that data is missing.
     */
    private CityCache() {
        provinces = new ArrayList<CityJsonUtil.CityEntity>();
        cities = new HashMap<String, List<CityJsonUtil.CityEntity>>();
        areas = new HashMap<String, List<CityJsonUtil.CityEntity>>();
    }

    public static CityCache getInstant() {
        if (instance == null) {
            instance = new CityCache();
        }
        return instance;
    }

    /**
     * Starts a load when any one level is still empty; once all three hold data, calls do nothing.
     */
    public void initData(Context context) {
        if (provinces.isEmpty() || cities.isEmpty() || areas.isEmpty()) {
            // The argument 0 is ignored by doInBackground.
            new CityLoadTask(context).execute(0);
        }
    }

    /**
     * Runs CityJsonUtil.initCity off the main thread and keeps the Context for it.
     */
    private class CityLoadTask extends AsyncTask<Integer, Integer, Integer>
    {
        private Context mContext;

        public CityLoadTask(Context context)
        {
            mContext = context;
        }

        @Override
        protected Integer doInBackground(Integer... integers) {
            CityJsonUtil.initCity(mContext);
            // Returns null and has no completion callback, so callers can't tell from here when
            // the data is ready.
            return null;
        }

    }

    /**
     * 获取全部省级城市
     */
    public List<CityJsonUtil.CityEntity> getProvince() {
        // Only logs; the same list is returned even when it is empty.
        if (provinces== null || provinces.isEmpty()) {
            Log.e("error getProvince : province is empty");
        }
        return provinces;
    }

    /**
     * 获取指定省级城市下的全部市级城市
     *
     * @param code 省级城市code
     */
    public List<CityJsonUtil.CityEntity> getCity(String code) {
        List<CityJsonUtil.CityEntity> cityEntityList = cities.get(code);
        // Copies matches into a new list, so callers get an empty list rather than null and can
        // change the result without touching the cache.
        List<CityJsonUtil.CityEntity> cityEntities = new ArrayList<>();
        if (cityEntityList == null || cityEntityList.isEmpty()){
            Log.e("error cityCode getCity :" + code);
        } else {
            for (CityJsonUtil.CityEntity cityEntity : cityEntityList) {
                cityEntities.add(cityEntity);
            }
        }
        return cityEntities;
    }

    /**
     * 获取指定市级城市下的全部区级城市
     *
     * @param code 市级城市code
     */
    public List<CityJsonUtil.CityEntity> getArea(String code) {
        List<CityJsonUtil.CityEntity> areaEntityList = areas.get(code);
        // Same copy-and-never-null rule as getCity, but keyed by the 4-character city code.
        List<CityJsonUtil.CityEntity> areaEntities = new ArrayList<>();
        if (areaEntityList == null || areaEntityList.isEmpty()){
            Log.e("error cityCode getArea :" + code);
        } else {
            for (CityJsonUtil.CityEntity areaEntity : areaEntityList) {
                areaEntities.add(areaEntity);
            }
        }
        return areaEntities;
    }

    /**
     * 通过code获取城市名
     * @param cityCode 城市code
     * @param split 分隔符
     */
    public String getPositionName(String cityCode, String split) {
        // Codes shorter than 2 characters have no province prefix, so the result is "".
        if (cityCode == null || cityCode.isEmpty() || cityCode.length() < 2) {
            return "";
        }
        // 省
        String prefix = cityCode.substring(0, 2);
        // Example: "123456" looks up province "12", then city "1234" under "12", then area
        // "123456" under "1234"; the parts join as province+split+city+split+area.
        String provinceInfo = getProvinceName(prefix);
        // If the city isn't found, the area part is skipped too and only the province name is
        // returned, even for a 6-character code.
        if (cityCode.length() >= 4) { // 省+市
            prefix = cityCode.substring(0, 4);
            String cityInfo = getCityName(cityCode.substring(0, 2), prefix);
            if (!cityInfo.isEmpty()) {
                if (cityCode.length() < 6) {
                    return provinceInfo + split + cityInfo;
                }
                // 省+市+县
                prefix = cityCode.substring(0, 6);
                // Area lists are keyed by the 4-character city prefix, not by the full code.
                String area = getAreaName(prefix.substring(0, 4), prefix);
                if (area.isEmpty()) {
                    return provinceInfo + split + cityInfo;
                }
                return provinceInfo + split + cityInfo + split + area;
            }
        }
        // Can be "" when no province matches the 2-character prefix.
        return provinceInfo;
    }

    /**
     * 通过code获取省名
     * @param code 城市code
     */
    private String getProvinceName(String code) {
        // Linear scan; the first province whose code equals the argument wins.
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).citycode.equals(code)) {
                return provinces.get(i).cityname;
            }
        }
        return "";
    }

    /**
     * Returns null when no match is found, while the name lookups return "".
     */
    public CityJsonUtil.CityEntity getProvinceEntity(String provinceCode) {

        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).citycode.equals(provinceCode)) {
                return provinces.get(i);
            }
        }
        return null;
    }
    /**
     * 通过code获取市名(需要先获取省名)
     * @param provinceCode 省code
     * @param cityCode 市code
     */
    private String getCityName(String provinceCode, String cityCode) {
        // A province with no city list, or an unknown one, yields "" rather than null.
        List<CityJsonUtil.CityEntity> cityEntities = cities.get(provinceCode);
        if (cityEntities == null) {
            return "";
        }
        for (int i = 0; i < cityEntities.size(); i++) {
            if (cityEntities.get(i).citycode.equals(cityCode)) {
                return cityEntities.get(i).cityname;
            }
        }
        return "";
    }

    /**
     * 根据 省 市的code值获取  市的实体
     * @param provinceCode
     * @param cityCode
     */
    public CityJsonUtil.CityEntity getCityEntity(String provinceCode, String cityCode) {
        // Same search as getCityName, but returns the entity, or null when the province or city is
        // missing.
        List<CityJsonUtil.CityEntity> cityEntities = cities.get(provinceCode);
        if (cityEntities == null) {
            return null;
        }
        for (int i = 0; i < cityEntities.size(); i++) {
            if (cityEntities.get(i).citycode.equals(cityCode)) {
                return cityEntities.get(i);
            }
        }
        return null;
    }

    /**
     * 根据 市 县的code值获取  县的实体
     * @param cityCode
     * @param areaCode
     */
    public CityJsonUtil.CityEntity getAreaEntity(String cityCode, String areaCode) {
        // Looks in the areas of the given city only; null when either code is unknown.
        List<CityJsonUtil.CityEntity> areaEntities = areas.get(cityCode);
        if (areaEntities == null) {
            return null;
        }
        for (int i = 0; i < areaEntities.size(); i++) {
            if (areaEntities.get(i).citycode.equals(areaCode)) {
                return areaEntities.get(i);
            }
        }
        return null;
    }

    /**
     * 通过code获取区名(需要先获取省名,市名)
     * @param cityCode 市code
     * @param areaCode 区code
     */
    private String getAreaName(String cityCode, String areaCode) {
        // Returns "" when the city has no area list or no entry with the exact area code.
        List<CityJsonUtil.CityEntity> areaEntities = areas.get(cityCode);
        if (areaEntities == null) {
            return "";
        }
        for (int i = 0; i < areaEntities.size(); i++) {
            if (areaEntities.get(i).citycode.equals(areaCode)) {
                return areaEntities.get(i).cityname;
            }
        }
        return "";
    }

    /**
     * Maps province, city and area names to an area code, not a city code; all three names are
     * required. Matching is by prefix: an input such as "NameX" matches a stored name "Name".
     */
    public String getCityCode(String provincename, String cityname, String areaName) {
        String areaCode = "";
        try {
            if (provincename == null || TextUtils.isEmpty(provincename)) {
                return "";
            }
            if (cityname == null || TextUtils.isEmpty(cityname)) {
                return "";
            }
            if (areaName == null || TextUtils.isEmpty(areaName)) {
                return "";
            }
            // 取最后一个名称匹配的省
            int provinceIndex = -1;
            // The loop doesn't stop at the first hit, so when several stored names prefix the
            // input, the one latest in the list wins.
            for (int i = 0; i < provinces.size(); i++) {
                if (provincename.startsWith(provinces.get(i).cityname)) {
                    provinceIndex = i;
                }
            }
            if (provinceIndex == -1) {
                return "";
            }
            List<CityJsonUtil.CityEntity> cityEntities = cities.get(provinces.get(provinceIndex).citycode);
            if (cityEntities == null) {
                return "";
            }

            // 取最后一个名称匹配的市
            int cityIndex = -1;
            // Same last-match rule; cityIndex stays -1 when no city name prefixes the input.
            for (int i = 0; i < cityEntities.size(); i++) {
                if (cityname.startsWith(cityEntities.get(i).cityname)) {
                    cityIndex = i;
                }
            }

            List<CityJsonUtil.CityEntity> areaEntities;
            // The chosen city may have no area list, in which case the null check below returns
            // "".
            if (cityIndex != -1) {
                areaEntities = areas.get(cityEntities.get(cityIndex).citycode);
            } else {
                // 直辖市: 在其下全部区中查找
                if (!provincename.startsWith("北京") && !provincename.startsWith("上海") && !provincename.startsWith("天津") && !provincename.startsWith("重庆")) {
                    // A city miss is allowed only for the four municipality prefixes; any other
                    // province fails here.
                    return "";
                }
                // Pools the areas of every city under the province, so an area can be found
                // without knowing its city.
                areaEntities = new ArrayList<>();
                for (int i = 0; i < cityEntities.size(); i++) {
                    List<CityJsonUtil.CityEntity> cityAreas = areas.get(cityEntities.get(i).citycode);
                    if (cityAreas != null) {
                        areaEntities.addAll(cityAreas);
                    }
                }
            }

            if (areaEntities == null) {
                return "";
            }

            // Unlike the province and city loops, this returns the first prefix match.
            for (int i = 0; i < areaEntities.size(); i++) {
                if (areaName.startsWith(areaEntities.get(i).cityname)) {
                    return areaEntities.get(i).citycode;
                }
            }
            return "";
        } catch (Exception e) {
        }

        // Reached only when an exception skipped the returns above, giving "".
        return areaCode;
    }




    /**
     * 获取区块链商品显示的位置: 直辖市显示省名，其他显示市名(查不到市时显示省名)
     * @param code
     */
    public String getBlockchainGoodsShowPosition(String code) {
        // Example: for a 4+ character code, a municipality returns its province name; otherwise it
        // returns the city name for the 4-character prefix, falling back to the province name.
        if (code == null || code.isEmpty() || code.length() < 2) {
            return "";
        }
        // 省
        String prefix = code.substring(0, 2);
        String provinceInfo = getProvinceName(prefix);
        if (code.length() >= 4) { // 省+市
            // The municipality check runs only for codes of 4+ characters; a 2-character code
            // returns the province name directly.
            if (provinceInfo.startsWith("北京") || provinceInfo.startsWith("上海") || provinceInfo.startsWith("天津") || provinceInfo.startsWith("重庆")) {
                return provinceInfo;
            }
            prefix = code.substring(0, 4);
            String cityInfo = getCityName(code.substring(0, 2), prefix);
            if (!cityInfo.isEmpty()) {
                return cityInfo;
            }
        }
        return provinceInfo;
    }

    /**
     * 获取个人信息显示的位置: 省+分隔符+市，直辖市只显示省名
     * @param code
     * @param split
     */
    public String getUserInfoPosition(String code, String split) {
        // Same prefix rules as getPositionName, but it stops at the city level and ignores any
        // area digits.
        if (code == null || code.isEmpty() || code.length() < 2) {
            return "";
        }
        // 省
        String prefix = code.substring(0, 2);
        String provinceInfo = getProvinceName(prefix);
        if (code.length() >= 4) { // 省+市
            // Municipalities show only the province name, even when a city entry exists.
            if (provinceInfo.startsWith("北京") || provinceInfo.startsWith("上海") || provinceInfo.startsWith("天津") || provinceInfo.startsWith("重庆")) {
                return provinceInfo;
            }
            prefix = code.substring(0, 4);
            String cityInfo = getCityName(code.substring(0, 2), prefix);
            if (!cityInfo.isEmpty()) {
                return provinceInfo + split + cityInfo;
            }
        }
        return provinceInfo;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show up in every
     * lookup.
     */
    public void setProvinces(List<CityJsonUtil.CityEntity> provinces) {
        this.provinces = provinces;
    }

    public void setCitys(Map<String, List<CityJsonUtil.CityEntity>> citys) {
        this.cities = citys;
    }

    public void setAreas(Map<String, List<CityJsonUtil.CityEntity>> areas) {
        this.areas = areas;
    }

}
