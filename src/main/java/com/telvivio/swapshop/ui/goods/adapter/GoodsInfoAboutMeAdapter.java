/*
 * Lists goods related to the logged-in user, one order-style row per GoodsInfo, using a holder
 * type shared with GoodsOrderAboutMeAdapter. Each bind fills the name, description and first
 * image, then derives a status label from info.status, the owner and obtainer uids and the
 * logged-in user id from UserCache. A repost button is shown only when the user owns the goods and
 * can_republic is 1 in the completed or status-4 branches. Tapping the row routes to the goods
 * page by id, and the repost button opens SendGoodsActivity.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.ui.goods.SendGoodsActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

public class GoodsInfoAboutMeAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsInfo> {
    private BaseActivity activity;
    private int goods_type;

    public GoodsInfoAboutMeAdapter(RecyclerView recyclerView, Context context, int goods_type, BaseActivity activity) {
        super(recyclerView, context);
        this.goods_type = goods_type;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_goods_order_info, parent, false);
        // The holder class belongs to GoodsOrderAboutMeAdapter and fits the shared
        // tt_item_goods_order_info layout.
        return new GoodsOrderAboutMeAdapter.GoodsInfoAboutMeHolder(convertView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsInfo info = adapterItems.get(position);
        GoodsOrderAboutMeAdapter.GoodsInfoAboutMeHolder viewHolder = (GoodsOrderAboutMeAdapter.GoodsInfoAboutMeHolder) holder;
        viewHolder.goodsDetailName.setText(info.goods_simple_info.name);
        // The count text is fixed at one item, and the second and third icons are hidden, because
        // each row stands for a single goods with one image.
        viewHolder.goodsOrderCount.setText("共1件宝贝");
        viewHolder.goodsDetailName.setVisibility(View.VISIBLE);
        viewHolder.goodsDetailDetail.setVisibility(View.VISIBLE);
        viewHolder.goodsDetailIcon2.setVisibility(View.GONE);
        viewHolder.goodsDetailIcon3.setVisibility(View.GONE);



        viewHolder.goodsDetailDetail.setText(info.goods_simple_info.desc);
        // Only the first image is shown; goods with no pictures show the default goods image.
        // isScrolling() is passed through so loading can wait while the list is moving.
        if (info.goods_simple_info.images.isEmpty()) {
            viewHolder.goodsDetailIcon1.setImageResource(R.drawable.tt_default_goods);
        } else {
            ImageLoadManager.getInstant().displayGoodsImageView(mContext, viewHolder.goodsDetailIcon1, info.goods_simple_info.images.get(0), R.drawable.tt_default_goods,
                    info.owner_info.uid, null, isScrolling());
        }
        viewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Navigation goes through Router with the goods id as the goodsId query parameter
                // of the route.
                Router.build("swapshop://platformapi/swapshopGoods" + "?" + "goodsId" + "=" + info.goods_simple_info.id).go(mContext);

            }
        });

        // Every operation view is hidden first because holders are recycled; without this, a row
        // could keep a repost button left visible by an earlier bind.
        viewHolder.goodsOperationFirst.setVisibility(View.GONE);
        viewHolder.goodsOperationSecond.setVisibility(View.GONE);
        viewHolder.goodsOperationThird.setVisibility(View.GONE);
        viewHolder.goodsInfoOperation.setVisibility(View.GONE);
        // isfromMy is true when the goods owner is the logged-in user; the status branches below
        // rely on it.
        boolean isfromMy = CommonUtil.equal(info.owner_info.uid, UserCache.getInstant().getLoginUserId());

        String resultString = null;
        // Status 2 shows a repost option only if a user is logged in (id not 0) and is the owner,
        // or no obtainer is set, or the user is the obtainer. Example: login uid 5, owner uid 5,
        // can_republic 1 gives the repost label and a visible button.
        if (info.status == 2) {
            // Even when this check passes, only the owner with can_republic 1 gets the repost
            // label; an obtainer or any other passing user sees the completed label.
            if ((UserCache.getInstant().getLoginUserId() != 0) && ((CommonUtil.equal(UserCache.getInstant().getLoginUserId(),info.owner_info.uid)) || (info.obtain_info == null) || (CommonUtil.equal(UserCache.getInstant().getLoginUserId(),info.obtain_info.uid)))){

                    if (isfromMy && CommonUtil.equal(info.can_republic, 1)) {
                        resultString = "一键重发";
                        viewHolder.goodsInfoOperation.setVisibility(View.VISIBLE);
                    } else {
                        resultString = mContext.getString(R.string.goods_complete);
                    }

            } else {
                resultString = mContext.getString(R.string.goods_complete);
            }
        } else {
            // Status 4 uses the same owner and can_republic test but skips the login and obtainer
            // checks.
            if (CommonUtil.equal(info.status, 4) ) {
                if (isfromMy && CommonUtil.equal(info.can_republic, 1)) {
                    resultString = "一键重发";
                    viewHolder.goodsInfoOperation.setVisibility(View.VISIBLE);
                } else {
                    resultString = mContext.getString(R.string.goods_complete);
                }

            } else {
                // Status 1 shows the applying label whether or not the user owns the goods. Status
                // 6 and 7 get fixed review texts, and any other status falls back to the completed
                // label.
                if (CommonUtil.equal(info.status, 1)) {
                    if (isfromMy) {
                        resultString = mContext.getString(R.string.goods_applying);
                    } else {
                        resultString = mContext.getString(R.string.goods_applying);
                    }

                } else if (CommonUtil.equal(info.status, 6)) {
                    resultString = "审核中";
                } else if (CommonUtil.equal(info.status, 7)) {
                    resultString = "审核未通过";

                } else {
                    resultString = mContext.getString(R.string.goods_complete);
                }
            }

        }

        // The click listener is attached on every bind, but the button is reachable only when a
        // branch above made it visible.
        viewHolder.goodsDetailStatus.setText(resultString);
        viewHolder.goodsInfoOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SendGoodsActivity.class);
                intent.putExtra("operation_goods_id", info.goods_simple_info.id);
                intent.putExtra("operation_type", info.goods_simple_info.category);
                mContext.startActivity(intent);
            }
        });


    }


}
