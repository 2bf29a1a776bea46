package com.telvivio.swapshop.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.telvivio.swapshop.config.SysConstant;
import com.telvivio.swapshop.library.log.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Where the app keeps its files (chat pictures, voice clips, goods pictures, caches), reading and
 * writing them, and turning stored image names into download URLs.
 * Every directory path returned here ends with a separator, so a file name can be appended.
 */
public class FileUtil {

    /**
     * Root of the shared storage; the media scanner is pointed at it after pictures are saved.
     */
    public static final String SDCARD_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String SDCardRoot = SDCARD_ROOT;

    private static final String APP_DIR = "swapshop";
    private static final String PIC_DIR = "pic";
    private static final String BIG_PIC_DIR = "bigpic";
    private static final String TWEET_DIR = "tweet";
    private static final String ICON_DIR = "icon";
    private static final String PTT_DIR = "ptt";
    private static final String CACHE_DIR = "cache";
    private static final String CAMERA_DIR = "camera";
    private static final String SAVE_DIR = "Pictures";

    /**
     * A stored name gets this suffix for its thumbnail on the file server.
     */
    private static final String THUMBNAIL_SUFFIX = "_th";

    public static boolean isSdCardAvailuable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The app's own directory: on external storage when it is mounted, otherwise internal.
     */
    private static String getAppDir(Context context) {
        File base = null;
        if (isSdCardAvailuable()) {
            base = context.getExternalFilesDir(null);
        }
        if (base == null) {
            base = context.getFilesDir();
        }
        return base.getAbsolutePath() + File.separator;
    }

