/*
 * Holds the fixed string keys for cached home page and article channel data. The code that writes
 * each item and the code that reads it must use the same name.
 */
package com.telvivio.swapshop.config;

public class CacheKey
{
    /********************首页缓存常量 begin****************************/
    public static final String CACHE_KEY_HOME_PAGE_BANNER = "home_page_banner";
    public static final String CACHE_KEY_HOME_PAGE_RANT_CATEGORY = "home_page_rant_category";
    public static final String CACHE_KEY_HOME_PAGE_RANT = "home_page_rant";
    /********************首页缓存常量 end************************/

    /***********************文章缓存begin*******************************/
    /**
     * 文章栏目缓存(全部：已订阅+未订阅)
     */
    public static final String CACHE_KEY_ESSAY_CHANNEL_ALL = "essay_channel_all";

    /**
     * 文章栏目缓存(我的：已订阅)
     */
    public static final String CACHE_KEY_ESSAY_CHANNEL_ME = "essay_channel_me";

    /***********************文章缓存end*******************************/

}
