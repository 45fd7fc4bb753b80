/*
 * DrawActivity: the arrows page the menu, a picked picture goes to the drawing area and closes the
 * menu, the top-right button opens it again, and a tap fills the touched region with the chosen
 * colour and nothing past its rim.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solderio.kowns.dongwu.Host;
import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs with native graphics so that bitmaps give real pixels to getPixel and sameAs, which every
 * assertion below compares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {
    @Test
    public void pickPageAndFill() {
        // Host is installed before the activity is built, and 100 ms are run before any view is
        // looked up.
        Host.install();
        ActivityController<DrawActivity> c = Robolectric.buildActivity(DrawActivity.class).setup();
        DrawActivity a = c.get();
        Host.run(100);
        // Inside the menu, child id 4 is the picture grid and ids 3 and 2 are the paging arrows;
        // on the screen, id 2 is the drawing area, id 1 the button that reopens the menu and id 4
        // the palette.
        ViewGroup screen = a.findViewById(R.id.draw_bg), menu = a.findViewById(R.id.draw_menu);
        ViewGroup grid = menu.findViewById(4);
        ImageView img = screen.findViewById(2);

        // Arrow 3 moves the grid on one page, where the second cell holds draw_6z; after the menu
        // reopens, arrow 2 moves back to the page whose first cell holds draw_1z.
        menu.findViewById(3).performClick();
        grid.getChildAt(1).performClick();
        assertEquals(View.GONE, menu.getVisibility());
        // Only the centre pixels of the asset and the shown bitmap are compared, which tells the
        // two pictures apart without needing the bitmaps to have equal sizes.
        assertEquals(centre(ImageFromAssets.getImageFromAssets(a, "draw/draw_6z.png")), centre(picture(img)));

        screen.findViewById(1).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.findViewById(2).performClick();
        grid.getChildAt(0).performClick();
        Bitmap original = ImageFromAssets.getImageFromAssets(a, "draw/draw_1z.png");
        assertEquals(centre(original), centre(picture(img)));

        View swatch = ((ViewGroup) screen.findViewById(4)).getChildAt(0);
        // Clicking the first swatch picks it, and its ColorDrawable background is read as the
        // colour the fill must use.
        swatch.performClick();
        int colour = ((ColorDrawable) swatch.getBackground()).getColor();
        long t = SystemClock.uptimeMillis();
        // The touch lands at half the view's width and a third of its height, given in view
        // coordinates.
        img.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, img.getWidth() / 2f, img.getHeight() / 3f, 0));
        Bitmap b = picture(img);
        // Points 10 px in from the top-left and bottom-right corners take the colour, while pixel
        // (0, 0) keeps the asset's value and differs from the colour, so the fill stops at the
        // region's rim.
        assertEquals(colour, b.getPixel(10, 10));
        assertEquals(colour, b.getPixel(b.getWidth() - 10, b.getHeight() - 10));
        assertEquals(original.getPixel(0, 0), b.getPixel(0, 0));
        assertNotEquals(colour, b.getPixel(0, 0));
        c.pause().stop().destroy();
        assertEquals(0, Host.unreleased()); // leaving releases every sound
    }

    /**
     * Assumes the ImageView holds a BitmapDrawable; any other drawable makes the cast throw.
     */
    private static Bitmap picture(ImageView img) {
        return ((BitmapDrawable) img.getDrawable()).getBitmap();
    }

    /**
     * Integer halves, so a 101×51 bitmap is sampled at (50, 25).
     */
    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
