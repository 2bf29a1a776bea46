/*
 * Binds one banner entry to an image view for a carousel. createView builds a single
 * center-cropped ImageView, and UpdateUI loads the banner icon into it and installs a click
 * handler. On click, banner_type picks a destination and banner_content supplies its URL or id,
 * which is passed through an explicit Intent or a router URI.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.convenientbanner.holder.Holder;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.ui.main.LotteryActivity;
import com.telvivio.swapshop.ui.main.NewYearTaskActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.rant.RantGoodsListActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

public class BannerInfoHolder implements Holder<BannerInfo> {
    /**
     * Set by createView and reused by UpdateUI, so createView must run before UpdateUI on the same
     * holder.
     */
    private ImageView imageView;
    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(final Context context, int position, final BannerInfo info) {

        ImageLoadManager.getInstant().displayChannelImageView(context, imageView, info.banner_icon, 0, true);

        // Each UpdateUI call replaces the listener, so a click always acts on the most recently
        // bound info and context.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // banner_content is used differently per type: as a web URL for 1, as an id
                    // appended to a router URI for 2, 4, 5 and 6, and parsed as an int for 8.
                    // Types 7 and 9 ignore it, and any unmatched type, such as 3, does nothing.
                    if (CommonUtil.equal(info.banner_type, 1)) {
                        //url
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("web_url", info.banner_content);
                        intent.putExtra("web_title", "");
                        context.startActivity(intent);
                    } else if(CommonUtil.equal(info.banner_type, 2)) {
                        Router.build("swapshop://platformapi/swapshopGoods?goodsId=" + info.banner_content).go(context);
                    } else if(CommonUtil.equal(info.banner_type, 4)) {
                        Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + info.banner_content).go(context);
                    } else if(CommonUtil.equal(info.banner_type, 5)) {
                        Router.build("swapshop://platformapi/topicInfo?topicId=" + info.banner_content).go(context);
                    } else if(CommonUtil.equal(info.banner_type, 6)) {
                        Router.build("swapshop://platformapi/essayDetail?essayId=" + info.banner_content).go(context);
                    } else if(CommonUtil.equal(info.banner_type, 7)) {
                        Intent intent = new Intent(context, RantGoodsListActivity.class);
                        context.startActivity(intent);
                    } else if(CommonUtil.equal(info.banner_type, 8)) {
                        // Integer.parseInt throws NumberFormatException for non-numeric content,
                        // and the catch below handles it.
                        IMUIHelper.jumpToRantGoods(1, Integer.parseInt(info.banner_content), -1, context);
                    } else if(CommonUtil.equal(info.banner_type, 9)) {
                        Intent intent = new Intent(context, NewYearTaskActivity.class);
                        context.startActivity(intent);
                    } else if(CommonUtil.equal(info.banner_type, 10)) {
                        // When the user is not logged in, a type 10 click does nothing.
                        if(IMUIHelper.isLogin(context)) {
                            Intent intent = new Intent(context, LotteryActivity.class);
                            context.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while dispatching is logged and swallowed, so a
                    // malformed banner does not end the click with a crash.
                    Log.e("banner item error "+ e.toString());
                }
            }
        });
    }
}
