/*
 * Robolectric tests for the text overlay the editor adds to its canvas. setUp resets the statics,
 * starts EditScreen with a 40x30 shared bitmap, adds a clip through the text button and the
 * dialog's OK, takes it as the canvas's last child, and runs the main looper so it has a size.
 * Touches are built as MotionEvents with chosen times, so drags, rotations and double taps can be
 * replayed; the tests then read the clip's layout params, rotation and handle visibility.
 */
package com.mitabex.peacockphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The text overlay (ClipArt) on the editor's canvas, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClipArtTest {

    private EditScreen editor;
    private RelativeLayout canvas;
    private ClipArt clip;

    @Before
    public void setUp() {
        // Statics outlive a single test, so each is reset before the editor is built; sharedBitmap
        // gets a small bitmap so the editor has a photo.
        FrameSettings.frameLocked.clear();
        FrameSettings.selectedFrame = 0;
        FramesFragment.bitmap = null;
        FramesFragment.errorMessage = null;
        FramesFragment.sharedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        EditScreen.finalScreenOpened = false;
        SplashScreen.interstitialAd = null;
        editor = Robolectric.buildActivity(EditScreen.class).setup().get();
        // The user's way in: the text button, then OK in the text dialog.
        editor.findViewById(R.id.text).performClick();
        EditScreen.textDialog.findViewById(R.id.ok).performClick();
        canvas = (RelativeLayout) editor.findViewById(R.id.hrelative1);
        // Taking the last child relies on the text OK adding the new clip on top of the canvas's
        // other children.
        clip = (ClipArt) canvas.getChildAt(canvas.getChildCount() - 1);
        layout();
    }

    private static void layout() {
        // idleFor runs queued main-looper work, layout passes included, over 100 ms of simulated
        // time, so getWidth and getHeight are set afterwards.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void touch(View v, int action, float x, float y, long t) {
        long base = SystemClock.uptimeMillis();
        // All events share a down time and carry an event time t ms later; those times decide
        // whether two taps count as a double tap.
        MotionEvent e = MotionEvent.obtain(base, base + t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** DOWN at (x, y), then one MOVE by (dx, dy) for each pair. */
    private static void drag(View v, float x, float y, int... moves) {
        touch(v, MotionEvent.ACTION_DOWN, x, y, 0);
        // Each pair is an offset from the DOWN point, not from the last move, so pairs (10, 10,
        // 20, 20) end at +20, not +30.
        for (int i = 0; i < moves.length; i += 2)
            touch(v, MotionEvent.ACTION_MOVE, x + moves[i], y + moves[i + 1], 10 + i);
    }

    private RelativeLayout.LayoutParams params() {
        return (RelativeLayout.LayoutParams) clip.getLayoutParams();
    }

    private void dragClip(int... moves) {
        drag(clip, clip.getWidth() / 2, clip.getHeight() / 2, moves);
    }

    @Test
    public void handleTextOverlay() {
        View del = clip.findViewById(R.id.del), rotate = clip.findViewById(R.id.rotate),
                scale = clip.findViewById(R.id.sacle);
        assertTrue(clip.getWidth() > 0 && clip.getHeight() > 0);

        // The clip starts at margins 0, so a (15, 25) move leaving margins 15 and 25 shows it
        // follows the finger one to one.
        dragClip(15, 25);
        assertEquals(15, params().leftMargin);
        assertEquals(25, params().topMargin);

        int w = clip.getWidth(), h = clip.getHeight();
        // A (10, 10) drag on the scale handle grows each side by 20, twice the move, as the clip
        // grows on both sides about its centre.
        drag(scale, 100, 100, 10, 10);
        assertEquals(w + 20, params().width);
        assertEquals(h + 20, params().height);
        layout();

        // Rotate: grab right of the centre, move below it: a quarter turn clockwise.
        int[] loc = new int[2];
        canvas.getLocationOnScreen(loc);
        // The clip centre in screen pixels: the canvas's screen position plus the clip's margins
        // and half its size; the two rotate touches are placed relative to it.
        int cx = loc[0] + params().leftMargin + clip.getWidth() / 2;
        int cy = loc[1] + params().topMargin + clip.getHeight() / 2;
        touch(rotate, MotionEvent.ACTION_DOWN, cx + 50, cy, 0);
        // From the right of the centre (angle 0) to below it (y grows downward) is a 90 degree
        // turn, read back as getRotation 90.
        touch(rotate, MotionEvent.ACTION_MOVE, cx, cy + 50, 10);
        assertEquals(90f, clip.getRotation(), 0.01f);

        // Double tap reopens the text dialog.
        assertTrue(!EditScreen.textDialog.isShowing());
        float x = clip.getWidth() / 2f, y = clip.getHeight() / 2f;
        touch(clip, MotionEvent.ACTION_DOWN, x, y, 0);
        touch(clip, MotionEvent.ACTION_UP, x, y, 50);
        // The second DOWN comes 100 ms after the first UP, inside the platform's default
        // double-tap timeout of 300 ms.
        touch(clip, MotionEvent.ACTION_DOWN, x, y, 150);
        touch(clip, MotionEvent.ACTION_UP, x, y, 200);
        assertTrue(EditScreen.textDialog.isShowing());
        EditScreen.textDialog.dismiss();

        // Handles show on touch and hide on save.
        assertEquals(View.VISIBLE, del.getVisibility());
        editor.findViewById(R.id.save).performClick();
        assertEquals(View.INVISIBLE, del.getVisibility());
        assertEquals(View.INVISIBLE, rotate.getVisibility());
        assertEquals(View.INVISIBLE, scale.getVisibility());

        // performClick runs the click listener even while the handle is invisible.
        del.performClick();
        assertNull(clip.getParent());
        assertEquals(-1, canvas.indexOfChild(clip));
    }

    @Test
    public void dragKeepsAThirdInside() {
        int w = clip.getWidth(), h = clip.getHeight(), pw = canvas.getWidth(), ph = canvas.getHeight();
        // A clip may leave the canvas only while a third of it stays inside; with w = 300 and pw =
        // 720, minX = -200 and maxX = 620.
        int minX = -(w * 2 / 3), minY = -(h * 2 / 3), maxX = pw - w / 3, maxY = ph - h / 3;
        assertTrue(maxX > 0 && maxY > 0);
        // Each dragClip starts a fresh DOWN at the clip's centre, so offsets count from the
        // current margins; from 0 this lands one pixel inside the limit.
        dragClip(minX + 1, minY + 1);
        assertEquals(minX + 1, params().leftMargin);
        assertEquals(minY + 1, params().topMargin);
        // Past the limit, by one pixel: the margins stay where they were.
        dragClip(-1, -1);
        assertEquals(minX + 1, params().leftMargin);
        assertEquals(minY + 1, params().topMargin);
        // From minX + 1, a move of maxX - minX - 2 lands at maxX - 1, again one pixel inside.
        dragClip(maxX - minX - 2, maxY - minY - 2);
        assertEquals(maxX - 1, params().leftMargin);
        assertEquals(maxY - 1, params().topMargin);
        dragClip(1, 1);
        assertEquals(maxX - 1, params().leftMargin);
        assertEquals(maxY - 1, params().topMargin);
    }

    @Test
    public void scaleRules() {
        View scale = clip.findViewById(R.id.sacle);
        int w = clip.getWidth(), h = clip.getHeight();
        int left = params().leftMargin, top = params().topMargin, height = params().height;
        // Requires a start height between 210 and 270 px, so a 60 px shrink per side falls below
        // 150 and a 30 px one does not.
        assertTrue(h - 2 * 60 < 150 && h - 2 * 30 > 150);

        // A shrink below 150 px leaves that axis (size and margin) alone; the projection's
        // (int) cut may take a pixel off the other axis.
        drag(scale, 100, 100, 20, -60);
        assertEquals(w + 40, params().width, 2);
        assertEquals(left - 20, params().leftMargin, 1);
        assertEquals(height, params().height);
        assertEquals(top, params().topMargin);
        layout();

        // On a clip turned 90 degrees, a drag of (30, 40) is (40, -30) along the clip's axes.
        clip.setRotation(90);
        w = clip.getWidth();
        h = clip.getHeight();
        // The height is unchanged from the first drag, so h - 60 still stays above 150 and the
        // shrink is allowed.
        drag(scale, 100, 100, 30, 40);
        assertEquals(w + 2 * 40, params().width, 2);
        assertEquals(h - 2 * 30, params().height, 2);
    }

    @Test
    public void frozenClipIgnoresDrags() {
        RelativeLayout.LayoutParams p = params();
        int w = p.width, h = p.height;
        clip.setFreeze(true);
        dragClip(30, 40);
        drag(clip.findViewById(R.id.sacle), 100, 100, 30, 40);
        // Margins are read from p, the params object taken before the drags, while the size checks
        // read the current params.
        assertEquals(0, p.leftMargin);
        assertEquals(0, p.topMargin);
        assertEquals(w, params().width);
        assertEquals(h, params().height);
    }
}
