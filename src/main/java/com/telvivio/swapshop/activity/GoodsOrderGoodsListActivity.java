/*
 * Shows the goods list passed in the intent as a plain, non-refreshing list. Tapping an item opens
 * JumpToGoodsActivity for that goods id. The uid extra is handed to MergeGoodsAdapter together
 * with the list.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.MergeGoodsAdapter;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class GoodsOrderGoodsListActivity extends BaseActivity {

    private PullToRefreshListView        listView   = null;
    private MergeGoodsAdapter            adapter    = null;
    private ArrayList<GoodsSimpleInfo>   goodsList  = null;
    private int                          uid        = 0;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // Keeps 0 when the intent carries no uid.
        uid = getIntent().getIntExtra("uid", uid);
        goodsList = (ArrayList<GoodsSimpleInfo>) getIntent().getSerializableExtra("goods_info");
    }

    @Override
    protected void initLayout() {
        setTitle("物品清单");
        setLeftButton(R.drawable.tt_back);
        setLeftText(getResources().getString(R.string.back));
        topLeftView.setOnClickListener(this);

        LayoutInflater.from(this).inflate(R.layout.tt_fragment_pulltorefresh_list, topContentView);
        listView = (PullToRefreshListView) findViewById(R.id.tt_fragment_list);
        // Pull-to-refresh is switched off, so the widget acts only as a list.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The adapter gets the inner ListView, the same list the click handler indexes, and the
        // uid.
        adapter = new MergeGoodsAdapter(listView.getRefreshableView(), goodsList, GoodsOrderGoodsListActivity.this, uid);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position counts header rows of the inner ListView. Subtracting them
                // maps it back to a goodsList index: with one header, position 1 becomes index 0.
                i -= ((ListView) listView.getRefreshableView()).getHeaderViewsCount();
                final GoodsSimpleInfo goodsSimpleInfo = goodsList.get(i);
                Intent intent = new Intent(GoodsOrderGoodsListActivity.this, JumpToGoodsActivity.class);
                intent.putExtra("operation_goods_id", goodsSimpleInfo.id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.top_left_container == id) {
            finish();
        }
    }
}
