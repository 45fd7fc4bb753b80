/*
 * Turns ads and the more-games flag on once the current time passes the Constants.AdDATA
 * timestamp, starts the ad SDK only then, and keeps the application context in a static field for
 * getAppContext.
 */
package com.solderio.kowns.dongwu;

import android.app.Application;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            calendar.setTime(simpleDateFormat.parse(Constants.AdDATA));
        } catch (ParseException e) {
            // If parsing fails, the calendar keeps the time from getInstance, which is never later
            // than currentTimeMillis, so ads are then usually enabled.
            e.printStackTrace();
        }
        long adDate = calendar.getTimeInMillis();
        if (System.currentTimeMillis() > adDate) {
            Constants.ENABLE_AD = true;
            Constants.SHOW_MORE_GAME = true;
        } else {
            Constants.ENABLE_AD = false;
            Constants.SHOW_MORE_GAME = false;
        }

        // 穿山甲SDK初始化
        if (Constants.ENABLE_AD)
            TTAdManagerHolder.init(this);
        context = getApplicationContext();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return context;
    }
}
