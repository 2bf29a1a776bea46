/*
 * Loads pictures into ImageViews for goods, avatars, channels, resources and chat picture
 * messages. Most paths build a full URL through FileUtil and hand it to Glide with the same
 * drawable as placeholder and error image. The plain channel and resource paths go through
 * loadBitmap into displayCompleteUrlImageView, while the transformation variants apply CenterCrop
 * before the caller's transformation. Picture messages tag the view with their URL and check that
 * tag in every callback. getBitmapFromUrl is separate: it tries the in-memory LRU cache, then a
 * file on disk, then downloads bytes through a Volley queue that initVollyQueue must create first.
 */
package com.telvivio.swapshop.core.local.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.ImageLruCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.util.BubbleImageHelper;
import com.telvivio.swapshop.ui.main.adapter.MessageAdapter;
import com.telvivio.swapshop.ui.main.view.MGProgressbar;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.PicUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;

/**
 * 图片加载管理类
 */
@SuppressLint("NewApi")
public class ImageLoadManager extends BaseManager {

    private static ImageLoadManager instance;
    /**
     * Null until initVollyQueue runs, and getBitmapFromUrl adds to it on every cache and disk
     * miss, so that init has to come before any download.
     */
    private RequestQueue requestQueue;//异步图片请求，volley实现
    private Bitmap defaultBitmap;

    private ImageLoadManager() {
    }

    public static ImageLoadManager getInstant() {
        if (null == instance) {
            instance = new ImageLoadManager();
        }
        return instance;
    }

    /**
     * Built from the inherited context, so that context must already be set when this is called.
     */
    public void initVollyQueue() {
        requestQueue = Volley.newRequestQueue(context);
    }

    @Override
    public void reset() {

    }


    /**
     * 显示商品主图
     *
     * @param subFix 缩略图后缀
     */
    public void displayGoodsImageView(final Context context, final ImageView imageView, final String picUrl, int defaultIconResId, int subFix, final MGProgressbar tweetPhotoProgressBar, boolean isFromNet) {

        // The default is shown at once so a reused view does not keep its previous picture while
        // the new load runs.
        imageView.setImageResource(defaultIconResId);
        // With no URL no Glide listener will ever fire, so the progress bar, if one was passed, is
        // hidden here instead.
        if (TextUtils.isEmpty(picUrl)) {
            imageView.setImageResource(defaultIconResId);
            if (tweetPhotoProgressBar != null) {
                tweetPhotoProgressBar.hideProgress();
            }
        } else {
            // The raw path is first turned into a thumbnail URL and then into a full goods URL for
            // the given size suffix.
            displayCompleteUrlImageView(context, imageView, FileUtil.getRealGoodsUrl(FileUtil.getThumbnailUrl(picUrl), subFix), defaultIconResId, tweetPhotoProgressBar, isFromNet);
        }
    }



    /**
     * 显示圆角商品图片
     */
    public void displayGoodsImageViewRound(final Context context, final ImageView imageView, final String picUrl, int defaultIconResId, int subFix, boolean isFromNet, Transformation<Bitmap> transformation) {

        imageView.setImageResource(defaultIconResId);
        if (TextUtils.isEmpty(picUrl)) {
            imageView.setImageResource(defaultIconResId);
        } else {
            String finalUrl = FileUtil.getRealGoodsUrl(FileUtil.getThumbnailUrl(picUrl),subFix);
            // CenterCrop runs first, so the caller's transformation, such as rounded corners,
            // works on the already cropped bitmap.
            Glide.with(context).load(finalUrl).apply(new RequestOptions()
                    .transforms(new CenterCrop(), transformation)
                    .placeholder(defaultIconResId)
                    .error(defaultIconResId)).into(imageView);
        }
    }

