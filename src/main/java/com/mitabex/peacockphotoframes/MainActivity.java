/*
 * Runs the home screen: it sizes the menu views from the display width and prepares a timestamped
 * JPEG file in a folder on external storage, kept in FramesFragment.imageFile. It also starts a
 * self-reposting runnable that bounces a four-slide pager back and forth. Menu clicks are wired
 * only once storage permission is held, either at start or after the grant, denial dialog and
 * settings round trip. A camera shot or gallery pick is decoded into the static
 * FramesFragment.bitmap before Frames_Alubums_Activity opens. Back shows an exit dialog when
 * online, and the nested PageTransformer holds the pager's slide animations.
 */
package com.mitabex.peacockphotoframes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mitabex.peacockphotoframes.viewpager.AutoScrollViewPager;
import com.mitabex.peacockphotoframes.viewpager.CirclePageIndicator;
import com.mitabex.peacockphotoframes.viewpager.ImagePagerAdapter;

import java.io.File;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static so that dpToPx and getRealPathFromUri can reach resources without an instance; it
     * holds this activity from onCreate on, so those helpers need onCreate to have run first.
     */
    public static Context context;
    public static boolean hasStarted;
    /**
     * Static, so currentPage outlives this activity instance and a recreated activity resumes the
     * bounce from where it left off; screenWidth and screenHeight are the target size for gallery
     * decoding.
     */
    public static int currentPage=0,pageOffset, screenWidth, screenHeight;
    int slideDelay = 3000;
    /**
     * isOnline is sampled once in onCreate and then gates the banner, the more-apps link, the rate
     * button and the back-button exit dialog.
     */
    boolean isReversing = false, isOnline;
    ImageView moreAppsImage, albumImage, createImage, galleryImage;
    RelativeLayout buttonsLayout, buttonsCard;
    View horizontalLine, verticalLine;
    /**
     * The two request codes let onActivityResult tell a camera result from a gallery result;
     * cameraWidth and cameraHeight are set just before the camera opens.
     */
    int cameraRequestCode = 654, galleryRequestCode = 566, cameraWidth, cameraHeight, sdkVersion;

    Uri cameraUri;
    CirclePageIndicator pageIndicator;   //Creating CirclePageIndicator

    AutoScrollViewPager viewPager;             //Creating object of AutoScrollViewPager

    ImagePagerAdapter adapter;            //Creating object of Adapter
    ConnectionDetector connectionDetector;
    Dialog exitDialog;
    Handler handler;
    DisplayMetrics displayMetrics;
    public int displayWidth, displayHeight;
    /**
     * Set only by the permission dialog's Ok button, so onResume rechecks permission once after a
     * settings visit and not on every resume.
     */
    boolean returnedFromSettings = false;
    public final int permissionRequestCode = 120;
    /**
     * The slide count also sets where autoScrollTask turns around: with four slides it reverses at
     * index 3.
     */
    int[] imageResources = new int[]{R.drawable.viewpager01, R.drawable.viewpager02, R.drawable.viewpager03, R.drawable.viewpager04};

