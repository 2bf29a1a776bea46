/*
 * Lets the user choose which goods orders to merge with one fixed order, shows an estimated
 * postage for the current choice, and sends the merge request. The intent supplies the candidate
 * orders, the fixed order, a cap on how many ids may be selected, a starting postage and an
 * address id. The fixed order is placed first in the list and preselected. Each row tap toggles an
 * id in mergeOrderIds, asks TTSwapShopManager for a new postage and blocks with a dialog until
 * onAction receives the reply. A successful merge reply returns the new order id, the last postage
 * and the goods of the other selected orders through setResult.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.LastTimeView;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.Log;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderCanMergeActivity extends BaseActivity {
    private ListView                   listView       = null;
    private GoodsOrderAdapter          adapter        = null;
    private View                       contentView    = null;
    private TextView                   priceText      = null;
    private Button                     confirmButton  = null;
    /**
     * Ids chosen for merging. After loadIntentData it starts with the fixed order's id, and the
     * same list is sent to both the postage query and the merge request.
     */
    private List<Integer>              mergeOrderIds  = new ArrayList<Integer>();
    /**
     * Rows shown by the adapter. After loadIntentData, index 0 holds the fixed order.
     */
    private ArrayList<GoodsOrderInfo>  goodsOrderList       = null;
    private GoodsOrderInfo             operationOrderInfo  = null;
    /**
     * Most recently created countdown from getView. onDestroy cancels it once and then skips it
     * while walking holders.
     */
    private LastTimeView       lastTimeView      = null;
    /**
     * Every holder ever created, kept so onDestroy can reach each row's countdown. It only grows,
     * one entry per newly inflated row view.
     */
    private List<GoodsOrderInfoHolder> holders = new ArrayList<GoodsOrderInfoHolder>();
    /**
     * Upper bound on the size of mergeOrderIds, and the fixed order counts toward it. A missing
     * extra gives 0, which closes the screen.
     */
    private int                        maxMergeCount = 0;
    /**
     * Postage currently displayed. It is also returned to the caller after a successful merge.
     */
    private float                      expressPrize  = 0;
    private int                        addressId     = 0;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        goodsOrderList = (ArrayList<GoodsOrderInfo>) getIntent().
                getSerializableExtra("goods_info");
        operationOrderInfo = (GoodsOrderInfo) getIntent().getSerializableExtra("operation_goods_id");
        // Puts the fixed order at the top of the list so it is drawn as the first row.
        goodsOrderList.add(0, operationOrderInfo);
        maxMergeCount = getIntent().getIntExtra("max_merge_count", 0);
        expressPrize = getIntent().getFloatExtra("express_prize", 0);
        addressId = getIntent().getIntExtra("address_id", 0);

        // Any missing list, order, cap below 1 or address id of 0 makes the activity finish
        // instead of preselecting.
        if (goodsOrderList == null || goodsOrderList.isEmpty() || operationOrderInfo == null ||
                maxMergeCount < 1 || addressId == 0) {
            finish();
        } else {
            // Preselects the fixed order. The row click handler skips this order, so its id is
            // never toggled off.
            mergeOrderIds.add(operationOrderInfo.goods_order.goods_order_id);
        }
    }

    @Override
    protected void initLayout() {
        setTitle("合并订单");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        // Inflates the screen's layout into the base class's content container.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_can_merge_goods_order, topContentView);
        listView = (ListView) findViewById(R.id.tt_list_view);
        contentView = findViewById(R.id.tt_activity_can_merge_goods_order);
        priceText = (TextView) findViewById(R.id.tt_activity_can_merge_goods_order_content);
        confirmButton = (Button) findViewById(R.id.tt_activity_can_merge_goods_order_confirm);
        adapter = new GoodsOrderAdapter();
        listView.setAdapter(adapter);
        contentView.setVisibility(View.VISIBLE);
        // Shows the postage passed by the caller until a later query replaces it.
        setExpressPrize(expressPrize);
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(this);
    }

    private void setExpressPrize(float prize) {
        expressPrize = prize;
        // The float is concatenated as-is, so 12.5f shows as 12.5 and 10f shows as 10.0, inside a
        // coloured font span.
        priceText.setText(Html.fromHtml("预计支付: <font color='#ff4b6c'>￥" + prize + "</font>"));
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if(action.equals("com.telvivio.swapshop.imlib.query.express.prize")){
            int result_code = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if(result_code == 0){
                float prize = intent.getFloatExtra("express_prize", 0);
                // A zero or negative postage leaves the previously displayed value in place.
                if(prize > 0){
                    setExpressPrize(prize);
                }
            }else if (result_code == -2) {
            MobclickAgent.onEvent(GoodsOrderCanMergeActivity.this, "id_need_login");
            MobclickAgent.onEvent(GoodsOrderCanMergeActivity.this, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(GoodsOrderCanMergeActivity.this);
        } else if (result_code < 0) {
                IMUIHelper.showToast(GoodsOrderCanMergeActivity.this,"查询邮费"+ getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(GoodsOrderCanMergeActivity.this, intent.getStringExtra("result_string"));
            }
        }else if(action.equals("com.telvivio.swapshop.action.merge.goods.order")){
            int result_code = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if(result_code == 0){
                int orderId = intent.getIntExtra("merge_goods_order_id", 0);
                Intent intent1 = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("merge_goods_order_id", orderId);
                bundle.putFloat("express_prize", expressPrize);
                ArrayList<GoodsSimpleInfo> mergedGoodsSimpleInfos = new ArrayList<GoodsSimpleInfo>();
                // Collects the goods of every selected order except the fixed one. For example,
                // with A fixed and B and C selected, only the goods of B and C are returned.
                for(int i = 0 ;i < goodsOrderList.size(); i++){
                    if(isOrderSelected(goodsOrderList.get(i).goods_order.goods_order_id.intValue())){
                        if(!CommonUtil.equal(goodsOrderList.get(i).goods_order.goods_order_id, operationOrderInfo.goods_order.goods_order_id)){
                            mergedGoodsSimpleInfos.addAll(goodsOrderList.get(i).goods_simple_info);
                        }

                    }
                }
                bundle.putSerializable("goods_info", mergedGoodsSimpleInfos);
                intent1.putExtras(bundle);
                setResult(RESULT_OK, intent1);
                finish();
            }else if (result_code == -2) {
                MobclickAgent.onEvent(GoodsOrderCanMergeActivity.this, "id_need_login");
                MobclickAgent.onEvent(GoodsOrderCanMergeActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(GoodsOrderCanMergeActivity.this);
            } else if (result_code < 0) {
                IMUIHelper.showToast(GoodsOrderCanMergeActivity.this,"合并订单"+ getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(GoodsOrderCanMergeActivity.this, intent.getStringExtra("result_string"));
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_activity_can_merge_goods_order_confirm == id) {
            // Shows a toast when nothing is selected. Otherwise all selected ids, including the
            // fixed one, are sent.
            if (mergeOrderIds.size() < 1) {
                IMUIHelper.showToast(GoodsOrderCanMergeActivity.this, "请选择合并的订单");
            } else {
                TTSwapShopManager.getInstant().mergeGoodsOrder(mergeOrderIds);
                // This dialog stays open until the merge action arrives in onAction.
                showDialog(GoodsOrderCanMergeActivity.this, "合并订单中", "请稍后", false);
            }
        }
    }

    /**
     * Reads goodsOrderList directly, so adapter positions equal list indexes and the item id is
     * just the position.
     */
    private class GoodsOrderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return goodsOrderList.size();
        }

        @Override
        public Object getItem(int i) {
            return goodsOrderList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            try {
                final GoodsOrderInfo orderInfo = goodsOrderList.get(i);
                final GoodsOrderInfoHolder holder;
                if (view != null) {
                    holder = (GoodsOrderInfoHolder) view.getTag();
                } else {
                    holder = new GoodsOrderInfoHolder();
                    view = LayoutInflater.from(GoodsOrderCanMergeActivity.this).inflate(R.layout.
                            tt_item_can_merge_goods_order, viewGroup, false);
                    holder.isSelect = (ImageView) view.findViewById(R.id.tt_item_goods_order_select);
                    holder.goodsImage = (ImageView) view.findViewById(R.id.tt_activity_goods_order_goods_image);
                    holder.goodsName = (TextView) view.findViewById(R.id.tt_activity_goods_order_goods_name);
                    holder.goodsDesc = (TextView) view.findViewById(R.id.tt_activity_goods_order_goods_detail);
                    holder.goodsOrderTime = view.findViewById(R.id.tt_activity_goods_order_last_time);
                    holder.goodsOrderTimeText = (TextView) view.findViewById(R.id.tt_activity_goods_order_last_time_text);
                    view.setTag(holder);
                    holders.add(holder);
                }

                // Stops the countdown left from the view's previous row, so two timers never write
                // the same TextView.
                if (holder.lastTimeView != null) {
                    holder.lastTimeView.cancel();
                    holder.lastTimeView = null;
                }
                holder.goodsName.setText("");
                holder.goodsDesc.setText("");
                holder.goodsOrderTimeText.setText("");
                view.setOnClickListener(null);
                holder.goodsDesc.setOnClickListener(null);
                holder.goodsImage.setOnClickListener(null);
                holder.goodsName.setOnClickListener(null);

                // The icon reflects membership in mergeOrderIds. The first goods item of the order
                // stands for the whole row.
                setSelectIcon(holder.isSelect, isOrderSelected(orderInfo.goods_order.goods_order_id.intValue()));
                holder.goodsName.setText(orderInfo.goods_simple_info.get(0).name);
                holder.goodsDesc.setText(orderInfo.goods_simple_info.get(0).desc);
                TTVollyImageManager.getInstant().displayGoodsImageView(holder.goodsImage, orderInfo
                        .goods_simple_info.get(0).images.get(0), R.drawable.tt_default_goods, orderInfo
                        .owner_info.uid, null, false, false, 0);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps on the fixed order's row do nothing.
                        if (!CommonUtil.equal(orderInfo.goods_order.goods_order_id, operationOrderInfo
                                .goods_order.goods_order_id)) {
                            if (isOrderSelected(orderInfo.goods_order.goods_order_id.intValue())) {
                                removeMergeOrder(orderInfo.goods_order.goods_order_id);
                            } else {
                                // The cap includes the fixed order. With maxMergeCount 2, only one
                                // other order can be added, and a tap on a third order returns
                                // without any query or redraw.
                                if (mergeOrderIds.size() >= maxMergeCount) {
                                    return;
                                } else {
                                    mergeOrderIds.add(orderInfo.goods_order.goods_order_id);
                                }
                            }
                            //重新计算邮费
                            TTSwapShopManager.getInstant().queryExpressPrize(1, mergeOrderIds, addressId, 1);
                            // Redraws every visible row so its select icon matches the updated id
                            // list.
                            GoodsOrderAdapter.this.notifyDataSetChanged();
                            // The dialog is closed when the postage reply reaches onAction.
                            showDialog(GoodsOrderCanMergeActivity.this, "查询邮费中", "请稍后", false);
                        }
                    }
                });

                // The name, description and image open the goods page for the order's first goods
                // item, while the rest of the row toggles selection.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GoodsOrderCanMergeActivity.this, JumpToGoodsActivity.class);
                        intent.putExtra("operation_goods_id", orderInfo.goods_simple_info.get(0).id);
                        startActivity(intent);
                    }
                };

                holder.goodsDesc.setOnClickListener(listener);
                holder.goodsImage.setOnClickListener(listener);
                holder.goodsName.setOnClickListener(listener);

                // A new LastTimeView is made on every bind. The row's previous one is cancelled
                // above, and every row's current one is cancelled in onDestroy.
                lastTimeView =  new LastTimeView(holder.goodsOrderTimeText, uiHandler,0);
                holder.lastTimeView = lastTimeView;
                // Counts down to the order's end time in the row's time text.
                lastTimeView.setEndTime(orderInfo.goods_order.order_end_time);
            } catch (Exception e) {
                Log.e("Goods order can merge " + e.toString());
            }

            return view;
        }

        private void setSelectIcon(ImageView select, boolean isSelect) {
            if (isSelect) {
                select.setImageResource(R.drawable.tt_pay_type_select);
            } else {
                select.setImageResource(R.drawable.tt_pay_type_unselect);
            }
        }
    }

    /**
     * Linear scan comparing int values. An empty list gives false.
     */
    private boolean isOrderSelected(int orderId) {
        boolean isOrderSelected = false;
        for (int i = 0; i < mergeOrderIds.size(); i++) {
            if (orderId == mergeOrderIds.get(i).intValue()) {
                isOrderSelected = true;
                break;
            }
        }
        return isOrderSelected;
    }

    /**
     * mergeOrderIds.remove(i) is called with an int, so it removes by position, not by value.
     */
    private void removeMergeOrder(int orderId) {
        for (int i = 0; i < mergeOrderIds.size(); i++) {
            if (orderId == mergeOrderIds.get(i).intValue()) {
                mergeOrderIds.remove(i);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(lastTimeView != null){
            lastTimeView.cancel();
        }
        for (GoodsOrderInfoHolder holder : holders) {
            // The shared countdown was already cancelled above, so it is skipped here.
            if (holder.lastTimeView != null && holder.lastTimeView != lastTimeView) {
                holder.lastTimeView.cancel();
            }
        }
    }

    /**
     * Caches one row's child views and that row's running countdown, and is stored as the row
     * view's tag.
     */
    public static class GoodsOrderInfoHolder {
        public ImageView isSelect;
        public ImageView goodsImage;
        public TextView  goodsName;
        public TextView  goodsDesc;
        public View      goodsOrderTime;
        public TextView  goodsOrderTimeText;
        public LastTimeView lastTimeView;
    }
}
