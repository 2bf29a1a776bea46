/*
 * Keeps one shared ACache behind a lazily created DiskCacheManager so callers can store and read
 * Serializable values by string key. An open method must run first to create the cache directory
 * and bind aCache. Until then, put does nothing and getAsSerializable returns null. Each later
 * successful open rebinds the cache for every user of the shared instance.
 */
package com.telvivio.swapshop.cache.utils;

import android.content.Context;
import android.text.TextUtils;

import com.telvivio.swapshop.cache.io.ACache;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.util.FileUtil;

import java.io.File;
import java.io.Serializable;

public class DiskCacheManager extends BaseCacheManager
{
    private static final int MAX_DISK_CACHE_SIZE = 1024 * 1024 * 10;

    private static final int DISK_CACHE_VERSION = 1;

    private static DiskCacheManager instance = null;
    private final String cacheDirName = "swapshop";

    private ACache aCache = null;

    public static DiskCacheManager getInstance()
    {
        // Double-checked locking: the inner check stops two threads that both saw null from each
        // creating an instance.
        if (instance == null)
        {
            synchronized (DiskCacheManager.class)
            {
                if(instance == null)
                    instance = new DiskCacheManager();
            }
        }
        return instance;
    }

    public DiskCacheManager()
    {
    }

    public void open(Context context)
    {
        // A null context leaves aCache unchanged, and exceptions are only logged, so a failed open
        // looks like a successful one to the caller.
        if(context != null)
        {
            try
            {
                File diskCacheDir = FileUtil.getDiskCacheDir(context, cacheDirName);
                if (!diskCacheDir.isFile())
                {
                    diskCacheDir.mkdir();
                }

                aCache = ACache.get(context);
            }
            catch (Exception e)
            {
                Log.e("mDiskLruCache is open faile");
                e.printStackTrace();
            }
        }

    }

    public void open(Context context, String cacheName)
    {
        if(context != null && !TextUtils.isEmpty(cacheName))
        {
            try
            {
                File diskCacheDir = FileUtil.getDiskCacheDir(context, cacheName);
                if (!diskCacheDir.isFile())
                {
                    diskCacheDir.mkdir();
                }

                aCache = ACache.get(context,cacheName);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }
    public void put(String key, Serializable serializable)
    {
        if(aCache != null && !TextUtils.isEmpty(key) && serializable != null)
            aCache.put(key, serializable);
    }

    public  <T> T getAsSerializable(String key)
    {
        // The cast is unchecked, so a stored value of another type fails with ClassCastException
        // where the caller assigns the result.
        return (aCache != null && !TextUtils.isEmpty(key)) ? (T)aCache.getAsObject(key) : null;
    }
}
