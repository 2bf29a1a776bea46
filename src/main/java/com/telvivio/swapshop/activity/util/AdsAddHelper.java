/*
 * Requests ads for each enabled ad platform config and inserts them into the first-page goods
 * adapter. It walks the config list, and each config whose status equals 1 and whose platform is
 * NAQU starts an asynchronous getAds call through the TTSwapShopManager singleton, using the
 * adapter's ads id and the config's position id. A successful callback adds a new ShowAdsEntity to
 * the same adapter at a position derived from the config's show_index. ALLDK configs start no
 * request.
 */
package com.telvivio.swapshop.activity.util;

import android.content.Context;

import com.telvivio.swapshop.activity.adapter.FirstPageGoodsRecycleViewAdapter;
import com.telvivio.swapshop.entity.ShowAdsEntity;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.ADInfo;
import com.telvivio.swapshop.protobuf.AdsPlatform;
import com.telvivio.swapshop.protobuf.AdsPlatformConfig;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class AdsAddHelper
{
    private Context context;
    public AdsAddHelper(Context context)
    {
        this.context = context;
    }
    public void getAds(List<AdsPlatformConfig> adsPlatformConfigs, final FirstPageGoodsRecycleViewAdapter adapter,boolean refresh)
    {
        for(int i=0;i < adsPlatformConfigs.size();i++){
            // Declared final so the anonymous callback can read its platform and show_index after
            // the loop has moved on.
            final AdsPlatformConfig config = adsPlatformConfigs.get(i);
            if(CommonUtil.equal(config.status,1)){
                if(config.ads_platform == AdsPlatform.ALLDK){

                }
                else if(config.ads_platform == AdsPlatform.NAQU){
                    TTSwapShopManager.getInstant().getAds(adapter.getAdsId(),  config.ad_position_id, new
                            TTSwapShopManager.SendPacketCallback()
                            {
                                @Override
                                public void sendPackCallback(int seq, String sid, Object ex)
                                {
                                    // Only a zero seq is treated as success, and only then is the
                                    // result object cast to ADInfo.
                                    if (seq == 0)
                                    {
                                        ADInfo ads = (ADInfo) ex;
                                        if(ads != null){
                                            ShowAdsEntity entity = new ShowAdsEntity();
                                            entity.isShow = false;
                                            entity.mADInfo =ads;
                                            entity.mAdsPlatform = config.ads_platform;
                                            // show_index is turned into a list position by the
                                            // adapter's goods-count mapping, so the ad lands
                                            // relative to the goods already shown when the
                                            // response arrives.
                                            adapter.addItem(entity,adapter.getGoodsCntIndex(config.show_index.intValue()));
                                        }
                                    }
                                }
                            });
                }
            }
        }
    }
}
