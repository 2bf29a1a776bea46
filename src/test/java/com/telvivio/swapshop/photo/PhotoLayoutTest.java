/*
 * Drives the puzzle layout picker over pictures that Album writes into a temporary folder and
 * serves through its media store provider. Each test launches LayoutSelectActivity with upload
 * type 11, waits until the grid holds one cell per picture, and picks cells through click. It then
 * reads how many layouts the layout list offers and compares that with
 * PuzzleUtils.getPuzzleLayouts for the number of distinct pictures picked. The first test goes on
 * to the editor and checks the pictures it is handed; the second taps one picture twice and
 * expects it to count once.
 */
package com.telvivio.swapshop.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.photolayout.LayoutSelectActivity;
import com.telvivio.swapshop.ui.photolayout.PhotoEditActivity;
import com.telvivio.swapshop.ui.photolayout.utils.PuzzleUtils;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class PhotoLayoutTest {
    /**
     * A fresh folder for each test holds the PNG files Album writes, and fill clears Album's rows
     * first, so each test lists only its own pictures.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void twoPicturesOfferTheirLayoutsAndOpenTheEditorInSelectionOrder() throws Exception {
        Host host = new Host();
        List<String> paths = Album.fill(host.app, dir.getRoot(), "Camera", "Camera", "Screenshots");
        // the photo screen opens the layouts with its upload type
        LayoutSelectActivity select = (LayoutSelectActivity) host.launch(
                new Intent(host.app, LayoutSelectActivity.class).putExtra("IMAGE_TYPE", 11));
        GridView grid = (GridView) select.findViewById(R.id.tt_activity_puzzle_photo_select_pic_select_show_pic_item);
        // Three cells for three pictures: this grid has no camera tile, so cell i shows
        // paths.get(i).
        assertTrue(host.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3, 10000));
        View next = select.findViewById(R.id.tt_activity_puzzle_photo_select_top_bar_next);
        assertEquals(View.VISIBLE, select.findViewById(R.id.tt_activity_puzzle_photo_select_empty).getVisibility());
        // nothing picked yet: no next step (the screen shows it once a picture has loaded)
        assertEquals(View.GONE, next.getVisibility());

        // Cell 2 is the Screenshots picture. The next step appears only after its picture has
        // loaded, so the test waits for that before the second pick.
        click(grid, 2);
        assertTrue(host.runUntil(() -> next.getVisibility() == View.VISIBLE, 10000));
        click(grid, 0);
        RecyclerView layouts = (RecyclerView) select.findViewById(R.id.tt_activity_puzzle_photo_select_show_view_pager);
        // Two distinct pictures are picked, so the list must offer exactly as many layouts as
        // PuzzleUtils has for two pieces.
        int twoPieceLayouts = PuzzleUtils.getPuzzleLayouts(2).size();
        assertTrue(host.runUntil(() -> layouts.getAdapter().getItemCount() == twoPieceLayouts, 10000));

        next.performClick();
        assertTrue(host.runUntil(() -> host.last(PhotoEditActivity.class) != null, 10000));
        PhotoEditActivity edit = host.last(PhotoEditActivity.class);
        @SuppressWarnings("unchecked")
        List<PhotoModel> pieces = (List<PhotoModel>) edit.getIntent().getSerializableExtra("photo_path");
        assertEquals(2, pieces.size());
        assertEquals(paths.get(2), pieces.get(0).getOriginalPath());
        assertEquals(paths.get(0), pieces.get(1).getOriginalPath());
        assertEquals(2, edit.getIntent().getIntExtra("piece_size", 0));
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void aPictureTappedTwiceBeforeItLoadsIsNotPickedTwice() throws Exception {
        Host host = new Host();
        Album.fill(host.app, dir.getRoot(), "Camera", "Camera");
        LayoutSelectActivity select = (LayoutSelectActivity) host.launch(
                new Intent(host.app, LayoutSelectActivity.class).putExtra("IMAGE_TYPE", 11));
        GridView grid = (GridView) select.findViewById(R.id.tt_activity_puzzle_photo_select_pic_select_show_pic_item);
        assertTrue(host.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2, 10000));
        click(grid, 0);
        click(grid, 0);
        View next = select.findViewById(R.id.tt_activity_puzzle_photo_select_top_bar_next);
        assertTrue(host.runUntil(() -> next.getVisibility() == View.VISIBLE, 10000));
        // both loads have had their time to land
        host.runUntil(() -> false, 1000);
        RecyclerView layouts = (RecyclerView) select.findViewById(R.id.tt_activity_puzzle_photo_select_show_view_pager);
        // The same picture counts once, which leaves one piece, so the layouts offered are the
        // single-picture ones rather than the two-picture ones.
        assertEquals(PuzzleUtils.getPuzzleLayouts(1).size(), layouts.getAdapter().getItemCount());
    }

    private static void click(GridView grid, int position) {
        // Builds a fresh cell from the adapter instead of reading the grid's children, so the
        // click does not depend on the grid being laid out. performItemClick then reaches the
        // screen's item click listener with that position and the adapter's id.
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, grid.getAdapter().getItemId(position));
    }
}
