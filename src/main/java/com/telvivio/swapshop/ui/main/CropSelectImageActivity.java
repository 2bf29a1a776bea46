/*
 * Lets the user crop the photos passed in, one at a time, and upload each crop, then hands the
 * uploaded entities back to the caller once every photo is done. initLayout reads the photo list
 * and options from the intent and shows the first photo. The next button takes the clipped bitmap
 * and queues an UploadPhotoThread on a pool with one worker, and uiHandler gets the outcome. On
 * success the entity is stored and currentIndex advances, so either the next photo loads or ok()
 * sets the result and finishes. currentIndex ties together which photo is shown, the
 * remaining-count label and the point at which the screen finishes.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.task.UploadPhotoThread;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.main.view.ClipImageLayout;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CropSelectImageActivity extends BaseActivity {
    private ClipImageLayout clipImageLayout;
    private ArrayList<PhotoModel> selectPhotos;
    /**
     * Gets one entry per successful upload, and an entry with the same uploadUrl is replaced
     * rather than duplicated.
     */
    private ArrayList<BitmapUploadEntity> uploadPicArrayList;//上传的图片集合
    /**
     * Index into selectPhotos of the photo being cropped; it only moves forward, after an upload
     * succeeds.
     */
    private int currentIndex = 0;
    private ExecutorService mDealImageThreadPool = null;
    /**
     * Read from the intent; any value other than 1.0 makes setCropOperationView refuse
     * original-image mode.
     */
    private float mImageScale;
    private TextView mBackView;
    private TextView mNextView;
    private ImageView mPicSelectAlbumIcon;
    private TextView mPicSelectAlbumNameView;
    private TextView mSelectPicCntView;
    private View squareView;
    private ImageView squareIcon;
    private TextView squareText;
    private View originalView;
    private ImageView originalIcon;
    private TextView originalText;
    private View rotationView;
    private boolean canUploadOriginalImage;
    private int imageType;

    @Override
    protected void initLayout() {
        // Core size 0 and max size 1 with an unbounded queue allow at most one worker, so uploads
        // run one after another in the order they were submitted, and an idle worker exits after
        // 60 seconds.
        mDealImageThreadPool = new ThreadPoolExecutor(0, 1,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.tt_activity_photo_select_crop, mContentLayout);
        // Null when the caller passed no photo list; the activity then finishes below without
        // wiring any listener.
        selectPhotos = (ArrayList<PhotoModel>) getIntent().getSerializableExtra("select_crop_images");
        mImageScale = getIntent().getFloatExtra("image_scale", 1.0f);
        // The default 11 is used when the extra is absent; the value goes unchanged to
        // UploadPhotoThread.
        imageType = getIntent().getIntExtra("IMAGE_TYPE", 11);
        canUploadOriginalImage = getIntent().getBooleanExtra("can_upload_original_image", true);
        mBackView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_back);
        mNextView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_next);
        mSelectPicCntView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_pic_cnt);
        mPicSelectAlbumNameView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_title);
        mPicSelectAlbumIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_top_bar_title_icon);
        squareView = findViewById(R.id.tt_activity_photo_select_crop_operation_square);
        squareIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_crop_operation_square_icon);
        squareText = (TextView) findViewById(R.id.tt_activity_photo_select_crop_operation_square_text);
        originalView = findViewById(R.id.tt_activity_photo_select_crop_operation_original);
        originalIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_crop_operation_original_icon);
        originalText = (TextView) findViewById(R.id.tt_activity_photo_select_crop_operation_original_text);
        rotationView = findViewById(R.id.tt_activity_photo_select_crop_operation_rotation);
        clipImageLayout = (ClipImageLayout) findViewById(R.id.tt_activity_photo_crop_view);
        clipImageLayout.setHorizontalPadding(0);
        uploadPicArrayList = new ArrayList<>();
        if (selectPhotos == null) {
            finish();
        } else {
            mBackView.setOnClickListener(this);
            mPicSelectAlbumNameView.setText("裁剪");
            mPicSelectAlbumIcon.setVisibility(View.GONE);
            mNextView.setOnClickListener(this);
            initNextView();
            squareView.setOnClickListener(this);
            originalView.setOnClickListener(this);
            rotationView.setOnClickListener(this);
            initCropView();
        }
    }

    @Override
    protected void initHandler() {
        // A Handler built with no arguments binds to the looper of the thread that runs
        // initHandler, so handleMessage runs on that thread.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int type = msg.what;
                // Results that arrive after finish() are dropped, so a closing screen shows no
                // toast and opens no next photo.
                if (isFinishing()) {
                    return;
                }
                switch (type) {
                    case HandlerConstant.UPLOAD_IMAGE_FAIL: {
                        dismissDialog();
                        IMUIHelper.showToast(CropSelectImageActivity.this, "上传图片失败");
                    }
                    break;
                    case HandlerConstant.UPLOAD_IMAGE_OK: {
                        BitmapUploadEntity bitmapUploadEntity = (BitmapUploadEntity) msg.obj;
                        // Drops any earlier entry with the same uploadUrl before appending, so
                        // uploading to the same URL again keeps one entry for it.
                        for (int i = 0; i < uploadPicArrayList.size(); i++) {
                            if (uploadPicArrayList.get(i).uploadUrl.equals(bitmapUploadEntity.uploadUrl)) {
                                uploadPicArrayList.remove(i);
                            }
                        }
                        uploadPicArrayList.add(bitmapUploadEntity);
                        dismissDialog();
                        // Example: with three photos, the third success moves currentIndex from 2
                        // to 3, equal to size, so ok() returns the results; after the first or
                        // second success the next photo is loaded instead.
                        currentIndex++;
                        if (currentIndex == selectPhotos.size()) {
                            ok();
                        } else {
                            initCropView();
                        }
                    }
                    break;
                    // On either failure currentIndex is left alone, so the same photo stays on
                    // screen for another try.
                    case HandlerConstant.PIC_PREPARE_ERROR: {
                        dismissDialog();
                        IMUIHelper.showToast(CropSelectImageActivity.this, "处理图片失败");
                    }
                    break;

                }
            }
        };
    }

    /**
     * Called at start and after each successful upload: shows the photo at currentIndex, switches
     * back to crop mode and refreshes the remaining-count label.
     */
    private void initCropView() {
        clipImageLayout.setPhotModel(selectPhotos.get(currentIndex));
        setCropOperationView(true);
        initNextView();
    }

    /**
     * true selects crop (square) mode and false selects original-image mode; when original mode is
     * refused, the views keep their current state.
     */
    private void setCropOperationView(boolean cropOrOriginalImageOperation) {
        if (!cropOrOriginalImageOperation) {//当前使用的是原图操作
            if (mImageScale != 1.0f || !canUploadOriginalImage) {
                IMUIHelper.showToast(this, "不支持使用原图");
                return;
            }
        }
        clipImageLayout.setClipViewVisibility(cropOrOriginalImageOperation);
        // Both options are first reset to unselected, so only the chosen one ends up highlighted.
        squareIcon.setImageResource(R.drawable.tt_crop_square_unselect);
        squareText.setTextColor(IMUIHelper.getColor(this, R.color.white));
        originalIcon.setImageResource(R.drawable.tt_crop_original_unselect);
        originalText.setTextColor(IMUIHelper.getColor(this, R.color.white));

        if (cropOrOriginalImageOperation) {
            squareIcon.setImageResource(R.drawable.tt_crop_square_selected);
            squareText.setTextColor(IMUIHelper.getColor(this, R.color.person_essay));
        } else {
            originalIcon.setImageResource(R.drawable.tt_crop_original_selected);
            originalText.setTextColor(IMUIHelper.getColor(this, R.color.person_essay));

        }
    }

    /**
     * Returns the list under "photos" with RESULT_OK, or RESULT_CANCELED when nothing was
     * uploaded.
     */
    private void ok() {
        if (!uploadPicArrayList.isEmpty()) {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("photos", uploadPicArrayList);
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_activity_photo_select_top_bar_back == id) {
            finish();
        } else if (R.id.tt_activity_photo_select_top_bar_next == id) {
            Bitmap bitmap = clipImageLayout.getBitmap();
            // A null bitmap stops here with a toast, and nothing is queued.
            if (bitmap == null) {
                IMUIHelper.showToast(this, "没有获取到图片");
                return;
            }
            // uiHandler is passed so the task can report to the switch in initHandler; the
            // progress dialog opened next is dismissed in each of that switch's cases.
            mDealImageThreadPool.execute(new UploadPhotoThread(bitmap, this, uiHandler, imageType));
            showDialog(this, "请稍候", "正在处理图片", false);
            mDialog.setIndeterminate(true);
        } else if (R.id.tt_activity_photo_select_crop_operation_square == id) {
            setCropOperationView(true);
        } else if (R.id.tt_activity_photo_select_crop_operation_original == id) {
            setCropOperationView(false);
        } else if (R.id.tt_activity_photo_select_crop_operation_rotation == id) {
            // Each tap rotates the image by another 90 degrees.
            clipImageLayout.rotationBitmap(90);
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scale is applied again on every resume, not only at creation.
        clipImageLayout.setImageScale(mImageScale);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDealImageThreadPool != null) {
            // shutdown accepts no new tasks but lets a queued or running upload finish; that
            // upload's message is then ignored through the isFinishing check.
            mDealImageThreadPool.shutdown();
            mDealImageThreadPool = null;
        }
    }

    private void initNextView() {
        try {
            // Example: three photos with currentIndex 0 give cnt 2, so the count is shown and the
            // button reads as next; at index 2 cnt is 0, so the count is hidden and the button
            // reads as done.
            int cnt = selectPhotos.size() - currentIndex - 1;
            if (cnt > 0) {//有剩下的,next按钮为下一步
                mSelectPicCntView.setVisibility(View.VISIBLE);
                mSelectPicCntView.setText(cnt + "");
                mNextView.setText("下一步");
            } else {
                mSelectPicCntView.setVisibility(View.GONE);
                mNextView.setText("完成");
            }
        } catch (Exception e) {
            com.telvivio.swapshop.library.log.Log.e("initNextView error :" + e.toString());
        }
    }

    @Override
    protected void initHeader() {

    }

}
