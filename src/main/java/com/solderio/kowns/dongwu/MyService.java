/*
 * Plays one looping raw audio track while the service lives, controlled two ways: clients bound
 * through onBind call MusicBinder methods directly, and start commands carry an int type extra
 * that starts, pauses or releases the player. The gb_bjm flag links the two paths, since binder
 * pause clears it, start and play set it, and a type 0 command only plays while it is set.
 */
package com.solderio.kowns.dongwu;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

public class MyService extends Service {
    private MediaPlayer mediaPlayer;
    private MusicBinder musicBinder;

    //是否开启背景音乐
    private boolean gb_bjm = true;

    @Override
    public IBinder onBind(Intent intent) {
        return musicBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // create() returns an already prepared player, so start() can be called without prepare().
        mediaPlayer = MediaPlayer.create(this, R.raw.boxbg);
        musicBinder = new MusicBinder();
        mediaPlayer.setLooping(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) mediaPlayer.release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra reads as -1 and falls to the default branch, which does nothing.
        int type = intent.getIntExtra("type", -1);
        switch (type) {
            case 0:
                if (gb_bjm && mediaPlayer != null) mediaPlayer.start();
                break;
            case 1:
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                break;
            case 2:
                // After a type 2 command the field is null; every use of the player checks for
                // that and does nothing, the binder's methods returning false.
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                break;
            default:
                break;
        }

        // If the process is killed, the system does not recreate the service for this command.
        return START_NOT_STICKY;
    }

    public class MusicBinder extends Binder {

        public void start() {
            if (mediaPlayer != null) {
                mediaPlayer.start();
                gb_bjm = true;
            }
        }

        public boolean isPlaying() {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        }

        public boolean play() {
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    gb_bjm = true;
                }
                return mediaPlayer.isPlaying();
            } else return false;
        }

        boolean setVolume(){
            if (mediaPlayer == null) return false;
            mediaPlayer.setVolume(0.3f,0.3f);
            return mediaPlayer.isPlaying();
        }
        public boolean pause() {
            gb_bjm = false;
            if (mediaPlayer == null) return false;
            if (mediaPlayer.isPlaying()) mediaPlayer.pause();
            return mediaPlayer.isPlaying();
        }

        /**
         * Pauses like pause() but leaves gb_bjm set, so a later type 0 command still plays.
         */
        public boolean currentMp() {
            if (mediaPlayer == null) return false;
            if (mediaPlayer.isPlaying()) mediaPlayer.pause();
            return mediaPlayer.isPlaying();
        }
    }
}
