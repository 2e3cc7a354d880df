/*
 * Checks the values that MainActivity.PageTransformer writes to a 200x100 view for each
 * TransformType at chosen page positions. Each check is a worked number from position and size,
 * such as a translation of -width * position or a rotation in proportion to position. setUp builds
 * a MainActivity because PageTransformer is an inner class created with activity.new and the test
 * views need a context. The Camera shadow gives Tablet's translation a real perspective value to
 * compare.
 */
package com.mitabex.peacockphotoframes;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;

import com.mitabex.peacockphotoframes.MainActivity.TransformType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// android.graphics.Camera, which Tablet's offset uses, is a no-op in Robolectric,
// so the shadow below turns the page about Y in perspective.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageTransformerTest.ShadowGraphicsCamera.class)
public class PageTransformerTest {
    /**
     * Tolerance for the float comparisons.
     */
    private static final float E = 1e-4f;
    private MainActivity activity;

    @Implements(Camera.class)
    public static class ShadowGraphicsCamera {
        /**
         * Adds up every rotateY call on one Camera; the shadow never resets it.
         */
        private float degrees;

        @Implementation
        protected void rotateY(float deg) {
            degrees += deg;
        }

        // x' = x cos / (1 + x sin / d): the page seen from a camera d = 576 px (8 inches) away.
        @Implementation
        protected void getMatrix(Matrix matrix) {
            double r = Math.toRadians(degrees);
            // Row-major 3x3 matrix. A point (x, y, 1) maps to x cos / (x sin / 576 + 1); at 30
            // degrees and x = 100 that is 86.60 / 1.0868, about 79.7.
            matrix.setValues(new float[]{(float) Math.cos(r), 0, 0, 0, 1, 0, (float) (Math.sin(r) / 576), 0, 1});
        }
    }
    @Before
    public void setUp() {
        // Reset before the activity is built, so its slideshow starts on page 0 whatever an
        // earlier test left.
        MainActivity.currentPage = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // A 200x100 page, turned by the given transformer at the given position.
    private View page(TransformType type, float position) {
        View view = new View(activity);
        // Laying the view out gives it width 200 and height 100, which the pivots and translations
        // are computed from.
        view.layout(0, 0, 200, 100);
        activity.new PageTransformer(type).transformPage(view, position);
        return view;
    }

    @Test
    public void slideTransitions_eachTypeSetsItsValues() {
        // At 0.5 the Y rotation is -50, which is -100 degrees per page of position.
        assertEquals(-50f, page(TransformType.FLOW, 0.5f).getRotationY(), E);

        // Rotdwn pivots on the bottom centre (100, 100), and Rotup pivots on the top edge.
        View down = page(TransformType.Rotdwn, 0.4f);
        assertEquals(7.5f, down.getRotation(), E);
        assertEquals(100f, down.getPivotX(), E);
        assertEquals(100f, down.getPivotY(), E);
        View up = page(TransformType.Rotup, 0.4f);
        assertEquals(-6f, up.getRotation(), E);
        assertEquals(0f, up.getPivotY(), E);

        // scalein pivots a left page on its left edge and a right page on its right edge, and
        // scales by 1 - |0.25| = 0.75.
        View left = page(TransformType.scalein, -0.25f);
        assertEquals(0f, left.getPivotX(), E);
        assertEquals(0.75f, left.getScaleX(), E);
        View right = page(TransformType.scalein, 0.25f);
        assertEquals(200f, right.getPivotX(), E);
        assertEquals(0.75f, right.getScaleY(), E);

        // stack leaves a left page in place and shifts a right page by -200 * 0.5 = -100, which
        // cancels its slide.
        assertEquals(0f, page(TransformType.stack, -0.5f).getTranslationX(), E);
        assertEquals(-100f, page(TransformType.stack, 0.5f).getTranslationX(), E);

        // SLIDE_OVER at -0.25 gives alpha and scale of 1 - 0.25 and a translation of -200 * -0.25
        // = 50; a page on the right stays opaque.
        View slideOver = page(TransformType.SLIDE_OVER, -0.25f);
        assertEquals(0.75f, slideOver.getAlpha(), E);
        assertEquals(0.75f, slideOver.getScaleY(), E);
        assertEquals(50f, slideOver.getTranslationX(), E);
        assertEquals(0.35f, page(TransformType.SLIDE_OVER, -0.9f).getScaleX(), E);
        assertEquals(1f, page(TransformType.SLIDE_OVER, 0.25f).getAlpha(), E);

        // DEPTH at 0.25 fades to 0.75 and shifts by -200 * 0.25 = -50.
        View depth = page(TransformType.DEPTH, 0.25f);
        assertEquals(0.75f, depth.getAlpha(), E);
        assertEquals(-50f, depth.getTranslationX(), E);

        // zoomout at 0.5 uses a horizontal margin of 200 * 0.075 = 15 and a vertical margin of 100
        // * 0.075 = 7.5, giving 15 - 7.5 / 2 = 11.25, negated for a page on the right.
        View zoomout = page(TransformType.zoomout, 0.5f);
        assertEquals(0.85f, zoomout.getScaleX(), E);
        assertEquals(0.5f, zoomout.getAlpha(), E);
        assertEquals(-11.25f, zoomout.getTranslationX(), E);
    }

    @Test
    public void cubeTabletAndFlipTurnAboutTheirEdgesAndCentre() {
        // Cube turns a page at -0.5 about its right edge and vertical centre (200, 50) by 90 *
        // -0.5 = -45 degrees; a page on the right turns about its left edge.
        View left = page(TransformType.Cube, -0.5f);
        assertEquals(200f, left.getPivotX(), E);
        assertEquals(50f, left.getPivotY(), E);
        assertEquals(-45f, left.getRotationY(), E);
        View right = page(TransformType.Cube, 0.5f);
        assertEquals(0f, right.getPivotX(), E);
        assertEquals(45f, right.getRotationY(), E);

        // At 30 degrees the page's far edge comes inward whichever way the camera turns it.
        View tabletLeft = page(TransformType.Tablet, -1f);
        // Tablet rotates by -30 * position degrees, so a page at -1 turns by 30.
        assertEquals(30f, tabletLeft.getRotationY(), E);
        assertEquals(MainActivity.getOffsetXForRotation(30f, 200, 100), tabletLeft.getTranslationX(), E);
        // An offset above 1 px shows the shadowed camera really changes the result.
        assertTrue(tabletLeft.getTranslationX() > 1f);
        View tabletRight = page(TransformType.Tablet, 1f);
        assertEquals(-30f, tabletRight.getRotationY(), E);
        assertEquals(-tabletLeft.getTranslationX(), tabletRight.getTranslationX(), E);
        // Tablet pivots on the horizontal centre at the top edge.
        assertEquals(100f, tabletRight.getPivotX(), E);
        assertEquals(0f, tabletRight.getPivotY(), E);

        View shown = page(TransformType.Flip, 0.4f);
        // Flip rotates by 180 * 0.4 = 72 degrees. The page stays opaque until half a turn and goes
        // transparent beyond 0.5 on either side.
        assertEquals(72f, shown.getRotationY(), E);
        assertEquals(1f, shown.getAlpha(), E);
        assertEquals(100f, shown.getPivotX(), E);
        assertEquals(0f, page(TransformType.Flip, 0.6f).getAlpha(), E);
        assertEquals(0f, page(TransformType.Flip, -0.6f).getAlpha(), E);
    }

    @Test
    public void depthBacktofntAndZoomouttransKeepScaleAndAlphaInTheirBounds() {
        View current = new View(activity);
        // Leftover scale and translation on the view show that Depth overwrites them for a page on
        // the left.
        current.setScaleX(0.3f);
        current.setTranslationX(7f);
        activity.new PageTransformer(TransformType.Depth).transformPage(current, -0.5f);
        assertEquals(1f, current.getScaleX(), E);
        assertEquals(0f, current.getTranslationX(), E);
        View incoming = page(TransformType.Depth, 0.5f);
        // Depth at 0.5 scales to 0.75 + 0.25 * (1 - 0.5) = 0.875, fades to 0.5 and shifts by -200
        // * 0.5 = -100. At 1 it stops at 0.75 and alpha 0.
        assertEquals(0.875f, incoming.getScaleX(), E);
        assertEquals(0.5f, incoming.getAlpha(), E);
        assertEquals(-100f, incoming.getTranslationX(), E);
        View far = page(TransformType.Depth, 1f);
        assertEquals(0.75f, far.getScaleY(), E);
        assertEquals(0f, far.getAlpha(), E);

        // Backtofnt at 0.8 stops at 0.5 rather than 1 - 0.8 = 0.2, while at 0.3 it gives 1 - 0.3 =
        // 0.7.
        assertEquals(0.5f, page(TransformType.Backtofnt, 0.8f).getScaleX(), E);
        View near = page(TransformType.Backtofnt, 0.3f);
        assertEquals(0.7f, near.getScaleY(), E);
        assertEquals(-15f, near.getTranslationX(), E);
        // A left page keeps full scale and moves by 200 * -0.5 = -100.
        View leftBack = page(TransformType.Backtofnt, -0.5f);
        assertEquals(1f, leftBack.getScaleX(), E);
        assertEquals(-100f, leftBack.getTranslationX(), E);

        View half = page(TransformType.zoomouttrans, 0.5f);
        // zoomouttrans at 0.5 scales to 1 + 0.5 and fades to 0.5. At -1 it is fully transparent
        // and shifted by 200 * -1, and past 1 it stays transparent.
        assertEquals(1.5f, half.getScaleX(), E);
        assertEquals(0.5f, half.getAlpha(), E);
        View edge = page(TransformType.zoomouttrans, -1f);
        assertEquals(0f, edge.getAlpha(), E);
        assertEquals(-200f, edge.getTranslationX(), E);
        assertEquals(0f, page(TransformType.zoomouttrans, 1.5f).getAlpha(), E);
    }
}
