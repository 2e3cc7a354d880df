/*
 * Drives the editor screen under Robolectric, building it with setup() and then running the main
 * looper so that posted work finishes before each assertion. The editor reads its photo, chosen
 * frame and lock list from static fields of FramesFragment, FrameSettings and SplashScreen, so
 * setUp resets them and every test starts from the same 40x30 photo on frame 2. Helpers turn raw
 * coordinates into MotionEvents, tap thumbnails in the frame strip, and read back the shown
 * bitmap, the frame resource or the clip-art bitmap from the view tree. Taps, dialogs and saves
 * are followed through Robolectric shadows of the activity, dialogs, toasts and connectivity.
 */
package com.mitabex.peacockphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The editor (EditScreen), and the rules its parts rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The bitmap handed to the editor as the picture to frame; tests compare against this exact
     * instance to tell whether it was replaced.
     */
    private Bitmap photo;

    @Before
    public void setUp() {
        photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Emptying the lock list makes the editor rebuild it from the preferences on start, which
        // the last step of the frame-strip test relies on.
        FrameSettings.frameLocked.clear();
        // Frame 2 is the default, so the frame view starts on frame03, the frame index plus one.
        FrameSettings.selectedFrame = 2;
        FramesFragment.bitmap = null;
        FramesFragment.errorMessage = null;
        // A non-null sharedBitmap is the photo the editor opens with, while FramesFragment.bitmap
        // stays null.
        FramesFragment.sharedBitmap = photo;
        // Null means no interstitial is loaded, which is the case the third-save rule covers.
        SplashScreen.interstitialAd = null;
        // The editor sets this flag when it opens the final screen, and checkFinalScreen asserts
        // it, so it must start false.
        EditScreen.finalScreenOpened = false;
        // Saves add their path at the front of this list, so clearing it lets index 0 be this
        // test's save.
        AlbumsFragment.imagePaths.clear();
    }

    // One finger moves the photo, two fingers zoom it.
    @Test
    public void dragMovesAndPinchZoomsPhoto() {
        EditScreen editor = start();
        ImageView photoView = (ImageView) editor.findViewById(R.id.imageView1);

        float[] before = values(photoView.getImageMatrix());
        // A down at (100,100) and a move to (140,130) is a drag of +40 on x and +30 on y, which
        // must show up as the same change in translation with the scale untouched.
        photoView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        photoView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 140, 130));
        photoView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 140, 130));
        float[] moved = values(photoView.getImageMatrix());
        assertEquals(before[Matrix.MTRANS_X] + 40, moved[Matrix.MTRANS_X], 0.01f);
        assertEquals(before[Matrix.MTRANS_Y] + 30, moved[Matrix.MTRANS_Y], 0.01f);
        assertEquals(before[Matrix.MSCALE_X], moved[Matrix.MSCALE_X], 0.0001f);

        photoView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The second finger goes down as pointer index 1, shifted into the action, 100 px right of
        // the first, so the starting spacing is 100.
        photoView.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // Moving the fingers to x 50 and x 250 makes the spacing 200, twice the start, so both
        // scale entries must double.
        photoView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
        float[] zoomed = values(photoView.getImageMatrix());
        assertEquals(2 * moved[Matrix.MSCALE_X], zoomed[Matrix.MSCALE_X], 0.0001f);
        assertEquals(2 * moved[Matrix.MSCALE_Y], zoomed[Matrix.MSCALE_Y], 0.0001f);
    }

    // The strip opens and closes, a free frame is applied, a locked one is unlocked for good
    // by the rewarded ad (only its own key), and a new editor reads the unlock back.
    @Test
    public void frameStripAppliesFreeFramesAndRewardUnlocksPremiumFrame() {
        EditScreen editor = start();
        View strip = editor.findViewById(R.id.framegallery);
        View framesButton = editor.findViewById(R.id.frames);
        ImageView frameView = (ImageView) editor.findViewById(R.id.imageView2);
        // Fourteen frames, of which indices 10 to 13 start locked.
        List<Boolean> locks = new ArrayList<Boolean>(Arrays.asList(false, false, false, false, false,
                false, false, false, false, false, true, true, true, true));
        assertEquals(locks, FrameSettings.frameLocked);

        // The frames button toggles the strip: the first click shows it, the second hides it, and
        // the third shows it again for the taps below.
        framesButton.performClick();
        assertEquals(View.VISIBLE, strip.getVisibility());
        framesButton.performClick();
        assertEquals(View.GONE, strip.getVisibility());
        framesButton.performClick();

        // Strip position 1 is free, so it is applied at once and the frame view shows frame02.
        tapFrame(editor, 1);
        assertEquals(R.drawable.frame02, frameRes(frameView));

        // Position 13 is locked, so its lock mark is visible when tapped and the tap starts the
        // rewarded ad instead of applying the frame.
        assertEquals(View.VISIBLE, tapFrame(editor, 13).findViewById(R.id.frame_lock).getVisibility());
        // Running the looper lets the reward arrive; the frame view keeps frame02 because the
        // reward only unlocks the frame.
        idle();
        assertEquals(R.drawable.frame02, frameRes(frameView));
        assertFalse(FrameSettings.frameLocked.get(13));
        // Index 13 is the fourth locked frame (10 + 3), so prefKeys[3] is its key, now stored as
        // false; the read defaults to true when the key is absent.
        assertFalse(prefs(editor).getBoolean(FrameSettings.prefKeys[3], true));
        // A second tap finds the mark hidden and applies the frame, giving frame14.
        assertEquals(View.GONE, tapFrame(editor, 13).findViewById(R.id.frame_lock).getVisibility());
        assertEquals(R.drawable.frame14, frameRes(frameView));

        // Clearing the in-memory list forces the new editor to read the locks from the
        // preferences, where only index 13 was changed.
        FrameSettings.frameLocked.clear();
        start();
        locks.set(13, false);
        assertEquals(locks, FrameSettings.frameLocked);
    }

    // Camera / Gallery chooser; Cancel keeps the photo, the gallery result replaces it.
    @Test
    public void chooserReplacesPhotoFromGalleryAndCancelKeepsIt() throws Exception {
        // Registers the test MediaProvider under the "media" authority, so inserts into the images
        // table reach it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        EditScreen editor = start();
        ShadowActivity shadow = shadowOf(editor);
        ImageView photoView = (ImageView) editor.findViewById(R.id.imageView1);

        editor.findViewById(R.id.gallery).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        // The negative button is Cancel; it must close the chooser without starting an activity or
        // changing the photo.
        chooser.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(chooser.isShowing());
        assertNull(shadow.getNextStartedActivity());
        assertSame(photo, shown(photoView));

        editor.findViewById(R.id.gallery).performClick();
        // OpenCamera asks the camera app to write to a FileProvider content URI whose path ends
        // with the name of EditScreen.cameraImageFile.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.OpenCamera).performClick();
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.mitabex.birthdayphotoframes.fileprovider", output.getAuthority());
        assertTrue(output.getPath().endsWith(EditScreen.cameraImageFile.getName()));

        editor.findViewById(R.id.gallery).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.OpenGallery).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 300x150 JPEG in the cache folder, registered in the media table, stands for the
        // gallery pick; its DATA column holds the file path.
        File jpeg = new File(editor.getCacheDir(), "picked.jpg");
        FileOutputStream out = new FileOutputStream(jpeg);
        Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, jpeg.getAbsolutePath());
        Uri picked = editor.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // Delivering RESULT_OK with the inserted row's URI replays the gallery's answer to the
        // pick request.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Bitmap now = shown(photoView);
        assertNotSame(photo, now);
        // The 300x150 pick is shown as 100x50: a new bitmap with the same 2:1 shape at a third of
        // each side.
        assertEquals(100, now.getWidth());
        assertEquals(50, now.getHeight());
    }

    // The text dialog, its 19 fonts and 4 styles, the colour picker, Cancel and OK.
    @Test
    public void textDialogPutsColouredTextOnPicture() {
        EditScreen editor = start();
        ViewGroup canvas = (ViewGroup) editor.findViewById(R.id.hrelative1);

        editor.findViewById(R.id.text).performClick();
        Dialog dialog = EditScreen.textDialog;
        assertTrue(dialog.isShowing());
        assertEquals(19, ((Spinner) dialog.findViewById(R.id.spinner1)).getAdapter().getCount());
        assertEquals(4, ((Spinner) dialog.findViewById(R.id.spinner2)).getAdapter().getCount());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(clipArt(canvas));

        editor.findViewById(R.id.text).performClick();
        dialog = EditScreen.textDialog;
        ((EditText) dialog.findViewById(R.id.name)).setText("Hello");
        TextView preview = (TextView) dialog.findViewById(R.id.colortext);
        // The colour image opens the picker as a separate dialog, and the first child of that
        // dialog's content view is the picker layout.
        dialog.findViewById(R.id.cp_image).performClick();
        idle();
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        View field = picker.getChildAt(0);
        // A non-zero width shows that the picker was laid out, so a touch on it maps to a colour.
        assertTrue(field.getWidth() > 0);
        // A press on the left edge at half height is expected to pick pure red, which OK then
        // copies to the preview text.
        field.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, field.getHeight() / 2f));
        // The third child of the picker layout is the button row, and its second entry is the OK
        // label.
        TextView ok = (TextView) ((ViewGroup) picker.getChildAt(2)).getChildAt(1);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertEquals(Color.RED, preview.getCurrentTextColor());
        // Normal after Bold takes the chosen font's plain face again.
        Spinner style = (Spinner) dialog.findViewById(R.id.spinner2);
        style.setSelection(2);
        idle();
        assertEquals(Typeface.BOLD, preview.getTypeface().getStyle());
        style.setSelection(0);
        idle();
        assertEquals(Typeface.NORMAL, preview.getTypeface().getStyle());

        // OK turns the preview into a bitmap and adds it as ClipArt, so textAsBitmap called with
        // the same text, colour and typeface must give the same size.
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        Bitmap text = clipBitmap(canvas);
        Bitmap expected = editor.textAsBitmap("Hello", Color.RED, preview.getTypeface());
        assertEquals(expected.getWidth(), text.getWidth());
        assertEquals(expected.getHeight(), text.getHeight());
    }

    // Rules: empty text falls back to the default, and the text bitmap is the text's width + 50 by
    // -ascent + descent + 30.
    @Test
    public void emptyTextFallsBackToDefaultInBitmapSizedByRule() {
        EditScreen editor = start();
        editor.findViewById(R.id.text).performClick();
        Dialog dialog = EditScreen.textDialog;
        ((EditText) dialog.findViewById(R.id.name)).setText("");
        TextView preview = (TextView) dialog.findViewById(R.id.colortext);
        dialog.findViewById(R.id.ok).performClick();

        Bitmap text = clipBitmap((ViewGroup) editor.findViewById(R.id.hrelative1));
        Paint paint = new Paint();
        // Text size 80 with the preview's typeface rebuilds the paint that the rule is measured
        // with; both sums are truncated to int.
        paint.setTextSize(80);
        paint.setTypeface(preview.getTypeface());
        assertEquals((int) (paint.measureText("Bluefinch Studio") + 50), text.getWidth());
        assertEquals((int) (-paint.ascent() + paint.descent() + 30), text.getHeight());
    }

    // Save: the JPEG, the gallery row, the Editings list and the final screen, after the
    // interstitial closes when one is loaded, at once offline.
    @Test
    public void saveWritesJpegAndOpensFinalScreen() {
        // The returned provider records the DATA path of each inserted row in paths, so the
        // gallery row can be checked.
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        SplashScreen.interstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication());
        // With the interstitial loaded, the editor shows it first and opens the final screen only
        // after it closes.
        SplashScreen.interstitialAd.loadAd(new AdRequest.Builder().build());
        EditScreen editor = start();
        editor.findViewById(R.id.save).performClick();
        // Straight after the click nothing is started; the final screen opens only once the looper
        // has run.
        assertNull(shadowOf(editor).getNextStartedActivity());
        idle();
        String path = checkFinalScreen(editor);
        File saved = new File(path);
        assertTrue(saved.length() > 0);
        // Saved pictures go in a folder named after the app in external storage, with names of the
        // form Image-<digits>.jpg.
        assertEquals(new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)), saved.getParentFile());
        assertTrue(saved.getName().matches("Image-\\d+\\.jpg"));
        assertEquals(Arrays.asList(path), media.paths);
        assertEquals(path, AlbumsFragment.imagePaths.get(0));

        // With no active network the ad step is skipped, and the final screen opens during the
        // click itself with no looper run.
        offline();
        editor = start();
        editor.findViewById(R.id.save).performClick();
        checkFinalScreen(editor);
    }

    // Rule: online without a loaded interstitial, saves 1 and 2 open the final screen, save 3 stays.
    @Test
    public void thirdSaveWithoutInterstitialStaysInEditor() {
        // No interstitial is loaded, because setUp nulls it, and the connectivity shadow reports a
        // network by default.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        EditScreen editor = start();
        View save = editor.findViewById(R.id.save);
        save.performClick();
        checkFinalScreen(editor);
        save.performClick();
        checkFinalScreen(editor);
        save.performClick();
        // After the third save the looper is run as well, and still no activity is started.
        idle();
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    // Rule: offline, a tap on a locked frame only toasts.
    @Test
    public void offlineTapOnLockedFrameOnlyToasts() {
        EditScreen editor = start();
        offline();
        editor.findViewById(R.id.frames).performClick();
        // Frame 12 is one of the locked frames 10 to 13; offline, the tap must change neither the
        // frame, the selection nor the lock, and must show no dialog.
        tapFrame(editor, 12);
        idle();
        assertEquals("No Internet Please Try Again.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.frame03, frameRes((ImageView) editor.findViewById(R.id.imageView2)));
        assertEquals(2, FrameSettings.selectedFrame);
        assertTrue(FrameSettings.frameLocked.get(12));
        assertNull(ShadowDialog.getLatestDialog());
    }

    // Back asks first; Cancel stays, Ok closes.
    @Test
    public void backAsksBeforeLeaving() {
        EditScreen editor = start();
        // Back does not finish at once; it first shows a confirm dialog whose title is the exit
        // question.
        editor.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit..?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
    }

    /**
     * Builds the editor through create, start and resume with whatever statics the test has set,
     * then drains the main looper so its posted setup work has run.
     */
    private static EditScreen start() {
        EditScreen editor = Robolectric.buildActivity(EditScreen.class).setup().get();
        idle();
        return editor;
    }

    /**
     * Runs every task already queued on the main looper, since Robolectric's paused looper does
     * not run them by itself.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null active network makes the app's connectivity checks see no connection, and this lasts
     * for the rest of the test.
     */
    private static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * The preferences file named after the package, where frame unlock flags are stored under
     * FrameSettings.prefKeys.
     */
    private static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    // The next started activity is the final screen for the latest save; returns its path.
    private static String checkFinalScreen(EditScreen editor) {
        // Takes the next started activity from the shadow's queue, so each call consumes one start
        // and the next call checks the following save.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FinalScreenActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("saved_path");
        assertTrue(new File(path).isFile());
        assertTrue(EditScreen.finalScreenOpened);
        return path;
    }

    // Scrolls the strip to the frame and taps its thumbnail's centre; returns the thumbnail.
    private static View tapFrame(EditScreen editor, int position) {
        RecyclerView strip = (RecyclerView) editor.findViewById(R.id.framegallery);
        // scrollToPosition only requests the scroll; letting the looper run for a second of clock
        // time completes layout so that the holder exists.
        strip.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View item = strip.findViewHolderForAdapterPosition(position).itemView;
        // The centre of the thumbnail in strip coordinates, because the down and up events are
        // dispatched to the strip itself.
        float x = (item.getLeft() + item.getRight()) / 2f;
        float y = (item.getTop() + item.getBottom()) / 2f;
        strip.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        strip.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        return item;
    }

    /**
     * Builds a touchscreen event from x,y pairs, one finger per pair with pointer ids 0, 1 and so
     * on; an odd trailing value is dropped by the integer division.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Both times are now; meta state, buttons, device, edge flags and flags are 0 and
        // precision is 1, so only the action and coordinates vary.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /**
     * Copies the nine entries of the 3x3 matrix so that translation and scale can be read by the
     * Matrix index constants.
     */
    private static float[] values(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    private static int frameRes(ImageView view) {
        // The shadow remembers the resource id the drawable was loaded from, which is compared
        // against R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static Bitmap shown(ImageView view) {
        // Assumes the view shows a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Returns the first direct child of the canvas that is a ClipArt, or null when none was added.
     */
    private static ClipArt clipArt(ViewGroup canvas) {
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof ClipArt)
                return (ClipArt) canvas.getChildAt(i);
        }
        return null;
    }

    private static Bitmap clipBitmap(ViewGroup canvas) {
        // Throws a NullPointerException when the canvas has no ClipArt.
        return shown((ImageView) clipArt(canvas).findViewById(R.id.clipart));
    }
}
