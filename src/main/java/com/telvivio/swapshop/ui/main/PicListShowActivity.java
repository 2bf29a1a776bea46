/*
 * Shows a full-screen, swipeable pager of pictures named by the identifiers in the launching
 * intent, and hands the possibly shortened identifier list back to the caller when the screen
 * closes. parseIntent fills the shared list, start position and mode fields before initViews wires
 * the pager, so the adapter and index label read that state from the first page. The adapter
 * builds each page's image source in one of three ways, chosen by the intent's image type.
 * Deleting a picture edits the same list and re-attaches the adapter; each close path shown calls
 * setResultAndReturn before finishing.
 */
package com.telvivio.swapshop.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.ui.main.view.ExtendedViewPager;
import com.telvivio.swapshop.ui.main.view.PictureShowView;
import com.telvivio.swapshop.ui.main.view.SavePicturePopupWindow;
import com.telvivio.swapshop.util.FileUtil;

import java.util.ArrayList;

public class PicListShowActivity extends Activity implements ViewPager.OnPageChangeListener {
	private ExtendedViewPager viewPager = null;
	private ImageView deleteButton = null;
	private TextView indexText = null;
	private View backButton = null;
	
	/**
	 * Replaced in parseIntent by the intent's list, or rebuilt from messageList in type 3 mode;
	 * the page count, index label and returned result all read it, and deletion removes from it in
	 * place.
	 */
	private ArrayList<String> picMd5List = new ArrayList<String>();
	/**
	 * Only read in type 3 mode, where it lines up index by index with picMd5List because
	 * parseIntent builds that list from these messages.
	 */
	private ArrayList<Messages> messageList = new ArrayList<Messages>();
	/**
	 * Starts at the intent's "position", is updated by onPageSelected, and is the index that
	 * deletion removes.
	 */
	private int  currentPosition=0;
	/**
	 * Only the value 1 makes the delete button visible.
	 */
	private int picType = 0;
	private int imageType;
	/**
	 * Created in onCreate before any page exists, so the long-press handlers can always reach it.
	 */
	private SavePicturePopupWindow savePopup = null;
	/**
	 * Only used to build goods picture URLs in the default image mode.
	 */
	private int userId;

