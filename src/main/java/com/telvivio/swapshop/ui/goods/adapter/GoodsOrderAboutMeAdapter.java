/*
 * Binds a list of goods orders into recycler rows, each showing up to three goods thumbnails, an
 * item count, a status text, the user returned by IMUIHelper.getOrderUserInfo, and up to three
 * action buttons. The buttons are chosen by the order's status number and by whether the logged-in
 * user owns the order. onCreateViewHolder inflates the row and GoodsInfoAboutMeHolder looks up its
 * views once. onBindViewHolder then fills them from the inherited adapterItems list. Button clicks
 * either call SwapShopManager and show a dialog on the BaseActivity given to the constructor, or
 * start another screen through that activity. removeGoodsOrder and updateItem edit adapterItems by
 * goods_order_id and notify the RecyclerView so the affected rows are rebound.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.event.GoodsOrderDeleteListener;
import com.telvivio.swapshop.ui.goods.EvaluationActivity;
import com.telvivio.swapshop.ui.main.ExpressInfoActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.chenenyu.router.Router;

/**
 * Every row uses the same layout and holder, so onBindViewHolder casts the holder to
 * GoodsInfoAboutMeHolder without checking its type.
 */
public class GoodsOrderAboutMeAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsOrderInfo> {
    /**
     * Null until setHandler is called; the latest call replaces any earlier handler.
     */
    private Handler             handler;
    /**
     * Host screen used for dialogs, toasts, routing and startActivity calls from row buttons; it
     * is typed as BaseActivity because showDialog is called on it.
     */
    private BaseActivity activity;

