/*
 * Builds a draggable clip-art sticker: the constructor inflates an image plus delete, rotate and
 * scale handles into this RelativeLayout and attaches a touch listener to each. Position and size
 * live in the shared layoutParams (margins, width, height), which the body drag and the scale
 * handle read and write back, while rotation is kept on the view itself. Every touch on the body
 * shows the handles, and when not frozen an ACTION_UP on the scale or rotate handle hides them
 * again. The handle and image fields are static, so each new instance overwrites them, and
 * disableAll and visiball act on the views of whichever instance was built last. While frozen is
 * true, the listeners ignore drags, scaling, rotation and deletion.
 */
package com.mitabex.peacockphotoframes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

@SuppressWarnings("deprecation")
public class ClipArt extends RelativeLayout {

	/**
	 * Checked at the start of every listener; setFreeze changes it from outside.
	 */
	boolean frozen = false;

	static ImageButton deleteButton, rotateButton, scaleButton;
	/**
	 * Also static, so getImageView, getOpacity and setColor act on the image of the most recently
	 * constructed instance.
	 */
	static ImageView clipArtImage, previewImage;
	public LayoutInflater inflater;
	RelativeLayout clipArtLayout, parentLayout;
	RelativeLayout.LayoutParams layoutParams;
	/**
	 * Captured at ACTION_DOWN on the scale handle, so each move sizes the clip from the drag's
	 * total offset rather than from the previous move.
	 */
	int startWidth, startHeight, startLeftMargin, startTopMargin;
	/**
	 * offsetX/offsetY mean different things per gesture: grab point minus margin for the body
	 * drag, the raw start point for scaling, and the start vector from the center for rotation.
	 */
	int offsetX, offsetY, centerX, centerY;
	float startRotation, scaleFactor = 1.0f;
	Context context;
	int screenWidth, screenHeight;

	public ClipArt(Context context, Bitmap clipbmp) {
		super(context);
		this.context = context;

		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		clipArtLayout = this;
		offsetX = 0;
		offsetY = 0;
		centerX = 0;
		centerY = 0;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.clipart, this, true);
		deleteButton = (ImageButton) findViewById(R.id.del);
		rotateButton = (ImageButton) findViewById(R.id.rotate);
		scaleButton = (ImageButton) findViewById(R.id.sacle);
		previewImage = (ImageView) findViewById(R.id.image);

		
		// Each handle is a square one twelfth of the screen width, e.g. 90 px on a 1080-px-wide
		// screen.
		deleteButton.getLayoutParams().height = screenWidth / 12;
		deleteButton.getLayoutParams().width = screenWidth / 12;
		
		rotateButton.getLayoutParams().height = screenWidth / 12;
		rotateButton.getLayoutParams().width = screenWidth / 12;
		
		scaleButton.getLayoutParams().height = screenWidth / 12;
		scaleButton.getLayoutParams().width = screenWidth / 12;

		
		
		// All three states use the same drawable; the empty state set matches any state, so it is
		// added last as the fallback.
		StateListDrawable deleteStateList = new StateListDrawable();
		deleteStateList.addState(new int[] { android.R.attr.state_pressed },
				getResources().getDrawable(R.drawable.close));

		deleteStateList.addState(new int[] { android.R.attr.state_focused },
				getResources().getDrawable(R.drawable.close));

		deleteStateList.addState(new int[] {},
				getResources().getDrawable(R.drawable.close));
		deleteButton.setBackgroundDrawable(deleteStateList);

		StateListDrawable rotateStateList = new StateListDrawable();
		rotateStateList.addState(new int[] { android.R.attr.state_pressed },
				getResources().getDrawable(R.drawable.rotate));

		rotateStateList.addState(new int[] { android.R.attr.state_focused },
				getResources().getDrawable(R.drawable.rotate));

		rotateStateList.addState(new int[] {},
				getResources().getDrawable(R.drawable.rotate));
		rotateButton.setBackgroundDrawable(rotateStateList);

		StateListDrawable scaleStateList = new StateListDrawable();
		scaleStateList.addState(new int[] { android.R.attr.state_pressed },
				getResources().getDrawable(R.drawable.scale));

		scaleStateList.addState(new int[] { android.R.attr.state_focused },
				getResources().getDrawable(R.drawable.scale));

		scaleStateList.addState(new int[] {},
				getResources().getDrawable(R.drawable.scale));
		scaleButton.setBackgroundDrawable(scaleStateList);

		// Starting size is half by a third of EditScreen.screenWidth, e.g. 540 x 360 on a
		// 1080-px-wide screen; new params have zero margins, so the clip starts at the parent's
		// top-left.
		layoutParams = new RelativeLayout.LayoutParams(
				(EditScreen.screenWidth / 2),
				(EditScreen.screenWidth / 3));

		clipArtLayout.setLayoutParams(layoutParams);

