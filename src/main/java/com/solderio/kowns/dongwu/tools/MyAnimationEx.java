/*
 * Frame animation on an ImageView: shows the given bitmaps one after another on the main
 * thread's handler. With loop 1 the frames repeat for as long as the view stays attached; with 0
 * they run once, play going back to the first frame at the end and play1 keeping the last one.
 */
package com.solderio.kowns.dongwu.tools;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.List;

public class MyAnimationEx {
    private final List<Bitmap> frames;
    private final ImageView imageView;
    private final int loop;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MyAnimationEx(List<Bitmap> frames, ImageView imageView, int loop) {
        this.frames = frames;
        this.imageView = imageView;
        this.loop = loop;
    }

    /**
     * Starts at frame start after delay ms, showing each frame for duration ms.
     */
    public void play(int start, int duration, int delay) {
        show(start, duration, delay, false);
    }

    /**
     * As play, but a single run stops on the last frame.
     */
    public void play1(int start, int duration, int delay) {
        show(start, duration, delay, true);
    }

    private void show(final int index, final int duration, int delay, final boolean keepLast) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (index < frames.size()) {
                    imageView.setImageBitmap(frames.get(index));
                    show(index + 1, duration, duration, keepLast);
                } else if (loop == 1) {
                    if (imageView.isAttachedToWindow()) show(0, duration, 0, keepLast);
                } else if (!keepLast && !frames.isEmpty()) {
                    imageView.setImageBitmap(frames.get(0));
                }
            }
        }, delay);
    }
}
