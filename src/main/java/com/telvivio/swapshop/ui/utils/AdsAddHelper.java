/*
 * Requests ads for every enabled ad-platform config and inserts each returned ad into the
 * home-page goods adapter. Only configs with status 1 and platform NAQU are used. Each one sends
 * its own request through SwapShopManager, using the adapter's ads id and the config's ad position
 * id. When a request succeeds with a non-null ADInfo, the ad is wrapped in a ShowAdsEntity and
 * added at the adapter position that matches the config's show_index. Ads are inserted in the
 * order their callbacks fire, so that order can differ from the order of the configs.
 */
package com.telvivio.swapshop.ui.utils;

import android.content.Context;

import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.ShowAdsEntity;
import com.telvivio.swapshop.protobuf.ADInfo;
import com.telvivio.swapshop.protobuf.AdsPlatform;
import com.telvivio.swapshop.protobuf.AdsPlatformConfig;
import com.telvivio.swapshop.ui.main.adapter.FirstPageGoodsRecycleViewAdapter;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class AdsAddHelper  {
    private Context context;

    public AdsAddHelper(Context context){
        this.context = context;
    }




    public void getAds(final List<AdsPlatformConfig> configs , final FirstPageGoodsRecycleViewAdapter adapter ,boolean publicAds){
        for (int i = 0 ;i < configs.size() ;i++){
            final AdsPlatformConfig config = configs.get(i);

            // Configs whose status is anything other than 1, including null, are skipped.
            if(!CommonUtil.equal(config.status ,1)){
                continue;
            }
            if (config.ads_platform == AdsPlatform.NAQU){
               // The final local config is captured by the callback, so each response is tagged
               // with its own platform and show_index even though the loop has moved on.
               SwapShopManager.getInstant().getAds(adapter.getAdsId() , config.ad_position_id, new SwapShopManager.SendPacketCallback() {
                    @Override
                    public void sendPackCallback(int errorCode, String message, Object obj) {
                        if (errorCode == ErrorCode.S_OK){
                            ADInfo adInfo = (ADInfo) obj;
                            if (adInfo != null){
                                ShowAdsEntity entity = new ShowAdsEntity();
                                entity.isShow = false;
                                entity.mADInfo = adInfo;
                                entity.mAdsPlatform = config.ads_platform;
                                // show_index is unboxed here, so it must be non-null. The adapter
                                // maps it from a count of goods to an actual item position before
                                // the insert.
                                int goodsIndex = adapter.getGoodsCntIndex(config.show_index.intValue());
                                adapter.addItem(entity ,goodsIndex);
                            }
                        }
                    }
                });
            }
        }

    }

}