		clipArtImage = (ImageView) findViewById(R.id.clipart);
		clipArtImage.setImageBitmap(clipbmp);
		// The tag holds 0 until setColor stores the applied color code in it.
		clipArtImage.setTag(0);

		this.setOnTouchListener(new OnTouchListener() {
			// Fed every body event while not frozen, so a double tap on the clip opens
			// EditScreen.textDialog.
			private final GestureDetector gestureDetector = new GestureDetector(ClipArt.this.context,
					new GestureDetector.SimpleOnGestureListener() {
						@Override
						public boolean onDoubleTap(MotionEvent event) {
							Log.e("dump", "push");
							EditScreen.textDialog.show();
							return true;
						}
					});

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// Handles are shown before the frozen check, so a frozen clip still shows them
				// when touched.
				ClipArt.this.visiball();
				if (!frozen) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						clipArtLayout.invalidate();
						clipArtLayout.bringToFront();
						clipArtLayout.performClick();
						// Distance from the clip's margins to the finger in raw screen pixels, so
						// later moves keep the grabbed point under the finger.
						offsetX = (int) (event.getRawX() - layoutParams.leftMargin);
						offsetY = (int) (event.getRawY() - layoutParams.topMargin);
						break;

					case MotionEvent.ACTION_MOVE:
						int x = (int) event.getRawX();
						int y = (int) event.getRawY();
						parentLayout = (RelativeLayout) getParent();

						// A new left margin is accepted only while at least a third of the clip
						// stays inside the parent; e.g. width 300 in a 1080-wide parent allows
						// -200 < margin < 980, and outside that the old margin is kept, not
						// clamped.
						if (x - offsetX > -(clipArtLayout.getWidth() * 2 / 3)
								&& x - offsetX < parentLayout.getWidth()
										- clipArtLayout.getWidth() / 3)
							layoutParams.leftMargin = x - offsetX;

						if (y - offsetY > -(clipArtLayout.getHeight() * 2 / 3)
								&& y - offsetY < parentLayout.getHeight()
										- clipArtLayout.getHeight() / 3)
							layoutParams.topMargin = y - offsetY;

						// Large negative right and bottom margins keep RelativeLayout from
						// shrinking the clip when it is dragged past the parent's right or bottom
						// edge.
						layoutParams.rightMargin = -9999999;
						layoutParams.bottomMargin = -9999999;

						clipArtLayout.setLayoutParams(layoutParams);
						break;
					default:
						break;
					}
					gestureDetector.onTouchEvent(event);
				}
				// Returning true, frozen or not, keeps this view receiving the rest of each
				// gesture.
				return true;
			}
		});

		scaleButton.setOnTouchListener(new OnTouchListener() {

			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (!frozen) {
					final int X = (int) event.getRawX();
					final int Y = (int) event.getRawY();
					// Read back from the view so scaling works on the current size and margins.
					layoutParams = (RelativeLayout.LayoutParams) clipArtLayout
							.getLayoutParams();
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						clipArtLayout.invalidate();
						offsetX = X;
						offsetY = Y;
						startWidth = clipArtLayout.getWidth();
						startHeight = clipArtLayout.getHeight();
						int location[] = new int[2];
						clipArtLayout.getLocationOnScreen(location);
						startLeftMargin = layoutParams.leftMargin;
						startTopMargin = layoutParams.topMargin;

						break;
					case MotionEvent.ACTION_UP:
						disableAll();
						break;
					case MotionEvent.ACTION_MOVE:
						
						// Angle of the drag from the touch-down point, wrapped to 0..360; with
						// screen y pointing down, positive angles turn clockwise.
						float angleInDegreesPrevious = (float) Math.toDegrees(Math.atan2(Y - offsetY, X
								- offsetX));
						if (angleInDegreesPrevious < 0)
							angleInDegreesPrevious += 360;

						int diffx = (X - offsetX);
						int diffy = (Y - offsetY);
						int newXMargin, newYMargin;

						// Project the drag onto the rotated axes; the drag's length is taken once,
						// before diffx is replaced, so both parts come from the raw drag
						double length = Math.sqrt(diffx * diffx + diffy * diffy);
						diffx = (int) (length
								* Math.cos(Math.toRadians(angleInDegreesPrevious - clipArtLayout.getRotation())));
						// The same length, so the height change is the drag vector's part along
						// the clip's rotated vertical axis.
						diffy = (int) (length
								* Math.sin(Math.toRadians(angleInDegreesPrevious - clipArtLayout.getRotation())));

						// Doubling the projected drag and moving the margin back by it grows the
						// clip on both sides around a fixed center; e.g. a drag 30 px right and 40
						// px down on an unrotated clip gives length 50 at 53.13°, diffx 30 and
						// diffy 40, so width grows by 60 and the left margin moves 30 left, while
						// at 90° rotation the same drag gives diffx 40 and diffy -30.
						final int newWidth = 2 * diffx + startWidth;
						final int newHeight = 2 * diffy + startHeight;

						// Each axis changes only while its new size stays above 150 px; below that
						// its size and margin keep their last values.
						if (newWidth > 150) {
							layoutParams.width = newWidth;
							newXMargin = startLeftMargin - diffx;
							layoutParams.leftMargin = newXMargin;
						}
						if (newHeight > 150) {
							layoutParams.height = newHeight;
							newYMargin = startTopMargin - diffy;
							layoutParams.topMargin = newYMargin;
						}

						clipArtLayout.setLayoutParams(layoutParams);
						// Fires the clip's long-click listeners after every scale step.
						clipArtLayout.performLongClick();
						
						break;
					default:
						break;
					}
					return true;
				} else
					return frozen;
			}
		});

		rotateButton.setOnTouchListener(new OnTouchListener() {

			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (!frozen) {
					layoutParams = (RelativeLayout.LayoutParams) clipArtLayout
							.getLayoutParams();
					parentLayout = (RelativeLayout) getParent();
					int[] containerLocation = new int[2];
					parentLayout.getLocationOnScreen(containerLocation);
					// Touch point in the parent's coordinates, matching the center that is
					// computed from the margins.
					final int X = (int) event.getRawX() - containerLocation[0];
					final int Y = (int) event.getRawY() - containerLocation[1];
					int angle;

					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						clipArtLayout.invalidate();
						startRotation = clipArtLayout.getRotation();

						// Center of the unrotated box in parent coordinates, using this ClipArt's
						// own size; offsetY is taken as centerY - Y so that up is positive for
						// atan2.
						centerX = layoutParams.leftMargin
								+ getWidth() / 2;
						centerY = layoutParams.topMargin
								+ getHeight() / 2;
						offsetX = X - centerX;
						offsetY = centerY - Y;

						break;
					case MotionEvent.ACTION_UP:
						disableAll();
						break;
					case MotionEvent.ACTION_MOVE:
						// angle1 is the start direction and angle2 the current one, both with y
						// up, so their difference is the clockwise turn setRotation expects; e.g.
						// starting right of center (0°) and moving straight below it (-90°) gives
						// 90, a quarter turn clockwise from startRotation.
						double angle1 = Math.toDegrees(Math.atan2(offsetY,
								offsetX));
						double angle2 = Math.toDegrees(Math.atan2(centerY
								- Y, X - centerX));
						angle = (int) (angle1 - angle2);
						// Negative turns are wrapped into 0..359, and the sum with startRotation
						// is reduced modulo 360.
						angle = angle < 0 ? angle + 360 : angle;
						clipArtLayout.setRotation((startRotation + angle) % 360);
						break;
					}
					return true;
				} else
					return frozen;
			}
		});

		deleteButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!frozen) {
					// The parent's click handling runs before this clip is removed from it.
					parentLayout = (RelativeLayout) getParent();
					parentLayout.performClick();
					parentLayout.removeView(clipArtLayout);
				}
			}
		});

	}

	/**
	 * Static, so it hides the handles and preview of the latest instance's static views.
	 */
	public static void disableAll() {
		deleteButton.setVisibility(View.INVISIBLE);
		rotateButton.setVisibility(View.INVISIBLE);
		scaleButton.setVisibility(View.INVISIBLE);
		previewImage.setVisibility(View.INVISIBLE);
	}

	public ImageView getImageView() {
		return clipArtImage;
	}

	@SuppressLint("NewApi")
	public float getOpacity() {
		return clipArtImage.getAlpha();
	}

	/**
	 * Each output channel becomes the pixel's gray level (0.33 of R+G+B) plus the chosen color's
	 * channel with alpha kept; e.g. pixel (90,120,150) with 0xFF0000 gives gray 118.8, so red
	 * clamps to 255 while green and blue stay 118.8.
	 */
	public void setColor(int ColorCode) {
		clipArtImage.getDrawable().setColorFilter(null);
		ColorMatrixColorFilter matrixColorFilter = new ColorMatrixColorFilter( new float[] { 0.33f, 0.33f, 0.33f, 0f, Color.red(ColorCode),
				0.33f, 0.33f, 0.33f, 0f, Color.green(ColorCode),
				0.33f, 0.33f, 0.33f, 0f, Color.blue(ColorCode), 
				0f, 0f, 0f, 1f, 0f });
			clipArtImage.getDrawable().setColorFilter(matrixColorFilter);
			clipArtImage.setTag(ColorCode);
			clipArtLayout.performLongClick();
	}

	/**
	 * Locks or unlocks editing; every listener reads the flag on each event.
	 */
	public void setFreeze(boolean frozen) {
		this.frozen = frozen;
	}
	/**
	 * Counterpart of disableAll, showing the handles and preview of the static views.
	 */
	public void visiball(){
		deleteButton.setVisibility(View.VISIBLE);
		rotateButton.setVisibility(View.VISIBLE);
		scaleButton.setVisibility(View.VISIBLE);
		previewImage.setVisibility(View.VISIBLE);
	}
}
