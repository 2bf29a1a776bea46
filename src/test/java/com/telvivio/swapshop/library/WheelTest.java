/*
 * Opens the category picker dialog of the goods form and checks what its confirm button does in
 * two cases. On the opening item 0 it shows a toast and leaves the picker open. After a two-row
 * drag it copies item 2's text into the form and closes the picker. The drag is built from raw
 * MotionEvents, sized from the touch slop and a 40dp row height.
 */
package com.telvivio.swapshop.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.widget.spinnerwheel.WheelVerticalView;
import com.telvivio.swapshop.ui.goods.SendGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The category wheel of the goods form (OneSelectChoosePickerHelper over a WheelVerticalView). */
@RunWith(RobolectricTestRunner.class)
public class WheelTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void confirmTakesTheItemTheWheelWasDraggedTo() throws Exception {
        Host host = new Host();
        SendGoodsActivity form = (SendGoodsActivity) host.launch(new Intent(host.app, SendGoodsActivity.class));
        form.findViewById(R.id.tt_create_goods_type).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelVerticalView wheel = (WheelVerticalView) picker.findViewById(R.id.tt_one_select_01);
        TextView confirm = (TextView) picker.findViewById(R.id.tt_one_select_confirm);

        // The wheel opens on item 0, the placeholder: confirming it is refused and the picker stays.
        assertEquals(0, wheel.getCurrentItem());
        confirm.performClick();
        assertEquals("请选择类别", ShadowToast.getTextOfLatestToast());
        // The refusal shows only as the latest toast's text; the dialog still being open shows the
        // choice was not taken.
        assertTrue(picker.isShowing());

        // Dragging up by two rows settles on item 2; the form shows that item's text.
        drag(wheel, 2 * rowHeight(wheel));
        // This only holds if rowHeight matches the wheel's real item height; with a different
        // height, two rows of movement would settle on another index.
        assertEquals(2, wheel.getCurrentItem());
        CharSequence text = wheel.getViewAdapter().getItemText(2);
        // Ties wheel index 2 to the goods_type_shoes_clothes string, so reordering the category
        // list makes this fail.
        assertEquals(form.getString(R.string.goods_type_shoes_clothes), text.toString());
        confirm.performClick();
        TextView type = (TextView) form.findViewById(R.id.tt_create_goods_info_type);
        assertEquals(text.toString(), type.getText().toString());
        assertFalse(picker.isShowing());
    }

    private static int rowHeight(WheelVerticalView wheel) {
        // Row height in pixels from 40dp. At density 1.5 that is 60 px, so the two-row drag is 120
        // px.
        return Math.round(40 * wheel.getResources().getDisplayMetrics().density);
    }

    /** A slow finger drag upwards by distance pixels (past the touch slop first), lifted without a fling. */
    private static void drag(WheelVerticalView wheel, int distance) {
        // One pixel past the slop, so the first move already counts as a drag before the measured
        // distance starts.
        int slop = ViewConfiguration.get(wheel.getContext()).getScaledTouchSlop() + 1;
        long t = SystemClock.uptimeMillis();
        float y = 300;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // The events are a second or more apart, so the finger moves slowly and lifting it should
        // not start a fling that carries the wheel further.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, y - slop, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 10, y - slop - distance, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 10, y - slop - distance, 0));
    }
}