/**
 * Everything runs in one pass: layout sizing, storage file setup, pager and auto-scroll start,
 * then the permission gate that decides whether clicks are wired now or after a grant.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home_screen);
    context = MainActivity.this;

    {
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        displayWidth = displayMetrics.widthPixels;
        displayHeight = displayMetrics.heightPixels;

        // The folder name comes from a string resource, so it can change per build without
        // touching code.
        File fileDir = new File(Environment.getExternalStorageDirectory() + File.separator + getString(R.string.hello_world) + File.separator);

        if (fileDir.exists()) {
            fileDir.delete();
        }
        fileDir.mkdirs();
        // The millisecond timestamp gives each launch a distinct file name, for example
        // 1700000000000frames.jpg; openCamera and onActivityResult both read this shared static
        // field.
        FramesFragment.imageFile = new File(fileDir, String.valueOf(System.currentTimeMillis()) + "frames.jpg");

        connectionDetector = new ConnectionDetector(MainActivity.this);
        isOnline = connectionDetector.isConnectingToInternet();

        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        pageIndicator.setPadding(0, 0, 0, 15);
        viewPager = (AutoScrollViewPager) findViewById(R.id.pager);
        viewPager.setId(currentPage);
        // The adapter gets displayWidth so slides can be sized to the screen width.
        adapter = new ImagePagerAdapter(context,imageResources,displayWidth);
        viewPager.setAdapter(adapter);
        pageIndicator.setViewPager(viewPager);

        handler = new Handler();
        // First tick after slideDelay (3000 ms); each tick then schedules the next, so the
        // slideshow keeps going until onDestroy removes the callback.
        handler.postDelayed(autoScrollTask, slideDelay);

        buttonsLayout = (RelativeLayout) findViewById(R.id.buttons_layout);
        // Every size here is a fraction of the display width, so the layout scales with the
        // screen. With a width of 1080 px the buttons area is 1080 - 360 = 720 px tall, the card
        // is 1080 - 135 = 945 px wide and each icon is 1080 / 7 = 154 px square.
        buttonsLayout.getLayoutParams().height = displayWidth - (displayWidth / 3);

        buttonsCard = (RelativeLayout) findViewById(R.id.buttons_card);
        buttonsCard.getLayoutParams().width = displayWidth - (displayWidth / 8);

        createImage = (ImageView) findViewById(R.id.create_image);
        createImage.getLayoutParams().width = displayWidth / 7;
        createImage.getLayoutParams().height = displayWidth / 7;

        albumImage = (ImageView) findViewById(R.id.album_image);
        albumImage.getLayoutParams().width = displayWidth / 7;
        albumImage.getLayoutParams().height = displayWidth / 7;

        galleryImage = (ImageView) findViewById(R.id.gallery_image);
        galleryImage.getLayoutParams().width = displayWidth / 7;
        galleryImage.getLayoutParams().height = displayWidth / 7;

        moreAppsImage = (ImageView) findViewById(R.id.moreapps_image);
        moreAppsImage.getLayoutParams().width = displayWidth / 7;
        moreAppsImage.getLayoutParams().height = displayWidth / 7;

        horizontalLine = findViewById(R.id.horizontal_line);
        // The line is four fifths of the card width. For 1080 px: 945 - 945 / 5 = 945 - 189 = 756
        // px. The vertical line below is likewise four fifths of the 720 px area height, 576 px.
        horizontalLine.getLayoutParams().width = (displayWidth - (displayWidth / 8)) - ((displayWidth - (displayWidth / 8)) / 5);

        verticalLine = findViewById(R.id.vertical_line);
        verticalLine.getLayoutParams().height = (displayWidth - (displayWidth / 3)) - ((displayWidth - (displayWidth / 3)) / 5);

    }


    {
        sdkVersion = android.os.Build.VERSION.SDK_INT;
        // From API 23 storage permission is granted at runtime, so listeners wait for
        // checkPermission; on older versions it is granted at install and clicks are wired at
        // once.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            setClickListeners();
        }
    }
}

/**
 * Moves the pager one page per tick in a ping-pong pattern. Starting from 0 it goes 1, 2, 3 and
 * then flips isReversing; it then goes 2, 1, 0 and flips back. A fresh ZOOM transformer is set on
 * every move, in both directions.
 */
public final Runnable autoScrollTask = new Runnable() {
    @Override
    public void run() {
        if (!isReversing) {
            currentPage++;
            viewPager.setPageTransformer(true, new PageTransformer(TransformType.ZOOM));
            viewPager.setCurrentItem(currentPage, true);
            Log.e("if", "" + currentPage);
            // The last valid index is length - 1, so with four slides the direction flips as soon
            // as page 3 is shown.
            if (currentPage >= imageResources.length - 1) {
                isReversing = true;
            }
        } else {
            currentPage--;

            viewPager.setPageTransformer(true, new PageTransformer(TransformType.ZOOM));
            viewPager.setCurrentItem(currentPage, true);

            Log.e("else", "" + currentPage);

            if (currentPage == 0) {
                isReversing = false;
            }
        }
        // Reposting from inside run() is what keeps the loop alive; onDestroy must remove this
        // same Runnable instance to stop it.
        handler.postDelayed(autoScrollTask, slideDelay);
    }
};

/**
 * Selects the animation that PageTransformer applies; autoScrollTask builds its transformer with
 * ZOOM at both of its call sites.
 */
enum TransformType {
    FLOW, DEPTH, ZOOM, SLIDE_OVER, Flip, Cube, Backtofnt, Depth, Tablet, Rotdwn, Rotup, scalein, zoomout, zoomouttrans, stack
}

