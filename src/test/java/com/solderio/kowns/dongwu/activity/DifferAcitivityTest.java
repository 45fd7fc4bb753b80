/*
 * DifferAcitivity as Home opens it: a wrong tap shakes its cell and keeps the round; ten taps on
 * the odd cell, each followed by the win sound's end, count the rounds up to the result overlay,
 * and replay hides it and starts again at round one.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DifferAcitivityTest {
    private DifferAcitivity activity;

    private Bitmap picture(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    /** The cell whose picture differs from both cells after it. */
    private int odd(ViewGroup box) {
        for (int i = 0; ; i++) {
            Bitmap b = picture(box.getChildAt(i));
            if (!b.sameAs(picture(box.getChildAt((i + 1) % 16))) && !b.sameAs(picture(box.getChildAt((i + 2) % 16)))) return i;
        }
    }

    private void assertRound(int round) {
        assertTrue(picture(activity.findViewById(7)).sameAs(ImageFromAssets.getImageFromAssets(activity, "alike/alike_" + round / 10 + "z.png")));
        assertTrue(picture(activity.findViewById(8)).sameAs(ImageFromAssets.getImageFromAssets(activity, "alike/alike_" + round % 10 + "z.png")));
    }

    @Test
    public void tenRoundsToResultThenReplay() {
        Host.install();
        ActivityController<DifferAcitivity> c = Robolectric.buildActivity(DifferAcitivity.class).setup();
        activity = c.get();
        ViewGroup box = activity.findViewById(1);
        View carry = activity.findViewById(R.id.carry_rl);
        for (int round = 1; round <= 10; round++) {
            assertRound(round);
            assertEquals(View.GONE, carry.getVisibility());
            int odd = odd(box);
            if (round == 3) {
                View wrong = box.getChildAt((odd + 5) % 16);
                wrong.performClick();
                assertNotNull(wrong.getAnimation());
                Host.run(Host.CLIP_MS + 100);
                assertRound(3);
                assertEquals(odd, odd(box));
            }
            box.getChildAt(odd).performClick();
            Host.run(Host.CLIP_MS + 100);
        }
        assertEquals(View.VISIBLE, carry.getVisibility());

        carry.findViewById(5).performClick();
        assertEquals(View.GONE, carry.getVisibility());
        assertRound(1);
        odd(box);
        c.pause().stop().destroy();
        assertEquals(0, Host.unreleased()); // leaving releases every sound
    }
}
