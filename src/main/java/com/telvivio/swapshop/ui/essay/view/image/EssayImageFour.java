/*
 * Inflates a four-slot image block and binds an entity list to its slots in list order. Each slot
 * receives its entity, its index 0 to 3 and the shared delete callback. A list that is null, empty
 * or not exactly four long is ignored, and the slots keep whatever they showed before.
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

public class EssayImageFour extends LinearLayout {
	private EssayArticleImageItemView firstItemView;
	private EssayArticleImageItemView secondItemView;
	private EssayArticleImageItemView thirdItemView;
	private EssayArticleImageItemView fourthItemView;
	private Context context;

	public EssayImageFour(Context context) {
		this(context, null);
	}

	public EssayImageFour(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EssayImageFour(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The context is stored before initViews runs, because initViews uses it to get the
		// inflater.
		this.context = context;
		initViews();
	}

	private void initViews() {
		// The layout is inflated with this view as its parent, which is why the four slots can be
		// found with findViewById right after.
		LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_image_four, this);
		firstItemView = (EssayArticleImageItemView)findViewById(R.id.tt_layout_essay_image_four_first);
		secondItemView = (EssayArticleImageItemView)findViewById(R.id.tt_layout_essay_image_four_second);
		thirdItemView = (EssayArticleImageItemView)findViewById(R.id.tt_layout_essay_image_four_third);
		fourthItemView = (EssayArticleImageItemView)findViewById(R.id.tt_layout_essay_image_four_fourth);
	}

	public void setData(List<BitmapUploadEntity> entities, EssayViewDeleteCallBack callBack){
		if(entities == null || entities.isEmpty()){
			return;
		}
		// For example, a list of three entities returns here, and no slot is rebound.
		if(entities.size() != 4){
			return;
		}

		// The index given to each slot is the same as the entity's position in the list.
		firstItemView.setImageEntity(entities.get(0), 0, callBack);
		secondItemView.setImageEntity(entities.get(1), 1, callBack);
		thirdItemView.setImageEntity(entities.get(2), 2, callBack);
		fourthItemView.setImageEntity(entities.get(3), 3, callBack);
	}
}
