/*
 * Browses rental categories in two panes: a list of parent categories on one side, and a
 * three-column grid of the children of the selected parent on the other. On service connection,
 * the full category list is requested through RantManager with type 1. onAction stores the result
 * in mRantCategorys and calls setParentItem. setParentItem picks out the parents, preselects the
 * first and fills the grid. After that, each parent selection calls refreshItemCategory to replace
 * the grid.
 */
package com.telvivio.swapshop.ui.rant;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.rant.adapter.RantCategoryItemAdapter;
import com.telvivio.swapshop.ui.rant.adapter.RantCategoryParentAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route(value = {"swapshop://platformapi/rantCategoryList", "swapshop://rantCategoryList"})
public class RantCategoryActivity extends BaseActivity {
    private RecyclerView mRvParent;
    private RecyclerView mRvItem;
    private RantCategoryParentAdapter mParentAdapter;
    private RantCategoryItemAdapter mItemAdapter;
    // Flat list of all categories from the last successful type-1 result, and null before that.
    // Both helpers filter it through IMUIHelper.
    private ArrayList<RantCategoryV2> mRantCategorys;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("全部分类");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_rant_category, mContentLayout);
        mRvItem = (RecyclerView) findViewById(R.id.tt_activity_rant_category_item);
        mRvParent = (RecyclerView) findViewById(R.id.tt_activity_rant_category_parent);
        mRvItem.setLayoutManager(new GridLayoutManager(this, 3));
        mRvParent.setLayoutManager(new LinearLayoutManager(this));

        mParentAdapter = new RantCategoryParentAdapter(mRvParent,this);
        mParentAdapter.setSelectListener(new RantCategoryParentAdapter.CategorySelectListener() {
            @Override
            public void onCategorySelect(RantCategoryV2 rantCategoryV2) {
                refreshItemCategory(rantCategoryV2);
            }
        });
        mRvParent.setAdapter(mParentAdapter);
        mItemAdapter = new RantCategoryItemAdapter(mRvItem,this);
        mRvItem.setAdapter(mItemAdapter);
    }

    // Picks the children of the given parent by rant_category_id. The grid is cleared before the
    // new items are added, so it shows only the current parent's children.
    private void refreshItemCategory(RantCategoryV2 rantCategoryV2) {
        List<RantCategoryV2> itemCategory =  IMUIHelper.getItemCategory(mRantCategorys,rantCategoryV2.rant_category_id);
        mItemAdapter.clearItem();
        mItemAdapter.addItems(itemCategory);
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        RantManager.getInstant().getRantCategory(1);
    }

    public void setParentItem() {
        List<RantCategoryV2> parentCategory = IMUIHelper.getParentCategory(mRantCategorys);
        mParentAdapter.clearItem();
        if (!parentCategory.isEmpty()) {
            // The first parent is marked as selected before the items are added, and its children
            // fill the grid. If there are no parents, the parent list is cleared but the grid
            // keeps what it had.
            mParentAdapter.setSelectCategory(parentCategory.get(0));
            mParentAdapter.addItems(parentCategory);
            refreshItemCategory(parentCategory.get(0));
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.user.get.rant.category")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            int operateType = intent.getIntExtra("operation_type", -1);
            // Only results for operation type 1, the type requested on connection, are handled;
            // other types are ignored.
            if (operateType == 1) {
                if (resultCode == ErrorCode.S_OK) {
                    mRantCategorys = (ArrayList<RantCategoryV2>) intent.getSerializableExtra("rant_category");
                    setParentItem();
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取全部分类列表" + getString(R.string.time_out));
                } else {
                    String resultStr = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, resultStr);
                }
            }
        }
    }


}
