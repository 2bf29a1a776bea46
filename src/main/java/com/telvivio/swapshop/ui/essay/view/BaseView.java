/*
 * Holds a goods record and the hosting activity for a LinearLayout subclass, and turns each stored
 * image name into a full URL through FileUtil.getRealGoodsUrl using the owner's uid. Subclasses
 * build their children in initView and redraw in update; the goods fields and imageUrls are filled
 * only by the two setGoodsInfo overloads.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.util.FileUtil;

import java.util.ArrayList;

public abstract class BaseView  extends LinearLayout{
    protected BaseActivity activity;
    protected GoodsInfo goodsInfo;
    protected GoodsCommonInfo goodsCommonInfo;
    /**
     * Null until the first setGoodsInfo call, then rebuilt as a new list on each call; it stays
     * empty when the record or its image list is null.
     */
    protected ArrayList<String> imageUrls;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    protected abstract void initView(Context  context);

    public abstract void update();

    /**
     * Leaves goodsCommonInfo from any earlier call in place; only goodsInfo, activity and
     * imageUrls are replaced.
     */
    public void setGoodsInfo(GoodsInfo goodsInfo, BaseActivity baseActivity){
        this.goodsInfo=goodsInfo;
        this.activity=baseActivity;
        imageUrls = new ArrayList<>();
        if(goodsInfo!=null && goodsInfo.goods_simple_info!=null &&
                goodsInfo.goods_simple_info.images!=null){
            for (String image: goodsInfo.goods_simple_info.images){
                // Names are converted in list order, so imageUrls keeps the same order and count
                // as the source images.
                String url = FileUtil.getRealGoodsUrl(image,goodsInfo.owner_info.uid);
                imageUrls.add(url);
            }
        }
    }

    /**
     * Leaves goodsInfo from any earlier call in place, mirroring the other overload.
     */
    public void setGoodsInfo(GoodsCommonInfo goodsInfo, BaseActivity baseActivity){
        this.goodsCommonInfo=goodsInfo;
        this.activity=baseActivity;
        imageUrls = new ArrayList<>();
        if(goodsInfo!=null
                 && goodsInfo.goods_images!=null){
            for (String image: goodsInfo.goods_images){
                String url = FileUtil.getRealGoodsUrl(image,goodsCommonInfo.owner_info.uid);
                imageUrls.add(url);
            }
        }
    }

}
