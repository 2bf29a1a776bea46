/*
 * Exercises the photo selector and its preview against pictures that Album serves from a temporary
 * folder. Each test launches PhotoSelectorActivity with photo_cnt as the most pictures it may
 * return. It waits until the grid holds the camera tile plus one cell per picture, so cell n shows
 * paths.get(n - 1), and ticks cells through tick. The selector's own result is read from its
 * shadow. When the preview is opened, the test carries the preview's result code and intent back
 * to the selector through receiveResult, and only then does the selector act on them.
 */
package com.telvivio.swapshop.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoPreviewActivity;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoSelectTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void selectorListsAlbumPhotosKeepsTheLimitAndReturnsTheChosenPaths() throws Exception {
        Host host = new Host();
        List<String> paths = Album.fill(host.app, dir.getRoot(), "Camera", "Camera", "Screenshots");
        // the send form asks for the slots it has left
        PhotoSelectorActivity selector = (PhotoSelectorActivity) host.launch(
                new Intent(host.app, PhotoSelectorActivity.class).putExtra("photo_cnt", 2));
        GridView grid = (GridView) selector.findViewById(R.id.gv_photos_ar);
        // the camera tile, then the three pictures
        assertTrue(host.runUntil(() -> grid.getAdapter().getCount() == 4, 10000));
        assertEquals("发送", ((Button) selector.findViewById(R.id.btn_right_lh)).getText().toString());
        // the camera cell touched before the camera is allowed asks for it, and the grant starts the camera
        assertTrue(host.runUntil(() -> grid.getChildCount() == 4, 10000));
        Views.touch(grid.getChildAt(0));
        // Touching the camera tile without the camera permission requests it instead of starting
        // the camera.
        assertTrue(host.runUntil(() -> shadowOf(selector).getLastRequestedPermission() != null, 10000));
        ShadowActivity.PermissionsRequest asked = shadowOf(selector).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        // The grant is recorded in the shadow application before the result is delivered, so the
        // selector's callback finds the permission held and starts the capture intent for a
        // result.
        selector.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // peek leaves the started intent queued; the next line takes it off while checking its
        // action.
        assertTrue(shadowOf(selector).peekNextStartedActivityForResult() != null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(selector).getNextStartedActivityForResult().intent.getAction());

        // Cells 1 and 3 are the first and third pictures. The tick on cell 2 is a third pick over
        // the limit of 2, so the selector shows its toast and leaves that box unchecked.
        tick(grid, 1);
        tick(grid, 3);
        CheckBox third = tick(grid, 2);
        assertEquals("您最多选取2张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(third.isChecked());
        assertEquals("发送(2/2)", ((Button) selector.findViewById(R.id.btn_right_lh)).getText().toString());
        assertEquals("预览(2)", ((TextView) selector.findViewById(R.id.tv_preview_ar)).getText().toString());

        // Sending finishes the selector with RESULT_OK and the picked PhotoModel list under
        // photos: paths 0 and 2, from cells 1 and 3.
        selector.findViewById(R.id.btn_right_lh).performClick();
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        @SuppressWarnings("unchecked")
        List<PhotoModel> chosen = (List<PhotoModel>) shadowOf(selector).getResultIntent().getSerializableExtra("photos");
        assertEquals(2, chosen.size());
        assertEquals(paths.get(0), chosen.get(0).getOriginalPath());
        assertEquals(paths.get(2), chosen.get(1).getOriginalPath());
    }

    @Test
    public void previewShowsTheSelectionAndSendsWhatStaysChecked() throws Exception {
        Host host = new Host();
        List<String> paths = Album.fill(host.app, dir.getRoot(), "Camera", "Camera");
        PhotoSelectorActivity selector = (PhotoSelectorActivity) host.launch(
                new Intent(host.app, PhotoSelectorActivity.class).putExtra("photo_cnt", 8));
        GridView grid = (GridView) selector.findViewById(R.id.gv_photos_ar);
        // The camera tile plus two pictures.
        assertTrue(host.runUntil(() -> grid.getAdapter().getCount() == 3, 10000));
        tick(grid, 1);
        tick(grid, 2);

        // With both pictures ticked, the preview opens at the first of the two, hence 1/2, and its
        // send button counts 2 of the 8 allowed.
        selector.findViewById(R.id.tv_preview_ar).performClick();
        assertTrue(host.runUntil(() -> host.last(PhotoPreviewActivity.class) != null, 10000));
        PhotoPreviewActivity preview = host.last(PhotoPreviewActivity.class);
        View root = preview.findViewById(android.R.id.content);
        assertTrue(Views.find(root, TextView.class, "1/2") != null);
        Button send = Views.find(root, Button.class, "发送(2/8)");
        // the first picture is taken out of the selection
        Views.find(root, CheckBox.class, "选择").performClick();
        // Unchecking a picture in the preview drops it from the count on the send button, from 2/8
        // to 1/8.
        assertEquals("发送(1/8)", send.getText().toString());
        send.performClick();
        assertTrue(preview.isFinishing());

        // The request intent is the one the selector started for a result when one was recorded,
        // and otherwise a new intent for the preview class. The preview's own result code and
        // intent go with it.
        shadowOf(selector).receiveResult(shadowOf(selector).peekNextStartedActivityForResult() == null
                        ? new Intent(selector, PhotoPreviewActivity.class) : shadowOf(selector).getNextStartedActivityForResult().intent,
                shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // On that result the selector finishes too and returns only the picture still checked, the
        // second one.
        assertTrue(selector.isFinishing());
        @SuppressWarnings("unchecked")
        List<PhotoModel> chosen = (List<PhotoModel>) shadowOf(selector).getResultIntent().getSerializableExtra("photos");
        assertEquals(1, chosen.size());
        assertEquals(paths.get(1), chosen.get(0).getOriginalPath());
    }

    @Test
    public void aPictureCheckedInThePreviewOfAGridPhotoCanBePreviewed() throws Exception {
        Host host = new Host();
        Album.fill(host.app, dir.getRoot(), "Camera", "Camera");
        PhotoSelectorActivity selector = (PhotoSelectorActivity) host.launch(
                new Intent(host.app, PhotoSelectorActivity.class).putExtra("photo_cnt", 8));
        GridView grid = (GridView) selector.findViewById(R.id.gv_photos_ar);
        assertTrue(host.runUntil(() -> grid.getAdapter().getCount() == 3, 10000));
        TextView previewButton = (TextView) selector.findViewById(R.id.tv_preview_ar);
        // ticked and unticked again: nothing left to preview
        tick(grid, 1);
        tick(grid, 1);
        // With no picture ticked, the preview button is disabled.
        assertFalse(previewButton.isEnabled());

        // the picture opened from the grid, checked in its preview and brought back unsent
        Views.find(grid.getAdapter().getView(1, null, grid), ImageView.class, null).performClick();
        // Tapping the cell's first ImageView, not its check box, opens the preview for that one
        // picture.
        assertTrue(host.runUntil(() -> host.last(PhotoPreviewActivity.class) != null, 10000));
        PhotoPreviewActivity preview = host.last(PhotoPreviewActivity.class);
        Views.find(preview.findViewById(android.R.id.content), CheckBox.class, "选择").performClick();
        // Backing out of the preview instead of sending still yields a result, which is carried to
        // the selector the same way as in the previous test.
        preview.onBackPressed();
        shadowOf(selector).receiveResult(shadowOf(selector).peekNextStartedActivityForResult() == null
                        ? new Intent(selector, PhotoPreviewActivity.class) : shadowOf(selector).getNextStartedActivityForResult().intent,
                shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // The picture checked in the preview comes back as a selection of one, which enables the
        // preview button again.
        assertEquals("预览(1)", previewButton.getText().toString());
        assertTrue(previewButton.isEnabled());
    }

    /** Clicks the check box of a grid cell, as a user ticking a picture. */
    static CheckBox tick(GridView grid, int position) {
        // The cell comes fresh from the adapter with no view to reuse, so this does not depend on
        // the grid's laid-out children. The first CheckBox in it is clicked and returned, so the
        // caller can read whether the selector let it stay checked.
        View cell = grid.getAdapter().getView(position, null, grid);
        CheckBox box = Views.find(cell, CheckBox.class, null);
        box.performClick();
        return box;
    }
}
