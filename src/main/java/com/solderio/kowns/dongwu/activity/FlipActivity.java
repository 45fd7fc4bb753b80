/*
 * Runs a card-matching memory game over three levels of growing size, then shows a reward overlay
 * and starts again at the first level. initView builds the fixed screen items first, then
 * llAddViews fills the box with a shuffled grid of face-down card pairs for the current level.
 * Each card's FlipClick handler reveals that card, and on the second pick it compares the two
 * picture paths. The fields pages, nums, counts, click_count and rlList hold the game state. The
 * click handler, the sound and animation callbacks and the reward timer all read and reset this
 * state.
 */
package com.solderio.kowns.dongwu.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.solderio.kowns.dongwu.AdCSJ;
import com.solderio.kowns.dongwu.Constants;
import com.solderio.kowns.dongwu.Paramter;
import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.base.BaseActivity;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;
import com.solderio.kowns.dongwu.tools.MyAnimationEx;
import com.solderio.kowns.dongwu.tools.MyData;
import com.solderio.kowns.dongwu.tools.MyMusic;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻翻乐
 */
public class FlipActivity extends BaseActivity {

    /**
     * Root layout that initItems fills with the fixed screen items and that showNoneEffect covers
     * with the reward overlay; FlipActivity_ViewBinding assigns it from R.id.flip_bg.
     */
    @BindView(R.id.flip_bg)
    RelativeLayout flip_bg;
    /**
     * Progress image; each time a level is cleared its asset becomes flip/flip_xxNz.png with N =
     * pages, and it goes back to N = 0 when the reward ends.
     */
    private ImageView flip_xx;
    private LinearLayout ll_box;  //卡片盒子
    private MediaPlayer mp_click;  //点点
    private MediaPlayer mp_xx;  //小星星
    private MediaPlayer mp_success;  //匹配成功
    private MediaPlayer mp_error;  //匹配失败
    /**
     * Picture path of every card in the current grid, two entries per chosen picture, in shuffled
     * order; a card's tag is its index here, so two cards match when their entries are equal
     * strings.
     */
    private List<String> listSrc;
    private Animation shake;
    private MediaPlayer mp_carry;  //奖杯

    /**
     * Pool of card face pictures; level setup picks distinct indices into it, so its length caps
     * how many different pictures one grid can hold.
     */
    private String[] str_dw = {
            "flip/a1z.png", "flip/a2z.png", "flip/a3z.png", "flip/a4z.png",
            "flip/a5z.png", "flip/a6z.png", "flip/a7z.png", "flip/a8z.png",
            "flip/a9z.png", "flip/a10z.png", "flip/a11z.png", "flip/a12z.png",
            "flip/a13z.png", "flip/a14z.png", "flip/a15z.png", "flip/a16z.png",
            "flip/a17z.png", "flip/a18z.png", "flip/a19z.png", "flip/a20z.png",
            "flip/a21z.png", "flip/a22z.png", "flip/a23z.png", "flip/a24z.png",
            "flip/a25z.png", "flip/a26z.png", "flip/a27z.png", "flip/a28z.png",
            "flip/a29z.png", "flip/a30z.png", "flip/a31z.png", "flip/a32z.png",
            "flip/a33z.png", "flip/a34z.png", "flip/a35z.png", "flip/a36z.png",
            "flip/a37z.png", "flip/a38z.png", "flip/a39z.png", "flip/a40z.png",
            "flip/a41z.png", "flip/a42z.png", "flip/a43z.png", "flip/a44z.png",
            "flip/a45z.png", "flip/a46z.png", "flip/a47z.png", "flip/a48z.png",
            "flip/a49z.png", "flip/a50z.png", "flip/a51z.png", "flip/a52z.png",
            "flip/a53z.png", "flip/a54z.png", "flip/a55z.png", "flip/a56z.png",
            "flip/a57z.png"};