// Returns the larger of the two values.
protected static float max(float value, float floor) {
    return value < floor ? floor : value;
}
/**
 * Returns true and wires clicks when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it
 * starts the system request and returns false, and the answer arrives later in
 * onRequestPermissionsResult under permissionRequestCode.
 */
public boolean checkPermission() {
    int result = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    if (result != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(MainActivity.this,
                                          new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                          permissionRequestCode);
        return false;
    } else {
        setClickListeners();
    }
    return true;
}
/**
 * Only permissionRequestCode is handled. An empty grantResults array, which arrives when the
 * request is interrupted, counts as a denial and shows the permission dialog.
 */
@Override
public void onRequestPermissionsResult(int requestCode, String permissions[], @NonNull int[]
        grantResults) {
    switch (requestCode) {
        case permissionRequestCode:
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setClickListeners();
            } else {
                showPermissionDialog();
            }
            break;
    }
}
/**
 * The dialog cannot be cancelled, so the user must pick between opening this app's settings page
 * and leaving the app; from Lollipop on it uses the material alert theme.
 */
private void showPermissionDialog () {
    AlertDialog.Builder builder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
    } else {
        builder = new AlertDialog.Builder(this);
    }

    builder.setCancelable(false);
    builder.setTitle("App requires Storage permissions to work perfectly..!");
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            // This flag makes onResume check the permission again once, when the user comes back
            // from settings; onResume clears it.
            returnedFromSettings = true;
            dialog.dismiss();
            Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            // The settings screen is started in its own task; returning from it triggers onResume,
            // where returnedFromSettings makes the check run again.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    });
    builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    });
    builder.show();
}
/**
 * Deletes the camera file on every resume. Because onActivityResult runs before onResume when a
 * result comes back, the camera shot has already been decoded into FramesFragment.bitmap by the
 * time it is deleted.
 */
@Override
protected void onResume() {
    super.onResume();
    if (FramesFragment.imageFile != null && FramesFragment.imageFile.exists()) {
        FramesFragment.imageFile.delete();
    }

    // If permission is still missing after settings the dialog appears again, so the user stays in
    // the grant, settings and dialog loop until they grant or exit.
    if (returnedFromSettings) {
        returnedFromSettings = false;
        int result;
        result = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog();
        } else {
            setClickListeners();
        }
    }

}
@Override
protected void onPause() {
    super.onPause();
    Log.e("on pause...", " ");
}
@Override
protected void onStop() {
    super.onStop();
    Log.e("on stop...", " ");
}
@Override
protected void onStart() {
    super.onStart();
    Log.e("on start...", " ");
}
@Override
protected void onDestroy() {
    super.onDestroy();
    // Stops the self-reposting slideshow so it no longer posts work against this destroyed
    // activity's pager.
    handler.removeCallbacks(autoScrollTask);
    Log.e("on destroy...", " ");

}
/**
 * All four icons share this activity's onClick, which branches on the view id. The banner is added
 * only if the device was online when onCreate ran.
 */
private void setClickListeners() {

    moreAppsImage.setOnClickListener(MainActivity.this);

    albumImage.setOnClickListener(MainActivity.this);

    createImage.setOnClickListener(MainActivity.this);
    galleryImage.setOnClickListener(MainActivity.this);

    if (isOnline) {
        showBannerAd();
    }
}

/**
 * Picks a subsampling factor from the bounds stored in options by a bounds-only decode. It returns
 * 1 when the image already fits, and otherwise the smaller of the rounded height and width ratios.
 * Example: a 4000x3000 image with a 1000x900 target gives round(3000/900) = 3 and round(4000/1000)
 * = 4, so 3.
 */
private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;
    if (height > reqHeight || width > reqWidth) {
        final int heightRatio = Math.round((float) height / (float) reqHeight);
        final int widthRatio = Math.round((float) width / (float) reqWidth);
        inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
    }
    return inSampleSize;
}
/**
 * Turns a gallery content URI into a file path for BitmapFactory.decodeFile by reading the
 * MediaStore DATA column of the first row of the query.
 */
private String getRealPathFromUri(Uri contentUri) {
    Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
    // When the resolver gives back no cursor, the URI's own path is used as a file path.
    if (cursor == null) {
        return contentUri.getPath();
    } else {
        // The cursor is closed in the finally block even if reading the column throws.
        cursor.moveToFirst();
        int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        String value;
        try {
            value = cursor.getString(index);
        } finally {
            cursor.close();
        }
        return value;
    }
}

