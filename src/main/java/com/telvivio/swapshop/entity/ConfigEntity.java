/*
 * Parses a JSON configuration string into tab, item, send-tab and banner settings, plus optional
 * resource download URLs. The constructor reads keys in a fixed order: version, tab_config,
 * item_config, tab_send_config, banner, then the two URLs. It uses org.json getters, which throw
 * JSONException when a key is absent or has the wrong type. That exception is caught and printed,
 * so parsing stops at the first bad entry and every later field keeps its default. Callers must
 * null-check the lists and nested configs rather than assume a complete object.
 */
package com.telvivio.swapshop.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigEntity {

    /**
     * Both URLs default to the empty string and stay that way when their key is absent, when
     * content is null, or when parsing fails before reaching them.
     */
    public String releaseResourseDownloadUrl = "";
    public String debugResoureDownloadUrl = "";
    /**
     * JSON key names; the same title, color and image keys are reused inside the tab, item and
     * send-tab objects.
     */
    private static String versionKey = "version";
    private static String tabConfigKey = "tab_config";
    private static String tabSendConfigKey = "tab_send_config";
    private static String itemConfigKey = "item_config";
    private static String titleKey = "title";
    private static String titleSelectColorKey = "title_select_color";
    private static String titleUnselectColorKey = "title_unselect_color";
    private static String selectImgMd5Key = "select_img_md5";
    private static String unselectImgMd5Key = "unselect_img_md5";
    private static String jumpClassNameKey = "jump_class_name";
    private static String jumpClassIntentKey = "jump_class_intent";
    private static String jumpClassIntentKeyName = "jump_class_intent_key";
    private static String jumpClassIntentValueKey = "jump_class_intent_value";
    private static String bannerKey = "banner";
    private static String bannerIsScrollKey = "banner_is_scroll";
    private static String bannerScrollTimeKey = "banner_scroll_time";

    private static String releaseResourseDownloadUrlKey = "release_resourse_download_url";
    private static String debugResourseDownloadUrlKey = "debug_resourse_download_url";

    /**
     * One entry of tab_config; each of the five fields is a required key in every array element.
     */
    public static class TabConfig {
        public String title;
        public int titleSelectColor;
        public int titleUnselectColor;
        public String tabSelectImgMd5;
        public String tabUnselectImgMd5;
    }

    /**
     * Read from the banner object; both are plain ints taken as given, with no range checks here.
     */
    public static class BannerConfig {
        public int isBannerScroll;
        public int bannerScrollTime;
    }

    public static class TabSendConfig {
        public String title;
        public int titleSelectColor;
        public int titleUnselectColor;
        public String tabSelectImgMd5;
    }

    public static class ItemConfig {
        public String title;
        public int titleSelectColor;
        public String tabSelectImgMd5;
        public String jumpClassName;

        /**
         * Built from each item's jump_class_intent array, which must be present even when empty;
         * order follows the array.
         */
        public List<JumpClassIntent> intents;

        public static class JumpClassIntent {
            public String key;
            public String value;
        }
    }

    public List<TabConfig> tabConfigs;
    public List<ItemConfig> itemConfigs;
    public TabSendConfig tabSendConfig;
    public BannerConfig bannerConfig;
    /**
     * Read first, so a config with a bad version leaves every other field unset.
     */
    public int configVersion;

    public ConfigEntity(String content) {
        try {
            // Null content skips parsing entirely: lists and configs stay null and the URLs stay
            // empty.
            if (content != null) {
                JSONObject jsonObject = new JSONObject(content);
                configVersion = jsonObject.getInt(versionKey);
                JSONArray tabConfigArray = jsonObject
                        .getJSONArray(tabConfigKey);
                // Each list is assigned before its loop, so a failure mid-array leaves it holding
                // only the earlier elements; for example, a bad third tab gives a list of two.
                tabConfigs = new ArrayList<TabConfig>();
                for (int i = 0; i < tabConfigArray.length(); i++) {
                    JSONObject object = tabConfigArray.getJSONObject(i);
                    TabConfig config = new TabConfig();
                    config.title = object.getString(titleKey);
                    config.titleSelectColor = object
                            .getInt(titleSelectColorKey);
                    config.titleUnselectColor = object
                            .getInt(titleUnselectColorKey);
                    config.tabSelectImgMd5 = object.getString(selectImgMd5Key);
                    config.tabUnselectImgMd5 = object
                            .getString(unselectImgMd5Key);
                    tabConfigs.add(config);
                }

                itemConfigs = new ArrayList<ConfigEntity.ItemConfig>();
                JSONArray itemConfigArray = jsonObject
                        .getJSONArray(itemConfigKey);
                for (int i = 0; i < itemConfigArray.length(); i++) {
                    JSONObject object = itemConfigArray.getJSONObject(i);
                    ItemConfig config = new ItemConfig();
                    config.title = object.getString(titleKey);
                    config.titleSelectColor = object
                            .getInt(titleSelectColorKey);
                    config.tabSelectImgMd5 = object.getString(selectImgMd5Key);
                    config.jumpClassName = object.getString(jumpClassNameKey);
                    // A new list for each item keeps intents from leaking between items.
                    config.intents = new ArrayList<ConfigEntity.ItemConfig.JumpClassIntent>();
                    JSONArray intentArray = object
                            .getJSONArray(jumpClassIntentKey);
                    for (int j = 0; j < intentArray.length(); j++) {
                        JSONObject intentObject = intentArray.getJSONObject(j);
                        ItemConfig.JumpClassIntent intent = new ItemConfig.JumpClassIntent();
                        intent.key = intentObject.getString(jumpClassIntentKeyName);
                        intent.value = intentObject.getString(jumpClassIntentValueKey);
                        config.intents.add(intent);
                    }
                    itemConfigs.add(config);
                }

                JSONObject tabSendObject = jsonObject
                        .getJSONObject(tabSendConfigKey);
                tabSendConfig = new TabSendConfig();
                tabSendConfig.title = tabSendObject.getString(titleKey);
                tabSendConfig.titleSelectColor = tabSendObject
                        .getInt(titleSelectColorKey);
                tabSendConfig.titleUnselectColor = tabSendObject
                        .getInt(titleUnselectColorKey);
                tabSendConfig.tabSelectImgMd5 = tabSendObject
                        .getString(selectImgMd5Key);

                // Created before the banner object is fetched, so a missing banner key still
                // leaves a non-null BannerConfig with both ints at 0.
                bannerConfig = new BannerConfig();
                JSONObject bannerObject = jsonObject.getJSONObject(bannerKey);
                bannerConfig.isBannerScroll = bannerObject
                        .getInt(bannerIsScrollKey);
                bannerConfig.bannerScrollTime = bannerObject
                        .getInt(bannerScrollTimeKey);
                // The URLs are the only optional keys; has() is checked first so their absence
                // does not abort parsing.
                if (jsonObject.has(debugResourseDownloadUrlKey)) {
                    this.debugResoureDownloadUrl = jsonObject
                            .getString(debugResourseDownloadUrlKey);
                }
                if (jsonObject.has(releaseResourseDownloadUrlKey)) {
                    this.releaseResourseDownloadUrl = jsonObject
                            .getString(releaseResourseDownloadUrlKey);
                }
            }
        } catch (JSONException e) {
            // Catching the error keeps construction from throwing; the object is returned partly
            // filled.
            e.printStackTrace();
        }
    }
}
