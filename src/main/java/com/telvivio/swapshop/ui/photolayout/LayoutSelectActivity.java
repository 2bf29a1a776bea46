/*
 * Lets the user pick up to four photos from the device albums and shows collage layouts for them,
 * then opens the editor with the chosen layout. Albums load once read-storage permission is
 * granted. Picking an album fills the photo grid through reccentListener. Each photo tapped in the
 * grid is loaded as a bitmap by fetchBitmap, and each loaded bitmap rebuilds the layout strip
 * through uiHandler and refreshLayout. selectPhotos, bitmaps and arrayBitmaps hold the same
 * selection and must change together. A successful edit result is handed back to the caller, which
 * then finishes this screen.
 */
package com.telvivio.swapshop.ui.photolayout;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.PermissionCode;
import com.telvivio.swapshop.config.StartActivityCode;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.photolayout.adapter.PuzzleAdapter;
import com.telvivio.swapshop.ui.photolayout.layout.slant.NumberSlantLayout;
import com.telvivio.swapshop.ui.photolayout.layout.straight.NumberStraightLayout;
import com.telvivio.swapshop.ui.photolayout.utils.PuzzleUtils;
import com.telvivio.swapshop.ui.photoselector.domain.PhotoSelectorDomain;
import com.telvivio.swapshop.ui.photoselector.model.AlbumModel;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.photoselector.ui.AlbumAdapter;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectorActivity;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectorShowAdapter;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.utils.ZoomTransform;
import com.telvivio.swapshop.util.DateUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Collage photo picker screen. It receives permission results from EasyPermissions through
 * PermissionCallbacks, and the click listener set on the top-bar views in initLayout is this
 * activity's onClick.
 */
