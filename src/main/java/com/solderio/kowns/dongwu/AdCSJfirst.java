/*
 * Ad of the start screen: loads a full-screen video for the Constants.AdPlaceId slot and shows it
 * over the activity as soon as one arrives; without an ad nothing is shown.
 */
package com.solderio.kowns.dongwu;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class AdCSJfirst {
    private final Activity activity;

    public AdCSJfirst(Activity activity) {
        this.activity = activity;
    }

    public void useCSJAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.AdPlaceId)
                .setOrientation(1)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("AdCSJfirst", "onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.showFullScreenVideoAd(activity);
            }
        });
    }
}
