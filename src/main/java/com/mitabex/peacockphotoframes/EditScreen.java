/*
 * Runs the photo-frame editor: a photo in photoView sits under a frame image in canvasLayout, and
 * the user can replace the photo from the camera or gallery, pick another frame, add styled text
 * and save the composed layout as a JPEG. onCreate sizes every view from the screen size, loads
 * the fonts and builds the per-frame lock list in FrameSettings.frameLocked from stored flags.
 * Tapping a locked frame loads a rewarded video, and the reward clears that frame's flag both in
 * preferences and in the list. The text dialog renders its preview into a bitmap placed as a
 * ClipArt view on API 11 and up, or shows it in a TextView that is dragged and pinched on older
 * systems. save captures canvasLayout's drawing cache, writes it to external storage, registers it
 * with the media store and then opens FinalScreenActivity, either at once or after an interstitial
 * ad closes. Several static fields (appContext, textBitmap, cameraImageFile, screen size,
 * textDialog) hold state that other methods read later.
 */
package com.mitabex.peacockphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.mitabex.peacockphotoframes.color.ColorPickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class EditScreen extends Activity {
    /**
     * Set to this activity in onCreate; createdialog builds its chooser from it, so the chooser
     * belongs to whichever EditScreen was created last.
     */
    public static Context appContext;
    public static LinearLayout toolbarLayout;
    /**
     * Holds the text bitmap made by textAsBitmap each time OK is pressed in the text dialog; each
     * OK replaces it.
     */
    public static Bitmap textBitmap;
    /**
     * Named in onCreate with a millisecond timestamp; the camera app writes the photo here and
     * onActivityResult reads it back from this file.
     */
    public static File cameraImageFile;
    public static boolean clipArtActive;
    /**
     * onActivityResult tells camera and gallery results apart only by these two codes, so they
     * must differ.
     */
    int cameraRequestCode = 12;
    int galleryRequestCode = 35;
    String[] colorHexes = {"", "#293375", "#4f70b0", "#489ebf", "#87ccde", "#a4cde3", "#ef5a24", "#f5911e", "#000000", "#333333", "#65b200"};
    ImageView colorPickerImage;
    int textColor = Color.BLACK;
    ImageView textButton;
    LinearLayout textLinear;
    RelativeLayout textRelative;
    /**
     * Pixel size from the display metrics in onCreate; toolbar, panels, dialogs and icons are
     * sized as fractions of these, so they must be set before any of those views are sized.
     */
    static int screenWidth;
    static int screenHeight;
    /**
     * Set to true by startIntent just before FinalScreenActivity is started.
     */
    static boolean finalScreenOpened;
    Bitmap initialBitmap;
    int forceCounter = 0;
    ImageView galleryIcon;
    ImageView framesIcon;
    Typeface typefaceF14, typefaceF15, typefaceF17, typefaceF18, typefaceF19, typefaceF20, typefaceF2, typefaceF3, typefaceF4, typefaceF5, typefaceF6, typefaceF7, typefaceF8, typefaceF9, typefaceF10, typefaceF11, typefaceF12, typefaceF13, typefaceF1;
    RelativeLayout canvasLayout;
    /**
     * Photo shown under the frame; starts as FramesFragment.sharedBitmap and is replaced by camera
     * or gallery results.
     */
    Bitmap currentBitmap;
    ImageView photoView;
    ImageView frameImageView;
    ImageView thirdImageView;
    String currentText;
    TextView previewText;
    /**
     * Copied from FrameSettings.selectedFrame at creation to choose the first frame drawn; later
     * frame taps set the frame image directly and leave this field as it is.
     */
    int selectedFrameIndex;
    private ImageLoader imageLoader;
    static Dialog textDialog;
    /**
     * Text scale in sp for the TextView path; the view shows textSize + 20, so the default 5
     * appears as 25 sp, and a pinch keeps it between 0.1 and 1024.
     */
    float textSize = 5f;
    float baseTextSize = 13.0F;
    int imageQuality = 90;
    /**
     * Finger distance in pixels taken when a second finger lands, the reference for the pinch
     * scale; oldTextScale holds textSize at that moment.
     */
    int spacing;
    float oldTextScale;
    /**
     * Read by save: decides whether the third counted save without a loaded interstitial still
     * opens the final screen.
     */
    boolean forceStartIntent = false;
    /**
     * Face of the last chosen font; the style spinner derives its styled faces from it, so it has
     * to stay a plain face.
     */
    Typeface selectedTypeface;
    RecyclerView frameGallery;
    ImageView okButton;
    ImageView cancelButton;
    Spinner styleSpinner;
    int defaultColor = Color.BLACK;
    RelativeLayout rightPanel;
    /**
     * defaultPrefs and projectPrefs are both opened under the package name, so they reach the same
     * preferences file; getFromSP and saveInSp use a separate file.
     */
    SharedPreferences defaultPrefs;
    SharedPreferences.Editor appEditor;
    String savedPath;
    AlertDialog chooserDialog;
    AlertDialog.Builder chooserBuilder;
    File savedFile;
    LinearLayout cameraOption;
    LinearLayout galleryOption;
    String savedFolderPath;
    Spinner fontSpinner;
    Uri cameraUri;
    ImageView saveButton;
    /**
     * Counts saves made while online; it goes back to 0 only on the third save without a loaded
     * interstitial when forceStartIntent is false.
     */
    int savedAdCount;
    SharedPreferences projectPrefs;
    SharedPreferences.Editor projectEditor;
    ConnectionDetector connectionDetector;
    /**
     * Read once in onCreate; save uses this snapshot, while a locked-frame tap asks
     * connectionDetector again each time.
     */
    boolean isOnline;
    boolean adClosed = false;
    /**
     * True from API 11; the OK button uses it to choose between the ClipArt bitmap and the
     * draggable TextView for text.
     */
    Boolean isSdkAtLeast11;
    int sdkVersion;
    /**
     * Indices of frames that can be locked, in the order of FrameSettings.premiumFrameIds; a
     * frame's position in this list is also its index into FrameSettings.prefKeys.
     */
    ArrayList<Integer> premiumFrames;
    TextView userTextView;
    ClipArt clipArt;
    /**
     * Distance from the finger to the text view's left and top margins, recorded at the start of a
     * touch so a move keeps the point where the view was grabbed.
     */
    private int dragOffsetX;
    private int dragOffsetY;
    FrameAdapter frameAdapter;
    EditText textInput;
    /**
     * Shadow offsets and radius handed to setShadowLayer in textAsBitmap; shadowRadius starts at
     * the int default of 0.
     */
    int shadowX = 1, shadowY = 1, shadowRadius;
    /**
     * Filled in onCreate with four labels whose positions 0 to 3 the style listener maps to
     * NORMAL, ITALIC, BOLD and BOLD_ITALIC.
     */
    ArrayList<String> styleNames;
    String[] fontNames;
    /**
     * Not cancelable; shown while a rewarded ad loads and dismissed when the ad loads, fails or
     * grants its reward.
     */
    private ProgressDialog loadingDialog;
    private RewardedVideoAd rewardedAd;
    /**
     * The frame index is used for this array, the gallery adapter and FrameSettings.frameLocked,
     * so all three must keep the same order and length.
     */
    int[] frameResIds = new int[]{
            R.drawable.frame01,
            R.drawable.frame02,
            R.drawable.frame03,
            R.drawable.frame04,
            R.drawable.frame05,
            R.drawable.frame06,
            R.drawable.frame07,
            R.drawable.frame08,
            R.drawable.frame09,
            R.drawable.frame10,
            R.drawable.frame11,
            R.drawable.frame12,
            R.drawable.frame13,
            R.drawable.frame14

    };
    float[] dragPoints = null;
    /**
     * Opens the picker seeded with the current textColor; both callback forms store the pick and
     * tint the preview, and the OK button later uses textColor for the placed text.
     */
    private void showColorPicker() {
        new ColorPickerDialog(this, textColor, new ColorPickerDialog.ColorListener() {
            @Override
            public void onColorSelected(int color) {
                textColor = color;
                previewText.setTextColor(textColor);
            }

            @Override
            public void onColorSelected(int color, Boolean isChecked) {
                textColor = color;
                previewText.setTextColor(textColor);
            }
        }).show();
    }

    /**
     * Inserts a media store row that points at filePath, with JPEG type and the current time as
     * date taken, so gallery apps list the file; the file has to be written already, which save
     * does before calling this.
     */
    public static void addImageToGallery(final String filePath, final Context context) {

        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, filePath);

        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Builds a new dialog on every call and reassigns the static textDialog; the preview TextView
     * mirrors the typed text, font, style and color, and OK turns that preview into text on the
     * canvas.
     */
    private void showTextDialog() {

        textDialog = new Dialog(this);
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.setContentView(R.layout.newtext_dialoge);

        textLinear = (LinearLayout) textDialog.findViewById(R.id.textlinear);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 5, 5);
        // Integer division runs first: a width of 1080 gives 1080 / 5 = 216, times 3 = 648 px.
        params.width = screenWidth / 5 * 3;
        // screenHeight / 5 is an int before the multiply by 3.5: 1920 gives 384, then 1344.0, cast
        // to 1344 px.
        params.height = (int) (screenHeight / 5 * 3.5);
        params.gravity = Gravity.CENTER;
        textLinear.setLayoutParams(params);

        textRelative = (RelativeLayout) textDialog.findViewById(R.id.textrelative);
        textRelative.getLayoutParams().width = screenWidth;
        textRelative.getLayoutParams().height = screenHeight / 6;

        previewText = (TextView) textDialog.findViewById(R.id.colortext);
        textInput = (EditText) textDialog.findViewById(R.id.name);
        textInput.setText("Bluefinch Studio");      // For Default Text
        // Puts the cursor after the default text so typing appends to it.
        textInput.setSelection(textInput.getText().length());
        fontSpinner = (Spinner) textDialog.findViewById(R.id.spinner1);// fonts
        styleSpinner = (Spinner) textDialog.findViewById(R.id.spinner2);//style
        // Nineteen entries, one per typeface case 0 to 18 in the font listener and
        // FontListAdapter; the adapter's count comes from this array, so its length decides how
        // many fonts are offered.
        fontNames = new String[]{
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio",
                "Bluefinch Studio"};

        colorPickerImage = (ImageView) textDialog.findViewById(R.id.cp_image);
        colorPickerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker();
            }
        });

        fontSpinner.setAdapter(new FontListAdapter(fontNames));// font spinner adapter for text
        fontSpinner.getLayoutParams().height = screenHeight / 12;
        fontSpinner.getLayoutParams().width = screenWidth / 3;
        // Restores the last font index saved under "spin1" in the "PROJECT_NAME" preferences, or 0
        // when none was saved.
        fontSpinner.setSelection(getFromSP("spin1"));
        // selectedTypeface starts as f1 from onCreate and keeps later picks, so a reopened dialog
        // shows the last chosen font.
        previewText.setTypeface(selectedTypeface);
