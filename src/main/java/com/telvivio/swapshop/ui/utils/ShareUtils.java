/*
 * Builds Umeng share actions that carry a mini-program card, one for a goods listing and one for a
 * rant SKU whose link, icon, title and description come from server-supplied ShareUrlInfo. Each
 * method fills a UMMin with a web URL, thumbnail, title, description, in-app page path and
 * mini-program id, then wraps it in a ShareAction tied to the given activity.
 */
package com.telvivio.swapshop.ui.utils;

import android.app.Activity;

import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.ShareUrlInfo;
import com.telvivio.swapshop.util.FileUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

public class ShareUtils {

    public static ShareAction getGoodsMinShareInfo(Activity activity, GoodsCommonInfo goodsinfo) {
        UMMin umMin = new UMMin("http://www.goods-share.example/goods/" + goodsinfo.goods_id);
        // Needs at least one goods image and a non-null owner_info; an empty image list makes
        // get(0) throw IndexOutOfBoundsException.
        umMin.setThumb(new UMImage(activity, FileUtil.getRealGoodsUrl(goodsinfo.goods_images.get(0), goodsinfo.owner_info.uid)));
        String userName = "拿趣";
        umMin.setTitle(userName);
        umMin.setDescription(goodsinfo.goods_desc);
        // The page path passes only the goods id as a query parameter.
        umMin.setPath("/xianzhi/detail?goodsId=" + goodsinfo.goods_id);
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        return new ShareAction(activity).withMedia(umMin);

    }

    public static ShareAction getRantGoodsShareInfo(Activity activity, ShareUrlInfo shareUrlInfo, CommonRantInfo commonRantInfo) {
        UMMin umMin = new UMMin(shareUrlInfo.share_url);
        umMin.setThumb(new UMImage(activity, shareUrlInfo.share_icon));
        String title = shareUrlInfo.share_title;
        umMin.setTitle(title);
        umMin.setDescription(shareUrlInfo.share_desc);
        // The sku id, activity id and rant type are concatenated as raw query values, with no URL
        // encoding.
        umMin.setPath("/detail/detail?rantSkuId=" + commonRantInfo.getRantSpuInfo().rant_sku_id + "&activeId=" +
                commonRantInfo.getActivityId() + "&queryType=" + commonRantInfo.getRantType());
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        return new ShareAction(activity).withMedia(umMin);
    }
}
