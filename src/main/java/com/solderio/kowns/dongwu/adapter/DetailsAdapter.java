/*
 * Pages of the animal pager: one picture from assets details/ for each name it is given.
 */
package com.solderio.kowns.dongwu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.solderio.kowns.dongwu.tools.ImageFromAssets;

public class DetailsAdapter extends PagerAdapter {
    private final Context context;
    private final String[] imgs;

    public DetailsAdapter(Context context, String[] imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        // One page for each name given.
        return imgs.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's view itself as its key, so identity is the test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // ImageFromAssets gives null for a missing file, which leaves the page blank.
        imageView.setImageBitmap(ImageFromAssets.getImageFromAssets(context, "details/" + imgs[position]));
        // The page must be in the container before it is returned for the pager to show it.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
