/*
 * Inflates a header layout with two BlockchainItem children and wires each to a navigation target.
 * All constructors funnel into the three-argument one, which stores the context and inflates
 * before any click can happen. The send item opens a routed URI through the Router library. The
 * attend item starts BlockchainGoodsListActivity with an operation_type extra of 2.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsListActivity;
import com.chenenyu.router.Router;

public class BlockchainListHeader extends LinearLayout {
    private BlockchainItem sendButton;
    private BlockchainItem attendButton;

    /**
     * Kept so the click listeners can navigate later; it is the context passed to the constructor.
     */
    private Context context;

    public BlockchainListHeader(Context context) {
        this(context, null);
    }

    public BlockchainListHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockchainListHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_blockchain_list_header, this);

        sendButton = (BlockchainItem) findViewById(R.id.blockchain_goods_send);
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category value travels in the query string of the route, not as an Intent
                // extra.
                Router.build("swapshop://platformapi/publicSwapshopGoods?goodsCategory=5").go(context);
            }
        });
        attendButton = (BlockchainItem) findViewById(R.id.blockchain_goods_attend);
        attendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation here is a direct Intent, unlike the send item, which goes through the
                // router.
                Intent intent = new Intent(context, BlockchainGoodsListActivity.class);
                intent.putExtra("operation_type", 2);
                context.startActivity(intent);
            }
        });
    }
}
