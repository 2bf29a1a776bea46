/*
 * Lazily created shared holder for the photo list handed to the preview screen. setPreviewData
 * clears the one list and refills it, so a list obtained earlier from getPreviewData shows the new
 * contents.
 */
package com.telvivio.swapshop.ui.photoselector.util;

import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览界面的数据
 */
public class PhotoPreviewData {

    private static PhotoPreviewData instance = null;
    private List<PhotoModel> mList;

    public PhotoPreviewData() {
        this.mList = new ArrayList<>();
    }

    public static PhotoPreviewData getInstance() {
        if (instance == null) {
            instance = new PhotoPreviewData();
        }
        return instance;
    }

    public List<PhotoModel> getPreviewData() {
        return mList;
    }

    public void setPreviewData(List<PhotoModel> list) {
        clear();
        for (int i = 0; i < list.size(); i++) {
            // Each entry is a new PhotoModel built from the caller's item, not the caller's object
            // itself.
            mList.add(new PhotoModel(list.get(i)));
        }
    }

    private void clear() {
        mList.clear();
    }
}
