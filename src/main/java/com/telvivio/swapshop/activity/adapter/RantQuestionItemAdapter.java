/*
 * Renders the options of one question as a single-choice list with checkbox images. The parent
 * adapter calls setQuestionInfo and setQuestionOptionseItem before binding. A tap makes that
 * option the current choice, redraws every row so only it is checked, and reports a QuestionInfo
 * carrying the option as selected_item back to the parent.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.protobuf.QuestionInfo;
import com.telvivio.swapshop.protobuf.QuestionOptionseItem;
import com.telvivio.swapshop.util.CommonUtil;

public class RantQuestionItemAdapter extends ScrollNotDownloadImageRecycleViewAdapter<QuestionOptionseItem> {

	/**
	 * The question these options belong to, used to build the answer reported on a tap.
	 */
	private QuestionInfo mQuestionInfo;
	/**
	 * The parent adapter that stores answers; it must be set before any row is tapped.
	 */
	private RantQuestionAdapter mAdapter;
	/**
	 * The current choice, compared by options_id; null means no row is checked.
	 */
	private QuestionOptionseItem mQuestionOptionseItem;

	public RantQuestionItemAdapter(RecyclerView recyclerView, Context ctx) {
		super(recyclerView, ctx);
	}

	public void setQuestionInfo(QuestionInfo questionInfo, RantQuestionAdapter rantQuestionAdapter) {
		mQuestionInfo = questionInfo;
		mAdapter = rantQuestionAdapter;
	}

	public void setQuestionOptionseItem(QuestionOptionseItem optionseItem) {
		mQuestionOptionseItem = optionseItem;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new RantQuestionItemHolder(LayoutInflater.from(mContext).inflate(
				R.layout.tt_item_rant_return_question_item, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		RantQuestionItemHolder holder = (RantQuestionItemHolder) viewHolder;
		final QuestionOptionseItem optionItem = adapterItems.get(position);
		// A row is checked only when a choice exists and its id matches, e.g. a choice with
		// options_id 2 checks only the row whose options_id is 2.
		if (mQuestionOptionseItem == null
				|| !CommonUtil.equal(optionItem.options_id, mQuestionOptionseItem.options_id)) {
			holder.mCbStatus.setImageResource(R.drawable.checkbox_normal);
		} else {
			holder.mCbStatus.setImageResource(R.drawable.checkbox_checked);
		}
		holder.mTvQuestionItemContent.setText(optionItem.options_title);
		holder.convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mQuestionOptionseItem = optionItem;
				// Every row is redrawn because the row checked before also has to switch back to
				// unchecked.
				notifyDataSetChanged();
				// The answer is built from mQuestionInfo.newBuilder() with selected_item set to
				// the tapped option, then passed to the parent, which replaces any earlier answer
				// for this question.
				QuestionInfo selected_result = mQuestionInfo.newBuilder().selected_item(optionItem).build();
				mAdapter.setSelectQuestions(selected_result);
			}
		});
	}


	public static final class RantQuestionItemHolder extends BaseRecyclerViewHolder {
		public ImageView mCbStatus;
		public TextView mTvQuestionItemContent;

		public RantQuestionItemHolder(View view) {
			super(view);
			mCbStatus = (ImageView) view.findViewById(R.id.tt_item_rant_return_question_item_check);
			mTvQuestionItemContent = (TextView) view.findViewById(R.id.tt_item_rant_return_question_item_content);
		}
	}
}
