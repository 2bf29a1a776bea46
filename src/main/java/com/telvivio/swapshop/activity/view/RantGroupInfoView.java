/*
 * Lists the group buys open for an offer in a vertical RecyclerView backed by RantGroupAdapter,
 * above a title and an optional rule row that opens the rule page. The constructor inflates the
 * layout and wires the adapter once. Each initData call then replaces the adapter's items with the
 * offer's group_buy_users and decides which parts are visible.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.WebViewActivity;
import com.telvivio.swapshop.activity.adapter.RantGroupAdapter;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;

public class RantGroupInfoView extends LinearLayout {

    private Context mContext;

    private TextView mTvGroupInfoTitle;

    private RecyclerView mRvGroupItems;

    private RantGroupAdapter mAdapter;

    private View mGroupRule;

    private TextView mTvGroupRuleContent;

    public RantGroupInfoView(Context context) {
        this(context, null);
    }

    public RantGroupInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RantGroupInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_rant_group_info, this);
        mTvGroupInfoTitle = (TextView) findViewById(R.id.tt_layout_rant_group_info_title);
        mRvGroupItems = (RecyclerView) findViewById(R.id.tt_layout_rant_group_info_recycler_view);
        mGroupRule = findViewById(R.id.tt_layout_rant_group_info_rule);
        mTvGroupRuleContent = (TextView) findViewById(R.id.tt_layout_rant_group_info_rule_notice);
        mAdapter = new RantGroupAdapter(mRvGroupItems,mContext);
        mRvGroupItems.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGroupItems.setAdapter(mAdapter);
    }

    /**
     * rantSKU must not be null. A null group_buy_users hides the whole view, while an empty list
     * keeps the view visible with only the title hidden.
     */
    public void initData(final RantSpuGroupBuyInfoV2 rantSKU) {
        if(rantSKU.group_buy_users == null) {
            setVisibility(GONE);
            return;
        }
        // The adapter gets the offer before its items change, so the new rows can read it.
        // clearItem followed by addItems replaces the whole list rather than appending to it.
        mAdapter.setRantSKU(rantSKU);
        mAdapter.clearItem();
        mAdapter.addItems(rantSKU.group_buy_users);
        setVisibility(VISIBLE);
        if(rantSKU.group_buy_users.isEmpty()) {
            mTvGroupInfoTitle.setVisibility(GONE);
        } else {
            mTvGroupInfoTitle.setVisibility(VISIBLE);
        }
        // The rule row is reset to hidden on every call and shown again only when both the
        // description and the URL are non-empty, so an earlier call cannot leave it showing.
        mGroupRule.setVisibility(GONE);
        if(!TextUtils.isEmpty(rantSKU.group_buy_rule_desc) && !TextUtils.isEmpty(rantSKU.group_buy_rule_url)) {
            mGroupRule.setVisibility(VISIBLE);
            // The listener captures this call's rantSKU; a later call that shows the row sets a
            // new listener for its own offer.
            mGroupRule.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,WebViewActivity.class);
                    intent.putExtra("web_url",rantSKU.group_buy_rule_url);
                    mContext.startActivity(intent);
                }
            });
            mTvGroupRuleContent.setText(rantSKU.group_buy_rule_desc);
        }
    }
}
