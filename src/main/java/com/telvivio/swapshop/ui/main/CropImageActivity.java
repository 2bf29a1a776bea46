/*
 * Lets the user crop an image named by the launching intent's data URI and writes the result as a
 * JPEG to the URI in its EXTRA_OUTPUT extra. onCreate checks both URIs and sizes the minimum crop
 * window. It then decodes a downsampled bitmap, passes it through PicUtil.rotationPic, and hands
 * it with the crop extras to the CropImageView. Save runs a SaveImageTask that compresses the
 * cropped bitmap off the main thread and finishes with RESULT_OK or RESULT_CANCELED; back only
 * cancels. onDestroy and the task's onPostExecute share bitmap and view cleanup through the
 * isFinsh and isSaving flags.
 */
package com.telvivio.swapshop.ui.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.PicUtil;
import com.telvivio.swapshop.ui.main.view.image.CropImageView;
import com.telvivio.swapshop.ui.main.view.image.CropWindow;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private CropImageView mCropImageView;
    private Uri mInputPath = null;
    private Uri mOutputPath = null;
    private Bitmap mLoadBitmap = null;
    /**
     * Bitmap shown for cropping: it starts as mLoadBitmap and is then replaced by whatever
     * rotationPic returns.
     */
    private Bitmap mBitmap;
    /**
     * Set in onDestroy so that a save finishing later knows the activity is gone.
     */
    private boolean isFinsh = false;
    private boolean isCropImageComplete = true;
    /**
     * True from the save click until onPostExecute; while it is true, onDestroy leaves the crop
     * view alive for the task.
     */
    private boolean isSaving = false;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_cropimage);

        mCropImageView = (CropImageView)findViewById(R.id.CropWindow);

        Intent intent = getIntent();
        Bundle bundle1 = intent.getExtras();

        // With no extras there can be no EXTRA_OUTPUT, so the activity cancels before reading
        // anything.
        if (bundle1 == null) {
            this.setResult(RESULT_CANCELED);  //RESULT_CANCELED :Standard activity result: operation canceled.
            finish();
            return;
        } else {
            mInputPath = intent.getData();
            mOutputPath = (Uri) bundle1.getParcelable(MediaStore.EXTRA_OUTPUT);

            if (mInputPath == null || mOutputPath == null) {
                this.setResult(RESULT_CANCELED);  //RESULT_CANCELED :Standard activity result: operation canceled.
                finish();
                return;
            }
            // pic_type defaults to 1, which gives a 400x400 minimum crop window; any other value
            // gives 800x800. These are static fields, so the values persist for later CropWindow
            // use.
            int pic_type = intent.getIntExtra("pic_type", 1);
            if (pic_type == 1) {
                CropWindow.DEFAULT_MIN_HEIGHT = 400.0F;
                CropWindow.DEFAULT_MIN_WDITH = 400.0F;
            } else {
                CropWindow.DEFAULT_MIN_HEIGHT = 800.0F;
                CropWindow.DEFAULT_MIN_WDITH = 800.0F;
            }
            WindowManager wm = (WindowManager) this
                    .getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            // Caps the minimum at the screen width; e.g. an 800 minimum on a 720-pixel-wide
            // display becomes 720x720.
            if (CropWindow.DEFAULT_MIN_HEIGHT > width) {
                CropWindow.DEFAULT_MIN_HEIGHT = width;
                CropWindow.DEFAULT_MIN_WDITH = width;
            }

            //-- init bitmap
            loadBitmap(mInputPath);
            // loadBitmap may already have called finish() on failure, but onCreate keeps running,
            // so this null check is what stops setup.
            mBitmap = mLoadBitmap;
            if (mBitmap == null) {
                this.setResult(RESULT_CANCELED);
                finish();
                return;
            }

            // rotationPic is given the file path resolved from the input URI together with the
            // decoded bitmap; a null result cancels below.
            mBitmap = PicUtil.rotationPic(FileUtil.getRealFilePath(
                    CropImageActivity.this, mInputPath.toString()), mBitmap);


            if (mBitmap == null) {
                this.setResult(RESULT_CANCELED);  //RESULT_CANCELED :Standard activity result: operation canceled.
                finish();
            } else {
                mCropImageView.initialize(mBitmap, getCropParam(intent));
            }

        }
    }

    @Override
    protected void onDestroy() {
        if (isCropImageComplete) {
            if (mBitmap != null && !mBitmap.isRecycled()) {
                mBitmap.recycle();
                mBitmap = null;
            }
        }
        // A SaveImageTask still running checks this when it completes, and then releases
        // mBitmap and the crop view itself.
        isFinsh = true;

        if (mLoadBitmap != null && !mLoadBitmap.isRecycled()) {
            mLoadBitmap.recycle();
            mLoadBitmap = null;
        }

        // Destroying the view here while a save runs would release it under the task, so that case
        // is left to onPostExecute.
        if (!isSaving) {
            mCropImageView.destroy();
        }
        super.onDestroy();
    }

    public void onClickBack(final View view) {
        this.setResult(RESULT_CANCELED); //RESULT_CANCELED :Standard activity result: operation canceled.
        finish();
    }

    public void onClickSave(final View view) {
        mCropImageView.crop();
        // Set before execute so that an onDestroy arriving during the save sees it.
        isSaving = true;
        new SaveImageTask().execute(mCropImageView.getCropBitmap());
    }

    /**
     * Holder for the crop extras passed to CropImageView.initialize; an option that was not
     * supplied stays 0.
     */
    public static class CropParam {
        public int mAspectX = 0;
        public int mAspectY = 0;
        public int mOutputX = 0;
        public int mOutputY = 0;
        public int mMaxOutputX = 0;
        public int mMaxOutputY = 0;

    }
