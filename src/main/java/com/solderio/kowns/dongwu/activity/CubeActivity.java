/*
 * Sliding-block picture game: one picture is cut into 3x3 blocks, the last cell is left empty and
 * shuffle mixes the blocks by random legal slides, so every game can be solved. A tap on a block
 * beside the empty cell slides it there with a click sound; other taps do nothing. Once every block
 * is home, initCarryViews shows the result overlay from Paramter.CUBE_ACTIVITY_CARRY, whose two
 * bars give the moves made and the seconds taken in digit pictures; home closes the screen and
 * replay shuffles a new game. The play screen is laid out in code in 1080x1920 design units.
 */
package com.solderio.kowns.dongwu.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.solderio.kowns.dongwu.AdCSJ;
import com.solderio.kowns.dongwu.Constants;
import com.solderio.kowns.dongwu.Paramter;
import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.base.BaseActivity;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;
import com.solderio.kowns.dongwu.tools.MyData;
import com.solderio.kowns.dongwu.tools.MyMusic;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑块拼图
 */
public class CubeActivity extends BaseActivity {
    private static final int SHUFFLE = 30;//打乱步数
    private RelativeLayout cube_bg, carry_rl;
    private ImageView[] cellViews = new ImageView[9];
    private Bitmap[] blocks = new Bitmap[9];
    /**
     * Block shown in each cell, row by row; block 8 is the empty one, and the game is solved when
     * cells[i] == i for every cell.
     */
    int[] cells = new int[9];
    /**
     * Cells the empty cell went through while shuffling, from cell 8 on; sliding the blocks on them
     * back in reverse order solves the game. It starts again whenever the shuffle passes the
     * solved state.
     */
    List<Integer> trail = new ArrayList<>();
    int moves;
    private int empty;
    private long startTime;
    private MediaPlayer mp_click, mp_jiangbei;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cube;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        cube_bg = findViewById(R.id.cube_bg);
        carry_rl = findViewById(R.id.carry_rl);
        mp_click = MediaPlayer.create(this, R.raw.flip_click);
        mp_jiangbei = MediaPlayer.create(this, R.raw.jiangbei);

        ImageView back = new ImageView(this);
        back.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "backz.png"));
        Paramter.setViews(this, back, 20, 20, 130, 130);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cube_bg.addView(back);

        // A 900x900 board of 300-unit cells; each cell's tag is its position.
        Bitmap picture = ImageFromAssets.getImageFromAssets(this, "cube/cube_1z.png");
        int bw = picture.getWidth() / 3, bh = picture.getHeight() / 3;
        for (int i = 0; i < 9; i++) {
            blocks[i] = Bitmap.createBitmap(picture, i % 3 * bw, i / 3 * bh, bw, bh);
            cellViews[i] = new ImageView(this);
            cellViews[i].setScaleType(ImageView.ScaleType.FIT_XY);
            Paramter.setViews(this, cellViews[i], 90 + i % 3 * 300, 510 + i / 3 * 300, 296, 296);
            cellViews[i].setTag(i);
            cellViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    if (!beside(pos, empty)) return;
                    slide(pos);
                    moves++;
                    mp_click.start();
                    if (solved()) initCarryViews();
                }
            });
            cube_bg.addView(cellViews[i]);
        }
        shuffle();

        if (Constants.ENABLE_AD) {
            new AdCSJ(this).useCSJAd();
        }
    }

    private static boolean beside(int a, int b) {
        return Math.abs(a / 3 - b / 3) + Math.abs(a % 3 - b % 3) == 1;
    }

    /**
     * Moves the block at pos into the empty cell and redraws the board.
     */
    private void slide(int pos) {
        cells[empty] = cells[pos];
        cells[pos] = 8;
        empty = pos;
        for (int i = 0; i < 9; i++) {
            cellViews[i].setImageBitmap(cells[i] == 8 ? null : blocks[cells[i]]);
        }
    }

    private boolean solved() {
        for (int i = 0; i < 9; i++) {
            if (cells[i] != i) return false;
        }
        return true;
    }

    private void shuffle() {
        for (int i = 0; i < 9; i++) cells[i] = i;
        empty = 8;
        trail.clear();
        trail.add(8);
        while (trail.size() <= SHUFFLE) {
            int pos = MyData.distinctRandoms(1, 9)[0];
            // A legal slide that does not just undo the one before.
            if (!beside(pos, empty) || trail.size() > 1 && pos == trail.get(trail.size() - 2)) continue;
            slide(pos);
            trail.add(pos);
            if (solved()) {
                trail.clear();
                trail.add(8);
            }
        }
        moves = 0;
        startTime = SystemClock.elapsedRealtime();
    }

    /*
     *  结果界面
     * */
    @SuppressLint("ResourceType")
    private void initCarryViews() {
        mp_jiangbei.start();
        cellViews[8].setImageBitmap(blocks[8]);
        carry_rl.removeAllViews();
        carry_rl.setVisibility(View.VISIBLE);
        String[] images = {"cube/cube_carryz.png", "", "", "btn_homez.png", "replaysz.png"};
        // Ids 1 and 2 are the bars for the moves and the seconds, one digit picture a figure.
        int[] values = {0, moves, (int) ((SystemClock.elapsedRealtime() - startTime) / 1000)};
        for (int i = 0; i < Paramter.CUBE_ACTIVITY_CARRY.length; i++) {
            int[] row = Paramter.CUBE_ACTIVITY_CARRY[i];
            View view;
            if (row[4] == 1 || row[4] == 2) {
                LinearLayout bar = new LinearLayout(this);
                bar.setGravity(Gravity.CENTER);
                String text = String.valueOf(values[row[4]]);
                for (int n = 0; n < text.length(); n++) {
                    ImageView digit = new ImageView(this);
                    digit.setAdjustViewBounds(true);
                    digit.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_" + text.charAt(n) + "z.png"));
                    bar.addView(digit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                }
                view = bar;
            } else {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageBitmap(ImageFromAssets.getImageFromAssets(this, images[i]));
                view = imageView;
            }
            Paramter.setViews(this, view, row[0], row[1], row[2], row[3]);
            carry_rl.addView(view);
            view.setId(row[4]);
        }
        carry_rl.findViewById(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        carry_rl.findViewById(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carry_rl.setVisibility(View.GONE);
                shuffle();
            }
        });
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
        mp_click.release();
        mp_jiangbei.release();
    }
}
