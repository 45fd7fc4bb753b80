/*
 * Ten-round find-the-one-that-differs game built from Paramter.DIFFER_ACTIVITY: the top bar (id
 * 0), the play area (id 1), the bottom bar (id 2) with its back button (id 5) and the round
 * counter's two digits (ids 7 and 8). The play area holds a grid of cells; each round setData draws
 * two animals with MyData.distinctRandoms and shows the first in every cell but one random cell,
 * which shows the second. A tap on that cell plays the win sound, and its end loads the next round; a tap on
 * any other cell shakes it with the fail sound. After the tenth round the result overlay, built
 * from DIFFER_ACTIVITY_CARRY, shows: home closes the screen and replay starts again from round one.
 */
package com.solderio.kowns.dongwu.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.solderio.kowns.dongwu.AdCSJ;
import com.solderio.kowns.dongwu.Constants;
import com.solderio.kowns.dongwu.Paramter;
import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.base.BaseActivity;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;
import com.solderio.kowns.dongwu.tools.ImgHelper;
import com.solderio.kowns.dongwu.tools.MyData;
import com.solderio.kowns.dongwu.tools.MyMusic;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 找不同
 */
public class DifferAcitivity extends BaseActivity implements View.OnClickListener {
    private static final int ROUNDS = 10;
    /**
     * Animal pictures differ/differ_a0z.png to differ_a(ANIMALS-1)z.png.
     */
    private static final int ANIMALS = 10;
    /**
     * The grid is COLS x COLS cells of 240 design units, spread over the 1080x1166 play area.
     */
    private static final int COLS = 4;
    /**
     * Pictures of the DIFFER_ACTIVITY rows with ids 0 to 6, by row position; the digits come from
     * setData.
     */
    private String[] strArray = {"differ/differ_topz.png", "differ/differ_boxz.png", "differ/differ_bottomz.png",
            "differ/differ_t1z.png", "differ/differ_t2z.png", "differ/differ_backz.png", "differ/differ_dogz.png"};
    /**
     * Pictures of the DIFFER_ACTIVITY_CARRY rows, by row position.
     */
    private String[] carryArray = {"differ/differ_sxz.png", "differ/differ_jbz.png", "differ/differ_wellz.png",
            "differ/differ_textz.png", "btn_homez.png", "replaysz.png"};
    private RelativeLayout carry_rl;
    /**
     * The grid's cells; a cell's index here is also its tag, which onClick compares with inValue.
     */
    private List<ImageView> contentList = new ArrayList<>();
    private ImageView nums1, nums2;
    /**
     * Rounds shown so far, so 1 to 10 while playing; setData advances it.
     */
    private int pages = 0;
    private int inValue;//不同图片位置值
    /**
     * Cleared by a right tap and set again when the win sound ends, so taps in between do nothing.
     */
    private boolean is_click = true;
    private MediaPlayer mp_win, mp_fail, mp_jiangbei;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_differ;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        RelativeLayout differ_rl = findViewById(R.id.differ_rl);
        carry_rl = findViewById(R.id.carry_rl);
        for (int i = 0; i < Paramter.DIFFER_ACTIVITY.length; i++) {
            View view;
            if (Paramter.DIFFER_ACTIVITY[i][4] == 1) {
                view = new RelativeLayout(this);
                view.setBackground(ImgHelper.getDrawbleFormBitmap(this, ImageFromAssets.getImageFromAssets(this, strArray[i])));
            } else {
                view = new ImageView(this);
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                if (Paramter.DIFFER_ACTIVITY[i][4] < 7) {
                    ((ImageView) view).setImageBitmap(ImageFromAssets.getImageFromAssets(this, strArray[i]));
                }
            }
            Paramter.setViews(this, view, Paramter.DIFFER_ACTIVITY[i][0], Paramter.DIFFER_ACTIVITY[i][1],
                    Paramter.DIFFER_ACTIVITY[i][2], Paramter.DIFFER_ACTIVITY[i][3]);
            differ_rl.addView(view);
            view.setId(Paramter.DIFFER_ACTIVITY[i][4]);
        }
        RelativeLayout differ_box = differ_rl.findViewById(1);
        for (int i = 0; i < COLS * COLS; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Paramter.setViews(this, imageView, 24 + i % COLS * 264, 41 + i / COLS * 281, 240, 240);
            imageView.setTag(i);
            imageView.setOnClickListener(this);
            differ_box.addView(imageView);
            contentList.add(imageView);
        }
        nums1 = differ_rl.findViewById(7);
        nums2 = differ_rl.findViewById(8);
        differ_rl.findViewById(5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        for (int i = 0; i < Paramter.DIFFER_ACTIVITY_CARRY.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageBitmap(ImageFromAssets.getImageFromAssets(this, carryArray[i]));
            Paramter.setViews(this, imageView, Paramter.DIFFER_ACTIVITY_CARRY[i][0], Paramter.DIFFER_ACTIVITY_CARRY[i][1],
                    Paramter.DIFFER_ACTIVITY_CARRY[i][2], Paramter.DIFFER_ACTIVITY_CARRY[i][3]);
            carry_rl.addView(imageView);
            imageView.setId(Paramter.DIFFER_ACTIVITY_CARRY[i][4]);
        }
        carry_rl.findViewById(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        carry_rl.findViewById(5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carry_rl.setVisibility(View.GONE);
                pages = 0;
                setData();
            }
        });

        mp_win = MediaPlayer.create(this, R.raw.win_1);
        mp_fail = MediaPlayer.create(this, R.raw.fail_1);
        mp_jiangbei = MediaPlayer.create(this, R.raw.jiangbei);
        mp_win.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                is_click = true;
                setData();
            }
        });
        setData();
        if (Constants.ENABLE_AD)
            new AdCSJ(this).useCSJAd();
    }

    /**
     * Loads the next round, or shows the result overlay once ten rounds are done.
     */
    private void setData() {
        if (pages == ROUNDS) {
            mp_jiangbei.start();
            carry_rl.setVisibility(View.VISIBLE);
            return;
        }
        int[] animals = MyData.distinctRandoms(2, ANIMALS);
        inValue = MyData.distinctRandoms(1, contentList.size())[0];
        Bitmap same = ImageFromAssets.getImageFromAssets(this, "differ/differ_a" + animals[0] + "z.png");
        Bitmap odd = ImageFromAssets.getImageFromAssets(this, "differ/differ_a" + animals[1] + "z.png");
        for (int i = 0; i < contentList.size(); i++) {
            contentList.get(i).clearAnimation();
            contentList.get(i).setImageBitmap(i == inValue ? odd : same);
        }
        pages++;
        nums1.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_" + pages / 10 + "z.png"));
        nums2.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_" + pages % 10 + "z.png"));
    }

    @Override
    public void onClick(View view) {
        if (!is_click) {
            return;
        }
        if ((int) view.getTag() == inValue) {
            is_click = false;
            mp_win.start();
        } else {
            mp_fail.start();
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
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
        mp_win.release();
        mp_fail.release();
        mp_jiangbei.release();
    }
}
