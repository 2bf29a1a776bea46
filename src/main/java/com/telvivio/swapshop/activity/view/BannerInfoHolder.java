/*
 * Renders one banner page for the convenientbanner carousel. createView makes one centre-cropped
 * ImageView, which the holder keeps. UpdateUI loads the banner icon into it and installs a click
 * handler. On a click, banner_type picks the screen to open and banner_content supplies its
 * argument.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.telvivio.swapshop.activity.EssayDetailActivity;
import com.telvivio.swapshop.activity.JumpToGoodsActivity;
import com.telvivio.swapshop.activity.LotteryActivity;
import com.telvivio.swapshop.activity.NewYearTaskActivity;
import com.telvivio.swapshop.activity.OrderDetailInfoActivity;
import com.telvivio.swapshop.activity.RantGoodsListActivity;
import com.telvivio.swapshop.activity.TopicDetailActivity;
import com.telvivio.swapshop.activity.WebViewActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * createView must run before UpdateUI, because UpdateUI uses the imageView field that createView
 * assigns.
 */
public class BannerInfoHolder implements Holder<BannerInfo> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(final Context context, int position, final BannerInfo info) {
        TTVollyImageManager.getInstant().displayChannelImageView(imageView, info.banner_icon, 0, true,false,0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every branch runs inside this try, so a banner_content value that is not numeric
                // makes Integer.valueOf or parseInt throw; the exception is logged and nothing
                // opens.
                try {
                    //1 外链 2商品 4订单 5话题 6随笔 8周租 9新年活动 10.幸运大转盘
                    if (CommonUtil.equal(info.banner_type, 1)) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("web_url",
                                info.banner_content);
                        intent.putExtra("web_title", "");
                        context.startActivity(intent);
                    } else if (CommonUtil.equal(info.banner_type, 2)) {
                        Intent intent = new Intent(context, JumpToGoodsActivity.class);
                        intent.putExtra("operation_goods_id", Integer.valueOf(info.banner_content));
                        context.startActivity(intent);
                    } else if (CommonUtil.equal(info.banner_type, 4)) {
                        // Type 4 sends its id under the same "operation_goods_id" key that type 2
                        // uses.
                        Intent intent = new Intent(context, OrderDetailInfoActivity.class);
                        intent.putExtra("operation_goods_id", Integer.valueOf(info.banner_content));
                        context.startActivity(intent);
                    } else if (CommonUtil.equal(info.banner_type, 5)) {
                        Intent intent = new Intent(context, TopicDetailActivity.class);
                        intent.putExtra("operation_id", Integer.valueOf(info.banner_content));
                        context.startActivity(intent);
                    } else if (CommonUtil.equal(info.banner_type, 6)) {
                        Intent intent = new Intent(context, EssayDetailActivity.class);
                        intent.putExtra("operation_id", Integer.valueOf(info.banner_content));
                        context.startActivity(intent);
                    }else if(CommonUtil.equal(info.banner_type, 7)){
                        Intent intent = new Intent(context, RantGoodsListActivity.class);
                        context.startActivity(intent);
                    } else if(CommonUtil.equal(info.banner_type, 8)){
                        // Type 8 parses banner_content as an id and hands it to IMUIHelper with
                        // the fixed arguments 1 and -1.
                        IMUIHelper.jumpToRantGoods(1, Integer.parseInt(info.banner_content),-1,context);
                    } else if(CommonUtil.equal(info.banner_type, 9)){
                        Intent intent = new Intent(context, NewYearTaskActivity.class);
                        context.startActivity(intent);
                    }else if (CommonUtil.equal(info.banner_type, 10)) {
                        // Type 10 opens the lottery screen only when IMUIHelper reports a login;
                        // otherwise the click does nothing here.
                        if(IMUIHelper.isLogin(context)) {
                            Intent intent = new Intent(context, LotteryActivity.class);
                            context.startActivity(intent);
                        }
                    }
                } catch (Exception ex) {
                    Log.e("banner item error " + ex.toString());
                }

            }
        });
    }

}
