/*
 * Inflates a three-slot image block and binds exactly three upload entities to its slots in list
 * order. Each slot receives its entity, its index 0 to 2 and the shared delete callback. A list
 * that is null, empty or of any other size is ignored, and the earlier bindings stay.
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

public class EssayImageThree extends LinearLayout {
	private EssayArticleImageItemView firstItemView;
	private EssayArticleImageItemView secondItemView;
	private EssayArticleImageItemView thirdItemView;
	private Context context;

	public EssayImageThree(Context context) {
		this(context, null);
	}

	public EssayImageThree(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EssayImageThree(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The context is stored first because initViews inflates the layout through it.
		this.context = context;
		initViews();
	}

	private void initViews() {
		// Inflating with this view as the parent makes the three slot views available to
		// findViewById.
		LayoutInflater.from(context).inflate(R.layout.tt_layout_essay_image_three, this);
		firstItemView = (EssayArticleImageItemView)findViewById(R.id.tt_layout_essay_image_three_first);
		secondItemView = (EssayArticleImageItemView)findViewById(R.id.tt_layout_essay_image_three_second);
		thirdItemView = (EssayArticleImageItemView)findViewById(R.id.tt_layout_essay_image_three_third);
	}

	public void setData(List<BitmapUploadEntity> entities, EssayViewDeleteCallBack callBack){
		if(entities == null || entities.isEmpty()){
			return;
		}
		// For example, a list of four entities returns here instead of showing only the first
		// three.
		if(entities.size() != 3){
			return;
		}

		// The index passed to each slot matches the entity's position in the list.
		firstItemView.setImageEntity(entities.get(0), 0, callBack);
		secondItemView.setImageEntity(entities.get(1), 1, callBack);
		thirdItemView.setImageEntity(entities.get(2), 2, callBack);
	}
}
