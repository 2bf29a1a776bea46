/*
 * Loads images into ImageViews through a shared Volley queue. Each lookup checks an in-memory LRU
 * cache first, then a file under an app directory, and only then starts a download. Each display
 * method sets the view's tag to a cache key, and later apply steps compare against that tag, so a
 * result for a view that now carries another key is not shown. The private ImageLoadTask wraps one
 * download with its own re-queue counter, writes the bytes to disk, fills the cache, and finishes
 * the view, progress bar and callback. ByteRequest is the raw-bytes request used by every download
 * here, and initVollyQueue must run before any of them is enqueued.
 */
package com.telvivio.swapshop.imlib;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.volley.DefaultRetryPolicy;
import android.volley.NetworkResponse;
import android.volley.ParseError;
import android.volley.Request;
import android.volley.RequestQueue;
import android.volley.Response;
import android.volley.VolleyError;
import android.volley.toolbox.HttpHeaderParser;
import android.volley.toolbox.Volley;
import android.widget.ImageView;

import com.telvivio.swapshop.activity.adapter.MessageAdapter;
import com.telvivio.swapshop.activity.register.RegisterActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.MGProgressbar;
import com.telvivio.swapshop.activity.view.SavePicturePopupWindow;
import com.telvivio.swapshop.cache.ImageLruCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.util.BubbleImageHelper;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.PicUtil;
import com.telvivio.swapshop.util.ZlipHelper;
import com.bumptech.glide.Glide;

import java.io.File;

@SuppressLint("NewApi")
public class TTVollyImageManager extends TTManager {

    /**
     * Volley queue created by initVollyQueue and shared by every download in this class, including
     * requests added through downloadModel; it stays null until that call.
     */
    private RequestQueue requestQueue;
    private Bitmap cachedBitmap;

    /** Private Constructor */
    private TTVollyImageManager() {
    }

    private static TTVollyImageManager instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the private
     * constructor leaves this as the only way to obtain one.
     */
    public static TTVollyImageManager getInstant() {
        if (instance == null) {
            instance = new TTVollyImageManager();
        }
        return instance;
    }

    /** 初始化Volley请求队列 */
    public void initVollyQueue() {
        // Uses the context held by the base class; must run before any display or download method
        // reaches a network step, since those add to this queue without a null check.
        requestQueue = Volley.newRequestQueue(ctx);
    }

    @Override
    public void reset() {
    }

