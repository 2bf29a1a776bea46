/*
 * Two-pane category browser: a list of parent categories beside a three-column grid of the
 * selected parent's child categories. When the IM service connects it requests the categories with
 * operation 1. A successful reply for that operation stores the full list, fills the parent pane,
 * selects the first parent and shows its children. Picking another parent refills the grid from
 * the same stored list.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.RantCategoryItemAdapter;
import com.telvivio.swapshop.activity.adapter.RantCategoryParentAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.imlib.TTRantManager;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RantCategoryActivity  extends BaseActivity {

    private RecyclerView itemRecycler;//item列表
    private RecyclerView parentRecycler;//分类列表

    private RantCategoryParentAdapter parentAdapter;
    private RantCategoryItemAdapter itemAdapter;

    /**
     * Null until the first successful reply; both panes are derived from this list.
     */
    private ArrayList<RantCategoryV2> categoryList;

    @Override
    protected void initLayout() {

        LayoutInflater.from(this).inflate(R.layout.tt_activity_rant_category,topContentView);
        setLeftButton(R.drawable.tt_back);
        topLeftView.setOnClickListener(this);
        setTitle("全部分类");
        itemRecycler = (RecyclerView) findViewById(R.id.tt_activity_rant_category_item);
        parentRecycler = (RecyclerView) findViewById(R.id.tt_activity_rant_category_parent);
        itemRecycler.setLayoutManager(new GridLayoutManager(this,3));
        parentRecycler.setLayoutManager(new LinearLayoutManager(this));

        parentAdapter = new RantCategoryParentAdapter(parentRecycler,this);
        // Selecting a parent only refills the grid; no new request is sent.
        parentAdapter.setSelectListener(new RantCategoryParentAdapter.CategorySelectListener() {
            @Override
            public void onCategorySelect(RantCategoryV2 category) {
                showItemsForCategory(category);
            }
        });
        parentRecycler.setAdapter(parentAdapter);

        itemAdapter = new RantCategoryItemAdapter(itemRecycler,this);
        itemRecycler.setAdapter(itemAdapter);
    }

    private  void showItemsForCategory(RantCategoryV2 category){
        // Children are found by matching the parent's rant_category_id within the stored list.
        List<RantCategoryV2> items = IMUIHelper.getItemCategory(categoryList, category.rant_category_id);
        // Cleared first so only the selected parent's children are shown.
        itemAdapter.clearItem();
        itemAdapter.addItems(items);

    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()){
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        TTRantManager.getInstant().getRantCategory(1);
    }

    public  void setParentItem(){
        List<RantCategoryV2> parentCategory = IMUIHelper.getParentCategory(categoryList);
        parentAdapter.clearItem();
        // When there are no parents, the parent pane is left empty and the grid keeps its previous
        // items.
        if (!parentCategory.isEmpty()){
            // The first parent is marked selected before the items are added, and its children are
            // shown right away.
            parentAdapter.setSelectCategory(parentCategory.get(0));
            parentAdapter.addItems(parentCategory);
            showItemsForCategory(parentCategory.get(0));
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.swapshop.action.user.get.rant.category")){
            int result_code  =    intent.getIntExtra("result_code", -1);
            int operation_type = intent.getIntExtra("operation_type", -1);

            // Replies for any other operation type are ignored.
            if (operation_type == 1) {
                // 0 means success, -2 requires login, any other negative value is a timeout, and
                // positive values show the server's message.
                if (result_code == 0) {

                    categoryList =(ArrayList<RantCategoryV2>) intent.getSerializableExtra("rant_category");
                    setParentItem();
                } else if (result_code == -2){
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result_code < 0) {
                    IMUIHelper.showToast(this, "获取全部分类列表" + getString(R.string.time_out));
                } else {
                    IMUIHelper.showToast(this, (String) intent.getStringExtra("result_string"));
                }
            }
        }
    }
}