/**
 * Branches on the id of the clicked icon. Camera and gallery start activities for a result that
 * comes back in onActivityResult; the album icon opens the albums screen directly; the more-apps
 * icon needs the network flag.
 */
@Override
public void onClick(View v) {
    int viewId = v.getId();
    switch (viewId) {
        case R.id.create_image:
            // The camera size is 7/8 of the width and 2/3 of the height; for a 1080x1920 display
            // that is 945x1280.
            cameraWidth = displayWidth - (displayWidth / 8);
            cameraHeight = displayHeight - (displayHeight / 3);
            openCamera();
            break;

        case R.id.album_image:
            Intent intent = new Intent(MainActivity.this, Frames_Alubums_Activity.class);
            startActivity(intent);
            break;

        case R.id.gallery_image:
            Intent contentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(contentIntent, galleryRequestCode);
            break;

        case R.id.moreapps_image:
            if (isOnline) {
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
                moreAppsIntent.setData(Uri.parse("market://search?q=pub:" + "Example+Publisher"));
                startActivity(moreAppsIntent);
            } else {
                no_Internet_Dialouge();
            }
            break;
    }
}
/**
 * Turns a camera or gallery result into FramesFragment.bitmap and then opens the albums screen. A
 * cancelled result or any other request code leaves intent null, so nothing is started.
 */
@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Intent intent = null;
    // The camera wrote its picture to FramesFragment.imageFile through the output URI set in
    // openCamera, so the image is read back from that file and not from the result intent.
    if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
        Uri uri = Uri.fromFile(FramesFragment.imageFile);
        try {
            FramesFragment.bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
            FramesFragment.bitmap = null;
        }
        // The file URI is passed on through FrameSettings; CLEAR_TOP reuses an albums activity
        // that is already on the stack and drops whatever sits above it.
        FrameSettings.imageUri = uri;
        intent = new Intent(context, Frames_Alubums_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    } else if (requestCode == galleryRequestCode && resultCode == RESULT_OK) {
        try {
            // Two-pass decode: with inJustDecodeBounds set, the first decodeFile returns no bitmap
            // and only fills outWidth and outHeight. Those bounds feed calculateInSampleSize for
            // the second, real decode.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Uri uri = data.getData();
            FramesFragment.bitmap = BitmapFactory.decodeFile(getRealPathFromUri(uri), options);
            // The target height is 90% of screenHeight, leaving a tenth of the screen free; for
            // 1920 that is 1920 - 192 = 1728.
            options.inSampleSize = calculateInSampleSize(options, screenWidth, screenHeight - (screenHeight / 10));
            options.inJustDecodeBounds = false;
            FramesFragment.bitmap = BitmapFactory.decodeFile(getRealPathFromUri(uri), options);
            Log.e("   samplesize  ", "  samplesize   " + options.inSampleSize);
            // Only a strong reduction, a factor of 3 or more, is followed by an exact rescale to
            // the target size; smaller factors keep the decoded dimensions.
            if (FramesFragment.bitmap != null && options.inSampleSize >= 3) {
                FramesFragment.bitmap = Bitmap.createScaledBitmap(FramesFragment.bitmap, screenWidth, screenHeight - (screenHeight / 10), true);
            }
        } catch (Exception e) {
            // Fallbacks: first MediaStore decoding at full size, then a file decode with sample
            // size 4. If all fail, the bitmap is cleared, so the editor asks for a photo; the
            // albums screen still opens.
            try {
                Uri uri = data.getData();
                FramesFragment.bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 3;
                FramesFragment.bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), data.getData());
                Log.e("error in::::", "bitmap creation from uri");
                e.printStackTrace();
            } catch (Exception e1) {
                try {
                    FramesFragment.bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), data.getData());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 4;
                    FramesFragment.bitmap = BitmapFactory.decodeFile(getRealPathFromUri(data.getData()), options);
                    Log.e("error in::::", "bitmap creation from uri");
                    e.printStackTrace();
                } catch (Exception e2) {
                    FramesFragment.bitmap = null;
                }
            }
        }
        intent = new Intent(context, Frames_Alubums_Activity.class);
    }
    // Both successful branches lead to the albums screen, which reads the shared static bitmap.
    if (intent != null) {
        startActivity(intent);
    }
}
/**
 * Information-only dialog: both buttons just dismiss it, and the caller goes on without the
 * network action.
 */
