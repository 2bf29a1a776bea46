/*
 * Shows a title above a flow of tappable keyword tags built from SearchKeyWord entries. The
 * constructor inflates layout_search_info and attaches a SearchInfoAdapter to the FlowTagLayout.
 * initData then turns each keyword into an unselected tag and hands the list to the adapter. The
 * keyword list is kept so that callers working with the tag layout from getSearchContentLayout can
 * map a tag position back to its SearchKeyWord through getIndexSearchKeyWord.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.TagInfo;
import com.telvivio.swapshop.protobuf.SearchKeyWord;
import com.telvivio.swapshop.ui.blockchain.adapter.SearchInfoAdapter;
import com.telvivio.swapshop.ui.main.view.FlowTagLayout;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchInfoView extends LinearLayout {
    private TextView titleView;
    private FlowTagLayout searchContentLayout;
    private SearchInfoAdapter adapter;
    private Context context;
    /**
     * Same list reference that was passed to initData, not a copy; null until initData runs.
     */
    private List<SearchKeyWord> keyWords;

    public SearchInfoView(Context context) {
        this(context, null);
    }

    public SearchInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_search_info, this);
        titleView = findViewById(R.id.search_info_title);
        searchContentLayout = findViewById(R.id.search_content_layout);

        adapter = new SearchInfoAdapter(context);
        searchContentLayout.setTagCheckedMode(1);
        searchContentLayout.setAdapter(adapter);
    }

    /**
     * keyWords must not be null. Tags keep the order of keyWords, so tag i comes from
     * keyWords.get(i).
     */
    public void initData(List<SearchKeyWord> keyWords) {
        this.keyWords = keyWords;
        List<TagInfo> mTags = new ArrayList<>();
        for (SearchKeyWord keyWord : keyWords) {
            TagInfo tagInfo = new TagInfo(keyWord.recommend_keyword);
            tagInfo.setSelect(false);
            tagInfo.setUnSelectBg(R.drawable.search_info_bg);
            tagInfo.setUnSelectTextColor(IMUIHelper.getColor(context, R.color.gray_c6));
            tagInfo.setChecked(false);
            mTags.add(tagInfo);
        }
        adapter.setDataList(mTags);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public FlowTagLayout getSearchContentLayout() {
        return searchContentLayout;
    }

    /**
     * Requires initData first; an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public SearchKeyWord getIndexSearchKeyWord(int index) {
       return keyWords.get(index);
    }

}
