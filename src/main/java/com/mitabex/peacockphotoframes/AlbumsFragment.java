package com.mitabex.peacockphotoframes;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The "Editings" tab: the pictures the editor saved, newest first.
 */
public class AlbumsFragment extends Fragment {

	// Paths of the saved pictures; kept static so update() works before the tab is shown.
	static ArrayList<String> imagePaths = new ArrayList<String>();
	// Set only while the view exists.
	static BaseAdapter albumsAdapter;
	GridView albumsGrid;
	int thumbSize;

	/**
	 * Adds a saved path at the front, or removes a deleted one, and refreshes the list if shown.
	 */
	public static void update(String path, boolean deleted) {
		imagePaths.remove(path);
		if (!deleted)
			imagePaths.add(0, path);
		if (albumsAdapter != null)
			albumsAdapter.notifyDataSetChanged();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.albums_fragment, container, false);
		thumbSize = getResources().getDisplayMetrics().widthPixels / 3;
		loadImages();
		albumsGrid = (GridView) view.findViewById(R.id.albums_grid);
		albumsGrid.setEmptyView(view.findViewById(R.id.albums_empty));
		albumsAdapter = new AlbumsAdapter();
		albumsGrid.setAdapter(albumsAdapter);
		albumsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent = new Intent(getActivity(), FinalScreenActivity.class);
				// FinalScreenActivity picks the extra key from this flag.
				if (EditScreen.finalScreenOpened)
					intent.putExtra("saved_path", imagePaths.get(position));
				else
					intent.putExtra("final_image_path", imagePaths.get(position));
				startActivity(intent);
			}
		});
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		albumsAdapter = null;
	}

	/**
	 * Rebuilds the list from the folder EditScreen.save writes to. The "Image-<millis>.jpg" names
	 * sort by time, so a reverse name order puts the newest first.
	 */
	void loadImages() {
		imagePaths.clear();
		File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/" + getString(R.string.app_name));
		File[] files = folder.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.getName().startsWith("Image-") && file.getName().endsWith(".jpg"))
				imagePaths.add(file.getAbsolutePath());
		}
		Collections.sort(imagePaths, Collections.<String>reverseOrder());
	}

	class AlbumsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return imagePaths.size();
		}

		@Override
		public Object getItem(int position) {
			return imagePaths.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView = (ImageView) convertView;
			if (imageView == null) {
				imageView = new ImageView(getActivity());
				imageView.setLayoutParams(new AbsListView.LayoutParams(thumbSize, thumbSize));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(2, 2, 2, 2);
			}
			// A small thumbnail: a quarter of the saved picture's width and height.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 4;
			imageView.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position), options));
			return imageView;
		}
	}
}
