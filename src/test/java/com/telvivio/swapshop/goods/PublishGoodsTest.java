/*
 * Publishes goods through the full app path against a stub server. First it opens the auction
 * feature by invitation from the main tab's add button and checks the auction form that results.
 * Then it fills the ordinary publish form, picks and crops two generated photos, chooses a type on
 * a wheel, picks an address, and confirms. The result screen must open, and the server must then
 * hold one goods whose fields match the input: name, description, type, category, two distinct
 * uploaded image paths, and city. Photos are written into a TemporaryFolder, and the results of
 * picker screens are handed back by hand with Robolectric shadows, because Robolectric does not
 * deliver them on its own.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.photo.Album;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.goods.SendGoodsActivity;
import com.telvivio.swapshop.ui.goods.SendResultActivity;
import com.telvivio.swapshop.ui.main.CropSelectImageActivity;
import com.telvivio.swapshop.ui.main.view.ClipZoomImageView;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectAndShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import com.telvivio.swapshop.library.widget.spinnerwheel.AbstractWheel;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
// the crop screen draws the picture it cuts out, as a device does
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishGoodsTest {
    /**
     * Holds the generated photo files; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Remembers the last open form, so the wait ends only when routing creates a new
     * SendGoodsActivity. Without this, the auction form opened earlier in the test would satisfy
     * the wait at once.
     */
    private SendGoodsActivity open() throws Exception {
        SendGoodsActivity before = host.last(SendGoodsActivity.class);
        Router.build("swapshop://platformapi/publicSwapshopGoods?goodsCategory=5").go(host.app);
        assertTrue(host.runUntil(() -> host.last(SendGoodsActivity.class) != before, 10000));
        return host.last(SendGoodsActivity.class);
    }

    /** Hands the screen what a picker returned for the request it started. */
    private static void answer(Activity activity, String key, java.io.Serializable value) {
        // Takes the next intent the activity started for a result and answers it with RESULT_OK
        // and the value under key. Call it right after the click that starts the picker, before
        // anything else starts one.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bundle extras = new Bundle();
        extras.putSerializable(key, value);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtras(extras));
    }

    /**
     * Picks two photos of the device's library in the picker the add button opens, crops each with "下一步"/"完成"
     * (which uploads it) and returns the pickers' results to the form, as the device does when they close.
     */
    private void pickTwoPhotos(SendGoodsActivity send) throws Exception {
        // Registers files in the device's photo library and returns their paths; the loop below
        // writes a 40×30 PNG into each one.
        List<String> files = Album.fill(host.app, dir.getRoot(), "Camera", "Camera");
        // two different pictures (a red and a blue one), as two photos of a camera are
        for (int i = 0; i < files.size(); i++) {
            BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            Graphics2D paint = image.createGraphics();
            // Different colours give the files different content. Since uploads are named from
            // content, identical files would produce equal image paths and fail the
            // assertNotEquals below.
            paint.setColor(i == 0 ? Color.RED : Color.BLUE);
            paint.fillRect(0, 0, 40, 30);
            ImageIO.write(image, "png", new File(files.get(i)));
        }
        send.findViewById(R.id.tt_activity_send_goods_add_image).performClick();
        assertTrue(host.runUntil(() -> host.last(PhotoSelectAndShowActivity.class) != null, 10000));
        PhotoSelectAndShowActivity picker = host.last(PhotoSelectAndShowActivity.class);
        GridView grid = (GridView) picker.findViewById(R.id.tt_activity_photo_select_pic_select_show_pic_item);
        // the camera tile, then the two photos
        assertTrue(host.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3, 10000));
        // Positions 1 and 2 skip the camera tile at 0. performItemClick on a freshly built cell
        // selects each photo as a tap would.
        for (int position = 1; position <= 2; position++) {
            View cell = grid.getAdapter().getView(position, null, grid);
            grid.performItemClick(cell, position, grid.getAdapter().getItemId(position));
        }
        picker.findViewById(R.id.tt_activity_photo_select_top_bar_next).performClick();
        assertTrue(host.runUntil(() -> host.last(CropSelectImageActivity.class) != null, 10000));
        CropSelectImageActivity crop = host.last(CropSelectImageActivity.class);
        TextView next = (TextView) crop.findViewById(R.id.tt_activity_photo_select_top_bar_next);
        // Each press waits until the button shows the expected label and the picture has loaded,
        // so neither crop runs on an empty view.
        for (String label : new String[]{"下一步", "完成"}) {
            assertTrue(host.runUntil(() -> label.contentEquals(next.getText()) && photoShown(crop), 15000));
            next.performClick();
        }
        // After 完成 the crop screen finishes. Its result goes to the picker and then the picker's
        // result goes to the form, matching the order in which the screens were stacked.
        assertTrue(host.runUntil(crop::isFinishing, 15000));
        returnResult(picker, crop);
        // The picker must close once it receives the crop result, before its own result is passed
        // on.
        assertTrue(picker.isFinishing());
        returnResult(send, picker);
    }

    /** Whether the crop screen shows the picture it is cropping (Glide loads it in the background). */
    private static boolean photoShown(CropSelectImageActivity crop) {
        // Searches the crop view for a ClipZoomImageView by type alone; the null text matches any
        // instance.
        ClipZoomImageView zoom = Views.find(crop.findViewById(R.id.tt_activity_photo_crop_view),
                ClipZoomImageView.class, null);
        // Only a BitmapDrawable counts as shown; a null or different drawable means the picture is
        // not in place yet.
        return zoom != null && zoom.getDrawable() instanceof BitmapDrawable;
    }

    /** Hands the caller the result of the screen it started, once that screen has closed. */
    private static void returnResult(Activity caller, Activity closed) {
        // Answers using the intent the closed screen was started with, plus the code and data it
        // set with setResult.
        shadowOf(caller).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(),
                shadowOf(closed).getResultIntent());
    }

    @Test
    public void publishesGoodsWithPhotosAndOpensResult() throws Exception {
        // The operators open auction publishing (function 2) by invitation: the publish button first shows the
        // invitation; once the user takes it up (体验一下), the publish chooser offers auctions.
        server.flows().setFunctionStatus(new UserNewFunctionStatusInfo.Builder().function_id(2).function_status(3)
                .invite_tips("竞拍功能内测中").build());
        AppLogin.login(host, server, "13800000001", "seller");
        MainActivity main = AppLogin.main(host);
        assertTrue(host.runUntil(() -> UserCache.getInstant().getUserNewFunctionStatusInfo(2) != null, 10000));
        Views.touch(main.findViewById(R.id.tabbutton_add_title));
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != null && Views.find(ShadowDialog
                .getLatestDialog().getWindow().getDecorView(), TextView.class, "竞拍功能内测中") != null, 10000));
        View invite = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Views.find(invite, TextView.class, "体验一下").performClick();
        // Once the invitation is taken up, the cached status becomes 1, and the next touch of the
        // add button must open the chooser instead of the invitation.
        assertTrue(host.runUntil(() -> UserCache.getInstant().getUserNewFunctionStatusInfo(2).function_status == 1,
                10000));
        Views.touch(main.findViewById(R.id.tabbutton_add_title));
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog()
                .findViewById(R.id.tt_layout_public_goods_pop_auction_goods) != null, 10000));
        Dialog chooser = ShadowDialog.getLatestDialog();
        View auction = chooser.findViewById(R.id.tt_layout_public_goods_pop_auction_goods);
        assertEquals(View.VISIBLE, auction.getVisibility());
        // once the choices have fanned out, a touch on 积分竞拍 opens its form
        float up = -130 * auction.getResources().getDisplayMetrics().density;
        assertTrue(host.runUntil(() -> Math.abs(auction.getTranslationY() - up) < 1, 10000));
        Views.touch(auction);
        assertTrue(host.runUntil(() -> host.last(SendGoodsActivity.class) != null, 10000));
        SendGoodsActivity auctionForm = host.last(SendGoodsActivity.class);
        assertTrue(Views.shows(auctionForm, "积分竞拍"));
        // The form learns its kind from the operation_type extra. A missing extra would read as
        // the -1 default and fail.
        assertEquals(4, auctionForm.getIntent().getIntExtra("operation_type", -1));
        // Finished so that open() has to wait for a separate, newly routed form.
        auctionForm.finish();

        SendGoodsActivity send = open();
        ((EditText) send.findViewById(R.id.tt_send_goods_name)).setText("Red bicycle");
        ((EditText) send.findViewById(R.id.tt_send_goods_detail)).setText("Barely ridden");
        ((EditText) send.findViewById(R.id.tt_send_goods_used)).setText("90% new");

        pickTwoPhotos(send);

        send.findViewById(R.id.tt_create_goods_type).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((AbstractWheel) picker.findViewById(R.id.tt_one_select_01)).setCurrentItem(6);
        picker.findViewById(R.id.tt_one_select_confirm).performClick();

        send.findViewById(R.id.tt_create_goods_position).performClick();
        // Answers the address picker with an address in city 110100. The stored goods later
        // carries this citycode both in its owner address and as its own.
        answer(send, "address_info", new AddressInfo.Builder().citycode("110100").address_desc("Main St 1")
                .user_name("seller").phone("13800000001").build());

        send.findViewById(R.id.tt_send_goods_confirm).performClick();
        // Confirming must open the result screen within 15 s and close the form.
        assertTrue(host.runUntil(() -> host.last(SendResultActivity.class) != null, 15000));
        assertTrue(send.isFinishing());
        assertEquals(1, server.flows().goods().size());
        GoodsInfo stored = server.flows().goods().get(0);
        assertEquals("Red bicycle", stored.goods_simple_info.name);
        assertEquals("Barely ridden", stored.goods_simple_info.desc);
        assertEquals(6, (int) stored.goods_simple_info.type);
        // Category 5 comes from goodsCategory=5 in the route that open() uses.
        assertEquals(5, (int) stored.goods_simple_info.category);
        // both photos were uploaded, each under the path the upload answer named from its content
        List<String> images = stored.goods_simple_info.images;
        assertEquals(2, images.size());
        // Each path must be exactly 28 letters, digits, underscores or hyphens; the path itself is
        // the failure message.
        assertTrue(images.get(0), images.get(0).matches("[\\w-]{28}"));
        assertTrue(images.get(1), images.get(1).matches("[\\w-]{28}"));
        assertNotEquals(images.get(0), images.get(1));
        assertEquals("110100", stored.goods_simple_info.owner_address_info.citycode);
        // and the goods is placed in that address's city
        assertEquals("110100", stored.citycode);
    }

}
