/*
 * Page change effect of the animal pager: the pages beside the current one are shrunk and faded
 * as they move off.
 */
package com.solderio.kowns.dongwu.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyPageTransform implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(Math.max(0f, 1 - Math.abs(position) / 2));
    }
}
