/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: its entry point.
 * This stand-in has no ad service behind it: every load answers through its listener's onError,
 * as a service with no ad to give.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public static final int NO_AD = 20001;
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager() {
            @Override
            public TTAdNative createAdNative(Context context) {
                return new NoAdNative();
            }
        };
    }

    private static class NoAdNative implements TTAdNative {
        private String message(AdSlot adSlot) {
            return "no ad for " + adSlot.getCodeId() + (config == null ? " (sdk not started)" : "");
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            listener.onError(NO_AD, message(adSlot));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            listener.onError(NO_AD, message(adSlot));
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            listener.onError(NO_AD, message(adSlot));
        }
    }
}
