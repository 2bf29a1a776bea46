/*
 * Header holding two essay lists: a horizontal row filled by setTopEssay and a vertical list
 * filled by setRecommendEssay. Both lists start hidden. Each setter shows its list and replaces
 * the adapter's contents when given a non-empty list, and hides the list otherwise.
 */
package com.telvivio.swapshop.ui.essay.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.ui.essay.adapter.EssayRecommendAdapter;
import com.telvivio.swapshop.ui.essay.adapter.TopEssayAdapter;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class EssayTopView extends LinearLayout {
    private Context context;
    private RecyclerView topRecycler;
    private TopEssayAdapter topAdapter;
    private RecyclerView recommendRecycler;
    private EssayRecommendAdapter recommendAdapter;

    public EssayTopView(Context context) {
        this(context, null);
    }

    public EssayTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EssayTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_top, this);
        topRecycler = (RecyclerView) findViewById(R.id.tt_layout_essay_top_top);
        recommendRecycler = (RecyclerView) findViewById(R.id.tt_layout_essay_top_recommend);

        // Horizontal and not reversed. The recommend list below takes the vertical default.
        topRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recommendRecycler.setLayoutManager(new LinearLayoutManager(context));
        topAdapter = new TopEssayAdapter(topRecycler, context);
        topRecycler.setAdapter(topAdapter);
        // Added once, here, so repeated setTopEssay calls do not stack spacing. 5 dp is converted
        // to pixels and passed in two of the positions.
        topRecycler.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(5.0F, context), 0, CommonUtil.dip2px(5.0F, context), 0, 0, 1, 0));

        recommendAdapter = new EssayRecommendAdapter(recommendRecycler, context);
        recommendRecycler.setAdapter(recommendAdapter);
        // Both lists stay GONE until data arrives, so an empty header takes no space.
        topRecycler.setVisibility(GONE);
        recommendRecycler.setVisibility(GONE);
    }

    public void setTopEssay(List<EssayInfo> data) {
        if (data != null && !data.isEmpty()) {
            topRecycler.setVisibility(VISIBLE);
            // Clearing before adding makes a new list replace the old items instead of appending
            // to them.
            topAdapter.clearItem();
            topAdapter.addItems(data);
        } else {
            // A null or empty list only hides the row; the old items stay in the adapter.
            topRecycler.setVisibility(GONE);
        }
    }

    public void setRecommendEssay(List<EssayInfo> data) {
        if (data != null && !data.isEmpty()) {
            recommendRecycler.setVisibility(VISIBLE);
            recommendAdapter.clearItem();
            recommendAdapter.addItems(data);
        } else {
            // Same rule as the top row: the list is hidden and the adapter keeps its previous
            // items.
            recommendRecycler.setVisibility(GONE);
        }
    }
}
