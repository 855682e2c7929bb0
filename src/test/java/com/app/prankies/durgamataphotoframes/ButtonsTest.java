/*
 * Robolectric tests of the Buttons start screen: store links, the camera and gallery permission
 * flows that lead into FramesSaving, the rate dialog on back, the banner's lifecycle, one-time ads
 * start-up, and analytics lifecycle calls. start grants the given permissions, builds the activity
 * through its full setup and drains the main looper. next pops the next started intent, so
 * successive calls consume launches in order and each assertion checks one of them.
 */
package com.app.prankies.durgamataphotoframes;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;

import b.c.b.a.a.h;
import b.c.b.a.e.a.lk2;
import b.c.b.a.e.d.AnalyticsStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {

    static Buttons start(String... granted) {
        // Granting before the build means the activity sees these permissions from its first
        // check; with no arguments nothing is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        Buttons buttons = Robolectric.buildActivity(Buttons.class).setup().get();
        // Runs work posted to the main looper during setup, so its effects are visible to the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return buttons;
    }

    static Intent next(Activity activity) {
        // Each call removes the intent it returns, so successive calls see successive launches.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void moreAppsAndRateUsOpenTheStore() {
        Buttons buttons = start();
        buttons.moreButton.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", next(buttons).getDataString());
        buttons.rateButton.performClick();
        assertEquals("market://details?id=" + buttons.getPackageName(), next(buttons).getDataString());

        // With no store app, only the web page can start.
        String web = "https://play.google.com/store/apps/details?id=" + buttons.getPackageName();
        // With checkActivities on, startActivity throws for an intent that no activity resolves,
        // as on a device; before this, any intent starts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        // Only the web URL resolves, so the market intent fails and the rate button falls back to
        // the web page.
        shadowOf(buttons.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        buttons.rateButton.performClick();
        assertEquals(web, next(buttons).getDataString());
    }

    @Test
    public void cameraAsksForPermissionsThenCapturesIntoTheAlbum() {
        // mount returns the album folder; its parent is the storage root that the expected paths
        // below are built from.
        String root = FramesTest.mount().getParent();
        Buttons buttons = start();
        buttons.cameraButton.performClick();
        // Request code 2 belongs to the camera flow and 1 to the gallery flow, and the results
        // below answer with the same codes.
        assertEquals(2, shadowOf(buttons).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, shadowOf(buttons).getLastRequestedPermission().requestedPermissions);
        // -1 is PERMISSION_DENIED, and the 0 further down is PERMISSION_GRANTED.
        buttons.onRequestPermissionsResult(2, new String[]{CAMERA}, new int[]{-1});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        buttons.onRequestPermissionsResult(2, new String[]{CAMERA}, new int[]{0});
        Intent capture = shadowOf(buttons).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The output URI goes through the app's FileProvider, so the space in the folder name is
        // percent-encoded here, while the picturePath below keeps it raw.
        assertEquals("content://com.app.prankies.durgamataphotoframes.provider/external/Pictures/Photo%20Frames/image.tmp",
                capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());

        // receiveResult delivers to onActivityResult; a cancelled capture starts the same capture
        // intent again, which assertSame checks.
        shadowOf(buttons).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertSame(capture, next(buttons));
        shadowOf(buttons).receiveResult(capture, Activity.RESULT_OK, null);
        Intent framing = next(buttons);
        assertEquals(FramesSaving.class.getName(), framing.getComponent().getClassName());
        // A successful capture hands FramesSaving the plain file path, not the content URI.
        assertEquals(root + "/Pictures/Photo Frames/image.tmp", framing.getStringExtra("picturePath"));
    }

    @Test
    public void galleryAsksForPermissionThenPicksAPicture() {
        Buttons buttons = start();
        buttons.galleryButton.performClick();
        assertEquals(1, shadowOf(buttons).getLastRequestedPermission().requestCode);
        // Empty result arrays, as when a request is interrupted, must count as denied.
        buttons.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());

        // A new screen that already holds the permission goes straight to the picker.
        buttons = start(WRITE_EXTERNAL_STORAGE);
        buttons.galleryButton.performClick();
        Intent pick = shadowOf(buttons).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://gallery/images/7");
        // The fake cursor answers only the DATA column, so the picked URI resolves to that file
        // path, which must arrive as picturePath.
        shadowOf(buttons.getContentResolver()).setCursor(picked, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String column) { return column.equals(MediaStore.Images.Media.DATA) ? 0 : -1; }
            public String getString(int column) { return "/sdcard/DCIM/7.jpg"; }
            public void close() { }
        });
        shadowOf(buttons).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("/sdcard/DCIM/7.jpg", next(buttons).getStringExtra("picturePath"));
    }

    @Test
    public void backAsksToRateAndOnlyExitLeaves() {
        Buttons buttons = start();
        buttons.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please rate us...", shadowOf(dialog).getTitle());
        // The dialog cannot be dismissed by back or by a tap outside it, so one of its buttons
        // must be pressed.
        assertFalse(shadowOf(dialog).isCancelable());
        // Negative closes the dialog and keeps the screen; positive, further down, finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing() || buttons.isFinishing());
        buttons.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(buttons.isFinishing());
    }

    @Test
    public void adsStartOnceAndTheBannerFollowsTheScreen() {
        ActivityController<Buttons> controller = Robolectric.buildActivity(Buttons.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Buttons buttons = controller.get();
        // lk2.c returns one shared instance per process, so it holds what the setup above
        // configured.
        lk2 ads = lk2.c();
        // The test device ids registered at start-up sit in the d list of the request
        // configuration e.
        assertEquals(List.of("52E5233F3DDAF2E6BACFA494DF2CB99A"), ads.e.d);
        assertEquals(1, buttons.adContainer.getChildCount());
        h banner = (h) buttons.adContainer.getChildAt(0);
        // The banner's width in dp is the container width in pixels divided by density and
        // truncated; for example 1080 px at density 2.625 gives 411.
        assertEquals((int) (buttons.adContainer.getWidth() / buttons.getResources().getDisplayMetrics().density), banner.adSize.a);

        // The screen's pause, resume and destroy must reach the banner's paused and destroyed
        // flags.
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);

        // b_4 is set when the ads service starts; the same object after a second screen shows that
        // start-up ran once.
        Object remote = ads.b_4;
        start();
        assertSame(remote, ads.b_4);
    }

    @Test
    public void analyticsSeesEachLifecycleEvent() {
        Bundle saved = new Bundle();
        // setup drives create, start and resume, then pause and saveInstanceState add their own
        // analytics calls.
        Robolectric.buildActivity(Buttons.class).setup().pause().saveInstanceState(saved);
        StringBuilder calls = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AnalyticsStandIn.TAG)) {
            // Strips a trailing number from each log message, so the comparison does not depend on
            // it.
            calls.append(item.msg.replaceAll(" \\d+$", ";"));
        }
        assertEquals("C2 Buttons;Q5 Buttons;K3 Buttons;M2 Buttons;P4 Buttons;", calls.toString());
        // The analytics client must keep its own entry in the saved state under its tag.
        assertTrue(saved.containsKey(AnalyticsStandIn.TAG));
    }
}
