/*
 * Shows the picture named by the intent under one of three frame drawables and lets the user cycle
 * through the frames. On save it composites the frame over the picture into a JPEG in an app-named
 * folder on external storage, then opens FolderCreation. frameIndex is shared by the next-frame
 * button, the frame view and save, so the saved frame is the one on screen.
 */
package com.app.prankies.durgamataphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Lays a frame over the picture from "picturePath" and saves both into the folder FolderCreation lists.
 */
public class FramesSaving extends Activity {

    /**
     * The order here sets the cycle, and a drawable added here joins it because the index wraps by
     * FRAMES.length.
     */
    public static final int[] FRAMES = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
    public int frameIndex;
    public Bitmap picture;
    public ImageView frameView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.framessaving);

        // Without a picturePath, or with one that cannot be read, the frame shows alone.
        String picturePath = getIntent().getStringExtra("picturePath");
        if (picturePath != null) {
            picture = BitmapFactory.decodeFile(picturePath);
            ((ImageView) findViewById(R.id.picture)).setImageBitmap(picture);
        }
        frameView = findViewById(R.id.frame);
        // frameIndex starts at 0 on each create, so the first frame shows first.
        frameView.setImageResource(FRAMES[frameIndex]);

        findViewById(R.id.next_frame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps past the last frame: with three frames, index 2 becomes (2+1)%3 = 0.
                frameIndex = (frameIndex + 1) % FRAMES.length;
                frameView.setImageResource(FRAMES[frameIndex]);
            }
        });

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /** Stretches the frame over the picture, as both views show them, and saves a new JPEG. */
    public void save() {
        Bitmap frame = BitmapFactory.decodeResource(getResources(), FRAMES[frameIndex]);
        Bitmap framed = frame;
        // Without a picture, the frame bitmap itself is saved at its own size.
        if (picture != null) {
            framed = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(framed);
            canvas.drawBitmap(picture, 0, 0, null);
            // The frame is scaled to the picture's exact size without keeping its aspect ratio, so
            // a 100-wide frame over a 200×120 picture is stretched to 200×120.
            canvas.drawBitmap(Bitmap.createScaledBitmap(frame, picture.getWidth(), picture.getHeight(), true), 0, 0, null);
        }

        File albumDirectory = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
        // The result of mkdirs is not checked; if the folder still does not exist, createTempFile
        // below throws IOException and the failure toast shows.
        albumDirectory.mkdirs();
        try {
            // createTempFile puts a unique random part between prefix and suffix, so repeated
            // saves give separate files.
            File file = File.createTempFile("frame_", ".jpg", albumDirectory);
            // try-with-resources closes the stream even when compress throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG quality 90 of 100, and JPEG keeps no alpha channel.
                framed.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Toast.makeText(this, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, FolderCreation.class));
        } catch (IOException ex) {
            Toast.makeText(this, "Could not save the picture", Toast.LENGTH_LONG).show();
        }
    }
}
