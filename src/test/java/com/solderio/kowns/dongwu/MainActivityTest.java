/*
 * The start screen as the app starts it, and the background music service's start commands.
 */
package com.solderio.kowns.dongwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solderio.kowns.dongwu.activity.HomeActivity;
import com.solderio.kowns.dongwu.tools.MyMusic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Drives MainActivity and MyService under Robolectric, with Host standing in for the system. The
 * first test takes the start screen through its lifecycle and clock. The second sends music
 * commands through MyMusic and reads their effect through the service's binder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainActivityTest {

    @Test
    public void startImageAppearsAfterTitleAndOpensHomeOnce() {
        MyService service = Host.install();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        // The view with id 1 is hidden right after create and becomes visible once the clock has
        // run.
        View pay = activity.main_bg.findViewById(1);
        assertEquals(View.GONE, pay.getVisibility());
        // Music is checked only after the full lifecycle has run.
        controller.start().postCreate(null).resume().visible();
        MyService.MusicBinder binder = (MyService.MusicBinder) service.onBind(null);
        assertTrue("music starts through the binder", binder.isPlaying());
        // Three seconds of main-looper time must pass before the picture shows.
        Host.run(3000);
        assertEquals(View.VISIBLE, pay.getVisibility());

        // Two clicks must start HomeActivity exactly once: after the first intent is taken, the
        // queue of started activities is empty.
        pay.performClick();
        pay.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startCommandsPlayPauseAndRelease() {
        MyService service = Host.install();
        MyService.MusicBinder binder = (MyService.MusicBinder) service.onBind(null);
        MyMusic music = new MyMusic(service);

        music.playMusic(0);
        // playMusic only queues a start intent, so the binder sees no change until the intent is
        // delivered here.
        Host.deliverStartCommands(service);
        assertTrue(binder.isPlaying());
        // Type 0 plays and type 1 pauses.
        music.playMusic(1);
        Host.deliverStartCommands(service);
        assertFalse(binder.isPlaying());

        // The binder's pause turns the music off, so a later type 0 command does not play.
        binder.pause();
        music.playMusic(0);
        Host.deliverStartCommands(service);
        assertFalse(binder.isPlaying());
        // currentMp pauses but keeps the music on.
        binder.play();
        binder.currentMp();
        music.playMusic(0);
        Host.deliverStartCommands(service);
        assertTrue(binder.isPlaying());

        // Type 2 releases the player, and from then on play returns false.
        music.playMusic(2);
        Host.deliverStartCommands(service);
        assertFalse(binder.isPlaying());
        assertFalse(binder.play());
        // With the player released, later commands and binder calls do nothing.
        music.playMusic(0);
        Host.deliverStartCommands(service);
        assertFalse(binder.pause());
        assertFalse(binder.currentMp());
        assertFalse(binder.setVolume());

        // A service that ends releases its player.
        Robolectric.buildService(MyService.class).create().destroy();
        // The second service's player is made after install, so Host counts it; destroying that
        // service must release it, leaving the count at zero.
        assertEquals(0, Host.unreleased());
    }
}
