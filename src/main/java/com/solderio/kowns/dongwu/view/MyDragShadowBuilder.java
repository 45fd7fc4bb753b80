/*
 * Drag shadow of a piece drawn at scale times the size of the view, held at its centre.
 */
package com.solderio.kowns.dongwu.view;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public class MyDragShadowBuilder extends View.DragShadowBuilder {
    private final float scale;

    public MyDragShadowBuilder(View view, float scale) {
        super(view);
        this.scale = scale;
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        int width = Math.max(1, (int) (getView().getWidth() * scale));
        int height = Math.max(1, (int) (getView().getHeight() * scale));
        outShadowSize.set(width, height);
        outShadowTouchPoint.set(width / 2, height / 2);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        canvas.scale(scale, scale);
        getView().draw(canvas);
    }
}
