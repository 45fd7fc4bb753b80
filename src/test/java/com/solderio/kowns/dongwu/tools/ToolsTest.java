/*
 * The rules of the shared tools that the games rest on: distinct random draws, stored settings and
 * frame animations.
 */
package com.solderio.kowns.dongwu.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solderio.kowns.dongwu.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void distinctRandomsAreDifferentAndBelowMax() {
        // Four distinct values below 4 can only be 0 to 3 in some order, which the range check and
        // the set size of 4 prove together, twenty times over.
        for (int k = 0; k < 20; k++) {
            int[] draw = MyData.distinctRandoms(4, 4);
            Set<Integer> seen = new HashSet<>();
            for (int n : draw) {
                assertTrue(n >= 0 && n < 4);
                seen.add(n);
            }
            assertEquals(4, seen.size());
        }
    }

    @Test
    public void settingsReadBackInTheirType() {
        Activity context = Robolectric.setupActivity(Activity.class);
        // Before any put, get returns the default, and values come back in the type of the default
        // passed.
        assertEquals(false, SPUtils.get(context, "is_zc", false));
        SPUtils.put(context, "is_zc", true);
        SPUtils.put(context, "count", 3);
        assertEquals(true, SPUtils.get(context, "is_zc", false));
        assertEquals(3, SPUtils.get(context, "count", 0));
    }

    @Test
    public void framesRunOnceOrLoop() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RelativeLayout root = new RelativeLayout(activity);
        activity.setContentView(root);
        // The two frames are separate 1×1 and 2×2 bitmaps, so assertSame can tell which one is
        // showing.
        Bitmap a = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        List<Bitmap> frames = Arrays.asList(a, b);
        ImageView once = new ImageView(activity);
        ImageView kept = new ImageView(activity);
        ImageView looped = new ImageView(activity);
        root.addView(once);
        root.addView(kept);
        root.addView(looped);
        // At 100 ms per frame, "once" shows b after 150 ms and is back on a by 1150 ms, "kept"
        // (play1) stays on b, and "looped", built with 1, keeps cycling.
        new MyAnimationEx(frames, once, 0).play(0, 100, 0);
        new MyAnimationEx(frames, kept, 0).play1(0, 100, 0);
        new MyAnimationEx(frames, looped, 1).play(0, 100, 0);
        Host.run(150);
        assertSame(b, shown(once));
        Host.run(1000);
        assertSame(a, shown(once));
        assertSame(b, shown(kept));
        // The looped frames keep changing while the view is attached.
        Set<Bitmap> seen = new HashSet<>();
        // Six 50 ms steps cover three 100 ms frames, enough for both bitmaps to show.
        for (int i = 0; i < 6; i++) {
            Host.run(50);
            seen.add(shown(looped));
        }
        assertEquals(2, seen.size());
        // Once the view is detached its frames stop, and the bitmap stays the same across two 300
        // ms runs.
        root.removeView(looped);
        Host.run(300);
        Bitmap last = shown(looped);
        Host.run(300);
        assertSame(last, shown(looped));
    }

    /**
     * Assumes the view holds a BitmapDrawable; any other drawable makes the cast throw.
     */
    private static Bitmap shown(ImageView view) {
        return ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
