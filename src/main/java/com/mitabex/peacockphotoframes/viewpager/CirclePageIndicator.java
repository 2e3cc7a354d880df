/*
 * Draws a row of circles for the ViewPager given to setViewPager, one per adapter page, with the
 * current page filled and the others outlined. setViewPager registers a page-change listener that
 * updates currentPage and redraws; until it is called, onDraw draws nothing. All sizes come from a
 * 4 dp radius.
 */
package com.mitabex.peacockphotoframes.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

// One circle per page of the pager it follows; the current page's circle is filled.
public class CirclePageIndicator extends View {
    private ViewPager viewPager;
    int currentPage;
    private float radius;
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2 this is 8 px, giving a stroke of about 2.7 px and circle centres 32 px
        // apart.
        radius = 4 * getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(radius / 3);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // The listener only fires on later changes, so reading the current item here covers a
        // pager already past page 0.
        currentPage = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null) {
            return;
        }
        // The adapter is read on every draw, so the pager needs one by the time this view draws.
        int count = viewPager.getAdapter().getCount();
        // A diameter of space between circles, the row centred in the view.
        float spacing = radius * 4;
        // For a width of 300, radius 8 and 5 pages: spacing 32, the row spans 128 px, so startX =
        // (300 - 128) / 2 = 86.
        float startX = (getWidth() - spacing * (count - 1)) / 2f;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * spacing, y, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Three diameters plus padding; the width takes whatever the parent offers.
        int height = (int) (radius * 6) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }
}
