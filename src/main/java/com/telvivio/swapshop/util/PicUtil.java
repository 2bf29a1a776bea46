/*
 * Shrinks, re-encodes, rotates and decodes pictures as JPEG bytes or Bitmaps, and builds a partly
 * filled star image. The three byte-producing compressors share one pipeline: read the source
 * size, fit it into a fixed box, decode at a power-of-two inSampleSize, scale the rest of the way
 * with a Matrix, turn the image upright from the file's EXIF orientation through rotationPic where
 * a path is known, encode JPEG, then recycle the intermediate bitmaps. The static decoders reuse
 * the same box fitting through getSampleSize or fixed sample sizes, and fall back to coarser
 * sampling when decoding throws or runs out of memory. No instance state is kept, so calls can be
 * made in any order.
 */
package com.telvivio.swapshop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PicUtil {
    /**
     * Avator pic max size
     */
    private final static int maxAvatarSizeKb = 50;

    /**
     * compress the avator pic
     */
    public byte[] compAvator(Bitmap bitmap, boolean compressFormatPng) {
        // Starts at full JPEG quality and steps down by 5 until the size is at most 50 KB or
        // quality reaches 10, so the loop re-encodes at most 18 times. The size is measured in
        // whole KB, so up to 52223 bytes passes because 52223 / 1024 is 50. The bytes returned at
        // quality 10 may still be above the limit.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int option = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, option, baos);

            while (((baos.toByteArray().length / 1024) > maxAvatarSizeKb) && option > 10) {
                // reset empties the buffer so each pass measures only the new encoding instead of
                // appending to the previous one.
                baos.reset();
                option -= 5;
                bitmap.compress(Bitmap.CompressFormat.JPEG, option, baos);
            }

        Log.i("pic size len:" + baos.toByteArray().length / 1024 + ";option:" + option);
        return baos.toByteArray();
    }

    /**
     * Returns files under 100 KB unchanged. Larger ones are decoded down to fit inside 1200x900,
     * turned upright from EXIF, and re-encoded as JPEG at quality 100. Returns null when decoding
     * fails or any exception escapes.
     */
    public byte[] compressBitmap(String compFilePath) {
        //  如果文件小于100K ，就不需要剪裁了
        try {

            File tmpFile = new File(compFilePath);
            //  100K
            if (tmpFile.length() < 1024 * 100) {
                return FileUtil.getFileContent(compFilePath);
            }

            // Get the dimensions of the bitmap
            BitmapFactory.Options bmpFactoryOpt = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // returned bmp is null here and is replaced by the real decode below.
            bmpFactoryOpt.inJustDecodeBounds = true;
            Bitmap bmp = null;
            bmp = BitmapFactory.decodeFile(compFilePath, bmpFactoryOpt);

            int dwidth = bmpFactoryOpt.outWidth;
            int dheight = bmpFactoryOpt.outHeight;


            double y = bmpFactoryOpt.outHeight, x = bmpFactoryOpt.outWidth;
            double h = 900, w = 1200;
            double bh = y, bw = x;
            double bs = x / y;
            double s = w / h;
            // Computes the target width bw that fits the image inside the w x h box while keeping
            // its aspect ratio; images already inside keep their own width. For a 3000x4000
            // portrait the ratio 0.75 is below 1200/900, so bw = 900 / 4000 * 3000 = 675. A
            // 4000x3000 image has the box's ratio, so bw = 1200.
            if (bh > h || bw > w) {
                if (bs < s) {
                    bw = h / bh * bw;
                } else if (bs > s) {
                    bh = w / bw * bh;
                    bw = w;
                } else {
                    bw = w;
                }
            }

            Bitmap resultImg = null;
            // Determine how much to scale down the image
            int factor = 1;
            // Picks the largest power-of-two factor that keeps the decoded width above bw, so the
            // Matrix only has to shrink further. For width 3000 and bw 675: 1500 > 675 gives
            // factor 2, 750 > 675 gives factor 4, then 375 stops the loop, so the decode is 750
            // wide.
            while ((dwidth / 2) > bw) {
                dwidth /= 2;
                dheight /= 2;
                factor *= 2;
            }

            // This is the downscale left after sampling. In the example above it is 675 / 750 =
            // 0.9, which gives a 675x900 result.
            float scaleW = (float) bw / dwidth;

            FileInputStream fis = null;
            try {
                fis = new FileInputStream(tmpFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            //  获取缩放的Bitmap
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = false;
            //  生成的Bitmap不抖动
            opt.inDither = false;
            opt.inSampleSize = factor;
            opt.inScaled = false;
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opt.inTempStorage = new byte[16 * 1024];


            try {
                // On an exception or OutOfMemoryError the decode is tried once more at twice the
                // factor. If that also fails, bmp keeps the null from the bounds decode and the
                // method returns null below.
                bmp = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, opt);
            } catch (Exception | OutOfMemoryError e) {
                // try again with a bigger factor
                opt.inSampleSize = factor * 2;
                try {
                    bmp = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, opt);
                } catch (Exception | OutOfMemoryError e2) {
                    Log.e("\u538b\u7f29\u56fe\u7247\u5931\u8d25");
                }
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (bmp == null) {
                Log.e("\u538b\u7f29\u56fe\u7247\u5931\u8d25");
                return null;
            }
            Matrix matrix = new Matrix();
            // The clamp keeps the Matrix from ever enlarging the decoded bitmap.
            if (scaleW > 1) {
                // let not scale
                scaleW = 1;
            }
            matrix.postScale(scaleW, scaleW);

            Bitmap scaledImg = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix,
                    true);

            // 旋转图片
            resultImg = rotationPic(compFilePath, scaledImg);
            if (resultImg == null) {
                return null;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            resultImg.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            byte[] data = baos.toByteArray();
            try {
                baos.close();
                // The isRecycled checks are needed because rotationPic returns its input when no
                // rotation applies, so resultImg and scaledImg can be the same object and must not
                // be recycled twice.
                if (!resultImg.isRecycled()) {
                    resultImg.recycle();
                }
                if (scaledImg != null && !scaledImg.isRecycled()) {
                    scaledImg.recycle();
                }
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return data;
        } catch (Exception ex) {
            Log.e("\u538b\u7f29\u56fe\u7247\u5931\u8d25");
            return null;
        }
    }


    /**
     * Runs the same box-fit pipeline on an in-memory bitmap, with a 900x900 box and no rotation.
     * On success the input is recycled, so the caller must not use bmp afterwards. For 1800x1200
     * the ratio 1.5 exceeds 1, so bw = 900. The factor stays 1 because 900 is not above 900, and
     * the scale of 0.5 gives 900x600.
     */
    @SuppressWarnings("unused")
    public byte[] compressBitmap(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        try {
            int dwidth = bmp.getWidth();
            int dheight = bmp.getHeight();

            double y = bmp.getHeight(), x = bmp.getWidth();
            double h = 900, w = 900;
            double bh = y, bw = x;
            double bs = x / y;
            double s = w / h;
            if (bh > h || bw > w) {
                if (bs < s) {
                    bw = h / bh * bw;
                } else if (bs > s) {
                    bh = w / bw * bh;
                    bw = w;
                } else {
                    bw = w;
                }
            }

            Bitmap resultImg = null;
            //  Determine how much to scale down the image
            int factor = 1;
            while ((dwidth / 2) > bw) {
                dwidth /= 2;
                dheight /= 2;
                factor *= 2;
            }

            float scaleW = (float) bw / dwidth;

            //  获取缩放的Bitmap
            BitmapFactory.Options opt = new BitmapFactory.Options();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is encoded first because inSampleSize takes effect only while decoding.
            // The sampled copy comes from decoding these bytes again.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            opt.inJustDecodeBounds = false;
            //  生成的Bitmap不抖动
            opt.inDither = false;
            opt.inSampleSize = factor;
            opt.inScaled = false;
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opt.inTempStorage = new byte[16 * 1024];


            Bitmap decodedImg = null;
            byte[] picbytes = baos.toByteArray();
            try {
                decodedImg = BitmapFactory.decodeByteArray(picbytes, 0, picbytes.length, opt);
            } catch (Exception | OutOfMemoryError e) {
                // try again with a bigger factor
                opt.inSampleSize = factor * 2;
                try {
                    decodedImg = BitmapFactory.decodeByteArray(picbytes, 0, picbytes.length, opt);
                } catch (Exception | OutOfMemoryError e2) {
                    Log.e("\u538b\u7f29\u56fe\u7247\u5931\u8d25");
                }
            } finally {
                if (baos != null) {
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (decodedImg == null) {
                Log.e("\u538b\u7f29\u56fe\u7247\u5931\u8d25");
                return null;
            }
            Matrix matrix = new Matrix();
            if (scaleW > 1) {
                // let not scale
                scaleW = 1;
            }
            matrix.postScale(scaleW, scaleW);

            resultImg = Bitmap.createBitmap(decodedImg, 0, 0, decodedImg.getWidth(), decodedImg.getHeight(), matrix,
                    true);

            if (resultImg == null) {
                return null;
            }
            baos = new ByteArrayOutputStream();
            resultImg.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Output over 1 MiB (1048576 bytes) is re-encoded once at quality 70, and that second
            // result is returned whatever its size.
            if (baos.size() > 1024 * 1024) {
                baos.reset();
                resultImg.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            }
            byte[] data = baos.toByteArray();
            try {
                baos.close();
                if (!resultImg.isRecycled()) {
                    resultImg.recycle();
                }
                if (decodedImg != null && !decodedImg.isRecycled()) {
                    decodedImg.recycle();
                }
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return data;
        } catch (Exception ex) {
            Log.e("\u538b\u7f29\u56fe\u7247\u5931\u8d25");
            return null;
        }
    }

    /**
     * Works like compressBitmap(String), but files under 200 KB are kept as they are. Larger ones
     * are fitted into 1200 wide by 1600 high, and JPEG quality drops as the sample factor grows.
     * Any exception returns null without logging.
     */
    public byte[] compressTweetBitmaps(String compFilePath) {
        //  如果文件小于200K ，就不需要剪裁了

        try {
            File tmpFile = new File(compFilePath);
            //  200K
            if (tmpFile.length() < 1024 * 200) {
                return FileUtil.getFileContent(compFilePath);
            }
            // Get the dimensions of the bitmap
            BitmapFactory.Options bmpFactoryOpt = new BitmapFactory.Options();
            bmpFactoryOpt.inJustDecodeBounds = true;
            Bitmap bmp = BitmapFactory.decodeFile(compFilePath, bmpFactoryOpt);

            int dwidth = bmpFactoryOpt.outWidth;
            int dheight = bmpFactoryOpt.outHeight;

            double y = bmpFactoryOpt.outHeight, x = bmpFactoryOpt.outWidth;
            // Here the box is portrait with s = 0.75. A 3000x4000 photo matches it exactly, so bw
            // = 1200, which gives factor 2 and scaleW = 1200 / 1500 = 0.8.
            double h = 1600, w = 1200;
            double bh = y, bw = x;
            double bs = x / y;
            double s = w / h;
            if (bh > h || bw > w) {
                if (bs < s) {
                    bw = h / bh * bw;
                } else if (bs > s) {
                    bh = w / bw * bh;
                    bw = w;
                } else {
                    bw = w;
                }
            }

            Bitmap resultImg = null;
            // Determine how much to scale down the image
            int factor = 1;
            while ((dwidth / 2) > bw) {
                dwidth /= 2;
                dheight /= 2;
                factor *= 2;
            }

            float scaleW = (float) bw / dwidth;

            FileInputStream fis = null;
            try {
                fis = new FileInputStream(tmpFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            //  获取缩放的Bitmap
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = false;
            //  生成的Bitmap不抖动
            opt.inDither = false;
            opt.inSampleSize = factor;
            opt.inScaled = false;
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opt.inTempStorage = new byte[16 * 1024];

            try {
                // Only Exception triggers the retry here. An OutOfMemoryError is an Error, so it
                // passes both inner catches and the outer catch (Exception) and leaves the method.
                bmp = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, opt);
            } catch (Exception e) {
                // try again with a bigger factor
                opt.inSampleSize = factor * 2;
                try {
                    bmp = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, opt);
                } catch (Exception e2) {
                    Log.e("\u538b\u7f29\u56fe\u7247\u5931\u8d25");
                }
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (bmp == null) {
                Log.e("\u538b\u7f29\u56fe\u7247\u5931\u8d25");
                return null;
            }
            // Quality falls by 5 for each unit of the sample factor: factor 1 gives 65, 2 gives
            // 60, 4 gives 50 and 8 gives 30. Factor 16 would give -10, which is outside the 0 to
            // 100 range that compress accepts.
            int jpgScale = 70 - factor * 5;
            Matrix matrix = new Matrix();
            if (scaleW > 1) {
                // let not scale
                // let keep original image
                jpgScale = 100;
                scaleW = 1;
            }
            matrix.postScale(scaleW, scaleW);

            Bitmap scaledImg = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix,
                    true);

            //  旋转图片
            resultImg = rotationPic(compFilePath, scaledImg);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            resultImg.compress(Bitmap.CompressFormat.JPEG, jpgScale, baos);

            byte[] data = baos.toByteArray();
            try {
                baos.close();
                if (!resultImg.isRecycled()) {
                    resultImg.recycle();
                }
                if (scaledImg != null && !scaledImg.isRecycled()) {
                    scaledImg.recycle();
                }
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return data;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Writes content to the path uri, replacing any file already there, and returns false only
     * when an IOException occurs. The cache directory is created with mkdir, which makes only the
     * last path level, and it is made whether or not uri lies inside it.
     */
    public boolean savePic(String uri, byte[] content, Context context) {
        //    保存文件
        File cacheDir = new File(FileUtil.getCachePath(context));
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        File destFile = new File(uri);
        if (destFile.exists()) {
            destFile.delete();
        }

        try {
            destFile.createNewFile();
            DataOutputStream dos = new DataOutputStream(new FileOutputStream(uri));
            try {
                dos.write(content, 0, content.length);
            } finally {
                // close in finally releases the file even when write throws; that IOException then
                // reaches the catch and yields false.
                dos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // True when the write completes. A write failure returns false.
        return true;
    }

    /**
     * Scales uniformly by the smaller of the two ratios, so the result fits inside newWidth x
     * newHeight while keeping its aspect ratio. For example, 400x200 into a 100x100 box uses 0.25
     * and yields 100x50.
     */
    public static Bitmap zoomBitmap(int newWidth, int newHeight, Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / w;
        float scaleHeight = ((float) newHeight) / h;
        float scale = scaleWidth > scaleHeight ? scaleHeight : scaleWidth;
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
    }

    /**
     * Returns cameraPic turned by the EXIF orientation read from the file at imagePath. It returns
     * cameraPic itself when no rotation applies or reading EXIF throws, so callers may get back
     * the same object they passed in.
     */
    public static Bitmap rotationPic(String imagePath, Bitmap cameraPic) {
        Bitmap resultPic = cameraPic;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            cameraPic.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            //  取得exit额外信息
            ExifInterface exif = new ExifInterface(imagePath);
            // A missing tag defaults to ORIENTATION_NORMAL, so files without EXIF are left as they
            // are.
            float orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            System.out.println(orientation);
            float degree = exifOrientationToDegrees(orientation);

            System.out.println(degree);

            if (degree != 0) {
                // 旋转图片
                Matrix m = new Matrix();
                m.postRotate(degree);
                // 创建新的图片
                resultPic = Bitmap.createBitmap(cameraPic, 0, 0,
                        cameraPic.getWidth(), cameraPic.getHeight(),
                        m, true);
            }
        } catch (Exception e) {
            Log.e("rotate exception :" + e.toString());
        }
        return resultPic;
    }

    /**
     * Only the three pure rotation values map to 90, 180 or 270. Every other value, including the
     * mirrored and transposed orientations, gives 0.
     */
    private static float exifOrientationToDegrees(float orientation) {
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * Decodes a file as RGB_565 (2 bytes per pixel, no alpha) at the sample size getSampleSize
     * derives for a 900x900 box. Returns null for an empty path, a missing file, or when every
     * decode attempt fails.
     */
    public static Bitmap getBitmapFromPath(String path) {
        Bitmap bmp = null;
        if (TextUtils.isEmpty(path)) {
            return bmp;
        }
        File fileData = new File(path);
        if (!fileData.exists()) {
            return bmp;
        }
        //  压缩图片
        int sample = getSampleSize(path);

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileData);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fis == null) {
            return bmp;
        }

        //  获取缩放的Bitmap
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        //  生成的Bitmap不抖动
        opt.inDither = false;
        opt.inSampleSize = sample;
        opt.inScaled = false;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inTempStorage = new byte[16 * 1024];

        try {
            bmp = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, opt);
        } catch (Exception | OutOfMemoryError e) {
            // try again with a bigger factor
            try {
                // The fallbacks use the fixed sample sizes 4 and then 8, not multiples of the
                // computed sample. A first attempt that already used 8 or more is therefore
                // retried with less reduction.
                opt.inSampleSize = 4;
                bmp = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, opt);
            } catch (Exception | OutOfMemoryError e2) {
                try {
                    opt.inSampleSize = 8;
                    bmp = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, opt);
                } catch (Exception | OutOfMemoryError e3) {
                    Log.e("getBitmapFromPath#" + e3.toString());
                }
            }
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bmp;
    }

    /**
     * 获取相片的缩放率
     */
    private static int getSampleSize(String path) {
        // Returns the power-of-two inSampleSize that keeps the decoded width above the width
        // fitted to a 900x900 box. It returns 1 when the bounds read yields no positive size, as
        // for unreadable or non-image files. For 3000x2000 the ratio 1.5 gives bw = 900; 1500 >
        // 900 sets sample 2, and 750 is not above 900, so the result is 2.
        int sample = 1;
        // 首先读取图片的宽高
        BitmapFactory.Options bmpFactoryOpt = new BitmapFactory.Options();
        bmpFactoryOpt.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, bmpFactoryOpt);
        int dwidth = bmpFactoryOpt.outWidth;
        int dheight = bmpFactoryOpt.outHeight;

        if (dwidth <= 0 || dheight <= 0 || dheight <= 0 || dwidth <= 0) {
            return sample;
        }
        double y = bmpFactoryOpt.outHeight, x = bmpFactoryOpt.outWidth;
        double h = 900, w = 900;
        double bh = y, bw = x;
        double bs = x / y;
        double s = w / h;
        if (bh > h || bw > w) {
            if (bs < s) {
                bw = h / bh * bw;
            } else if (bs > s) {
                bh = w / bw * bh;
                bw = w;
            } else {
                bw = w;
            }
        }

        // Determine how much to scale down the image
        while ((dwidth / 2) > bw) {
            dwidth /= 2;
            dheight /= 2;
            sample *= 2;
        }

        return sample;
    }

    /**
     * Decodes bytes as RGB_565 at sample 2, retrying at 4 and then 8 on an exception or
     * OutOfMemoryError; each try builds fresh Options. Bytes that are not an image make
     * decodeByteArray return null without throwing, so no retry happens. A null array throws
     * NullPointerException at data.length on every try, which ends in the log and a null return.
     */
    public static Bitmap getBitmapFromByte(byte[] data) {
        Bitmap bmp = null;
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = false;
            //  生成的Bitmap不抖动
            opt.inDither = false;
            opt.inSampleSize = 2;
            opt.inScaled = false;
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            bmp = BitmapFactory.decodeByteArray(data, 0, data.length, opt);
        } catch (Exception | OutOfMemoryError e) {
            // try again with a bigger factor
            try {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = false;
                //  生成的Bitmap不抖动
                opt.inDither = false;
                opt.inSampleSize = 4;
                opt.inScaled = false;
                opt.inPreferredConfig = Bitmap.Config.RGB_565;
                bmp = BitmapFactory.decodeByteArray(data, 0, data.length, opt);
            } catch (Exception | OutOfMemoryError e2) {
                try {
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inJustDecodeBounds = false;
                    //  生成的Bitmap不抖动
                    opt.inDither = false;
                    opt.inSampleSize = 8;
                    opt.inScaled = false;
                    opt.inPreferredConfig = Bitmap.Config.RGB_565;
                    bmp = BitmapFactory.decodeByteArray(data, 0, data.length, opt);
                } catch (Exception | OutOfMemoryError e3) {
                    Log.e("getBitmapFromByte#" + e3.toString());
                }
            }
        }

        return bmp;
    }

    /**
     * Builds a star image filled from the left in proportion to score. A score at or below 0 gives
     * the empty star and one at or above 1 gives the full star. Otherwise the left part of the
     * full star is joined to the right part of the empty one. A NaN score fails both comparisons,
     * truncates to width 0 and returns the empty star.
     */
    public static Bitmap getStarBitmap(Context ctx, float score) {
        Bitmap result = null;
        if (score <= 0) {
            //  全不选中
            result = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.tt_star_unselect);
        } else if (score >= 1) {
            // 全选中
            result = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.tt_star_selected);
        } else {
            //  部分选中

            Bitmap selectImg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.tt_star_selected);
            Bitmap unSelectImg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.tt_star_unselect);
            if (selectImg == null || unSelectImg == null) {
                return null;
            }
            int imgH = selectImg.getHeight();
            int imgW = selectImg.getWidth();
            //  float 转int会有偏差，有可能是0个星星了，直接，设置成没有
            int selectW = (int) (imgW * score);
            // For a star 40 px wide and score 0.37, 40 * 0.37 = 14.8 truncates to 14, so 14 px
            // come from the full star and 26 from the empty one. Any score below 1/40 gives 0 and
            // returns the empty star.
            if (selectW == 0) {
                return BitmapFactory.decodeResource(ctx.getResources(), R.drawable.tt_star_unselect);
            }

            Bitmap selectStar = Bitmap.createBitmap(selectImg, 0, 0, selectW, imgH);

            // The empty-star drawable must be at least imgW by imgH, because the crop uses the
            // full star's size; a smaller one makes createBitmap throw.
            Bitmap unSelectStar = Bitmap.createBitmap(unSelectImg, selectW, 0, imgW - selectW, imgH);

            // A new bitmap is created because Canvas draws only into mutable bitmaps. The four
            // sources can be recycled afterwards because result holds its own pixels.
            result = Bitmap.createBitmap(imgW, imgH, selectImg.getConfig());
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(selectStar, 0, 0, null);
            canvas.drawBitmap(unSelectStar, selectW, 0, null);

            if (selectImg != null) {
                selectImg.recycle();
            }
            if (unSelectImg != null) {
                unSelectImg.recycle();
            }
            if (selectStar != null) {
                selectStar.recycle();
            }
            if (unSelectStar != null) {
                unSelectStar.recycle();
            }
        }

        return result;
    }
}
