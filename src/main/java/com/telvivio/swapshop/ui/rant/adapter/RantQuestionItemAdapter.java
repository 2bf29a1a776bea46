/*
 * Shows the answer options of one question as a single-choice list of check rows. A row is drawn
 * checked when its options_id matches the one in mQuestionOptionseItem, and every other row is
 * drawn unchecked. Tapping a row makes that option the selection, redraws all rows, and hands the
 * parent RantQuestionAdapter a QuestionInfo whose selected_item is the tapped option. The owner
 * must call setQuestionInfo before any tap and may call setQuestionOptionseItem to preselect an
 * option.
 */
package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.QuestionInfo;
import com.telvivio.swapshop.protobuf.QuestionOptionseItem;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.util.CommonUtil;

public class RantQuestionItemAdapter extends ScrollNotDownloadImageRecycleViewAdapter<QuestionOptionseItem> {
    /**
     * Looks up the check image and the option text view once per inflated row, so binds can reuse
     * them.
     */
    public static final class RantQuestionItemHolder extends BaseRecyclerViewHolder {
        public ImageView mCbStatus;
        public TextView mTvQuestionItemContent;
        public RantQuestionItemHolder(View itemView) {
            super(itemView);
            mCbStatus = (ImageView) itemView.findViewById(R.id.tt_item_rant_return_question_item_check);
            mTvQuestionItemContent = (TextView) itemView.findViewById(R.id.tt_item_rant_return_question_item_content);
        }
    }

    /**
     * Question whose options are listed; used as the base when building the answered QuestionInfo
     * on a tap.
     */
    private QuestionInfo mQuestionInfo;
    /**
     * Currently selected option; null means no row is drawn checked.
     */
    private QuestionOptionseItem mQuestionOptionseItem;
    /**
     * Parent adapter that receives each new selection through setSelectQuestions.
     */
    private RantQuestionAdapter mAdapter;
    public RantQuestionItemAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    public void setQuestionInfo(QuestionInfo info, RantQuestionAdapter adapter) {
        mQuestionInfo = info;
        mAdapter = adapter;
    }

    /**
     * Only stores the item and does not refresh the rows, so call it before the list is bound or
     * follow it with a notify call.
     */
    public void setQuestionOptionseItem(QuestionOptionseItem item) {
        mQuestionOptionseItem = item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantQuestionItemHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_return_question_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RantQuestionItemHolder holder1 = (RantQuestionItemHolder)holder;
        final QuestionOptionseItem item = adapterItems.get(position);
        // Options are matched by options_id rather than by object, so a different instance with
        // the same id still shows as checked.
        if (mQuestionOptionseItem != null && CommonUtil.equal(item.options_id, mQuestionOptionseItem.options_id)) {
            holder1.mCbStatus.setImageResource(R.drawable.checkbox_checked);
        } else {
            holder1.mCbStatus.setImageResource(R.drawable.checkbox_normal);
        }
        holder1.mTvQuestionItemContent.setText(item.options_title);
        holder1.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the tapped option first, so the full rebind on the next line checks this
                // row and unchecks the previous one.
                mQuestionOptionseItem = item;
                notifyDataSetChanged();
                // Both mQuestionInfo and mAdapter are dereferenced here, so a tap before
                // setQuestionInfo throws.
                QuestionInfo info = mQuestionInfo.newBuilder().selected_item(item).build();
                mAdapter.setSelectQuestions(info);

            }
        });
    }
}
