/*
 * Shows a saved image at full width and offers to share or delete it. onCreate reads the file path
 * from the launching intent's extras, taking "saved_path" when EditScreen.finalScreenOpened is set
 * and "final_image_path" otherwise, and decodes that file into the image view. Share sends the
 * file through a FileProvider URI in an ACTION_SEND chooser; delete runs DeleteImageTask, which
 * shows a spinner, waits a second off the UI thread, then removes the file and its MediaStore row,
 * notifies AlbumsFragment and closes the screen. Any options-menu item opens the app's store page
 * when a connection was found at creation.
 */
package com.mitabex.peacockphotoframes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

@SuppressLint("NewApi")
public class FinalScreenActivity extends AppCompatActivity {

	static int screenWidth, screenHeight;
	Context context;
	ImageView savedImageView, deleteButton;
	ImageView shareButton;
	String imagePath;
	File imageFile;
	Bitmap savedBitmap;
	ConnectionDetector connectionChecker;
	public int pendingResult = 0;
	ProgressDialog progressDialog;
	private Boolean isOnline = false;
	private Toolbar toolbar;
	int deleteState = 0;
	boolean fromSaved = false;

	/**
	 * Adds a banner AdView to the banner frame and requests an ad; any exception is swallowed,
	 * leaving the screen without a banner.
	 */
	private void loadBannerAd() {
		try {

			// Create an ad.
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(getResources().getString(R.string.banner));

			FrameLayout layout = (FrameLayout) findViewById(R.id.banner);
			layout.addView(adView);
			// Create an ad request.

			AdRequest adRequest = new AdRequest.Builder().build();

			// Load the adView with the ad request.
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
	}

	/**
	 * Finds the MediaStore row whose DATA column equals imagePath and deletes the first match by
	 * its id, so the gallery index drops the entry along with the file; when no row matches
	 * nothing is deleted.
	 */
	public void deleteImageFromGallery() {
		String[] projection = { MediaStore.Images.ImageColumns._ID };
		String[] selection = { imagePath };
		Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver resolver = getContentResolver();
		Cursor cursor = resolver.query(external, projection,
				MediaStore.Images.ImageColumns.DATA + " = ?", selection, null);

		if (cursor.moveToFirst()) {
			long id = cursor.getLong(cursor
					.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));
			Uri deleteUri = ContentUris.withAppendedId(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
			resolver.delete(deleteUri, null, null);
		}
		cursor.close();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_screen);
		context = this;
		connectionChecker = new ConnectionDetector(this);
		isOnline = connectionChecker.isConnectingToInternet();
		// Checked once here; the menu handler reuses this value.
		if (isOnline)
			loadBannerAd();
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		savedImageView = (ImageView) findViewById(R.id.saved_image);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle("Share");
		toolbar.setTitleTextColor(Color.WHITE);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new BackClickListener());

		fromSaved = getIntent().getExtras().getBoolean("saved", false);
		// The static EditScreen.finalScreenOpened flag decides which extra holds the path.
		if (EditScreen.finalScreenOpened)
			imagePath = getIntent().getExtras().getString("saved_path");
		else
			imagePath = getIntent().getExtras().getString("final_image_path");

		savedBitmap = BitmapFactory.decodeFile(imagePath);
		savedImageView.setImageBitmap(savedBitmap);
		savedImageView.getLayoutParams().width = screenWidth;
		// Full screen width in a 3:2 box, e.g. 1080 x 720, stretched by FIT_XY whatever the
		// bitmap's own ratio.
		savedImageView.getLayoutParams().height = (int) (screenWidth / 1.5f);
		savedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		shareButton = (ImageView) findViewById(R.id.share_btn);
		deleteButton = (ImageView) findViewById(R.id.delete_btn);

		// Both buttons are squares an eighth of the screen width, e.g. 135 px on a 1080-px screen.
		shareButton.getLayoutParams().width = screenWidth / 8;
		shareButton.getLayoutParams().height = screenWidth / 8;
		shareButton.setOnClickListener(new ShareClickListener());

		deleteButton.getLayoutParams().width = screenWidth / 8;
		deleteButton.getLayoutParams().height = screenWidth / 8;
		deleteButton.setOnClickListener(new DeleteClickListener());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.final_screen_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item opens the app's store page when online.
		if (isOnline) {
			// If no installed app handles the market scheme, startActivity throws
			// ActivityNotFoundException.
			final String appPackageName = getPackageName();
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + appPackageName));
			startActivity(intent);
		} else {

			Toast.makeText(getApplicationContext(),
					"Please check internet connection", Toast.LENGTH_SHORT)
					.show();
		}
		return true;
	}

	class ShareClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			try {
				// getUriForFile throws IllegalArgumentException when the authority or path is not
				// covered by a declared provider; the catch then only prints the trace.
				imageFile = new File(imagePath);
				Intent share = new Intent(Intent.ACTION_SEND);
				Uri imgUri = FileProvider.getUriForFile(FinalScreenActivity.this,
						"com.mitabex.birthdayphotoframes.fileprovider",
						imageFile);
				share.setType("image/jpeg");
				share.putExtra(
						Intent.EXTRA_TEXT,
						"check out app at:https://play.google.com/store/apps/details?id="
								+ getPackageName());
				share.putExtra(Intent.EXTRA_STREAM, imgUri);
				startActivity(Intent.createChooser(share, "Choose an app"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	class DeleteClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			new DeleteImageTask().execute("");

		}

	}

	public class DeleteImageTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {

				try {
					// The one-second sleep keeps the spinner from onPreExecute on screen before
					// the work in onPostExecute; parameter and result are unused.
					Thread.sleep(1000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// All deletion runs here on the UI thread: the file, then its MediaStore row, then the
			// AlbumsFragment update for imagePath, before the activity finishes and the dialog is
			// dismissed.
			imageFile = new File(imagePath);
			if (imageFile.exists()) {
				imageFile.delete();
			}

			Toast.makeText(getApplicationContext(), "Image Deleted",
					Toast.LENGTH_SHORT).show();
			deleteImageFromGallery();
			AlbumsFragment.update(imagePath, true);
			finish();
			deleteState = 0;
			progressDialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Created here, before doInBackground, so onPostExecute has a dialog to dismiss;
			// touches outside do not close it.
			progressDialog = new ProgressDialog(FinalScreenActivity.this);
			progressDialog.setMessage("Deleting,Please Wait..");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(true);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
		}
	}

	class BackClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// The toolbar's navigation arrow closes this screen.
			finish();
		}
	}
}
