/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here: its constants.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
