/*
 * Shows a bottom popup that offers to save the picture of a bound ImageView as a JPEG, or to
 * cancel. The constructor inflates the layout, wires both buttons to onClick and sets up a
 * full-width, wrap-height, focusable window with a transparent background. setPicImageView must be
 * called before the save button is tapped, because onClick reads the bitmap from picImage. Both
 * buttons end by dismissing the window, and a touch released above the content panel dismisses it
 * as well.
 */
package com.telvivio.swapshop.activity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;

/**
 * 保存图片popwindow
 */

public class SavePicturePopupWindow extends PopupWindow implements View.OnClickListener{
	
	private View mMenuView = null;
	private Button savePicture;
	private Button cancelPopupwindow;
	private Context mContext;
	private ImageView picImage;

	@SuppressLint("InflateParams")
	public SavePicturePopupWindow(Context context) {
		super(context);
		
		this.mContext = context ;
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.save_picture_popupwindow, null);
		this.setContentView(mMenuView);
		
		savePicture = (Button) mMenuView.findViewById(R.id.btn_save_picture);
		cancelPopupwindow = (Button) mMenuView.findViewById(R.id.btn_cancel_popupwindow);

		// 设置监听
		setOnClick();

		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(0);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The top of pop_layout inside mMenuView marks the panel edge. A finger lifted
				// above it, for example at y 40 with a top of 300, lands on the empty area and
				// closes the popup. Returning true consumes every touch on the root view.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});
	
		
	
	}
	//设置按键监听

	private void setOnClick() {
		cancelPopupwindow.setOnClickListener(this);
		savePicture.setOnClickListener(this);
	}

	@SuppressLint("ShowToast") 
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_save_picture:   //保存图片到本地
			
			String picSaveFilePath = FileUtil.getPicSaveFilePathString();
			if(FileUtil.isSdCardAvailuable()){
				long saveTime = System.currentTimeMillis();
				// The name is the save folder plus the current time in milliseconds, so a save at
				// time 12345 gives the folder path followed by 12345.jpg.
				String fileName = picSaveFilePath + saveTime  + ".jpg";
				// This cast only succeeds when picImage holds a BitmapDrawable.
				FileUtil.saveBitmap(fileName, ((BitmapDrawable) picImage.getDrawable()).getBitmap());
				CommonUtil.updateMeida(picSaveFilePath, fileName, mContext);
				IMUIHelper.showToast(mContext, "文件"+saveTime+".jpg"+"已保存在"+picSaveFilePath+"中", 1);
				
			}else{
				IMUIHelper.showToast(mContext, "SD卡不可用");
			}
			// The popup closes after a save attempt whether or not the card was available.
			dismiss();
			break ;
		case R.id.btn_cancel_popupwindow: //取消
			dismiss();
			break ;
		default:
			break;
		}
	}
	
	/**
	 * 绑定图片
	 * @param picImage
	 */
	public void setPicImageView(ImageView picImage){
		this.picImage = picImage ;
	}

}
