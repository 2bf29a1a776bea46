/*
 * Lets the user pick one goods category from a four-column grid and set a weight count, then hands
 * both back to the calling screen. When the service connects, a category request is sent with
 * operation type 2. onAction keeps only the category broadcast for that operation type and refills
 * the grid adapter, or shows a toast on failure. The minus and plus buttons change mWeight through
 * onClick, which also swaps the minus icon. The header's confirm action returns "goods_type" and
 * "goods_weight" only after a category has been selected.
 */
package com.telvivio.swapshop.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsCategoryInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.GoodsTypeAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CreateGoodsInfoActivity extends BaseActivity {

    private RecyclerView mGoodsType;
    private TextView mWeightContent;
    private ImageView mGoodsWeightMinus;
    private ImageView mGoodsWeightAdd;
    private GoodsTypeAdapter mGoodsTypeAdapter;
    /**
     * Count shown in weight_content and returned as "goods_weight". It starts at 1 and onClick
     * never lets it fall below 1.
     */
    private int mWeight = 1;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("宝贝信息");
        headerView.setRightText("确定");
        headerView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is refused until the adapter reports a selection, so the result never
                // carries a null category.
                if (mGoodsTypeAdapter.getSelect() == null) {
                    IMUIHelper.showToast(CreateGoodsInfoActivity.this, "请选择物品种类");
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The selected category object travels as a Serializable extra, so the caller must
                // read it with the same key and cast.
                bundle.putSerializable("goods_type", mGoodsTypeAdapter.getSelect());
                bundle.putInt("goods_weight", mWeight);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initLayout() {

        LayoutInflater.from(this).inflate(R.layout.activity_goods_info, mContentLayout);
        mGoodsType = (RecyclerView) findViewById(R.id.goods_type);
        mWeightContent = (TextView) findViewById(R.id.weight_content);
        mGoodsWeightMinus = (ImageView) findViewById(R.id.goods_weight_minus);
        mGoodsWeightAdd = (ImageView) findViewById(R.id.goods_weight_add);
        // Both buttons use this activity's onClick, which dispatches on the view id.
        mGoodsWeightMinus.setOnClickListener(this);
        mGoodsWeightAdd.setOnClickListener(this);
        // The grid has four columns, and the decoration is given the same count of 4 plus dp
        // spacings converted to pixels.
        mGoodsType.setLayoutManager(new GridLayoutManager(this, 4));
        mGoodsTypeAdapter = new GoodsTypeAdapter(mGoodsType, this);
        mGoodsType.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(12, this), CommonUtil.dip2px(20, this),
                CommonUtil.dip2px(12, this), 0, 0, 4));
        String[] goodsType = new String[]{getString(R.string.goods_type_maternal), getString(R.string.goods_type_shoes_clothes), getString(R.string.goods_type_livelihood),
                getString(R.string.goods_type_luggage), getString(R.string.goods_type_books), getString(R.string.goods_type_digital), getString(R.string.goods_type_beauty)
                , getString(R.string.goods_type_others)};
        mGoodsType.setAdapter(mGoodsTypeAdapter);
        // Sets the minus icon for the starting weight of 1, so the button begins in its at-minimum
        // look.
        initMinusButton();

    }

    /**
     * Chooses the minus drawable from the current weight: one image at 1, where minus does
     * nothing, and another above 1. It must run after every weight change to stay in step.
     */
    private void initMinusButton() {
        if (mWeight == 1) {
            mGoodsWeightMinus.setImageResource(R.drawable.icon_jian_xinxi);
        } else {
            mGoodsWeightMinus.setImageResource(R.drawable.icon_jian_xinxi_y);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (R.id.top_left_container == i) {
            finish();
        } else if (R.id.goods_weight_minus == i) {
            // At 1 the press is ignored, so the weight stops at 1. For example, 2 becomes 1 on a
            // press, and later presses leave it at 1.
            if (mWeight == 1) {
            } else {
                mWeight--;
                mWeightContent.setText(mWeight + "");
                initMinusButton();
            }
        } else if (R.id.goods_weight_add == i) {
            // The count has no upper limit. After it increases, the minus icon switches to its
            // enabled look.
            mWeight++;
            mWeightContent.setText(mWeight + "");
            initMinusButton();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Operation type 2 tags this request, and onAction drops category results that carry any
        // other type.
        SwapShopManager.getInstant().getGoodsCategory(2);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        if ("com.telvivio.swapshop.get.goods.category".equals(action)) {
            int operationId = intent.getIntExtra("operation_type", 0);
            if (operationId != 2) {
                return;
            }
            // A missing result code reads as -1, which falls into the negative branch and shows
            // the timeout toast.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {

                ArrayList<GoodsCategoryInfo> goodsCategoryInfos = (ArrayList<GoodsCategoryInfo>) intent.getSerializableExtra(
                        "goods_category_info");
                initData(goodsCategoryInfos);

            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取物品品类" + getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else if (resultCode == 2) {
                IMUIHelper.showToast(this, R.string.register_error_param_phone, Toast.LENGTH_SHORT);
            } else {
                // Any other nonzero code shows the server-supplied message from "result_string".
                String registerErrorString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, registerErrorString, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Clears the adapter before adding, so a repeated response replaces the grid instead of
     * appending duplicates.
     */
    private void initData(List<GoodsCategoryInfo> goodsCategoryInfos) {
        mGoodsTypeAdapter.clearItem();
        mGoodsTypeAdapter.addItems(goodsCategoryInfos);
    }
}
