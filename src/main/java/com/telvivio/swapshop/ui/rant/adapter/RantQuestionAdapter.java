package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.QuestionInfo;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RantQuestionAdapter extends ScrollNotDownloadImageRecycleViewAdapter<QuestionInfo> {

    /**
     * Holds at most one entry per question_id, as long as entries are added only through
     * setSelectQuestions.
     */
    private List<QuestionInfo> mSelectQuestions = new ArrayList<QuestionInfo>();

    public RantQuestionAdapter(RecyclerView listView, Context context) {
        super(listView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantQuestionHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_return_question, parent,
                false), mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof RantQuestionHolder) {
            RantQuestionHolder holder = (RantQuestionHolder) holder1;
            QuestionInfo questionInfo = adapterItems.get(position);
            holder.mTvQuestionTitle.setText(questionInfo.question_title);
            // The nested adapter is cleared and refilled on every bind, because a recycled holder
            // still holds the options of the question it showed before.
            holder.mAdapter.clearItem();
            holder.mAdapter.addItems(questionInfo.optionse_items);
            holder.mAdapter.setQuestionInfo(questionInfo, this);
            // The selection is reset first and then restored from mSelectQuestions if this
            // question was answered, so a recycled row never shows another question's choice.
            holder.mAdapter.setQuestionOptionseItem(null);
            for (QuestionInfo info : mSelectQuestions) {
                if (CommonUtil.equal(info.question_id, questionInfo.question_id)) {
                    holder.mAdapter.setQuestionOptionseItem(info.selected_item);
                }
            }
        }
    }

    /**
     * Removes any earlier answer with the same question_id and appends the new one at the end. The
     * list order therefore follows when answers were given, not the order of the questions.
     */
    public void setSelectQuestions(QuestionInfo info) {
        for (int i = 0; i < mSelectQuestions.size(); i++) {
            if (CommonUtil.equal(mSelectQuestions.get(i).question_id, info.question_id)) {
                mSelectQuestions.remove(i);
                break;
            }
        }
        mSelectQuestions.add(info);
    }

    /**
     * Walks the questions in display order and returns the first one without an answer. Returns
     * null when every question is answered or the list is empty.
     */
    public QuestionInfo getUnselectQuestion() {
        for (QuestionInfo info : adapterItems) {
            if (!isSelect(info)) {
                return info;
            }
        }
        return null;
    }

    public boolean isSelect(QuestionInfo info) {

        for (QuestionInfo selectInfo : mSelectQuestions) {
            if (CommonUtil.equal(selectInfo.question_id, info.question_id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list, so any change by the caller also changes what isSelect and binding
     * see.
     */
    public List<QuestionInfo> getSelectQuestionInfos() {
        return mSelectQuestions;
    }

    public final static class RantQuestionHolder extends BaseRecyclerViewHolder {
        public TextView mTvQuestionTitle;
        public RecyclerView mLvQuestionItem;
        public RantQuestionItemAdapter mAdapter;

        /**
         * Each holder builds its own nested list, with a vertical LinearLayoutManager and a
         * dedicated item adapter, which each bind then refills.
         */
        public RantQuestionHolder(View rootView, Context context) {
            super(rootView);
            mTvQuestionTitle = (TextView) rootView.findViewById(R.id.tt_item_rant_return_question_title);
            mLvQuestionItem = (RecyclerView) rootView.findViewById(R.id.tt_item_rant_return_question_content);
            mLvQuestionItem.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new RantQuestionItemAdapter(mLvQuestionItem, context);
            mLvQuestionItem.setAdapter(mAdapter);
        }
    }
}
