/*
 * Spot the difference: picture n of 15 shows in two panels, and a time bar counts down as in
 * PinTuActivity (100 ticks of hTimes ms). A tap on either panel near one of the picture's five
 * differences (AssetsImageString.ALIKE_ADDRESS, in the picture's 895x579 units, scaled like
 * Paramter.setViews) marks it on both panels and lights one of the five marks; a tap elsewhere
 * plays the fail sound, and a difference counts once. Five found show the success overlay (home,
 * replay, next picture, 15 wrapping to 1); the time running out shows the time-out overlay
 * (home, retry). Views come from the Paramter ALIKE_* tables.
 */
package com.solderio.kowns.dongwu.activity;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solderio.kowns.dongwu.AdCSJ;
import com.solderio.kowns.dongwu.AssetsImageString;
import com.solderio.kowns.dongwu.Constants;
import com.solderio.kowns.dongwu.Paramter;
import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.base.BaseActivity;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;
import com.solderio.kowns.dongwu.tools.MyMusic;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AlikeActivity extends BaseActivity implements View.OnTouchListener {
    @BindView(R.id.alike_bg)
    RelativeLayout alike_bg;
    @BindView(R.id.alike_time_none)
    RelativeLayout alike_time_none;
    @BindView(R.id.alike_bottom)
    RelativeLayout alike_bottom;
    @BindView(R.id.alike_carry)
    RelativeLayout alike_carry;
    /**
     * Rows of ALIKE_ACTIVITY: rows 2 and 3 are the picture number's digits (set in setData), 4 to
     * 6 read "/15", 9 is the time bar inside its frame 10.
     */
    private String[] title_img = {"alike/alike_topz.png", "backz.png", "alike/alike_0z.png", "alike/alike_1z.png",
            "alike/alike_xz.png", "alike/alike_1z.png", "alike/alike_5z.png", "alike/alike_fdjz.png", "alike/alike_tsz.png",
            "alike/alike_posz.png", "alike/alike_posboxz.png", "alike/alike_dhz.png", "alike/alike_dhz.png"};
    private String[] bottom_img = {"alike/alike_bottomz.png", "alike/alike_a1z.png", "alike/alike_b1z.png"};
    private String[] timenone_img = {"alike/alike_ggz.png", "alike/alike_time_nonez.png", "alike/dome_homez.png", "alike/demo_refreshz.png"};
    private String[] carry_img = {"alike/alike_ggz.png", "alike/alike_carryz.png", "alike/alike_xxz.png", "alike/alike_xxz.png",
            "alike/dome_homez.png", "alike/demo_refreshz.png", "alike/alike_nextz.png"};
    private View[] title, bottom;
    private List<ImageView> llList = new ArrayList<>();
    /**
     * Marks drawn on the panels for the differences found; setData removes them.
     */
    private List<ImageView> okList = new ArrayList<>();
    /**
     * 1-based picture number, read as ALIKE_ADDRESS[pages - 1].
     */
    private int pages = 1;
    private boolean[] found;
    private int count;
    /**
     * Timer progress from 0 to 100, one tick every hTimes ms (60 s in all); pos_w is the bar's
     * full width in pixels.
     */
    private int pos, pos_w;
    private int hTimes = 600;
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            pos++;
            if (pos >= 100) {
                alike_time_none.setVisibility(View.VISIBLE);
                mp_error.start();
            } else {
                mHandler.postDelayed(this, hTimes);
            }
            setBar();
        }
    };
    private MediaPlayer mp_pass, mp_faile, mp_success, mp_error;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alike;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        title = addViews(alike_bg, Paramter.ALIKE_ACTIVITY, title_img);
        bottom = addViews(alike_bottom, Paramter.ALIKE_ACTIVITY_BOTTOM, bottom_img);
        View[] none = addViews(alike_time_none, Paramter.ALIKE_ACTIVITY_TIMENONE, timenone_img);
        View[] carry = addViews(alike_carry, Paramter.ALIKE_ACTIVITY_CARRYS, carry_img);
        pos_w = Paramter.ALIKE_ACTIVITY[9][2] * getWindowManager().getDefaultDisplay().getWidth() / Paramter.DEFAULT_WIDTH;
        // The bar is drawn over its frame.
        alike_bg.removeView(title[9]);
        alike_bg.addView(title[9], 10);
        // The five marks sit side by side on the hint strip (row 8).
        LinearLayout ll = new LinearLayout(this);
        ll.setGravity(Gravity.CENTER);
        Paramter.setViews(this, ll, Paramter.ALIKE_ACTIVITY[8][0], Paramter.ALIKE_ACTIVITY[8][1],
                Paramter.ALIKE_ACTIVITY[8][2], Paramter.ALIKE_ACTIVITY[8][3]);
        for (int[] row : Paramter.ALIKE_ACTIVITY_LL) {
            ImageView imageView = new ImageView(this);
            Paramter.setViews(this, imageView, row[0], row[1], row[2], row[3]);
            imageView.setId(row[4]);
            ll.addView(imageView);
            llList.add(imageView);
        }
        alike_bg.addView(ll, title.length);
        bottom[1].setOnTouchListener(this);
        bottom[2].setOnTouchListener(this);
        for (View light : new View[]{none[0], carry[0]}) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(light, "rotation", 0.0F, 359.0F);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(6000);
            animator.start();
        }
        View.OnClickListener home = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        View.OnClickListener again = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == 6) {
                    pages = pages % 15 + 1;
                }
                setData();
            }
        };
        title[1].setOnClickListener(home);
        none[2].setOnClickListener(home);
        carry[4].setOnClickListener(home);
        none[3].setOnClickListener(again);
        carry[5].setOnClickListener(again);
        carry[6].setOnClickListener(again);
        mp_pass = MediaPlayer.create(this, R.raw.comp_pass);
        mp_faile = MediaPlayer.create(this, R.raw.comp_faile);
        mp_success = MediaPlayer.create(this, R.raw.jiangbei);
        mp_error = MediaPlayer.create(this, R.raw.alike_error);
        setData();
        if (Constants.ENABLE_AD)
            new AdCSJ(this).useCSJAd();
    }

    /**
     * One ImageView per table row, placed by Paramter.setViews, with column 4 as its id, added to
     * parent at the row's index so that views added from the layout stay on top.
     */
    private View[] addViews(RelativeLayout parent, int[][] table, String[] img) {
        View[] views = new View[table.length];
        for (int i = 0; i < table.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageBitmap(ImageFromAssets.getImageFromAssets(this, img[i]));
            Paramter.setViews(this, imageView, table[i][0], table[i][1], table[i][2], table[i][3]);
            imageView.setId(table[i][4]);
            parent.addView(imageView, i);
            views[i] = imageView;
        }
        return views;
    }

    /**
     * Starts picture pages afresh: overlays hidden, marks cleared, timer restarted.
     */
    private void setData() {
        alike_time_none.setVisibility(View.GONE);
        alike_carry.setVisibility(View.GONE);
        found = new boolean[5];
        count = 0;
        for (ImageView img : okList) {
            alike_bottom.removeView(img);
        }
        okList.clear();
        for (ImageView img : llList) {
            img.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_ll0z.png"));
        }
        ((ImageView) bottom[1]).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_a" + pages + "z.png"));
        ((ImageView) bottom[2]).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_b" + pages + "z.png"));
        ((ImageView) title[2]).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_" + pages / 10 + "z.png"));
        ((ImageView) title[3]).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_" + pages % 10 + "z.png"));
        mHandler.removeCallbacks(mRunnable);
        pos = 0;
        setBar();
        mHandler.postDelayed(mRunnable, hTimes);
    }

    private void setBar() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title[9].getLayoutParams();
        layoutParams.width = pos_w - (pos_w * pos / 100);
        title[9].setLayoutParams(layoutParams);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
        int w = getWindowManager().getDefaultDisplay().getWidth();
        int h = getWindowManager().getDefaultDisplay().getHeight();
        float[][] points = AssetsImageString.ALIKE_ADDRESS[pages - 1];
        for (int i = 0; i < points.length; i++) {
            // A point counts as near within 60 design units each way.
            if (Math.abs(event.getX() - points[i][0] * w / Paramter.DEFAULT_WIDTH) < 60 * w / Paramter.DEFAULT_WIDTH
                    && Math.abs(event.getY() - points[i][1] * h / Paramter.DEFAULT_HEIGHT) < 60 * h / Paramter.DEFAULT_HEIGHT) {
                if (!found[i]) {
                    found[i] = true;
                    mp_pass.start();
                    for (int j = 1; j < 3; j++) {
                        ImageView ok = new ImageView(this);
                        ok.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_okz.png"));
                        Paramter.setViews(this, ok, Paramter.ALIKE_ACTIVITY_BOTTOM[j][0] + (int) points[i][0] - 50,
                                Paramter.ALIKE_ACTIVITY_BOTTOM[j][1] + (int) points[i][1] - 50, 100, 100);
                        alike_bottom.addView(ok);
                        okList.add(ok);
                    }
                    llList.get(count).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_ll1z.png"));
                    count++;
                    if (count == 5) {
                        mHandler.removeCallbacks(mRunnable);
                        alike_carry.setVisibility(View.VISIBLE);
                        mp_success.start();
                    }
                }
                return true;
            }
        }
        mp_faile.start();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        new MyMusic(this).playMusic(1);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new MyMusic(this).playMusic(0);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mRunnable);
        mp_pass.release();
        mp_faile.release();
        mp_success.release();
        mp_error.release();
    }
}
