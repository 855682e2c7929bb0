/*
 * Receives the grid's parallel path and name arrays plus a position, shows that one picture with
 * its name as the title, and wires three buttons. Share hands the file to other apps through a
 * FileProvider content URI, delete removes the file and returns to FolderCreation, and rate opens
 * the app's store page.
 */
package com.app.prankies.durgamataphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shows the picture at "position" of the "filepath" array and shares, deletes or rates it.
 */
public class ShareDeleteRate extends Activity {

    public String filePaths[], fileNames[];
    public int position;
    public File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharedeleterate);

        // The caller must pass both arrays with position in range; otherwise filePaths[position]
        // below throws in onCreate.
        filePaths = getIntent().getStringArrayExtra("filepath");
        fileNames = getIntent().getStringArrayExtra("filename");
        position = getIntent().getIntExtra("position", 0);
        file = new File(filePaths[position]);
        setTitle(fileNames[position]);
        ((ImageView) findViewById(R.id.picture)).setImageBitmap(BitmapFactory.decodeFile(filePaths[position]));

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The authority, package name plus .provider, must match the app's declared
                // provider, and the file must lie under a path that provider exposes, or
                // getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(ShareDeleteRate.this, getPackageName() + ".provider", file);
                Intent send = new Intent(Intent.ACTION_SEND).setType("image/*")
                        .putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(send, "Share via"));
            }
        });

        // The grid lists the folder in onCreate, so a new one replaces the old.
        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed delete shows no toast but still returns to the grid.
                if (file.delete()) {
                    Toast.makeText(ShareDeleteRate.this, "Deleted " + fileNames[position], Toast.LENGTH_SHORT).show();
                }
                // CLEAR_TOP also removes any activities stacked above FolderCreation in the task.
                startActivity(new Intent(ShareDeleteRate.this, FolderCreation.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });

        findViewById(R.id.rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri store = Uri.parse("market://details?id=" + getPackageName());
                try {
                    // startActivity throws ActivityNotFoundException when no app handles market:
                    // links, which sends control to the web page below.
                    startActivity(new Intent(Intent.ACTION_VIEW, store));
                } catch (Exception exception) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
    }
}
