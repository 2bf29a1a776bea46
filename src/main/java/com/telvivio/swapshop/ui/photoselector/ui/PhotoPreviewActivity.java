/*
 * Previews photos in a pager, opened from the photo selector. Its starting data comes from the
 * launching intent's extras in one of two ways: either a list of photos passed directly, or an
 * album name whose photos are read from the shared PhotoPreviewData instance. Either way, the
 * photos list, the selected photos and the current position are filled in before the view is
 * refreshed. Later album loads can replace the list through onPhotoLoaded.
 */
package com.telvivio.swapshop.ui.photoselector.ui;

import android.os.Bundle;

import com.telvivio.swapshop.ui.photoselector.domain.PhotoSelectorDomain;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.photoselector.util.CommonUtils;
import com.telvivio.swapshop.ui.photoselector.util.PhotoPreviewData;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewActivity extends BasePhotoPreviewActivity implements PhotoSelectorActivity.OnLocalReccentListener {

    private PhotoSelectorDomain photoSelectorDomain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        photoSelectorDomain = new PhotoSelectorDomain(
                getApplicationContext());
        // Must be assigned before init runs, because the album branch reads it. Its field
        // initializer sets it to null when the activity is constructed.
        previewData = PhotoPreviewData.getInstance();
        init(getIntent().getExtras());
        updateSend();
    }
    private PhotoPreviewData previewData = null;

    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // The "photos" key takes precedence when both keys are present. Extras containing neither
        // key leave the previous state untouched.
        if (savedInstanceState.containsKey("photos")) {
            photos = (List<PhotoModel>)savedInstanceState.getSerializable("photos");
            selects = (ArrayList<PhotoModel>)savedInstanceState.getSerializable("selects");
            current = savedInstanceState.getInt("position",0);
            updatePercent();
            bindData();
        } else if (savedInstanceState.containsKey("album")) {
            selects = (ArrayList<PhotoModel>)savedInstanceState.getSerializable("selects");
            String album = savedInstanceState.getString("album");
            current = savedInstanceState.getInt("position");
            photos = previewData.getPreviewData();
            // For the recent album the first entry is removed before paging, and only when the
            // list is non-empty.
            if (!CommonUtils.isNull(album) && album.equals("最近照片") && !photos.isEmpty()) {
                photos.remove(0);
            }
            updatePercent();
            bindData();
        }
    }

    @Override
    public void onPhotoLoaded(String name, List<PhotoModel> list) {
        photos = list;
        mPagerAdapter.notifyDataSetChanged();
        updatePercent();
        bindData();
    }


}
