/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: a loaded
 * full-screen video.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity);
}
