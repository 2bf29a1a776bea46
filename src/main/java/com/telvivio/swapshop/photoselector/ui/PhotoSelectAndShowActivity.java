/*
 * Runs a photo picker in which the user browses albums in a grid, toggles photos into a capped
 * selection, and sees the selected photos in a swipeable pager. It can also take a new picture
 * with the camera, and it forwards the finished selection to a crop screen. Album and photo
 * loading goes through PhotoSelectorDomain, which reports back through albumListener and
 * reccentListener. selectPhotos is the state shared by the grid adapter, the pager adapter and the
 * counters, and refreshSelectData resyncs all three after each change. On startup the albums load
 * first, and their callback then selects the recent album and loads its photos.
 */
package com.telvivio.swapshop.photoselector.ui;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.CropSelectImageActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.JazzyViewPager;
import com.telvivio.swapshop.photoselector.domain.PhotoSelectorDomain;
import com.telvivio.swapshop.photoselector.model.AlbumModel;
import com.telvivio.swapshop.photoselector.model.PhotoModel;
import com.telvivio.swapshop.photoselector.util.CommonUtils;
import com.telvivio.swapshop.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectAndShowActivity extends FragmentActivity implements View.OnClickListener {

    private Button selectPicShowIndexButton;
    private TextView mBackView, mNextView;
    private TextView mSelectPicCntView;
    private TextView mPicSelectAlbumNameView;
    private ImageView mPicSelectAlbumIcon;
    private ImageView mPicSelectIcon;
    private GridView mPicShowView;
    private View mPicShowAllView;
    private ListView mAlbumListView;
    private JazzyViewPager mPicSelectViewPager;
    /**
     * Upper bound on how many photos can be selected, read from the "photo_cnt" extra with a
     * default of 6.
     */
    private int maxSelectPicCnt;
    /**
     * showPhotos is the grid's current album, with a placeholder camera entry at index 0.
     * selectPhotos holds the picked photos in the order they were picked and backs both the pager
     * and the grid's checked state.
     */
    private ArrayList<PhotoModel> showPhotos, selectPhotos;
    /**
     * Created in onCreate on the main thread, so posting to it moves media-scan callbacks back
     * onto the UI thread.
     */
    private static Handler uiHandler;

    private PhotoSelectorDomain photoSelectorDomain;
    private AlbumAdapter albumAdapter;
    private PhotoSelectorShowAdapter photoSelectorShowAdapter;

    /**
     * Pages the selected photos, one PicSelectShowFragment per entry of selectPhotos.
     */
    private FragmentStatePagerAdapter picSelectShowAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged makes the pager drop
            // and rebuild its pages. Removing a photo from the middle of the selection therefore
            // cannot leave stale pages behind.
            return -2;
        }

        @Override
        public int getCount() {
            return selectPhotos.size();
        }

        @Override
        public Fragment getItem(int position) {
            return new PicSelectShowFragment(selectPhotos.get(position), PhotoSelectAndShowActivity.this);
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            // The state-pager superclass may hand back a fragment it restored or kept alive. That
            // fragment is rebound to the photo now at this position instead of keeping its old
            // one.
            PicSelectShowFragment fragment = (PicSelectShowFragment) super.instantiateItem(container, position);
            if (fragment == null) {
                fragment = new PicSelectShowFragment(selectPhotos.get(position), PhotoSelectAndShowActivity.this);
            } else {
                fragment.setShowModel(selectPhotos.get(position));
            }
            return fragment;
        }
    };
    private String photoSavePath;

    private int imageType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tt_activity_photo_select_show);

        initHandler();

        photoSelectorDomain = new PhotoSelectorDomain(getApplicationContext());
        maxSelectPicCnt = getIntent().getIntExtra("photo_cnt", 6);
        // Not used here except to pass it through to the crop screen; it defaults to 11 when the
        // extra is absent.
        imageType = getIntent().getIntExtra("IMAGE_TYPE",11);

        mBackView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_back);
        mNextView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_next);
        mSelectPicCntView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_pic_cnt);
        mPicSelectAlbumNameView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_title);
        mPicSelectAlbumIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_top_bar_title_icon);
        mAlbumListView = (ListView) findViewById(R.id.tt_activity_photo_select_album_list);
        mPicSelectViewPager = (JazzyViewPager) findViewById(R.id.tt_activity_photo_select_show_view_pager);
        selectPicShowIndexButton = (Button) findViewById(R.id.tt_activity_photo_select_show_index);
        mPicSelectIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_pic_select_show_view_down_icon);
        mPicShowView = (GridView) findViewById(R.id.tt_activity_photo_select_pic_select_show_pic_item);
        mPicShowAllView = findViewById(R.id.tt_activity_photo_select_pic_select_show_view);

        selectPhotos = new ArrayList<>();

        mBackView.setOnClickListener(this);
        mNextView.setOnClickListener(this);
        mPicSelectAlbumIcon.setOnClickListener(this);
        mPicSelectAlbumNameView.setOnClickListener(this);

        mAlbumListView.setVisibility(View.GONE);
        selectPicShowIndexButton.setVisibility(View.GONE);
        mSelectPicCntView.setVisibility(View.GONE);

        albumAdapter = new AlbumAdapter(this, new ArrayList<AlbumModel>());
        mAlbumListView.setAdapter(albumAdapter);

        mAlbumListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Exactly one album ends up checked: the clicked row gets true and every other row
                // gets false.
                AlbumModel model = (AlbumModel) parent.getItemAtPosition(position);
                for (int i = 0; i < parent.getCount(); i++) {
                    AlbumModel obj = (AlbumModel) parent.getItemAtPosition(i);
                    if (i == position) {
                        obj.setCheck(true);
                    } else {
                        obj.setCheck(false);
                    }
                }

                albumAdapter.notifyDataSetChanged();

                mAlbumListView.setVisibility(View.GONE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_up);
                mPicSelectAlbumNameView.setText(model.getName());
                // The recent album is fetched with getReccent and any other album by name with
                // getAlbum. Both results arrive at reccentListener, which filters them by the
                // title set just above.
                if (model.getName().equals("最近照片")) {
                    photoSelectorDomain.getReccent("最近照片", reccentListener);
                } else {
                    photoSelectorDomain.getAlbum(model.getName(), reccentListener);
                }
            }
        });

        photoSelectorShowAdapter = new PhotoSelectorShowAdapter(mPicShowView, this);
        mPicShowView.setAdapter(photoSelectorShowAdapter);
        mPicShowView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is the camera placeholder that reccentListener inserts, so tapping it
                // launches the camera with request code 1 instead of toggling a photo.
                if (position == 0) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = FileUtil.getCameraFilePath();
                    // Kept so onActivityResult can hand the new file to the media scanner once the
                    // camera returns.
                    photoSavePath = file.getAbsolutePath();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    CommonUtils.launchActivityForResult(PhotoSelectAndShowActivity.this, intent, 1);
                } else {
                    try {
                        PhotoModel model = showPhotos.get(position);
                        boolean repeat = false;
                        // Matching is by photo id, so tapping an already selected photo removes it
                        // instead of adding a duplicate.
                        for (int i = 0; i < selectPhotos.size(); i++) {
                            if (selectPhotos.get(i).getId() == model.getId()) {
                                selectPhotos.remove(i);
                                picSelectShowAdapter.notifyDataSetChanged();
                                repeat = true;
                            }
                        }
                        if (!repeat) {
                            // Only new additions are capped. With the default of 6 and six already
                            // selected, a seventh tap shows a toast and returns, skipping
                            // refreshSelectData, while a tap on a selected photo still removes it.
                            if (selectPhotos.size() >= maxSelectPicCnt) {
                                IMUIHelper.showToast(PhotoSelectAndShowActivity.this,"超过了最大图片数");
                                return;
                            }
                            selectPhotos.add(model);
                        }
                        // 记录是否刚刚在点击某个图去添加的fragment
                        refreshSelectData(!repeat);
                    } catch (Exception e) {

                    }

                }
            }
        });

        // Starts the asynchronous album scan, and albumListener continues from there.
        photoSelectorDomain.updateAlbum(albumListener);

        // pic select and show zoom in out
        mPicSelectViewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);
        mPicSelectViewPager.setAdapter(picSelectShowAdapter);
        mPicSelectViewPager.setPageMargin(30);
        mPicSelectViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Labels the index button as one-based page over total, e.g. "2/5" on the second
                // of five selected photos.
                selectPicShowIndexButton.setText((mPicSelectViewPager.getCurrentItem() + 1) + "/" + selectPhotos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    private void initHandler() {
        uiHandler=new Handler();
    }

    /**
     * Receives photo lists for the album requests made from the album list and from
     * initCameraView.
     */
    private PhotoSelectorActivity.OnLocalReccentListener reccentListener = new PhotoSelectorActivity.OnLocalReccentListener() {
        @Override
        public void onPhotoLoaded(String name, List<PhotoModel> list) {
            // Prepends an empty PhotoModel so grid position 0 becomes the camera slot, which
            // shifts every real photo up by one index.
            list.add(0, new PhotoModel());
            // Drops results for an album that is no longer shown in the title. This matters when
            // the user switches albums before a slower load finishes.
            if (mPicSelectAlbumNameView.getText().toString().equals(name)) {
                showPhotos = (ArrayList<PhotoModel>) list;
                photoSelectorShowAdapter.setData(showPhotos, selectPhotos);
                // 每次加载放置到最顶端
                mPicShowView.smoothScrollToPosition(0);
            }
        }
    };

    private PhotoSelectorActivity.OnLocalAlbumListener albumListener = new PhotoSelectorActivity.OnLocalAlbumListener() {
        @Override
        public void onAlbumLoaded(List<AlbumModel> list) {
            // Once the album list is filled, the recent album is selected and loaded by default.
            albumAdapter.update(list);
            initCameraView();
        }
    };

    @Override
    public void onBackPressed() {
        // Back first closes an open album list, and only leaves the screen when the list is
        // hidden.
        if (mAlbumListView.getVisibility() == View.VISIBLE) {
            mAlbumListView.setVisibility(View.GONE);
        } else {
            if(!this.isFinishing()){
                super.onBackPressed();
            }
        }
    }

    /**
     * Resyncs the grid checks, the pager and both counters with selectPhotos. Pass true to jump
     * the pager to the newest selected photo.
     */
    public void refreshSelectData(boolean showAdd) {
        photoSelectorShowAdapter.refreshItems(selectPhotos);
        picSelectShowAdapter.notifyDataSetChanged();
        if (showAdd) {
            // The index equals the count, which is one past the last page. ViewPager clamps it to
            // the last page, so the photo just added is shown.
            mPicSelectViewPager.setCurrentItem(selectPhotos.size());
        }
        // Both the index button and the count badge are hidden when the selection is empty.
        if (selectPhotos.size() > 0) {
            selectPicShowIndexButton.setVisibility(View.VISIBLE);
            selectPicShowIndexButton.setText((mPicSelectViewPager.getCurrentItem() + 1) + "/" + selectPhotos.size());

            mSelectPicCntView.setVisibility(View.VISIBLE);
            mSelectPicCntView.setText("" + selectPhotos.size());
        } else {
            selectPicShowIndexButton.setVisibility(View.GONE);
            mSelectPicCntView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the camera capture. The picture is media-scanned before the recent album is
        // reloaded, so the new photo appears in the grid.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            MediaScannerConnection.scanFile(this, new String[] { photoSavePath}, new String[] { "image/jpeg" },
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            // The scan completion callback is not guaranteed to run on the UI
                            // thread, so the reload is posted through uiHandler.
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    initCameraView();
                                }
                            });
                        }
                    });

        } else if (3062 == requestCode && resultCode == RESULT_OK) {
            // The crop screen's result data is returned unchanged to whoever started this
            // activity, and this screen closes.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Resets the title and the checked album to the recent album, then reloads it. The title has
     * to be set first because reccentListener compares the loaded name against it.
     */
    private void initCameraView() {
        mPicSelectAlbumNameView.setText("最近照片");
        ArrayList<AlbumModel> list = albumAdapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            AlbumModel obj = list.get(i);
            if ("最近照片".equals(obj.getName())) {
                obj.setCheck(true);
            } else {
                obj.setCheck(false);
            }
        }
        albumAdapter.notifyDataSetChanged();
        photoSelectorDomain.getReccent("最近照片", reccentListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_activity_photo_select_top_bar_back == id) {
            finish();
        } else if (R.id.tt_activity_photo_select_top_bar_next == id) {
            // Moving to the crop screen requires at least one selected photo.
            if (selectPhotos.isEmpty()) {
                IMUIHelper.showToast(this,"请选择图片");
            } else {

                Intent intent = new Intent(this,CropSelectImageActivity.class);
                // The whole selection list is passed as an extra, so PhotoModel must be
                // serializable or parcelable.
                intent.putExtra("select_crop_images", selectPhotos);
                intent.putExtra("IMAGE_TYPE",imageType);
                // request code for the crop screen, handled in onActivityResult
                startActivityForResult(intent, 3062);

            }
        } else if (R.id.tt_activity_photo_select_top_bar_title == id ||
                R.id.tt_activity_photo_select_top_bar_title_icon == id) {
            // The title text and its arrow icon both toggle the album list, and the arrow image
            // follows whether the list is shown.
            if (mAlbumListView.getVisibility() == View.VISIBLE) {
                mAlbumListView.setVisibility(View.GONE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_up);
            } else {
                mAlbumListView.setVisibility(View.VISIBLE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_down);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any initCameraView still queued after a media scan, so it cannot run once the
        // activity is destroyed.
        uiHandler.removeCallbacksAndMessages(null);
    }
}
