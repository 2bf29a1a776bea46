/*
 * Lets the user type a search phrase, shows suggested keywords while typing, and shows matching
 * goods in a list with pull-to-refresh and load-more. Each text change asks SwapShopManager for
 * suggestions. Replies arrive later in onAction, each carrying the keyword it answers, and a reply
 * is applied only if that keyword equals the current searchKeyWords. A suggestion tap, the search
 * button and a refresh all start a fresh goods search, while load-more sends the ids already
 * received. The isUpdate flag, set before each request, decides whether the reply replaces or
 * extends the list and which spinner is stopped.
 */
package com.telvivio.swapshop.ui.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.SearchKeyWord;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.ui.goods.adapter.GoodsInfoAboutMeAdapter;
import com.telvivio.swapshop.ui.goods.adapter.SearchKeyWordsAdapter;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索物品页面
 */
public class SearchGoodsActivity extends BaseActivity implements OnLoadmoreListener,OnRefreshListener {

	private EmojiconEditText searchContent;

	private WithEmptyViewRefreshRecyclerView mWithEmptyViewRefreshRecyclerView;

	private ListView keyWordListView;

	private RecyclerView goodsListView;

	private SmartRefreshLayout mSmartRefreshLayout;

	private SearchKeyWordsAdapter searchKeyWordsAdapter;

	private GoodsInfoAboutMeAdapter searchGoodsAdapter;

	/**
	 * Phrase of the latest request; replies for any other phrase are dropped, and refresh and
	 * load-more reuse it.
	 */
	private String searchKeyWords;


	private View mBar;

	private ImageView searchIcon;


	// 点击返回
	private View backView;


	// 点击搜索
	private View searchView;



	/**
	 * Ids of the goods currently listed, in arrival order; cleared when a reply replaces the list
	 * and sent with each load-more request.
	 */
	private List<Integer> recieveGoodsIds = new ArrayList<Integer>();
	/**
	 * True means the next goods reply replaces the list and ends the refresh spinner; false means
	 * it is appended and ends the load-more spinner.
	 */
	private boolean isUpdate = true;//下拉刷新和上拉加载

	private int lastSelection = 0;


	/**
	 * Set just before a suggestion is written into the search box, so that afterTextChanged skips
	 * exactly one suggestion lookup.
	 */
	private boolean isClickRecommend = false;

