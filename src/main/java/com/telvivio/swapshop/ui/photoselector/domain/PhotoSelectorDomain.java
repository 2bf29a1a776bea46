package com.telvivio.swapshop.ui.photoselector.domain;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.photoselector.model.AlbumModel;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures from the media store on a worker thread and hands the results to
 * the listeners on the main thread. Photo lists are always ArrayLists, newest first, and only
 * JPEG and PNG pictures are listed.
 */
public class PhotoSelectorDomain {

    /**
     * Name of the album that holds every picture.
     */
    public static final String RECENT_ALBUM = "最近照片";

    private static final String[] PROJECTION = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
    };
    private static final String MIME_SELECTION = "(" + MediaStore.Images.Media.MIME_TYPE + "=? or "
            + MediaStore.Images.Media.MIME_TYPE + "=?)";
    private static final String[] MIME_ARGS = new String[]{"image/jpeg", "image/png"};
    private static final String ORDER = MediaStore.Images.Media.DATE_ADDED + " DESC";

    private ContentResolver resolver;
    private Handler mainHandler;

    public PhotoSelectorDomain(Context context) {
        this.resolver = context.getContentResolver();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Loads every picture and reports it under albumName (the name the caller shows for the
     * recent album).
     */
    public void getReccent(final String albumName, final PhotoSelectorActivity.OnLocalReccentListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<PhotoModel> photos = queryPhotos(MIME_SELECTION, MIME_ARGS);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPhotoLoaded(albumName, photos);
                    }
                });
            }
        }).start();
    }

    /**
     * Loads the pictures of one album (media-store bucket) and reports them under its name.
     */
    public void getAlbum(final String name, final PhotoSelectorActivity.OnLocalReccentListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String selection = MIME_SELECTION + " and " + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
                String[] args = new String[]{MIME_ARGS[0], MIME_ARGS[1], name};
                final ArrayList<PhotoModel> photos = queryPhotos(selection, args);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPhotoLoaded(name, photos);
                    }
                });
            }
        }).start();
    }

    /**
     * Reports the album list: first the checked recent album with every picture, then one album
     * per bucket in order of its newest picture. Each cover is the album's newest picture.
     */
    public void updateAlbum(final PhotoSelectorActivity.OnLocalAlbumListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<AlbumModel> albums = queryAlbums();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAlbumLoaded(albums);
                    }
                });
            }
        }).start();
    }

    private ArrayList<PhotoModel> queryPhotos(String selection, String[] args) {
        ArrayList<PhotoModel> photos = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, selection, args, ORDER);
            if (cursor == null) {
                return photos;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Entries whose file is gone or empty are left out.
                if (path == null || new File(path).length() <= 0) {
                    continue;
                }
                long id = cursor.getLong(0);
                PhotoModel photo = new PhotoModel(path);
                photo.setId(id);
                photo.setUri(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                photos.add(photo);
            }
        } catch (Exception e) {
            Log.e("PhotoSelectorDomain queryPhotos error " + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return photos;
    }

    private List<AlbumModel> queryAlbums() {
        List<AlbumModel> albums = new ArrayList<>();
        AlbumModel recent = new AlbumModel(RECENT_ALBUM, 0, null, true);
        albums.add(recent);
        Map<String, AlbumModel> buckets = new LinkedHashMap<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, MIME_SELECTION, MIME_ARGS, ORDER);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(1);
                    if (path == null || new File(path).length() <= 0) {
                        continue;
                    }
                    String bucket = cursor.getString(2);
                    if (recent.getRecent() == null) {
                        recent.setRecent(path);
                    }
                    recent.increaseCount();
                    if (bucket == null) {
                        continue;
                    }
                    AlbumModel album = buckets.get(bucket);
                    if (album == null) {
                        // Rows come newest first, so the first picture met is the cover.
                        album = new AlbumModel(bucket, 0, path);
                        buckets.put(bucket, album);
                    }
                    album.increaseCount();
                }
            }
        } catch (Exception e) {
            Log.e("PhotoSelectorDomain queryAlbums error " + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        albums.addAll(buckets.values());
        return albums;
    }
}
