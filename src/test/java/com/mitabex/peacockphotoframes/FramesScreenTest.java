/*
 * Drives Frames_Alubums_Activity and its two tabs: a list of 14 frames and the Editings grid of
 * saved pictures. A tap on a frame hands the photo to the editor through FramesFragment's static
 * fields and FrameSettings.selectedFrame, so those fields and the album statics are reset before
 * each test. The Editings test chains three screens: it saves from the editor and deletes from the
 * final screen while the grid stays open, to check that the grid follows both changes. Taps are
 * raw down and up touch events, so they go through the list's own touch handling rather than
 * through a click call.
 */
package com.mitabex.peacockphotoframes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FramesScreenTest {

    @Before
    public void reset() {
        // With the lock list cleared, the locks are reloaded from the preferences when the screen
        // opens.
        FrameSettings.frameLocked.clear();
        FrameSettings.selectedFrame = 0;
        FramesFragment.bitmap = null;
        // Both photo fields start null, and each test sets the one it needs.
        FramesFragment.sharedBitmap = null;
        FramesFragment.errorMessage = null;
        EditScreen.finalScreenOpened = false;
        SplashScreen.interstitialAd = null;
        AlbumsFragment.imagePaths.clear();
        AlbumsFragment.albumsAdapter = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Frames_Alubums_Activity openFramesScreen() {
        // setup() runs create, start and resume; draining the looper lets the fragments and lists
        // lay out before any children are looked up.
        Frames_Alubums_Activity activity = Robolectric.buildActivity(Frames_Alubums_Activity.class).setup().get();
        idle();
        return activity;
    }

    // A finger tap at the centre of the frame's cell, through the list's RecyclerItemClickListener.
    private static void tap(RecyclerView list, int position) {
        // Returns null if the position is not laid out, so only visible cells can be tapped.
        View child = list.getLayoutManager().findViewByPosition(position);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, which makes a short press that does
        // not move.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void clickNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
    }

    private static String target(Intent intent) {
        // Returns null when no activity was started, so assertNull can check that nothing opened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // The frames screen, with its banner when online.
    @Test
    public void framesScreenHasToolbarBackAndTwoTabs() {
        ActivityController<Frames_Alubums_Activity> controller = Robolectric.buildActivity(Frames_Alubums_Activity.class).setup();
        Frames_Alubums_Activity activity = controller.get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Frames", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tabtext)).getText().toString());
        assertEquals("Editings", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tabtext)).getText().toString());
        FrameLayout banner = activity.findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Back from another screen: still the one banner.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, banner.getChildCount());
        clickNavigation(toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void freeFrameOpensEditorLockedFrameDoesNot() {
        FramesFragment.bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Frames_Alubums_Activity activity = openFramesScreen();
        RecyclerView list = activity.findViewById(R.id.frames_list);
        assertEquals(14, list.getAdapter().getItemCount());
        // On the first visit the lock marks already follow the tap's rule.
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(2).findViewById(R.id.frame_lock).getVisibility());
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(13).findViewById(R.id.frame_lock).getVisibility());
        // Position 2 is free: the tap opens the editor, records the frame, and passes
        // FramesFragment.bitmap on as the editor's photo.
        tap(list, 2);
        assertEquals(EditScreen.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
        assertEquals(2, FrameSettings.selectedFrame);
        assertSame(FramesFragment.bitmap, FramesFragment.sharedBitmap);

        // Position 13 is locked, so the tap starts nothing, keeps the previous selection and only
        // shows the toast.
        tap(list, 13);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, FrameSettings.selectedFrame);
        assertEquals("This frame unlocks in the editor's frame strip", ShadowToast.getTextOfLatestToast());
    }

    // The Editings tab; offline, no banner on this screen.
    @Test
    public void savedPictureIsListedOpensFinalScreenAndLeavesOnDelete() {
        Context app = RuntimeEnvironment.getApplication();
        // The test runs offline throughout, so the editor's save below opens the final screen
        // during the click without a looper run.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Frames_Alubums_Activity frames = openFramesScreen();
        assertEquals(0, ((FrameLayout) frames.findViewById(R.id.banner)).getChildCount());
        frames.tabLayout.getTabAt(1).select();
        idle();
        GridView grid = frames.findViewById(R.id.albums_grid);
        // The Editings grid starts empty because the static path list was cleared in reset.
        assertEquals(0, grid.getAdapter().getCount());

        FramesFragment.sharedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        EditScreen editScreen = Robolectric.buildActivity(EditScreen.class).setup().get();
        idle();
        editScreen.findViewById(R.id.save).performClick();
        String path = shadowOf(editScreen).getNextStartedActivity().getStringExtra("saved_path");
        assertTrue(new File(path).isFile());
        // The grid already on screen picks up the new path as its first item without the tab being
        // reopened.
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(path, grid.getAdapter().getItem(0));

        // Clicking the grid's first cell opens the final screen with that picture's path under
        // "saved_path".
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent open = shadowOf(frames).getNextStartedActivity();
        assertEquals(FinalScreenActivity.class.getName(), target(open));
        assertEquals(path, open.getStringExtra("saved_path"));

        FinalScreenActivity finalScreen = Robolectric.buildActivity(FinalScreenActivity.class, open).setup().get();
        // Runs the delete task's background part on the calling thread; its result is posted to
        // the main looper, which idle() then drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        finalScreen.findViewById(R.id.delete_btn).performClick();
        idle();
        // The removal from the list also shows in the open grid.
        assertEquals(0, grid.getAdapter().getCount());
    }

    // Rules of FramesFragment's tap: no photo still opens the editor with the message; an unlocked premium frame opens.
    @Test
    public void handOverWithoutPhotoAndUnlockedPremiumFrame() {
        // Only sharedBitmap is set and FramesFragment.bitmap stays null, so no photo has been
        // chosen.
        FramesFragment.sharedBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Frames_Alubums_Activity activity = openFramesScreen();
        RecyclerView list = activity.findViewById(R.id.frames_list);
        // Frame 0 still opens the editor, but sharedBitmap is cleared and errorMessage holds the
        // text for the editor to show.
        tap(list, 0);
        assertEquals(EditScreen.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
        assertNull(FramesFragment.sharedBitmap);
        assertEquals("Please choose a photo", FramesFragment.errorMessage);

        // Writing prefKeys[3] as false after the screen is open is enough for the next tap to
        // treat frame 13, the fourth locked frame (10 + 3), as unlocked.
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean(FrameSettings.prefKeys[3], false).commit();
        tap(list, 13);
        assertEquals(EditScreen.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
        assertEquals(13, FrameSettings.selectedFrame);
    }

    // AlbumsFragment.update while the Editings tab was never shown: front insert, no duplicates, removal.
    @Test
    public void albumsUpdateAddsAtFrontAndRemoves() {
        // update puts a new path first, so after /a.jpg and /b.jpg the list is [/b.jpg, /a.jpg].
        AlbumsFragment.update("/a.jpg", false);
        AlbumsFragment.update("/b.jpg", false);
        // Adding /a.jpg again gives [/a.jpg, /b.jpg]: the existing entry moves to the front
        // instead of being listed twice.
        AlbumsFragment.update("/a.jpg", false);
        assertEquals(Arrays.asList("/a.jpg", "/b.jpg"), AlbumsFragment.imagePaths);
        // With true as the second argument, the path is removed, which leaves [/b.jpg].
        AlbumsFragment.update("/a.jpg", true);
        assertEquals(Arrays.asList("/b.jpg"), AlbumsFragment.imagePaths);
    }
}