public void no_Internet_Dialouge() {
    AlertDialog.Builder builder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
    } else {
        builder = new AlertDialog.Builder(this);
    }
    builder.setMessage(" Internet not available, please try again later");
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    });
    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    });
    builder.create();
    builder.show();

}

/**
 * Converts using the display's physical horizontal dpi, xdpi, over the 160 dpi baseline and rounds
 * to the nearest pixel. With xdpi 320, dpToPx(5) = round(5 * 2) = 10. It reads the static context,
 * so onCreate must have run.
 */
public static int dpToPx(int dp) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    return px;
}
/**
 * Launches the camera for a result under cameraRequestCode, asking it to write into
 * FramesFragment.imageFile.
 */
public void openCamera() {
    cameraUri = Uri.fromFile(FramesFragment.imageFile);
    // onCreate's mkdirs fails while storage permission is not yet granted, so the folder is made here.
    FramesFragment.imageFile.getParentFile().mkdirs();

    Intent mediaCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // The camera app gets a FileProvider content URI for the file, not a raw file URI, so it can
    // write to the app's file. The authority string must match a provider declared for the app, or
    // getUriForFile throws.
    mediaCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(MainActivity.this, "com.mitabex.birthdayphotoframes.fileprovider", FramesFragment.imageFile));
    mediaCaptureIntent.putExtra("return-data", true);
    startActivityForResult(mediaCaptureIntent, cameraRequestCode);
}
/**
 * Builds and shows a promo and exit dialog whose parts are all sized from the display.
 */
public void exit() {
    exitDialog = new Dialog(MainActivity.this);
    exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//to disable title of dialog
    exitDialog.setContentView(R.layout.exit_layout1);

    // The dialog uses 9/10 of the width and 23/24 of the height; for 1080x1920 that gives
    // exitWidth 972 and exitHeight 1840. Traced further, linear442 is 184 + (int)(4.5 * 153) = 872
    // px tall, linear22 is 6 * 153 = 918 px, and view2 is 1840 / 11 = 167 px.
    int exitWidth = displayWidth - (displayWidth / 10);
    int exitHeight = displayHeight - (displayHeight / 24);

    ((LinearLayout) exitDialog.findViewById(R.id.exitlinear)).getLayoutParams().height = (int) (exitHeight / 1.30);
    ((LinearLayout) exitDialog.findViewById(R.id.linear442)).getLayoutParams().width = exitWidth;

    ((LinearLayout) exitDialog.findViewById(R.id.linear442)).getLayoutParams().height = (exitHeight / 10) + (int) (4.5 * (exitHeight / 12));

    ((LinearLayout) exitDialog.findViewById(R.id.linear22)).getLayoutParams().width = exitWidth;
    ((LinearLayout) exitDialog.findViewById(R.id.linear22)).getLayoutParams().height = 6 * (exitHeight / 12);
    ((LinearLayout) exitDialog.findViewById(R.id.real12)).getLayoutParams().height = (int) ((exitHeight / 15) * 1.8);
    ((LinearLayout) exitDialog.findViewById(R.id.real22)).getLayoutParams().height = (int) ((exitHeight / 15) * 1.80);

    (exitDialog.findViewById(R.id.view2)).getLayoutParams().width = exitWidth;
    (exitDialog.findViewById(R.id.view2)).getLayoutParams().height = exitHeight / 11;

    ImageView firstImage;
    firstImage = ((ImageView) exitDialog.findViewById(R.id.firstImage));
    // Each thumbnail is a third of the dialog width less 20 px of spacing: 972 / 3 - 20 = 304 px
    // square for the 1080 example.
    firstImage.getLayoutParams().width = (exitWidth / 3) - 20;
    firstImage.getLayoutParams().height = (exitWidth / 3) - 20;
    ImageView secondImage = ((ImageView) exitDialog.findViewById(R.id.secondImage));
    secondImage.getLayoutParams().width = (exitWidth / 3) - 20;
    secondImage.getLayoutParams().height = (exitWidth / 3) - 20;
    ImageView thirdImage = ((ImageView) exitDialog.findViewById(R.id.thirdImage));
    thirdImage.getLayoutParams().width = (exitWidth / 3) - 20;
    thirdImage.getLayoutParams().height = (exitWidth / 3) - 20;
    ImageView fourthImage = ((ImageView) exitDialog.findViewById(R.id.fourthImage));
    fourthImage.getLayoutParams().width = (exitWidth / 3) - 20;
    fourthImage.getLayoutParams().height = (exitWidth / 3) - 20;

    Button exitButton = (Button) exitDialog.findViewById(R.id.exitImage);
    Button cancelButton = (Button) exitDialog.findViewById(R.id.cancelImage);
    Button rateButton = (Button) exitDialog.findViewById(R.id.rateImage);
    // The buttons are a quarter of the dialog width wide and a sixth of it tall: 243x162 px for
    // exitWidth 972.
    exitButton.getLayoutParams().width = exitWidth / 4;
    exitButton.getLayoutParams().height = exitWidth / 6;
    cancelButton.getLayoutParams().width = exitWidth / 4;
    cancelButton.getLayoutParams().height = exitWidth / 6;
    rateButton.getLayoutParams().width = exitWidth / 4;
    rateButton.getLayoutParams().height = exitWidth / 6;

    TextView firstText = ((TextView) exitDialog.findViewById(R.id.firstText));
    TextView secondText = ((TextView) exitDialog.findViewById(R.id.secondText));
    TextView thirdText = ((TextView) exitDialog.findViewById(R.id.thirdText));
    TextView fourthText = ((TextView) exitDialog.findViewById(R.id.fourthText));
    firstImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.natureframes")));
        }
    });
    secondImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.gardenframes")));
        }
    });
    thirdImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.flowerframes")));
        }
    });
    fourthImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.glassframes")));
        }
    });
    cancelButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            exitDialog.dismiss();
        }
    });
    // The rate button dismisses the dialog first, then either opens this app's store listing or,
    // when offline, only shows a toast.
    rateButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            exitDialog.dismiss();

            if (isOnline) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } else {
                Toast.makeText(getApplicationContext(), "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    });
    exitButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            exitDialog.dismiss();
            finish();
        }
    });
    // Not cancelable, so back and outside touches leave it open; it closes only through Cancel,
    // Exit or Rate.
    exitDialog.setCancelable(false);
    exitDialog.show();
}

