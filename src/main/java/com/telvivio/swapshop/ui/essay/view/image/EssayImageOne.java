/*
 * Inflates a single-image block and binds exactly one upload entity to it, at index 0, together
 * with the delete callback. A null list, an empty list or one with more entries leaves the view
 * unchanged.
 */
package com.telvivio.swapshop.ui.essay.view.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.ui.essay.view.EssayArticleImageItemView;
import com.telvivio.swapshop.ui.utils.EssayViewDeleteCallBack;

import java.util.List;

public class EssayImageOne extends RelativeLayout {
	private EssayArticleImageItemView imageItemView;
	private Context context;

	public EssayImageOne(Context context) {
		this(context, null);
	}

	public EssayImageOne(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EssayImageOne(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The context must be set before initViews, which inflates the layout through it.
		this.context = context;
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_image_one, this);
		imageItemView = (EssayArticleImageItemView)findViewById(R.id.tt_layout_essay_image_one_image);
	}

	public void setData(List<BitmapUploadEntity> entities, EssayViewDeleteCallBack callBack){
		if(entities == null || entities.isEmpty()){
			return;
		}
		// A two-item list stops here, so this view never shows part of a larger set.
		if(entities.size() != 1){
			return;
		}
		imageItemView.setImageEntity(entities.get(0), 0, callBack);
	}
}
