/*
 * Binds a RecyclerView of goods records into the order-style row layout, borrowing the holder
 * class from GoodsOrderAboutMeAdapter. Each bind fills the name, description and first image, and
 * hides the second and third image slots and the order operation buttons. It then derives a status
 * label from the goods status code, the owner, the obtainer and the logged-in user. A tap on the
 * row opens the goods page. The operation button is shown only when the current user owns goods
 * that may be republished, and it opens the send-goods screen for that item.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.JumpToGoodsActivity;
import com.telvivio.swapshop.activity.SendGoodsActivity;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class GoodsInfoAboutMeAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsInfo> {
	private int goods_type;
	private BaseActivity activity;

	public GoodsInfoAboutMeAdapter(RecyclerView listView, Context context, int goods_type, BaseActivity activity) {
		super(listView, context);
		this.goods_type = goods_type;
		this.activity = activity;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		return new GoodsOrderAboutMeAdapter.GoodsInfoAboutMeHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_goods_order_info, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		final GoodsInfo info = adapterItems.get(i);
		GoodsOrderAboutMeAdapter.GoodsInfoAboutMeHolder holder = (GoodsOrderAboutMeAdapter.GoodsInfoAboutMeHolder) viewHolder;
		holder.goodsDetailName.setText(info.goods_simple_info.name);
		// The count text is fixed at one item for every row.
		holder.goodsOrderCount.setText("共1件宝贝");

		holder.goodsDetailName.setVisibility(View.VISIBLE);
		holder.goodsDetailDetail.setVisibility(View.VISIBLE);

		holder.goodsDetailIcon2.setVisibility(View.GONE);
		holder.goodsDetailIcon3.setVisibility(View.GONE);

		holder.goodsDetailDetail.setText(info.goods_simple_info.desc);
		// Only the first image is loaded, so each record's image list needs at least one entry
		// here; the scrolling state from the base class is passed to the image manager.
		TTVollyImageManager.getInstant().displayGoodsImageView(holder.goodsDetailIcon1, info.goods_simple_info.images.get(0), R.drawable.tt_default_goods, info.owner_info.uid,
				null, isScrolling(), false, 0);

		holder.convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                Intent intent1 = new Intent(mContext, JumpToGoodsActivity.class);
                intent1.putExtra("operation_goods_id", info.goods_simple_info.id);
                mContext.startActivity(intent1);
			}
		});
		// Every bind hides these controls first, because holders are recycled and a row that
		// earlier showed the operation button would otherwise keep showing it.
		holder.goodsOperationFirst.setVisibility(View.GONE);
		holder.goodsOperationSecond.setVisibility(View.GONE);
		holder.goodsOperationThird.setVisibility(View.GONE);
		holder.goodsInfoOperation.setVisibility(View.GONE);
		String status="";
		boolean isCurrentUserGoods = CommonUtil.equal(info.owner_info.uid, UserCache.getInstant().getLoginUserId());
		// Status 2 checks login first. The logged-in id must be non-zero and must match the owner
		// or the obtainer, or there must be no obtain_info. If so, an owner with can_republic 1
		// gets the republish label and button; everyone else sees the complete text.
		if (info.status == 2) {
            if (UserCache.getInstant().getLoginUserId() != 0 && (CommonUtil.equal(UserCache.getInstant().getLoginUserId(), info.owner_info.uid)||info.obtain_info==null || CommonUtil.equal(UserCache.getInstant().getLoginUserId(), info.obtain_info.uid))) {
                if(isCurrentUserGoods && CommonUtil.equal(info.can_republic, 1)){
                    status  ="一键重发";
                    holder.goodsInfoOperation.setVisibility(View.VISIBLE);

                }else
                    status = mContext.getString(R.string.goods_complete);

            } else {
                status = mContext.getString(R.string.goods_complete);
            }
        } else if(CommonUtil.equal( info.status ,4)){
            if(isCurrentUserGoods && CommonUtil.equal(info.can_republic, 1)){
                status  ="一键重发";
                holder.goodsInfoOperation.setVisibility(View.VISIBLE);
            }else
                status = mContext.getString(R.string.goods_complete);
        }else {
            // Status 1 yields the applying text for owner and non-owner alike; 6 and 7 map to the
            // two review labels, and any other code maps to the complete text.
            if (CommonUtil.equal(info.status, 1)) {
                if (!isCurrentUserGoods)
                    status = mContext.getString(R.string.goods_applying);
                else
                    status = mContext.getString(R.string.goods_applying);
            }else if(CommonUtil.equal( info.status, 6 ))
                status = "审核中";
            else  if(CommonUtil.equal( info.status, 7 ))
                status = "审核未通过";
            else
                status = mContext.getString(R.string.goods_complete);
        }

		holder.goodsDetailStatus.setText(status);
		holder.goodsInfoOperation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The goods category is passed as operation_type together with the goods id.
				Intent intent = new Intent(mContext, SendGoodsActivity.class);
				intent.putExtra("operation_goods_id", info.goods_simple_info.id);
				intent.putExtra("operation_type", info.goods_simple_info.category);

				mContext.startActivity(intent);
			}
		});
	}
}
