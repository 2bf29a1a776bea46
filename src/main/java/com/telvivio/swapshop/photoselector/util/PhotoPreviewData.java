/*
 * Process-wide holder that passes a list of photos to the preview screen; it is created on the
 * first call to getInstance.
 */
package com.telvivio.swapshop.photoselector.util;

import com.telvivio.swapshop.photoselector.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewData {
    private List<PhotoModel> mList = new ArrayList<PhotoModel>();

    private static PhotoPreviewData instance = null;

    public static PhotoPreviewData getInstance() {
        if (instance == null) {
            instance = new PhotoPreviewData();
        }

        return instance;
    }

    /**
     * Returns the live list itself, so changes a caller makes are seen by later readers.
     */
    public List<PhotoModel> getPreviewData() {
        return mList;
    }

    public void setPreviewData(List<PhotoModel> list) {
        // Cleared first, so each call replaces the contents rather than appending; each entry is
        // stored as a new PhotoModel built from the given one.
        clear();
        for (int i = 0; i < list.size(); i ++){
            PhotoModel photoModel = new PhotoModel(list.get(i));
            mList.add(photoModel);
        }
    }

    private void clear() {
        mList.clear();
    }
}
