/*
 * Turns touches on an ImageView into edits of one Matrix that is pushed back to the view after
 * every event. ACTION_DOWN saves the matrix and the start point, a second finger saves the finger
 * spacing and midpoint, and each ACTION_MOVE rebuilds the matrix from the saved copy plus the
 * whole gesture so far. The mode field carries the gesture between events, and matrixTaken makes
 * the first event adopt the view's current matrix.
 */
package com.mitabex.peacockphotoframes;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves the photo with one finger and zooms it with two, through the ImageView's image matrix.
 * The frame is a separate view above it, so it stays where it is.
 */
public class ImageTouchListener implements View.OnTouchListener {
    static final int NONE = 0, DRAG = 1, ZOOM = 2;
    /**
     * Any finger lifting resets this to NONE, so a pinch that drops to one finger leaves the photo
     * still until the next ACTION_DOWN.
     */
    int mode = NONE;
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    PointF start = new PointF();
    PointF mid = new PointF();
    float oldDist = 1f;
    boolean matrixTaken = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        // The first touch starts from the matrix the view already shows, so the photo does not jump.
        if (!matrixTaken) {
            matrix.set(view.getImageMatrix());
            // setImageMatrix only takes effect under the MATRIX scale type; the matrix copied just
            // before keeps the image where the old scale type placed it.
            view.setScaleType(ImageView.ScaleType.MATRIX);
            matrixTaken = true;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // A spacing of 10 px or less starts no zoom, which keeps oldDist well above zero
                // for the division in the zoom step.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Starting from savedMatrix, each move applies the whole offset since DOWN
                    // rather than a step, so no error builds up; DOWN at (100, 100) and MOVE at
                    // (130, 90) translate by (30, -10).
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // Fingers 200 px apart at the start and 300 px apart now give a scale of
                        // 1.5, about the midpoint fixed when the pinch began.
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
        }
        view.setImageMatrix(matrix);
        return true;
    }

    /**
     * Reads pointers 0 and 1, so it is only called while a second finger is down.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void midPoint(PointF point, MotionEvent event) {
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }
}
