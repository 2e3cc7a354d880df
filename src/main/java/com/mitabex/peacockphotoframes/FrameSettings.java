package com.mitabex.peacockphotoframes;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Settings shared by the frames screen, the home screen and the editor.
 */
public class FrameSettings {

	// The camera photo's uri, set by MainActivity.
	public static Uri imageUri;

	// The frame index (0 to 13) the editor opens with; onRewarded unlocks this one.
	public static int selectedFrame;

	// One flag per frame, true while a premium frame is still locked (filled by
	// FramesFragment or EditScreen.getFrameObjectList).
	public static ArrayList<Boolean> frameLocked = new ArrayList<Boolean>();

	// The premium frames' indices, ascending; Integer so ArrayList.contains(i) matches.
	public static Integer[] premiumFrameIds = { 10, 11, 12, 13 };

	// One prefs key per premium frame, in the same order; true (the default) means locked.
	public static String[] prefKeys = { "frame11", "frame12", "frame13", "frame14" };
}
