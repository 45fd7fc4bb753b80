/*
 * Banner ad of the game screens: loads a banner for the Constants.BannerId slot and, when one
 * arrives, shows its view along the bottom of the activity; without an ad nothing is shown.
 */
package com.solderio.kowns.dongwu;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class AdCSJ {
    private final Activity activity;

    public AdCSJ(Activity activity) {
        this.activity = activity;
    }

    public void useCSJAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.BannerId)
                .setExpressViewAcceptedSize(600, 90)
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("AdCSJ", "onError: " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) return;
                TTNativeExpressAd ad = ads.get(0);
                ad.render();
                activity.addContentView(ad.getExpressAdView(), new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        });
    }
}
