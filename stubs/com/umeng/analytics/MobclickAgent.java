/*
 * Stand-in for Umeng's analytics agent, which cannot be had here: the screens report their
 * visible periods to it, and this stand-in records nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
