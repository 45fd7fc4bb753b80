/*
 * The home screen as the app starts it (the host's part done, the music binder arriving through
 * the bound MyService): tiles open their games when the clip ends, captions swap on touch, the
 * music switch, the settings result, and the rate and more-games links with and without a market.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solderio.kowns.dongwu.AssetsImageString;
import com.solderio.kowns.dongwu.Constants;
import com.solderio.kowns.dongwu.Host;
import com.solderio.kowns.dongwu.MyService;
import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics make the asset bitmaps and the shown bitmaps comparable pixel by pixel in
 * shows().
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    /**
     * The binder comes from the installed host's onBind, so the tests read the same playing state
     * that Home switches.
     */
    private MyService.MusicBinder music;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    /**
     * Runs before each test, so every test starts with a fresh host and a fresh HomeActivity taken
     * through setup.
     */
    @Before
    public void start() {
        music = (MyService.MusicBinder) Host.install().onBind(null);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    /**
     * Decodes the asset and compares it with the view's bitmap using sameAs; the view must be an
     * ImageView holding a BitmapDrawable.
     */
    private boolean shows(View view, String asset) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().sameAs(ImageFromAssets.getImageFromAssets(home, asset));
    }

    @Test
    public void tilesOpenTheirGamesWhenTheClipEnds() {
        assertTrue(Constants.ENABLE_AD); // ads on, the stand-in has no ad: tiles 4-9 open their games
        // Indexed by tile id: clicking the tile with id i must start games[i].
        Class<?>[] games = {AnimalActivity.class, AnswerActivity.class, DragActivity.class, FlipActivity.class,
                AlikeActivity.class, PinTuActivity.class, DifferAcitivity.class, MatchActivity.class,
                CubeActivity.class, DrawActivity.class};
        ViewGroup menu = home.findViewById(R.id.Relmemu);
        for (int i = 0; i < games.length; i++) {
            menu.findViewById(i).performClick();
            // For i = 9 this clicks tile 0; since only one activity starts once the clip ends,
            // this second click must have been dropped.
            menu.findViewById((i + 1) % 10).performClick(); // ignored during the clip
            assertNull(shadowOf(home).getNextStartedActivity());
            Host.run(Host.CLIP_MS);
            assertEquals(games[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // A second read returning null shows that each tile starts exactly one activity.
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void touchSwapsTheCaptionToItsPressedPicture() {
        ViewGroup menu = home.findViewById(R.id.Relmemu);
        for (int i = 0; i < 10; i++) {
            // Captions sit at menu children 10 to 19, caption i belonging to the tile with id i.
            View caption = menu.getChildAt(10 + i);
            long t = SystemClock.uptimeMillis();
            // A press at (1, 1) inside the tile shows HOME_IMG_ACT[i] on the caption, and the
            // release swaps it back to HOME_IMG[i].
            menu.findViewById(i).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertTrue(shows(caption, "home/" + AssetsImageString.HOME_IMG_ACT[i]));
            menu.findViewById(i).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
            assertTrue(shows(caption, "home/" + AssetsImageString.HOME_IMG[i]));
        }
    }

    @Test
    public void musicSwitchPausesAndPlays() {
        assertTrue(music.isPlaying());
        // Id 102 is the music switch: each click flips both the binder's playing state and the
        // switch's picture.
        home.findViewById(102).performClick();
        assertFalse(music.isPlaying());
        assertTrue(shows(home.findViewById(102), "home/music_nonez.png"));
        home.findViewById(102).performClick();
        assertTrue(music.isPlaying());
        assertTrue(shows(home.findViewById(102), "home/music_actz.png"));
    }

    @Test
    public void settingsResultSetsTheMusicBothWays() {
        // Each step lists the id sent to settings, the data sent back, and the switch picture
        // expected after; music starts playing, so "0" goes out and "1" pauses it, then "1" goes
        // out and "0" plays it again.
        String[][] steps = {{"0", "1", "home/music_nonez.png"}, {"1", "0", "home/music_actz.png"}};
        for (String[] step : steps) {
            home.findViewById(101).performClick();
            Intent sent = shadowOf(home).getNextStartedActivity();
            assertEquals(SettingActivity.class.getName(), sent.getComponent().getClassName());
            assertEquals(step[0], sent.getStringExtra("id"));
            // Home is paused and stopped before the result arrives and restarted and resumed
            // after, as when a covering page returns; result code 2 is the one SettingActivity
            // sets.
            controller.pause().stop(); // the settings page covers Home
            shadowOf(home).receiveResult(sent, 2, new Intent().putExtra("data", step[1]));
            controller.restart().resume();
            assertEquals(step[1].equals("0"), music.isPlaying());
            assertTrue(shows(home.findViewById(102), step[2]));
        }
    }

    @Test
    public void rateAndMoreGamesOpenTheMarketOrToast() {
        // The rate button comes first and links to this app's own package; the seven more-games
        // buttons link to package_names[0] through package_names[6].
        int[] ids = {R.id.well, R.id.more1, R.id.more2, R.id.more3, R.id.more4, R.id.more5, R.id.more6, R.id.more7};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            Intent market = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=" + (i == 0 ? home.getPackageName() : home.package_names[i - 1]),
                    market.getDataString());
        }
        // With checkActivities on, starting an activity that nothing resolves throws, so each
        // click must end in the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no market app
        for (int id : ids) {
            home.findViewById(id).performClick();
        }
        // Each of the eight clicks shows one toast, all with the same text.
        assertEquals(ids.length, ShadowToast.shownToastCount());
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());
    }
}
