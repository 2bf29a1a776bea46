/*
 * Loads the city list from a JSON file through TextUtils.getJson and publishes it to CityCache.
 * Each array element becomes a CityEntity. Entities are then split by level: provinces go into a
 * flat list, while cities and areas go into maps keyed by their parent code through
 * addEntityToMap. Nothing reaches the cache unless the whole array parses.
 */
package com.telvivio.swapshop.util;

import android.content.Context;

import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityJsonUtil {

    private static String cityFileName = "city.json";

    private static final int LEVEL_PROVINCE = 0x01;
    private static final int LEVEL_CITY = 0x02;
    private static final int LEVEL_AREA = 0x03;


    public static void initCity(Context context){

        List<CityEntity> provinces = new ArrayList<CityEntity>();
        Map<String, List<CityEntity>> citys = new HashMap<String, List<CityEntity>>();
        Map<String, List<CityEntity>> areas = new HashMap<String, List<CityEntity>>();

        // When getJson returns null, nothing is parsed and CityCache keeps whatever it held
        // before.
        String data = TextUtils.getJson(context,cityFileName);
        if (data != null) {
            try {
            try {
                List<CityEntity> cities = new ArrayList<CityEntity>();
                JSONArray array = new JSONArray(data);
                // Each element must have cityCode, cityName, cityLevel and preCity; a missing key
                // throws JSONException, which aborts the whole load and skips the cache setters.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    CityEntity cityEntity = new CityEntity();
                    cityEntity.citycode = object.getString("cityCode");
                    cityEntity.cityname = object.getString("cityName");
                    cityEntity.citylevel = object.getInt("cityLevel");
                    cityEntity.precity = object.getString("preCity");
                    cities.add(cityEntity);
                }
                for (CityEntity city : cities) {
                    // Levels other than 1, 2 and 3 are dropped without any log.
                    switch (city.citylevel) {
                        case LEVEL_PROVINCE:
                            provinces.add(city);
                            break;
                        case LEVEL_CITY:
                            addEntityToMap(city,citys);
                            break;
                        case LEVEL_AREA:
                            addEntityToMap(city,areas);
                            break;
                    }
                }

                // For citys and areas, size() counts parent groups, not individual entries.
                Log.i( "init city entity ok! province:" + provinces.size() + ";city :" + citys.size() + ";area : " + areas.size());
                CityCache.getInstant().setProvinces(provinces);
                CityCache.getInstant().setCitys(citys);
                CityCache.getInstant().setAreas(areas);
            } catch (JSONException e) {
                Log.e("read data error");
                e.printStackTrace();
            }
        }finally {

            }
        }
    }

    // 按上级城市编码分组
    private static void addEntityToMap(CityEntity entity, Map<String, List<CityEntity>> map){
        List<CityEntity> entities = null;
        // Example: two areas with preCity "A" arrive in turn; the first creates a new list under
        // "A", and the second is appended to that list.
        if(map.keySet().contains(entity.precity)){
            map.get(entity.precity).add(entity);
        }else {
            entities = new ArrayList<CityEntity>();
            entities.add(entity);
            map.put(entity.precity,entities);
        }
    }

    public static class CityEntity {

        public String citycode;
        public String cityname;
        public int citylevel;
        public String precity;
        /**
         * Parsing never sets this flag, so every loaded entity starts unselected.
         */
        public boolean select = false;

    }
}
