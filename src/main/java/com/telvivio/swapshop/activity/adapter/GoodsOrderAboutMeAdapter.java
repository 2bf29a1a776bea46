/*
 * Binds a list of GoodsOrderInfo records to RecyclerView rows. Each row shows an order's goods
 * thumbnails, its item count and its status text, plus up to three action buttons chosen by the
 * order status and by whether the logged-in user owns the order. Each button click either sends a
 * request through the TTSwapShopManager singleton, usually followed by a wait dialog on the
 * BaseActivity given to the constructor, or opens another activity. The rows come from the base
 * adapter's adapterItems list, which removeGoodsOrder and updateItem edit in place so a finished
 * operation can be shown without reloading the whole list. Thumbnails load through
 * TTVollyImageManager, which is passed the base adapter's scrolling state on each call.
 */
package com.telvivio.swapshop.activity.adapter;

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
import com.telvivio.swapshop.activity.EvaluationActivity;
import com.telvivio.swapshop.activity.ExpressInfoActivity;
import com.telvivio.swapshop.activity.OrderDetailInfoActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;

import java.util.ArrayList;

/**
 * adapterItems, mContext and isScrolling() are not declared here and come from the generic base
 * adapter; this subclass adds row binding and two in-place list edits.
 */
public class GoodsOrderAboutMeAdapter extends ScrollNotDownloadImageRecycleViewAdapter<GoodsOrderInfo> {

    private int                goods_type;
    private Handler            handler;
    /**
     * Host screen used to start activities, show dialogs and show toasts. Results for request
     * codes 3056 and 3057 come back to this activity's onActivityResult, not to the adapter.
     */
    private BaseActivity activity;

