/*
 * Shows a list of EssayInfo items as rows that each hold one avatar image. onCreateViewHolder
 * inflates the row layout into a TopEssayHolder. onBindViewHolder loads the essay's avatar URL
 * into that holder's ImageView, using a default drawable, and attaches a click listener built from
 * the row's item and the adapter context.
 */
package com.telvivio.swapshop.ui.essay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.ui.event.EssayClickListener;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;

public class TopEssayAdapter extends ScrollNotDownloadImageRecycleViewAdapter<EssayInfo> {

	public TopEssayAdapter(RecyclerView recyclerView, Context context) {
		super(recyclerView,context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View essayInfoView = inflater.inflate(R.layout.tt_item_top_essay_info, parent, false);
		return new TopEssayHolder(essayInfoView);
	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
		// The cast assumes every holder reaching this method was built by onCreateViewHolder
		// above; any other holder type would throw ClassCastException.
		TopEssayHolder essayInfoHolder = (TopEssayHolder) holder;
		EssayInfo info = adapterItems.get(position);
		// An empty avatar URL skips the load call entirely, so the placeholder is set directly for
		// that row.
		if (!TextUtils.isEmpty(info.essay_avatar_url)){
			ImageLoadManager.getInstant().loadBitmap(mContext,info.essay_avatar_url,R.drawable.tt_default_goods,essayInfoHolder.mIvImage);
		} else {
			essayInfoHolder.mIvImage.setImageResource(R.drawable.tt_default_goods);
		}

		// A new listener is set on every bind, so a recycled row view never keeps the essay of the
		// row it showed before.
		essayInfoHolder.convertView.setOnClickListener(new EssayClickListener(info,mContext));
	}
	/**
	 * Holds only the image view, looked up once when the holder is created; convertView comes from
	 * BaseRecyclerViewHolder.
	 */
	public static final class TopEssayHolder extends BaseRecyclerViewHolder {
		public ImageView mIvImage;

		public TopEssayHolder(View convertView) {
			super(convertView);
			mIvImage = (ImageView) convertView
					.findViewById(R.id.tt_item_top_essay_info_image);
		}
	}
}
