/*
 * The riddle quiz as a child plays it: each of ten questions gets a wrong tap (crossed, still open),
 * the right tap (ticked, further taps locked, next question after the win sound) and the counter;
 * after the tenth the reward overlay shows, then a new round starts at 01. Leaving during a win
 * sound holds the next question back until the screen returns; back during the reward closes,
 * and no question sound starts after the screen has closed.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnswerActivityTest {
    // answer_bg children: 0 back, 1 counter, 3 speaker, 4 prompt, 5-8 animals, 9-12 cards, 13-16 marks
    private ViewGroup bg;

    private boolean shows(View v, String name) {
        BitmapDrawable d = (BitmapDrawable) ((ImageView) v).getDrawable();
        return d != null && d.getBitmap() != null && d.getBitmap().sameAs(
                ImageFromAssets.getImageFromAssets(v.getContext(), "answer/answer_" + name + "z.png"));
    }

    /** Slot of the one animal that matches the prompt. */
    private int right() {
        int k = 1, r = -1;
        for (; !shows(bg.getChildAt(4), "mt" + k); k++) assertTrue(k < 38);
        for (int i = 0; i < 4; i++) {
            if (shows(bg.getChildAt(5 + i), "dw" + k)) {
                assertEquals(-1, r);
                r = i;
            }
        }
        assertTrue(r >= 0);
        return r;
    }

    private boolean marked(int slot) {
        return shows(bg.getChildAt(13 + slot), "true") || shows(bg.getChildAt(13 + slot), "false");
    }

    /** Counter shows question q, no card is marked yet. */
    private void fresh(int q) {
        ViewGroup nums = (ViewGroup) bg.getChildAt(1);
        assertTrue(shows(nums.getChildAt(0), "" + q / 10) && shows(nums.getChildAt(1), "" + q % 10));
        for (int i = 0; i < 4; i++) assertFalse(marked(i));
    }

    /** Plays the ten questions up to the reward overlay, leaving and coming back during the third win sound. */
    private void round(ActivityController<AnswerActivity> c) {
        for (int q = 1; q <= 10; q++) {
            fresh(q);
            int r = right(), w = (r + 1) % 4, other = (r + 2) % 4;
            bg.getChildAt(9 + w).performClick();
            assertTrue(shows(bg.getChildAt(13 + w), "false"));
            bg.getChildAt(9 + r).performClick();
            assertTrue(shows(bg.getChildAt(13 + r), "true"));
            bg.getChildAt(9 + other).performClick(); // locked after the right one
            assertFalse(marked(other));
            if (q == 3) {
                c.pause();
                Host.run(3000);
                assertTrue(marked(r));
                assertEquals(0, Host.unreleased());
                c.resume();
                Host.run(1);
                continue;
            }
            Host.run(Host.CLIP_MS);
            assertTrue(marked(r)); // still question q until the win sound is over
            Host.run(200);
        }
        assertEquals(18, bg.getChildCount()); // reward overlay on top
    }

    @Test
    public void roundOfTenThenRewardAndNewRound() throws Exception {
        Host.install();
        ActivityController<AnswerActivity> c = Robolectric.buildActivity(AnswerActivity.class).setup();
        bg = c.get().findViewById(R.id.answer_bg);
        round(c);
        Host.run(5000);
        assertEquals(17, bg.getChildCount());
        fresh(1);

        round(c);
        bg.getChildAt(0).performClick();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        Host.run(5000);
        assertEquals(0, Host.unreleased());
    }
}
