/*
 * Does the phone's part that Robolectric leaves to the app's tests: gives every sound a length,
 * hands binders of MyService a real service's binder, and delivers the start commands that the
 * screens send to the service. It also keeps the players made, so a test can see that a screen
 * released them.
 */
package com.solderio.kowns.dongwu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class Host {
    /** Length of every sound, in ms. */
    public static final int CLIP_MS = 1000;
    /** Players made since install, the service's own one left out. */
    private static final List<MediaPlayer> players = new ArrayList<>();

    private Host() {
    }

    /**
     * Sets up the host and returns the MyService that bound screens talk to.
     */
    public static MyService install() {
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0);
                // Robolectric schedules a looping sound's next end twice at each restart, so its
                // events double every loop and a long run hangs: keep one of them.
                info.scheduleEventAtOffset(CLIP_MS, new ShadowMediaPlayer.MediaEvent() {
                    @Override
                    public void run(MediaPlayer mp, ShadowMediaPlayer shadow) {
                        if (shadow.isReallyPlaying() && mp.isLooping()) shadow.getHandler().removeMessages(1);
                    }
                });
                return info;
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        MyService service = Robolectric.setupService(MyService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MyService.class), service.onBind(new Intent(app, MyService.class)));
        players.clear();
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });
        return service;
    }

    /**
     * Delivers the start commands sent so far to the service, as the system would.
     */
    public static void deliverStartCommands(MyService service) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            service.onStartCommand(intent, 0, 0);
        }
    }

    /**
     * How many of the players made since install are not released.
     */
    public static int unreleased() {
        int n = 0;
        for (MediaPlayer mp : players) {
            if (shadowOf(mp).getState() != ShadowMediaPlayer.State.END) n++;
        }
        return n;
    }

    /**
     * Lets the main looper's clock run on by ms.
     */
    public static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