    private static String getDir(Context context, String name) {
        String path = getAppDir(context) + name + File.separator;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    public static String getCachePath(Context context) {
        return getDir(context, CACHE_DIR);
    }

    /**
     * Chat pictures, by file name.
     */
    public static String getPicFilePath(Context context) {
        return getDir(context, PIC_DIR);
    }

    /**
     * Full-size chat pictures, by md5.
     */
    public static String getBigImageFilePath(Context context) {
        return getDir(context, BIG_PIC_DIR);
    }

    /**
     * Goods, essay and upload pictures.
     */
    public static String getTweetImageFilePath(Context context) {
        return getDir(context, TWEET_DIR);
    }

    /**
     * Downloaded resource icons, by name.
     */
    public static String getIconImageFilePath(Context context) {
        return getDir(context, ICON_DIR);
    }

    /**
     * Voice clips.
     */
    public static String getPttFilePath(Context context) {
        return getDir(context, PTT_DIR);
    }

    /**
     * A subdirectory of the cache directory (not created here).
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File cacheDir = null;
        if (isSdCardAvailuable()) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, uniqueName);
    }

    /**
     * A new file for the camera to write to, named after the current time.
     */
    public static File getCameraFilePath() {
        File dir = new File(SDCARD_ROOT + File.separator + SAVE_DIR + File.separator + CAMERA_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg");
    }

    /**
     * The public directory pictures are saved to by the user, ending with a separator.
     */
    public static String getPicSaveFilePathString() {
        String path = SDCARD_ROOT + File.separator + SAVE_DIR + File.separator + APP_DIR + File.separator;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * Name of the zip a log upload is packed into, made unique by the time.
     */
    public static String getLogFileName(Context context) {
        return "log_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".zip";
    }

    /**
     * The file path behind a content or file uri; a plain path is returned as it is.
     */
    public static String getRealFilePath(Context context, String uriString) {
        if (uriString == null) {
            return null;
        }
        Uri uri = Uri.parse(uriString);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return uriString;
        }
        if ("file".equals(scheme)) {
            return uri.getPath();
        }
        if ("content".equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (index > -1) {
                            return cursor.getString(index);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * The whole file, or null when it cannot be read.
     */
    public static byte[] getFileContent(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Log.e("getFileContent " + e.toString());
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Writes content to path, replacing any file there and creating missing directories.
     */
    public static boolean saveByteToFile(String path, byte[] content, Context context) {
        if (path == null || content == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(content);
            out.flush();
            return true;
        } catch (IOException e) {
            Log.e("saveByteToFile " + e.toString());
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Saves bitmap as a JPEG at path.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(file));
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return saved;
        } catch (IOException e) {
            Log.e("saveBitmap " + e.toString());
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Copies source to target through file channels.
     */
    public static void fileChannelCopy(File source, File target) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            FileChannel inChannel = in.getChannel();
            FileChannel outChannel = out.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (IOException e) {
            Log.e("fileChannelCopy " + e.toString());
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Packs the file at sourcePath into a zip at zipPath, as its only entry.
     */
    public static boolean compress(String zipPath, String sourcePath) {
        File source = new File(sourcePath);
        if (!source.isFile()) {
            return false;
        }
        ZipOutputStream zip = null;
        FileInputStream in = null;
        try {
            zip = new ZipOutputStream(new FileOutputStream(zipPath));
            zip.putNextEntry(new ZipEntry(source.getName()));
            in = new FileInputStream(source);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                zip.write(buffer, 0, len);
            }
            zip.closeEntry();
            return true;
        } catch (IOException e) {
            Log.e("compress " + e.toString());
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(zip);
        }
    }

    /**
     * Length of a voice clip in whole seconds (at least 1 for a readable clip), 0 when it cannot be
     * read.
     */
    public static int getAmrPlayTime(String path) {
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            int seconds = (player.getDuration() + 500) / 1000;
            return Math.max(seconds, 1);
        } catch (Exception e) {
            Log.e("getAmrPlayTime " + e.toString());
            return 0;
        } finally {
            player.release();
        }
    }

    /**
     * The thumbnail of a stored image name (name + "_th"). Full URLs and blank names are left
     * unchanged.
     */
    public static String getThumbnailUrl(String url) {
        if (url == null || url.trim().isEmpty() || url.startsWith("http") || url.endsWith(THUMBNAIL_SUFFIX)) {
            return url;
        }
        return url + THUMBNAIL_SUFFIX;
    }

    /**
     * Turns a stored goods image name into a full URL. Null or blank input gives "". A value
     * already starting with "http" (which also covers "https") is returned unchanged. Anything else
     * gets the prefix, "7&&", the goods id and "&&". Example: "a.jpg" with goodsId 12 becomes
     * AVATAR_URL_PREFIX + "7&&12&&a.jpg".
     */
    public static String getRealGoodsUrl(String url, int goodsId) {
        if (url == null) {
            url = "";
        } else if (!url.startsWith("http")) {
            if (url.trim().isEmpty()) {
                url = "";
            } else {
                url = SysConstant.AVATAR_URL_PREFIX + "7&&" + goodsId + "&&" + url;
            }
        }
        return url;
    }

    /**
     * Same rules as getRealGoodsUrl with the fixed fields "1&&0&&". Example: "b.png" becomes
     * AVATAR_URL_PREFIX + "1&&0&&b.png", and null or blank gives "".
     */
    public static String getRealAvatarUrl(String url) {
        if (url == null) {
            url = "";
        } else if (!url.startsWith("http")) {
            if (url.trim().isEmpty()) {
                url = "";
            } else {
                url = SysConstant.AVATAR_URL_PREFIX + "1&&0&&" + url;
            }
        }
        return url;
    }

    /**
     * Unlike the other URL helpers, null or blank input yields the bare prefix rather than "". The
     * first field comes from objectType: 1 gives 3, 0 or 3 gives 2, and anything else gives 0.
     * Example: objectType 1, avatarId 5 and "x.png" give AVATAR_URL_PREFIX + "3&&5&&x.png".
     */
    public static String getPicUrl(String url, int objectType, int avatarId) {
        if (url == null) {
            url = SysConstant.AVATAR_URL_PREFIX;
        } else if (!url.startsWith("http")) {
            if (url.trim().isEmpty()) {
                url = SysConstant.AVATAR_URL_PREFIX;
            } else {
                int type = 0;
                if (objectType == 1) {
                    type = 3;
                } else if (objectType == 0 || objectType == 3) {
                    type = 2;
                }
                url = SysConstant.AVATAR_URL_PREFIX + type + "&&" + avatarId + "&&" + url;
            }
        }
        return url;
    }

    public static String getRealChannelUrl(String url) {
        // url must not be null. There is no blank check here, so "" becomes AVATAR_URL_PREFIX +
        // "8&&0&&".
        if (!url.startsWith("http")) {
            url = SysConstant.AVATAR_URL_PREFIX + "8&&0&&" + url;
        }
        return url;
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }
}
