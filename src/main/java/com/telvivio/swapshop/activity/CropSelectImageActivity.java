/*
 * Lets the user crop each selected photo in turn and uploads every cropped image, returning the
 * upload results to the caller. initLayout reads the photo list and image type from the intent and
 * starts a background worker thread. Pressing next puts the clipped bitmap in the shared bitmap
 * field. The worker takes it, writes it to a cache file, compresses it, uploads it with up to five
 * tries, and reports to uiHandler by message code. On success the handler records the result and
 * moves to the next photo, finishing after the last; onDestroy stops the worker through the
 * destroyed flag and an interrupt.
 */
package com.telvivio.swapshop.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.ClipImageLayout;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.http.TTHttpClient;
import com.telvivio.swapshop.photoselector.model.PhotoModel;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.PicUtil;
import com.telvivio.swapshop.util.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class CropSelectImageActivity extends BaseActivity {
    /**
     * Index into photos of the photo being cropped. It advances only after a successful upload, so
     * after a failure the same photo stays on screen and next can be pressed again.
     */
    private int currentIndex = 0;

    private TextView backView, nextButton, picCountText, titleText;
    private ImageView titleIcon, squareIcon, originalIcon;
    private TextView squareText, originalText;
    private View squareOperation, originalOperation, rotationOperation;
    private ArrayList<PhotoModel> photos;
    private ClipImageLayout clipImageLayout;
    private int imageType;
    /**
     * Hand-off slot between onClick on the UI thread and the worker: non-null means a cropped
     * image waits to be processed, and volatile makes the write visible to the worker loop.
     */
    private volatile Bitmap bitmap;
    private Thread cropThread;
    /**
     * Set in onDestroy; the worker checks it on each pass and leaves its loop.
     */
    private volatile boolean destroyed = false;
    /**
     * Successful uploads, in the order their messages arrived; returned to the caller by
     * finishWithResult.
     */
    private ArrayList<BitmapUploadEntity> uploadedEntities;
    private Runnable cropRunnable = new Runnable() {
        @Override
        public void run() {
            // Polls the bitmap slot on every pass until destroyed is set.
            while (true) {
                if (destroyed) {
                    break;
                }
                if (bitmap != null) {
                    final Bitmap b;
                    // Taking and clearing the slot under the activity's lock pairs with onDestroy,
                    // which recycles and clears it under the same lock. The worker therefore
                    // either gets the bitmap before it is recycled or finds null.
                    synchronized (CropSelectImageActivity.this) {
                        b = bitmap;
                        bitmap = null;
                    }
                    // Null here means onDestroy cleared the slot between the check above and
                    // taking the lock.
                    if (b == null) {
                        continue;
                    }
                    PicUtil picUtil = new PicUtil();
                    // The cache file is named by the current time in milliseconds.
                    String subPath = FileUtil.getCachePath(CropSelectImageActivity.this) + File.separator + System.currentTimeMillis();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Encoded as JPEG at quality 100 and saved first, because PicUtil compresses
                    // from a file path. A null result posts 2004, which shows a processing-failure
                    // toast.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    FileUtil.saveByteToFile(subPath, baos.toByteArray(), CropSelectImageActivity.this);
                    byte[] bmpBytes = picUtil.compressBitmap(subPath);
                    if (bmpBytes == null) {
                        Message msg = uiHandler.obtainMessage();
                        msg.what = 2004;
                        uiHandler.sendMessage(msg);
                        continue;
                    }
                    TTHttpClient uploadHttpClient = new TTHttpClient();
                    TTHttpClient.UploadResult result = null;
                    // Stops at the first non-null result, so five failed attempts leave result
                    // null and post 35.
                    int count = 5;// 上传次数
                    while (count > 0 && result == null) {
                        result = uploadHttpClient.uploadImage3(CropSelectImageActivity.this, FileUtil.getHttpsUploadUrl(),
                                bmpBytes, ""+ UserCache.getInstant().getLoginUserId(), imageType, UserCache.getInstant().getLoginUserId(),String.valueOf(UserCache.getInstant().getLoginUserId()));
                        count--;
                    }
                    if (result != null) {
                        String picUrl = result.uploadUrl;
                        if (picUrl.isEmpty()) {
                            Message msg = uiHandler.obtainMessage();
                            msg.what = 35;
                            uiHandler.sendMessage(msg);
                        } else {
                            Message msg = uiHandler.obtainMessage();
                            msg.what = 3666;
                            BitmapUploadEntity entity = new BitmapUploadEntity();
                            entity.height = b.getHeight();
                            entity.width = b.getWidth();
                            // For image type 7 the result's uploadPath is returned instead of its
                            // uploadUrl. Width and height come from the cropped bitmap, not the
                            // compressed bytes.
                            if(imageType == 7){
                                entity.uploadUrl = result.uploadPath;
                            }else {
                                entity.uploadUrl = result.uploadUrl;
                            }

                            msg.obj = entity;

                            uiHandler.sendMessage(msg);

                            // Keeps a local copy of the compressed bytes under the tweet image
                            // path, named by TextUtils.getTagMd5 of the upload URL; this happens
                            // after the success message is already sent.
                            FileUtil.saveByteToFile(FileUtil.getTweetImageFilePath(CropSelectImageActivity.this) + TextUtils.getTagMd5((picUrl)), bmpBytes, CropSelectImageActivity.this);
                        }
                    } else {
                        Message msg = uiHandler.obtainMessage();
                        msg.what = 35;
                        uiHandler.sendMessage(msg);
                    }
                }

            }
        }
    };


    @Override
    protected void initLayout() {
        setContentView(R.layout.tt_activity_photo_select_crop);
        photos = (ArrayList<PhotoModel>) getIntent().getSerializableExtra("select_crop_images");
        // Image type defaults to 11 when the extra is absent.
        imageType = getIntent().getIntExtra("IMAGE_TYPE",11);
        backView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_back);
        nextButton = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_next);
        picCountText = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_pic_cnt);
        titleText = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_title);
        titleIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_top_bar_title_icon);
        squareOperation = findViewById(R.id.tt_activity_photo_select_crop_operation_square);
        squareIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_crop_operation_square_icon);
        squareText = (TextView) findViewById(R.id.tt_activity_photo_select_crop_operation_square_text);
        originalOperation = findViewById(R.id.tt_activity_photo_select_crop_operation_original);
        originalIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_crop_operation_original_icon);
        originalText = (TextView) findViewById(R.id.tt_activity_photo_select_crop_operation_original_text);
        rotationOperation = findViewById(R.id.tt_activity_photo_select_crop_operation_rotation);
        clipImageLayout = (ClipImageLayout) findViewById(R.id.tt_activity_photo_crop_view);
        clipImageLayout.setHorizontalPadding(0);
        // The worker starts before the null check below, so it runs even when the activity
        // finishes at once; onDestroy stops it.
        cropThread = new Thread(cropRunnable);
        cropThread.start();
        uploadedEntities = new ArrayList<>();
        if (photos == null) {
            finish();
        } else {
            backView.setOnClickListener(this);
            titleText.setText("裁剪");
            titleIcon.setVisibility(View.GONE);
            nextButton.setOnClickListener(this);
            updateNextButton();
            squareOperation.setOnClickListener(this);
            originalOperation.setOnClickListener(this);
            rotationOperation.setOnClickListener(this);
            showCurrentPhoto();
        }
    }


    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                // Messages that arrive after finish() has been called are ignored.
                if (!isFinishing()) {
                    if (what == 35) {
                        dismissDialog();
                        IMUIHelper.showToast(CropSelectImageActivity.this, "上传图片失败");
                    } else if (what == 3666) {
                        BitmapUploadEntity entity = (BitmapUploadEntity) msg.obj;
                        // An earlier entry with the same upload URL is removed before the new one
                        // is added, so each URL appears once in the results.
                        for (int i = 0; i < uploadedEntities.size(); i++) {
                            if(uploadedEntities.get(i).uploadUrl.equals(entity.uploadUrl)){
                                uploadedEntities.remove(i);
                            }
                        }
                        uploadedEntities.add(entity);
                        dismissDialog();
                        currentIndex++;
                        // After the last photo (for example, index reaching 3 with three photos)
                        // the results are returned; otherwise the next photo loads.
                        if (currentIndex == photos.size()) {
                            finishWithResult();
                        } else {
                            showCurrentPhoto();
                        }
                    } else if (what == 2004) {
                        dismissDialog();
                        IMUIHelper.showToast(CropSelectImageActivity.this, "处理图片失败");
                    }
                }
            }
        };
    }

    @Override
    public void onIMServiceConnected() {
    }


    private void showCurrentPhoto() {
        // Each new photo starts in square crop mode.
        clipImageLayout.setPhotModel(photos.get(currentIndex));
        setCropMode(true);
        updateNextButton();
    }

    /**
     * Resets both options to the unselected look, then highlights the chosen one; isSquare also
     * shows or hides the clip frame.
     */
    private void setCropMode(boolean isSquare) {
        clipImageLayout.setClipViewVisibility(isSquare);
        squareIcon.setImageResource(R.drawable.tt_crop_square_unselect);
        squareText.setTextColor(getResources().getColor(R.color.white));
        originalIcon.setImageResource(R.drawable.tt_crop_original_unselect);
        originalText.setTextColor(getResources().getColor(R.color.white));
        if (isSquare) {
            squareIcon.setImageResource(R.drawable.tt_crop_square_selected);
            squareText.setTextColor(getResources().getColor(R.color.person_essay));
        } else {
            originalIcon.setImageResource(R.drawable.tt_crop_original_selected);
            originalText.setTextColor(getResources().getColor(R.color.person_essay));
        }

    }

    private void finishWithResult() {
        // With no uploads the caller gets RESULT_CANCELED and no data.
        if (uploadedEntities.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("photos",uploadedEntities);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        finish();

    }

    private void updateNextButton() {

        try {
            // Photos left after the current one. With 3 photos at index 0 the counter shows 2 and
            // the button reads "next"; at the last index it is 0, the counter hides and the button
            // reads "done".
            int remainSize = photos.size() - currentIndex - 1;
            if (remainSize > 0) {
                picCountText.setVisibility(View.VISIBLE);
                picCountText.setText("" + remainSize);
                nextButton.setText("下一步");
            } else {
                picCountText.setVisibility(View.GONE);
                nextButton.setText("完成");
            }
        } catch (Exception e) {
            Log.e("initNextView error :" + e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same lock as the worker's take-and-clear, so a pending bitmap is recycled only
        // if the worker has not taken it.
        synchronized (this) {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
        }
        // Set after the slot is cleared; the interrupt below does not stop a pass already under
        // way, which still runs to its end.
        destroyed = true;
        if (cropThread != null) {
            cropThread.interrupt();
            cropThread = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_activity_photo_select_top_bar_back == id) {
            finish();
        } else if (R.id.tt_activity_photo_select_top_bar_next == id) {
            // Filling the slot hands the image to the worker. The dialog stays until the handler
            // gets 35, 2004 or 3666.
            bitmap = clipImageLayout.getBitmap();
            if (bitmap == null) {
                IMUIHelper.showToast(this, "没有获取到图片");
                return;
            }
            showDialog(this, "请稍候", "正在处理图片", false);
            mDialog.setIndeterminate(true);
        } else if (R.id.tt_activity_photo_select_crop_operation_square == id) {
            setCropMode(true);
        } else if (R.id.tt_activity_photo_select_crop_operation_original == id) {
            setCropMode(false);
        } else if (R.id.tt_activity_photo_select_crop_operation_rotation == id) {
            // Turns the image in the clip view by 90 each press; the next crop uses the rotated
            // image.
            clipImageLayout.rotationBitmap(90);
        }
    }
}