    /** 展示用来获取缩略图 */
    public void displayGoodsImageView(ImageView lazyImageView, String channelUrl, int defaultRes, int size, MGProgressbar progressbar, boolean isFullInfo, boolean isCircle, int radius) {
        // Lookup order: memory, then file, for the thumbnail key (channelUrl + "_th"); then
        // memory, then file, for the plain channelUrl; then either the placeholder (isFullInfo) or
        // a download. The placeholder is set first so the view doesn't keep its previous image
        // while this runs.
        lazyImageView.setImageResource(defaultRes);
        if (TextUtils.isEmpty(channelUrl)) {
            lazyImageView.setImageResource(defaultRes);
            if (progressbar != null) {
                progressbar.hideProgress();
            }
        } else {
            // For channelUrl "a/b.jpg" the tag and thumbnail cache key become "a/b.jpg_th" and the
            // thumbnail file is the tweet image directory plus "a/b.jpg_th"; the download address
            // is built from this suffixed key and size.
            String url = channelUrl + "_th";
            lazyImageView.setTag(url);
            String downloadUrl = IMUIHelper.getRealGoodsUrl(url, size);

            // 优先获取缩略图缓存
            Bitmap cachedBit = ImageLruCache.getInstant().getLruImageCache().get(url);
            if (cachedBit != null) {

                // Applies only if the view still carries this key, so a view that was given
                // another key keeps its own image.
                if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(url)) {
                    applyBitmap(lazyImageView, cachedBit, isCircle, radius);
                }
                if (progressbar != null) {
                    progressbar.hideProgress();
                }
            } else {
                String localPath = FileUtil.getTweetImageFilePath(ctx) + url;
                File file = new File(localPath);
                if (file.exists()) {
                    Bitmap fileBit = PicUtil.getBitmapFromPath(localPath);
                    if (fileBit != null) {

                        if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(url)) {
                            applyBitmap(lazyImageView, fileBit, isCircle, radius);
                        }
                        // 放到缓存中
                        ImageLruCache.getInstant().getLruImageCache().put(url, fileBit);
                        if (progressbar != null) {
                            progressbar.hideProgress();
                        }
                        // The early return skips the plain-url lookup and any download once a
                        // thumbnail has been decoded from disk.
                        return;
                    }
                }
                // From here the plain channelUrl is the key for memory and disk, while the view's
                // tag is still the suffixed thumbnail key, which is why the check below appends
                // "_th" again.
                url = channelUrl;
                // 优先获取缓存，若没有
                Bitmap cachedBit2 = ImageLruCache.getInstant().getLruImageCache().get(url);
                if (cachedBit2 != null) {
                    if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(url + "_th")) {
                        applyBitmap(lazyImageView, cachedBit2, isCircle, radius);
                    }
                    if (progressbar != null) {
                        progressbar.hideProgress();
                    }
                } else {
                    String localPath2 = FileUtil.getTweetImageFilePath(ctx) + url;
                    // There is no exists check here; a null decode result, whatever its cause,
                    // falls through to the placeholder or download branch.
                    Bitmap fileBit2 = PicUtil.getBitmapFromPath(localPath2);
                    if (fileBit2 != null) {
                        // Unlike the thumbnail hits, this apply is not guarded by the tag
                        // comparison.
                        applyBitmap(lazyImageView, fileBit2, isCircle, radius);
                        ImageLruCache.getInstant().getLruImageCache().put(url, fileBit2);
                        if (progressbar != null) {
                            progressbar.hideProgress();
                        }
                    } else {
                        // isFullInfo stops before the network: only images already in memory or on
                        // disk are shown, otherwise the placeholder stays and the progress bar is
                        // hidden.
                        if (isFullInfo) {
                            lazyImageView.setImageResource(defaultRes);
                            if (progressbar != null) {
                                progressbar.hideProgress();
                            }
                        } else {

                            // The task downloads the size-specific thumbnail address but saves the
                            // bytes at localPath2, the plain channelUrl file, while caching the
                            // bitmap under the "_th" key that matches the view's tag.
                            ImageLoadTask task = new ImageLoadTask(lazyImageView, downloadUrl, url + "_th", localPath2, progressbar, defaultRes, null, isCircle, radius);
                            task.addLoadRequest();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only for a non-null path in which no segment equals "..", after backslashes are
     * turned into slashes. "a/../b" gives false and "a/..b" gives true. The download handlers
     * write to disk only when this returns true; otherwise they decode straight from the response
     * bytes.
     */
    private boolean hasNoParentSegment(String path) {
        if (path == null) {
            return false;
        }
        for (String part : path.replace('\\', '/').split("/")) {
            if ("..".equals(part)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Circle mode passes the bitmap and radius to BubbleImageHelper and shows its result;
     * otherwise the bitmap is set as is and radius is ignored.
     */
    private void applyBitmap(ImageView lazyImageView, Bitmap cachedBit2, boolean isCircle, int radius) {
        if (isCircle) {
            lazyImageView.setImageBitmap(BubbleImageHelper.getInstance().getBubbleImageBitmap(ctx, cachedBit2, radius));
        } else {
            lazyImageView.setImageBitmap(cachedBit2);
        }
    }

    /**
     * 按完整Url展示图片，非大图时使用缩略图
     * @param lazyImageView
     * @param channelUrl 下载时使用该Url，缓存使用从Url中截取的tag
     * @param defaultRes
     * @param isBig
     * @param progressbar
     */
    public void displayCompleteUrlImageView(ImageView lazyImageView, String channelUrl, int defaultRes, boolean isBig, MGProgressbar progressbar, boolean isFullInfo, boolean isCircle, int radius) {
        // The cache key comes from TextUtils.getUrlTag rather than the full address. For a non-big
        // request with key "k" and address "u", the key becomes "k_th" and the address "u_th". A
        // big request, or an empty key, keeps the address unchanged.
        String url = com.telvivio.swapshop.util.TextUtils.getUrlTag(channelUrl);
        String downloadUrl;
        if (!isBig && !TextUtils.isEmpty(url)) {
            url += "_th";
            downloadUrl = channelUrl + "_th";
        } else {
            downloadUrl = channelUrl;
        }
        lazyImageView.setImageResource(defaultRes);
        // An empty key, whatever channelUrl was, ends here with the placeholder and no download.
        if (TextUtils.isEmpty(url)) {
            lazyImageView.setImageResource(defaultRes);
            if (progressbar != null) {
                progressbar.hideProgress();
            }
        } else {
            lazyImageView.setTag(url);

            Bitmap cachedBit = ImageLruCache.getInstant().getLruImageCache().get(url);
            if (cachedBit != null) {
                if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(url)) {
                    applyBitmap(lazyImageView, cachedBit, isCircle, radius);
                }
                if (progressbar != null) {
                    progressbar.hideProgress();
                }
            } else {
                // Same chain as the thumbnail path of displayGoodsImageView, but one key is used
                // throughout: memory, then file, then memory again, then a decode of the same file
                // without the exists check.
                String localPath = FileUtil.getTweetImageFilePath(ctx) + url;
                File file = new File(localPath);
                if (file.exists()) {
                    Bitmap fileBit = PicUtil.getBitmapFromPath(localPath);
                    if (fileBit != null) {
                        if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(url)) {
                            applyBitmap(lazyImageView, fileBit, isCircle, radius);
                        }
                        ImageLruCache.getInstant().getLruImageCache().put(url, fileBit);
                        if (progressbar != null) {
                            progressbar.hideProgress();
                        }
                        return;
                    }
                }

                // 优先获取缓存，若没有
                Bitmap cachedBit2 = ImageLruCache.getInstant().getLruImageCache().get(url);
                if (cachedBit2 != null) {
                    if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(url)) {
                        applyBitmap(lazyImageView, cachedBit2, isCircle, radius);
                    }
                    if (progressbar != null) {
                        progressbar.hideProgress();
                    }
                } else {
                    String localPath2 = FileUtil.getTweetImageFilePath(ctx) + url;
                    Bitmap fileBit2 = PicUtil.getBitmapFromPath(localPath2);
                    if (fileBit2 != null) {
                        applyBitmap(lazyImageView, fileBit2, isCircle, radius);
                        ImageLruCache.getInstant().getLruImageCache().put(url, fileBit2);
                        if (progressbar != null) {
                            progressbar.hideProgress();
                        }
                    } else {
                        // With isFullInfo nothing is downloaded; only images already cached or
                        // stored are shown.
                        if (isFullInfo) {
                            lazyImageView.setImageResource(defaultRes);
                            if (progressbar != null) {
                                progressbar.hideProgress();
                            }
                        } else {
                            // The saved file and the cache key both derive from the same tag the
                            // view carries, so a later call with the same arguments finds the
                            // result in memory or on disk.
                            ImageLoadTask task = new ImageLoadTask(lazyImageView, downloadUrl, url, localPath2, progressbar, defaultRes, null, isCircle, radius);
                            task.addLoadRequest();
                        }
                    }
                }

            }
        }
    }

    /** 大图地址来展示大图 */
    public void displayGoodsBigImageView(ImageView lazyImageView, String picUrl, int defaultRes, int size, MGProgressbar progressbar) {
        String url = picUrl;
        lazyImageView.setImageResource(defaultRes);
        if (TextUtils.isEmpty(url)) {
            lazyImageView.setImageResource(defaultRes);
            if (progressbar != null) {
                progressbar.hideProgress();
            }
        } else {
            // The tag here is the bare picUrl with no suffix, matching the cache key and file name
            // below.
            lazyImageView.setTag(picUrl);
            // 优先获取缓存
            String downloadUrl = IMUIHelper.getRealGoodsUrl(url, size);
            Bitmap cachedBit = ImageLruCache.getInstant().getLruImageCache().get(url);
            if (cachedBit != null) {
                if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(picUrl)) {
                    // With isCircle false the radius argument, here defaultRes, has no effect.
                    applyBitmap(lazyImageView, cachedBit, false, defaultRes);
                }
                if (progressbar != null) {
                    progressbar.hideProgress();
                }
            } else {
                String localPath = FileUtil.getTweetImageFilePath(ctx) + url;
                File file = new File(localPath);
                if (file.exists()) {
                    Bitmap fileBit = PicUtil.getBitmapFromPath(localPath);
                    if (fileBit != null) {
                        if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(picUrl)) {
                            applyBitmap(lazyImageView, fileBit, false, 0);
                        }
                        ImageLruCache.getInstant().getLruImageCache().put(url, fileBit);
                        if (progressbar != null) {
                            progressbar.hideProgress();
                        }
                        return;
                    }
                }
                // The shorter constructor leaves isCircle false and radius 0, so the downloaded
                // image is shown unshaped.
                ImageLoadTask task = new ImageLoadTask(lazyImageView, downloadUrl, url, localPath, progressbar, defaultRes, null);
                task.addLoadRequest();
            }
        }
    }

    /** 用来展示头像 */
    public void displayHeadImageView(ImageView lazyImageView, String channelUrl, int defaultRes, boolean isCircle, int radius, boolean isFullInfo) {
        // Avatars are stored under getCachePath rather than the tweet image directory and use no
        // progress bar; an empty url just leaves the placeholder.
        String url = channelUrl;
        lazyImageView.setImageResource(defaultRes);
        if (TextUtils.isEmpty(url)) {
            lazyImageView.setImageResource(defaultRes);
        } else {
            lazyImageView.setTag(url);
            // The download address comes from IMUIHelper.getRealAvatarUrl, while memory and disk
            // use the url as given.
            String downloadUrl = IMUIHelper.getRealAvatarUrl(url);
            // 优先获取缓存
            Bitmap cachedBit = ImageLruCache.getInstant().getLruImageCache().get(url);
            if (cachedBit != null) {
                if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(url)) {
                    applyBitmap(lazyImageView, cachedBit, isCircle, radius);
                }

            } else {
                String localPath = FileUtil.getCachePath(ctx) + url;
                File file = new File(localPath);
                if (file.exists()) {
                    Bitmap fileBit = PicUtil.getBitmapFromPath(localPath);
                    if (fileBit != null) {
                        if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(url)) {
                            applyBitmap(lazyImageView, fileBit, isCircle, radius);
                        }
                        ImageLruCache.getInstant().getLruImageCache().put(url, fileBit);
                        return;
                    }
                }
                // isFullInfo shows the placeholder and skips the network, so only avatars already
                // cached or stored appear.
                if (isFullInfo) {
                    lazyImageView.setImageResource(defaultRes);

                } else {
                    ImageLoadTask task = new ImageLoadTask(lazyImageView, downloadUrl, url, localPath, null, defaultRes, null, isCircle, radius);
                    task.addLoadRequest();
                }
            }

        }
    }

    /** 用来展示放图片消息的ImageView */
    public void displayPictureMessageImageView(ImageView lazyImageView, String picUrl, int defaultRes, int picWidth, int picHeight, int radius, int bgRes, MessageAdapter.PicMessageDisplayCallback callback) {
        // Every path ends in callback.onDisplayComplete, either here or from the download task
        // after success, a failed decode or the last failed retry, so callback must be non-null.
        // Images always go through applyBitmap's circle mode with the given radius.
        String url = picUrl;
        lazyImageView.setImageResource(defaultRes);
        if (TextUtils.isEmpty(url)) {
            lazyImageView.setImageResource(defaultRes);
            callback.onDisplayComplete();
        } else {
            lazyImageView.setTag(url);
            // The download address is the size-specific thumbnail from FileUtil.getThPicUrl.
            // Lookups try picUrl + "_th" in memory and the picture directory before trying the
            // bare picUrl in memory and the big-image directory.
            String tempUrl = FileUtil.getThPicUrl(url, picWidth, picHeight);
            String downloadUrl = tempUrl;

            // 优先获取缩略图缓存
            String save_url = picUrl + "_th";
            Bitmap cachedBit = ImageLruCache.getInstant().getLruImageCache().get(save_url);
            // The apply calls in this method skip the tag comparison, since they run synchronously
            // right after the tag is set.
            if (cachedBit != null) {
                applyBitmap(lazyImageView, cachedBit, true, radius);
                callback.onDisplayComplete();

            } else {
                String localPath = FileUtil.getPicFilePath(ctx) + save_url;
                Bitmap fileBit = PicUtil.getBitmapFromPath(localPath);
                if (fileBit != null) {
                    applyBitmap(lazyImageView, fileBit, true, radius);
                    // 放到缓存中
                    ImageLruCache.getInstant().getLruImageCache().put(save_url, fileBit);
                    callback.onDisplayComplete();
                } else {
                    url = picUrl;
                    // 优先获取缓存
                    Bitmap cachedBit2 = ImageLruCache.getInstant().getLruImageCache().get(url);
                    if (cachedBit2 != null) {
                        applyBitmap(lazyImageView, cachedBit2, true, radius);
                        callback.onDisplayComplete();
                    } else {
                        String localPath2 = FileUtil.getBigImageFilePath(ctx) + url;
                        Bitmap fileBit2 = PicUtil.getBitmapFromPath(localPath2);
                        if (fileBit2 != null) {
                            applyBitmap(lazyImageView, fileBit2, true, radius);
                            ImageLruCache.getInstant().getLruImageCache().put(url, fileBit2);
                            callback.onDisplayComplete();
                        } else {
                            // bgRes is set as the background before a download starts; nothing in
                            // this class resets it afterwards.
                            lazyImageView.setBackgroundResource(bgRes);
                            // The downloaded thumbnail is written to the big-image path and cached
                            // under the bare picUrl, which is the view's tag. The next call
                            // therefore misses the "_th" stages and finds it at the plain-url
                            // memory lookup.
                            ImageLoadTask task = new ImageLoadTask(lazyImageView, downloadUrl, url, localPath2, null, defaultRes, callback, true, radius);

                            task.addLoadRequest();
                        }
                    }
                }
            }
        }
    }

    /** 用来获得展示放图片消息的ImageView */
    public Bitmap displayPictureMessageBigPicImageView(ImageView lazyImageView, String picUrl, int defaultRes, int picWidth, int picHeight, SavePicturePopupWindow pop, MGProgressbar progressbar) {
        // Returns the bitmap found in memory or in the big-image directory. It returns null when
        // picUrl is empty or a download had to start, because a downloaded result only reaches the
        // view, and a caller gets it back only by calling again later.
        Bitmap cachedBit = null;
        String url = picUrl;
        lazyImageView.setImageResource(defaultRes);
        if (TextUtils.isEmpty(url)) {
            lazyImageView.setImageResource(defaultRes);
            if (progressbar != null) {
                progressbar.hideProgress();
            }
        } else {
            lazyImageView.setTag(picUrl);
            // The address depends on width and height from IMUIHelper.getPicUrl, but the key and
            // file name stay the bare picUrl.
            String downloadUrl = IMUIHelper.getPicUrl(url, picWidth, picHeight);
            // 优先获取缓存
            cachedBit = ImageLruCache.getInstant().getLruImageCache().get(url);
            if (cachedBit != null) {
                applyBitmap(lazyImageView, cachedBit, false, 0);
                if (progressbar != null) {
                    progressbar.hideProgress();
                }
            } else {
                String localPath = FileUtil.getBigImageFilePath(ctx) + url;
                cachedBit = PicUtil.getBitmapFromPath(localPath);
                if (cachedBit != null) {
                    applyBitmap(lazyImageView, cachedBit, false, 0);
                    if (progressbar != null) {
                        progressbar.hideProgress();
                    }
                    ImageLruCache.getInstant().getLruImageCache().put(url, cachedBit);
                } else {
                    ImageLoadTask task = new ImageLoadTask(lazyImageView, downloadUrl, url, localPath, progressbar, defaultRes, null);

                    task.addLoadRequest();
                }
            }
        }
        return cachedBit;
    }

    /** 自定义之后的图片ImageLoadTask */
    private class ImageLoadTask {
        private ImageView lazyImageView;
        private String url;
        /**
         * Memory-cache key for the result, and the value the view's tag must still equal for the
         * result to be shown.
         */
        private String tag;
        private MGProgressbar progressbar;
        private int defaultRes;
        /**
         * File the downloaded bytes are written to when hasNoParentSegment allows it, and read
         * back from before falling back to the raw bytes.
         */
        private String localPath;
        private MessageAdapter.PicMessageDisplayCallback callback;
        /**
         * Number of extra whole requests the error listener may still enqueue. Each failure
         * decrements it, so starting from 5 a task sends at most 6 requests before showing the
         * placeholder.
         */
        private int retryCount;
        private boolean isCircle;
        private int radius;

        /** 可选气泡样式显示 */
        public ImageLoadTask(ImageView lazyImageView, String url, String tag, String localPath, MGProgressbar progressbar, int defaultRes, MessageAdapter.PicMessageDisplayCallback callback, boolean isCircle, int radius) {
            this.lazyImageView = lazyImageView;
            this.url = url;
            this.tag = tag;
            this.localPath = localPath;
            this.progressbar = progressbar;
            this.defaultRes = defaultRes;
            this.callback = callback;
            this.retryCount = 5;
            this.isCircle = isCircle;
            this.radius = radius;

        }

        /**
         * Same as the other constructor but leaves isCircle false and radius 0, so results are
         * shown without bubble shaping.
         */
        public ImageLoadTask(ImageView lazyImageView, String url, String tag, String localPath, MGProgressbar progressbar, int defaultRes, MessageAdapter.PicMessageDisplayCallback callback) {
            this.lazyImageView = lazyImageView;
            this.url = url;
            this.tag = tag;
            this.localPath = localPath;
            this.progressbar = progressbar;
            this.defaultRes = defaultRes;
            this.callback = callback;
            retryCount = 5;
        }


        /**
         * Builds a fresh request on every call, so a re-queue after an error gets a new Volley
         * request while this task's fields, including retryCount, carry over.
         */
        public ByteRequest makeImageLoadRequest() {
            ByteRequest request = new ByteRequest(url, new Response.Listener<byte[]>() {

                @Override
                public void onResponse(byte[] response) {

                    // The write and read-back happen only for a path without ".." segments;
                    // otherwise, or if the file read gives null, the bitmap is decoded directly
                    // from the response bytes.
                    boolean writable = hasNoParentSegment(localPath);
                    if (writable) {
                        FileUtil.saveByteToFile(localPath, response, ctx);
                    }
                    Bitmap fileBit = writable ? PicUtil.getBitmapFromPath(localPath) : null;
                    if (fileBit == null) {
                        fileBit = PicUtil.getBitmapFromByte(response);
                    }
                    if (fileBit != null) {
                        // The cache is filled even when the view has since moved to another key,
                        // so the next display of this tag reuses the work.
                        ImageLruCache.getInstant().getLruImageCache().put(tag, fileBit);
                        if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(tag)) {
                            applyBitmap(lazyImageView, fileBit, isCircle, radius);
                        }

                        if (progressbar != null) {
                            progressbar.hideProgress();
                        }
                        if (callback != null) {
                            callback.onDisplayComplete();
                        }
                    } else {
                        //  errorhander
                        if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(tag)) {
                            // A body that cannot be decoded is not retried. The placeholder is
                            // restored only if the view still carries this tag, and the progress
                            // bar and callback are finished just as on success.
                            lazyImageView.setImageResource(defaultRes);
                        }
                        if (progressbar != null) {
                            progressbar.hideProgress();
                        }
                        if (callback != null) {
                            callback.onDisplayComplete();
                        }
                    }


                }


            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Volley's own retry policy has already run for the failed request; this
                    // counter then adds up to five new requests, and failure is reported only once
                    // it reaches zero.
                    if (retryCount > 0) {
                        retryCount--;
                        addLoadRequest();
                    } else {
                        if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(tag)) {
                            lazyImageView.setImageResource(defaultRes);
                        }
                        if (progressbar != null) {
                            progressbar.hideProgress();
                        }
                        if (callback != null) {
                            callback.onDisplayComplete();
                        }
                    }
                }

            });
            // Inside Volley each request gets a 5000 ms timeout, at most 3 retries and a backoff
            // multiplier of 1, separate from retryCount.
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1f));// 5000毫秒超时，重试3次
            return request;
        }


        public void addLoadRequest() {
            // Enqueues without a null check, so initVollyQueue must have run.
            requestQueue.add(makeImageLoadRequest());
        }


    }

    /** 下载Url图片并回调 */
    public void downloadUrlImageView(final ImageView lazyImageView, String configDownloadUrl, @NonNull final RegisterActivity.DownloadAvatorCompleteCallback callback, final boolean isCircle, final int radius, final int defaultRes) {
        // Fetches an image with no memory or disk caching and reports through callback, which
        // receives the bitmap, or null for an empty url, an undecodable body or a network error.
        // No retry policy is set here, so the request keeps Volley's default.
        final String url = configDownloadUrl;
        lazyImageView.setImageResource(defaultRes);
        if (TextUtils.isEmpty(url)) {
            lazyImageView.setImageResource(defaultRes);
            callback.onAvatorDownloadComplete(null);
        } else {
            lazyImageView.setTag(url);
            ByteRequest request = new ByteRequest(url, new Response.Listener<byte[]>() {
                @Override
                public void onResponse(byte[] response) {
                    Bitmap fileBit = PicUtil.getBitmapFromByte(response);
                    if (fileBit != null) {
                        // The bitmap goes to the view only while its tag still equals this url,
                        // but the callback receives it either way.
                        if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(url)) {
                            applyBitmap(lazyImageView, fileBit, isCircle, radius);
                        }
                        callback.onAvatorDownloadComplete(fileBit);
                    } else {
                        callback.onAvatorDownloadComplete(null);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (lazyImageView.getTag() != null && lazyImageView.getTag().equals(url)) {
                        lazyImageView.setImageResource(defaultRes);
                    }
                    callback.onAvatorDownloadComplete(null);
                }
            });
            requestQueue.add(request);
        }
    }

    /** 用来展示静态资源 */
    public void displayResourceImageView(ImageView lazyImageView, int defaultRes, String url2) {
        // Shows static resources with no progress bar or callback; after a failed download and its
        // retries the placeholder remains.
        lazyImageView.setImageResource(defaultRes);
        if (TextUtils.isEmpty(url2)) {
            lazyImageView.setImageResource(defaultRes);
        } else {
            ConfigEntity configEntity = UserCache.getInstant().getConfig(ctx);
            String downloadUrl;
            // Any url2 starting with "http", including "https", is downloaded as given. Other
            // values are appended to the debug or release resource base from the stored config,
            // chosen by IMApplication.isTest: "icon.png" with a release base "B" downloads
            // "Bicon.png".
            if (url2.startsWith("http")) {
                downloadUrl = url2;
            } else {
                if (IMApplication.isTest) {
                    downloadUrl = configEntity.debugResoureDownloadUrl + url2;
                } else {
                    downloadUrl = configEntity.releaseResourseDownloadUrl + url2;
                }
            }
            final String url = url2;
            // The cache key and the file name under the icon directory are the raw url2, not the
            // full download address.
            lazyImageView.setTag(url);
            Bitmap cachedBit = ImageLruCache.getInstant().getLruImageCache().get(url);
            if (cachedBit != null) {
                applyBitmap(lazyImageView, cachedBit, false, 0);

            } else {
                String localPath = FileUtil.getIconImageFilePath(ctx) + url;
                File file = new File(localPath);
                if (file.exists()) {
                    Bitmap fileBit = PicUtil.getBitmapFromPath(localPath);
                    if (fileBit != null) {
                        applyBitmap(lazyImageView, fileBit, false, 0);
                        ImageLruCache.getInstant().getLruImageCache().put(url, fileBit);
                        return;
                    }
                }
                ImageLoadTask task = new ImageLoadTask(lazyImageView, downloadUrl, url, localPath, null, defaultRes, null);
                task.addLoadRequest();
            }

        }
    }

    /**
     * 通用Byte request
     */
    private class ByteRequest extends Request<byte[]> {
        /**
         * Receives each successfully parsed body; errors go to the error listener handed to the
         * Request superclass.
         */
        private final Response.Listener<byte[]> listener;

        public ByteRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.listener = listener;
        }

        public ByteRequest(String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
            this(Method.GET, url, listener, errorListener);
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            try {
                return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                Log.e("ByteRequest " + e.toString());
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(byte[] response) {
            // Forwards the bytes to the listener given at construction; every download in this
            // class handles decoding and storage in that listener.
            listener.onResponse(response);
        }
    }

    /** 应用从config 获得配置文件到本地 */
    public void downloadConfig(String configDownloadUrl, int responseStatus, int returnStatus) {
        // The address comes from IMUIHelper.getRealChannelUrl; no retry policy is set, so the
        // request uses Volley's default.
        String downloadUrl = IMUIHelper.getRealChannelUrl(configDownloadUrl);
        Log.i("load config url :" + downloadUrl);
        final int iresponseStatus = responseStatus;
        final int ireturnStatus = returnStatus;
        ByteRequest request = new ByteRequest(downloadUrl, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                byte[] resp_data = response;
                if (ireturnStatus == 2) {// 解密
                    // do nothing...
                }
                // responseStatus 2 means the body is decompressed with ZlipHelper before writing;
                // any other value writes it as received.
                if (iresponseStatus == 2) { //解压
                    resp_data = ZlipHelper.decompress(resp_data);
                }
                com.telvivio.swapshop.util.TextUtils.writeJsonToFile(ctx, "config.json", resp_data);
                Log.i("load config ok !");
                // The same broadcast action is sent on success and on error, so a receiver learns
                // only that the attempt ended and must check config.json itself to see what it
                // holds.
                Intent intent = new Intent("com.telvivio.swapshop.imlib.download.config.complete");
                sendEvent(intent);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("load config error :" + error.getMessage() + error.toString());
                Intent intent = new Intent("com.telvivio.swapshop.imlib.download.config.complete");
                sendEvent(intent);
            }
        });
        requestQueue.add(request);
    }


    /** 供外部组件共用Volley下载队列 */
    public void downloadModel(String downloadUrl, String channelUrl, Response.Listener<byte[]> httpListener, Response.ErrorListener errorListener) {
        // Lets other components use this class's queue; the listeners get the raw body bytes
        // through ByteRequest, with no caching or file writing here.
        ByteRequest request = new ByteRequest(downloadUrl, httpListener, errorListener);
        requestQueue.add(request);
    }

    /** 应用渠道下载时的图片 */
    public void displayChannelImageView(ImageView lazyImageView, String channelUrl, int defaultRes, boolean isAutoDown, boolean isCircle, int radius) {
        String url = channelUrl;
        lazyImageView.setImageResource(defaultRes);
        if (TextUtils.isEmpty(url)) {
            lazyImageView.setImageResource(defaultRes);
        } else {
            lazyImageView.setTag(url);
            // The download address comes from IMUIHelper.getRealChannelUrl, while memory and the
            // tweet image directory use the channel url as given.
            String downloadUrl = IMUIHelper.getRealChannelUrl(url);
            // 优先获取缓存
            Bitmap cachedBit = ImageLruCache.getInstant().getLruImageCache().get(url);
            if (cachedBit != null) {
                applyBitmap(lazyImageView, cachedBit, isCircle, radius);
            } else {
                String localPath = FileUtil.getTweetImageFilePath(ctx) + url;

                File file = new File(localPath);
                if (file.exists()) {
                    Bitmap fileBit = PicUtil.getBitmapFromPath(localPath);
                    if (fileBit != null) {
                        applyBitmap(lazyImageView, fileBit, isCircle, radius);
                        ImageLruCache.getInstant().getLruImageCache().put(url, fileBit);
                        return;
                    }
                }
                // With isAutoDown false nothing is downloaded; only a cached or stored image
                // replaces the placeholder.
                if (!isAutoDown) {
                    lazyImageView.setImageResource(defaultRes);
                } else {
                    ImageLoadTask task = new ImageLoadTask(lazyImageView, downloadUrl, url, localPath, null, defaultRes, null, isCircle, radius);
                    task.addLoadRequest();
                }
            }

        }

    }

    /** 通过完整Url获取Bitmap */
    public void getBitmapFromUrl(String downloadUrl, final GetBitmapCallback callback) {
        // The key from getUrlTag names both the cache entry and the saved file, while the request
        // itself goes to the full downloadUrl.
        final String tag = com.telvivio.swapshop.util.TextUtils.getUrlTag(downloadUrl);
        final String url = downloadUrl;
        // 优先获取缓存
        Bitmap cachedBit2 = ImageLruCache.getInstant().getLruImageCache().get(tag);
        // The callback may run synchronously here or later from the queue.
        if (cachedBit2 != null) {
            // 直接回调
            callback.getBitmap(cachedBit2);
        } else {
            final String localPath = FileUtil.getTweetImageFilePath(ctx) + tag;
            File file = new File(localPath);
            if (file.exists()) {
                Bitmap fileBit = PicUtil.getBitmapFromPath(localPath);
                if (fileBit != null) {
                    // A disk hit is returned without being added to the memory cache, so every
                    // such call reads the file again.
                    callback.getBitmap(fileBit);
                    return;
                }
            }
            // 开始下载
            ByteRequest request = new ByteRequest(url, new Response.Listener<byte[]>() {
                @Override
                public void onResponse(byte[] response) {
                    // Same disk rule as ImageLoadTask: write and read back only for a path without
                    // ".." segments, otherwise decode from the bytes.
                    boolean writable = hasNoParentSegment(localPath);
                    if (writable) {
                        FileUtil.saveByteToFile(localPath, response, ctx);
                    }
                    Bitmap fileBit = writable ? PicUtil.getBitmapFromPath(localPath) : null;
                    if (fileBit == null) {
                        fileBit = PicUtil.getBitmapFromByte(response);
                    }
                    if (fileBit != null) {
                        ImageLruCache.getInstant().getLruImageCache().put(tag, fileBit);
                    }
                    // Called on every response, with null when neither the file nor the bytes
                    // decode; there is no view or tag to check here.
                    callback.getBitmap(fileBit);
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // A network error gives null with no further retry beyond Volley's default
                    // policy.
                    callback.getBitmap(null);
                }
            });
            requestQueue.add(request);
        }

    }
    /**
     * Hands the load to Glide with defaultRes as placeholder and error image and no animation; it
     * bypasses ImageLruCache, the local files and the Volley queue.
     */
    public void loadBitmap(String url, int defaultRes, ImageView interestImage) {
        Glide.with(ctx)
                .load(url)
                .dontAnimate()
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(interestImage);

    }


    /**
     * Receives the result of getBitmapFromUrl, which is null when the download or decoding failed.
     */
    public interface GetBitmapCallback {
        public abstract void getBitmap(Bitmap bitmap);
    }
}
