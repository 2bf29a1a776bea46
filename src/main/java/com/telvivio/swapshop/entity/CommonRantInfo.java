/*
 * Wraps a rental product in one of three forms, plain, seckill or group buy, behind a single type.
 * Each constructor records the form in rantType, keeps the form's own protobuf object, and lifts
 * out the shared RantSpuInfo and the activity id, so callers can read product data the same way
 * for every form. getRantMinFee, getStartTime and getEndTime branch on rantType to read the
 * matching object's fields.
 */
package com.telvivio.swapshop.entity;

import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class CommonRantInfo {
    private RantSpuInfo rantSpuInfo;
    private RantSpuGroupBuyInfoV2 rantSpuGroupBuyInfoV2;
    private RantSpuSecKillInfo rantSkuSeckillInfo;

    public static final int RANT_TYPE_NORMAL = 1;
    public static final int RANT_TYPE_SECKILL = 2;
    public static final int RANT_TYPE_GROUP_BUY = 3;
    /**
     * Fixed by the chosen constructor; the seckill and group-buy fields stay null except for their
     * own type.
     */
    private int rantType;
    private int activityId; // 团购还是秒杀的活动id，普通为0

    public CommonRantInfo(RantSpuInfo rantSpuInfo) {
        super();
        this.rantType = RANT_TYPE_NORMAL;
        this.rantSpuInfo = rantSpuInfo;
        this.activityId = 0;
    }

    /**
     * Reads the argument at once, so a null argument throws NullPointerException; the product info
     * comes from the nested sec_kill_spu_info.
     */
    public CommonRantInfo(RantSpuSecKillInfo rantSpuSecKillInfo) {
        super();
        this.rantType = RANT_TYPE_SECKILL;
        this.rantSkuSeckillInfo = rantSpuSecKillInfo;
        this.rantSpuInfo = rantSpuSecKillInfo.sec_kill_spu_info;
        this.activityId = rantSpuSecKillInfo.sec_kill_id;
    }

    public CommonRantInfo(RantSpuGroupBuyInfoV2 rantSpuGroupBuyInfoV2) {
        super();
        this.rantType = RANT_TYPE_GROUP_BUY;
        this.rantSpuGroupBuyInfoV2 = rantSpuGroupBuyInfoV2;
        this.rantSpuInfo = rantSpuGroupBuyInfoV2.group_buy_spu_info;
        this.activityId = rantSpuGroupBuyInfoV2.group_buy_id;
    }

    public int getRantType() {
        return rantType;
    }

    public RantSpuInfo getRantSpuInfo() {
        return rantSpuInfo;
    }

    public RantSpuSecKillInfo getRantSkuSeckillInfo() {
        return rantSkuSeckillInfo;
    }

    public RantSpuGroupBuyInfoV2 getRantSpuGroupBuyInfoV2() {
        return rantSpuGroupBuyInfoV2;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getRantMinFee() {
        String priceInfo = "";
        if (rantType == RANT_TYPE_NORMAL) {
            // Plain products read the minimum-rent text from the SKU that
            // IMUIHelper.getRecommendSkuInfo returns for the product.
            priceInfo = IMUIHelper.getRecommendSkuInfo(rantSpuInfo).rant_sku_price_info.rant_sku_rent_price_min_des;
        } else if (rantType == RANT_TYPE_SECKILL) {
            priceInfo = rantSkuSeckillInfo.sec_kill_price_info.rant_sku_rent_price_min_des;
        } else if (rantType == RANT_TYPE_GROUP_BUY) {
            priceInfo = rantSpuGroupBuyInfoV2.group_buy_price_info.rant_sku_rent_price_min_des;
        }
        // Stays empty only when rantType is none of the three constants, which no constructor
        // produces.
        return priceInfo;
    }

    /**
     * Plain products get 0; the other two types pass their protobuf start time through unchanged.
     */
    public int getStartTime() {
        int startTime = 0;
        if (rantType == RANT_TYPE_SECKILL) {
            startTime = rantSkuSeckillInfo.sec_kill_start_time;
        } else if (rantType == RANT_TYPE_GROUP_BUY) {
            startTime = rantSpuGroupBuyInfoV2.group_buy_start_time;
        }
        return startTime;
    }

    public int getEndTime() {
        int endTime = 0;
        if (rantType == RANT_TYPE_SECKILL) {
            endTime = rantSkuSeckillInfo.sec_kill_end_time;
        } else if (rantType == RANT_TYPE_GROUP_BUY) {
            endTime = rantSpuGroupBuyInfoV2.group_buy_end_time;
        }
        return endTime;
    }
}
