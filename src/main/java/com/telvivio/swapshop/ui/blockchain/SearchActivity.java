/*
 * Search entry screen: a text box plus a list of recommended keywords loaded from SwapShopManager.
 * Typing a query and pressing the keyboard's search key, or tapping a recommended tag, both go
 * through jumpToSearchInfo. That method opens SearchGoodsResultActivity with the text and closes
 * this screen. onIMServiceConnected asks for keywords with an empty argument, and onAction fills
 * the recommendation view only from replies whose keyword extra is empty. A reply that needs login
 * sends the user to the login screen instead.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.protobuf.SearchKeyWord;
import com.telvivio.swapshop.ui.blockchain.view.SearchInfoView;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.FlowTagLayout;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.OnTagSelectListener;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    /**
     * Query box; its text is forwarded as-is, so an empty query is passed on as an empty string.
     */
    private EmojiconEditText mGoodsSearchInput;
    /**
     * The hint overlays the empty input box; the cancel label closes the screen.
     */
    private TextView mGoodsSearchHint, mSearchCancel;
    /**
     * Shows the recommended keywords as selectable tags.
     */
    private SearchInfoView mSearhRecommend;
    private ImageView mInputClear;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("搜索");
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.activity_search, mContentLayout);

        mGoodsSearchInput = (EmojiconEditText) findViewById(R.id.goods_search_input);
        mGoodsSearchHint = (TextView) findViewById(R.id.goods_search_hint);
        mSearchCancel = (TextView) findViewById(R.id.search_cancel);
        mSearhRecommend = (SearchInfoView) findViewById(R.id.searh_recommend);
        mInputClear = (ImageView) findViewById(R.id.input_clear);
        mInputClear.setOnClickListener(this);
        mSearchCancel.setOnClickListener(new CloseListener(this));

        // The hint hides as soon as the box gains focus and comes back only when focus leaves an
        // empty box.
        mGoodsSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mGoodsSearchHint.setVisibility(View.GONE);
                } else {
                    // Text that stays in the box keeps the hint hidden after focus leaves.
                    if (TextUtils.isEmpty(mGoodsSearchInput.getText().toString())) {
                        mGoodsSearchHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mGoodsSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search key is consumed; other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    IMUIHelper.hideInputMethod(SearchActivity.this);
                    String input = mGoodsSearchInput.getText().toString();
                    jumpToSearchInfo(input);
                    handled = true;
                }
                return handled;
            }
        });

        mSearhRecommend.setTitle("热门搜索");
        mSearhRecommend.getSearchContentLayout().setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Only the first selected position is used, and it is mapped back to the keyword
                // at that index in the loaded list.
                int position = selectedList.get(0);
                SearchKeyWord keyWord = mSearhRecommend.getIndexSearchKeyWord(position);
                jumpToSearchInfo(keyWord.recommend_keyword);
            }
        });
    }

    /**
     * Closes this screen after starting the results screen, so going back from the results skips
     * the search page.
     */
    private void jumpToSearchInfo(String info) {
        Intent intent = new Intent(this, SearchGoodsResultActivity.class);
        intent.putExtra("input_info", info);
        startActivity(intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.input_clear) {
            // Clearing does not show the hint again while the box keeps focus; it reappears only
            // when focus leaves.
            mGoodsSearchInput.setText("");
        }
    }

    @Override
    public void onIMServiceConnected() {
        // The empty argument marks this as a request for the general list; onAction relies on that
        // to pick out the reply.
        SwapShopManager.getInstant().getSearchKeyword("");
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);

        if (action.equals("com.telvivio.swapshop.imlib.get.search.keyword")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            String keyword = intent.getStringExtra("search_keyword");
            // Replies that carry a keyword are ignored here; only replies with an empty or missing
            // keyword fill the list.
            if (TextUtils.isEmpty(keyword)) {
                if (resultCode == ErrorCode.S_OK) {
                    ArrayList<SearchKeyWord> list = (ArrayList<SearchKeyWord>) intent.getSerializableExtra("search_keyword_list");
                    mSearhRecommend.initData(list);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                }
            }

        }
    }
}
