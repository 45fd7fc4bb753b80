/*
 * Decodes a picture from the app's assets by its path, such as "main/main_titlez.png"; a missing
 * or unreadable file gives null.
 */
package com.solderio.kowns.dongwu.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImageFromAssets {
    public static Bitmap getImageFromAssets(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
