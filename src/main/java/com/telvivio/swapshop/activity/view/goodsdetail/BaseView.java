/*
 * Abstract base for the goods-detail panels. setGoodsInfo stores the goods record, the host
 * activity and the UI handler, and builds the image URL list. Subclasses inflate their layout in
 * initView and redraw from that stored state in update, so setGoodsInfo has to run before update
 * shows anything.
 */
package com.telvivio.swapshop.activity.view.goodsdetail;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.protobuf.GoodsInfo;

import java.util.ArrayList;

public abstract class BaseView extends LinearLayout {
    protected GoodsInfo goodsInfo;
    protected ArrayList<String> imageUrls;
    protected Handler uiHandler;
    protected BaseActivity activity;

    public BaseView(Context context) {
        super(context);
    }


    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGoodsInfo(GoodsInfo goodsInfo, BaseActivity context, Handler uiHandler) {
        this.goodsInfo = goodsInfo;
        this.activity = context;
        this.uiHandler = uiHandler;
        // A new list is made on each call, so calling again replaces the earlier URLs instead of
        // adding to them. With null goods or no images the list stays empty.
        imageUrls = new ArrayList<>();
        if (goodsInfo != null && goodsInfo.goods_simple_info != null && goodsInfo.goods_simple_info.images != null) {
            for (String url : goodsInfo.goods_simple_info.images) {
               // Each image entry is passed with the owner's uid to IMUIHelper.getRealGoodsUrl,
               // and the results keep the original image order.
               String realGoodsUrl =  IMUIHelper.getRealGoodsUrl(url, this.goodsInfo.owner_info.uid);
                imageUrls.add(realGoodsUrl);
            }
        }
    }

    protected abstract void initView(Context context);

    public abstract void update();


}
