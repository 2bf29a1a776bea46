/*
 * Searches goods by keyword. Typing requests keyword suggestions, and picking a suggestion or
 * pressing the right header button starts a fresh goods search. Every reply arrives as a broadcast
 * action handled in onAction. Suggestions and goods share one area, so showing one hides the
 * other. searchKeyword is shared state that each reply is checked against, so replies for a
 * keyword the user has since changed are dropped. goodsIds tracks the goods on screen and is sent
 * with pull-up requests, while pull-down and fresh searches clear it.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.adapter.GoodsInfoAboutMeAdapter;
import com.telvivio.swapshop.activity.adapter.SearchKeyWordsAdapter;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.emoji.EmojiconEditText;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.SearchKeyWord;
import com.telvivio.swapshop.protobuf.WishGoodsInfo;
import com.telvivio.swapshop.util.Log;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private View leftContainer;
    private View rightContainer;
    private EmojiconEditText searchEdit;
    private ImageView searchIcon;
    private PullToRefreshRecyclerView goodsListView;
    private PullToRefreshListView keywordListView;

    private String searchKeyword;
    private View barView;
    private SearchKeyWordsAdapter keywordAdapter;
    private GoodsInfoAboutMeAdapter goodsAdapter;
    /**
     * Ids of the goods currently in the adapter, in arrival order; kept in step with the adapter
     * by showGoods and sent along with pull requests.
     */
    private List<Integer> goodsIds = new ArrayList<Integer>();
    /**
     * True makes the next goods reply replace the list, false makes it append; each request path
     * sets it before sending.
     */
    private boolean isFreshSearch = true;
    private int pageIndex = 0;
    /**
     * Set just before the activity writes into searchEdit itself, so the afterTextChanged that
     * follows returns early and is reset there.
     */
    private boolean ignoreTextChange = false;
    /**
     * Pull-to-refresh view of a pull request that is still waiting; the goods reply ends its
     * refresh and sets it back to null, and it stays null for dialog-driven searches.
     */
    private PullToRefreshBase<RecyclerView> refreshView;

    @Override
    protected void initLayout() {
        setContentView(R.layout.tt_activity_search_goods);

        leftContainer = findViewById(R.id.top_left_container);
        rightContainer = findViewById(R.id.top_right_container);
        searchEdit = (EmojiconEditText) findViewById(R.id.tt_activity_goods_search_search_content);
        searchIcon = (ImageView) findViewById(R.id.tt_activity_goods_search_search_icon);
        goodsListView = (PullToRefreshRecyclerView) findViewById(R.id.tt_activity_goods_search_goods_list_view);
        keywordListView = (PullToRefreshListView) findViewById(R.id.tt_activity_goods_search_keyword_list_view);
        barView = findViewById(R.id.tt_activity_search_goods_bar);
        barView.setBackgroundColor(getResources().getColor(R.color.tab_bar_bg));

        // The suggestion list only takes taps; pulling it does nothing.
        keywordListView.setMode(PullToRefreshBase.Mode.DISABLED);
        leftContainer.setOnClickListener(this);
        rightContainer.setOnClickListener(this);
        searchIcon.setOnClickListener(this);


        goodsListView.setOnRefreshListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ignoreTextChange) {
                    ignoreTextChange = false;
                    return;
                }

                // Trimmed, so whitespace-only input counts as empty and hides the suggestions
                // instead of requesting them; the value also becomes the keyword that replies must
                // match.
                searchKeyword = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(searchKeyword)) {
                    keywordListView.setVisibility(View.GONE);
                } else {
                    TTSwapShopManager.getInstant().getSearchKeyword(searchKeyword);
                }
            }
        });

        goodsListView.setLayout(this);
        // The goods list is built once here; later replies only clear or add items.
        goodsAdapter = new GoodsInfoAboutMeAdapter(goodsListView.getRefreshableView(), this, 4, null);
        goodsListView.getRefreshableView().setAdapter(goodsAdapter);
    }

    private void showKeywords(final List<SearchKeyWord> keywords) {
        keywordListView.setVisibility(View.VISIBLE);
        goodsListView.setVisibility(View.GONE);
        // A new adapter is built for every reply, and the click listener below captures this same
        // keywords list, so a tap maps to the list that is on screen.
        keywordAdapter = new SearchKeyWordsAdapter(keywordListView.getRefreshableView(),keywords,this);
        keywordListView.setAdapter(keywordAdapter);
        keywordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The position counts header rows of the list view, so they are subtracted;
                    // with one header, a tap at position 3 reads keywords.get(2).
                    int headViewCount = ((ListView)(keywordListView.getRefreshableView())).getHeaderViewsCount();
                    int dataPos = position - headViewCount;
                    SearchKeyWord keyWord = keywords.get(dataPos);
                    searchKeyword = keyWord.recommend_keyword;
                    isFreshSearch = true;
                    // An empty id list together with isFreshSearch true makes the reply replace
                    // whatever goods are shown.
                    TTSwapShopManager.getInstant().getSearchGoods(searchKeyword, new ArrayList<Integer>());
                    showDialog(SearchGoodsActivity.this,"查找物品","请稍等",false);
                    // setText below fires afterTextChanged; this flag makes that call return
                    // early, so no suggestion request is sent for the chosen word.
                    ignoreTextChange = true;
                    searchEdit.setText(searchKeyword);
                } catch (Exception e) {
                    // A bad position, for example a tap on a header row giving a negative index,
                    // ends up here and is only logged.
                    Log.e("initSearchKeyWord setOnItemClickListener error :"+e.toString());
                }
            }
        });
    }

    private void showGoods(List<GoodsInfo> list){
        keywordListView.setVisibility(View.GONE);
        goodsListView.setVisibility(View.VISIBLE);
        // Both the adapter and goodsIds are cleared together so the ids keep matching the shown
        // items; when appending, 10 shown plus 5 new gives 15 ids.
        if(isFreshSearch){
            goodsAdapter.clearItem();
            goodsIds.clear();
        }
        for(int i = 0 ; i < list.size() ; i++){
            goodsIds.add(list.get(i).goods_simple_info.id);
        }
        goodsAdapter.addItems(list);
    }
    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        }else if(R.id.top_right_container == id){
            //搜索按钮
            searchKeyword = searchEdit.getText().toString().trim();
            // An empty box sends nothing and shows no dialog.
            if(!TextUtils.isEmpty(searchKeyword)){
                isFreshSearch = true;
                // Also asks for wish goods matching the keyword; that reply is handled in the
                // wish-share branch of onAction, which opens WishGoodsListActicity.
                IMUIHelper.getWishShareGoods(searchKeyword);
                TTSwapShopManager.getInstant().getSearchGoods(searchKeyword,new ArrayList<Integer>());
                showDialog(this,"查找物品","请稍等", false);
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        if (action.equals("com.telvivio.swapshop.imlib.get.search.keyword")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String keyword = intent.getStringExtra("search_keyword");
            // Stale suggestion replies are dropped: if the user typed "ab" then "abc", the reply
            // for "ab" no longer equals searchKeyword and is ignored.
            if(keyword == null || !keyword.equals(searchKeyword)){
                return;
            }
            // Only 0 shows suggestions and -2 sends the user to login; any other code leaves the
            // screen unchanged.
            if(resultCode == 0){
                ArrayList<SearchKeyWord> keywordList = (ArrayList<SearchKeyWord>) intent.getSerializableExtra("search_keyword_list");
                showKeywords(keywordList);
            }else if(resultCode == -2){
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            }
        }else if(action.equals("com.telvivio.swapshop.imlib.get.search.goods")){
            int resultCode = intent.getIntExtra("result_code", -1);
            String keyword = intent.getStringExtra("search_keyword");
            // A stale goods reply still closes the dialog and ends any pending pull, so the
            // progress indicators do not stay up waiting for a reply that will be ignored.
            if(keyword == null || !keyword.equals(searchKeyword)){
                dismissDialog();
                if(refreshView != null){
                    refreshView.onRefreshComplete();
                    refreshView = null;
                }
                return;
            }
            dismissDialog();
            if(resultCode == 0){
                ArrayList<GoodsInfo> list = (ArrayList<GoodsInfo>) intent.getSerializableExtra("search_goods");
                showGoods(list);
            }else if(resultCode == -2){
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            }else if(resultCode < 0){
                IMUIHelper.showToast(this,"搜索物品"+getString(R.string.time_out));
            }else{
                String errorMsg = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this,errorMsg);
            }
            // The pull is ended whatever the result, so the list can be pulled again.
            if(refreshView != null){
                refreshView.onRefreshComplete();
                refreshView = null;
            }
        }else if ("com.telvivio.swapshop.action.get.wish.share.goods.info".equals(action)) {
            //查看要分享的物品在求购
            int resultCode = intent.getIntExtra("result_code",-1);
            if(resultCode == 0){
                WishGoodsInfo wishGoodsInfo = (WishGoodsInfo)intent.getSerializableExtra("wish_goods");
                if(wishGoodsInfo != null){
                    Intent intent1 = new Intent(this,WishGoodsListActicity.class);
                    intent1.putExtra("wish_goods",wishGoodsInfo);
                    // NEW_TASK is added to the launch intent before it is started.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 6004: 显示提示文字
                if (msg.what == 6004) {
                    String toastStr = (String) msg.obj;
                    IMUIHelper.showToast(SearchGoodsActivity.this, toastStr);
                }
            }
        };
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pull-down empties goodsIds before sending, so the request carries an empty list like a
        // fresh search; the adapter itself is only cleared when the reply arrives.
        isFreshSearch = true;
        this.refreshView = refreshView;
        goodsIds.clear();
        TTSwapShopManager.getInstant().getSearchGoods(searchKeyword,goodsIds);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        isFreshSearch = false;
        this.refreshView = refreshView;
        // Pull-up keeps the current ids and sets isFreshSearch false, so the reply is appended
        // after the goods already shown.
        TTSwapShopManager.getInstant().getSearchGoods(searchKeyword,goodsIds);
    }
}