//------------------------
    private class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {

        /**
         * Created when the task is constructed, which happens on the main thread in onClickSave.
         */
        private ProgressDialog mProgressDailog = new ProgressDialog(CropImageActivity.this);

        {
            // Not cancelable, so the user cannot dismiss the dialog and act while the file is
            // written.
            mProgressDailog.setCanceledOnTouchOutside(false);
            mProgressDailog.setCancelable(false);

            isCropImageComplete = true;
        }

        @Override
        protected void onPreExecute() {
            mProgressDailog.setTitle(CropImageActivity.this
                    .getString(R.string.save));
            mProgressDailog.setMessage(CropImageActivity.this
                    .getString(R.string.saving));
            mProgressDailog.show();
        }

        @Override
        protected void onPostExecute(Boolean result) {

            if (mProgressDailog.isShowing()) {
                mProgressDailog.dismiss();

            }

            isSaving = false;
            // If the activity is already gone, cleanup happens here on the main thread.
            if (isFinsh) {

                if (mBitmap != null && !mBitmap.isRecycled()) {
                    mBitmap.recycle();
                    mBitmap = null;
                }
                if (mCropImageView != null) {
                    mCropImageView.destroy();
                }
            }

            // Boolean.TRUE.equals also treats a null result as failure.
            if (Boolean.TRUE.equals(result)) {
                // The caller gets the same output URI back under EXTRA_OUTPUT.
                CropImageActivity.this.setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, mOutputPath));
            } else {
                CropImageActivity.this.setResult(RESULT_CANCELED);
            }
            // The activity finishes whether the save succeeded or not.
            CropImageActivity.this.finish();
        }

        @Override
        protected Boolean doInBackground(Bitmap... params) {

            OutputStream outputStream = null;
            try {
                // A null stream from the resolver counts as failure, just like an IOException.
                outputStream = CropImageActivity.this.getContentResolver().openOutputStream(mOutputPath);
                if (outputStream == null
                        || !params[0].compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    return Boolean.FALSE;
                }
            } catch (IOException e) {
                return Boolean.FALSE;
            } finally {
                // Runs on every path, including both early returns.
                closeSilently(outputStream);
            }

            // This runs on the background thread after the file is written.
            isCropImageComplete = true;

            return Boolean.TRUE;
        }
    }


    /**
     * Decodes the input URI into mLoadBitmap with RGB_565 and downsampling, and sets
     * RESULT_CANCELED and finishes when no bitmap results.
     */
    private void loadBitmap(Uri url){
        InputStream is = null;

        if (url == null) {
            setResult(RESULT_CANCELED); //RESULT_CANCELED :Standard activity result: operation canceled.
            finish();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            is = CropImageActivity.this.getContentResolver().openInputStream(
                    url);
            if (is == null) {
                setResult(RESULT_CANCELED); //RESULT_CANCELED :Standard activity result: operation canceled.
                finish();
                return;
            }
            // The sample size is 4 when the stream reports more than 1 MiB available, otherwise 2;
            // e.g. a 4000x3000 image decoded at 4 becomes 1000x750.
            if (is.available() > 1024 * 1024)
                options.inSampleSize = 4;
            else {
                options.inSampleSize = 2;
            }
            mLoadBitmap = BitmapFactory.decodeStream(is, null, options);
        } catch (OutOfMemoryError error) {
            // On OutOfMemoryError it retries at 8, then at 16. Each retry goes through
            // decodeFromUri, which opens a fresh stream because the first may be partly consumed.
            // An IOException leaves mLoadBitmap unset.
            options.inSampleSize = 8;
            try {
                mLoadBitmap = decodeFromUri(url, options);
            } catch (OutOfMemoryError error1) {
                options.inSampleSize = 16;
                mLoadBitmap = decodeFromUri(url, options);
            }

        } catch (IOException io) {
        }finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

         // Covers decode failures and the IOException path alike.
         if(mLoadBitmap == null){
            setResult(RESULT_CANCELED); //RESULT_CANCELED :Standard activity result: operation canceled.
            finish();
        }

     }

    /**
     * Opens a new stream for one decode attempt. It returns null if the resolver gives no stream
     * or throws IOException, and it closes the stream in every case.
     */
    private Bitmap decodeFromUri(Uri url, BitmapFactory.Options options) {
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(url);
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        } finally {
            closeSilently(in);
        }
    }

    /**
     * Decodes in two passes, first reading only the bounds and then the pixels at a power-of-two
     * sample size. It returns null on FileNotFoundException or IOException.
     */
    protected Bitmap loadBitmapWithInSample(Uri url) {
        InputStream is = null;
        try
        {
            is = getContentResolver().openInputStream(url);
            Bitmap bitmap = null;
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass fills outHeight and outWidth without allocating pixels, so the stream must
            // be reopened for the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            is.close();

            final int height = options.outHeight;
            final int width = options.outWidth;
            int inSampleSize = 1;
            // Example: a longer side of 4000 gives log(1024/4000)/log(0.5) ≈ 1.97, which rounds to
            // 2, so the size is 2^2 = 4 and the side becomes 1000. A side of 1500 gives ≈0.55,
            // which rounds to 1, so the sample is 2 and the side becomes 750.
            if (height > 1024 || width > 1024) {
                // Power-of-two sample size bringing the longer side near 1024
                inSampleSize = (int)Math.round(Math.log(1024 / (double)Math.max(height, width)) / Math.log(0.5));
                inSampleSize = (int)Math.pow(2, inSampleSize);
            }

            final BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inSampleSize = inSampleSize;
            is = getContentResolver().openInputStream(url);
            bitmap = BitmapFactory.decodeStream(is, null, options1);
            is.close();
            return bitmap;
        } catch (FileNotFoundException e) {
        } catch (IOException ex) {
        }
        return null;
    }

    /**
     * Ignores any Throwable from close, Errors included, so a close failure in a finally block
     * never replaces the method's result.
     */
    private static void closeSilently(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (Throwable t) {
            // do nothing
        }
    }

    private static CropParam getCropParam(final Intent data) {
        final CropParam cropParam = new CropParam();

        final Bundle bundle = data.getExtras();
        // With no extras, every option stays 0.
        if (bundle == null)
            return cropParam;

        // Each pair is read only when both of its keys exist; e.g. aspectX without aspectY leaves
        // both at 0.
        if (bundle.containsKey("aspectX") && bundle.containsKey("aspectY")) {
            cropParam.mAspectX = bundle.getInt("aspectX");
            cropParam.mAspectY = bundle.getInt("aspectY");
        }

        if (bundle.containsKey("outputX") && bundle.containsKey("outputY")) {
            cropParam.mOutputX = bundle.getInt("outputX");
            cropParam.mOutputY = bundle.getInt("outputY");
        }

        if (bundle.containsKey("maxOutputX")
                && bundle.containsKey("maxOutputY")) {
            cropParam.mMaxOutputX = bundle.getInt("maxOutputX");
            cropParam.mMaxOutputY = bundle.getInt("maxOutputY");
        }

        return cropParam;
    }

}
