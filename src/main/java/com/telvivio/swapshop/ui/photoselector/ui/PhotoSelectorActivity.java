/*
 * Lets the user pick up to mPhoneCnt photos from the device's recent photos or a chosen album, or
 * take one with the camera, and returns the picks to the caller. The list `selected` is the shared
 * state: grid check callbacks add to it and remove from it, PhotoPreviewActivity can replace it,
 * and ok() hands it back under "photos". Albums and photos arrive through the two listener
 * objects, which PhotoSelectorDomain calls after updatePhoto() or an album tap. Photo loading
 * waits until READ_EXTERNAL_STORAGE is granted, either here, after the permission dialog, or on
 * return from the app settings screen.
 */
package com.telvivio.swapshop.ui.photoselector.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.config.PermissionCode;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.ui.photoselector.domain.PhotoSelectorDomain;
import com.telvivio.swapshop.ui.photoselector.model.AlbumModel;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.photoselector.util.AnimationUtil;
import com.telvivio.swapshop.ui.photoselector.util.CommonUtils;
import com.telvivio.swapshop.ui.photoselector.util.PhotoPreviewData;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PhotoSelectorActivity extends Activity implements View.OnClickListener,
        AdapterView.OnItemClickListener, PhotoItem.onItemClickListener, PhotoItem.onPhotoItemCheckedListener, EasyPermissions.PermissionCallbacks
{

    public static final int REQUEST_PHOTO = 0;
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_BIG_PHOTO = 2;


    /**
     * Static, so the limit read from the "photo_cnt" extra in onCreate is shared by every
     * instance; 6 is both the default and the value that switches updateSendBtn to its plain
     * label.
     */
    public static int mPhoneCnt = 6;
    public static final String RECCENT_PHOTO = "最近照片";
    private TextView tvTitle;
    private Button btnOk;
    private GridView gvPhotos;
    private TextView tvAlbum;
    private TextView tvPreview;
    private RelativeLayout layoutAlbum;
    private ListView lvAblum;
    private PhotoSelectorAdapter photoAdapter;
    private AlbumAdapter albumAdapter;
    private ArrayList<PhotoModel> selected;
    private PhotoSelectorDomain photoSelectorDomain;
    /**
     * Photos of the album now shown, including the camera placeholder at index 0 for
     * RECCENT_PHOTO; handed to PhotoPreviewData when a photo is opened.
     */
    private ArrayList<PhotoModel> showphotos;
    private PhotoPreviewData photoPreviewData = null;
    /**
     * Set just before the camera is launched and read back in onActivityResult, so it must survive
     * until the camera result arrives.
     */
    private String takePhotoSavePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photoselector);
        mPhoneCnt = this.getIntent().getIntExtra("photo_cnt", 6);

        photoSelectorDomain = new PhotoSelectorDomain(getApplicationContext());
        selected = new ArrayList<PhotoModel>();

        tvTitle = (TextView) findViewById(R.id.tv_title_lh);
        gvPhotos = (GridView) findViewById(R.id.gv_photos_ar);
        lvAblum = (ListView) findViewById(R.id.lv_ablum_ar);
        btnOk = (Button) findViewById(R.id.btn_right_lh);
        tvAlbum = (TextView) findViewById(R.id.tv_album_ar);
        tvPreview = (TextView) findViewById(R.id.tv_preview_ar);
        layoutAlbum = (RelativeLayout) findViewById(R.id.layout_album_ar);

        btnOk.setOnClickListener(this);
        tvAlbum.setOnClickListener(this);
        tvPreview.setOnClickListener(this);

        // The activity is passed as all three listeners, so grid clicks, photo checks and taps on
        // tv_camera_vc come back to onItemClick, onCheckedChanged and onClick.
        photoAdapter = new PhotoSelectorAdapter(getApplicationContext(), new ArrayList<PhotoModel>(), CommonUtils.getWidthPixels(this), this, this, this);
        gvPhotos.setAdapter(photoAdapter);

        albumAdapter = new AlbumAdapter(getApplicationContext(), new ArrayList<AlbumModel>());
        lvAblum.setAdapter(albumAdapter);
        lvAblum.setOnItemClickListener(this);

        findViewById(R.id.bv_back_lh).setOnClickListener(this);

        // Photos load at once only if storage access is already granted; otherwise loading is left
        // to onPermissionsGranted or to the settings-screen branch of onActivityResult.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE))
        {
            updatePhoto();
        } else
        {
            List<String> permissions = new ArrayList<String>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            // A permanent denial means the system dialog will not appear again, so the user is
            // sent to the app settings screen instead.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, permissions))
            {
                new AppSettingsDialog.Builder(this).setTitle("提示").setNegativeButton("取消").setPositiveButton("去设置")
                        .setRationale("拿趣需要查看您的相册，需要去打开读写手机存储权限").build().show();
            } else
            {
                EasyPermissions.requestPermissions(this, "需要查看您的相册",
                        PermissionCode.PERMISSION_CODE_READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }


        updateSendBtn();
        photoPreviewData = PhotoPreviewData.getInstance();
    }

    private OnLocalAlbumListener albumListener = new OnLocalAlbumListener()
    {

        @Override
        public void onAlbumLoaded(List<AlbumModel> albums)
        {
            albumAdapter.update(albums);
        }
    };

    public interface OnLocalAlbumListener
    {
        void onAlbumLoaded(List<AlbumModel> albums);
    }

    /**
     * Receives the photos of both the recent album and named albums; the name passed in is
     * compared with the current label so that results for an album the user has already left are
     * dropped.
     */
    private OnLocalReccentListener reccentListener = new OnLocalReccentListener()
    {

        @Override
        public void onPhotoLoaded(String album, List<PhotoModel> photos)
        {
            // the recent album starts with the camera entry
            if (tvAlbum.getText().toString().equals(PhotoSelectorActivity.RECCENT_PHOTO))
            {
                // Index 0 becomes an empty PhotoModel that the grid shows as the camera entry,
                // which is why onItemClick subtracts 1 in this album.
                photos.add(0, new PhotoModel());
            }

            if (tvAlbum.getText().toString().equals(album))
            {
                showphotos = (ArrayList<PhotoModel>) photos;
                photoAdapter.update(photos);
                // Re-applies the current selection so that photos already picked in another album
                // stay checked.
                photoAdapter.setData(selected);
                gvPhotos.smoothScrollToPosition(0);
            }
        }
    };

    public static interface OnLocalReccentListener
    {
        void onPhotoLoaded(String resultAlbum, List<PhotoModel> photos);
    }


    private void updatePhoto()
    {
        photoSelectorDomain.getReccent(RECCENT_PHOTO, reccentListener);
        photoSelectorDomain.updateAlbum(albumListener);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("onRequestPermissionsResult:" + requestCode);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms)
    {
        Log.d("onPermissionsGranted:" + requestCode + ":" + perms.size());

        // Storage granted for the album request loads the photos; any other grant under the same
        // request code opens the camera instead.
        if (requestCode == PermissionCode.PERMISSION_CODE_READ_EXTERNAL_STORAGE && perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        {
            updatePhoto();
        } else if (requestCode == PermissionCode.PERMISSION_CODE_READ_EXTERNAL_STORAGE)
        {
            catchPicture();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms)
    {
        Log.d("onPermissionsDenied:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btn_right_lh)
        {
            // Confirming with nothing selected does nothing, so the activity stays open.
            if (!selected.isEmpty())
            {
                ok();
            }
        } else if (v.getId() == R.id.tv_album_ar)
        {
            album();
        } else if (v.getId() == R.id.tv_preview_ar)
        {
            priview();
        } else if (v.getId() == R.id.tv_camera_vc)
        {
            catchPicture();
        } else if (v.getId() == R.id.bv_back_lh)
        {
            finish();
        }
    }

    private void catchPicture()
    {
        try
        {
            // Builds a cache file name from the current time in milliseconds, so each shot gets
            // its own path.
            takePhotoSavePath = FileUtil.getCachePath(getApplicationContext())
                    + String.valueOf(System.currentTimeMillis()) + ".jpg";
            IMUIHelper.takeCamera(this, REQUEST_CAMERA, takePhotoSavePath);
        } catch (Exception e)
        {
            Log.e("PhotoSelectorActivity catchPicture error " + e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent)
    {
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK)
        {
            PhotoModel photoModel = new PhotoModel(takePhotoSavePath);
            photoModel.setUri(Uri.fromFile(new File(takePhotoSavePath)));

            // A camera shot replaces any earlier selection and finishes at once, so the caller
            // gets exactly one photo.
            selected.clear();
            selected.add(photoModel);
            ok();
        } else if (requestCode == REQUEST_BIG_PHOTO && resultCode == RESULT_OK)
        {
            // The preview screen returns its own selection under "selects", which replaces this
            // list; "isSend" decides whether to finish now or only refresh the counts and checks.
            selected = (ArrayList<PhotoModel>) dataIntent.getExtras().getSerializable("selects");
            if (dataIntent.getExtras().getBoolean("isSend"))
            {
                ok();
            } else
            {
                updatePreview();
                photoAdapter.setData(selected);
            }
        } else if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE)
        {
            // back from the app settings screen
            Log.i("onPermissionsDenied:------>自定义设置授权后返回APP");
            if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE))
            {
                updatePhoto();
            }
        }
    }

    /**
     * Finishes in both cases: an empty selection yields RESULT_CANCELED with no data, otherwise
     * RESULT_OK with the list under "photos".
     */
    private void ok()
    {
        if (selected.isEmpty())
        {
            setResult(Activity.RESULT_CANCELED);
        } else
        {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("photos", selected);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
        }

        finish();
    }

    private void priview()
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("photos", selected);
        // The current selection is passed as both the photos to page through and the ones marked
        // as selected.
        bundle.putSerializable("selects", selected);
        CommonUtils.launchActivityForResult(this, bundle, PhotoPreviewActivity.class, REQUEST_BIG_PHOTO);
    }

    private void album()
    {
        if (layoutAlbum.getVisibility() == View.GONE)
        {
            popAlbum();
        } else
        {
            hideAlbum();
        }
    }

    private void popAlbum()
    {
        layoutAlbum.setVisibility(View.VISIBLE);
        AnimationUtil animation = new AnimationUtil(getApplicationContext(), R.anim.translate_up_current).setLinearInterpolator();
        animation.startAnimation(layoutAlbum);
    }

    private void hideAlbum()
    {
        // The view is set to GONE right after the slide-down animation starts, not when it ends.
        AnimationUtil animation = new AnimationUtil(getApplicationContext(), R.anim.translate_down).setLinearInterpolator();
        animation.startAnimation(layoutAlbum);
        layoutAlbum.setVisibility(View.GONE);

    }

    @SuppressWarnings("unused")
    private void reset()
    {
        selected.clear();
        tvPreview.setText("预览");
        tvPreview.setEnabled(false);
    }

    @Override
    public boolean onItemClick(int postion)
    {
        Bundle bundle = new Bundle();
        if (tvAlbum.getText().toString().equals(RECCENT_PHOTO))
        {
            // In RECCENT_PHOTO the grid position counts the camera entry, so tapping position 3
            // opens preview index 2 of the real photos.
            bundle.putInt("position", postion - 1);
        } else
        {
            bundle.putInt("position", postion);
        }
        bundle.putString("album", tvAlbum.getText().toString());
        bundle.putSerializable("selects", selected);

        // showphotos goes through the PhotoPreviewData singleton rather than the bundle; it must
        // be set before launching so the preview reads the current album.
        photoPreviewData.setPreviewData(showphotos);
        CommonUtils.launchActivityForResult(this, bundle, PhotoPreviewActivity.class, REQUEST_BIG_PHOTO);
        return true;
    }

    /**
     * 选择照片事件回调
     */
    @Override
    public boolean onCheckedChanged(PhotoModel photoModel, CompoundButton buttonView, boolean isChecked)
    {
        boolean result = true;
        if (selected.size() == mPhoneCnt && isChecked)
        {
            IMUIHelper.showToast(this, "您最多选取" + mPhoneCnt + "张图片", 0);
            result = false;
        } else
        {
            if (isChecked)
            {
                selected.add(photoModel);
                tvPreview.setEnabled(true);
            } else
            {
                // Found by original path, not by reference, so a model from another list with the
                // same path is still removed.
                int index = getIndex(photoModel);
                selected.remove(index);
            }
            updatePreview();
        }

        return result;
    }

    @Override
    public void onBackPressed()
    {
        if (layoutAlbum.getVisibility() == View.VISIBLE)
        {
            hideAlbum();
        } else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        AlbumModel clickModel = (AlbumModel) parent
                .getItemAtPosition(position);
        // Only the tapped album ends up checked; every other row is cleared before the adapter
        // redraws.
        for (int i = 0; i < parent.getCount(); i++)
        {
            AlbumModel album = (AlbumModel) parent.getItemAtPosition(i);
            if (i == position)
            {
                album.setCheck(true);
            } else
            {
                album.setCheck(false);
            }
        }
        albumAdapter.notifyDataSetChanged();

        hideAlbum();
        // The label is set before loading because reccentListener shows results only when the
        // album name matches this text.
        tvAlbum.setText(clickModel.getName());
        tvTitle.setText(clickModel.getName());
        if (clickModel.getName().equals(RECCENT_PHOTO))
        {
            photoSelectorDomain.getReccent(RECCENT_PHOTO, reccentListener);
        } else
        {
            photoSelectorDomain.getAlbum(clickModel.getName(), reccentListener);
        }
    }

    public ArrayList<PhotoModel> getSelectPhoto()
    {
        return selected;
    }

    public void setSelectPhoto(ArrayList<PhotoModel> selectedPhotos)
    {
        selected = selectedPhotos;
    }

    public void updateSendBtn()
    {
        // With the default limit of 6 the button always reads the same and only its enabled state
        // changes. With another limit it shows the count: for example, 2 of 9 selected gives
        // "(2/9)". When nothing is selected, the count is dropped and the button is disabled.
        if (mPhoneCnt == 6)
        {
            if (selected.isEmpty())
            {
                btnOk.setEnabled(false);
                btnOk.setText("选择");
            } else
            {
                btnOk.setText("选择");
                btnOk.setEnabled(true);
            }
        } else
        {
            btnOk.setText("发送" + "(" + selected.size() + "/" + mPhoneCnt + ")");
            if (selected.isEmpty())
            {
                btnOk.setEnabled(false);
                btnOk.setText("发送");
            } else
            {
                btnOk.setEnabled(true);
            }
        }
    }

    /**
     * Sets the preview label to the selection size, or disables it when the selection is empty,
     * then refreshes the send button so both always show the same count.
     */
    public void updatePreview()
    {
        tvPreview.setText("预览(" + selected.size() + ")");
        tvPreview.setEnabled(true);
        if (selected.isEmpty())
        {
            tvPreview.setEnabled(false);
            tvPreview.setText("预览");
        }
        updateSendBtn();
    }

    /**
     * Returns the first position in `selected` whose original path equals the given photo's, or -1
     * if none matches.
     */
    protected int getIndex(PhotoModel photoModel)
    {
        int index = -1;
        for (int i = 0; i < selected.size(); i++)
        {
            if (selected.get(i).getOriginalPath().equals(photoModel.getOriginalPath()))
            {
                index = i;
                break;
            }
        }

        return index;
    }
}
