/*
 * Shows a list of EvaluationInfo records, each in a reusable EvaluationView filled through its
 * initData method.
 */
package com.telvivio.swapshop.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.telvivio.swapshop.activity.view.EvaluationView;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.util.Log;

import java.util.List;

public class EvaluationAdapter extends ScrollNotDownloadImageAdapter<EvaluationInfo> { // 评价类

    public EvaluationAdapter(AbsListView absListView, List<EvaluationInfo> list,
            Context context) {
        super(absListView, context);
        this.adapterItems = list;
    }


    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows reuse the EvaluationView stored in the tag. A new row builds one and keeps
        // it in a holder, so later binds skip the lookup.
        View view = convertView;
        try {
            EvaluationInfo info = adapterItems.get(position);
            EvaluationViewHolder holder;
            if (view != null) {
                holder = (EvaluationViewHolder) view.getTag();
            } else {
                view = new EvaluationView(mContext);
                holder = new EvaluationViewHolder();
                holder.mEvaluationView = (EvaluationView) view;
                view.setTag(holder);
            }
            holder.mEvaluationView.initData(info);
        } catch (Exception e) {
            // A failure while binding is logged instead of thrown, and whatever view exists at
            // that point is returned.
            Log.e("EvaluationAdapter : " + e.toString());
        }
        return view;
    }

    static class EvaluationViewHolder {
        public EvaluationView mEvaluationView;
    }

}