/**
 * When online, back shows the exit dialog; when offline it finishes at once. Both use the flag
 * taken in onCreate.
 */
@Override
public void onBackPressed() {
    if (isOnline) {
        exit();
    } else {
        finish();
    }
}

/**
 * Reveals the banner container, sets the spacer to 5 dp, and adds a BANNER-size AdView whose unit
 * id comes from resources before loading a request. Any exception is caught and ignored, so a
 * failure leaves the screen without an ad instead of crashing.
 */
private void showBannerAd() {
    try {
        ((LinearLayout) findViewById(R.id.banner_lay_viewfilet1)).setVisibility(View.VISIBLE);
        ((RelativeLayout) findViewById(R.id.bannerspace_viewfile)).getLayoutParams().height = dpToPx(5);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(this.getResources().getString(R.string.banner));
        ((FrameLayout) findViewById(R.id.banner_viewfile)).addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Log.e("adview", adView.getAdUnitId());

    } catch (Exception e) {
    }
}

/**
 * Measures how far a view's bottom-right corner shifts horizontally when it is rotated in 3D about
 * Y by |degrees| around its centre. It returns that shift, signed by the rotation direction, so
 * Tablet can translate the page back. At 0 degrees the corner stays at x = width and the result is
 * 0.
 */
protected static float getOffsetXForRotation(float degrees, int width, int height) {
    Matrix matrix = new Matrix();
    Camera camera = new Camera();
    float[] mappedPoints = new float[2];
    matrix.reset();
    camera.save();
    camera.rotateY(Math.abs(degrees));
    camera.getMatrix(matrix);
    camera.restore();
    // The pre- and post-translates move the pivot to the view centre, so the camera rotation is
    // not around the top-left origin.
    matrix.preTranslate(-width * 0.5f, -height * 0.5f);
    matrix.postTranslate(width * 0.5f, height * 0.5f);
    mappedPoints[0] = width;
    mappedPoints[1] = height;
    matrix.mapPoints(mappedPoints);
    return (width - mappedPoints[0]) * (degrees > 0.0f ? 1.0f : -1.0f);
}