public class LayoutSelectActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Cap on selected photos. The grid click refuses a new pick once selectPhotos reaches it, and
     * fetchBitmap drops a loaded bitmap once bitmaps reaches it.
     */
    private int maxSelectPicCnt = 4;//最大拼图个数
    private TextView mBackView;
    private ImageView mPicSelectAlbumIcon;
    private TextView mPicSelectAlbumNameView;
    private ListView mAlbumListView;

    private AlbumAdapter albumAdapter;

    private PhotoSelectorDomain photoSelectorDomain;

    private ImageView mPicSelectIcon;
    private GridView mPicShowView;
    private View mPicShowAllView;

    private PhotoSelectorShowAdapter photoSelectorShowAdapter;

    /**
     * Chosen photos in the order their bitmaps finished loading. Entries are added only in
     * fetchBitmap and removed only by the grid click, matched by id.
     */
    private ArrayList<PhotoModel> selectPhotos;
    private RecyclerView mRVLayout;
    private PuzzleAdapter mPuzzleAdapter;
    private View mPuzzleEmptyView;
    private View mPuzzleNotice;

    private View mNext;

    /**
     * Loaded bitmaps for the selection, in the same order as selectPhotos. Its size decides how
     * many pieces the offered layouts have.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Photos of the album now shown. Grid positions index into this list, so it is replaced only
     * when a load result matches the current title.
     */
    private ArrayList<PhotoModel> showPhotos;
    /**
     * Original path to bitmap, used to find the bitmap to drop on deselect and to stop the same
     * path from being added twice.
     */
    private ArrayMap<String, Bitmap> arrayBitmaps = new ArrayMap<>();
    /**
     * Not read on this screen; it is only forwarded to PhotoEditActivity with each launch.
     */
    private int imageType;

    @Override
    protected void initLayout() {
        // Falls back to 11 when the caller passes no IMAGE_TYPE extra.
        imageType = getIntent().getIntExtra("IMAGE_TYPE", 11);
        setContentView(R.layout.tt_activity_puzzle_photo_select);
        photoSelectorDomain = new PhotoSelectorDomain(this.getApplicationContext());

        mBackView = (TextView) findViewById(R.id.tt_activity_puzzle_photo_select_top_bar_back);
        mPicSelectAlbumNameView = (TextView) findViewById(R.id.tt_activity_puzzle_photo_select_top_bar_title);
        mPicSelectAlbumIcon = (ImageView) findViewById(R.id.tt_activity_puzzle_photo_select_top_bar_title_icon);
        mAlbumListView = (ListView) findViewById(R.id.tt_activity_puzzle_photo_select_album_list);
        mRVLayout = (RecyclerView) findViewById(R.id.tt_activity_puzzle_photo_select_show_view_pager);
        mPicSelectIcon = (ImageView) findViewById(R.id.tt_activity_puzzle_photo_select_pic_select_show_view_down_icon);
        mPicShowView = (GridView) findViewById(R.id.tt_activity_puzzle_photo_select_pic_select_show_pic_item);
        mNext = findViewById(R.id.tt_activity_puzzle_photo_select_top_bar_next);
        mPicShowAllView = findViewById(R.id.tt_activity_puzzle_photo_select_pic_select_show_view);
        mPuzzleEmptyView = findViewById(R.id.tt_activity_puzzle_photo_select_empty);
        mPuzzleNotice = findViewById(R.id.tt_activity_puzzle_photo_select_show_view_pager_title);

        mNext.setOnClickListener(this);

        selectPhotos = new ArrayList<>();
        mBackView.setOnClickListener(this);
        mPicSelectAlbumIcon.setOnClickListener(this);
        mPicSelectAlbumNameView.setOnClickListener(this);
        mAlbumListView.setVisibility(View.GONE);
        // Starts empty; albumListener fills it once the albums have loaded.
        albumAdapter = new AlbumAdapter(this, new ArrayList<>());
        mAlbumListView.setAdapter(albumAdapter);
        mAlbumListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int i, long l) {
                // Marks only the tapped album as checked and collapses the list, then loads that
                // album's photos. The title is set before the load so that reccentListener accepts
                // the result.
                AlbumModel albumModel = (AlbumModel) arg0.getItemAtPosition(i);
                for (int j = 0; j < arg0.getCount(); j++) {
                    AlbumModel item = (AlbumModel) arg0.getItemAtPosition(j);
                    if (j == i) {
                        item.setCheck(true);
                    } else {
                        item.setCheck(false);
                    }
                }
                albumAdapter.notifyDataSetChanged();
                mAlbumListView.setVisibility(View.GONE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_up);
                mPicSelectAlbumNameView.setText(albumModel.getName());
                // The recent-photos album is recognised by its display name and loaded through
                // getReccent. That same name becomes the album name in the callback, so it matches
                // the title.
                if (albumModel.getName().equals("最近照片")) {
                    photoSelectorDomain.getReccent("最近照片", reccentListener);
                } else {
                    photoSelectorDomain.getAlbum(albumModel.getName(), reccentListener);
                }

            }
        });

        photoSelectorShowAdapter = new PhotoSelectorShowAdapter(mPicShowView, this);
        mPicShowView.setAdapter(photoSelectorShowAdapter);

        mPicShowView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                try {
                    // Toggles the tapped photo. If it is already selected it is removed at once.
                    // Otherwise its bitmap is fetched, and the photo joins the selection only once
                    // that load finishes.
                    PhotoModel item = showPhotos.get(position);
                    //检测是否已经添加了照片
                    boolean hasExit = false;
                    // The match is by id, so a photo is seen as selected even when it is reached
                    // through another album's list.
                    for (int i = 0; i < selectPhotos.size(); i++) {
                        if (selectPhotos.get(i).getId() == item.getId()) {
                            selectPhotos.remove(i);
                            mPuzzleAdapter.notifyDataSetChanged();
                            hasExit = true;
                        }
                    }
                    if (!hasExit) { //添加
                        // The size checked here counts only finished loads. Quick taps can
                        // therefore start more fetches than free slots, and fetchBitmap drops the
                        // extra ones.
                        if (selectPhotos.size() >= maxSelectPicCnt) {
                            IMUIHelper.showToast(LayoutSelectActivity.this, "超过了最大图片数");
                        } else {
                            Log.i("LayoutSelectActivity mPicShowView click addImage :" + DateUtil.now());
                            fetchBitmap(item);
                        }

                    } else { // 删除

                        // A photo whose bitmap is still loading has no entry here yet. The remove
                        // then gives null, and the list removal finds nothing.
                        Bitmap bitmap = arrayBitmaps.remove(item.getOriginalPath());
                        bitmaps.remove(bitmap);
                        if (bitmaps.isEmpty()) {
                            mPuzzleEmptyView.setVisibility(View.VISIBLE);
                            mPuzzleNotice.setVisibility(View.GONE);
                            mNext.setVisibility(View.GONE);
                        } else {
                            mPuzzleNotice.setVisibility(View.VISIBLE);
                            mNext.setVisibility(View.VISIBLE);
                        }
                        // Rebuilds the layout choices for the new piece count. For example, going
                        // from three photos to two offers only two-piece layouts.
                        mPuzzleAdapter.refreshData(PuzzleUtils.getPuzzleLayouts(bitmaps.size()), bitmaps);
                        photoSelectorShowAdapter.refreshItems(selectPhotos);
                    }
                } catch (Exception e) {
                    // Any exception, such as a click that comes before showPhotos is set, ends the
                    // click without changing anything.
                    return;
                }
            }
        });
        // With permission already granted, albums load at once. Otherwise a settings dialog is
        // shown if the request was permanently denied, or the system prompt is shown and
        // onPermissionsGranted starts the load.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            photoSelectorDomain.updateAlbum(albumListener);
        } else {
            List<String> permissions = new ArrayList<String>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (EasyPermissions.somePermissionPermanentlyDenied(this, permissions)) {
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

        // The adapter starts with no data; each refresh supplies the layouts and bitmaps.
        mPuzzleAdapter = new PuzzleAdapter();
        mRVLayout.setAdapter(mPuzzleAdapter);
        mRVLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRVLayout.setHasFixedSize(true);

        mPuzzleAdapter.setOnItemClickListener(new PuzzleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PuzzleLayout puzzle, int position) {
                Intent intent = new Intent(LayoutSelectActivity.this, PhotoEditActivity.class);
                intent.putExtra("photo_path", selectPhotos);

                if (puzzle instanceof SlantPuzzleLayout) {
                    intent.putExtra("type", PuzzleUtils.TYPE_SLANT);
                } else {
                    intent.putExtra("type", PuzzleUtils.TYPE_STRAIGHT);
                }

                intent.putExtra("piece_size", selectPhotos.size());

                // From a tapped thumbnail, the theme id is the layout's own theme, as with the
                // Next button.
                int themeId = 0;
                // Only the numbered layout classes carry a theme; any other layout sends theme 0.
                if (puzzle instanceof NumberSlantLayout) {
                    themeId = ((NumberSlantLayout) puzzle).getTheme();
                } else if (puzzle instanceof NumberStraightLayout) {
                    themeId = ((NumberStraightLayout) puzzle).getTheme();
                }
                intent.putExtra("theme_id", themeId);
                intent.putExtra("IMAGE_TYPE", imageType);
                startActivityForResult(intent, StartActivityCode.PUZZLE_IMAGE_EDIT);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("onRequestPermissionsResult:" + requestCode);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Only the storage request code starts the album load. A denial is just logged, so the
        // grid stays empty.
        if (requestCode == PermissionCode.PERMISSION_CODE_READ_EXTERNAL_STORAGE) {
            photoSelectorDomain.updateAlbum(albumListener);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("onPermissionsDenied:" + requestCode + ":" + perms.size());
    }

    @Override
    protected void initHeader() {

    }

    /**
     * Selects the recent-photos album after the albums load. The title is set first, so the
     * recent-photos result passes the name check in reccentListener.
     */
    private void initCameraView() {
        mPicSelectAlbumNameView.setText("最近照片");
        ArrayList<AlbumModel> items = albumAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            AlbumModel item = items.get(i);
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
    protected void initHandler() {
        super.initHandler();

        // Message 119 is sent by fetchBitmap after a bitmap is added and redraws the selection.
        // Message 120 fetches the PhotoModel carried in obj.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 119) {
                    refreshLayout();
                } else if (msg.what == 120) {
                    fetchBitmap((PhotoModel) msg.obj);
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back finishes the screen. The title and its arrow toggle the album list, and the arrow
        // icon shows its state.
        if (R.id.tt_activity_puzzle_photo_select_top_bar_back == id) {
            finish();
        } else if (R.id.tt_activity_puzzle_photo_select_top_bar_title == id ||
                R.id.tt_activity_puzzle_photo_select_top_bar_title_icon == id) {
            // 显示或隐藏相册列表
            if (mAlbumListView.getVisibility() == View.VISIBLE) {
                mAlbumListView.setVisibility(View.GONE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_up);
            } else {
                mAlbumListView.setVisibility(View.VISIBLE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_down);
            }
        } else if (R.id.tt_activity_puzzle_photo_select_top_bar_next == id) {
            if (mPuzzleAdapter != null) {
                // Next uses the first layout the adapter offers and builds the same extras as a
                // thumbnail tap. If no layout exists, nothing happens.
                PuzzleLayout puzzleLayout = mPuzzleAdapter.getFirstPuzzleLayout();
                if (puzzleLayout != null) {
                    int themeId = 0;
                    if (puzzleLayout instanceof NumberSlantLayout) {
                        themeId = ((NumberSlantLayout) puzzleLayout).getTheme();
                    } else if (puzzleLayout instanceof NumberStraightLayout) {
                        themeId = ((NumberStraightLayout) puzzleLayout).getTheme();
                    }
                    Intent intent = new Intent(this, PhotoEditActivity.class);
                    intent.putExtra("photo_path", selectPhotos);

                    if (puzzleLayout instanceof SlantPuzzleLayout) {
                        intent.putExtra("type", PuzzleUtils.TYPE_SLANT);
                    } else {
                        intent.putExtra("type", PuzzleUtils.TYPE_STRAIGHT);
                    }

                    intent.putExtra("piece_size", selectPhotos.size());

                    intent.putExtra("theme_id", themeId);
                    intent.putExtra("IMAGE_TYPE", imageType);
                    startActivityForResult(intent, StartActivityCode.PUZZLE_IMAGE_EDIT);
                }
            }

        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    private void refreshLayout() {
        // Queued on uiHandler, so the redraw runs after the current message. Grid checks, the
        // empty, notice and Next views, and the layout strip all follow the current bitmaps count.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                photoSelectorShowAdapter.refreshItems(selectPhotos);
                if (bitmaps.isEmpty()) {
                    mPuzzleEmptyView.setVisibility(View.VISIBLE);
                    mPuzzleNotice.setVisibility(View.GONE);
                    mNext.setVisibility(View.GONE);
                } else {
                    mPuzzleEmptyView.setVisibility(View.GONE);
                    mPuzzleNotice.setVisibility(View.VISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                }
                mPuzzleAdapter.refreshData(PuzzleUtils.getPuzzleLayouts(bitmaps.size()), bitmaps);
            }
        });

    }

    /**
     * Fills the album list and then opens the recent-photos album by default.
     */
    private PhotoSelectorActivity.OnLocalAlbumListener albumListener = new PhotoSelectorActivity.OnLocalAlbumListener() {

        @Override
        public void onAlbumLoaded(List<AlbumModel> models) {
            albumAdapter.update(models);
            initCameraView();
        }
    };

    /**
     * Loads can finish out of order when the user switches albums quickly. Only a result whose
     * album name equals the current title replaces the grid, so an older album's photos never
     * overwrite the newer choice.
     */
    private PhotoSelectorActivity.OnLocalReccentListener reccentListener = new PhotoSelectorActivity.OnLocalReccentListener() {

        @Override
        public void onPhotoLoaded(String albumName, List<PhotoModel> models) {
            String name = mPicSelectAlbumNameView.getText().toString();
            if (name.equals(albumName)) {
                // Passing selectPhotos lets the grid mark photos that are already chosen.
                showPhotos = (ArrayList<PhotoModel>) models;
                photoSelectorShowAdapter.setData(showPhotos, selectPhotos);
                mPicShowView.smoothScrollToPosition(0);
            }
        }

    };

    public void fetchBitmap(final PhotoModel photoModel) {
        // Loads the original file as a bitmap through ZoomTransform. The target adds the bitmap to
        // all three selection collections only when it arrives.
        Glide.with(this).asBitmap().load(photoModel.getOriginalPath()).apply(new RequestOptions().transforms(new ZoomTransform(this))).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Drops the result when the cap is already reached or the path is already held.
                // For example, with three photos chosen and two new taps, the first load fills the
                // fourth slot and the second is discarded.
                if (!(bitmaps.size() == maxSelectPicCnt) && !arrayBitmaps.containsKey(photoModel.getOriginalPath())) {
                    arrayBitmaps.put(photoModel.getOriginalPath(), resource);
                    bitmaps.add(resource);
                    selectPhotos.add(photoModel);
                    // The redraw goes through the handler rather than running here, and is done by
                    // refreshLayout.
                    uiHandler.sendEmptyMessage(119);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit is sent back to this screen's caller with the editor's data, and this
        // screen then closes.
        if (StartActivityCode.PUZZLE_IMAGE_EDIT == requestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            Log.i("onPermissionsDenied:------>自定义设置授权后返回APP");
            photoSelectorDomain.updateAlbum(albumListener);
        }
    }
}