    /**
     * The RecyclerView and context go to the superclass, which supplies mContext, adapterItems and
     * isScrolling(); the activity is kept separately for click handling.
     */
    public GoodsOrderAboutMeAdapter(RecyclerView recyclerView, Context context, BaseActivity activity) {
        super(recyclerView, context);
        this.activity = activity;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false so the row gets the parent's layout params while the
        // RecyclerView attaches the view itself.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_goods_order_info, viewGroup, false);
        return new GoodsInfoAboutMeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Held in a final local so every click listener created below acts on the order this row
        // was bound to; the next bind of the holder replaces those listeners.
        final GoodsOrderInfo orderInfo = adapterItems.get(position);

        GoodsInfoAboutMeHolder goodsInfoAboutMeHolder = (GoodsInfoAboutMeHolder) viewHolder;
        // Only a non-null, non-empty goods list fills the row; the size branches below decide
        // which thumbnails and texts are visible.
        if (orderInfo.goods_simple_info != null && !orderInfo.goods_simple_info.isEmpty()) {

            goodsInfoAboutMeHolder.goodsDetailName.setText(orderInfo.goods_simple_info.get(0).name);

            // The count uses the full list size, so an order with five items shows five here even
            // though at most three thumbnails appear.
            goodsInfoAboutMeHolder.goodsOrderCount.setText("共" + orderInfo.goods_simple_info.size() + "件宝贝");
            // With one item the row shows that item's name and description beside its image, and
            // the two extra thumbnails are hidden.
            if (orderInfo.goods_simple_info.size() == 1) {
                goodsInfoAboutMeHolder.goodsDetailName.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.goodsDetailDetail.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.goodsDetailIcon2.setVisibility(View.GONE);
                goodsInfoAboutMeHolder.goodsDetailIcon3.setVisibility(View.GONE);

                goodsInfoAboutMeHolder.goodsDetailDetail.setText(orderInfo.goods_simple_info.get(0).desc);
            } else if (orderInfo.goods_simple_info.size() == 2) {
                // With two items the texts give way to a second thumbnail taken from item 1; the
                // third thumbnail stays hidden.
                goodsInfoAboutMeHolder.goodsDetailName.setVisibility(View.GONE);
                goodsInfoAboutMeHolder.goodsDetailDetail.setVisibility(View.GONE);
                goodsInfoAboutMeHolder.goodsDetailIcon2.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.goodsDetailIcon3.setVisibility(View.GONE);

                // Each thumbnail loads the first image of its item, uses the default goods
                // drawable as placeholder, and passes the owner uid and the superclass
                // isScrolling() flag.
                ImageLoadManager.getInstant().displayGoodsImageView(mContext, goodsInfoAboutMeHolder.goodsDetailIcon2, orderInfo.goods_simple_info.get(1).images.get(
                        0), R.drawable.tt_default_goods, orderInfo.owner_info.uid, null, isScrolling());
            } else if (orderInfo.goods_simple_info.size() == 3) {
                // With three items both extra thumbnails show items 1 and 2, and the name and
                // description are hidden.
                goodsInfoAboutMeHolder.goodsDetailName.setVisibility(View.GONE);
                goodsInfoAboutMeHolder.goodsDetailDetail.setVisibility(View.GONE);
                goodsInfoAboutMeHolder.goodsDetailIcon2.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.goodsDetailIcon3.setVisibility(View.VISIBLE);

                ImageLoadManager.getInstant().displayGoodsImageView(mContext, goodsInfoAboutMeHolder.goodsDetailIcon2, orderInfo.goods_simple_info.get(1).images.get(
                        0), R.drawable.tt_default_goods, orderInfo.owner_info.uid, null, isScrolling());
                ImageLoadManager.getInstant().displayGoodsImageView(mContext, goodsInfoAboutMeHolder.goodsDetailIcon3, orderInfo.goods_simple_info.get(2).images.get(
                        0), R.drawable.tt_default_goods, orderInfo.owner_info.uid, null, isScrolling());
            } else if (orderInfo.goods_simple_info.size() > 3) {
                // More than three items looks the same as three: for five items, thumbnails show
                // items 0, 1 and 2, and only the count reflects items 3 and 4.
                goodsInfoAboutMeHolder.goodsDetailName.setVisibility(View.GONE);
                goodsInfoAboutMeHolder.goodsDetailDetail.setVisibility(View.GONE);
                goodsInfoAboutMeHolder.goodsDetailIcon2.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.goodsDetailIcon3.setVisibility(View.VISIBLE);

                ImageLoadManager.getInstant().displayGoodsImageView(mContext, goodsInfoAboutMeHolder.goodsDetailIcon2, orderInfo.goods_simple_info.get(1).images.get(
                        0), R.drawable.tt_default_goods, orderInfo.owner_info.uid, null, isScrolling());
                ImageLoadManager.getInstant().displayGoodsImageView(mContext, goodsInfoAboutMeHolder.goodsDetailIcon3, orderInfo.goods_simple_info.get(2).images.get(
                        0), R.drawable.tt_default_goods, orderInfo.owner_info.uid, null, isScrolling());
            } else {
                Log.e("get error order info ; goods simple count ：" + orderInfo.goods_simple_info.size());
                return;
            }

            // Runs after the size branches so item 0's image fills icon1 for every size; icon1 is
            // never hidden on this path.
            ImageLoadManager.getInstant().displayGoodsImageView(mContext, goodsInfoAboutMeHolder.goodsDetailIcon1, orderInfo.goods_simple_info.get(0).images.get(
                    0), R.drawable.tt_default_goods, orderInfo.owner_info.uid, null, isScrolling());
            // Tapping anywhere on the row routes to the order detail screen, passing the order id
            // in the query and request code 3056 to go() with the host activity.
            goodsInfoAboutMeHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + orderInfo.goods_order.goods_order_id)
                            .requestCode(3056)
                            .go(activity);
                }
            });

            // All three buttons start hidden because holders are reused; without this, a row could
            // keep buttons shown for the order it displayed before.
            goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.GONE);
            goodsInfoAboutMeHolder.goodsOperationSecond.setVisibility(View.GONE);
            goodsInfoAboutMeHolder.goodsOperationThird.setVisibility(View.GONE);

            // True when the order's owner uid equals the logged-in user id; several status
            // branches below pick different buttons from this flag.
            boolean isAboutOther = CommonUtil.equal(orderInfo.owner_info.uid, UserCache.getInstant().getLoginUserId());
            // Statuses 21 and 22 show no action button, whatever the logistics_mode, because the
            // reset above leaves all three hidden.
            if (CommonUtil.equal(orderInfo.goods_order.status, 21)) {

            } else if (CommonUtil.equal(orderInfo.goods_order.status, 22)) {
                if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 2)) {
                } else if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 1)) {
                }
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 1)) {
                // At status 1 the owner gets a button that sends a notice to the other side, and
                // anyone else gets a button that requests a prepay order.
                if (isAboutOther) {
                    goodsInfoAboutMeHolder.goodsOperationFirst.setText("提醒对方付邮费");
                    goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                    goodsInfoAboutMeHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The last argument follows the status being acted on: status 1 passes
                            // 1, and the status 2 and status 3 notices below pass 2 and 3.
                            SwapShopManager.getInstant().noticeOtherSideOperationGoods(orderInfo.goods_order.goods_order_id, 1);
                            activity.showDialog(activity, activity.getString(R.string.wait), "发送消息中", true);
                        }
                    });
                } else {
                    goodsInfoAboutMeHolder.goodsOperationFirst.setText("支付邮费");
                    goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                    goodsInfoAboutMeHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The request goes out first, then a dialog with a prompt title is
                            // shown on the host activity while it runs.
                            SwapShopManager.getInstant().getNaquPrepayOrder(orderInfo.goods_order.goods_order_id, 1);
                            activity.showDialog(activity, "提示", "正在申请交易", false);
                        }
                    });
                }
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 2)) {
                // At status 2 only a user who is not the owner gets the notice button; the owner
                // sees no button for this status.
                if (!isAboutOther) {
                    goodsInfoAboutMeHolder.goodsOperationFirst.setText("提醒对方发货");
                    goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                    goodsInfoAboutMeHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SwapShopManager.getInstant().noticeOtherSideOperationGoods(orderInfo.goods_order.goods_order_id, 2);
                            activity.showDialog(activity, activity.getString(R.string.wait), "发送消息中", true);
                        }
                    });
                }
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 3)) {
                // At status 3 both sides may get a logistics button in the first slot, but only
                // when logistics_mode is 2; the second slot always gets a button.
                if (isAboutOther) {
                    // For any other logistics_mode the first button stays hidden from the reset
                    // above.
                    if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 2)) {
                        goodsInfoAboutMeHolder.goodsOperationFirst.setText("查看物流");
                        goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                        goodsInfoAboutMeHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without logistics_info the click only shows a toast, since the
                                // detail screen and the URL request both read fields of that
                                // object.
                                if (orderInfo.goods_order.logistics_info == null) {
                                    IMUIHelper.showToast(activity, "没有获取到物流信息");
                                } else {
                                    // The logistics screen receives the first goods item, the
                                    // logistics info and the owner uid as extras.
                                    Intent intent = new Intent(activity, ExpressInfoActivity.class);
                                    intent.putExtra("goods_info", orderInfo.goods_simple_info.get(0));
                                    intent.putExtra("logistic_info", orderInfo.goods_order.logistics_info);
                                    intent.putExtra("uid", orderInfo.owner_info.uid);
                                    activity.startActivity(intent);
                                    // The logistic URL is requested by company and number after
                                    // the screen is started, so the request does not hold up
                                    // opening it.
                                    SwapShopManager.getInstant().getLogisticUrl(orderInfo.goods_order.logistics_info.logistics_company, orderInfo.goods_order.logistics_info.logistics_number);
                                }
                            }
                        });
                    }
                    // The owner's second button sends the status-3 notice and shows the same wait
                    // dialog as the other notices.
                    goodsInfoAboutMeHolder.goodsOperationSecond.setText("提醒对方收货");
                    goodsInfoAboutMeHolder.goodsOperationSecond.setVisibility(View.VISIBLE);
                    goodsInfoAboutMeHolder.goodsOperationSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SwapShopManager.getInstant().noticeOtherSideOperationGoods(orderInfo.goods_order.goods_order_id, 3);
                            activity.showDialog(activity, activity.getString(R.string.wait), "发送消息中", true);
                        }
                    });
                } else {
                    // The non-owner gets the same logistics button as the owner, under the same
                    // logistics_mode check.
                    if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 2)) {
                        goodsInfoAboutMeHolder.goodsOperationFirst.setText("查看物流");
                        goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                        goodsInfoAboutMeHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (orderInfo.goods_order.logistics_info == null) {
                                    IMUIHelper.showToast(activity, "没有获取到物流信息");
                                } else {
                                    Intent intent = new Intent(activity, ExpressInfoActivity.class);
                                    intent.putExtra("goods_info", orderInfo.goods_simple_info.get(0));
                                    intent.putExtra("logistic_info", orderInfo.goods_order.logistics_info);
                                    intent.putExtra("uid", orderInfo.owner_info.uid);
                                    activity.startActivity(intent);
                                    SwapShopManager.getInstant().getLogisticUrl(orderInfo.goods_order.logistics_info.logistics_company, orderInfo.goods_order.logistics_info.logistics_number);
                                }
                            }
                        });
                    }
                    // The non-owner's second button confirms receipt, which needs an extra
                    // confirmation step before anything is sent.
                    goodsInfoAboutMeHolder.goodsOperationSecond.setText("确认收货");
                    goodsInfoAboutMeHolder.goodsOperationSecond.setVisibility(View.VISIBLE);
                    goodsInfoAboutMeHolder.goodsOperationSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // operationOrder runs only from the dialog's confirm callback, so
                            // dismissing or cancelling the dialog sends nothing.
                            DialogUtil.getInstance().showHasTitleAlertDialog(activity, "提示", "请您在收到货后点击“确认”", "确定", "取消", new DialogUtil.ConfirmCallBack() {
                                @Override
                                public void confirmCallback(Object data) {
                                    // The wait dialog opens right after the operation request is
                                    // issued, inside the same callback.
                                    SwapShopManager.getInstant().operationOrder(2, orderInfo.goods_order.goods_order_id, null, 1);
                                    activity.showDialog(activity, activity.getString(R.string.wait), "确认收货中", true);
                                }
                            });
                        }
                    });
                }
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 4)
                    || CommonUtil.equal(orderInfo.goods_order.status, 5)
                    || CommonUtil.equal(orderInfo.goods_order.status, 6)) {
                // Statuses 4, 5 and 6 share one layout: the second button shows logistics only
                // when logistics_mode is 2, while the first and third buttons always appear.
                if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 2)) {
                    //显示的是物流状态的
                    goodsInfoAboutMeHolder.goodsOperationSecond.setText("查看物流");
                    // Same click handling as the status 3 logistics buttons, but placed in the
                    // second slot here.
                    goodsInfoAboutMeHolder.goodsOperationSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderInfo.goods_order.logistics_info == null) {
                                IMUIHelper.showToast(activity, "没有获取到物流信息");
                            } else {
                                Intent intent = new Intent(activity, ExpressInfoActivity.class);
                                intent.putExtra("goods_info", orderInfo.goods_simple_info.get(0));
                                intent.putExtra("logistic_info", orderInfo.goods_order.logistics_info);
                                intent.putExtra("uid", orderInfo.owner_info.uid);
                                activity.startActivity(intent);
                                SwapShopManager.getInstant().getLogisticUrl(orderInfo.goods_order.logistics_info.logistics_company, orderInfo.goods_order.logistics_info.logistics_number);
                            }
                        }
                    });
                    goodsInfoAboutMeHolder.goodsOperationSecond.setVisibility(View.VISIBLE);
                }
                // Evaluation is offered to owner and non-owner alike at these statuses.
                goodsInfoAboutMeHolder.goodsOperationThird.setText("评价");
                goodsInfoAboutMeHolder.goodsOperationThird.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.goodsOperationThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, EvaluationActivity.class);
                        intent.putExtra("operation_goods_id", orderInfo.goods_order.goods_order_id);
                        // Started for result so the host activity receives the outcome in
                        // onActivityResult under request code 3057.
                        activity.startActivityForResult(intent, 3057);
                    }
                });
                goodsInfoAboutMeHolder.goodsOperationFirst.setText("删除订单");
                goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                // Deletion is handled by GoodsOrderDeleteListener, built with the host activity
                // and this order's id.
                goodsInfoAboutMeHolder.goodsOperationFirst.setOnClickListener(new GoodsOrderDeleteListener(activity, orderInfo.goods_order.goods_order_id));
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 11)) {
                // Statuses 11 through 14, and every status not matched above, get only the delete
                // button in the first slot.
                goodsInfoAboutMeHolder.goodsOperationFirst.setText("删除订单");
                goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.goodsOperationFirst.setOnClickListener(new GoodsOrderDeleteListener(activity, orderInfo.goods_order.goods_order_id));
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 12)) {
                goodsInfoAboutMeHolder.goodsOperationFirst.setText("删除订单");
                goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.goodsOperationFirst.setOnClickListener(new GoodsOrderDeleteListener(activity, orderInfo.goods_order.goods_order_id));
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 13)) {
                goodsInfoAboutMeHolder.goodsOperationFirst.setText("删除订单");
                goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.goodsOperationFirst.setOnClickListener(new GoodsOrderDeleteListener(activity, orderInfo.goods_order.goods_order_id));
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 14)) {
                goodsInfoAboutMeHolder.goodsOperationFirst.setText("删除订单");
                goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.goodsOperationFirst.setOnClickListener(new GoodsOrderDeleteListener(activity, orderInfo.goods_order.goods_order_id));
            } else {
                String statusStr = orderInfo.goods_order.status_des;
                goodsInfoAboutMeHolder.goodsOperationFirst.setText("删除订单");
                goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.goodsOperationFirst.setOnClickListener(new GoodsOrderDeleteListener(activity, orderInfo.goods_order.goods_order_id));
            }
            // The status text comes from status_des for every status, including those that show no
            // buttons.
            goodsInfoAboutMeHolder.goodsDetailStatus.setText(orderInfo.goods_order.status_des);

            // The displayed user is whatever IMUIHelper.getOrderUserInfo returns for this order; a
            // null result hides both the name and the avatar.
            UserInfo userInfo = IMUIHelper.getOrderUserInfo(orderInfo);
            if (userInfo != null) {
                goodsInfoAboutMeHolder.mTvUserName.setVisibility(View.VISIBLE);
                goodsInfoAboutMeHolder.mIvUserIcon.setVisibility(View.VISIBLE);
                // The avatar URL goes through FileUtil.getRealAvatarUrl, with the default user
                // image as placeholder.
                ImageLoadManager.getInstant().loadBitmap(mContext, FileUtil.getRealAvatarUrl(userInfo.icon), R.drawable.tt_default_user_image, goodsInfoAboutMeHolder
                        .mIvUserIcon);
                goodsInfoAboutMeHolder.mTvUserName.setText(userInfo.nickname);
            } else {
                goodsInfoAboutMeHolder.mTvUserName.setVisibility(View.GONE);
                goodsInfoAboutMeHolder.mIvUserIcon.setVisibility(View.GONE);
            }

        } else {
            // A null or empty goods list clears the row so nothing from its last order remains.
            Log.e("get error order info ; goods simple is null");
            // Clearing the row listener matters because a reused holder would otherwise still open
            // the previous order's detail screen when tapped.
            goodsInfoAboutMeHolder.convertView.setOnClickListener(null);
            goodsInfoAboutMeHolder.goodsOperationFirst.setVisibility(View.GONE);
            goodsInfoAboutMeHolder.goodsOperationSecond.setVisibility(View.GONE);
            goodsInfoAboutMeHolder.goodsOperationThird.setVisibility(View.GONE);
            goodsInfoAboutMeHolder.goodsDetailName.setVisibility(View.GONE);
            goodsInfoAboutMeHolder.goodsDetailDetail.setVisibility(View.GONE);
            goodsInfoAboutMeHolder.goodsDetailIcon2.setVisibility(View.GONE);
            goodsInfoAboutMeHolder.goodsDetailIcon3.setVisibility(View.GONE);
            // icon1 keeps its visibility and gets the placeholder, matching the filled path where
            // icon1 is never hidden.
            goodsInfoAboutMeHolder.goodsDetailIcon1.setImageResource(R.drawable.tt_default_goods);
            goodsInfoAboutMeHolder.mTvUserName.setVisibility(View.GONE);
            goodsInfoAboutMeHolder.mIvUserIcon.setVisibility(View.GONE);
            goodsInfoAboutMeHolder.goodsOrderCount.setText("");
            goodsInfoAboutMeHolder.goodsDetailStatus.setText("");
            return;
        }

    }

    /**
     * Looks up every row view once per holder from the inherited convertView, so binding only sets
     * content; the fields are public so the adapter writes to them directly.
     */
    public static class GoodsInfoAboutMeHolder extends BaseRecyclerViewHolder {
        public ImageView  mIvUserIcon;
        public TextView   mTvUserName;


        public ImageView  goodsDetailIcon1;
        public ImageView  goodsDetailIcon2;
        public ImageView  goodsDetailIcon3;

        public TextView   goodsDetailName;
        public TextView   goodsDetailDetail;
        public TextView   goodsDetailStatus;
        public TextView   goodsOrderCount;
        public Button     goodsOperationFirst;
        public Button     goodsOperationSecond;
        public Button     goodsOperationThird;
        public Button     goodsInfoOperation;

        /**
         * The ids belong to tt_item_goods_order_info, the layout inflated in onCreateViewHolder,
         * so this holder only fits rows from that layout.
         */
        public GoodsInfoAboutMeHolder(View itemView) {
            super(itemView);
            mIvUserIcon = (ImageView) convertView.findViewById(R.id.tt_item_goods_order_info_iv_user_icon);
            mTvUserName = (TextView) convertView.findViewById(R.id.tt_item_goods_order_info_tv_user_name);

            goodsDetailIcon1 = (ImageView) convertView.findViewById(R.id.tt_item_goods_goods_detail_info_icon);
            goodsDetailIcon2 = (ImageView) convertView.findViewById(R.id.tt_item_goods_goods_detail_info_icon_v2);
            goodsDetailIcon3 = (ImageView) convertView.findViewById(R.id.tt_item_goods_goods_detail_info_icon_v3);

            goodsDetailName = (TextView) convertView.findViewById(R.id.tt_item_goods_goods_detail_info_name);
            goodsDetailDetail = (TextView) convertView.findViewById(R.id.tt_item_goods_goods_detail_info_detail);
            goodsDetailStatus = (TextView) convertView.findViewById(R.id.tt_item_goods_order_info_tv_status);
            goodsOrderCount = (TextView) convertView.findViewById(R.id.tt_item_goods_order_info_goods_count);

            goodsOperationFirst = (Button) convertView.findViewById(R.id.tt_item_goods_order_operation_first);
            goodsOperationSecond = (Button) convertView.findViewById(R.id.tt_item_goods_order_operation_second);
            goodsOperationThird = (Button) convertView.findViewById(R.id.tt_item_goods_order_operation_third);
            goodsInfoOperation = (Button) convertView.findViewById(R.id.tt_item_goods_order_info_operation);
        }
    }

    /**
     * Removes only the first order whose goods_order_id matches; when nothing matches, the list
     * and the view are left unchanged.
     */
    public void removeGoodsOrder(int orderId) {
        for (int i = 0; i < adapterItems.size(); ++i) {
            GoodsOrderInfo orderInfo = adapterItems.get(i);
            if (CommonUtil.equal(orderInfo.goods_order.goods_order_id, orderId)) {
                adapterItems.remove(i);
                // A full data-set refresh rebinds every visible row, so positions after the
                // removed one are redrawn without a removal animation.
                notifyDataSetChanged();
                // Breaking right after the removal keeps the loop from reading shifted indices.
                break;
            }
        }
    }

    /**
     * Replaces the stored order that has the same goods_order_id as the given one; an order that
     * is not already in the list is not added.
     */
    public void updateItem(GoodsOrderInfo goodsOrderInfo) {
        for (int i = 0; i < adapterItems.size(); ++i) {
            GoodsOrderInfo orderInfo = adapterItems.get(i);
            // The loop does not stop at a match, so every position holding this id is replaced and
            // refreshed.
            if (CommonUtil.equal(goodsOrderInfo.goods_order.goods_order_id, orderInfo.goods_order.goods_order_id)) {
                adapterItems.remove(i);
                // Removing and then inserting at the same index keeps the list size and every
                // row's position unchanged, so the loop index stays valid.
                adapterItems.add(i, goodsOrderInfo);
                // Only the replaced row is rebound, which refreshes its buttons and texts for the
                // new status.
                notifyItemChanged(i);
            }
        }

    }
}
