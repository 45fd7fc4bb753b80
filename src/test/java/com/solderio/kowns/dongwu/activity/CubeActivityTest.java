/*
 * CubeActivity: taps off the empty cell's side change nothing; slides undoing the shuffle solve the
 * game and show the result with the moves and seconds; replay shuffles anew, home closes.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Plays CubeActivity by tapping board cells found by their tag and reads its cells, moves and
 * trail fields. The result bars are read back by matching their digit pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CubeActivityTest {
    @Test
    public void undoingTheShuffleSolvesIt() {
        Host.install();
        ActivityController<CubeActivity> c = Robolectric.buildActivity(CubeActivity.class).setup();
        CubeActivity a = c.get();
        View board = a.findViewById(R.id.cube_bg);
        // The last trail entry is where the empty cell now is, and tapping the entries in reverse
        // retraces the shuffle; the list is copied because the game changes trail.
        List<Integer> trail = new ArrayList<>(a.trail);
        int empty = trail.get(trail.size() - 1);
        int[] before = a.cells.clone();
        // Taps the empty cell itself and (empty + 4) % 9, which on a 9-cell 3x3 board is never
        // beside it; neither tap may change cells or moves.
        board.findViewWithTag(empty).performClick();
        board.findViewWithTag((empty + 4) % 9).performClick();
        assertArrayEquals(before, a.cells);
        assertEquals(0, a.moves);

        // Three seconds pass first, so the seconds bar must read 3.
        Host.run(3000);
        // Each tap slides the empty cell back one step along the shuffle, so solving takes
        // trail.size() - 1 moves.
        for (int k = trail.size() - 1; k > 0; k--) {
            board.findViewWithTag(trail.get(k - 1)).performClick();
        }
        ViewGroup carry = a.findViewById(R.id.carry_rl);
        assertEquals(View.VISIBLE, carry.getVisibility());
        assertEquals(String.valueOf(trail.size() - 1), digits(a, (ViewGroup) carry.findViewById(1)));
        assertEquals("3", digits(a, (ViewGroup) carry.findViewById(2)));

        // Replay, view 4, hides the result and shuffles again, leaving a trail of 31 entries.
        carry.findViewById(4).performClick();
        assertEquals(View.GONE, carry.getVisibility());
        assertEquals(31, a.trail.size());
        carry.findViewById(3).performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        assertEquals(0, Host.unreleased()); // leaving releases every sound
    }

    /**
     * Builds a string from the bar's digit pictures, left to right, by matching each one against
     * the ten digit assets.
     */
    private static String digits(CubeActivity a, ViewGroup bar) {
        String s = "";
        for (int i = 0; i < bar.getChildCount(); i++) {
            Bitmap b = ((BitmapDrawable) ((ImageView) bar.getChildAt(i)).getDrawable()).getBitmap();
            for (int d = 0; d < 10; d++) {
                if (b.sameAs(ImageFromAssets.getImageFromAssets(a, "alike/alike_" + d + "z.png"))) s += d;
            }
        }
        return s;
    }
}