    /**
     * 直接传递完整url显示图片
     */
    public void displayCompleteUrlImageView(final Context context, final ImageView imageView, final String picUrl, final int defaultIconResId, final MGProgressbar tweetPhotoProgressBar, boolean isFromNet) {
        // Both listener callbacks only hide the progress bar and return false, so Glide still puts
        // the loaded image or the error drawable into the view itself.
        Glide.with(context).load(picUrl).apply(new RequestOptions()
                .placeholder(defaultIconResId)
                .error(defaultIconResId)).listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                if (tweetPhotoProgressBar != null) {
                    tweetPhotoProgressBar.hideProgress();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                if (tweetPhotoProgressBar != null) {
                    tweetPhotoProgressBar.hideProgress();
                }
                return false;
            }
        }).into(imageView);


    }


    /**
     * 显示气泡
     */
    private void displayBubbleBitmap(ImageView imageView, Bitmap bitmap, boolean showBubble, int bubbleResId) {
        if (showBubble) {
            // The bubble version is built with the inherited context rather than a caller's
            // context.
            imageView.setImageBitmap(BubbleImageHelper.getInstance().getBubbleImageBitmap(context, bitmap,
                    bubbleResId));
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * 显示用户头像
     */
    public void displayHeadImageView(final Context context, final ImageView imageView, final String avatarUrl, int defaultHeadResId, boolean isFromNet) {


        imageView.setImageResource(defaultHeadResId);
        if (TextUtils.isEmpty(avatarUrl)) {
            imageView.setImageResource(defaultHeadResId);
        } else {
            String finalUrl = FileUtil.getRealAvatarUrl(avatarUrl);
            // circleCrop makes the avatar display as a circle, and the default head image is used
            // while loading and on failure.
            Glide.with(context).load(finalUrl).apply(new RequestOptions()
                    .circleCrop()
                    .placeholder(defaultHeadResId)
                    .error(defaultHeadResId)).into(imageView);
        }
    }


    /**
     * 显示图片消息
     */
    public void displayPictureMessageImageView(final Context context, final ImageView imageView, final String picUrl, int defaultPhotoRedId, int imageWidth, int imageHeight, int type, final int position, final MessageAdapter.PicMessageDisplayCallback callback) {

        // An empty URL still reports completion, so the adapter's callback fires for this case
        // too.
        if (TextUtils.isEmpty(picUrl)) {
            imageView.setImageResource(defaultPhotoRedId);
            callback.onDisplayComplete();
        } else {
            //先取本地消息图片缓存
            String fileName = com.telvivio.swapshop.library.utils.TextUtils.getTagMd5(picUrl);
            final String picLocalUrl = FileUtil.getPicFilePath(context) + fileName;
            // Each async callback compares this tag with picUrl; if the adapter has rebound the
            // view to another message in the meantime, the result is dropped and onDisplayComplete
            // is not called for this load.
            imageView.setTag(R.id.imageloader_uri, picUrl);
            File imageFile = new File(picLocalUrl);
            // A cached file counts only if it exists and is non-empty; a zero-length file goes
            // straight to the network branch.
            if (imageFile.exists() && imageFile.length() > 0) {
                Glide.with(context).asBitmap().load(imageFile).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (imageView.getTag(R.id.imageloader_uri) != null && picUrl.equals(imageView.getTag(R.id.imageloader_uri))) {
                            imageView.setImageBitmap(resource);
                            callback.onDisplayComplete();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (imageView.getTag(R.id.imageloader_uri) != null && picUrl.equals(imageView.getTag(R.id.imageloader_uri))) {
                            // When the local file cannot be decoded, the picture is fetched from
                            // picUrl instead, but only while the view still belongs to this URL.
                            Glide.with(context).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (imageView.getTag(R.id.imageloader_uri) != null && picUrl.equals(imageView.getTag(R.id.imageloader_uri))) {
                                        imageView.setImageBitmap(resource);
                                        callback.onDisplayComplete();
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    if (imageView.getTag(R.id.imageloader_uri) != null && picUrl.equals(imageView.getTag(R.id.imageloader_uri))) {
                                        // The default photo appears only after both the local file
                                        // and the network load have failed.
                                        imageView.setImageResource(defaultPhotoRedId);
                                        callback.onDisplayComplete();
                                    }
                                }
                            });
                        }
                    }
                });
            } else {
                // Without a usable local copy the picture comes straight from picUrl, with the
                // same tag checks before touching the view or the callback.
                Glide.with(context).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (imageView.getTag(R.id.imageloader_uri) != null && picUrl.equals(imageView.getTag(R.id.imageloader_uri))) {
                            imageView.setImageBitmap(resource);
                            callback.onDisplayComplete();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (imageView.getTag(R.id.imageloader_uri) != null && picUrl.equals(imageView.getTag(R.id.imageloader_uri))) {
                            imageView.setImageResource(defaultPhotoRedId);
                            callback.onDisplayComplete();
                        }
                    }
                });
            }

        }
    }


    /**
     * 显示资源图片
     */
    public void displayResourceImageView(final Context context, final ImageView imageView, int defaultResId, String picUrl) {


        imageView.setImageResource(defaultResId);
        if (TextUtils.isEmpty(picUrl)) {
            imageView.setImageResource(defaultResId);
        } else {
            // The config is read with the manager's own context, not the context passed in.
            ConfigEntity config = UserCache.getInstant().getConfig(this.context);
            String imageUrl = picUrl;
            // Values not starting with "http" are treated as relative to the release resource
            // download URL; for example "img/a.png" becomes that base followed by "img/a.png".
            // Anything starting with http, https included, is used unchanged.
            if (!picUrl.startsWith("http")) {
                imageUrl = config.releaseResourseDownloadUrl + picUrl;
            }
            loadBitmap(context, imageUrl, defaultResId, imageView);

        }
    }


    public void downloadConfig(final String url, final int subFix, final int defaultRid) {

    }

    public void downloadModel(final String modelUrl, final String localModelUrl, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {

    }

    /**
     * 显示频道图片
     */
    public void displayChannelImageView(final Context context, final ImageView imageView, final String picUrl, int defaultPhotoRedId, boolean isRound) {


        imageView.setImageResource(defaultPhotoRedId);
        if (TextUtils.isEmpty(picUrl)) {
            imageView.setImageResource(defaultPhotoRedId);
        } else {
            // The channel path is expanded to a full URL and loaded with no transformation.
            loadBitmap(context,FileUtil.getRealChannelUrl(picUrl),defaultPhotoRedId,imageView);

        }
    }
    public void displayChannelImageView(final Context context, final ImageView imageView, final String picUrl, int defaultPhotoRedId, boolean isRound, Transformation<Bitmap> transformation) {


        imageView.setImageResource(defaultPhotoRedId);
        if (TextUtils.isEmpty(picUrl)) {
            imageView.setImageResource(defaultPhotoRedId);
        } else {
            // Same expansion as above, but the caller's transformation is applied after
            // CenterCrop.
            loadBitmap(context,FileUtil.getRealChannelUrl(picUrl),defaultPhotoRedId,imageView,transformation);

        }
    }

    /**
     * 根据url获取到图片
     *
     * @param url
     * @param callback
     */
    public void getBitmapFromUrl(final String url, final GetBitmapCallback callback) {


        // The tag serves both as the LRU cache key and as the file name under the tweet image
        // directory, so memory and disk lookups refer to the same picture.
        final String tag = com.telvivio.swapshop.library.utils.TextUtils.getUrlTag(url);
        Bitmap bitmap = ImageLruCache.getInstant().getLruImageCache().get(tag);
        if (bitmap != null) {
            callback.getBitmap(bitmap);
            return;
        }
        final String filePath = FileUtil.getTweetImageFilePath(context) + tag;
        File imageFile = new File(filePath);
        // A file that exists but fails to decode falls through to a fresh download, whose bytes
        // are saved to this same path.
        if (imageFile.exists()) {
            bitmap = PicUtil.getBitmapFromPath(filePath);
            if (bitmap != null) {
                // A disk hit is returned without being put into the LRU cache.
                callback.getBitmap(bitmap);
                return;
            }
        }
        Response.Listener<byte[]> responseListener = new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] bytes) {
                // The bytes are saved first and decoded from the file; if that decode fails they
                // are decoded straight from memory. Only a non-null bitmap is cached, but the
                // callback runs either way, possibly with null.
                FileUtil.saveByteToFile(filePath, bytes, context);
                Bitmap bitmap = PicUtil.getBitmapFromPath(filePath);
                if (bitmap == null) {
                    bitmap = PicUtil.getBitmapFromByte(bytes);
                }
                if (bitmap != null) {
                    ImageLruCache.getInstant().getLruImageCache().put(tag, bitmap);
                }
                callback.getBitmap(bitmap);
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures report null, so every caller must cope with a null bitmap.
                callback.getBitmap(null);
            }
        };
        requestQueue.add(new ByteRequest(url, responseListener, errorListener));
    }

    public void loadBitmap(Context context, String url, int defaultResId, ImageView imageView) {

        displayCompleteUrlImageView(context, imageView, url, defaultResId, null, false);


    }
    public void loadBitmap(Context context, String url, int defaultResId, ImageView imageView, Transformation<Bitmap> transformation) {

        // A zero resource id means no default was given; for example loadBitmap(ctx, url, 0, view,
        // t) shows tt_default_user_image while loading and on error.
        if (defaultResId==0){
            defaultResId = R.drawable.tt_default_user_image;
        }
        Glide.with(context).load(url).apply(new RequestOptions()
                .transforms(new CenterCrop(), transformation)
                .placeholder(defaultResId)
                .error(defaultResId)).into(imageView);

    }
    public void loadGoodsBitmap(Context context, String url, int defaultResId, ImageView imageView, Transformation<Bitmap> transformation) {

        // Same zero check as loadBitmap, but falling back to the default goods image instead of
        // the user image.
        if (defaultResId==0){
            defaultResId = R.drawable.tt_default_goods;
        }
        Glide.with(context).load(url).apply(new RequestOptions()
                .transforms(new CenterCrop(), transformation)
                .placeholder(defaultResId)
                .error(defaultResId)).into(imageView);

    }


    /**
     * Volley request that hands back the raw response body as bytes, used for the downloads in
     * getBitmapFromUrl.
     */
    private class ByteRequest extends Request<byte[]> {

        private final Response.Listener<byte[]> listener;

        public ByteRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.listener = listener;
        }

        // 0 为 GET 请求
        public ByteRequest(String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
            this(0, url, listener, errorListener);
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            Response<byte[]> result;
            try {
                // Cache headers are parsed from the response so Volley can store and reuse it
                // under its HTTP cache rules; any exception is logged and turned into a
                // ParseError, which reaches the error listener.
                result = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                Log.e("ByteRequest " + e.toString());
                result = Response.error(new ParseError(e));
            }
            return result;
        }

        @Override
        protected void deliverResponse(byte[] response) {
            // Passes the body to the success listener given at construction.
            listener.onResponse(response);
        }

    }

    /**
     * 下载图片回调
     */
    public interface GetBitmapCallback {
        /**
         * Receives the decoded bitmap, or null when the download fails or no decode succeeds.
         */
        public void getBitmap(Bitmap bitmap);
    }

}
