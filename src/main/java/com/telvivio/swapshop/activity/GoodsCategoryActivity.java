/*
 * Shows a grid of goods categories with a back button and a search entry. initLayout sets the
 * layout, colours the bar and builds the category list locally. onClick finishes the screen or
 * opens the search screen.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.GoodsCategoryAdapter;
import com.telvivio.swapshop.entity.GoodsCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品分类Activity
 */
public class GoodsCategoryActivity extends BaseActivity {

	private GridView categoryGridView;
	private View barView;
	private View backContainer;
	private View searchView;
	private GoodsCategoryAdapter categoryAdapter;

	@Override
	protected void initLayout() {
		setContentView(R.layout.tt_activity_goods_category);
		categoryGridView = (GridView) findViewById(R.id.tt_fragment_gridview);
		backContainer = findViewById(R.id.top_left_container);
		searchView = findViewById(R.id.tt_activity_goods_category_search);
		barView = findViewById(R.id.tt_activity_goods_category_bar);
		barView.setBackgroundColor(getResources().getColor(R.color.tab_bar_bg));
		backContainer.setOnClickListener(this);
		searchView.setOnClickListener(this);
		loadCategories();
	}

	/**
	 * Builds one GoodsCategory per CATEGORY_NAME entry, numbered from 1; e.g. three names give
	 * categories 1, 2 and 3.
	 */
	private void loadCategories() {
		List<GoodsCategory> categories = new ArrayList<GoodsCategory>();
		for (int i = 0; i < GoodsCategory.CATEGORY_NAME.length; i++) {
			categories.add(new GoodsCategory(i + 1));
		}
		categoryAdapter = new GoodsCategoryAdapter(categoryGridView, categories, this);
		categoryGridView.setAdapter(categoryAdapter);
	}

	@Override
	public void onIMServiceConnected() {
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.top_left_container == id) {
			finish();
		} else if (R.id.tt_activity_goods_category_search == id) {
			startActivity(new Intent(GoodsCategoryActivity.this, SearchGoodsActivity.class));
		}
	}

}