	@Override
	protected void initLayout() {
		LayoutInflater.from(this).inflate(R.layout.tt_activity_search_goods,
				mContentLayout);


		backView = (View) findViewById(R.id.top_left_container);
		searchView = (View) findViewById(R.id.top_right_container);
		searchContent = (EmojiconEditText) findViewById(R.id.tt_activity_goods_search_search_content);
		searchIcon = (ImageView) findViewById(R.id.tt_activity_goods_search_search_icon);
		mWithEmptyViewRefreshRecyclerView = (WithEmptyViewRefreshRecyclerView) findViewById(R.id.tt_activity_goods_search_goods_list_view);
		keyWordListView = (ListView) findViewById(R.id.tt_activity_goods_search_keyword_list_view);

		mBar = (View) findViewById(R.id.tt_activity_search_goods_bar);
		goodsListView = mWithEmptyViewRefreshRecyclerView.getRecyclerView();
		mSmartRefreshLayout = mWithEmptyViewRefreshRecyclerView.getSmartRefreshLayout();

		mBar.setBackgroundColor(IMUIHelper.getColor(this,R.color.tab_bar_bg) );
		backView.setOnClickListener(this);
		searchView.setOnClickListener(this);
		searchIcon.setOnClickListener(this);

		mSmartRefreshLayout.setOnRefreshListener(this);
		mSmartRefreshLayout.setOnLoadmoreListener(this);



		searchContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Consuming the flag here keeps the chosen suggestion from triggering a new
				// lookup, which would reopen the suggestion list over the goods results.
				if (isClickRecommend) {
					isClickRecommend = false;
					return;
				}
					// The text is trimmed, so "  bike " searches "bike" and whitespace-only input
					// counts as empty and hides the suggestions.
					searchKeyWords = searchContent.getText().toString().trim();
					if (TextUtils.isEmpty(searchKeyWords)) {
						keyWordListView.setVisibility(View.GONE);
					} else {
						// Suggestions come back asynchronously through onAction under the
						// get.search.keyword action.
						SwapShopManager.getInstant().getSearchKeyword(
								searchKeyWords);
					}

			}
		});

		// 显示的样式为LinearLayout
		goodsListView.setLayoutManager(new LinearLayoutManager(this));
		searchGoodsAdapter = new GoodsInfoAboutMeAdapter(goodsListView,this, 4,null);
		mWithEmptyViewRefreshRecyclerView.setAdapter(searchGoodsAdapter);
	}

	// 展示推荐的搜索
	private void initSearchKeyWord(final List<SearchKeyWord> mkeyWords) {
		// The suggestion list and the goods list take turns on screen; initSearchGoods switches
		// them back.
		keyWordListView.setVisibility(View.VISIBLE);

		goodsListView.setVisibility(View.GONE);
		// A new adapter is built for each reply, and the click listener captures that reply's
		// list, so tapped positions index into the list being shown.
		searchKeyWordsAdapter = new SearchKeyWordsAdapter(
				keyWordListView, mkeyWords, this);
		keyWordListView.setAdapter(searchKeyWordsAdapter);
		keyWordListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						try {
							// Header rows are subtracted so the position indexes mkeyWords; an
							// out-of-range index or any other exception is logged and the tap does
							// nothing.
							position = position
									- keyWordListView.getHeaderViewsCount();
							searchKeyWords = mkeyWords.get(position).recommend_keyword;
							// A new search always replaces the list; the progress dialog stays up
							// until a goods reply reaches onAction.
							isUpdate = true;
							SwapShopManager.getInstant().getSearchGoods(
									searchKeyWords,
									new ArrayList<Integer>());
							showDialog(SearchGoodsActivity.this, "查找物品", "请稍等", false);
							// Must be set before setText, because setText fires afterTextChanged
							// synchronously.
							isClickRecommend=true;
							searchContent.setText(searchKeyWords);
						} catch (Exception e) {
							Log.e("initSearchKeyWord setOnItemClickListener error :"+e.toString());
						}

					}
				});

	}

	// 显示搜索到的物品
	private void initSearchGoods(List<GoodsInfo> list) {
		keyWordListView.setVisibility(View.GONE);
		goodsListView.setVisibility(View.VISIBLE);
		// 更新 清除原来的信息
		if (isUpdate) {
			searchGoodsAdapter.clearItem();
			recieveGoodsIds.clear();
		}
		for (int i = 0; i < list.size(); i++) {
			// Records each id for the next load-more request.
			recieveGoodsIds.add(list.get(i).goods_simple_info.id);
		}
		searchGoodsAdapter.addItems(list);

	}

	@Override
	public void onIMServiceConnected() {

	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.top_left_container) {
			finish();
		} else if (id == R.id.top_right_container) {
			// The search button ignores empty or whitespace-only input.
			searchKeyWords = searchContent.getText().toString().trim();
			if (TextUtils.isEmpty(searchKeyWords)) {
				return;
			}

			// Requests wish goods for the same phrase; the goods search below starts right after.
			IMUIHelper.getWishShareGoods(searchKeyWords);
			isUpdate = true;

			SwapShopManager.getInstant().getSearchGoods(searchKeyWords,
					new ArrayList<Integer>());
			showDialog(SearchGoodsActivity.this, "查找物品", "请稍等", false);


		}
	}

	@Override
	protected void initHeader() {
	}

	@Override
	public void onAction(String action, Intent intent) {
		// A missing result_code reads as -1. A late reply for "bi" is dropped once the phrase is
		// "bik". Failure codes other than the login code are ignored silently.
		if (action.equals("com.telvivio.swapshop.imlib.get.search.keyword")) {
			int resultCode = intent.getIntExtra("result_code",
					-1);
			String mSearchKeyWords = intent
					.getStringExtra("search_keyword");
			if (mSearchKeyWords != null
					&& mSearchKeyWords.equals(searchKeyWords)) {
				if (resultCode == ErrorCode.S_OK) {
					List<SearchKeyWord> list = (ArrayList<SearchKeyWord>) intent
							.getSerializableExtra("search_keyword_list");
					initSearchKeyWord(list);
				}

				else if (resultCode == ErrorCode.E_NEED_LOGIN) {
					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
					IMUIHelper.jumpToLogin(this);
				}
			}
		} else if (action.equals("com.telvivio.swapshop.imlib.get.search.goods")) {
			int resultCode = intent.getIntExtra("result_code",
					-1);
			String mSearchKeyWords = intent
					.getStringExtra("search_keyword");
			// The dialog is closed before the keyword check, so even a stale reply dismisses it.
			dismissDialog();
			if (mSearchKeyWords != null
					&& mSearchKeyWords.equals(searchKeyWords)) {
				if (resultCode == ErrorCode.S_OK) {
					List<GoodsInfo> list = (ArrayList<GoodsInfo>) intent
							.getSerializableExtra("search_goods");
					initSearchGoods(list);
				}
				else if (resultCode == ErrorCode.E_NEED_LOGIN) {

					MobclickAgent.onEvent(this, "id_need_login");
					MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
					IMUIHelper.jumpToLogin(this);
				} else if (resultCode < 0) {
					IMUIHelper.showToast(SearchGoodsActivity.this, "搜索物品"
							+ getString(R.string.time_out));
				} else {
					// Other codes show the message text supplied with the reply.
					String result = intent
							.getStringExtra("result_string");
					IMUIHelper.showToast(SearchGoodsActivity.this, result);

				}
			}
			// Runs for every reply so the pull or load spinner always stops.
			if(isUpdate) {
				// Button and suggestion searches also set isUpdate to true, so they end with
				// finishRefresh even when no pull was in progress.
				mSmartRefreshLayout.finishRefresh();
			} else {
				mSmartRefreshLayout.finishLoadmore();
			}
		} else if ("com.telvivio.swapshop.action.get.wish.share.goods.info".equals(action)) {
			// Only an OK reply that carries a WishGoodsInfo opens WishGoodsListActivity; all other
			// outcomes do nothing.
			int resultCode = intent.getIntExtra("result_code",-1);
			if (resultCode == ErrorCode.S_OK) {
				WishGoodsInfo wishGoodsInfo = (WishGoodsInfo) intent.getSerializableExtra("wish_goods");
				if(wishGoodsInfo != null) {
					Intent intent1 = new Intent(this, WishGoodsListActivity.class);
					intent1.putExtra("wish_goods", wishGoodsInfo);
					intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent1);
				}
			}
		}
	}

	@Override
	@SuppressLint("HandlerLeak")
	protected void initHandler() {
		// Message 6004 shows msg.obj as a toast, so its obj has to be a String; 6001 and other
		// codes do nothing.
		uiHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 6001:

					break;
				case 6004:
					String data = (String) msg.obj;
					IMUIHelper.showToast(SearchGoodsActivity.this, data);
					break;

				}
			}
		};
	}


	@Override
	public void onLoadmore(RefreshLayout refreshlayout) {
		// Reuses the last phrase and sends the ids already shown; the reply is appended to the
		// list.
		isUpdate=false;
		SwapShopManager.getInstant().getSearchGoods(searchKeyWords,
				recieveGoodsIds);
	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		// Restarts the last search with an empty id list, so the reply replaces the whole list.
		isUpdate=true;
		SwapShopManager.getInstant().getSearchGoods(searchKeyWords,
					new ArrayList<Integer>());
	}
}
