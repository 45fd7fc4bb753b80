/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: the SDK's
 * start settings, of which the app gives its app id.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
