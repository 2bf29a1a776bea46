/*
 * Lists the user's own goods in one of two modes set through setGoodsSaleStatus: mode 1, marked as
 * on sale, and mode 2, marked as taken down. Each row pairs a BlockchainGoodsView with two buttons
 * whose visibility, text and click action depend on the mode and on the item's goods_state. In
 * mode 1 the buttons offer taking the item down and changing postage through
 * ChangePostFeePopupWindow. In mode 2 they offer deleting the item and reopening
 * BlockchainGoodsSendActivity. A confirmed take-down or delete goes to
 * SwapShopManager.operationNewGoods, while updateGoodsInfo and removeGoodsOrder keep adapterItems
 * in step by goods id.
 */
package com.telvivio.swapshop.ui.blockchain.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsSendActivity;
import com.telvivio.swapshop.ui.blockchain.view.BlockchainGoodsView;
import com.telvivio.swapshop.ui.blockchain.view.ChangePostFeePopupWindow;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

/**
 * 我发布的物品列表
 */
public class MySendGoodsAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsCommonInfo> {
    // 在售状态
    private int mGoodsSaleStatus;

    public MySendGoodsAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MySendGoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_send, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MySendGoodsHolder mySendGoodsHolder = (MySendGoodsHolder) holder;
        final GoodsCommonInfo goodsInfo = adapterItems.get(position);
        mySendGoodsHolder.mGoodsInfo.setGoodsData(goodsInfo);

        // Both buttons return to a fixed starting state on every bind. The branches below only
        // change what they need, and a recycled holder would otherwise keep earlier settings.
        mySendGoodsHolder.mGoodsSend.setVisibility(View.GONE);
        mySendGoodsHolder.mGoodsOperation.setVisibility(View.VISIBLE);
        if (mGoodsSaleStatus == 1) {
            mySendGoodsHolder.mGoodsOperation.setText("下架");

            mySendGoodsHolder.mGoodsSend.setVisibility(View.VISIBLE);
            mySendGoodsHolder.mGoodsSend.setText("修改邮费");

            int goodsState = goodsInfo.goods_state;
            // For goods_state 6 or 1, both buttons are hidden even in mode 1, so such items offer
            // no take-down and no postage change.
            if (goodsState == 6 || goodsState == 1) {
                mySendGoodsHolder.mGoodsSend.setVisibility(View.GONE);
                mySendGoodsHolder.mGoodsOperation.setVisibility(View.GONE);
            }

        } else if (mGoodsSaleStatus == 2) {
            mySendGoodsHolder.mGoodsOperation.setText("删除");
            int goodsState = goodsInfo.goods_state;
            // In mode 2, the send button appears only for goods_state 12 or 13.
            if (goodsState == 12 || goodsState == 13) {
                // 去发布页面
                mySendGoodsHolder.mGoodsSend.setVisibility(View.VISIBLE);
            }
        }

        // The handlers read mGoodsSaleStatus at click time, not at bind time. In mode 1 the popup
        // receives 1, the goods id and the current post_fee from goods_extend_property, and it is
        // shown at the bottom of the window that holds the clicked view. In mode 2 the send
        // activity starts with operation_type 2 and the whole goods info as extras.
        mySendGoodsHolder.mGoodsSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoodsSaleStatus == 1) {   // 在售中
                    ChangePostFeePopupWindow mPopfee = new ChangePostFeePopupWindow(mContext, 1, goodsInfo.goods_id, goodsInfo.goods_extend_property.post_fee);
                    mPopfee.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                } else if (mGoodsSaleStatus == 2) {   // 已下架
                    Intent intent = new Intent(mContext, BlockchainGoodsSendActivity.class);
                    intent.putExtra("operation_type", 2);
                    intent.putExtra("goods_info", goodsInfo);
                    mContext.startActivity(intent);
                }
            }
        });

        // Each action runs only from the confirm callback. Mode 1 sends code 3 after the take-down
        // prompt, and mode 2 sends code 2 after the delete prompt. Any other mode does nothing on
        // click.
        mySendGoodsHolder.mGoodsOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mGoodsSaleStatus == 1) {   // 在售中
                    DialogUtil.getInstance().showHasTitleAlertDialog(mContext, "提示", "是否下架该物品？", "确定", "取消", new DialogUtil.ConfirmCallBack() {
                        @Override
                        public void confirmCallback(Object data) {
                          SwapShopManager.getInstant().operationNewGoods(goodsInfo, 3);
                        }
                    });
                } else if (mGoodsSaleStatus == 2) {   // 已下架
                    DialogUtil.getInstance().showHasTitleAlertDialog(mContext, "提示", "是否删除该物品？", "删除", "取消", new DialogUtil.ConfirmCallBack() {
                        @Override
                        public void confirmCallback(Object data) {
                            SwapShopManager.getInstant().operationNewGoods(goodsInfo, 2);
                        }
                    });
                }


            }
        });

        mySendGoodsHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到商品详情界面
                IMUIHelper.jumpGoods(goodsInfo, mContext);
            }
        });
    }

    /**
     * Only 1 and 2 change the rows. With the int default of 0, the send button stays hidden and
     * the operation button stays visible with whatever text it already had. Setting the mode does
     * not notify the list, so rows already bound keep their old buttons until they are rebound.
     */
    public void setGoodsSaleStatus(int saleStatus) {
        mGoodsSaleStatus = saleStatus;
    }

    /**
     * 更新商品信息
     *
     * @param goodsInfo
     */
    public void updateGoodsInfo(GoodsCommonInfo goodsInfo) {
        // Every entry whose goods_id matches is replaced in place by the new object, with
        // notifyItemChanged for that index only. The loop does not stop at the first match, and an
        // unknown id leaves the list unchanged rather than adding the item.
        for (int i = 0; i < adapterItems.size(); i++) {
            if (CommonUtil.equal(goodsInfo.goods_id, adapterItems.get(i).goods_id)) {
                adapterItems.remove(i);
                adapterItems.add(i, goodsInfo);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * 删除指定物品
     *
     * @param goodsId
     */
    public void removeGoodsOrder(int goodsId) {
        // Only the first match is removed, and the list is then refreshed in full. With no match,
        // nothing is removed and no notification is sent.
        for (int i = 0; i < adapterItems.size(); i++) {
            if (CommonUtil.equal(adapterItems.get(i).goods_id, goodsId)) {
                adapterItems.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Views are found once per inflated row, and the casts require matching view types in
     * item_my_send.
     */
    static class MySendGoodsHolder extends BaseRecyclerViewHolder {
        BlockchainGoodsView mGoodsInfo;   //物品信息
        Button mGoodsOperation, mGoodsSend;

        MySendGoodsHolder(View view) {
            super(view);
            mGoodsInfo = (BlockchainGoodsView) view.findViewById(R.id.goods_info);
            mGoodsOperation = (Button) view.findViewById(R.id.goods_operation);
            mGoodsSend = (Button) view.findViewById(R.id.goods_send);
        }
    }

}
