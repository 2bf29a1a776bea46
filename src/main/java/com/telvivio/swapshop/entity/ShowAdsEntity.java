package com.telvivio.swapshop.entity;

import com.telvivio.swapshop.protobuf.ADInfo;
import com.telvivio.swapshop.protobuf.AdsPlatform;

/**
 * An ad placed among the home page goods, with the platform that served it. isShow records
 * whether its display has already been reported.
 */
public class ShowAdsEntity {

    public ADInfo mADInfo;

    public AdsPlatform mAdsPlatform;

    public boolean isShow;
}
