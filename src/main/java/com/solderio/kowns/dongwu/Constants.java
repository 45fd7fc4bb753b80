/*
 * Holds ad placement IDs and the AdDATA timestamp read by App, plus two mutable flags that
 * App.onCreate overwrites at startup.
 */
package com.solderio.kowns.dongwu;

public class Constants {
    // 穿山甲appsid
    public static final String AppSid = "YOUR_APP_SID";
    // 穿山甲唯一广告位id
    public static final String AdPlaceId = "YOUR_AD_PLACE_ID";
    public static boolean ENABLE_AD = true;
    public static final String AdDATA = "20220422180000";
    public static boolean SHOW_MORE_GAME = true;
    public static final String BannerId = "YOUR_BANNER_ID";
    public static final String RewardVideoId = "YOUR_REWARD_VIDEO_ID";

}
