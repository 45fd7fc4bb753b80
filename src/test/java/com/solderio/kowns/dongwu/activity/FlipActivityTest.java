/*
 * Card flip memory: a mismatched pair shakes and turns back, each cleared level brings the next
 * grid (2, 3, 4 pairs) and the progress picture, the third brings the reward, then level one;
 * leaving releases every sound.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solderio.kowns.dongwu.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FlipActivityTest {
    /**
     * Set in the test before any helper runs; every helper reads its views through a.flip_bg.
     */
    private FlipActivity a;

    /**
     * Child id 3 of flip_bg holds one row per pair, and each row has two cards at children 0 and
     * 1, so 2, 3 and 4 rows give 4, 6 and 8 cards.
     */
    private List<View> cards() {
        List<View> cards = new ArrayList<>();
        ViewGroup box = a.flip_bg.findViewById(3);
        for (int r = 0; r < box.getChildCount(); r++)
            for (int k = 0; k < 2; k++) cards.add(((ViewGroup) box.getChildAt(r)).getChildAt(k));
        return cards;
    }

    /** Short runs, so that animation frames keep in step with the clock. */
    private static void run(int ms) {
        // Takes ceil(ms / 20) steps of 20 ms, so run(1100) is 55 steps and run(30) runs 40 ms.
        for (int t = 0; t < ms; t += 20) Host.run(20);
    }

    /**
     * Reads the private listSrc by reflection; a card's tag is an Integer index into it, so two
     * cards whose strings are equal form a pair.
     */
    private String src(View card) {
        List<String> src = ReflectionHelpers.getField(a, "listSrc");
        return src.get((int) card.getTag());
    }

    /**
     * Tries every pair i < j, clicks both cards of each matching pair and waits 200 ms between
     * pairs, then waits 1100 ms for the level after; four cards need at most six comparisons.
     */
    private void clearLevel() {
        List<View> cards = cards();
        for (int i = 0; i < cards.size(); i++)
            for (int j = i + 1; j < cards.size(); j++)
                if (src(cards.get(i)).equals(src(cards.get(j)))) {
                    cards.get(i).performClick();
                    cards.get(j).performClick();
                    run(200);
                }
        run(1100);
    }

    @Test
    public void mismatchTurnsBackAndLevelsLeadToRewardThenLevelOne() {
        Host.install();
        // With the Choreographer paused, animation frames advance only as the 20 ms steps move the
        // clock.
        ShadowChoreographer.setPaused(true);
        ActivityController<FlipActivity> c = Robolectric.buildActivity(FlipActivity.class).setup();
        a = c.get();
        run(500);
        List<View> cards = cards();
        assertEquals(4, cards.size());
        View first = cards.get(0), other = cards.get(1);
        // Four cards hold two pairs, so if card 1 matches card 0 then card 2 cannot, and the two
        // clicked cards always differ.
        if (src(first).equals(src(other))) other = cards.get(2);
        first.performClick();
        other.performClick();
        run(200);
        // 200 ms after the second click its child 1 is at scale X 0, midway through turning; 1000
        // ms later both cards are back at full width.
        assertEquals(0f, other.findViewById(1).getScaleX(), 0f);
        run(1000);
        assertEquals(1f, first.findViewById(1).getScaleX(), 0f);
        assertEquals(1f, other.findViewById(1).getScaleX(), 0f);

        ImageView progress = a.flip_bg.findViewById(2);
        assertNull(progress.getDrawable());
        clearLevel();
        assertNotNull(progress.getDrawable());
        assertEquals(6, cards().size());
        clearLevel();
        assertEquals(8, cards().size());
        clearLevel();
        // After the third level, child 4 of flip_bg is the reward overlay; 4000 ms later it has
        // left the view tree and the grid is back at 4 cards.
        View overlay = a.flip_bg.getChildAt(4);
        assertEquals(RelativeLayout.class, overlay.getClass());
        run(4000);
        assertNull(overlay.getParent());
        assertEquals(4, cards().size());
        // Id 0 on flip_bg is the home button, whose click finishes the activity.
        a.flip_bg.findViewById(0).performClick();
        assertEquals(true, a.isFinishing());
        c.pause().stop().destroy();
        assertEquals(0, Host.unreleased());
    }
}
