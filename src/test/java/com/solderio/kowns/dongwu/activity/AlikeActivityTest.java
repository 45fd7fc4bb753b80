/*
 * Spot the difference (AlikeActivity): picture 1 played to the success overlay by tapping its five
 * points (a miss and a repeated tap on the way), next goes to picture 2; the time-out overlay.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.solderio.kowns.dongwu.AssetsImageString;
import com.solderio.kowns.dongwu.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AlikeActivityTest {
    private ActivityController<AlikeActivity> c;
    private AlikeActivity a;

    @Before
    public void start() {
        Host.install();
        c = Robolectric.buildActivity(AlikeActivity.class).setup();
        a = c.get();
    }

    /**
     * Looks up a private MediaPlayer field by its name, so renaming that field in AlikeActivity
     * breaks these tests only at run time.
     */
    private boolean playing(String name) throws Exception {
        Field f = AlikeActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return ((MediaPlayer) f.get(a)).isPlaying();
    }

    /** Taps panel 1 or 2 at a point in picture units (1 px = 1 unit on a 1080-wide screen). */
    private void tap(int panel, float[] p, float dx) {
        // The touch lands dx units right of and above the point: dx 100 counts as a miss, while dx
        // 40 still hits the same point, as the first test shows.
        a.alike_bottom.getChildAt(panel).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0] + dx, p[1] - dx, 0));
    }

    @Test
    public void fivePointsToSuccessThenNext() throws Exception {
        float[][] p = AssetsImageString.ALIKE_ADDRESS[0];
        // A miss plays the fail sound and leaves the bottom at its 3 children.
        tap(1, p[0], 100);
        assertTrue(playing("mp_faile"));
        assertEquals(3, a.alike_bottom.getChildCount());
        tap(1, p[0], 40);
        // A hit adds two children, taking the count from 3 to 5.
        assertEquals(5, a.alike_bottom.getChildCount());
        // The same point tapped on the other panel is a repeat and adds nothing.
        tap(2, p[0], 0);
        assertEquals(5, a.alike_bottom.getChildCount());
        for (int i = 1; i < 5; i++) {
            assertEquals(View.GONE, a.alike_carry.getVisibility());
            // 1 + i % 2 sends points 1 to 4 to panels 2, 1, 2, 1, so hits count on either panel;
            // the overlay stays hidden until the fifth hit.
            tap(1 + i % 2, p[i], 0);
        }
        assertEquals(View.VISIBLE, a.alike_carry.getVisibility());
        assertTrue(playing("mp_success"));
        // View 6 moves on: the overlay hides, the count drops back to 3, the old picture's first
        // point no longer hits, and picture 2's first point does.
        a.alike_carry.findViewById(6).performClick();
        assertEquals(View.GONE, a.alike_carry.getVisibility());
        assertEquals(3, a.alike_bottom.getChildCount());
        tap(1, p[0], 0);
        assertEquals(3, a.alike_bottom.getChildCount());
        tap(1, AssetsImageString.ALIKE_ADDRESS[1][0], 0);
        assertEquals(5, a.alike_bottom.getChildCount());
        // View 4 on the overlay closes the screen.
        a.alike_carry.findViewById(4).performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        assertEquals(0, Host.unreleased()); // leaving releases every sound
    }

    @Test
    public void timeOut() throws Exception {
        // 100 * 600 = 60,000 ms of clock brings up the time-out overlay.
        Host.run(100 * 600);
        assertEquals(View.VISIBLE, a.alike_time_none.getVisibility());
        // View 3 hides the overlay and restarts the count. 100 ms short of another 60,000 it is
        // still hidden; 200 ms later it shows again and plays the error sound.
        a.alike_time_none.findViewById(3).performClick();
        assertEquals(View.GONE, a.alike_time_none.getVisibility());
        Host.run(100 * 600 - 100);
        assertEquals(View.GONE, a.alike_time_none.getVisibility());
        Host.run(200);
        assertEquals(View.VISIBLE, a.alike_time_none.getVisibility());
        assertTrue(playing("mp_error"));
        // The background's second child closes the screen.
        a.alike_bg.getChildAt(1).performClick();
        assertTrue(a.isFinishing());
    }
}
