/*
 * Drives the essay form's Back key twice against a StubServer that is started before the test and
 * stopped after it. The first alert is closed with its 再想想 button and the form must keep running.
 * The second alert, a new dialog, is answered with 离开 and the form must finish. Buttons are found
 * by their visible text inside each dialog's decor view.
 */
package com.telvivio.swapshop.library;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.essay.EssayPublicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** DialogUtil's two-button alert as the essay form's Back uses it: confirm stays, cancel leaves. */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {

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
    public void backAsksFirstThenConfirmStaysAndCancelLeaves() throws Exception {
        Host host = new Host();
        EssayPublicActivity form = (EssayPublicActivity) host.launch(new Intent(host.app, EssayPublicActivity.class));

        form.onBackPressed();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        button(first, "再想想").performClick();
        assertFalse(first.isShowing());
        assertFalse(form.isFinishing());

        form.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        // assertNotSame compares identity, so a second Back has to build a new dialog; re-showing
        // the first one would fail here.
        assertNotSame(first, second);
        button(second, "离开").performClick();
        assertFalse(second.isShowing());
        assertTrue(form.isFinishing());
    }

    /**
     * Searches the dialog's whole decor view through Views.find and throws an AssertionError
     * naming the missing label instead of returning null.
     */
    private static View button(Dialog dialog, String text) {
        View found = Views.find(dialog.getWindow().getDecorView(), TextView.class, text);
        if (found == null) {
            throw new AssertionError("no button " + text);
        }
        return found;
    }
}
