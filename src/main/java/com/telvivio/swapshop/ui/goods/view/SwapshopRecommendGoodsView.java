/*
 * Renders one recommended goods card: it inflates its layout, shows the first goods image and the
 * name, opens the goods when the card is tapped, and sets an operation button from cached
 * per-goods state. initData must run before refreshOperationButton or getImageUrl, because both
 * read the goods it stores. refreshOperationButton can be called again later with any goods id. It
 * acts only when that id matches this card, so a caller can send one change to many cards.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForNormal;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;

public class SwapshopRecommendGoodsView extends LinearLayout{

    private Context mContext;

    /**
     * Set by initData and null until then; every other public method dereferences it.
     */
    private GoodsCommonInfo mGoodsCommonInfo;

    private ImageView mIvImage;

    private TextView mTvTitle;

    private Button mBtnOperation;

    public SwapshopRecommendGoodsView(Context context) {
        this(context, null);
    }

    public SwapshopRecommendGoodsView(Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwapshopRecommendGoodsView(Context context,
            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Inflates into this view itself, so the three child lookups below find their views only after
     * the inflate call.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_item_swapshop_recommend_goods,this);
        mIvImage = (ImageView) findViewById(R.id.tt_item_swapshop_recommend_goods_image);
        mTvTitle = (TextView) findViewById(R.id.tt_item_swapshop_recommend_goods_title);
        mBtnOperation = (Button) findViewById(R.id.tt_item_swapshop_recommend_goods_operation);
    }

    public void initData(GoodsCommonInfo goodsCommonInfo){
        mGoodsCommonInfo = goodsCommonInfo;
        // Takes the first entry of goods_images, so the goods must have at least one image and an
        // owner_info, whose uid is passed along with the image.
        ImageLoadManager.getInstant().displayGoodsImageView(mContext, mIvImage, mGoodsCommonInfo.goods_images.get(0),
                R.drawable.tt_default_goods, mGoodsCommonInfo.owner_info.uid, null, false);

        mTvTitle.setText(goodsCommonInfo.goods_name);

        // The click reads the field rather than the parameter, so a later initData call also
        // changes which goods opens.
        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                IMUIHelper.jumpGoods(mGoodsCommonInfo,mContext);
            }
        });

        refreshOperationButton(goodsCommonInfo.goods_id);
    }

    /**
     * Does nothing unless goodsId equals this card's goods id. If the cache has no normal info for
     * the goods, the button is hidden; otherwise it is shown in one of two states.
     */
    public void refreshOperationButton(int goodsId){
        if(CommonUtil.equal(goodsId,mGoodsCommonInfo.goods_id)){
            GoodsCommonInfoForNormal commonInfoForNormal = SwapGoodsCache.getInstant().getCommonInfoForNormal(mGoodsCommonInfo.goods_id);
            if(commonInfoForNormal == null){
                mBtnOperation.setVisibility(GONE);
            }else{
                mBtnOperation.setVisibility(VISIBLE);
                // The button gets the obtained background and no click handler when the cached
                // status is anything other than 1, when the owner uid is the logged-in user, or
                // when user_has_obtained is nonzero. Only when all three checks pass does it get
                // the obtain background and a handler. Clearing the listener stops a card
                // refreshed from active to inactive from keeping its old handler.
                if(commonInfoForNormal.goods_status != 1 || (mGoodsCommonInfo.owner_info.uid == UserCache.getInstant().getLoginUserId()) || commonInfoForNormal.user_has_obtained != 0){
                    mBtnOperation.setBackgroundResource(R.drawable.tt_obtained_swapshop_goods_bg);
                    mBtnOperation.setOnClickListener(null);
                }else{
                    mBtnOperation.setBackgroundResource(R.drawable.tt_obtain_swapshop_goods_bg);
                    mBtnOperation.setOnClickListener(new OnClickListener() {
                        @Override public void onClick(View v) {
                            // The obtain request is sent only when the login check passes.
                            if(IMUIHelper.isLogin(mContext)){
                                SwapShopManager.getInstant().obtainGoods(1, mGoodsCommonInfo.goods_id, 0, 0, null);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds the thumbnail URL of the first image, resolved with the owner uid; the carousel uses
     * it for its blurred background.
     */
    public String getImageUrl(){
        return FileUtil.getRealGoodsUrl(FileUtil.getThumbnailUrl(mGoodsCommonInfo.goods_images.get(0)), mGoodsCommonInfo.owner_info.uid);
    }
}
