/*
 * Shows a questionnaire in which each question row holds its own option list, driven by a
 * RantQuestionItemAdapter. Choices flow upward: the item adapter builds a QuestionInfo carrying
 * the chosen option and passes it to setSelectQuestions, which keeps one answer per question_id.
 * On each bind the row's inner adapter is refilled and its checked option restored from those
 * answers, so choices survive row recycling. Callers use getUnselectQuestion and
 * getSelectQuestionInfos to check for and collect the answers.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.protobuf.QuestionInfo;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RantQuestionAdapter extends ScrollNotDownloadImageRecycleViewAdapter<QuestionInfo> {

	/**
	 * Answers, at most one per question_id; re-answering a question moves its entry to the end.
	 */
	private List<QuestionInfo> mSelectQuestions = new ArrayList<>();

	public RantQuestionAdapter(RecyclerView recyclerView, Context ctx) {
		super(recyclerView, ctx);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
		return new RantQuestionHolder(LayoutInflater.from(mContext).inflate(
				R.layout.tt_item_rant_return_question, viewGroup, false), mContext);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder instanceof RantQuestionHolder) {
			RantQuestionHolder holder = (RantQuestionHolder) viewHolder;

			QuestionInfo questionInfo = adapterItems.get(position);

			holder.mTvQuestionTitle.setText(questionInfo.question_title);
			// The inner adapter is emptied and refilled because the holder may have shown another
			// question before. The selection is reset to null before the lookup, so an unanswered
			// question shows nothing checked.
			holder.mAdapter.clearItem();
			holder.mAdapter.addItems(questionInfo.optionse_items);
			holder.mAdapter.setQuestionInfo(questionInfo, this);
			holder.mAdapter.setQuestionOptionseItem(null);
			for (QuestionInfo info : mSelectQuestions) {
				if (CommonUtil.equal(info.question_id, questionInfo.question_id)) {
					holder.mAdapter.setQuestionOptionseItem(info.selected_item);
				}
			}
		}
	}


	/**
	 * Drops any earlier answer with the same question_id, then appends the new one, e.g. answering
	 * question 3 twice leaves a single entry holding the later option.
	 */
	public void setSelectQuestions(QuestionInfo questionInfo) {

		for (int i = 0; i < mSelectQuestions.size(); i++) {
			if (CommonUtil.equal(mSelectQuestions.get(i).question_id, questionInfo.question_id)) {
				mSelectQuestions.remove(i);
				break;
			}
		}
		mSelectQuestions.add(questionInfo);
	}

	// 还有未选择的问题，就返回一个
	public QuestionInfo getUnselectQuestion() {
		// Scans in display order, so the first unanswered question in the list is the one
		// returned; null means every question has an answer.
		for (QuestionInfo question : adapterItems) {
			if (!isSelect(question)) {
				return question;
			}
		}
		return null;
	}

	/**
	 * Matching is by question_id, since the stored answers are separate objects built by the item
	 * adapter.
	 */
	public boolean isSelect(QuestionInfo question) {
		for (QuestionInfo info : mSelectQuestions) {
			if (CommonUtil.equal(info.question_id, question.question_id)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the live list rather than a copy, so changes made by a caller affect later isSelect
	 * checks.
	 */
	public List<QuestionInfo> getSelectQuestionInfos() {
		return mSelectQuestions;
	}

	public static final class RantQuestionHolder extends BaseRecyclerViewHolder {
		public TextView mTvQuestionTitle;
		public RecyclerView mLvQuestionItem;
		public RantQuestionItemAdapter mAdapter;

		/**
		 * Each holder creates its nested list, layout manager and adapter once; binds only refill
		 * that adapter.
		 */
		public RantQuestionHolder(View view, Context ctx) {
			super(view);
			mTvQuestionTitle = (TextView) view.findViewById(R.id.tt_item_rant_return_question_title);
			mLvQuestionItem = (RecyclerView) view.findViewById(R.id.tt_item_rant_return_question_content);
			LinearLayoutManager manager = new LinearLayoutManager(ctx);
			mLvQuestionItem.setLayoutManager(manager);
			mAdapter = new RantQuestionItemAdapter(mLvQuestionItem, ctx);
			mLvQuestionItem.setAdapter(mAdapter);
		}
	}
}