//for font name spinnner
        fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each pick is saved under "spin1" for the next dialog. The face is set without a
            // style, so changing font shows plain text until a style is picked again.
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                saveInSp("spin1", i);
                // Set to F1 first, so an index outside 0 to 18 leaves the preview in F1 while
                // selectedTypeface keeps its earlier value.
                previewText.setTypeface(typefaceF1);
                switch (i) {
                    case 0: {

                        selectedTypeface = typefaceF1;
                        previewText.setTypeface(typefaceF1);
                        break;
                    }
                    case 1: {

                        selectedTypeface = typefaceF2;
                        previewText.setTypeface(typefaceF2);
                        break;
                    }
                    case 2: {
                        selectedTypeface = typefaceF3;
                        previewText.setTypeface(typefaceF3);
                        break;
                    }
                    case 3: {
                        selectedTypeface = typefaceF4;
                        previewText.setTypeface(typefaceF4);
                        break;
                    }

                    case 4: {
                        selectedTypeface = typefaceF5;
                        previewText.setTypeface(typefaceF5);
                        break;
                    }
                    case 5: {
                        selectedTypeface = typefaceF6;
                        previewText.setTypeface(typefaceF6);
                        break;
                    }

                    case 6: {
                        selectedTypeface = typefaceF7;
                        previewText.setTypeface(typefaceF7);
                        break;
                    }
                    case 7: {
                        selectedTypeface = typefaceF8;
                        previewText.setTypeface(typefaceF8);
                        break;
                    }
                    case 8: {
                        selectedTypeface = typefaceF9;
                        previewText.setTypeface(typefaceF9);
                        break;
                    }
                    case 9: {
                        selectedTypeface = typefaceF10;
                        previewText.setTypeface(typefaceF10);
                        break;
                    }
                    case 10: {
                        selectedTypeface = typefaceF11;
                        previewText.setTypeface(typefaceF11);
                        break;
                    }
                    case 11: {
                        selectedTypeface = typefaceF12;
                        previewText.setTypeface(typefaceF12);
                        break;
                    }
                    case 12: {
                        selectedTypeface = typefaceF13;
                        previewText.setTypeface(typefaceF13);
                        break;
                    }
                    case 13: {
                        selectedTypeface = typefaceF14;
                        previewText.setTypeface(typefaceF14);
                        break;
                    }
                    case 14: {
                        selectedTypeface = typefaceF15;
                        previewText.setTypeface(typefaceF15);
                        break;
                    }
                    // No F16 face is loaded: position 15 takes F17 and the rest shift by one, up
                    // to position 18 taking F20, the same mapping as FontListAdapter.
                    case 15: {
                        selectedTypeface = typefaceF17;
                        previewText.setTypeface(typefaceF17);
                        break;
                    }
                    case 16: {
                        selectedTypeface = typefaceF18;
                        previewText.setTypeface(typefaceF18);
                        break;
                    }
                    case 17: {
                        selectedTypeface = typefaceF19;
                        previewText.setTypeface(typefaceF19);
                        break;
                    }
                    case 18: {
                        selectedTypeface = typefaceF20;
                        previewText.setTypeface(typefaceF20);
                        break;
                    }
                }

            }

            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });

        //style spinner
        styleSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinnertext, styleNames));
        // Spinner sized to a twelfth of the screen height and a quarter of its width.
        styleSpinner.getLayoutParams().height = screenHeight / 12;
        styleSpinner.getLayoutParams().width = screenWidth / 4;
        // The saved style is restored here. Its listener applies the style to the chosen font's
        // plain face.
        styleSpinner.setSelection(getFromSP("spin2"));
        styleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The style position is saved under "spin2" so the next dialog restores it.
                saveInSp("spin2", i);
                if (i == 0) {
                    // The chosen font's plain face is passed in so the font stays and only the
                    // style changes, also away from an earlier style.
                    previewText.setTypeface(selectedTypeface, Typeface.NORMAL);
                }
                if (i == 1) {
                    previewText.setTypeface(selectedTypeface, Typeface.ITALIC);
                }
                if (i == 2) {
                    previewText.setTypeface(selectedTypeface, Typeface.BOLD);
                }
                if (i == 3) {
                    previewText.setTypeface(selectedTypeface, Typeface.BOLD_ITALIC);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Starts the preview with the text already in the input field.
        previewText.setText(textInput.getText().toString());
        previewText.setTypeface(selectedTypeface);

        // Only onTextChanged acts, copying the whole input into the preview on each change.
        textInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                previewText.setText(textInput.getText().toString());
            }
        });


        // Looks up the same colortext view again; the reference the listeners above use stays the
        // same view.
        previewText = (TextView) textDialog.findViewById(R.id.colortext);
        okButton = (ImageView) textDialog.findViewById(R.id.ok);
        cancelButton = (ImageView) textDialog.findViewById(R.id.cancel);

        // Both buttons are squares an eighth of the screen height on each side.
        okButton.getLayoutParams().width = screenHeight / 8;
        okButton.getLayoutParams().height = screenHeight / 8;
        cancelButton.getLayoutParams().width = screenHeight / 8;
        cancelButton.getLayoutParams().height = screenHeight / 8;

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Takes the text from the preview, which mirrors the input; an empty preview falls
                // back to the default string.
                currentText = previewText.getText().toString();
                if (currentText == null || currentText.length() == 0) {
                    currentText = "Bluefinch Studio";
                }
                // Uses the preview's typeface, so both the font and the style chosen in the dialog
                // reach the bitmap.
                textBitmap = textAsBitmap(currentText, textColor, previewText.getTypeface());
                if (isSdkAtLeast11) {
                    try {
                        // Removes the previous text ClipArt so only one text overlay is on the
                        // canvas; any exception from the removal is swallowed so placing the new
                        // one still goes ahead.
                        canvasLayout.removeViewInLayout(clipArt);
                    } catch (Exception e) {
                    }
                    clipArt = new ClipArt(EditScreen.this, textBitmap);
                    canvasLayout.addView(clipArt);
                } else {
                    userTextView.setText(currentText);
                    // The TextView is fixed at half the screen height and shown at textSize + 20
                    // sp, 25 sp with the default.
                    userTextView.getLayoutParams().height = (screenHeight / 2);
                    userTextView.setTextColor(textColor);
                    userTextView.setTypeface(previewText.getTypeface());
                    userTextView.setTextSize(textSize + 20);
                    userTextView.setVisibility(View.VISIBLE);

                    // A new drag listener is attached on every OK and replaces the earlier one.
                    userTextView.setOnTouchListener(new TextDragListener());

                }

                textButton.setImageResource(R.drawable.text_icon);
                textDialog.cancel();
            }

            // Moves the text view by changing its margins in the parent RelativeLayout and resizes
            // its text with a two-finger pinch; the view's layout params must be
            // RelativeLayout.LayoutParams or the cast fails.
            class TextDragListener implements View.OnTouchListener {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Raw screen coordinates are used because view-relative ones would shift as
                    // the view itself moves under the finger.
                    int x_cord = (int) motionEvent.getRawX();
                    int y_cord = (int) motionEvent.getRawY();

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();


                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {

                        // Down and up both record the offset. Example: finger at raw x 300 with
                        // leftMargin 120 gives dragOffsetX 180; a move to x 350 then sets
                        // leftMargin 170.
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_UP:
                            dragOffsetX = x_cord - layoutParams.leftMargin;
                            dragOffsetY = y_cord - layoutParams.topMargin;

                            break;

                        case MotionEvent.ACTION_MOVE:
                            layoutParams.leftMargin = x_cord - dragOffsetX;
                            layoutParams.topMargin = y_cord - dragOffsetY;
                            layoutParams.rightMargin = -250;
                            layoutParams.bottomMargin = -250;
                            view.setLayoutParams(layoutParams);
                            break;
                        case MotionEvent.ACTION_POINTER_UP:
                            dragPoints = null;
                            break;
                    }
                    //handle multi-touch (scale)
                    //get the distance when the second finger is placed
                    if (motionEvent.getPointerCount() == 2) {
                        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK ) == MotionEvent.ACTION_POINTER_DOWN) {
                            // The distance and text size at the moment the second finger lands are
                            // the baseline for the rest of the gesture.
                            spacing = getFingerSpacing(motionEvent);
                            oldTextScale = textSize;
                        } else {
                            //get the new distance
                            float newDist = getFingerSpacing(motionEvent);
                            //scale factor
                            float scale = (float)Math.pow( 2f, (newDist - spacing) / 200f );
                            //limit the text-size scale
                            textSize = Math.min(1024.0f, Math.max(0.1f, oldTextScale * scale));
                            // The scale is 2 to the power of (distance change / 200): spacing 150
                            // growing to 350 gives 2, so textSize 5 becomes 10 and the view shows
                            // 30 sp; shrinking by 100 px gives about 0.71.
                            userTextView.setTextSize(textSize + 20);
                        }
                    }
                    //invalidate canvas
                    canvasLayout.invalidate();

                    // Returns true to consume the gesture so later move events keep arriving at
                    // this listener.
                    return true;
                }
            }

        });

        // Cancel closes the dialog without touching the canvas or textBitmap.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textDialog.cancel();
                textButton.setImageResource(R.drawable.text_icon);
            }
        });

        textDialog.show();

    }

    /**
     * Distance between the first two pointers in view coordinates, each axis difference cut to an
     * int first: points (0,0) and (30,40) give sqrt(900 + 1600) = 50. The event must carry two
     * pointers.
     */
    int getFingerSpacing(MotionEvent e) {
        int x = (int)(e.getX(0) - e.getX(1));
        int y = (int)(e.getY(0) - e.getY(1));
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * Builds and shows a new camera-or-gallery chooser on each call; either option starts an
     * activity for a result that onActivityResult handles.
     */
    public void createdialog() {
        chooserBuilder = new AlertDialog.Builder(appContext);

        LayoutInflater layoutInflater = (LayoutInflater) appContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = layoutInflater.inflate(R.layout.opencaremagarllerylayout, null);

        chooserBuilder.setView(promptsView);
        String titleText = "Choose";
        // The title colour comes from an HTML font tag parsed by Html.fromHtml.
        chooserBuilder.setTitle(Html.fromHtml("<font color='#141414'>" + titleText + "</font>"));

        cameraOption = (LinearLayout) promptsView.findViewById(R.id.OpenCamera);
        // Option rows are a sixth of the screen width tall, and their icons a ninth of it square.
        cameraOption.getLayoutParams().height = screenWidth / 6;

        galleryOption = (LinearLayout) promptsView.findViewById(R.id.OpenGallery);
        galleryOption.getLayoutParams().height = screenWidth / 6;

        ImageView ivcameraIcon = (ImageView) promptsView.findViewById(R.id.cameraimg);
        ivcameraIcon.getLayoutParams().width = screenWidth / 9;
        ivcameraIcon.getLayoutParams().height = screenWidth / 9;

        ImageView ivgalleryIcon = (ImageView) promptsView.findViewById(R.id.galleryimage);
        ivgalleryIcon.getLayoutParams().width = screenWidth / 9;
        ivgalleryIcon.getLayoutParams().height = screenWidth / 9;

        chooserBuilder.setNegativeButton("Cancel",
                new CancelClickListener());

        chooserDialog = chooserBuilder.create();
        // Touches outside the dialog do not close it.
        chooserDialog.setCanceledOnTouchOutside(false);
        chooserDialog.setOnShowListener(new DialogShowListener());
        // Shown before the option click listeners are attached; the inflated views already exist,
        // so the listeners set below still take effect.
        chooserDialog.show();

        cameraOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chooserDialog.dismiss();
                // The capture intent gets a FileProvider content URI for cameraImageFile so the
                // camera app can write into this app's file; the authority string must match a
                // provider declared in the manifest.
                cameraUri = Uri.fromFile(cameraImageFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri photoUri = FileProvider.getUriForFile(
                        EditScreen.this, "com.mitabex.birthdayphotoframes.fileprovider",
                        cameraImageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                intent.putExtra("return-data", true);
                // The result is read back from cameraImageFile, not from the returned intent.
                startActivityForResult(intent, cameraRequestCode);

            }
        });

        galleryOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooserDialog.dismiss();
                // ACTION_PICK over external images; the chosen item's URI returns in the result
                // intent's data.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequestCode);
            }
        });
    }

    /**
     * Builds FrameSettings.frameLocked with one entry per frame, in frame order. Frames listed in
     * premiumFrames read their stored flag, which defaults to true. All other frames get false.
     */
    public void getFrameObjectList() {
        // counter walks FrameSettings.prefKeys in the order listed frames are met. Example: with
        // premiumFrames holding 3 and 7, frame 3 reads prefKeys[0] and frame 7 reads prefKeys[1].
        // Entries are appended, so the list must start empty for position i to match frame i.
        int counter = 0;
        for (int i = 0; i < frameResIds.length; i++) {
            if (premiumFrames.contains(i)) {
                FrameSettings.frameLocked.add(projectPrefs.getBoolean(FrameSettings.prefKeys[counter], true));
                counter++;
            } else {
                FrameSettings.frameLocked.add(false);
            }
        }
    }

    /**
     * Reads an int from the "PROJECT_NAME" preferences, 0 when the key is absent; it pairs with
     * saveInSp for the spinner positions.
     */
    public int getFromSP(String key) {
        Context context = getApplicationContext();
        SharedPreferences pref = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }

    /**
     * A cancelled camera or gallery result leaves the current photo as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Camera result: decodes the full image from cameraImageFile; on failure the stack trace
        // is printed and the previous currentBitmap is shown again.
        if (requestCode == cameraRequestCode) {
            if (resultCode == RESULT_OK) {
                try {
                    currentBitmap = MediaStore.Images.Media.getBitmap(appContext.getContentResolver(), Uri.fromFile(cameraImageFile));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                photoView.setImageBitmap(currentBitmap);
                // A new ImageTouchListener is attached with each new photo.
                photoView.setOnTouchListener(new ImageTouchListener());
            }
        }

        if (requestCode == galleryRequestCode) {
            if (resultCode == RESULT_OK) {
                try {
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    // Resolves the picked URI to a file path through the DATA column; the cursor
                    // is closed in the finally block once the path is read.
                    Cursor c = getContentResolver().query(data.getData(), filePath, null, null, null);
                    c.moveToFirst();
                    // Writes the whole cursor to the debug log.
                    Log.d("tag", DatabaseUtils.dumpCursorToString(c));
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    String picturePath;
                    try {
                        picturePath = c.getString(columnIndex);
                    } finally {
                        c.close();
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The decoder treats inSampleSize as a power of two and rounds 3 down to 2,
                    // decoding at half width and height to save memory.
                    options.inSampleSize = 3;

                    // A null path leaves the photo unchanged; any exception, such as a null
                    // cursor, is caught and logged.
                    if (picturePath != null) {
                        currentBitmap = BitmapFactory.decodeFile(picturePath, options);
                        photoView.setImageBitmap(currentBitmap);
                        photoView.setOnTouchListener(new ImageTouchListener());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Image  Error", "****" + e.getMessage());
                }

            }
        }
        // Runs for every result, including cancels and any other request code.
        galleryIcon.setImageResource(R.drawable.pic_icon);
    }

    /**
     * Cancel on the chooser closes it and resets the gallery icon.
     */
    class CancelClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
            galleryIcon.setImageResource(R.drawable.pic_icon);
        }

    }

    /**
     * Asks before leaving: only Ok finishes the activity, and Cancel keeps the screen open.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Do you want to exit..?");

        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                EditScreen.this.finish();
            }
        });

        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = dialog.create();

        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: screen size is read before any view is sized, premiumFrames and
        // the lock list are built before the frame adapter, and the ad listener is set before any
        // frame can be tapped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_screen);
        // Clears the static ClipArt image so the null checks in front of ClipArt.disableAll start
        // out false on a new screen.
        ClipArt.clipArtImage = null;
        // Set before createdialog or the projectPrefs lookup can use it.
        appContext = this;
        styleNames = new ArrayList<String>();
        styleNames.add("Normal");
        styleNames.add("Italic");
        styleNames.add("Bold");
        styleNames.add("Bold Italic");

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        connectionDetector = new ConnectionDetector(getApplicationContext());
        isOnline = connectionDetector.isConnectingToInternet();
        defaultPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        projectPrefs = getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
        projectEditor = projectPrefs.edit();
        appEditor = defaultPrefs.edit();
        // These values are written again on every creation, overwriting any stored ones; each
        // commit writes synchronously.
        appEditor.putInt("case2", 25).commit();
        appEditor.putInt("case3", 80).commit();
        appEditor.putInt("case5", 64).commit();
        appEditor.putInt("case6", 40).commit();
        appEditor.putInt("case18", 100).commit();
        appEditor.putInt("case19", 100).commit();
        appEditor.putInt("case12", 10).commit();
        appEditor.putInt("case13", 10).commit();
        appEditor.putInt("case14", 10).commit();
        appEditor.putInt("border", 0).commit();
        userTextView = (TextView)findViewById(R.id.userImageTextView);
        sdkVersion = android.os.Build.VERSION.SDK_INT;
        // HONEYCOMB is API level 11.
        isSdkAtLeast11 = sdkVersion >= android.os.Build.VERSION_CODES.HONEYCOMB ? true : false;
        // Folder named after app_name on external storage; save writes its images into the same
        // path.
        File appFolder = new File(Environment.getExternalStorageDirectory().toString() + (File.separator) + (getString(R.string.app_name)));
        if (!appFolder.isDirectory()) {
            appFolder.mkdirs();
        }
        // Folder for camera photos; File.delete removes a directory only when it is empty, and
        // mkdirs then makes sure it exists.
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + getString(R.string.hello_world) + File.separator);
        if (folder.exists()) {
            folder.delete();
        }
        folder.mkdirs();
        // The millisecond timestamp gives each screen creation its own camera file name.
        cameraImageFile = new File(folder, String.valueOf(System.currentTimeMillis()) + "frame.jpg");
        toolbarLayout = (LinearLayout) findViewById(R.id.hlinear1);
        galleryIcon = (ImageView) findViewById(R.id.gallery);
        galleryIcon.getLayoutParams().height = screenWidth / 15;
        galleryIcon.getLayoutParams().width = screenWidth / 15;
        framesIcon = (ImageView) findViewById(R.id.frames);
        framesIcon.getLayoutParams().height = screenWidth / 15;
        framesIcon.getLayoutParams().width = screenWidth / 15;

        textButton = (ImageView) findViewById(R.id.text);
        textButton.getLayoutParams().height = screenWidth / 15;
        textButton.getLayoutParams().width = screenWidth / 15;

        saveButton = (ImageView) findViewById(R.id.save);
        saveButton.getLayoutParams().height = screenWidth / 15;
        saveButton.getLayoutParams().width = screenWidth / 15;

        // Toolbar runs the full screen height at a tenth of the width; the right panel below takes
        // a quarter of the width.
        toolbarLayout.getLayoutParams().height = screenHeight;
        toolbarLayout.getLayoutParams().width = screenWidth / 10;

        // Gives the text preview a face before any font is picked; it loads the same asset as
        // typefaceF1 as a separate object.
        selectedTypeface = Typeface.createFromAsset(getAssets(), "font/f1.otf");
        canvasLayout = (RelativeLayout) findViewById(R.id.hrelative1);
        rightPanel = (RelativeLayout) findViewById(R.id.hrelative2);
        rightPanel.getLayoutParams().height = screenHeight;
        rightPanel.getLayoutParams().width = screenWidth / 4;
        photoView = (ImageView) findViewById(R.id.imageView1);
        frameImageView = (ImageView) findViewById(R.id.imageView2);

        // FrameSettings.selectedFrame must be a valid index into frameResIds.
        selectedFrameIndex = FrameSettings.selectedFrame;
        frameImageView.setImageResource(frameResIds[selectedFrameIndex]);
        thirdImageView = (ImageView) findViewById(R.id.imageView3);
        // initialBitmap keeps the starting photo. When it is null, a toast shows
        // FramesFragment.errorMessage and the photo view stays empty with no touch listener.
        currentBitmap = FramesFragment.sharedBitmap;
        initialBitmap = currentBitmap;
        if (currentBitmap == null) {
            Toast.makeText(getApplicationContext(), "  " + FramesFragment.errorMessage, Toast.LENGTH_SHORT).show();

        } else {

            photoView.setImageBitmap(currentBitmap);
            photoView.setOnTouchListener(new ImageTouchListener());

        }

        // Nineteen faces load from the font assets; there is no f16, which explains the gap in the
        // index mapping.
        typefaceF1 = Typeface.createFromAsset(getAssets(), "font/f1.otf");
        typefaceF2 = Typeface.createFromAsset(getAssets(), "font/f2.otf");
        typefaceF3 = Typeface.createFromAsset(getAssets(), "font/f3.ttf");
        typefaceF4 = Typeface.createFromAsset(getAssets(), "font/f4.ttf");
        typefaceF5 = Typeface.createFromAsset(getAssets(), "font/f5.ttf");
        typefaceF6 = Typeface.createFromAsset(getAssets(), "font/f6.ttf");
        typefaceF7 = Typeface.createFromAsset(getAssets(), "font/f7.ttf");
        typefaceF8 = Typeface.createFromAsset(getAssets(), "font/f8.ttf");
        typefaceF9 = Typeface.createFromAsset(getAssets(), "font/f9.ttf");
        typefaceF10 = Typeface.createFromAsset(getAssets(), "font/f10.ttf");
        typefaceF11 = Typeface.createFromAsset(getAssets(), "font/f11.ttf");
        typefaceF12 = Typeface.createFromAsset(getAssets(), "font/f12.ttf");
        typefaceF13 = Typeface.createFromAsset(getAssets(), "font/f13.ttf");
        typefaceF14 = Typeface.createFromAsset(getAssets(), "font/f14.ttf");
        typefaceF15 = Typeface.createFromAsset(getAssets(), "font/f15.ttf");
        typefaceF17 = Typeface.createFromAsset(getAssets(), "font/f17.ttf");
        typefaceF18 = Typeface.createFromAsset(getAssets(), "font/f18.otf");
        typefaceF19 = Typeface.createFromAsset(getAssets(), "font/f19.ttf");
        typefaceF20 = Typeface.createFromAsset(getAssets(), "font/f20.otf");

        // Initialize ImageLoader with configuration.
        imageLoader = ImageLoader.getInstance();
        // The shared ImageLoader gets 50 MB memory and disk caches, five threads and the app icon
        // for empty, failed or loading images.
        imageLoader.init(new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                        .showImageForEmptyUri(R.drawable.appicon)
                        .showImageOnFail(R.drawable.appicon)
                        .showImageOnLoading(R.drawable.appicon)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build())
                .memoryCacheSize(50 * 1024 * 1024)
                .diskCacheSize(50 * 1024 * 1024)
                .threadPoolSize(5)
                .writeDebugLogs()
                .build());

        // Touching the frame overlay hides the frame strip and deselects any ClipArt.
        frameImageView.setOnTouchListener(new HideTouchListener());
        textButton.setOnClickListener(new TextClickListener());
        galleryIcon.setOnClickListener(new GalleryClickListener());
        framesIcon.setOnClickListener(new FramesClickListener());
        saveButton.setOnClickListener(new SaveClickListener());

        // Copied into an ArrayList so contains and get can be used; getFrameObjectList needs it
        // before the adapter is built.
        premiumFrames = new ArrayList<Integer>(Arrays.asList(FrameSettings.premiumFrameIds));
        getFrameObjectList();
        frameGallery = (RecyclerView) findViewById(R.id.framegallery);
        // The adapter gets the same frameResIds array the lock list is built over, so positions
        // match.
        frameAdapter = new FrameAdapter(this, frameResIds, screenWidth, screenHeight);
        RecyclerView.LayoutManager mManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        frameGallery.setLayoutManager(mManager);
        frameGallery.setAdapter(frameAdapter);
        // The strip starts hidden; the frames button toggles it.
        frameGallery.setVisibility(View.GONE);

        frameGallery.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), frameGallery, new RecyclerItemClickListener.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A locked frame needs a live connection, checked now; its position goes into
                // FrameSettings.selectedFrame for onRewarded to unlock. The frame image is not
                // changed here, so after the reward another tap applies it. An unlocked frame is
                // applied at once.
                if (FrameSettings.frameLocked.get(position)) {
                    if (!connectionDetector.isConnectingToInternet()) {
                        Toast.makeText(getApplicationContext(), "No Internet Please Try Again.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FrameSettings.selectedFrame = position;
                    // loadingDialog and rewardedAd are assigned further down, but this only runs
                    // on a later tap, after onCreate has set both.
                    loadingDialog.show();
                    rewardedAd.loadAd(getString(R.string.rewarded_id),
                            new AdRequest.Builder().build());
                    if (frameAdapter != null) {
                        frameAdapter.notifyDataSetChanged();
                    }
                } else {
                    frameImageView.setImageResource(frameResIds[position]);
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        rewardedAd = MobileAds.getRewardedVideoAdInstance(getApplicationContext());

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading..");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        rewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // The ad is shown as soon as it loads and the spinner is dismissed.
                rewardedAd.show();
                loadingDialog.dismiss();
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {


            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Finds the preference slot for the selected frame and stores false there.
                // Example: premiumFrames holding 3 and 7 with selectedFrame 7: at i = 3
                // innerCounter 0 gives 3, no match; at i = 7 innerCounter 1 gives 7, so
                // prefKeys[1] becomes false.
                loadingDialog.dismiss();
                int innerCounter = 0;
                for (int i = 0; i < frameResIds.length; i++) {
                    if (premiumFrames.contains(i)) {
                        // The entry is read from premiumFrames by its place, not by i. Because
                        // every listed frame is visited in ascending order, this only lines up
                        // when premiumFrameIds is sorted the same way.
                        if (premiumFrames.get(innerCounter) == FrameSettings.selectedFrame) {
                            projectEditor.putBoolean(FrameSettings.prefKeys[innerCounter], false);
                        }
                        innerCounter++;
                    }
                }
                projectEditor.commit();
                // Clears the flag in memory too, so this run treats the frame as free; the
                // committed preference makes getFrameObjectList read it as free on later runs.
                FrameSettings.frameLocked.set(FrameSettings.selectedFrame, false);
                if (frameAdapter != null) {
                    frameAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // A failed load only closes the spinner; the frame stays locked.
                loadingDialog.dismiss();
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
    }

    public void save() {
        // Resets the strip and toolbar icons and deselects any ClipArt before canvasLayout is
        // captured.
        frameGallery.setVisibility(View.GONE);
        framesIcon.setImageResource(R.drawable.frame_icon);
        textButton.setImageResource(R.drawable.text_icon);
        galleryIcon.setImageResource(R.drawable.pic_icon);
        if (ClipArt.clipArtImage != null)
            ClipArt.disableAll();
        canvasLayout.setDrawingCacheEnabled(true);
        // Takes the drawing cache of canvasLayout as it is drawn now.
        Bitmap bitmap = canvasLayout.getDrawingCache();
        savedFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name);
        File folder = new File(savedFolderPath);
        folder.mkdirs();
        // The file name carries a millisecond timestamp; a file already there under that name is
        // deleted first.
        savedFile = new File(folder, "Image-" + System.currentTimeMillis() + ".jpg");
        if (savedFile.exists())
            savedFile.delete();
        try {
            FileOutputStream out = new FileOutputStream(savedFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // The cache is disabled only after compress has written the bitmap taken from it.
            canvasLayout.setDrawingCacheEnabled(false);
            savedPath = savedFile.getAbsolutePath();
            // Registers the file with the media store, shows the toast and passes the path to
            // AlbumsFragment.update; any exception skips the remaining steps and is only printed.
            addImageToGallery(savedPath, EditScreen.this);
            Toast.makeText(getApplicationContext(), " Image saved successfully ", Toast.LENGTH_SHORT).show();
            AlbumsFragment.update(savedPath, false);
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Online with a loaded interstitial: it is shown and AdClosedListener opens the final
        // screen when it closes. Online without one: counts 1 and 2 open it at once; on count 3
        // with forceStartIntent false the count goes back to 0 and the screen stays. Offline:
        // opens it directly.
        if (isOnline) {
            savedAdCount += 1;
            if (SplashScreen.interstitialAd != null && SplashScreen.interstitialAd.isLoaded()) {
                SplashScreen.interstitialAd.show();
                SplashScreen.interstitialAd.setAdListener(new AdClosedListener());
            } else {
                if (savedAdCount != 3)
                    startIntent();
                else {
                    if (forceStartIntent) {
                        startIntent();
                    } else {
                        savedAdCount = 0;
                    }
                }
            }
        } else {
            startIntent();
        }
    }

    /**
     * Stores an int in the "PROJECT_NAME" preferences and commits synchronously; getFromSP reads
     * it back.
     */
    public void saveInSp(String key, int value) {
        Context context = getApplicationContext();
        SharedPreferences pref = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Toggles the frame strip; showing it also resets all three toolbar icons.
     */
    class FramesClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ClipArt.clipArtImage != null) {
                ClipArt.disableAll();
            }
            if (frameGallery.getVisibility() == View.GONE) {
                frameGallery.setVisibility(View.VISIBLE);
                framesIcon.setImageResource(R.drawable.frame_icon);
                textButton.setImageResource(R.drawable.text_icon);
                galleryIcon.setImageResource(R.drawable.pic_icon);
            } else {
                frameGallery.setVisibility(View.GONE);
                framesIcon.setImageResource(R.drawable.frame_icon);
            }
        }
    }

    /**
     * Opens the camera-or-gallery chooser, hides the frame strip and resets the toolbar icons.
     */
    class GalleryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            createdialog();

            if (ClipArt.clipArtImage != null) {
                ClipArt.disableAll();
            }
            frameGallery.setVisibility(View.GONE);
            galleryIcon.setImageResource(R.drawable.pic_icon);
            framesIcon.setImageResource(R.drawable.frame_icon);
            textButton.setImageResource(R.drawable.text_icon);
        }
    }

    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            save();
        }
    }

    /**
     * The dialog's buttons exist only once it is shown, so the Cancel text colour is set here.
     */
    class DialogShowListener implements DialogInterface.OnShowListener {
        @Override
        public void onShow(DialogInterface arg0) {
            chooserDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#141414"));
        }
    }

    /**
     * Returns false so the touch on the frame is not consumed.
     */
    class HideTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            frameGallery.setVisibility(View.GONE);
            framesIcon.setImageResource(R.drawable.frame_icon);
            galleryIcon.setImageResource(R.drawable.pic_icon);
            if (ClipArt.clipArtImage != null) {
                ClipArt.disableAll();
            }


            return false;
        }
    }

    /**
     * Feeds the font spinner one row per font name, each drawn in its own face; getItem returns
     * the position as an Integer.
     */
    public class FontListAdapter extends BaseAdapter {
        String[] items;

        public FontListAdapter(String[] items) {
            this.items = items;
        }

        public int getCount() {
            return this.items.length;
        }

        public Object getItem(int i) {
            return Integer.valueOf(i);
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call; the recycled view passed in is not reused.
            View rowView = EditScreen.this.getLayoutInflater().inflate(R.layout.list, viewGroup, false);
            TextView textView = (TextView) rowView.findViewById(R.id.listTextView);
            textView.setText(this.items[i]);
            Typeface typeface = null;
            // Uses the same position-to-face mapping as the font spinner listener, so the two must
            // change together.
            switch (i) {
                case 0:
                    typeface = typefaceF1;
                    break;
                case 1:
                    typeface = typefaceF2;
                    break;
                case 2:
                    typeface = typefaceF3;
                    break;
                case 3:
                    typeface = typefaceF4;
                    break;
                case 4:
                    typeface = typefaceF5;
                    break;
                case 5:
                    typeface = typefaceF6;
                    break;
                case 6:
                    typeface = typefaceF7;
                    break;
                case 7:
                    typeface = typefaceF8;
                    break;

                case 8:
                    typeface = typefaceF9;
                    break;
                case 9:
                    typeface = typefaceF10;
                    break;
                case 10:
                    typeface = typefaceF11;
                    break;
                case 11:
                    typeface = typefaceF12;
                    break;
                case 12:
                    typeface = typefaceF13;
                    break;
                case 13:
                    typeface = typefaceF14;
                    break;
                case 14:
                    typeface = typefaceF15;
                    break;
                case 15:
                    typeface = typefaceF17;
                    break;
                case 16:
                    typeface = typefaceF18;
                    break;
                case 17:
                    typeface = typefaceF19;
                    break;
                case 18:
                    typeface = typefaceF20;
                    break;
                // Positions past 18 return the row in the default face.
                default:
                    return rowView;
            }
            textView.setTypeface(typeface);
            return rowView;
        }
    }

    /**
     * Deselects ClipArt, hides the frame strip, resets the icons and opens the text dialog.
     */
    class TextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ClipArt.clipArtImage != null) {
                ClipArt.disableAll();
            }
            frameGallery.setVisibility(View.GONE);

            textButton.setImageResource(R.drawable.text_icon);
            framesIcon.setImageResource(R.drawable.frame_icon);
            galleryIcon.setImageResource(R.drawable.pic_icon);
            showTextDialog();
        }
    }

    /**
     * When the interstitial closes, marks adClosed and opens the final screen.
     */
    class AdClosedListener extends AdListener {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            adClosed = true;
            startIntent();
        }
    }

    /**
     * Passes savedPath under "saved_path" and the string "true" under "saved", and marks
     * finalScreenOpened before starting the activity.
     */
    public void startIntent() {
        Intent i = new Intent(EditScreen.this, FinalScreenActivity.class);
        i.putExtra("saved_path", savedPath);
        i.putExtra("saved", "true");
        EditScreen.finalScreenOpened = true;
        startActivity(i);
    }

    /**
     * Renders one line of text at an 80 px size with the given colour, face and shadow into a
     * bitmap sized to the text plus fixed padding.
     */
    public Bitmap textAsBitmap(String text, int inTextColor, Typeface selectedTypeface) {
        Paint paint = new Paint();
        paint.setTextSize(80);
        paint.setColor(inTextColor);
        paint.setTypeface(selectedTypeface);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setShadowLayer(shadowRadius, shadowX, shadowY, Color.BLACK);
        paint.setAntiAlias(true);
        float baseline = -paint.ascent(); // ascent() is negative
        // Example: text measuring 400 px with ascent -74 and descent 20 gives a 450 by 124 bitmap,
        // with the baseline at y 74.
        int width = (int) (paint.measureText(text) + 50.0f);
        int height = (int) (baseline + paint.descent() + 30.0f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        // Drawn left-aligned at x 0, so the extra width lies to the right of the text and the
        // extra height below it.
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }
}