/**
 * Carries out the chosen TransformType on each visible page. ViewPager passes a position of 0 for
 * the centred page, -1 for one page to the left and +1 for one page to the right. Each case writes
 * only the properties it needs, so a page keeps any values it is not given.
 */
public class PageTransformer implements ViewPager.PageTransformer {

    private final TransformType transformType;

    PageTransformer(TransformType transformType) {
        this.transformType = transformType;
    }

    @SuppressLint("NewApi")
    @Override
    public void transformPage(View view, float position) {
        switch (transformType) {

            case FLOW:
                Log.e("SLIDE", "flowing");

                // Rotation about Y grows with the offset: at position 0.5 the page is turned -50
                // degrees.
                view.setRotationY(position * -100);
                break;

            case SLIDE_OVER:
                Log.e("SLIDE", "sliding");

                // Only a page leaving to the left, with position in (-1, 0), is changed; it fades
                // and shrinks toward a floor of 0.35. At position -0.4: alpha 0.6 and scale 0.6.
                if (position < 0 && position > -1) {
                    view.setAlpha(Math.abs(Math.abs(position) - 1));
                    float scaleFactor = Math.max(0.35f, 1 - Math.abs(position));
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);
                    float slideWidth = -view.getWidth();
                    // Translating by |position| * width cancels the pager's own leftward slide, so
                    // the outgoing page shrinks in place and is not carried off.
                    float xPosition = position * slideWidth;
                    if (xPosition > slideWidth) {
                        view.setTranslationX(xPosition);
                    }
                }
                break;

            case DEPTH:
                // An incoming page in (0, 1) is pulled back by its offset, which holds it in place
                // while it fades in from behind.
                if (position > 0 && position < 1) {
                    view.setAlpha(1 - Math.abs(position));
                    view.setTranslationX(view.getWidth() * -position);
                }
                break;

            case ZOOM:
                if (position >= -1 && position <= 1) {

                    // Scale drops with distance from centre but never below 0.85. Alpha maps scale
                    // 0.85..1 onto 0.5..1. At position 0.1: scale 0.9 and alpha 0.5 + (0.05 /
                    // 0.15) * 0.5 = 0.667. Pages beyond one width keep their last values.
                    float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
                    float vertMargin = view.getHeight() * (1 - scaleFactor) / 2;
                    float horzMargin = view.getWidth() * (1 - scaleFactor) / 2;

                    // Each shrunk page is nudged toward the centre by its horizontal margin less
                    // half its vertical one. For a 1000x600 page at scale 0.9 that is 50 - 15 = 35
                    // px.
                    if (position < 0) {
                        view.setTranslationX(horzMargin - vertMargin / 2);
                    } else if (position == 0) {
                        view.setTranslationX(0);
                    } else if (position > 0) {
                        view.setTranslationX(-horzMargin + vertMargin / 2);
                    }
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);
                    view.setAlpha(0.5f + (scaleFactor - (0.85f)) / (1 - 0.85f) * (1 - 0.5f));
                }
                break;

            case Flip:

                // Past 90 degrees, so |position| > 0.5, the page is hidden so that its mirrored
                // back face is never shown.
                float rotation = 180 * position;
                //If < 90 degrees, show view. If > 90 degrees show 2nd view
                view.setAlpha(rotation > 90f || rotation < -90f ? 0 : 1);
                view.setPivotX(view.getWidth() * 0.5f);
                view.setPivotY(view.getHeight() * 0.5f);
                view.setRotationY(rotation);

                break;
            case Cube:
                // The pivot sits on the edge shared with the neighbouring page, so adjacent pages
                // turn like cube faces; at position -0.5 the rotation is -45 degrees.
                view.setPivotX(position < 0f ? view.getWidth() : 0f);
                view.setPivotY(view.getHeight() * 0.5f);
                view.setRotationY(90f * position);

                break;

            case Backtofnt:
                final float height = view.getHeight();
                final float width = view.getWidth();
                // Pages on the left keep full size; pages on the right scale by |1 - position|
                // with a floor of 0.5. Position 0.3 gives 0.7, and position 0.8 is held at 0.5.
                final float scale = max(position < 0 ? 1f : Math.abs(1f - position), 0.5f);
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setPivotX(width * 0.5f);
                view.setPivotY(height * 0.5f);
                // Left pages move a further full offset, leaving twice as fast; right pages are
                // pulled back by a quarter of theirs.
                view.setTranslationX(position < 0 ? width * position : -width * position * 0.25f);
                break;

