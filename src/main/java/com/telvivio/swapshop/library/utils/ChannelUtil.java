package com.telvivio.swapshop.library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel the app was built for. It is read once from the manifest
 * meta-data {@link #CHANNEL_KEY} and kept; without that entry the channel is
 * {@link #DEFAULT_CHANNEL}.
 */
public class ChannelUtil {

    public static final String CHANNEL_KEY = "UMENG_CHANNEL";
    public static final String DEFAULT_CHANNEL = "official";

    private static String channel;

    private ChannelUtil() {
    }

    public static synchronized String getChannel(Context context) {
        if (channel != null) {
            return channel;
        }
        String value = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object meta = metaData.get(CHANNEL_KEY);
                if (meta != null) {
                    value = String.valueOf(meta).trim();
                }
            }
        } catch (Exception e) {
            value = null;
        }
        channel = (value == null || value.isEmpty()) ? DEFAULT_CHANNEL : value;
        return channel;
    }
}
