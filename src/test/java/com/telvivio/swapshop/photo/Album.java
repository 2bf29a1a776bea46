package com.telvivio.swapshop.photo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The device's picture library for the photo screens: real PNG files, listed by a media store provider that
 * answers the images query with their rows (newest first, as the query's DATE_ADDED DESC order asks), filtered
 * by bucket name when the query names one.
 */
public final class Album {
    private static final List<String[]> rows = new ArrayList<>();

    private Album() {
    }

    /** Grants the storage permission, writes one picture per bucket name and serves them; returns the paths. */
    public static List<String> fill(Application app, File dir, String... buckets) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        rows.clear();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < buckets.length; i++) {
            File file = new File(dir, "p" + i + ".png");
            BufferedImage image = new BufferedImage(40 + 10 * i, 30, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, 0xff0000 + i);
            ImageIO.write(image, "png", file);
            rows.add(new String[]{String.valueOf(i + 1), file.getAbsolutePath(), buckets[i]});
            paths.add(file.getAbsolutePath());
        }
        Robolectric.setupContentProvider(Provider.class, MediaStore.AUTHORITY);
        return paths;
    }

    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
            for (String[] row : rows) {
                if (args == null || args.length < 3 || args[2].equals(row[2])) {
                    cursor.addRow(new Object[]{Long.parseLong(row[0]), row[1], row[2]});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
