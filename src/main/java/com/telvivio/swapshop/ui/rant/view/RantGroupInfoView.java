/*
 * Lists the users in an offer's group buy in a vertical RecyclerView, with an optional link to the
 * group-buy rules. initData hides the whole view when the offer has no user list. Otherwise it
 * replaces the adapter's rows and shows the title only when the list has entries.
 */
package com.telvivio.swapshop.ui.rant.view;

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
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.rant.adapter.RantGroupAdapter;

public class RantGroupInfoView extends LinearLayout {

	private Context context;

	private TextView titleView;
	private RecyclerView recyclerView;
	private RantGroupAdapter adapter;
	private View           ruleView;
	private TextView ruleNoticeView;

	public RantGroupInfoView(Context context) {
		this(context, null);
	}

	public RantGroupInfoView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RantGroupInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(context).inflate(R.layout.tt_layout_rant_group_info, this);
		titleView = (TextView) findViewById(R.id.tt_layout_rant_group_info_title);
		recyclerView = (RecyclerView) findViewById(R.id.tt_layout_rant_group_info_recycler_view);
		ruleView = findViewById(R.id.tt_layout_rant_group_info_rule);
		ruleNoticeView = (TextView) findViewById(R.id.tt_layout_rant_group_info_rule_notice);
		// The adapter is given the RecyclerView itself; a vertical linear layout manager stacks
		// the rows.
		adapter = new RantGroupAdapter(recyclerView, context);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setAdapter(adapter);
	}

	public void initData(final RantSpuGroupBuyInfoV2 spuGroupBuyInfo) {
		// A null list hides the entire view, while an empty list keeps it visible with no title
		// and no rows.
		if (spuGroupBuyInfo.group_buy_users == null) {
			setVisibility(GONE);
			return;
		}
		adapter.setRantSKU(spuGroupBuyInfo);
		// Clearing first makes repeated calls replace the rows instead of adding to them.
		adapter.clearItem();
		adapter.addItems(spuGroupBuyInfo.group_buy_users);
		setVisibility(VISIBLE);
		if (spuGroupBuyInfo.group_buy_users.isEmpty()) {
			titleView.setVisibility(GONE);
		} else {
			titleView.setVisibility(VISIBLE);
		}
		// The rule row is hidden again on every call and shown only when both description and URL
		// are non-empty, so a later offer without rules can't leave an old link showing.
		ruleView.setVisibility(GONE);
		if (!TextUtils.isEmpty(spuGroupBuyInfo.group_buy_rule_desc) && !TextUtils.isEmpty(spuGroupBuyInfo.group_buy_rule_url)) {
			ruleView.setVisibility(VISIBLE);
			// The listener captures this call's offer; each call that shows the rule installs a
			// new one.
			ruleView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, WebViewActivity.class);
					intent.putExtra("web_url", spuGroupBuyInfo.group_buy_rule_url);
					context.startActivity(intent);
				}
			});
			ruleNoticeView.setText(spuGroupBuyInfo.group_buy_rule_desc);
		}
	}
}
