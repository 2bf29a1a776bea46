/*
 * Inflates a two-slot image block and binds exactly two upload entities to it in list order. Each
 * slot receives its entity, its index 0 or 1 and the shared delete callback. A list that is null,
 * empty or not exactly two long is ignored.
 */
package com.telvivio.swapshop.ui.essay.view.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.ui.essay.view.EssayArticleImageItemView;
import com.telvivio.swapshop.ui.utils.EssayViewDeleteCallBack;

import java.util.List;

public class EssayImageTwo extends LinearLayout {
	private EssayArticleImageItemView firstItemView;
	private EssayArticleImageItemView secondItemView;
	private Context context;

	public EssayImageTwo(Context context) {
		this(context, null);
	}

	public EssayImageTwo(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EssayImageTwo(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The context is saved before initViews, which needs it for the inflater.
		this.context = context;
		initViews();
	}

	private void initViews() {
		// Inflating with this view as the parent lets both slots be found with findViewById below.
		LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_image_two, this);
		firstItemView = (EssayArticleImageItemView)findViewById(R.id.tt_layout_essay_image_two_first);
		secondItemView = (EssayArticleImageItemView)findViewById(R.id.tt_layout_essay_image_two_second);
	}

	public void setData(List<BitmapUploadEntity> entities, EssayViewDeleteCallBack callBack){
		if(entities == null || entities.isEmpty()){
			return;
		}
		// A one-item or three-item list returns here, so the slots keep their earlier content.
		if(entities.size() != 2){
			return;
		}

		firstItemView.setImageEntity(entities.get(0), 0, callBack);
		secondItemView.setImageEntity(entities.get(1), 1, callBack);
	}
}
