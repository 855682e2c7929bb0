/*
 * Drives the app's start screen. It initializes the mobile ads SDK and its request configuration,
 * loads an adaptive banner once the container is laid out, and wires four image buttons to the
 * developer page, the store rating page, the camera and the gallery. Camera and gallery each check
 * a runtime permission first. Request code 2 belongs to the camera and 1 to the gallery, both for
 * the permission request and for the activity result. onRequestPermissionsResult re-enters the
 * same action on a grant, and onActivityResult turns the chosen or captured image into a file path
 * handed to FramesSaving as the extra "picturePath".
 */
package com.app.prankies.durgamataphotoframes;

import a.a.k.g;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import b.c.b.a.a.e;
import b.c.b.a.a.f;
import b.c.b.a.a.h;
import b.c.b.a.a.o;
import b.c.b.a.a.w.c;
import b.c.b.a.c.b_2;
import b.c.b.a.e.a.gl2;
import b.c.b.a.e.a.kk2;
import b.c.b.a.e.a.lk2;
import b.c.b.a.e.a.mk2;
import b.c.b.a.e.a.nk2;
import b.c.b.a.e.a.pa;
import b.c.b.a.e.a.s;
import b.c.b.a.e.a.ua;
import b.c.b.a.e.a.xm;
import b.c.b.a.e.a.zh2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Buttons extends Activity {

    /**
     * Kept as a field so anonymous listeners and dialogs can use the activity as their Context
     * without qualifying this.
     */
    public final Context cxt=this;
    public FrameLayout adContainer;
    /**
     * Null until the runnable posted in onCreate runs loadBannerAd, which is why each lifecycle
     * callback checks it.
     */
    public h bannerAd;
    /**
     * Set only on the gallery path in onActivityResult; the camera path passes its file path
     * directly.
     */
    public String picturePath;
    public ImageView cameraButton,galleryButton,rateButton,moreButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buttons);

        // Initialize the mobile ads SDK once
        c listener = new c() {
        };
        // The check of manager.c and its setting to true both happen under the lock on a_5, so
        // once c is set, later onCreate calls skip to the configuration step. A RemoteException
        // thrown before c is set leaves it false, so the next onCreate tries again.
        lk2 manager = lk2.c();
        synchronized (manager.a_5) {
            if (!manager.c) {
                try {
                    if (pa.b == null) {
                        pa.b = new pa();
                    }
                    pa.b.b(this, null);
                    manager.b(this);
                    manager.c = true;
                    manager.b_4.i3(manager.new a_2(listener, null));
                    manager.b_4.x3(new ua());
                    manager.b_4.I0();
                    manager.b_4.d7(null, new b_2<>(new kk2(manager, this)));
                    // The configuration parcel is sent here only when the stored a or b differs
                    // from -1; with both at -1 nothing is pushed.
                    if (manager.e.a != -1 || manager.e.b != -1) {
                        try {
                            manager.b_4.v6(new gl2(manager.e));
                        } catch (RemoteException ex) {
                            g.B3("Unable to set request configuration parcel.", ex);
                        }
                    }
                    s.a(this);
                    // The fallback runs only when the zh2 flag for s.v2 is off and manager.a()
                    // does not end in "0". It installs an mk2 and posts an nk2 carrying the
                    // listener to xm.b_4.
                    if (!zh2.j.f.a(s.v2) && !manager.a().endsWith("0")) {
                        g.X3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.f = new mk2(manager);
                        xm.b_4.post(new nk2(manager, listener));
                    }
                } catch (RemoteException ex) {
                    g.F3("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }

        // Register the test device and apply the request configuration
        ArrayList<String> testDeviceIds = new ArrayList<>(Arrays.asList("52121CD6942BF756025F494FB41E8DE8"));
        // The arguments besides the ID list are -1, -1 and two nulls, so the a and b values
        // compared below are -1.
        o requestConfiguration = new o(-1, -1, null, testDeviceIds, null);
        lk2 settings = lk2.c();
        synchronized (settings.a_5) {
            // The new configuration is always stored, but it is sent to b_4 only when b_4 exists
            // and a or b changed. For example, if the previous values were also -1 and -1, the
            // send is skipped, because a change to the test device list alone never triggers it.
            o previous = settings.e;
            settings.e = requestConfiguration;
            if (settings.b_4 != null && (previous.a != requestConfiguration.a || previous.b != requestConfiguration.b)) {
                try {
                    settings.b_4.v6(new gl2(requestConfiguration));
                } catch (RemoteException ex) {
                    g.B3("Unable to set request configuration parcel.", ex);
                }
            }
        }

        adContainer = findViewById(R.id.ad_view_container);

        // Posting defers loadBannerAd until after layout, so adContainer.getWidth() can return the
        // measured width instead of 0.
        adContainer.post(new Runnable() {

            @Override
            public void run() {

                loadBannerAd();

            }

        });

        cameraButton=findViewById(R.id.camera);
        galleryButton=findViewById(R.id.gallery);
        rateButton=findViewById(R.id.rateus);
        moreButton=findViewById(R.id.more);

        moreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(i);
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String appPackageName = Buttons.this.getPackageName();
                // The market: scheme is tried first; any exception, such as no app handling it,
                // falls back to the web details page for the same package name.
                try {
                    Buttons.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + appPackageName)));
                } catch (Exception exception) {
                    Buttons.this.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appPackageName)));
                }
            }
        });

        cameraButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                launchCamera();
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 links this permission request to case 1 of
                // onRequestPermissionsResult, which opens the same picker on a grant. It also
                // links the picker result to the reqCode 1 branch of onActivityResult.
                if (ContextCompat.checkSelfPermission(cxt,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            Buttons.this,
                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                } else {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(photoPickerIntent, 1);
                }
            }
        });

    }

    private void loadBannerAd() {

        // A new banner is created on every call and the container is cleared first, so adContainer
        // holds only the latest one.
        bannerAd = new h(Buttons.this);

        bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));

        adContainer.removeAllViews();

        adContainer.addView(bannerAd);

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // Falls back to the full screen width when the container has not been measured yet.
        if(adWidthPixels == 0)

            adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to density-independent units and truncates: a 1080 px width at density
        // 2.75 gives 392.7, which is stored as 392.
        int adWidth = (int) (adWidthPixels / density);

        f adSize = f.a(this, adWidth);

        bannerAd.setAdSize(adSize);

        e adRequest = new e.a_2().b();

        bannerAd.b(adRequest);

    }

    public void launchCamera() {

        // Only CAMERA is checked, but CAMERA and WRITE_EXTERNAL_STORAGE are both requested under
        // code 2. onRequestPermissionsResult reads only the first grant result and then calls
        // launchCamera again, which checks again.
        if (ContextCompat.checkSelfPermission(cxt, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Buttons.this,
                    new String[] { android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2); }
        else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes the photo to this file through a FileProvider URI, whose
            // authority must match the provider declared for the app; onActivityResult rebuilds
            // the same path.
            File file = albumImageFile();
            Uri outPutFileUri = FileProvider.getUriForFile(Buttons.this, "com.app.prankies.durgamataphotoframes.provider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutFileUri);
            startActivityForResult(intent, 2);
        }
    }

    private File albumImageFile() {
        // The path is a fixed image.tmp in an app_name folder under the public Pictures directory,
        // so launchCamera and onActivityResult derive the same file, and each capture overwrites
        // the last.
        File albumDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));

        if(!albumDirectory.exists())
        {

            // A failed mkdirs is only logged, so the returned File may point into a missing
            // directory.
            if(!albumDirectory.mkdirs()){

                Log.e("ActivityHome","Album directory not created");

            }
        }
        return new File(albumDirectory, "image.tmp");
    }

    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Gallery result: the picked content URI is resolved to a file path through the MediaStore
        // DATA column of the first row. Nothing is launched if the intent, the URI or the cursor
        // is null.
        if (reqCode == 1 && resultCode == RESULT_OK && null != data) {

            Uri selectedImage = data.getData();

            String[] filePathColumn = { MediaStore.Images.Media.DATA };

            if(selectedImage != null){

                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);

                if(cursor != null){
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    Intent i = new Intent(this, FramesSaving.class).putExtra("picturePath", picturePath);
                    startActivity(i);
                }
            }
        }
        // Camera result: the intent is not read; the path comes from albumImageFile, which must
        // stay in step with launchCamera.
        if (reqCode == 2 && resultCode == RESULT_OK) {
            File file = albumImageFile();
            Intent intent = new Intent(Buttons.this, FramesSaving.class);
            System.out.println("DIRECT PATH " + file.getAbsolutePath());
            intent.putExtra("picturePath", file.getAbsolutePath());
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Each case checks only grantResults[0]; an empty array, which the platform passes when
        // the request is cancelled, counts as a denial.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(photoPickerIntent, 1);
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Code 3 opens FramesSaving without a picturePath extra.
            case 3: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this,FramesSaving.class));
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows a non-cancelable rating dialog instead of leaving. Only its Exit
        // button calls finish(); Cancel just closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(cxt);
            builder.setTitle("Please rate us...");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage(
                    "Dear user,"
                            + "Please take a moment to rate this app."
                            + "Your Valuable feedback would help us to improve our product quality.\n"
                            + "Thanks for your support!")
                    .setCancelable(false)
                    .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
            return false;
        }
        return false;
    }

    /**
     * Left empty, so a call to onBackPressed does nothing, and the dialog's Exit button is the way
     * out of this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {

        // Each lifecycle forward is guarded because the banner is created after onCreate, by the
        // posted runnable.
        if (bannerAd != null) {

            bannerAd.a();

        }
        super.onDestroy();

    }

    @Override
    public void onPause() {

        if (bannerAd != null) {

            bannerAd.c();

        }

        super.onPause();

    }

    @Override
    public void onResume() {

        // super.onResume runs before the banner call. In onPause the order is reversed, with the
        // banner call before super.onPause.
        super.onResume();
        if (bannerAd != null) {

            bannerAd.d();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
