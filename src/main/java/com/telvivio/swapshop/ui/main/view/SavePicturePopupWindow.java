/*
 * Bottom-sheet popup that either saves the Bitmap passed to setShowBitmap or cancels. The save
 * button writes a JPEG named from the current time into the directory from FileUtil, then reports
 * it through CommonUtil.updateMeida and a toast, and closes. A touch released above the inner
 * pop_layout also closes it.
 */
package com.telvivio.swapshop.ui.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;

/**
 * 保存对话框
 */
public class SavePicturePopupWindow extends PopupWindow implements
		View.OnClickListener {

	private View contentView = null;
	private Button cancelButton;
	private Button saveButton;
	/**
	 * Null until setShowBitmap is called; saving without a bitmap shows a failure toast.
	 */
	private Bitmap showBitmap;
	private Context context;

	@SuppressLint("InflateParams")
	public SavePicturePopupWindow(Context context) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.save_picture_popupwindow, null);
		setContentView(contentView);
		saveButton = (Button) contentView.findViewById(R.id.btn_save_picture);
		cancelButton = (Button) contentView.findViewById(R.id.btn_cancel_popupwindow);
		bindListeners();

		// 设置弹出窗体的宽高
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		setFocusable(true);

		// 设置弹出窗体的动画和背景
		setAnimationStyle(R.style.AnimBottom);
		setBackgroundDrawable(new ColorDrawable(0x0000000));

		// 触摸位置在选择框外面时关闭弹出框
		contentView.setOnTouchListener(new View.OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			public boolean onTouch(View v, MotionEvent event) {

				// The top edge of pop_layout in contentView coordinates; a release above it falls
				// outside the dialog panel.
				int height = contentView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes every touch this listener receives, not only releases
				// above the panel.
				return true;
			}
		});

	}

	/**
	 * 为按钮绑定监听器
	 */
	private void bindListeners() {
		cancelButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
	}

	@SuppressLint("ShowToast")
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_save_picture:
			String saveDir = FileUtil.getPicSaveFilePathString();
			if (FileUtil.isSdCardAvailuable()) {
				// Naming files by milliseconds gives each save a new file unless two saves fall in
				// the same millisecond.
				String fileName = System.currentTimeMillis() + ".jpg";
				String savePath = saveDir + fileName;
				if (showBitmap == null) {
					IMUIHelper.showToast(context, "保存失败");
					// Leaves the switch before dismiss, so the popup stays open after the failure
					// toast.
					break;
				}
				FileUtil.saveBitmap(savePath, showBitmap);
				CommonUtil.updateMeida(savePath,
						fileName, context);
				IMUIHelper.showToast(context, "文件" + fileName
						+ "已保存在" + saveDir
						+ "中", Toast.LENGTH_LONG);
			} else {
				IMUIHelper.showToast(context, "SD卡不可用");
			}
			// Reached both after a save and after the SD card toast, so the popup closes in either
			// case.
			dismiss();
			break;
		case R.id.btn_cancel_popupwindow:
			dismiss();
			break;
		default:
			break;
		}

	}

	public void setShowBitmap(Bitmap showBitmap) {
		this.showBitmap = showBitmap;
	}

}
