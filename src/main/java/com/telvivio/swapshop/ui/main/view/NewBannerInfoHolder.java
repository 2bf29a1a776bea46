/*
 * Binds one banner entry to a page of the banner widget. createView builds a centre-cropped
 * ImageView and keeps it in a field. UpdateUI then loads the entry's icon into that same view and
 * makes a tap follow the entry's content through the router. createView must run before UpdateUI,
 * because UpdateUI uses the stored view.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.Holder;
import com.telvivio.swapshop.protobuf.BannerInfoV2;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class NewBannerInfoHolder implements Holder<BannerInfoV2> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(final Context context, int position, final BannerInfoV2 bannerInfo) {
        ImageLoadManager.getInstant().displayChannelImageView(context,imageView, bannerInfo.banner_icon,0,true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                        IMUIHelper.jumpRouter(bannerInfo.banner_content, context);
                } catch (Exception e) {
                    Log.e("banner item error " + e.toString());
                }
            }
        });
    }
}
