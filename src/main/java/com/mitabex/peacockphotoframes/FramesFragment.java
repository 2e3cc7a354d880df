package com.mitabex.peacockphotoframes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;

/**
 * The "Frames" tab: a tap on a free frame opens the editor with the picked photo and that frame.
 */
public class FramesFragment extends Fragment {

	// The camera's output file, set and deleted by MainActivity.
	public static File imageFile;
	// The photo MainActivity picked (camera or gallery).
	public static Bitmap bitmap;
	// The photo the editor opens with.
	public static Bitmap sharedBitmap;
	// What the editor toasts when sharedBitmap is null.
	public static String errorMessage;

	// Same frames and order as EditScreen.frameResIds.
	int[] frameResIds = new int[] { R.drawable.frame01, R.drawable.frame02,
			R.drawable.frame03, R.drawable.frame04, R.drawable.frame05,
			R.drawable.frame06, R.drawable.frame07, R.drawable.frame08,
			R.drawable.frame09, R.drawable.frame10, R.drawable.frame11,
			R.drawable.frame12, R.drawable.frame13, R.drawable.frame14 };
	RecyclerView framesList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frames_fragment, container, false);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		framesList = (RecyclerView) view.findViewById(R.id.frames_list);
		framesList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
		if (FrameSettings.frameLocked.isEmpty())
			for (int i = 0; i < frameResIds.length; i++)
				FrameSettings.frameLocked.add(isLocked(i));
		framesList.setAdapter(new FrameAdapter(getActivity(), frameResIds,
				metrics.widthPixels, metrics.heightPixels));
		framesList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), framesList,
				new RecyclerItemClickListener.ItemClickListener() {
					@Override
					public void onClick(View view, int position) {
						if (isLocked(position)) {
							Toast.makeText(getActivity(),
									"This frame unlocks in the editor's frame strip",
									Toast.LENGTH_SHORT).show();
							return;
						}
						FrameSettings.selectedFrame = position;
						sharedBitmap = bitmap;
						if (bitmap == null)
							errorMessage = "Please choose a photo";
						startActivity(new Intent(getActivity(), EditScreen.class));
					}

					@Override
					public void onLongClick(View view, int position) {
					}
				}));
		return view;
	}

	/**
	 * The rule of EditScreen.getFrameObjectList: a premium frame stays locked while its prefKeys
	 * entry in the package-named prefs reads true (the default).
	 */
	boolean isLocked(int position) {
		int index = Arrays.asList(FrameSettings.premiumFrameIds).indexOf(position);
		if (index < 0)
			return false;
		SharedPreferences prefs = getActivity().getSharedPreferences(
				getActivity().getPackageName(), Context.MODE_PRIVATE);
		return prefs.getBoolean(FrameSettings.prefKeys[index], true);
	}
}
