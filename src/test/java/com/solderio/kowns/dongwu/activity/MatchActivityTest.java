/*
 * Matching quiz: a wrong tap shakes, a right tap moves both pictures, shows the highlight with the
 * sounds and loads the next question; after ten the result overlay, replay starts a new round and
 * home closes, releasing every sound.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solderio.kowns.dongwu.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MatchActivityTest {
    /** Short runs, so that animation frames keep in step with the clock. */
    private static void run(int ms) {
        for (int t = 0; t < ms; t += 20) Host.run(20);
    }

    @Test
    public void roundToResultThenReplayAndHome() {
        Host.install();
        ShadowChoreographer.setPaused(true);
        ActivityController<MatchActivity> c = Robolectric.buildActivity(MatchActivity.class).setup();
        MatchActivity a = c.get();
        View show = a.match_rl.findViewById(4);
        for (int q = 0; q < 10; q++) {
            int right = ReflectionHelpers.<Integer>getField(a, "inValue");
            if (q == 0) {
                View wrong = a.match_rl.findViewById(5 + (right + 1) % 4);
                wrong.performClick();
                assertNotNull(wrong.getAnimation());
            }
            View slot = a.match_rl.findViewById(5 + right);
            slot.performClick();
            assertNotNull(slot.getAnimation());
            assertNotNull(a.match_rl.findViewById(9).getAnimation());
            run(1020);
            assertEquals(View.VISIBLE, show.getVisibility());
            run(1020);
            assertEquals(View.GONE, show.getVisibility());
        }
        assertEquals(View.VISIBLE, a.carry_rl.getVisibility());
        assertEquals(7, a.carry_rl.getChildCount());
        assertEquals(9, (int) ReflectionHelpers.<Integer>getField(a, "jf"));

        a.carry_rl.findViewById(6).performClick();
        assertEquals(View.GONE, a.carry_rl.getVisibility());
        assertEquals(1, (int) ReflectionHelpers.<Integer>getField(a, "pages"));
        a.carry_rl.findViewById(5).performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        assertEquals(0, Host.unreleased());
    }
}