	@SuppressLint("InflateParams")
	private PagerAdapter pagerAdapter = new PagerAdapter() {

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getCount() {
			return picMd5List.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			final PictureShowView pictureView = new PictureShowView(PicListShowActivity.this);
			
			// Tapping a picture closes the screen with the same result and zoom-out animation as
			// the back button.
			pictureView.mImageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					setResultAndReturn();
					PicListShowActivity.this.finish();
					overridePendingTransition(0, R.anim.zoom_exit);
				}
			});
			
			// With an empty list the bare page is returned without being added to the container.
			if (picMd5List.size() == 0) {
				return pictureView;
			}
			
			String picMd5 = picMd5List.get(position);

			pictureView.mImageView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// The popup receives the bitmap the page holds at the moment of the long
					// press, so a picture still loading may not be there yet.
					savePopup.setShowBitmap(pictureView.mBitmap);
					savePopup.showAtLocation(pictureView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
					return true;
				}
			});
			// 3: pictures of chat messages, 5: plain picture urls, otherwise goods pictures of the user
			if(imageType == 3){
				Messages messages = messageList.get(position);
				BitmapUploadEntity bitmapUploadEntity = new BitmapUploadEntity();
				// Chat pictures get a local path under the big-image folder plus a remote URL
				// built from the file name, the group flag and the sender id.
				bitmapUploadEntity.locationPath=FileUtil.getBigImageFilePath(PicListShowActivity.this)+picMd5;
				bitmapUploadEntity.uploadUrl=FileUtil.getPicUrl(picMd5,messages.getIsGroup(),messages.getFromId());
				pictureView.setImageView(bitmapUploadEntity);
			}else if(imageType == 5){
				BitmapUploadEntity bitmapUploadEntity = new BitmapUploadEntity();
				// In type 5 the identifier itself is used as the URL and no local path is set.
				bitmapUploadEntity.uploadUrl=picMd5;
				pictureView.setImageView(bitmapUploadEntity);
			}else {
				BitmapUploadEntity bitmapUploadEntity = new BitmapUploadEntity();
				bitmapUploadEntity.uploadUrl= FileUtil.getRealGoodsUrl(picMd5,userId);
				pictureView.setImageView(bitmapUploadEntity);
			}
			container.addView(pictureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return pictureView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Works because instantiateItem returns the page view itself as the key, which
			// isViewFromObject compares by identity.
			container.removeView((View) object);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tt_activity_pic_list_show);
		savePopup = new SavePicturePopupWindow(this);
		// The intent must be parsed before initViews, because setupViewPager and the delete
		// button's visibility read the parsed fields.
		parseIntent(getIntent());
		initViews();
	}

	private void initViews() {
		backButton = findViewById(R.id.tt_pic_list_back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setResultAndReturn();
				PicListShowActivity.this.finish();
				overridePendingTransition(0, R.anim.zoom_exit);
			}
		});
		// The back button stays hidden, so users leave by tapping the picture or pressing system
		// back.
		backButton.setVisibility(View.GONE);

		viewPager = (ExtendedViewPager) findViewById(R.id.tt_pic_list_viewpager);
		viewPager.addOnPageChangeListener(this);
		deleteButton = (ImageView) findViewById(R.id.tt_pic_delete);
		// pic type 1 allows deleting pictures
		if (picType == 1) {
			deleteButton.setVisibility(View.VISIBLE);
		} else {
			deleteButton.setVisibility(View.GONE);
		}
		deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showDeleteDialog();
			}
		});
		indexText = (TextView) findViewById(R.id.tt_pic_index);

		setupViewPager();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

	/**
	 * Only sets the result under "pic_md5"; each caller finishes the activity itself.
	 */
	private void setResultAndReturn() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("pic_md5", picMd5List);
		intent.putExtras(bundle);
		setResult(Activity.RESULT_OK, intent);
	}

	@Override
	public void onBackPressed() {
		setResultAndReturn();
		super.onBackPressed();
	}

	private void updateIndexText() {
		if (picMd5List.isEmpty()) {
			return;
		}

		// The modulo wraps the position into range, for example 5 with 4 pictures gives 1 and
		// shows "2/4", and -1 becomes 3 after the correction and shows "4/4".
		int start = currentPosition % picMd5List.size();

		if (start < 0) {
			start = start + picMd5List.size();
		}

		indexText.setText((start + 1) + "/" + picMd5List.size());
	}

	private void setupViewPager() {
		// Setting the adapter again makes the pager rebuild every page from the current list,
		// which is how it refreshes after a deletion.
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOffscreenPageLimit(1);
		viewPager.setCurrentItem(currentPosition);

		updateIndexText();
	}

	private void parseIntent(Intent intent) {
		picMd5List = intent.getStringArrayListExtra("pic_md5");
		currentPosition = intent.getIntExtra("position", 0);
		picType = intent.getIntExtra("pic_type", 0);
		imageType = intent.getIntExtra("IMAGE_TYPE", 0);
		userId= intent.getIntExtra("uid",0);
		messageList =  intent.getParcelableArrayListExtra("pic_message");
		// Chat mode ignores the intent's identifier list and uses each message's media file name
		// instead.
		if(imageType == 3){
			picMd5List = new ArrayList<String>();
			for (int i = 0; i < messageList.size(); i++) {
				picMd5List.add(messageList.get(i).getMsgContent().media_msg.file_name);
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		currentPosition = position;
		updateIndexText();
	}

	private void showDeleteDialog() {
		DialogUtil.getInstance().showHasTitleAlertDialog(this, "删除图片", "您确定删除该图片？","删除","取消", new DialogUtil.ConfirmCallBack() {
			
			@Override
			public void confirmCallback(Object objecrt) {
				try {
					// Example: with 3 pictures and index 2 showing, removing leaves size 2, so the
					// index drops to 1 and the pager reopens on the new last picture; removing the
					// only picture closes the screen with an empty list.
					picMd5List.remove(currentPosition);
					if (picMd5List.isEmpty()) {
						setResultAndReturn();
						PicListShowActivity.this.finish();
						overridePendingTransition(0, R.anim.zoom_exit);
					} else {
						if (currentPosition >= picMd5List.size()) {
							currentPosition--;
						}

						setupViewPager();
					}
				} catch (Exception e) {
				}
			}
		});
	}
}