    /**
     * Current level, 0 to 2 while playing; it reaches 3 once the third level is cleared, and that
     * triggers the reward instead of a new grid.
     */
    private int pages = 0;
    /**
     * Rows in the current grid, and also the number of pairs to match, since each row holds two
     * cards.
     */
    private int nums;
    /**
     * Card margin in the units of a 1080x1920 layout, scaled to the real screen in the same way as
     * the card size.
     */
    private int rlMargin = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flip;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // initItems must run first: it assigns ll_box, which llAddViews fills, and it looks up the
        // fixed items by ids 0 to 3 before any card exists; the cards' inner images also use ids 0
        // and 1.
        initItems();
        llAddViews();
        shake = AnimationUtils.loadAnimation(this, R.anim.shake); //加载动画
        mp_click = MediaPlayer.create(this, R.raw.flip_click);
        mp_xx = MediaPlayer.create(this, R.raw.flip_xx);
        mp_error = MediaPlayer.create(this, R.raw.flip_error);
        mp_success = MediaPlayer.create(this, R.raw.flip_succes);
        // Ad setup is skipped entirely when Constants.ENABLE_AD is false.
        if (Constants.ENABLE_AD) {
            new AdCSJ(this).useCSJAd();
        }
    }

    /**
     * 给线性布局添加图片
     */
    @SuppressLint("ResourceType")
    private void llAddViews() {
        // Clears the previous level's grid, so each call starts from an empty box.
        ll_box.removeAllViews();
        // Levels 0, 1 and 2 give 2, 3 and 4 rows; any other value leaves nums as it was after the
        // previous call.
        switch (pages) {
            //第一页
            case 0:
                nums = 2;
                break;
            case 1:
                nums = 3;
                break;
            case 2:
                nums = 4;
                break;

        }
        // The grid below reads 2 * nums entries of listSrc, so this call has to return nums
        // indices, each one within str_dw.
        int[] numsA = MyData.distinctRandoms(nums, str_dw.length);   //产生不同的随机数，用来取图片

        listSrc = new ArrayList<>();  //图片地址
        // Each chosen path is added twice so every picture has exactly one partner; with nums = 2
        // and indices {a, b}, the list is [a, b, a, b] before shuffling.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < numsA.length; j++) {
                listSrc.add(str_dw[numsA[j]]);
            }
        }
        //打乱图片
        MyData.shuffle(listSrc);
        //添加卡片
        ll_box.setClipChildren(false);

        // Running card index across all rows; it becomes the card's tag and its position in
        // listSrc.
        int num = 0;
        for (int i = 0; i < nums; i++) {
            LinearLayout lineLayout = new LinearLayout(this);
            lineLayout.setHorizontalGravity(Gravity.NO_GRAVITY);
            lineLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            lineLayout.setClipChildren(false);
            // Two cards per row, so card num = 2 * row + column.
            for (int k = 0; k < 2; k++) {
                RelativeLayout relativeLayout = new RelativeLayout(this);
                WindowManager wm0 = this.getWindowManager();
                int width = wm0.getDefaultDisplay().getWidth();
                int height = wm0.getDefaultDisplay().getHeight();
                // Sizes are given for a 1080x1920 layout and scaled per axis, multiplying before
                // dividing to keep integer precision; on a 720x1280 screen a card is 331 * 720 /
                // 1080 = 220 by 331 * 1280 / 1920 = 220 pixels.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(331 * width / Paramter.DEFAULT_WIDTH, 331 * height / Paramter.DEFAULT_HEIGHT);
                layoutParams.setMargins(rlMargin * width / Paramter.DEFAULT_WIDTH, rlMargin * height / Paramter.DEFAULT_HEIGHT, rlMargin * width / Paramter.DEFAULT_WIDTH, rlMargin * height / Paramter.DEFAULT_HEIGHT);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(layoutParams);
                relativeLayout.setLayoutParams(lp);
                ImageView imgbg = new ImageView(this);
                ImageView imgs = new ImageView(this);
                // Ids are unique only inside one card: FlipClick searches from the clicked card,
                // so id 1 finds that card's cover and not the fixed screen item with the same id.
                imgbg.setId(0);
                imgs.setId(1);
                imgbg.setScaleType(ImageView.ScaleType.FIT_XY);
                imgs.setScaleType(ImageView.ScaleType.FIT_XY);
                imgbg.setImageBitmap(ImageFromAssets.getImageFromAssets(this, listSrc.get(num)));
                // Every card starts with the same cover asset, which hides the face bitmap
                // underneath.
                imgs.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "flip/flip_nonez.png"));
                RelativeLayout.LayoutParams lpImg = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                imgbg.setLayoutParams(lpImg);
                imgs.setLayoutParams(lpImg);
                // Add order sets the stacking: the cover (imgs) is drawn over the face (imgbg)
                // until its scaleX is animated to 0.
                relativeLayout.addView(imgbg);
                relativeLayout.addView(imgs);
                relativeLayout.setTag(num);
                // Each card gets its own listener, but all listeners share the activity's turn
                // state, so picks on different cards combine into one turn.
                relativeLayout.setOnClickListener(new FlipClick());//翻牌点击事件
                num++;
                lineLayout.addView(relativeLayout);
                // Each card plays the entry animation as soon as it is created.
                relativeLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.flip_xuanzhuan));
            }
            ll_box.addView(lineLayout);
        }
    }

    /**
     * Number of cards picked in the current turn; after a mismatch it stays at 2 until the shake
     * ends, and that blocks further picks in the meantime.
     */
    private int click_count = 0;
    /**
     * Pairs matched in the current level; the level is cleared when this equals nums.
     */
    private int counts = 0;
    /**
     * The one or two cards of the current turn, in pick order; when a turn ends it is replaced by
     * a new empty list, never cleared in place.
     */
    private List<RelativeLayout> rlList = new ArrayList<>();

    /**
     * Handles a pick by collapsing the card's cover horizontally to show the face; on the second
     * pick it either locks a matching pair or shakes and re-covers a mismatched one.
     */
    @SuppressLint("ResourceType")
    private class FlipClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ImageView iv_x = v.findViewById(1);
            //添加动画
            ObjectAnimator coverAnim = ObjectAnimator.ofFloat(iv_x, "scaleX", 1f, 0f);
            // 100 ms horizontal collapse of the cover; it starts only if the pick is accepted
            // below.
            coverAnim.setDuration(100);
            if (click_count < 2) {
                // A second pick on the already revealed first card is ignored, so a card cannot
                // match itself.
                if (rlList.size() > 0 && rlList.get(0) == v) {
                    return;
                }
                mp_click.start();
                click_count++;
                rlList.add((RelativeLayout) v);
                coverAnim.start();
                if (rlList.size() == 2) {
                    // Tags are listSrc indices, so comparing the two path strings decides the
                    // match; for example, tags 0 and 3 match when both entries hold the same
                    // picture path.
                    int index0 = (int) rlList.get(0).getTag();
                    int index1 = (int) rlList.get(1).getTag();
                    if (listSrc.get(index0).equals(listSrc.get(index1))) {
                        mp_success.start();
                        // A match ends the turn at once, so the next pick can start while the
                        // success sound is still playing.
                        click_count = 0;
                        counts++;
                        // Last pair of the level; in level 0 this is the second match, because
                        // nums is 2 there.
                        if (nums == counts) {
                            pages++;
                            // With pages now 1, 2 or 3, this shows flip/flip_xx1z.png,
                            // flip_xx2z.png or flip_xx3z.png.
                            flip_xx.setImageBitmap(ImageFromAssets.getImageFromAssets(FlipActivity.this, "flip/flip_xx" + pages + "z.png"));
                            mp_xx.start();
                            // The next grid or the reward waits until the star sound completes;
                            // the listener is set again on every clear and replaces the previous
                            // one.
                            mp_xx.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                // The API level O requirement matches the annotation on
                                // showNoneEffect, which this callback calls.
                                @RequiresApi(api = Build.VERSION_CODES.O)
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    if (pages == 3) {
                                        showNoneEffect();//展示获得成就的图片
                                    } else {
                                        llAddViews();
                                    }
                                }
                            });
                            // Reset before the completion callback builds the new grid, so the
                            // next level counts pairs from zero.
                            counts = 0;
                        }
                        // Matched cards stay revealed and stop taking clicks for the rest of the
                        // level.
                        for (RelativeLayout card : rlList) {
                            card.setClickable(false);
                        }

                        rlList = new ArrayList<>();
                    } else {
                        // After a mismatch, click_count stays at 2, so no card can be picked until
                        // the shake finishes.
                        mp_error.start();
                        for (RelativeLayout card : rlList) {
                            card.startAnimation(shake);
                            shake.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Both covers expand again from scaleX 0 to 1 over 100 ms to
                                    // hide the two faces, and only after that does the turn reset.
                                    ImageView iv_x0 = rlList.get(0).findViewById(1);
                                    ObjectAnimator coverAnim0 = ObjectAnimator.ofFloat(iv_x0, "scaleX", 0f, 1f);//设置动画的宽度从0-1
                                    coverAnim0.setDuration(100);
                                    coverAnim0.start();

                                    ImageView iv_x1 = rlList.get(1).findViewById(1);
                                    ObjectAnimator coverAnim1 = ObjectAnimator.ofFloat(iv_x1, "scaleX", 0f, 1f);//设置动画的宽度从0-1
                                    coverAnim1.setDuration(100);
                                    coverAnim1.start();
                                    click_count = 0;
                                    rlList = new ArrayList<>();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    }
                }
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void showNoneEffect() {
        final String[] arrName = {"demo_lh1z.png", "demo_lh2z.png", "demo_lh3z.png", "demo_lh4z.png", "demo_lh5z.png", "demo_lh6z.png", "demo_lh7z.png", "demo_lh8z.png", "demo_lh9z.png", "demo_lh10z.png", "demo_lh11z.png"};//帧动画资源图
        // Possible rise durations in milliseconds; each balloon pair picks one at random, so the
        // pairs reach the top at different times.
        int[] arrTimes = {2000, 2500, 3000, 3500, 4000, 4500};
        final String[] arrQQ = {"demo_qq1z.png", "demo_qq2z.png", "demo_qq3z.png", "demo_qq4z.png"};//气球资源
        String[] arrXX = {"demo_xx1z.png", "demo_xx2z.png", "demo_xx3z.png", "demo_xx4z.png"};//星星资源
        // Full-screen layer in color R.color.hei50 over the game; every reward item goes into it,
        // so a single removeView clears them all.
        final RelativeLayout relativeLayouts = new RelativeLayout(this);//蒙版
        relativeLayouts.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        relativeLayouts.setBackgroundColor(getResources().getColor(R.color.hei50));
        flip_bg.addView(relativeLayouts);

        //添加声音效果
        mp_carry = MediaPlayer.create(this, R.raw.jiangbei);
        // The trophy player is kept in a field so that the timer below or onDestroy, whichever
        // runs first, can release it.
        mp_carry.start();
        // 16 balloon and star pairs; both images of a pair share one random horizontal offset.
        for (int i = 0; i < 16; i++) {
            ImageView imgQQ = new ImageView(this);
            ImageView imgXX = new ImageView(this);
            imgQQ.setScaleType(ImageView.ScaleType.FIT_END);
            imgXX.setScaleType(ImageView.ScaleType.FIT_END);
            imgQQ.setImageBitmap(ImageFromAssets.getImageFromAssets(this, arrQQ[(int) (Math.random() * arrQQ.length)]));
            imgXX.setImageBitmap(ImageFromAssets.getImageFromAssets(this, arrXX[(int) (Math.random() * arrXX.length)]));
            WindowManager wm = FlipActivity.this.getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            // Width is scaled from 1080-wide units; the height is MATCH_PARENT, and FIT_END draws
            // the picture at the bottom of that full-height view.
            ViewGroup.MarginLayoutParams lpQQ = new ViewGroup.MarginLayoutParams(197 * width / Paramter.DEFAULT_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT);
            // Left margin is a random whole number from 0 to 882 in 1080-wide units, then scaled;
            // for example 0.5 gives 441, which on a 720-wide screen is 441 * 720 / 1080 = 294
            // pixels.
            int lf = (int) (Math.random() * (980 - 97)) * width / Paramter.DEFAULT_WIDTH;
            lpQQ.setMargins(lf, 0, 0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(lpQQ);
            imgQQ.setLayoutParams(params);
            ViewGroup.MarginLayoutParams lpXX = new ViewGroup.MarginLayoutParams(92 * width / Paramter.DEFAULT_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT);
            lpXX.setMargins(lf, 0, 0, 0);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(lpXX);
            imgXX.setLayoutParams(params1);

            // Moves up by 2180/1920 of the screen height, which is more than the full height, so
            // items that start at the bottom leave past the top edge.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -(2180 * height / Paramter.DEFAULT_HEIGHT));
            translateAnimation.setDuration(arrTimes[(int) (Math.random() * arrTimes.length)]);
            // Keeps the items at the end position instead of letting them jump back to the bottom.
            translateAnimation.setFillAfter(true);
            imgQQ.startAnimation(translateAnimation);
            // One animation object drives both images, so each star rises together with its
            // balloon.
            imgXX.startAnimation(translateAnimation);
            relativeLayouts.addView(imgQQ);
            relativeLayouts.addView(imgXX);
        }
        //添加帧动画
        List<Bitmap> bmpList = new ArrayList<>();
        ImageView imgLH = new ImageView(this);
        imgLH.setScaleType(ImageView.ScaleType.FIT_XY);
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // Frame image area of 587 by 832 layout units, placed 246 units from the left edge.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(width * 587 / Paramter.DEFAULT_WIDTH, height * 832 / Paramter.DEFAULT_HEIGHT);
        params2.setMargins(width * 246 / Paramter.DEFAULT_WIDTH, 0, 0, 0);
        // Pins the frame image to the bottom edge.
        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        imgLH.setLayoutParams(params2);
        for (int i = 0; i < arrName.length; i++) {
            bmpList.add(ImageFromAssets.getImageFromAssets(this, arrName[i]));
        }
        new MyAnimationEx(bmpList, imgLH, 1).play(0, 100, 0);
        relativeLayouts.addView(imgLH);
        // After 4 seconds the overlay is removed, the game restarts at level 0 with a fresh grid
        // and progress image, and the trophy player is released.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flip_bg.removeView(relativeLayouts);
                pages = 0;
                flip_xx.setImageBitmap(ImageFromAssets.getImageFromAssets(FlipActivity.this, "flip/flip_xx" + pages + "z.png"));
                llAddViews();
                counts = 0;
                rlList = new ArrayList<>();
                // The null check is needed because onDestroy may already have released the player.
                if (mp_carry != null) {
                    mp_carry.pause();
                    mp_carry.stop();
                    mp_carry.reset();
                    mp_carry.release();
                    mp_carry = null;
                }
            }
        }, 4000);
    }

    @SuppressLint("ResourceType")
    private void initItems() {
        //添加图片
        View[] iv = new View[Paramter.FLIP_ACTIVITY.length];
        // Builds one view per row of Paramter.FLIP_ACTIVITY; columns 0 to 3 go to
        // Paramter.setViews and column 4 becomes the view id.
        for (int i = 0; i < iv.length; i++) {
            if (Paramter.FLIP_ACTIVITY[i][4] == 3) {
                iv[i] = new LinearLayout(this);
            } else {
                iv[i] = new ImageView(this);
                ((ImageView) iv[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            }
            Paramter.setViews(this, iv[i], Paramter.FLIP_ACTIVITY[i][0], Paramter.FLIP_ACTIVITY[i][1], Paramter.FLIP_ACTIVITY[i][2], Paramter.FLIP_ACTIVITY[i][3]);
            flip_bg.addView(iv[i]);
            iv[i].setId(Paramter.FLIP_ACTIVITY[i][4]);
        }
        // These lookups depend on ids 0 to 3 having been assigned from column 4 above, in the
        // order back button, fixed image, progress image and card box.
        ImageView iv_back = flip_bg.findViewById(0);
        iv_back.setImageBitmap(ImageFromAssets.getImageFromAssets(this,"backz.png"));

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlipActivity.this.finish();
            }
        });

        ImageView flip_w = flip_bg.findViewById(1);
        flip_w.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "flip/flip_xx0z.png"));

        flip_xx = flip_bg.findViewById(2);

        // The view with id 3 has to be a LinearLayout, or this assignment throws
        // ClassCastException.
        ll_box = flip_bg.findViewById(3);
        // The box stacks its rows vertically and centers them; each row holds two cards.
        ll_box.setGravity(Gravity.CENTER_VERTICAL);
        ll_box.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp_click.release();
        mp_xx.release();
        mp_error.release();
        mp_success.release();
        // Releases the trophy player if the activity ends during the 4-second reward.
        if (mp_carry != null) {
            mp_carry.pause();
            mp_carry.stop();
            mp_carry.reset();
            mp_carry.release();
            mp_carry = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止播放主界面音乐
        new MyMusic(this).playMusic(1);
        // Umeng session tracking is paired here: onPause in this method and onResume below.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //播放主界面音乐
        new MyMusic(this).playMusic(0);
        MobclickAgent.onResume(this);
    }
}
