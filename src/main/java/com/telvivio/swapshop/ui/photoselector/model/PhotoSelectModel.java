package com.telvivio.swapshop.ui.photoselector.model;

/**
 * A grid item of the photo picker: the photo and its 1-based place in the selection, 0 when it is
 * not selected.
 */
public class PhotoSelectModel {

    public PhotoModel photoModel;
    private int index;

    public PhotoSelectModel(PhotoModel photoModel) {
        this.photoModel = photoModel;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
