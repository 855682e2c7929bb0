/*
 * Robolectric tests of FramesSaving, of FolderCreation's grid, interstitial and storage check, and
 * of ShareDeleteRate. Before each test, mount points external and public storage at one folder and
 * empties the app's album, and three empty files a, b and c are created there, so every listing
 * starts from known contents. open builds a grid from an intent and drains the main looper, and
 * tapSecond clicks the grid's second cell and returns the intent it started.
 */
package com.app.prankies.durgamataphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import b.c.b.a.a.k;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Saving framed pictures and the creations screen that lists them. */
@RunWith(RobolectricTestRunner.class)
public class FramesTest {

    /** Mounts one storage with its public folders inside, as on a device; empties the app's folder. */
    static File mount() {
        // Relative to the working directory, so the folder stays on disk between tests and runs;
        // the loop below empties the album each time.
        File root = new File("target/storage").getAbsoluteFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Public folders resolve under the same root, so public Pictures paths and the app's album
        // share one storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File album = new File(root, "Photo Frames");
        // delete removes files and empty folders only, so a subfolder that has contents stays.
        for (File file : album.exists() ? album.listFiles() : new File[0]) {
            file.delete();
        }
        return album;
    }

    File album;

    @Before
    public void threePictures() throws Exception {
        album = mount();
        album.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            // Empty files: the grid lists them by name, but none of them decodes to a picture.
            new File(album, name).createNewFile();
        }
    }

    static FolderCreation open(Intent intent) {
        FolderCreation grid = Robolectric.buildActivity(FolderCreation.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    static Intent tapSecond(FolderCreation grid) {
        // Clicks position 1 with id 1, the second cell, without passing a view.
        grid.gridView.performItemClick(null, 1, 1);
        return shadowOf(grid).getNextStartedActivity();
    }

    @Test
    public void saveWritesTheFramedPictureAndOpensTheCreations() throws Exception {
        File picture = new File(album, "picture.jpg");
        Bitmap blue = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A solid blue 200×120 JPEG, so anything other than blue in the result comes from the
            // frame.
            blue.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        FramesSaving screen = Robolectric.buildActivity(FramesSaving.class, new Intent().putExtra("picturePath", picture.getPath())).setup().get();
        // Moves to the second frame, so frameIndex is 1 when saving.
        screen.findViewById(R.id.next_frame).performClick();
        screen.findViewById(R.id.save).performClick();
        // Two saves must give two files, since each save gets its own temporary name.
        screen.findViewById(R.id.save).performClick();
        assertEquals(FolderCreation.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        File[] saved = album.listFiles((dir, name) -> name.startsWith("frame_"));
        assertEquals(2, saved.length);
        // Either file will do, since both saves wrote the same picture and frame.
        Bitmap framed = BitmapFactory.decodeFile(saved[0].getPath());
        // The result keeps the picture's size, not the frame's.
        assertEquals(200, framed.getWidth());
        assertEquals(120, framed.getHeight());
        // The expected channel values come from the frame drawn over the blue at this corner, and
        // the delta of 16 allows for JPEG loss.
        int edge = framed.getPixel(2, 2);
        assertEquals(0xF9, Color.red(edge), 16);
        assertEquals(0xA8, Color.green(edge), 16);
    }

    @Test
    public void withoutAPictureTheFrameIsSavedAlone() {
        // No picturePath extra is given, so save writes the frame drawable alone.
        Robolectric.buildActivity(FramesSaving.class).setup().get().findViewById(R.id.save).performClick();
        File[] saved = album.listFiles((dir, name) -> name.startsWith("frame_"));
        // 100 is the decoded frame's own width, since no picture sets the size.
        assertEquals(100, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }

    @Test
    public void theGridShowsEachPictureAndATapOpensIt() {
        FolderCreation grid = open(null);
        // The three files from the setup give three cells.
        assertEquals(3, grid.gridView.getAdapter().getCount());

        Intent opened = tapSecond(grid);
        assertEquals(ShareDeleteRate.class.getName(), opened.getComponent().getClassName());
        // The tapped position and both whole arrays are passed on, not a single path.
        assertEquals(1, opened.getIntExtra("position", -1));
        assertArrayEquals(grid.filePaths, opened.getStringArrayExtra("filepath"));
        assertArrayEquals(grid.fileNames, opened.getStringArrayExtra("filename"));
    }

    @Test
    public void sharesRatesAndDeletesThePicture() {
        FolderCreation grid = open(null);
        // Captured before the tap, so the file's existence can be checked after delete.
        File second = new File(grid.filePaths[1]);
        ShareDeleteRate screen = Robolectric.buildActivity(ShareDeleteRate.class, tapSecond(grid)).setup().get();

        screen.findViewById(R.id.share).performClick();
        // The started intent is the chooser, and the send intent sits inside it as EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // The stream must equal the URI FileProvider gives for the same file and authority.
        assertEquals(FileProvider.getUriForFile(screen, screen.getPackageName() + ".provider", second), send.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.findViewById(R.id.rateus).performClick();
        assertEquals("market://details?id=" + screen.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());

        screen.findViewById(R.id.delete).performClick();
        assertFalse(second.exists());
        // The intent that delete started opens a new grid, which lists the album again and finds
        // two files.
        FolderCreation again = open(shadowOf(screen).getNextStartedActivity());
        assertEquals(2, again.gridView.getAdapter().getCount());
    }

    @Test
    public void theInterstitialShowsOnlyWhileTheScreenIsActive() {
        // Both screens are only created, so each already holds its own interstitial.
        ActivityController<FolderCreation> active = Robolectric.buildActivity(FolderCreation.class).create();
        ActivityController<FolderCreation> left = Robolectric.buildActivity(FolderCreation.class).create();
        k shown = active.get().interstitialAd, dropped = left.get().interstitialAd;
        active.start().resume();
        // left is paused before the looper runs, so its loaded ad must not show, while active
        // stays resumed.
        left.start().resume().pause();
        // Runs the load callbacks posted for both interstitials.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.shown);
        assertFalse(dropped.shown);
    }

    @Test
    public void loadingClosesAfterFiveSecondsAndMissingStorageIsReported() {
        // Storage is reported removed before the grid opens, so the grid must show the error toast
        // and list nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        FolderCreation grid = open(null);
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid.gridView.getAdapter().getCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Advances the main looper's clock by five seconds so the delayed dismissal runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