    /**
     * The recycler view and context go to the base adapter. The activity is kept because every
     * click handler below needs it.
     */
    public GoodsOrderAboutMeAdapter(RecyclerView recyclerView, Context context, int goods_type, BaseActivity activity) {
        super(recyclerView, context);
        this.goods_type = goods_type;
        this.activity = activity;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // Passing parent supplies the row's layout params, and attachToRoot is false because
        // RecyclerView attaches the row itself. The view-type argument is ignored, so every row
        // uses the same layout.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.tt_item_goods_order_info, parent, false);
        GoodsInfoAboutMeHolder result = new GoodsInfoAboutMeHolder(view);
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // orderInfo is final so the click listeners created below can capture it. Each listener
        // acts on the order object bound at this moment, not on whatever the row shows later.
        final GoodsOrderInfo orderInfo = adapterItems.get(position);
        GoodsInfoAboutMeHolder nearbyHolder = (GoodsInfoAboutMeHolder) holder;
        // Everything up to the status text needs at least one goods entry, because entry 0
        // supplies the name, description, first thumbnail and the goods passed to the logistics
        // screen.
        if (orderInfo.goods_simple_info != null && !orderInfo.goods_simple_info.isEmpty()) {
            // The name comes from the first entry on every bind, even though the two-item and
            // larger layouts hide this view again.
            nearbyHolder.goodsDetailName.setText(orderInfo.goods_simple_info.get(0).name);
            // The count text covers all entries, including those without a thumbnail: five entries
            // give "共5件宝贝" even though at most three images appear.
            nearbyHolder.goodsOrderCount.setText("共" + orderInfo.goods_simple_info.size() + "件宝贝");
            // Recycled rows keep whatever visibility their last order left. Each size branch
            // therefore sets all four views explicitly. A single item shows its name and
            // description, and the extra thumbnails are hidden.
            if (orderInfo.goods_simple_info.size() == 1) {
                nearbyHolder.goodsDetailName.setVisibility(View.VISIBLE);
                nearbyHolder.goodsDetailDetail.setVisibility(View.VISIBLE);
                nearbyHolder.goodsDetailIcon2.setVisibility(View.GONE);
                nearbyHolder.goodsDetailIcon3.setVisibility(View.GONE);
                nearbyHolder.goodsDetailDetail.setText(orderInfo.goods_simple_info.get(0).desc);
            } else if (orderInfo.goods_simple_info.size() == 2) {
                // With two items the text views give way to a second thumbnail taken from the
                // first image of entry 1. Each entry shown must have a non-empty images list and
                // the order must have owner_info.
                nearbyHolder.goodsDetailName.setVisibility(View.GONE);
                nearbyHolder.goodsDetailDetail.setVisibility(View.GONE);
                nearbyHolder.goodsDetailIcon2.setVisibility(View.VISIBLE);
                nearbyHolder.goodsDetailIcon3.setVisibility(View.GONE);
                TTVollyImageManager.getInstant().displayGoodsImageView(nearbyHolder.goodsDetailIcon2
                        , orderInfo.goods_simple_info.get(1).images.get(0), R.drawable.tt_default_goods,
                        orderInfo.owner_info.uid, null, isScrolling(),false,0);
            } else if (orderInfo.goods_simple_info.size() == 3) {
                // With three items both extra thumbnails show entries 1 and 2. The name and
                // description stay hidden.
                nearbyHolder.goodsDetailName.setVisibility(View.GONE);
                nearbyHolder.goodsDetailDetail.setVisibility(View.GONE);
                nearbyHolder.goodsDetailIcon2.setVisibility(View.VISIBLE);
                nearbyHolder.goodsDetailIcon3.setVisibility(View.VISIBLE);
                TTVollyImageManager.getInstant().displayGoodsImageView(nearbyHolder.goodsDetailIcon2
                        , orderInfo.goods_simple_info.get(1).images.get(0), R.drawable.tt_default_goods,
                        orderInfo.owner_info.uid, null, isScrolling(),false,0);
                TTVollyImageManager.getInstant().displayGoodsImageView(nearbyHolder.goodsDetailIcon3
                        , orderInfo.goods_simple_info.get(2).images.get(0), R.drawable.tt_default_goods,
                        orderInfo.owner_info.uid, null, isScrolling(),false,0);
            } else if (orderInfo.goods_simple_info.size() > 3) {
                // More than three items uses the same layout as three. Entries from index 3 onward
                // appear only in the count: with five entries, icons 1 to 3 show entries 0, 1 and
                // 2.
                nearbyHolder.goodsDetailName.setVisibility(View.GONE);
                nearbyHolder.goodsDetailDetail.setVisibility(View.GONE);
                nearbyHolder.goodsDetailIcon2.setVisibility(View.VISIBLE);
                nearbyHolder.goodsDetailIcon3.setVisibility(View.VISIBLE);
                TTVollyImageManager.getInstant().displayGoodsImageView(nearbyHolder.goodsDetailIcon2
                        , orderInfo.goods_simple_info.get(1).images.get(0), R.drawable.tt_default_goods,
                        orderInfo.owner_info.uid, null, isScrolling(),false,0);
                TTVollyImageManager.getInstant().displayGoodsImageView(nearbyHolder.goodsDetailIcon3
                        , orderInfo.goods_simple_info.get(2).images.get(0), R.drawable.tt_default_goods,
                        orderInfo.owner_info.uid, null, isScrolling(),false,0);
            } else {
                Log.e("get error order info ; goods simple count ：" + orderInfo.goods_simple_info.size());
                return;
            }
            // The main thumbnail is loaded after the size branch, so it always shows the first
            // image of entry 0 whichever layout was chosen.
            TTVollyImageManager.getInstant().displayGoodsImageView(nearbyHolder.goodsDetailIcon1
                    , orderInfo.goods_simple_info.get(0).images.get(0), R.drawable.tt_default_goods,
                    orderInfo.owner_info.uid, null, isScrolling(),false,0);

            // Tapping anywhere on the row opens the order detail screen with the order id under
            // the "operation_goods_id" extra.
            nearbyHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OrderDetailInfoActivity.class);
                    intent.putExtra("operation_goods_id", orderInfo.goods_order.goods_order_id);
                    // Started for a result with code 3056, so the host activity can react when the
                    // detail screen finishes.
                    activity.startActivityForResult(intent,3056);

                }
            });
            // All three buttons start hidden on every bind. A status branch shows only the buttons
            // it labels, and a recycled row never keeps a button from its previous order. A hidden
            // button may still hold an old listener, but it cannot be tapped.
            nearbyHolder.goodsOperationFirst.setVisibility(View.GONE);
            nearbyHolder.goodsOperationSecond.setVisibility(View.GONE);
            nearbyHolder.goodsOperationThird.setVisibility(View.GONE);
            String statusDes = orderInfo.goods_order.status_des;
            // self is true when the order's owner uid matches the logged-in user id from
            // UserCache. Branches below use it to split what the owner and the other party can do.
            boolean self = CommonUtil.equal(orderInfo.owner_info.uid
                , UserCache.getInstant().getLoginUserId());
            // Statuses 21 and 22 show no action button: every inner branch is empty, so the three
            // buttons stay hidden from the reset above. Only the status text and the row click
            // apply.
            if (CommonUtil.equal(orderInfo.goods_order.status, 21)) {
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 22)) {
               if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 1)) {
                } else if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 2)) {
                } else if (self) {
                }
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 1)) {
                // For status 1 the owner gets a button that reminds the other side to pay postage.
                if (self) {
                    nearbyHolder.goodsOperationFirst.setText("提醒对方付邮费");
                    nearbyHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                    nearbyHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The second argument matches the status branch it is sent from: 1
                            // here, 2 in the status-2 branch and 3 in the status-3 branch.
                            TTSwapShopManager.getInstant().noticeOtherSideOperationGoods(
                                    orderInfo.goods_order.goods_order_id, 1
                            );
                            // The wait dialog opens right after the request is sent. The request
                            // call does not close it.
                            activity.showDialog(activity,
                                activity.getString(R.string.wait)
                                ,"发送消息中"
                                ,true
                            );

                        }
                    });

                } else {
                    // For status 1 the non-owner instead gets a "pay postage" button, which asks
                    // the manager for a prepay order for this order id.
                    nearbyHolder.goodsOperationFirst.setText("支付邮费");
                    nearbyHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                    nearbyHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TTSwapShopManager.getInstant().getNaquPrepayOrder(orderInfo.goods_order.goods_order_id,
                                1);
                            // This dialog passes false as its last flag, unlike the reminder
                            // dialogs, which pass true.
                            activity.showDialog(activity,"提示","正在申请交易",false);
                        }
                    });
                }

            } else if (CommonUtil.equal(orderInfo.goods_order.status, 2)) {
                // For status 2 only the non-owner sees a button, which reminds the owner to ship.
                // The owner sees no action button.
                if (!self) {
                    nearbyHolder.goodsOperationFirst.setText("提醒对方发货");
                    nearbyHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                    nearbyHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TTSwapShopManager.getInstant().noticeOtherSideOperationGoods(
                                    orderInfo.goods_order.goods_order_id, 2
                            );
                            activity.showDialog(activity,
                                activity.getString(R.string.wait)
                                ,"发送消息中"
                                ,true
                            );

                        }
                    });

                }
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 3)) {
               // For status 3 the owner may get two buttons: the first, "view logistics", only
               // when logistics_mode is 2, and always the second, which reminds the other side to
               // confirm receipt.
               if (self) {
                    if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 2)) {
                        nearbyHolder.goodsOperationFirst.setText("查看物流");
                        nearbyHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                        nearbyHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The logistics fields are read when the button is tapped, not
                                // when the row is bound. An order whose logistics_info is still
                                // null gets a toast instead of opening the express screen.
                                if (orderInfo.goods_order.logistics_info == null) {
                                    IMUIHelper.showToast(activity,"没有获取到物流信息");
                                } else {
                                    Intent intent = new Intent(activity, ExpressInfoActivity.class);
                                    // The express screen receives entry 0 of the goods list, the
                                    // logistics record and the owner uid.
                                    intent.putExtra("goods_info", orderInfo.goods_simple_info.get(0));
                                    intent.putExtra("logistic_info", orderInfo.goods_order.logistics_info);
                                    intent.putExtra("uid", orderInfo.owner_info.uid);
                                    activity.startActivity(intent);
                                    // The logistics URL request goes out after the express screen
                                    // has been started, using the record's company and tracking
                                    // number.
                                    TTSwapShopManager.getInstant().getLogisticUrl(orderInfo.goods_order.logistics_info.logistics_company,
                                            orderInfo.goods_order.logistics_info.logistics_number);
                                }

                            }
                        });

                    }
                    // The owner's receipt reminder sends notice type 3 for this order.
                    nearbyHolder.goodsOperationSecond.setText("提醒对方收货");
                    nearbyHolder.goodsOperationSecond.setVisibility(View.VISIBLE);
                    nearbyHolder.goodsOperationSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TTSwapShopManager.getInstant().noticeOtherSideOperationGoods(
                                    orderInfo.goods_order.goods_order_id, 3
                            );
                            activity.showDialog(activity,
                                activity.getString(R.string.wait)
                                ,"发送消息中"
                                ,true
                            );

                        }
                    });

                } else {
                   // The non-owner's status-3 layout mirrors the owner's: first button "view
                   // logistics" only for logistics_mode 2, second button confirm receipt.
                   if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 2)) {
                        nearbyHolder.goodsOperationFirst.setText("查看物流");
                        nearbyHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                        nearbyHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (orderInfo.goods_order.logistics_info == null) {
                                    IMUIHelper.showToast(activity,"没有获取到物流信息");
                                } else {
                                    Intent intent = new Intent(activity, ExpressInfoActivity.class);
                                    intent.putExtra("goods_info", orderInfo.goods_simple_info.get(0));
                                    intent.putExtra("logistic_info", orderInfo.goods_order.logistics_info);
                                    intent.putExtra("uid", orderInfo.owner_info.uid);
                                    activity.startActivity(intent);
                                    TTSwapShopManager.getInstant().getLogisticUrl(orderInfo.goods_order.logistics_info.logistics_company,
                                            orderInfo.goods_order.logistics_info.logistics_number);
                                }

                            }
                        });

                    }
                    // Confirm receipt goes through a confirmation dialog first, because the order
                    // operation is sent only from its confirm callback.
                    nearbyHolder.goodsOperationSecond.setText("确认收货");
                    nearbyHolder.goodsOperationSecond.setVisibility(View.VISIBLE);
                    nearbyHolder.goodsOperationSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        // The dialog asks the user to confirm only after the goods have arrived.
                        // The cancel callback does nothing, so cancelling sends no request and
                        // opens no wait dialog.
                        IMUIHelper.showHasTitleAlertDialog(activity, "提示", "请您在收到货后点击“确认”", "确定", "取消",
                            new IMUIHelper.AlertDialogCallBack() {
                                @Override
                                public void confirmCallback(Object data) {
                                    // Operation 2 is sent with a null third argument and 1 as the
                                    // last argument, and the wait dialog follows.
                                    TTSwapShopManager.getInstant().operationOrder(2, orderInfo.goods_order.goods_order_id, null, 1);
                                    activity.showDialog(activity, activity.getString(R.string.wait), "确认收货中", true);
                                }

                                @Override
                                public void cancelCallback(Object data) {

                                }
                        });
                        }
                    });

                }
            } else if ((CommonUtil.equal(orderInfo.goods_order.status, 4) ||
                    CommonUtil.equal(orderInfo.goods_order.status, 5) ||
                    CommonUtil.equal(orderInfo.goods_order.status, 6))) {
                // For statuses 4, 5 and 6 the second button becomes "view logistics" only for
                // logistics_mode 2. In any other mode it stays hidden from the reset, so these
                // rows show just delete and evaluate.
                if (CommonUtil.equal(orderInfo.goods_order.logistics_mode, 2)) {
                    nearbyHolder.goodsOperationSecond.setText("查看物流");
                    nearbyHolder.goodsOperationSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderInfo.goods_order.logistics_info == null) {
                                IMUIHelper.showToast(activity,"没有获取到物流信息");
                            } else {
                                Intent intent = new Intent(activity, ExpressInfoActivity.class);
                                intent.putExtra("goods_info", orderInfo.goods_simple_info.get(0));
                                intent.putExtra("logistic_info", orderInfo.goods_order.logistics_info);
                                intent.putExtra("uid", orderInfo.owner_info.uid);
                                activity.startActivity(intent);
                                TTSwapShopManager.getInstant().getLogisticUrl(orderInfo.goods_order.logistics_info.logistics_company,
                                        orderInfo.goods_order.logistics_info.logistics_number);
                            }
                        }
                    });
                    nearbyHolder.goodsOperationSecond.setVisibility(View.VISIBLE);
                }
                // The third button opens the evaluation screen for this order. It is started for a
                // result with code 3057, so the host can tell its result apart from the detail
                // screen's 3056.
                nearbyHolder.goodsOperationThird.setText("评价");
                nearbyHolder.goodsOperationThird.setVisibility(View.VISIBLE);
                nearbyHolder.goodsOperationThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(activity, EvaluationActivity.class);
                        intent1.putExtra("operation_goods_id", orderInfo.goods_order.goods_order_id);
                        activity.startActivityForResult(intent1,3057);
                    }
                });
                // The first button deletes the order in statuses 4 to 6. The same delete button is
                // the only action for statuses 11 to 14 and for any status no branch above names.
                nearbyHolder.goodsOperationFirst.setText("删除订单");
                nearbyHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                nearbyHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // deleteGoodsOrder takes a list of ids, so a single order is wrapped in a
                        // one-element list. Deleting the row locally is left to removeGoodsOrder.
                        ArrayList<Integer> list = new ArrayList<Integer>();
                        list.add(orderInfo.goods_order.goods_order_id);
                        TTSwapShopManager.getInstant().deleteGoodsOrder(list);
                        activity.showDialog(activity,
                            activity.getString(R.string.wait)
                            ,"删除订单中"
                            ,true
                        );
                    }
                });
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 11)) {
                // Status 11 shows only the delete button. Its handler matches the one for statuses
                // 4 to 6.
                nearbyHolder.goodsOperationFirst.setText("删除订单");
                nearbyHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                nearbyHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Integer> list = new ArrayList<Integer>();
                        list.add(orderInfo.goods_order.goods_order_id);
                        TTSwapShopManager.getInstant().deleteGoodsOrder(list);
                        activity.showDialog(activity,
                            activity.getString(R.string.wait)
                            ,"删除订单中"
                            ,true
                        );
                    }
                });
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 12)) {
                // Status 12 shows only the delete button, with the same handler.
                nearbyHolder.goodsOperationFirst.setText("删除订单");
                nearbyHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                nearbyHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Integer> list = new ArrayList<Integer>();
                        list.add(orderInfo.goods_order.goods_order_id);
                        TTSwapShopManager.getInstant().deleteGoodsOrder(list);
                        activity.showDialog(activity,
                            activity.getString(R.string.wait)
                            ,"删除订单中"
                            ,true
                            );
                    }
                });
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 13)) {
                // Status 13 shows only the delete button, with the same handler.
                nearbyHolder.goodsOperationFirst.setText("删除订单");
                nearbyHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                nearbyHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Integer> list = new ArrayList<Integer>();
                        list.add(orderInfo.goods_order.goods_order_id);
                        TTSwapShopManager.getInstant().deleteGoodsOrder(list);
                        activity.showDialog(activity,
                            activity.getString(R.string.wait)
                            ,"删除订单中"
                            ,true
                            );
                    }
                });
            } else if (CommonUtil.equal(orderInfo.goods_order.status, 14)) {
                // Status 14 shows only the delete button, with the same handler.
                nearbyHolder.goodsOperationFirst.setText("删除订单");
                nearbyHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                nearbyHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Integer> list = new ArrayList<Integer>();
                        list.add(orderInfo.goods_order.goods_order_id);
                        TTSwapShopManager.getInstant().deleteGoodsOrder(list);
                        activity.showDialog(activity,
                            activity.getString(R.string.wait)
                            ,"删除订单中"
                            ,true
                        );
                    }
                });
            } else {
                // A status matching none of the branches above still gets a delete button, so any
                // order with goods has at least one way to be removed, apart from statuses 1, 2,
                // 3, 21 and 22.
                nearbyHolder.goodsOperationFirst.setText("删除订单");
                nearbyHolder.goodsOperationFirst.setVisibility(View.VISIBLE);
                nearbyHolder.goodsOperationFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Integer> list = new ArrayList<Integer>();
                        list.add(orderInfo.goods_order.goods_order_id);
                        TTSwapShopManager.getInstant().deleteGoodsOrder(list);
                        activity.showDialog(activity,
                            activity.getString(R.string.wait)
                            ,"删除订单中"
                            ,true
                            );
                    }
                });
            }
            // The status text is set last and only for orders that have goods entries. An order
            // with a null or empty goods list gets its texts, thumbnails and actions cleared below.
            nearbyHolder.goodsDetailStatus.setText(statusDes);
        } else {
            // A null or empty goods list clears the row so nothing from its last order remains.
            Log.e("get error order info ; goods simple is null");
            nearbyHolder.convertView.setOnClickListener(null);
            nearbyHolder.goodsOperationFirst.setVisibility(View.GONE);
            nearbyHolder.goodsOperationSecond.setVisibility(View.GONE);
            nearbyHolder.goodsOperationThird.setVisibility(View.GONE);
            nearbyHolder.goodsDetailName.setVisibility(View.GONE);
            nearbyHolder.goodsDetailDetail.setVisibility(View.GONE);
            nearbyHolder.goodsDetailIcon2.setVisibility(View.GONE);
            nearbyHolder.goodsDetailIcon3.setVisibility(View.GONE);
            nearbyHolder.goodsDetailIcon1.setImageResource(R.drawable.tt_default_goods);
            nearbyHolder.goodsOrderCount.setText("");
            nearbyHolder.goodsDetailStatus.setText("");
        }

    }

    /**
     * Holds the row's views, which are looked up once per holder so rebinding a recycled row needs
     * no further lookups.
     */
    public static class GoodsInfoAboutMeHolder extends BaseRecyclerViewHolder {

        public ImageView goodsDetailIcon1;
        public ImageView goodsDetailIcon2;
        public ImageView goodsDetailIcon3;
        public TextView  goodsDetailName;
        public TextView  goodsDetailDetail;
        public TextView  goodsDetailStatus;
        public TextView  goodsOrderCount;
        public Button    goodsOperationFirst;
        public Button    goodsOperationSecond;
        public Button    goodsOperationThird;
        public Button    goodsInfoOperation;

        /**
         * The views come from the base holder's convertView. Each cast must match the widget type
         * declared in tt_item_goods_order_info for that id.
         */
        public GoodsInfoAboutMeHolder(View itemView) {
            super(itemView);
            this.goodsDetailIcon1 = (ImageView) convertView.findViewById(R.id
                    .tt_item_goods_goods_detail_info_icon);
            this.goodsDetailIcon2 = (ImageView) convertView.findViewById(R.id
                    .tt_item_goods_goods_detail_info_icon_v2);
            this.goodsDetailIcon3 = (ImageView) convertView.findViewById(R.id
                    .tt_item_goods_goods_detail_info_icon_v3);
            this.goodsDetailName = (TextView) convertView.findViewById(R.id
                    .tt_item_goods_order_info_tv_goods_name);
            this.goodsDetailDetail = (TextView) convertView.findViewById(R.id
                    .tt_item_goods_goods_detail_info_detail);
            this.goodsDetailStatus = (TextView) convertView.findViewById(R.id
                    .tt_item_goods_order_info_tv_status);
            this.goodsOrderCount = (TextView) convertView.findViewById(R.id
                    .tt_item_goods_order_info_goods_count);
            this.goodsOperationFirst = (Button) convertView.findViewById(R.id
                    .tt_item_goods_order_operation_first);
            this.goodsOperationSecond = (Button) convertView.findViewById(R.id
                    .tt_item_goods_order_operation_second);
            this.goodsOperationThird = (Button) convertView.findViewById(R.id
                    .tt_item_goods_order_operation_third);
            this.goodsInfoOperation = (Button) convertView.findViewById(R.id
                    .tt_item_goods_order_info_operation);
        }

    }

    /**
     * Scans linearly for the first order whose id equals goodsOrderId, removes it and stops. If no
     * order matches, the list and the display are left unchanged.
     */
    public void removeGoodsOrder(int goodsOrderId){
        for (int i = 0; i< adapterItems.size(); i++){
            GoodsOrderInfo g = adapterItems.get(i);
            if (CommonUtil.equal(g.goods_order.goods_order_id, goodsOrderId)) {
                adapterItems.remove(i);
                // notifyDataSetChanged rebinds every visible row. Because of the break, only the
                // first match is removed, and any later entry with the same id stays.
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Replaces a cached order with a fresh copy keyed by goods_order_id. It does nothing when no
     * id matches and never appends. The loop has no break, so every entry with that id is
     * replaced.
     */
    public void updateItem(GoodsOrderInfo o) {
        for (int i = 0; i < adapterItems.size(); i++) {
            GoodsOrderInfo go = adapterItems.get(i);
            if (CommonUtil.equal(o.goods_order.goods_order_id,go.goods_order.goods_order_id)) {
                // Removing and then inserting at the same index keeps the position: for a match at
                // index 4, the old order leaves, the new one takes index 4, and later items end
                // where they started.
                adapterItems.remove(i);
                adapterItems.add(i, o);
                // Only the changed row rebinds, so its buttons and status text are rebuilt from
                // the new status.
                notifyItemChanged(i);
            }
        }
    }
}
