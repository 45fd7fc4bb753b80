/*
 * Sends MyService a start command with the int extra "type": 0 plays the background music, 1
 * pauses it and 2 releases the player.
 */
package com.solderio.kowns.dongwu.tools;

import android.content.Context;
import android.content.Intent;

import com.solderio.kowns.dongwu.MyService;

public class MyMusic {
    private final Context context;

    public MyMusic(Context context) {
        this.context = context;
    }

    public void playMusic(int type) {
        Intent intent = new Intent(context, MyService.class);
        intent.putExtra("type", type);
        context.startService(intent);
    }
}
