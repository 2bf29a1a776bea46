/*
 * Persists Serializable values on disk, one file per key under a cache directory, and reads them
 * back. get resolves the directory through FileUtil and hands out one shared ACache per absolute
 * path, so put and getAsObject on the same directory lock the same object within this process.
 * Values are written with Java serialization and read back with ObjectInputStream; failures are
 * logged, never thrown.
 */
package com.telvivio.swapshop.cache.io;

import android.content.Context;

import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A small disk cache: each value is serialized into its own file in one cache directory, named
 * after the key. One instance is kept per directory.
 */
public class ACache {

    private static final String DEFAULT_NAME = "ACache";

    /**
     * Keyed by absolute directory path and guarded by synchronized (instances).
     */
    private static final Map<String, ACache> instances = new HashMap<String, ACache>();

    private final File cacheDir;

    public static ACache get(Context context) {
        return get(context, DEFAULT_NAME);
    }

    public static ACache get(Context context, String cacheName) {
        File dir = FileUtil.getDiskCacheDir(context, cacheName);
        synchronized (instances) {
            ACache cache = instances.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                instances.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    private ACache(File cacheDir) {
        // A failed mkdirs is only logged; later puts then fail to open their file and are logged
        // in turn.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Log.e("ACache can't make dirs in " + cacheDir.getAbsolutePath());
        }
        this.cacheDir = cacheDir;
    }

    /**
     * Stores value under key, replacing what was there.
     */
    public synchronized void put(String key, Serializable value) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(newFile(key)));
            out.writeObject(value);
            out.flush();
        } catch (IOException e) {
            Log.e("ACache put " + key + " error:" + e.toString());
        } finally {
            close(out);
        }
    }

    /**
     * The value stored under key, or null when there is none or it cannot be read back.
     */
    public synchronized Object getAsObject(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        FileInputStream fileIn = null;
        try {
            fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn);
            // Returns the stored object as is; the caller casts it to the type it put.
            return in.readObject();
        } catch (Exception e) {
            Log.e("ACache get " + key + " error:" + e.toString());
            return null;
        } finally {
            close(in);
            close(fileIn);
        }
    }


    private File newFile(String key) {
        // The file name is the decimal hashCode of the key, so keys with equal hashes share a
        // file: "Aa" and "BB" both hash to 2112, and the later put overwrites the earlier. A null
        // key throws NullPointerException.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }
}
