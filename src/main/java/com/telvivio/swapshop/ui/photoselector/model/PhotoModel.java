package com.telvivio.swapshop.ui.photoselector.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * One local picture as read from the media store: its id there, the file path, the path of its
 * thumbnail (may be null) and its content uri as a string. It travels between screens inside
 * intents, so it is Serializable. An empty model (no path) stands for the camera tile.
 */
public class PhotoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private String originalPath;
    private String thumbnailPath;
    private String uri;
    private boolean isChecked;

    public PhotoModel() {
    }

    public PhotoModel(String originalPath) {
        this.originalPath = originalPath;
    }

    /**
     * Copies every field of another model.
     */
    public PhotoModel(PhotoModel other) {
        this.id = other.id;
        this.originalPath = other.originalPath;
        this.thumbnailPath = other.thumbnailPath;
        this.uri = other.uri;
        this.isChecked = other.isChecked;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    /**
     * The content uri as a string, for Uri.parse; null when never set.
     */
    public String getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri == null ? null : uri.toString();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
