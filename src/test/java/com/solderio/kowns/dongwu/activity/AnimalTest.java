/*
 * The animal gallery and the animal pages: a tap on a gallery picture opens the pages at the group
 * and page the gallery gives; on the pages, previous/next at the ends, the page counter, sound A
 * then B for each page, and the intro text with sound C.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.solderio.kowns.dongwu.AssetsImageString;
import com.solderio.kowns.dongwu.Host;
import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks AnimalActivity and AnimalDetailsActivity by what they draw and start. Images are compared
 * pixel by pixel with assets loaded through ImageFromAssets, and started intents are read from the
 * Robolectric shadow. Sounds are found by their raw resource id among the players that a create
 * listener records. Native graphics mode makes the bitmap comparisons work on real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimalTest {
    /**
     * Filled, in creation order, by the second test's create listener.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Test
    public void galleryTapOpensGroupAndPage() {
        Host.install();
        AnimalActivity a = Robolectric.buildActivity(AnimalActivity.class).setup().get();
        View hint = a.rl_bg.getChildAt(1);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Scrolling the gallery 300 px hides the hint, which is rl_bg's second child.
        a.mi_sc.scrollTo(0, 300);
        assertEquals(View.GONE, hint.getVisibility());
        // Each row holds a gallery view tag, then the index and tag_index the details screen must
        // receive: tag 7 opens group 1 at page 14.
        int[][] picks = {{7, 1, 14}, {0, 2, 0}, {9, 0, 26}};
        for (int[] p : picks) {
            a.animal_rl.findViewWithTag(p[0]).performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(AnimalDetailsActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(p[1], i.getIntExtra("index", -1));
            assertEquals(p[2], i.getIntExtra("tag_index", -1));
        }
        a.rl_bg.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pagesCounterButtonsSoundsAndIntro() {
        Host.install();
        // Replaces the create listener Host.install set, so this test keeps its own list of
        // players.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(shadow);
            }
        });
        AnimalDetailsActivity d = details(1, 14);
        View left = d.details_bg.findViewById(2), right = d.details_bg.findViewById(3);
        View intro = d.details_bg.findViewById(4), text = d.details_bg.findViewById(6);
        // Page 14 of group 1 is the last of 15, so right is hidden and left is shown.
        assertEquals("15/15", counter(d));
        assertEquals(View.GONE, right.getVisibility());
        assertEquals(View.VISIBLE, left.getVisibility());
        playsAThenB(R.raw.a57, R.raw.b57);

        // Intro gives way to the DETAILS_WZ text picture for the same group and page, and sound
        // c57 starts.
        intro.performClick();
        assertEquals(View.GONE, intro.getVisibility());
        assertEquals(View.VISIBLE, text.getVisibility());
        assertTrue(shown(text, "details/" + AssetsImageString.DETAILS_WZ[1][14]));
        assertEquals(ShadowMediaPlayer.State.STARTED, sound(R.raw.c57).getState());

        // Going back a page releases c57 (state END) and brings back the intro button in place of
        // the text.
        left.performClick();
        assertEquals("14/15", counter(d));
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals(View.VISIBLE, intro.getVisibility());
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(ShadowMediaPlayer.State.END, sound(R.raw.c57).getState());
        playsAThenB(R.raw.a56, R.raw.b56);

        // Group 2 has 5 pages: at page 0 left is hidden, and four taps on right reach 05/05, where
        // right hides.
        d = details(2, 0);
        left = d.details_bg.findViewById(2);
        right = d.details_bg.findViewById(3);
        assertEquals("01/05", counter(d));
        assertEquals(View.GONE, left.getVisibility());
        playsAThenB(R.raw.a19, R.raw.b19);
        for (int page = 2; page <= 5; page++) {
            right.performClick();
            assertEquals("0" + page + "/05", counter(d));
            assertEquals(View.VISIBLE, left.getVisibility());
        }
        assertEquals(View.GONE, right.getVisibility());
        playsAThenB(R.raw.a54, R.raw.b54);
        d.details_bg.findViewById(0).performClick();
        assertTrue(d.isFinishing());
    }

    private AnimalDetailsActivity details(int group, int page) {
        Intent i = new Intent().putExtra("index", group).putExtra("tag_index", page);
        return Robolectric.buildActivity(AnimalDetailsActivity.class, i).setup().get();
    }

    /**
     * A page starts sound a at once and keeps b prepared; b starts once a's clip length has run.
     */
    private void playsAThenB(int a, int b) {
        assertEquals(ShadowMediaPlayer.State.STARTED, sound(a).getState());
        assertEquals(ShadowMediaPlayer.State.PREPARED, sound(b).getState());
        Host.run(Host.CLIP_MS + 10);
        assertEquals(ShadowMediaPlayer.State.STARTED, sound(b).getState());
    }

    /**
     * Keeps the last match, so a reopened page is judged by its newest player.
     */
    private ShadowMediaPlayer sound(int resId) {
        ShadowMediaPlayer found = null;
        for (ShadowMediaPlayer p : players) {
            if (p.getSourceResId() == resId) found = p;
        }
        return found;
    }

    /** The counter's four digit pictures read back as "pp/tt". */
    private static String counter(AnimalDetailsActivity d) {
        StringBuilder s = new StringBuilder();
        // Children 8, 9, 11 and 12 hold digit pictures and child 10 holds the slash; digits 1, 4,
        // then 1, 5 read back as "14/15".
        for (int child = 8; child <= 12; child++) {
            for (int n = 0; n <= 9 && child != 10; n++) {
                if (shown(d.details_bg.getChildAt(child), "alike/alike_" + n + "z.png")) s.append(n);
            }
            if (child == 10) s.append('/');
        }
        return s.toString();
    }

    /**
     * The casts expect an ImageView holding a BitmapDrawable.
     */
    private static boolean shown(View v, String asset) {
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap()
                .sameAs(ImageFromAssets.getImageFromAssets(v.getContext(), asset));
    }
}
