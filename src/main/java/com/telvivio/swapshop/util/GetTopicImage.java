package com.telvivio.swapshop.util;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.StaggeredEssayInfo;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.EssayInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 获取话题文章封面图片的尺寸
 * Reads the pixel size of each essay's cover image (only the image header is fetched, nothing is
 * decoded), so a staggered grid can give every cell the image's aspect ratio. The sizes are read
 * in parallel on the shared thread pool; the listener is called once, on a pool thread, when all
 * are known, with the essays in their original order. An image that cannot be read counts as
 * square, so its essay still shows.
 */
public class GetTopicImage {

    private static final int TIMEOUT_MILLIS = 10 * 1000;

    private static final int DEFAULT_SIZE = 1;

    public interface GetImageOkListener {
        void onImageLoadOk(ArrayList<StaggeredEssayInfo> staggeredEssayList);
    }

    private final List<EssayInfo> essayInfos;
    private final GetImageOkListener listener;

    public GetTopicImage(List<EssayInfo> essayInfos, GetImageOkListener listener) {
        this.essayInfos = essayInfos == null ? new ArrayList<EssayInfo>() : new ArrayList<EssayInfo>(essayInfos);
        this.listener = listener;
    }

    public void startLoading() {
        final int count = essayInfos.size();
        if (count == 0) {
            notifyListener(new StaggeredEssayInfo[0]);
            return;
        }
        final StaggeredEssayInfo[] results = new StaggeredEssayInfo[count];
        final AtomicInteger pending = new AtomicInteger(count);
        for (int i = 0; i < count; i++) {
            final int index = i;
            ThreadPoolManager.getInstance().executeThread(new Runnable() {
                @Override
                public void run() {
                    EssayInfo essayInfo = essayInfos.get(index);
                    int[] size = readImageSize(getCoverUrl(essayInfo));
                    results[index] = new StaggeredEssayInfo(essayInfo, size[0], size[1]);
                    // The last task to finish hands the whole list over.
                    if (pending.decrementAndGet() == 0) {
                        notifyListener(results);
                    }
                }
            });
        }
    }

    private void notifyListener(StaggeredEssayInfo[] results) {
        if (listener != null) {
            listener.onImageLoadOk(new ArrayList<StaggeredEssayInfo>(Arrays.asList(results)));
        }
    }

    /**
     * The cover the grid shows (essay_avatar_url), or else the essay's first image.
     */
    private static String getCoverUrl(EssayInfo essayInfo) {
        if (!TextUtils.isEmpty(essayInfo.essay_avatar_url)) {
            return essayInfo.essay_avatar_url;
        }
        if (essayInfo.essay_imageurls != null && !essayInfo.essay_imageurls.isEmpty()) {
            return essayInfo.essay_imageurls.get(0);
        }
        return null;
    }

    /**
     * {width, height} of the image at url, or a square when it cannot be read.
     */
    private static int[] readImageSize(String url) {
        int[] size = {DEFAULT_SIZE, DEFAULT_SIZE};
        if (TextUtils.isEmpty(url)) {
            return size;
        }
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            in = connection.getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                size[0] = options.outWidth;
                size[1] = options.outHeight;
            }
        } catch (Exception e) {
            Log.e("GetTopicImage#read image size failed: " + url + " " + e.toString());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    // nothing to do
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return size;
    }
}
