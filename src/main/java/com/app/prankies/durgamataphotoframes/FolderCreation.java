/*
 * Shows a grid of the files found in an app_name folder at the external storage root and opens
 * ShareDeleteRate for a tapped item. It passes the full path and name arrays plus the position.
 * While the grid is built, a loading dialog shows for up to five seconds and an interstitial ad
 * loads, with a listener that is given this activity. The interstitial field is cleared on pause,
 * back and destroy.
 */
package com.app.prankies.durgamataphotoframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import app.photo.frames.ui.ImageAdapter;
import app.photo.frames.ui.InterstitialListener;
import b.c.b.a.a.e;
import b.c.b.a.a.k;

import java.io.File;

public class FolderCreation extends Activity {

	public File albumDirectory,files[];
	public GridView gridView;
	public ImageAdapter adapter;
	public String filePaths[],fileNames[];
	public ProgressDialog loadingDialog;
	public k interstitialAd = null;
	public e adRequest;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.frameviewactivity);

		e.a_2 adRequestBuilder = new e.a_2();

		// Both strings go into the builder's list a.d before b() builds the request kept in
		// adRequest.
		adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

		adRequestBuilder.a.d.add("52E5233F3DDAF2E6BACFA494DF2CB99A");

		adRequest = adRequestBuilder.b();

		if(loadingDialog==null)
		{
			loadingDialog = new ProgressDialog(FolderCreation.this);
			loadingDialog.setMessage("Loading...");
			loadingDialog.setIndeterminate(false);
			loadingDialog.setCancelable(false);
		}
		loadingDialog.show();

		// Dismisses the dialog after 5000 ms unless it is already closed; onDestroy dismisses it
		// sooner if the activity ends first.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if(loadingDialog!=null && loadingDialog.isShowing())
				{
					loadingDialog.dismiss();
				}
			}
		}, 5000);

		interstitialAd=new k(FolderCreation.this);

		interstitialAd.d(getResources().getString(R.string.ad_unit_id));

		interstitialAd.b(adRequest);

		interstitialAd.c(new InterstitialListener(this, this));

		// When storage is not mounted, albumDirectory stays null, so filePaths and fileNames stay
		// null and the adapter receives null arrays.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{ Toast.makeText(FolderCreation.this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
		} else {
			albumDirectory = new File (Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getResources().getString(R.string.app_name));
			albumDirectory.mkdirs();
		}
		if(albumDirectory != null && albumDirectory.isDirectory()){
			files=albumDirectory.listFiles();
			// listFiles returns null on an I/O error or when the path is not a directory. Both
			// arrays keep the same order, so index i names one file.
			if(files!=null)
			{
				filePaths=new String[files.length];
				fileNames=new String[files.length];

				for(int i=0;i<files.length;i++)
				{
					filePaths[i]=files[i].getAbsolutePath();
					fileNames[i]=files[i].getName();
				}
			}
		}

		gridView = findViewById(R.id.grid_view);
		adapter = new ImageAdapter(this,filePaths,fileNames);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Passes the whole arrays and the tapped position, so the receiver can index into
			// them.
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent=new Intent(FolderCreation.this,ShareDeleteRate.class);
				intent.putExtra("filepath", filePaths);
				intent.putExtra("filename", fileNames);
				intent.putExtra("position", position);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		interstitialAd=null;

		if(loadingDialog!=null && loadingDialog.isShowing())
		{
			loadingDialog.dismiss();
		}
	}

	public void onBackPressed() {
		super.onBackPressed();

		interstitialAd=null;

	}

	public void onPause() {
		super.onPause();

		interstitialAd=null;

	}

	public void onResume() {
		super.onResume();

	}

}
