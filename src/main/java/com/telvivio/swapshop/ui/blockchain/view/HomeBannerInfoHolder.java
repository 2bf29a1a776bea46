/*
 * Binds one BannerInfoV2 to an image page of the ConvenientBanner. createView builds a rounded,
 * centre-cropped image once and keeps it in a field. UpdateUI needs that view: it loads the banner
 * icon into it and makes a tap open banner_content through IMUIHelper.jumpRouter.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.Holder;
import com.telvivio.swapshop.protobuf.BannerInfoV2;
import com.telvivio.swapshop.ui.main.view.RoundImageView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class HomeBannerInfoHolder implements Holder<BannerInfoV2> {
    private RoundImageView bannerImage;

    @Override
    public View createView(Context context) {
        bannerImage = new RoundImageView(context);
        bannerImage.setType(1);
        bannerImage.setBorderRadius(5);
        bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return bannerImage;
    }

    @Override
    public void UpdateUI(final Context context, int position, final BannerInfoV2 bannerItemData) {
        ImageLoadManager.getInstant().displayChannelImageView(context, bannerImage, bannerItemData.banner_icon, 0, true);
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exception from routing banner_content is logged and not passed out of the
                // click handler.
                try {
                    IMUIHelper.jumpRouter(bannerItemData.banner_content,context);
                } catch (Exception e) {
                    Log.e("banner item error " + e.toString());
                }
            }
        });

    }
}
