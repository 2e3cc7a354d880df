/*
 * Supplies a ViewPager with pages built on demand: instantiateItem makes an ImageView for the
 * resource at that position and adds it to the container, destroyItem removes it, and
 * isViewFromObject matches the two because the key returned is the view itself.
 */
package com.mitabex.peacockphotoframes.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

// One page per image resource, each an ImageView as wide as the display.
public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private int[] imageResources;
    private int displayWidth;

    public ImagePagerAdapter(Context context, int[] imageResources, int displayWidth) {
        this.context = context;
        this.imageResources = imageResources;
        this.displayWidth = displayWidth;
    }

    @Override
    public int getCount() {
        return imageResources.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(displayWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(imageResources[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
