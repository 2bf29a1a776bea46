/*
 * Lists the goods of an order, taken whole from the launching intent, and opens a goods page when
 * a row is tapped. loadData reads the owner uid and the goods list, and initLayout hands both to
 * the adapter, so loadData's values must be set before initLayout runs. Each tap becomes a route
 * URI that JumpToGoodsActivity is registered for.
 */
package com.telvivio.swapshop.ui.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.MergeGoodsAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.chenenyu.router.Router;

import java.util.ArrayList;

public class GoodsOrderGoodsListActivity extends BaseActivity {
    private ListView listView;
    private MergeGoodsAdapter adapter;
    private int owerId;
    private ArrayList<GoodsSimpleInfo> goodsSimpleInfos;

    @Override
    protected void loadData() {
        super.loadData();
        // When "uid" is absent the field keeps its default of 0.
        owerId = getIntent().getIntExtra("uid", owerId);
        goodsSimpleInfos = (ArrayList<GoodsSimpleInfo>) getIntent().getSerializableExtra("goods_info");
    }

    @Override
    protected void initHeader() {
        final HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(-1,-2));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("物品清单");
    }

    @Override
    protected void initLayout() {

        LayoutInflater.from(this).inflate(R.layout.tt_fragment_pulltorefresh_list, mContentLayout);
        listView = (ListView)findViewById(R.id.tt_fragment_list);
        adapter = new MergeGoodsAdapter(listView, goodsSimpleInfos, this,owerId);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions include any header views, so these are subtracted to index the goods
                // list; for example, with one header, position 3 is item 2.
                int realPosition =  position - listView.getHeaderViewsCount();

                // Opens the goods route with the tapped item's id as the goodsId query parameter.
                Router.build("swapshop://platformapi/swapshopGoods?goodsId="+ goodsSimpleInfos.get(realPosition).id)
                        .go(GoodsOrderGoodsListActivity.this);
            }
        });
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }
}
