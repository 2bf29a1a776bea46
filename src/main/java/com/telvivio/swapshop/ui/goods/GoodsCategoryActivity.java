/*
 * Shows a grid of goods categories and handles the header's back and search taps. initLayout
 * inflates the layout into the base content area, hooks the two clickable views to onClick, then
 * builds the category list. onClick either closes the activity or opens the goods search screen.
 */
package com.telvivio.swapshop.ui.goods;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.GoodsCategory;
import com.telvivio.swapshop.ui.goods.adapter.GoodsCategoryAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryActivity extends BaseActivity {
    private GridView listView;
    private View back;
    private GoodsCategoryAdapter adapter;
    private View goodsSearch;
    private View mBar;

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_goods_category, mContentLayout);
        listView = (GridView) findViewById(R.id.tt_fragment_gridview);
        back = findViewById(R.id.top_left_container);
        goodsSearch = findViewById(R.id.tt_activity_goods_category_search);
        mBar=findViewById(R.id.tt_activity_goods_category_bar);
        mBar.setBackgroundColor(IMUIHelper.getColor(this, R.color.tab_bar_bg));
        // Both views report to onClick below, which tells them apart by view id.
        back.setOnClickListener(this);
        goodsSearch.setOnClickListener(this);
        // Must run after listView is looked up, because it sets the adapter on that grid.
        initData();
    }

    @Override
    protected void initHeader() {
    }

    private void initData() {
        List<GoodsCategory> list = new ArrayList<GoodsCategory>();
        // Builds one category per entry in CATEGORY_NAME, with ids starting at 1; for example,
        // three names give categories 1, 2 and 3.
        for (int i = 0; i < GoodsCategory.CATEGORY_NAME.length; i++) {
            list.add(new GoodsCategory(i + 1));
        }
        adapter = new GoodsCategoryAdapter(listView, list, this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks from any other view id are ignored.
        if (R.id.top_left_container == id) {
            finish();
            return;
        } else if (R.id.tt_activity_goods_category_search == id) {
            startActivity(new Intent(this, SearchGoodsActivity.class));
            return;
        }
    }
}
