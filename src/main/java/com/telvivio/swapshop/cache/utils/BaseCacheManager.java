package com.telvivio.swapshop.cache.utils;

import java.io.Serializable;

/**
 * What a cache manager offers: values stored under a key and read back under the same key.
 */
public abstract class BaseCacheManager
{
    public abstract void put(String key, Serializable serializable);

    /**
     * The value stored under key, or null when there is none.
     */
    public abstract <T> T getAsSerializable(String key);
}
