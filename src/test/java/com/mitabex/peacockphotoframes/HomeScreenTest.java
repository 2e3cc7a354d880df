/*
 * Robolectric tests that start the app the way a launcher does and check the home screen: the
 * slideshow pager, the four buttons and their storage-permission gate, camera and gallery results,
 * market links, the exit dialog and the banner ad. reset() runs before each test and clears static
 * fields of the app's classes, together with FileProvider's private root cache, because these
 * outlive a single activity. Each test builds its screen through home(), which keeps the
 * MainActivity controller in a field so that later steps can drive the same activity's lifecycle.
 * grant() and offline() change shadowed system state, and tests call them before home() when the
 * start itself must see that state.
 */
package com.mitabex.peacockphotoframes;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The four home buttons that wired() checks. The permission test expects them to have no
     * listeners after a refusal and to have listeners after a grant and restart.
     */
    private static final int[] BUTTONS = {R.id.create_image, R.id.album_image, R.id.gallery_image, R.id.moreapps_image};
    /**
     * Robolectric's application for the current test; permission grants and connectivity changes
     * made through its shadow apply to every activity built afterwards.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by home(). It lets a test pause, stop, restart or destroy the same MainActivity it is
     * checking, and it is replaced on each later home() call.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void reset() throws Exception {
        // FileProvider caches its roots per authority, and each test gets a new external storage folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it must be made accessible and is then read with a null
        // instance.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Static state of the app's classes survives from one test to the next in the same
        // process. Without this reset, for example, a bitmap left by a gallery test would fail the
        // cancelled-result test's assertNull, and the pager would not start at page 0.
        MainActivity.currentPage = 0;
        MainActivity.screenWidth = 0;
        MainActivity.screenHeight = 0;
        FramesFragment.bitmap = null;
        FramesFragment.imageFile = null;
        FrameSettings.imageUri = null;
        SplashScreen.interstitialAd = null;
    }

    /**
     * Must be called before home(); otherwise the home screen requests the permission and the
     * tests reach the refusal path instead.
     */
    private void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A null active network makes the app take its offline branches: More apps shows a message,
     * Back finishes without a dialog, and no banner is added.
     */
    private void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Advances the main looper's clock by millis and runs every task that falls due. Posted delays
     * such as the splash hand-over and the slideshow steps fire at once; idle(0) runs only what is
     * already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The launcher starts the splash; after its delay it hands over to the home screen.
    private MainActivity home() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity that answers the launcher intent within this package, as
        // declared in the manifest.
        String launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        assertEquals(SplashScreen.class.getName(), launcher);
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Nothing starts during setup, so the hand-over is posted with a delay and not done at
        // once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 2000 ms of looper time is enough for the splash's delayed start to run.
        idle(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The home screen is built from the very intent the splash sent, and its controller is
        // kept for lifecycle steps.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        return controller.get();
    }

    /**
     * Returns the intent the click started, or null if it started none, as the offline More apps
     * test expects. getNextStartedActivity removes the intent it returns, so each intent is read
     * only once.
     */
    private static Intent click(MainActivity home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Gives the result handlers a real JPEG file of the requested size to decode; the bitmap is
     * blank and compressed at quality 90.
     */
    private static void writeJpeg(File file, int width, int height) throws Exception {
        OutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /**
     * True only when all four buttons have a click listener; a single unwired button makes it
     * false.
     */
    private static boolean wired(MainActivity home) {
        for (int id : BUTTONS) {
            if (!home.findViewById(id).hasOnClickListeners()) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void start_splashOpensHomeWithSlideshowAndGrantedButtonsAnswer() {
        grant();
        MainActivity home = home();
        ViewPager pager = home.viewPager;
        // The slideshow has four pages and opens on the first one, because reset() set currentPage
        // to 0.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(wired(home));
    }

    @Test
    public void albums_opensFramesScreen() {
        grant();
        assertEquals(Frames_Alubums_Activity.class.getName(), click(home(), R.id.album_image).getComponent().getClassName());
    }

    @Test
    public void slideshowTurnsAtTheLastPictureAndAgainAtTheFirst_zoomsMidTurn_turnsAfterARelaunch() {
        grant();
        ViewPager pager = home().viewPager;
        // Each 3000 ms step moves one page. The slideshow climbs 0 to 3, reverses at the last page
        // down to 0, then reverses again to 1.
        int[] expected = {1, 2, 3, 2, 1, 0, 1};
        for (int page : expected) {
            idle(3000);
            assertEquals(page, pager.getCurrentItem());
        }
        // Half a page into a turn, the ZOOM transformer the slideshow set shrinks and fades both pages.
        pager.beginFakeDrag();
        // Dragging by half the width to the left puts the current page at position -0.5 and the
        // next page at +0.5.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        int turning = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // This is the same position ViewPager passes to its transformer: the page's left edge
            // less the scroll, in page widths.
            float position = (page.getLeft() - pager.getScrollX()) / (float) pager.getWidth();
            if (Math.abs(position) == 0.5f) {
                turning++;
                // At |position| 0.5 the scale is 0.85 and the alpha is 1 - 0.5.
                assertEquals(0.85f, page.getScaleX(), 1e-4f);
                assertEquals(0.5f, page.getAlpha(), 1e-4f);
                // The left page moves right by horzMargin - vertMargin / 2, the right one as far left.
                assertEquals(-2 * position * (page.getWidth() * 0.075f - page.getHeight() * 0.0375f), page.getTranslationX(), 1e-3f);
            }
        }
        // Exactly two pages must be mid-turn, so the loop cannot pass by matching none.
        assertEquals(2, turning);
        pager.endFakeDrag();

        // Back -> Exit, then a new start in the same process: only the new home steps the pages.
        controller.get().onBackPressed();
        // Exit is the image inside the custom exit dialog; clicking it lets the old activity
        // finish before it is torn down.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitImage).performClick();
        controller.pause().stop().destroy();
        // currentPage is not reset between the two launches, so the new slideshow resumes from
        // page 1 rather than 0 and its first step lands on 2.
        pager = home().viewPager;
        for (int page : new int[]{2, 3, 2}) {
            idle(3000);
            assertEquals(page, pager.getCurrentItem());
        }
    }

    @Test
    public void permissionRefusedShowsDialog_OkOpensSettings_backGrantedWiresButtons_ExitFinishes() {
        MainActivity home = home();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Discards any intent started during the start, so the next read returns the settings
        // intent.
        shadowOf(home).getNextStartedActivity();

        // A refusal shows an alert dialog and leaves the buttons without listeners.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(wired(home));
        // OK opens the app's details page in system settings. idle(0) runs the work the click
        // posted before the intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());

        // Before the grant the device refuses to make the camera's folder.
        assertTrue(FramesFragment.imageFile.getParentFile().delete());
        grant();
        // The restart-to-resume cycle is what the test uses to represent coming back from
        // settings; after it the granted permission wires the buttons.
        controller.pause().stop().restart().start().resume();
        assertTrue(wired(home));
        click(home, R.id.create_image);
        // Clicking the camera button recreates the photo folder that was deleted above.
        assertTrue(FramesFragment.imageFile.getParentFile().isDirectory());

        // An empty result array shows the dialog again; its negative button finishes the home
        // screen.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[0]);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void photoFromCamera_capturesToProviderUriAndOpensFramesWithIt() throws Exception {
        grant();
        MainActivity home = home();
        Intent capture = click(home, R.id.create_image);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera is asked to write to a content uri from the app's FileProvider, not to a file
        // uri.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.mitabex.birthdayphotoframes.fileprovider", output.getAuthority());

        // The camera writes its photo to the file behind that uri.
        writeJpeg(FramesFragment.imageFile, 40, 30);
        // Querying the uri through the provider reports the same size as imageFile, which shows
        // the uri maps to that file.
        Cursor cursor = app.getContentResolver().query(output, null, null, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals(FramesFragment.imageFile.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        cursor.close();

        // The capture result carries no data intent, so the handler must read the photo from its
        // own uri.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        // Robolectric's MediaStore.Images.Media.getBitmap hands back a placeholder, so only its presence is checked.
        assertNotNull(FramesFragment.bitmap);
        assertEquals(Frames_Alubums_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photoFromGallery_largePictureIsSampledToTheScreenAndOpensFrames() throws Exception {
        grant();
        MainActivity home = home();
        Intent pick = click(home, R.id.gallery_image);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The picked file is handed back as a file uri in the result's data.
        File picture = new File(app.getExternalFilesDir(null), "big.jpg");
        writeJpeg(picture, 2000, 2000);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The sampled bitmap is scaled to the screen width and to the height less a tenth, using
        // integer division; on an 800 px high screen that is 800 - 80 = 720.
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        assertEquals(width, FramesFragment.bitmap.getWidth());
        assertEquals(height - height / 10, FramesFragment.bitmap.getHeight());
        assertEquals(Frames_Alubums_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledCameraOrGalleryResultStartsNothing() {
        grant();
        MainActivity home = home();
        // Each request is answered with RESULT_CANCELED, and for both buttons nothing starts and
        // the bitmap stays as reset() left it.
        for (int id : new int[]{R.id.create_image, R.id.gallery_image}) {
            Intent request = click(home, id);
            shadowOf(home).receiveResult(request, Activity.RESULT_CANCELED, null);
            assertNull(shadowOf(home).getNextStartedActivity());
            assertNull(FramesFragment.bitmap);
        }
    }

    @Test
    public void moreApps_onlineOpensMarketSearch() {
        grant();
        Intent market = click(home(), R.id.moreapps_image);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Online, More apps opens a market search by publisher.
        assertTrue(market.getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void moreApps_offlineShowsInternetNotAvailable() {
        grant();
        offline();
        // Offline, the click starts no intent and shows an alert instead.
        assertNull(click(home(), R.id.moreapps_image));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Internet not available"));
    }

    @Test
    public void leave_onlineBackShowsExitDialog_RateOpensMarket_ExitFinishes() {
        grant();
        MainActivity home = home();
        // Online, Back shows the custom exit dialog. Rate closes it and opens this app's market
        // page while the activity stays open.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rateImage).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());

        // A second Back followed by Exit finishes the activity.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitImage).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void leave_offlineBackFinishes() {
        grant();
        offline();
        MainActivity home = home();
        // Offline, Back finishes at once and no dialog is ever shown.
        home.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(home.isFinishing());
    }

    @Test
    public void bannerAd_onlineShownInBannerFrame_offlineNone() {
        grant();
        MainActivity home = home();
        ViewGroup banner = (ViewGroup) home.findViewById(R.id.banner_viewfile);
        // Online, the banner frame holds exactly one AdView and its container is visible.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner_lay_viewfilet1).getVisibility());

        // The first home is destroyed before the offline relaunch, so the second check reads a
        // fresh activity.
        controller.pause().stop().destroy();
        offline();
        home = home();
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.banner_viewfile)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.banner_lay_viewfilet1).getVisibility());
    }
}
