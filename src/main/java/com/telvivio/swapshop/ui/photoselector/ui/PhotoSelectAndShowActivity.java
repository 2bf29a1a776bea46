/*
 * Lets the user pick up to a capped number of photos from the device's albums or from a new camera
 * shot, previews the picks in a swipeable pager, and hands the result of a later crop or puzzle
 * screen back to its caller. onCreate reads limits from the launch Intent, wires the views and
 * loads the albums once storage read permission is held. The album callback selects the
 * recent-photos album, and that album's photo callback fills the grid. Grid taps add or remove
 * entries in selectPhotos, which the grid adapter, the pager and the counters all read after
 * refreshSelectData. Results from the camera, crop, puzzle and settings screens arrive in
 * onActivityResult, which either reloads the recent album or finishes with the returned data.
 */
package com.telvivio.swapshop.ui.photoselector.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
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
import com.telvivio.swapshop.config.PermissionCode;
import com.telvivio.swapshop.config.StartActivityCode;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.main.CropSelectImageActivity;
import com.telvivio.swapshop.ui.main.view.JazzyViewPager;
import com.telvivio.swapshop.ui.photolayout.LayoutSelectActivity;
import com.telvivio.swapshop.ui.photoselector.domain.PhotoSelectorDomain;
import com.telvivio.swapshop.ui.photoselector.model.AlbumModel;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PhotoSelectAndShowActivity extends FragmentActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Created in onCreate and used to bring the media scanner's completion back to the main
     * thread; onDestroy clears its pending posts. Because it is static, each new instance's
     * onCreate replaces it.
     */
    private static Handler uiHandler;
    /**
     * 上方的控件
     */
    private TextView mBackView;
    private TextView mNextView;
    private TextView mSelectPicCntView;

    /**
     * 相册相关
     */
    private TextView mPicSelectAlbumNameView;
    private ImageView mPicSelectAlbumIcon;
    private ListView mAlbumListView;
    /**
     * 选择的图片的显示view
     */
    private GridView mPicShowView;
    /**
     * 具体选中的图片view
     */
    private JazzyViewPager mPicSelectViewPager;
    private Button selectPicShowIndexButton;
    private ImageView mPicSelectIcon;
    private View mPicShowAllView;
    /**
     * 选中的图片
     */
    private ArrayList<PhotoModel> selectPhotos;

    /**
     * 选中的图片展示的adapter
     */
    private PhotoSelectorShowAdapter photoSelectorShowAdapter;
    private FragmentStatePagerAdapter picSelectShowAdapter;
    private AlbumAdapter albumAdapter;

    /**
     * 相册获取的信息
     */
    private PhotoSelectorDomain photoSelectorDomain;
    /**
     * Photos of the album now shown in the grid, with a placeholder at index 0 for the camera
     * tile, so grid positions equal list indexes.
     */
    private ArrayList<PhotoModel> showPhotos;

    /**
     * Upper bound on selectPhotos size, read from the "photo_cnt" extra, default 6.
     */
    private int maxSelectPicCnt;
    /**
     * File path handed to the camera, kept so onActivityResult can scan that file once the shot
     * returns.
     */
    private String photoSavePath;

    private View mPuzzle;
    private boolean needShowPuzzle;
    /**
     * mScale, imageType and canUploadOriginalImage come from the launch Intent and are forwarded
     * unchanged to the crop screen; imageType also goes to the puzzle screen.
     */
    private float mScale = 1.0f;
    private int imageType;
    private boolean canUploadOriginalImage;


    public PhotoSelectAndShowActivity() {
        super();
        // The pager adapter reads selectPhotos only when the pager queries it, which first happens
        // at setAdapter in onCreate, after the list has been created.
        picSelectShowAdapter = new FragmentStatePagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages, so
                // removing a photo from the middle of selectPhotos shifts the later pages
                // correctly.
                return POSITION_NONE;
            }

            @Override
            public int getCount() {
                return selectPhotos.size();
            }

            @Override
            public Fragment getItem(int position) {
                return new PicSelectShowFragment(selectPhotos.get(position),PhotoSelectAndShowActivity.this);
            }

            @Override
            public Fragment instantiateItem(ViewGroup container, int position) {
                // The super call may return a fragment kept or restored for this position;
                // setShowModel rebinds it to the photo now at that index, since removals shift
                // indexes.
                PicSelectShowFragment fragment = (PicSelectShowFragment) super.instantiateItem(container, position);
                if (fragment == null) {
                    fragment = new PicSelectShowFragment(selectPhotos.get(position),PhotoSelectAndShowActivity.this);
                } else {
                    fragment.setShowModel(selectPhotos.get(position));
                }
                return fragment;
            }
        };
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.tt_activity_photo_select_show);

        initHandler();

        photoSelectorDomain = new PhotoSelectorDomain(getApplicationContext());

        maxSelectPicCnt = getIntent().getIntExtra("photo_cnt", 6);
        needShowPuzzle = getIntent().getBooleanExtra("need_show_puzzle", false);
        mScale = getIntent().getFloatExtra("image_scale", 1.0f);
        imageType = getIntent().getIntExtra("IMAGE_TYPE", 11);
        canUploadOriginalImage = getIntent().getBooleanExtra("can_upload_original_image", true);

        mBackView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_back);
        mNextView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_next);
        mSelectPicCntView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_pic_cnt);

        mPicSelectAlbumNameView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_title);
        mPicSelectAlbumIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_top_bar_title_icon);
        mAlbumListView = (ListView) findViewById(R.id.tt_activity_photo_select_album_list);

        mPicSelectViewPager = (JazzyViewPager) findViewById(R.id.tt_activity_photo_select_show_view_pager);
        selectPicShowIndexButton = (Button) findViewById(R.id.tt_activity_photo_select_show_index);
        mPicShowView = (GridView) findViewById(R.id.tt_activity_photo_select_pic_select_show_pic_item);
        mPicSelectIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_pic_select_show_view_down_icon);
        mPicShowAllView = findViewById(R.id.tt_activity_photo_select_pic_select_show_view);

        mPuzzle = findViewById(R.id.tt_activity_photo_select_puzzle);
        mPuzzle.setOnClickListener(this);
        if (needShowPuzzle) {
            mPuzzle.setVisibility(View.VISIBLE);
        }

        selectPhotos = new ArrayList<>();
        mBackView.setOnClickListener(this);
        mNextView.setOnClickListener(this);
        mPicSelectAlbumIcon.setOnClickListener(this);
        mPicSelectAlbumNameView.setOnClickListener(this);

        mAlbumListView.setVisibility(View.GONE);

        selectPicShowIndexButton.setVisibility(View.GONE);
        mSelectPicCntView.setVisibility(View.GONE);
        //初始化中间的adapter
        albumAdapter = new AlbumAdapter(this, new ArrayList<AlbumModel>());
        mAlbumListView.setAdapter(albumAdapter);

        mAlbumListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks only the tapped album as checked, closes the list and loads its photos.
                // The title is set before loading because reccentListener applies a result only
                // when the title still shows that album's name.
                AlbumModel item = (AlbumModel) parent.getItemAtPosition(position);
                for (int i = 0; i < parent.getCount(); i++) {
                    AlbumModel tmp = (AlbumModel) parent.getItemAtPosition(i);
                    if (i == position) {
                        tmp.setCheck(true);
                    } else {
                        tmp.setCheck(false);
                    }
                }
                albumAdapter.notifyDataSetChanged();
                mAlbumListView.setVisibility(View.GONE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_up);
                mPicSelectAlbumNameView.setText(item.getName());
                // The recent-photos name goes through getReccent, any other name loads by album
                // name; both report to reccentListener.
                if (item.getName().equals("最近照片")) {
                    photoSelectorDomain.getReccent("最近照片", reccentListener);
                } else {
                    photoSelectorDomain.getAlbum(item.getName(), reccentListener);
                }
            }
        });

        photoSelectorShowAdapter = new PhotoSelectorShowAdapter(mPicShowView, this);
        mPicShowView.setAdapter(photoSelectorShowAdapter);
        mPicShowView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //表示第一个项 为拍照
                if (position == 0) {
                    // Position 0 is the camera tile placed by reccentListener; the shot is written
                    // to a fresh file path that onActivityResult scans later.
                    File cameraFile = FileUtil.getCameraFilePath();
                    photoSavePath = cameraFile.getAbsolutePath();
                    IMUIHelper.takeCamera(PhotoSelectAndShowActivity.this, 1, photoSavePath);
                } else {
                    //判断是选中还是反选,判断条件是否大于最大值
                    try {
                        // A grid position indexes showPhotos directly because both carry the
                        // placeholder at index 0. A tapped photo whose id is already in
                        // selectPhotos is removed; otherwise it is added if the cap allows.
                        // Example: with maxSelectPicCnt 6 and six photos picked, tapping a seventh
                        // shows the toast and returns without a refresh.
                        PhotoModel photoModel = showPhotos.get(position);
                        boolean haveDel = false;
                        for (int i = 0; i < selectPhotos.size(); i++) {
                            if (selectPhotos.get(i).getId() == photoModel.getId()) {
                                haveDel = true;
                                selectPhotos.remove(i);
                                picSelectShowAdapter.notifyDataSetChanged();
                            }
                        }
                        if (haveDel == false) {
                            if (selectPhotos.size() >= maxSelectPicCnt) {
                                IMUIHelper.showToast(PhotoSelectAndShowActivity.this, "超过了最大图片数");
                                return;
                            }
                            selectPhotos.add(photoModel);
                        }
                        // 如果选择新的跳转到最新的 否则不跳转
                        refreshSelectData(haveDel ? false : true);
                    } catch (Exception e) {
                    }

                }
            }
        });

        //加载权限，更新本地的相册信息

        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // With read permission already held, albums load at once. Otherwise a settings dialog
            // appears if the user chose never to be asked again, or a runtime request is made
            // whose grant reaches onPermissionsGranted.
            photoSelectorDomain.updateAlbum(albumListener);
        } else {
            List<String> requests = new ArrayList<>();
            requests.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (EasyPermissions.somePermissionPermanentlyDenied(this, requests)) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("提示")
                        .setNegativeButton("取消")
                        .setPositiveButton("去设置")
                        .setRationale("拿趣需要查看您的相册，需要去打开读写手机存储权限")
                        .build()
                        .show();
            } else {
                EasyPermissions.requestPermissions(this, "需要查看您的相册", PermissionCode.PERMISSION_CODE_READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }


        mPicSelectViewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);
        mPicSelectViewPager.setAdapter(picSelectShowAdapter);

        // Page gap of 30 pixels between neighbouring previews.
        mPicSelectViewPager.setPageMargin(30);
        mPicSelectViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based position over the total, e.g. the third of five pages reads
                // "3/5".
                selectPicShowIndexButton.setText((mPicSelectViewPager.getCurrentItem() + 1) + "/" + selectPhotos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("onRequestPermissionsResult:" + requestCode);
        // EasyPermissions sorts the results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("onPermissionsGranted:" + requestCode + ":" + perms.size());
        // A grant that includes storage read permission loads the album list.
        if (requestCode == PermissionCode.PERMISSION_CODE_READ_EXTERNAL_STORAGE && perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            photoSelectorDomain.updateAlbum(albumListener);
        } else if (requestCode == PermissionCode.PERMISSION_CODE_READ_EXTERNAL_STORAGE) {
            File cameraFile = FileUtil.getCameraFilePath();
            photoSavePath = cameraFile.getAbsolutePath();
            IMUIHelper.takeCamera(PhotoSelectAndShowActivity.this, 1, photoSavePath);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial is only logged, so the grid stays empty until permission is granted later.
        Log.d("onPermissionsDenied:" + requestCode + ":" + perms.size());
    }

    private void initHandler() {
        uiHandler = new Handler();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open album list and only then leaves the screen.
        if (mAlbumListView.getVisibility() == View.VISIBLE) {
            mAlbumListView.setVisibility(View.GONE);
        } else if (!this.isFinishing()) {
            super.onBackPressed();
        }
    }

    /**
     * 用于局部刷新界面和数据的
     */
    public void refreshSelectData(boolean selected) {
        // Pushes selectPhotos into the grid adapter and the pager, then updates the counter and
        // index button. When selected is true it asks for page index size, one past the last;
        // ViewPager clamps that to the final page, the newest pick. Example: after adding a third
        // photo the pager lands on index 2 and the button reads "3/3".
        photoSelectorShowAdapter.refreshItems(selectPhotos);
        this.picSelectShowAdapter.notifyDataSetChanged();
        //判断是选中还是反选，反选时不滑动 true为选中，false为反选
        if (true == selected) {
            mPicSelectViewPager.setCurrentItem(selectPhotos.size());
        }
        // Counter and index button are shown only while at least one photo is picked.
        if (selectPhotos.size() > 0) {
            selectPicShowIndexButton.setVisibility(View.VISIBLE);
            selectPicShowIndexButton.setText((mPicSelectViewPager.getCurrentItem() + 1) + "/" + selectPhotos.size());
            mSelectPicCntView.setVisibility(View.VISIBLE);
            mSelectPicCntView.setText(selectPhotos.size() + "");
        } else {
            selectPicShowIndexButton.setVisibility(View.GONE);
            mSelectPicCntView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches the takeCamera calls. The new file is scanned into the media store so the
        // recent-photos query can find it, and the completion is posted through uiHandler so
        // initCameraView updates views on the main thread.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            MediaScannerConnection.scanFile(this, new String[]{photoSavePath}, new String[]{"image/jpeg"}, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            initCameraView();
                        }
                    });

                }
            });
        } else if (3062 == requestCode && resultCode == Activity.RESULT_OK) {
            //裁剪之后的处理
            setResult(RESULT_OK, data);
            // 3062 is the code used to start the crop screen in onClick; its result data goes
            // straight back to this activity's caller.
            finish();
        } else if (StartActivityCode.PUZZLE_IMAGE_SELECT == requestCode && resultCode == Activity.RESULT_OK) {
            //选择拼图之后的处理
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            //从设置页面授权后返回
            Log.i("onPermissionsDenied:------>自定义设置授权后返回APP");
            // On return from the system settings screen, albums are reloaded whatever the
            // resultCode is.
            photoSelectorDomain.updateAlbum(albumListener);

        }
    }

    /**
     * Checks the recent-photos album in the list and the title, then reloads its photos. It runs
     * after the albums first load and after a camera shot so the new photo appears. The title is
     * set first because reccentListener compares against it.
     */
    private void initCameraView() {
        mPicSelectAlbumNameView.setText("最近照片");
        ArrayList<AlbumModel> albumModels = albumAdapter.getItems();
        for (int i = 0; i < albumModels.size(); i++) {
            AlbumModel item = albumModels.get(i);
            if ("最近照片".equals(item.getName())) {
                item.setCheck(true);
            } else {
                item.setCheck(false);
            }
        }
        albumAdapter.notifyDataSetChanged();
        photoSelectorDomain.getReccent("最近照片", reccentListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_activity_photo_select_top_bar_back == id) {
            //点击取消
            finish();
        } else if (R.id.tt_activity_photo_select_top_bar_next == id) {

            //判断是否选择了图片
            if (selectPhotos.isEmpty()) {
                IMUIHelper.showToast(PhotoSelectAndShowActivity.this, "请选择图片");
            } else {
                //跳转到裁剪页面

                Intent intent = new Intent(PhotoSelectAndShowActivity.this, CropSelectImageActivity.class);
                // The crop screen gets the full selection plus scale, image type and
                // original-upload flag; its result returns under code 3062.
                intent.putExtra("select_crop_images", selectPhotos);
                intent.putExtra("IMAGE_TYPE", imageType);
                intent.putExtra("image_scale", mScale);
                intent.putExtra("can_upload_original_image", canUploadOriginalImage);
                startActivityForResult(intent, 3062);
            }
        } else if (R.id.tt_activity_photo_select_top_bar_title == id || R.id.tt_activity_photo_select_top_bar_title_icon == id) {
            //点击到选择相册
            if (mAlbumListView.getVisibility() == View.VISIBLE) {
                mAlbumListView.setVisibility(View.GONE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_up);
            } else {
                mAlbumListView.setVisibility(View.VISIBLE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_down);
            }
        } else if (R.id.tt_activity_photo_select_puzzle == id) {
            //启动拼图 requestCode 2000
            Intent intent = new Intent(this, LayoutSelectActivity.class);
            intent.putExtra("IMAGE_TYPE", imageType);
            startActivityForResult(intent, StartActivityCode.PUZZLE_IMAGE_SELECT);

        }
    }

    /**
     * Puts a blank PhotoModel at index 0 of the given list as the camera tile. Results for an
     * album whose name is no longer in the title are dropped, so a slow load of an earlier choice
     * cannot replace the current grid.
     */
    private PhotoSelectorActivity.OnLocalReccentListener reccentListener = new PhotoSelectorActivity.OnLocalReccentListener() {
        @Override
        public void onPhotoLoaded(String albumName, List<PhotoModel> photoList) {
            photoList.add(0, new PhotoModel());
            //刷新界面
            if (mPicSelectAlbumNameView.getText().toString().equals(albumName)) {
                //更新界面
                showPhotos = (ArrayList<PhotoModel>) photoList;
                photoSelectorShowAdapter.setData(showPhotos, selectPhotos);
                // Returns the grid to the top after the album changes.
                mPicShowView.smoothScrollToPosition(0);
            }
        }
    };
    private PhotoSelectorActivity.OnLocalAlbumListener albumListener = new PhotoSelectorActivity.OnLocalAlbumListener() {
        @Override
        public void onAlbumLoaded(List<AlbumModel> albumModels) {
            // Fills the album list, then selects and loads the recent-photos album.
            albumAdapter.update(albumModels);
            initCameraView();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending posts so a late scan result cannot run initCameraView after the activity
        // is destroyed.
        uiHandler.removeCallbacksAndMessages(null);
    }
}
