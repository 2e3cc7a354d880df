/*
 * Opens the final screen under Robolectric on a JPEG written where the editor saves, passes its
 * path under one of two intent keys, and checks sharing, rating, deleting and closing.
 * EditScreen.finalScreenOpened decides which key the screen reads. The delete must undo what
 * addImageToGallery and AlbumsFragment.update set up: the file, the media row and the entry in the
 * Editings list. Static state and FileProvider's cache are reset before each test so that nothing
 * from an earlier test's storage leaks in.
 */
package com.mitabex.peacockphotoframes;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinalScreenTest {
    /**
     * The application context, used for intents, strings, the content resolver and system
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() throws Exception {
        // FileProvider caches its roots per authority, and each test gets a new external storage folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection must make it accessible before get(null)
        // can read it.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        EditScreen.finalScreenOpened = false;
        AlbumsFragment.imagePaths.clear();
        AlbumsFragment.albumsAdapter = null;
    }

    // A JPEG where EditScreen.save writes its pictures.
    private String savedJpeg() throws Exception {
        // Uses the same folder and Image-<n>.jpg naming as the editor's saves, so the FileProvider
        // paths cover this file.
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        folder.mkdirs();
        File file = new File(folder, "Image-1.jpg");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }

    private FinalScreenActivity open(String key, String path) {
        Intent intent = new Intent(app, FinalScreenActivity.class).putExtra(key, path);
        // setup() runs create, start and resume; the looper is then drained so that the image is
        // loaded before the check.
        FinalScreenActivity activity = Robolectric.buildActivity(FinalScreenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = activity.findViewById(R.id.saved_image);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        return activity;
    }

    // The final screen, with its banner when online.
    @Test
    public void finalScreenSharesRatesAndDeletes() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        String path = savedJpeg();
        // Registers the path both as a media row and in the Editings list, and the delete later
        // has to remove both.
        EditScreen.addImageToGallery(path, app);
        AlbumsFragment.update(path, false);
        // With the flag set, the screen reads the path from "saved_path".
        EditScreen.finalScreenOpened = true;
        FinalScreenActivity activity = open("saved_path", path);
        // Robolectric reports an active network by default, so the banner holds an AdView.
        assertTrue(((FrameLayout) activity.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);

        activity.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.mitabex.birthdayphotoframes.fileprovider", stream.getAuthority());

        // The rate item opens the store page for this package.
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        // The delete task's background part runs on the calling thread; its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.findViewById(R.id.delete_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(path).exists());
        // Looks for any media row whose DATA column is the deleted path, and there must be none.
        Cursor rows = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.ImageColumns.DATA + " = ?", new String[]{path}, null);
        assertEquals(0, rows.getCount());
        rows.close();
        assertFalse(AlbumsFragment.imagePaths.contains(path));
        assertTrue(activity.isFinishing());
    }

    // Without the editor's flag the path is read from "final_image_path"; offline, no banner and the menu toasts; back closes.
    @Test
    public void flagOffReadsOtherKeyAndOfflineMenuToasts() throws Exception {
        // From here on there is no active network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FinalScreenActivity activity = open("final_image_path", savedJpeg());
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.banner)).getChildCount());
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child, so clicking every such child
        // presses it.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        assertTrue(activity.isFinishing());
    }
}
