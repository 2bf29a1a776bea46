/*
 * Lets the user choose other goods orders to merge with one given order. loadData reads the
 * candidate orders and the starting order from the intent, puts the starting order first, and
 * preselects it; bad input finishes the activity. The adapter draws one row per order. Tapping a
 * row toggles its selection, up to maxCount, then sends an express-fee query and shows a wait
 * dialog. onAction handles two result broadcasts: a fee result updates the shown price, and a
 * merge result returns the merged order id, the fee, and the selected orders' goods info to the
 * caller. Row countdowns are cancelled when rows are reused and when the activity is destroyed.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.LastTimeView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderCanMergeActivity extends BaseActivity {

    /**
     * The order the merge starts from. Its id stays in mergeGoodsOrder, because row clicks on it
     * return early and never deselect it.
     */
    private GoodsOrderInfo mergeGoodsOrderInfo;
    private ArrayList<GoodsOrderInfo> goodsOrderInfos;

    /**
     * Ids of the selected orders, with the starting order's id first. The starting order counts
     * toward maxCount, so maxCount 3 allows it plus two others.
     */
    private List<Integer> mergeGoodsOrder = new ArrayList<Integer>();
    private int maxCount;
    private float expressFee;
    private int addressId;

    private ListView listView;
    private GoodsOrderMergeAdapter adapter;

    private View goodsOrderOperation;
    private TextView goodsOrderExpressFee;
    private Button goodsOrderMergeCommit;

    /**
     * The countdown created by the most recent getView call; each holder also keeps its own.
     */
    private LastTimeView lastTimeView;
    /**
     * Every holder ever created, kept so onDestroy can cancel each row's countdown.
     */
    private List<GoodsOrderInfoHolder> holders = new ArrayList<>();

    public static class GoodsOrderInfoHolder {
        public ImageView isSelect;
        public ImageView goodsImage;
        public TextView goodsName;
        public TextView goodsDesc;
        public View goodsOrderTime;
        public TextView goodsOrderTimeText;
        public LastTimeView lastTimeView;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The starting order is put at index 0 so it is drawn as the first row. If it is null,
        // null is still inserted, but the check below then finishes the activity.
        goodsOrderInfos = (ArrayList<GoodsOrderInfo>) getIntent()
                .getSerializableExtra("goods_info");
        mergeGoodsOrderInfo = (GoodsOrderInfo) getIntent().getSerializableExtra("operation_goods_id");
        if (goodsOrderInfos != null) {
            goodsOrderInfos.add(0, mergeGoodsOrderInfo);
        }
        maxCount = getIntent().getIntExtra("max_merge_count", 0);
        expressFee = getIntent().getFloatExtra("express_prize", 0.0f);
        addressId = getIntent().getIntExtra("address_id", 0);
        // Any missing list, missing starting order, maxCount below 1, or zero address id ends the
        // screen. isDataError is set after finish(); only valid input preselects the starting
        // order.
        if (goodsOrderInfos == null || goodsOrderInfos.isEmpty() || mergeGoodsOrderInfo == null
                || maxCount < 1 || addressId == 0) {
            finish();
            isDataError = true;
        } else {
            mergeGoodsOrder.add(mergeGoodsOrderInfo.goods_order.goods_order_id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lastTimeView != null) {
            lastTimeView.cancel();
        }
        for (GoodsOrderInfoHolder holder : holders) {
            if (holder.lastTimeView != null) {
                holder.lastTimeView.cancel();
            }
        }
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("合并订单");
    }

    @Override
    protected void initLayout() {

        LayoutInflater.from(this).inflate(
                R.layout.tt_activity_can_merge_goods_order, mContentLayout);
        listView = (ListView) findViewById(R.id.tt_list_view);

        goodsOrderOperation = findViewById(R.id.tt_activity_can_merge_goods_order);
        goodsOrderExpressFee = (TextView) findViewById(R.id.tt_activity_can_merge_goods_order_content);
        goodsOrderMergeCommit = (Button) findViewById(R.id.tt_activity_can_merge_goods_order_confirm);

        adapter = new GoodsOrderMergeAdapter();
        listView.setAdapter(adapter);
        goodsOrderOperation.setVisibility(View.VISIBLE);
        // Shows the fee passed in by the caller until a fee query returns a new one.
        setGoodsExpressFee(expressFee);
        goodsOrderMergeCommit.setText("确定");
        goodsOrderMergeCommit.setOnClickListener(this);

    }

    /**
     * Also stores the fee, so a merge result reports the last fee shown. For example, 12.5 renders
     * as "预计支付: ￥12.5", with the amount in the given color.
     */
    private void setGoodsExpressFee(float expressFee) {
        this.expressFee = expressFee;
        goodsOrderExpressFee.setText(Html
                .fromHtml("预计支付: <font color='#ff4b6c'>￥" + expressFee
                        + "</font>"));
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.imlib.query.express.prize")) {
            // A missing result code defaults to -1, which falls into the negative branch and shows
            // the timeout toast.
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == ErrorCode.S_OK) {
                float expressFee = intent.getFloatExtra("express_prize", 0.0f);
                // A fee of 0 or less, including a missing extra, leaves the previously shown fee
                // in place.
                if (expressFee > 0) {
                    setGoodsExpressFee(expressFee);
                }
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) { // 需要登录
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "查询邮费" + getString(R.string.time_out));
            } else {
                String strErrMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, strErrMsg);
            }
        } else if (action.equals("com.telvivio.swapshop.action.merge.goods.order")) {

            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();

            // On success, returns the merged order id and the current fee, and finishes with
            // RESULT_OK.
            if (resultCode == ErrorCode.S_OK) {
                int mergeGoodsOrderId = intent.getIntExtra("merge_goods_order_id", 0);
                Intent mergeIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putInt("merge_goods_order_id", mergeGoodsOrderId);
                mBundle.putFloat("express_prize", expressFee);

                // Gathers the goods info of every selected order except the starting one. For
                // example, with rows A (start), B and C and only B selected, only B's
                // goods_simple_info entries go into "goods_info".
                ArrayList goodsSimpleInfos = new ArrayList();
                for (int i = 0; i < goodsOrderInfos.size(); i++) {
                    if (isSelect(goodsOrderInfos.get(i).goods_order.goods_order_id) && !CommonUtil.equal(goodsOrderInfos.get(i).goods_order.goods_order_id, mergeGoodsOrderInfo.goods_order.goods_order_id)) {
                        goodsSimpleInfos.addAll(goodsOrderInfos.get(i).goods_simple_info);
                    }
                }

                mBundle.putSerializable("goods_info",goodsSimpleInfos);
                mergeIntent.putExtras(mBundle);

                setResult(RESULT_OK, mergeIntent);
                finish();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) { // 需要登录
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "合并订单" + getString(R.string.time_out));
            } else {
                String strErrMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, strErrMsg);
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
            // A size below 2 means only the starting order is selected, so there is nothing to
            // merge yet.
            if (mergeGoodsOrder.size() < 2) {
                IMUIHelper.showToast(this, "请选择合并的订单");
            } else {
                // The result comes back through onAction with the merge action; the dialog stays
                // up until then.
                SwapShopManager.getInstant().mergeGoodsOrder(mergeGoodsOrder);
                showDialog(this, "合并订单中", "请稍后", false);
            }
        }
    }

    /**
     * Rows map one-to-one to goodsOrderInfos, and the position doubles as the item id.
     */
    private class GoodsOrderMergeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return goodsOrderInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return goodsOrderInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Any exception while binding a row is logged, and convertView is returned as it
            // stands at that point.
            try {
                final GoodsOrderInfo goodsOrderInfo = goodsOrderInfos.get(position);

                GoodsOrderInfoHolder moreHistoryGoodsdHolder;
                // A reused row keeps its holder in the view tag, so the lookups below run only
                // when a row is inflated.
                if (convertView != null) {
                    moreHistoryGoodsdHolder = (GoodsOrderInfoHolder) convertView
                            .getTag();
                } else {
                    moreHistoryGoodsdHolder = new GoodsOrderInfoHolder();
                    convertView = LayoutInflater.from(
                            GoodsOrderCanMergeActivity.this).inflate(
                            R.layout.tt_item_can_merge_goods_order, parent,
                            false);
                    moreHistoryGoodsdHolder.isSelect = (ImageView) convertView
                            .findViewById(R.id.tt_item_goods_order_select);
                    moreHistoryGoodsdHolder.goodsImage = (ImageView) convertView
                            .findViewById(R.id.tt_activity_goods_order_goods_image);
                    moreHistoryGoodsdHolder.goodsName = (TextView) convertView
                            .findViewById(R.id.tt_activity_goods_order_goods_name);
                    moreHistoryGoodsdHolder.goodsDesc = (TextView) convertView
                            .findViewById(R.id.tt_activity_goods_order_goods_detail);
                    moreHistoryGoodsdHolder.goodsOrderTime = convertView
                            .findViewById(R.id.tt_activity_goods_order_last_time);
                    moreHistoryGoodsdHolder.goodsOrderTimeText = (TextView) convertView
                            .findViewById(R.id.tt_activity_goods_order_last_time_text);
                    convertView.setTag(moreHistoryGoodsdHolder);
                    // Holders are recorded only on creation, so holders has one entry per inflated
                    // row.
                    holders.add(moreHistoryGoodsdHolder);
                }

                // A reused row may still run the previous order's countdown, so it is stopped
                // before the new binding.
                if (moreHistoryGoodsdHolder.lastTimeView != null) {
                    moreHistoryGoodsdHolder.lastTimeView.cancel();
                    moreHistoryGoodsdHolder.lastTimeView = null;
                }
                // Clears old text and listeners before binding, so a reused row shows nothing
                // stale if a later step throws.
                moreHistoryGoodsdHolder.goodsName.setText("");
                moreHistoryGoodsdHolder.goodsDesc.setText("");
                moreHistoryGoodsdHolder.goodsOrderTimeText.setText("");
                convertView.setOnClickListener(null);
                moreHistoryGoodsdHolder.goodsDesc.setOnClickListener(null);
                moreHistoryGoodsdHolder.goodsImage.setOnClickListener(null);
                moreHistoryGoodsdHolder.goodsName.setOnClickListener(null);

                // Only the first goods item of an order, and its first image, are shown in the
                // row.
                setSelectIcon(moreHistoryGoodsdHolder.isSelect, isSelect(goodsOrderInfo.goods_order.goods_order_id));
                moreHistoryGoodsdHolder.goodsName
                        .setText(goodsOrderInfo.goods_simple_info.get(0).name);
                moreHistoryGoodsdHolder.goodsDesc
                        .setText(goodsOrderInfo.goods_simple_info.get(0).desc);

                ImageLoadManager.getInstant().displayGoodsImageView(mContext,
                        moreHistoryGoodsdHolder.goodsImage,
                        goodsOrderInfo.goods_simple_info.get(0).images.get(0),
                        R.drawable.tt_default_goods, goodsOrderInfo.owner_info.uid, null, false);

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Tapping the starting order's row does nothing, so it always stays
                        // selected.
                        if (CommonUtil.equal(goodsOrderInfo.goods_order.goods_order_id, mergeGoodsOrderInfo.goods_order.goods_order_id)) {
                            return;
                        }
                        if (isSelect(goodsOrderInfo.goods_order.goods_order_id)) {
                            removeGoodsOrder(goodsOrderInfo.goods_order.goods_order_id);
                        } else {
                            // When the selection already holds maxCount ids, a new selection is
                            // ignored and no query is sent; deselecting is always allowed.
                            if (mergeGoodsOrder.size() >= maxCount) {
                                return;
                            }
                            mergeGoodsOrder.add(goodsOrderInfo.goods_order.goods_order_id);
                        }
                        // Every change in selection asks for a new fee for the whole current
                        // selection; the answer arrives in onAction.
                        SwapShopManager.getInstant().queryExpressPrize(1,
                                mergeGoodsOrder, addressId, 1);
                        // Redraws the rows so the select icons match mergeGoodsOrder.
                        adapter.notifyDataSetChanged();
                        showDialog(GoodsOrderCanMergeActivity.this,
                                "查询邮费中", "请稍后", false);
                    }
                });

                // Tapping the name, description or image opens the detail route for the order's
                // first goods item, separate from the row's selection click.
                View.OnClickListener startDetailListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        Router.build("swapshop://platformapi/swapshopGoods?goodsId=" + goodsOrderInfo.goods_simple_info.get(0).id).go(GoodsOrderCanMergeActivity.this);
                    }
                };
                moreHistoryGoodsdHolder.goodsDesc
                        .setOnClickListener(startDetailListener);
                moreHistoryGoodsdHolder.goodsImage
                        .setOnClickListener(startDetailListener);
                moreHistoryGoodsdHolder.goodsName
                        .setOnClickListener(startDetailListener);
                // Each bound row creates a new LastTimeView. The row's previous one is cancelled
                // above, and every row's current one is cancelled in onDestroy.
                lastTimeView = new LastTimeView(
                        moreHistoryGoodsdHolder.goodsOrderTimeText,
                        uiHandler, 0);
                moreHistoryGoodsdHolder.lastTimeView = lastTimeView;
                // The countdown runs to the order's end time and writes into the row's time text.
                lastTimeView
                        .setEndTime(goodsOrderInfo.goods_order.order_end_time);
            } catch (Exception e) {
                Log.e("Goods order can merge " + e.toString());
            }
            return convertView;
        }

        /**
         * Shows the selected or unselected icon for the row.
         */
        private void setSelectIcon(ImageView imageView, boolean select) {
            if (select) {
                imageView.setImageResource(R.drawable.tt_pay_type_select);
            } else {
                imageView.setImageResource(R.drawable.tt_pay_type_unselect);
            }
        }

    }

    /**
     * Linear scan of the selected ids. The int argument unboxes each Integer, so ids are compared
     * by value.
     */
    private boolean isSelect(int goodsOrderId) {
        boolean isSelect = false;
        for (int i = 0; i < mergeGoodsOrder.size(); i++) {
            if (goodsOrderId == mergeGoodsOrder.get(i)) {
                isSelect = true;
                break;
            }
        }
        return isSelect;
    }

    /**
     * remove(i) takes an int, so it removes by position, not by value. An id is added only while
     * it is unselected, so it appears at most once.
     */
    private void removeGoodsOrder(int goodsOrderId) {

        for (int i = 0; i < mergeGoodsOrder.size(); i++) {
            if (goodsOrderId == mergeGoodsOrder.get(i)) {
                mergeGoodsOrder.remove(i);
            }
        }
    }
}
