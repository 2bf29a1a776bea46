/*
 * Shows evaluation records in a RecyclerView where each row is an EvaluationView built in code
 * rather than inflated, and binding passes the whole record to that view's initData.
 */
package com.telvivio.swapshop.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.ui.goods.view.EvaluationView;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

public class EvaluationAdapter extends ScrollNotDownloadImageRecycleViewAdapter<EvaluationInfo> {

    public EvaluationAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvaluationHolder(new EvaluationView(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EvaluationHolder evaluationHolder = (EvaluationHolder) holder;
        EvaluationInfo evaluationInfo = adapterItems.get(position);
        evaluationHolder.mEvaluationView.initData(evaluationInfo);
    }


    /**
     * The row view itself is the EvaluationView, so the holder only casts it.
     */
    static class EvaluationHolder extends BaseRecyclerViewHolder {
        public EvaluationView mEvaluationView;

        public EvaluationHolder(View itemView) {
            super(itemView);
            mEvaluationView = (EvaluationView) itemView;
        }
    }
}
