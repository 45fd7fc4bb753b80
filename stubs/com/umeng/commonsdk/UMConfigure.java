/*
 * Stand-in for Umeng's SDK set-up, which cannot be had here: the start screen starts it, and this
 * stand-in does nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