            case Depth:

                if (position <= 0) { //[-Infinity,0]
                    view.setTranslationX(0f);
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                } else if (position <= 1) { //(0,1]
                    // Scale runs from 0.75 at position 1 up to 1 at position 0: position 0.5 gives
                    // 0.875, alpha 0.5, and a shift back of half the width.
                    float scaleFactor = (1f - Math.abs(position)) * 0.25f + 0.75f;
                    view.setAlpha(1f - position);
                    view.setPivotY(view.getHeight() * 0.5f);
                    view.setTranslationX(view.getWidth() * (-position));
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);
                }//(1,+Infinity]
                break;

            case Tablet:
                // The tilt is 30 degrees per page of offset, positive on the left and negative on
                // the right; position -0.5 gives 15 degrees.
                float newRotate = (position < 0 ? 30f : -30f) * Math.abs(position);
                // The offset from getOffsetXForRotation makes up for the sideways shift the 3D
                // tilt causes.
                view.setTranslationX(getOffsetXForRotation(newRotate, view.getWidth(), view.getHeight()));
                view.setPivotX(view.getWidth() * 0.5f);
                view.setPivotY(0);
                view.setRotationY(newRotate);
                break;

            case Rotdwn:
                view.setPivotX(view.getWidth() * 0.5f);
                view.setPivotY(view.getHeight());
                // The two negative factors cancel, so the rotation is 18.75 degrees per page of
                // offset around the bottom centre.
                view.setRotation(-15f * position * -1.25f);
                break;

            case Rotup:
                view.setPivotX(view.getWidth() * 0.5f);
                view.setPivotY(0);
                view.setTranslationX(0f);
                view.setRotation(position * -15f);

                break;

            case scalein:
                // The pivot is on the outer edge, left for left pages and right for right pages,
                // so each page shrinks toward that edge.
                view.setPivotX(position < 0 ? 0 : view.getWidth());
                view.setPivotY(view.getHeight() / 2);
                // Scale is 1 - |position| within one page: position -0.25 gives 0.75.
                float scalefactor = position < 0 ? position + 1f : 1f - position;
                view.setScaleX(scalefactor);
                view.setScaleY(scalefactor);
                break;

            case zoomout:
                if (position >= -1 || position <= 1) {

                    // Shrink the page as it moves away from the center
                    float pageHeight = view.getHeight();
                    float pageWidth = view.getWidth();

                    // Same scale, margin and alpha math as ZOOM, but with the pivot set to the
                    // page centre; at position 0 the margins are 0, so the else branch gives a
                    // zero translation.
                    float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
                    float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                    float horzMargin = pageWidth * (1 - scaleFactor) / 2;

                    view.setPivotY(pageHeight * 0.5f);
                    view.setPivotX(pageWidth * 0.5f);
                    if (position < 0) {
                        view.setTranslationX(horzMargin - vertMargin / 2);
                    } else {
                        view.setTranslationX(-horzMargin + vertMargin / 2);
                    }

                    // Scale the page down (between 0.85 and 1)
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);

                    // Fade the page relative to its size.
                    view.setAlpha(0.5f + (scaleFactor - (0.85f)) / (1 - 0.85f) * (1 - 0.5f));
                }
                break;

            case zoomouttrans:

                // Pages grow as they move away: scale is 1 + |position|, so position -0.3 gives
                // 1.3.
                float scaleFactor = Math.abs(position) + 1.0f;

                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(view.getWidth() * 0.5f);
                view.setPivotY(view.getHeight() * 0.5f);
                if (position < -1 || position > 1) {
                    // This page is off-screen.
                    view.setAlpha(0f);
                } else {
                    // Alpha falls as scale rises: 1 - 0.3 = 0.7 at position -0.3, and 0 at one
                    // full page away.
                    view.setAlpha(1.0f - (scaleFactor - 1.0f));
                }
                // A page exactly one position to the left is pushed a further full width left.
                if (position == -1) {
                    view.setTranslationX(view.getWidth() * -1);
                }
                break;

            case stack:

                // Right-side pages are shifted back by their full offset so they stay put under
                // the current page, which slides away as usual.
                float xPosition = position < 0 ? 0f : -view.getWidth() * position;
                view.setTranslationX(xPosition);
        }

    }
}
}
