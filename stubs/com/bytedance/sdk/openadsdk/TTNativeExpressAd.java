/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: a loaded
 * banner and its view.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    void render();

    View getExpressAdView();
}
