/*
 * Runs a ten-question picture quiz: each question shows a prompt image and plays its sound, and
 * the child picks the matching animal from four images. initView builds every view in code from
 * the Paramter tables, then getRandom sets up each question from answer_page, the list of prompt
 * indexes for the round. ImgClick checks a tap against inValue and plays a random win or fail
 * sound. On a right answer it advances pages and schedules the next getRandom, and after the tenth
 * question showNoneEffect plays a five-second reward overlay and starts a new round. The shared
 * players mp and failwin are freed through ReleasePlayer before a new one is created.
 */
package com.solderio.kowns.dongwu.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.solderio.kowns.dongwu.tools.ImgHelper;
import com.solderio.kowns.dongwu.tools.MyAnimationEx;
import com.solderio.kowns.dongwu.tools.MyData;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AnswerActivity extends BaseActivity {
    //图片名
    private String[] res_img1 = {
            "backz.png",
            "answer_titlez.png",
            "answer_boxz.png",
    };
    /**
     * Background images for the four tappable answer cards, indexed by a card's ANSWER_ACTIVITY2
     * type code minus 6.
     */
    private String[] res_img2 = {
            "answer_bg1z.png",
            "answer_bg2z.png",
            "answer_bg3z.png",
            "answer_bg4z.png",
    };
    /**
     * Shows str_mt[kp_random]; it is assigned in initItems2 from the row whose type code is 1.
     */
    private ImageView kp;//动物题目
    /**
     * Container for the speaker icon; setLaba swaps its single child, and tapping it replays the
     * current question's sound.
     */
    private RelativeLayout laba;
    /**
     * The four choice image slots in ANSWER_ACTIVITY2 row order; slot i shows listImg.get(i).
     */
    private List<ImageView> animalList = new ArrayList<>();
    /**
     * Tick or cross overlays, one per choice slot, indexed by the same 0–3 tag as the tapped card.
     */
    private List<ImageView> answerList = new ArrayList<>();
    /**
     * Tens and units digits of the question counter, set from pages in getRandom.
     */
    private ImageView nums_1;
    private ImageView nums_2;
    /**
     * Gate for ImgClick: true while the current question accepts taps, false from a right answer
     * until the next getRandom and during the round-end effect.
     */
    private boolean is_click;
    /**
     * Indexed both by the drawn distractor indexes and by kp_random, so entry k must be the right
     * answer for prompt k in str_mt.
     */
    private String[] str_dw = {//动物名集合
            "answer/answer_dw1z.png",
            "answer/answer_dw2z.png",
            "answer/answer_dw3z.png",
            "answer/answer_dw4z.png",
            "answer/answer_dw5z.png",
            "answer/answer_dw6z.png",
            "answer/answer_dw7z.png",
            "answer/answer_dw8z.png",
            "answer/answer_dw9z.png",
            "answer/answer_dw10z.png",
            "answer/answer_dw11z.png",
            "answer/answer_dw12z.png",
            "answer/answer_dw13z.png",
            "answer/answer_dw14z.png",
            "answer/answer_dw15z.png",
            "answer/answer_dw16z.png",
            "answer/answer_dw17z.png",
            "answer/answer_dw18z.png",
            "answer/answer_dw19z.png",
            "answer/answer_dw20z.png",
            "answer/answer_dw21z.png",
            "answer/answer_dw22z.png",
            "answer/answer_dw23z.png",
            "answer/answer_dw24z.png",
            "answer/answer_dw25z.png",
            "answer/answer_dw26z.png",
            "answer/answer_dw27z.png",
            "answer/answer_dw28z.png",
            "answer/answer_dw29z.png",
            "answer/answer_dw30z.png",
            "answer/answer_dw31z.png",
            "answer/answer_dw32z.png",
            "answer/answer_dw33z.png",
            "answer/answer_dw34z.png",
            "answer/answer_dw35z.png",
            "answer/answer_dw36z.png",
            "answer/answer_dw37z.png",
            "answer/answer_dw38z.png",
            "answer/answer_dw39z.png",
            "answer/answer_dw40z.png",
            "answer/answer_dw41z.png",
            "answer/answer_dw42z.png",
            "answer/answer_dw43z.png",
            "answer/answer_dw44z.png",
            "answer/answer_dw45z.png",
            "answer/answer_dw46z.png",
            "answer/answer_dw47z.png",
            "answer/answer_dw48z.png",
            "answer/answer_dw49z.png",
            "answer/answer_dw50z.png",
            "answer/answer_dw51z.png",
            "answer/answer_dw52z.png",
            "answer/answer_dw53z.png",
            "answer/answer_dw54z.png",
            "answer/answer_dw55z.png",
            "answer/answer_dw56z.png",
            "answer/answer_dw57z.png",
    };
    //题目图片集合
    private String[] str_mt = {
            "answer/answer_mt1z.png",
            "answer/answer_mt2z.png",
            "answer/answer_mt3z.png",
            "answer/answer_mt4z.png",
            "answer/answer_mt5z.png",
            "answer/answer_mt6z.png",
            "answer/answer_mt7z.png",
            "answer/answer_mt8z.png",
            "answer/answer_mt9z.png",
            "answer/answer_mt10z.png",
            "answer/answer_mt11z.png",
            "answer/answer_mt12z.png",
            "answer/answer_mt13z.png",
            "answer/answer_mt14z.png",
            "answer/answer_mt15z.png",
            "answer/answer_mt16z.png",
            "answer/answer_mt17z.png",
            "answer/answer_mt18z.png",
            "answer/answer_mt19z.png",
            "answer/answer_mt20z.png",
            "answer/answer_mt21z.png",
            "answer/answer_mt22z.png",
            "answer/answer_mt23z.png",
            "answer/answer_mt24z.png",
            "answer/answer_mt25z.png",
            "answer/answer_mt26z.png",
            "answer/answer_mt27z.png",
            "answer/answer_mt28z.png",
            "answer/answer_mt29z.png",
            "answer/answer_mt30z.png",
            "answer/answer_mt31z.png",
            "answer/answer_mt32z.png",
            "answer/answer_mt33z.png",
            "answer/answer_mt34z.png",
            "answer/answer_mt35z.png",
            "answer/answer_mt36z.png",
            "answer/answer_mt37z.png",
            "answer/answer_mt38z.png",
    };
    /**
     * Parallel to str_mt: raw_mt[k] is the sound for prompt k, so both arrays must keep the same
     * length and order.
     */
    private int[] raw_mt = {//动物声音集合
            R.raw.answer_mt1,
            R.raw.answer_mt2,
            R.raw.answer_mt3,
            R.raw.answer_mt4,
            R.raw.answer_mt5,
            R.raw.answer_mt6,
            R.raw.answer_mt7,
            R.raw.answer_mt8,
            R.raw.answer_mt9,
            R.raw.answer_mt10,
            R.raw.answer_mt11,
            R.raw.answer_mt12,
            R.raw.answer_mt13,
            R.raw.answer_mt14,
            R.raw.answer_mt15,
            R.raw.answer_mt16,
            R.raw.answer_mt17,
            R.raw.answer_mt18,
            R.raw.answer_mt19,
            R.raw.answer_mt20,
            R.raw.answer_mt21,
            R.raw.answer_mt22,
            R.raw.answer_mt23,
            R.raw.answer_mt24,
            R.raw.answer_mt25,
            R.raw.answer_mt26,
            R.raw.answer_mt27,
            R.raw.answer_mt28,
            R.raw.answer_mt29,
            R.raw.answer_mt30,
            R.raw.answer_mt31,
            R.raw.answer_mt32,
            R.raw.answer_mt33,
            R.raw.answer_mt34,
            R.raw.answer_mt35,
            R.raw.answer_mt36,
            R.raw.answer_mt37,
            R.raw.answer_mt38,
    };
    /**
     * One of these is picked at random for each wrong tap.
     */
    private int[] fail_raw = {
            R.raw.fail_1,
            R.raw.fail_2,
            R.raw.fail_3,
            R.raw.fail_4,
    };
    /**
     * One of these is picked at random for each right tap.
     */
    private int[] win_raw = {
            R.raw.win_1,
            R.raw.win_2,
            R.raw.win_3,
            R.raw.win_4,
            R.raw.win_5,
    };
    private List<Bitmap> listImg;//动物图片集合
    /**
     * Slot 0–3 that holds the right answer; compared with the tapped card's tag.
     */
    private int inValue;//正确值
    /**
     * Prompt index for the current question, taken from answer_page[pages - 1].
     */
    private int kp_random;//抽取的动物图片
    /**
     * One-based number of the current question; 11 means the round is finished.
     */
    private int pages = 1;
    /**
     * Cleared by any wrong tap on the current question, so succsee only counts answers right on
     * the first try.
     */
    private boolean is_success = true;
    /**
     * Count of questions answered right without a wrong tap; showNoneEffect does not reset it when
     * a new round starts.
     */
    private int succsee;
    private LinearLayout title_nums;
    private MediaPlayer mp;
    /**
     * Prompt indexes for one round; read at pages - 1 for pages 1..10, so it needs at least ten
     * entries, each below str_mt.length.
     */
    private int[] answer_page;
    /**
     * Plays the round-end sound; the delayed runnable in showNoneEffect or onDestroy releases it,
     * ReleasePlayer does not.
     */
    private MediaPlayer mp_carry;
    /**
     * Current win or fail sound; on a right answer its duration sets the delay before the next
     * question.
     */
    private MediaPlayer failwin;
    /**
     * Runs the next question and the new round; next is the one posted that has not run yet, which
     * onPause takes back and onResume posts again.
     */
    private final Handler handler = new Handler();
    private Runnable next;
    /**
     * Root layout from activity_answer that receives every generated view, including the round-end
     * overlay.
     */
    @BindView(R.id.answer_bg)
    RelativeLayout answer_bg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }

    /**
     * Builds the screen in a fixed order. initItems creates title_nums before initItems1 fills it,
     * and initItems2 assigns laba, kp and the slot lists that getRandom needs. The laba listener
     * can only be attached after laba exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Draws the question order for the first round; showNoneEffect draws a fresh one for each
        // later round.
        answer_page = MyData.distinctRandoms(10, str_mt.length);
        initItems();
        initItems1();
        initItems2();
        getRandom();
        laba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any question or feedback sound first so that two clips never overlap.
                ReleasePlayer();
                mp = MediaPlayer.create(AnswerActivity.this, raw_mt[kp_random]);
                mp.start();
                setLaba(true);
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        setLaba(false);
                    }
                });
            }
        });
        // Ad setup through AdCSJ runs only when Constants.ENABLE_AD is set.
        if (Constants.ENABLE_AD)
            new AdCSJ(AnswerActivity.this).useCSJAd();
    }

    /**
     * Prepares the question for the current pages value. It resets the per-question flags, clears
     * old tick and cross marks, and shows the counter. It then places the right animal in a random
     * slot among three others, shows the prompt and plays its sound. Called at start, after each
     * right answer, and after the round-end effect.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getRandom() {
        is_click = true;
        is_success = true;
        ReleasePlayer();
        // After question 10, ImgClick has moved pages to 11, so the round ends here with taps
        // blocked until showNoneEffect restarts at page 1.
        if (pages == 11) {
            is_click = false;
            showNoneEffect();
            return;
        }
        for (ImageView image : answerList) {
            image.setImageBitmap(null);
        }
        // Counter digits: pages 3 shows 0 and 3, while pages 10 shows 1 and 0.
        if (pages < 10) {
            nums_1.setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/answer_" + 0 + "z.png"));
            nums_2.setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/answer_" + pages + "z.png"));
        } else {
            nums_1.setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/answer_" + 1 + "z.png"));
            nums_2.setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/answer_" + 0 + "z.png"));
        }
        listImg = new ArrayList<>();
        // Random slot 0–3 that will hold the right answer.
        inValue = (int) (Math.random() * 4);
        kp_random = answer_page[pages - 1];
        Log.e("pages", String.valueOf(pages));
        // If the draw includes the right answer, the whole setup is redone by recursion, so the
        // answer appears only in slot inValue. The return stops this frame from continuing after
        // the nested call.
        int[] drawn = MyData.distinctRandoms(4, str_dw.length);//抽取4个不同的图片
        for (int i = 0; i < drawn.length; i++) {
            if (drawn[i] == kp_random) {
                getRandom();
                return;
            }
            String path = str_dw[drawn[i]];
            listImg.add(ImageFromAssets.getImageFromAssets(AnswerActivity.this, path));
        }
        // Overwrites slot inValue with the right animal. For example, draw {5, 12, 40, 7} with
        // kp_random 3 and inValue 2 shows indexes 5, 12, 3, 7.
        listImg.set(inValue, ImageFromAssets.getImageFromAssets(AnswerActivity.this, str_dw[kp_random]));
        for (int i = 0; i < listImg.size(); i++) {
            animalList.get(i).setImageBitmap(listImg.get(i));
        }
        // Prompt image and sound come from the same index, and the speaker animates until that
        // clip completes.
        kp.setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, str_mt[kp_random]));
        mp = MediaPlayer.create(AnswerActivity.this, raw_mt[kp_random]);
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setLaba(false);
            }
        });
        setLaba(true);
    }

    /**
     * Rebuilds the speaker icon. True gives an animated icon made from answer_laba1z and
     * answer_laba2z through MyAnimationEx, and false gives a still answer_laba1z. Callers pass
     * true when a clip starts and false from its completion listener.
     */
    private void setLaba(boolean is_mt) {
        // Removing the old child first keeps exactly one icon in the container.
        laba.removeAllViews();
        ImageView imageView = new ImageView(AnswerActivity.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (!is_mt) {
            imageView.setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/answer_laba1z.png"));
        } else {
            List<Bitmap> list = new ArrayList<>();
            for (int i = 1; i < 3; i++) {
                list.add(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/answer_laba" + i + "z.png"));
            }
            new MyAnimationEx(list, imageView, 1).play(0, 300, 0);
        }
        laba.addView(imageView);
    }

    /**
     * Creates the play area from ANSWER_ACTIVITY2. Its rows give four layout values for
     * Paramter.setViews and a type code in column 4, which decides the view class and the field or
     * list it fills. The codes are 0 speaker, 1 prompt, 2–5 choice slots, 6–9 tappable cards and
     * 10–13 tick or cross overlays.
     */
    private void initItems2() {
        View[] views = new View[Paramter.ANSWER_ACTIVITY2.length];
        for (int i = 0; i < views.length; i++) {
            // Only the speaker is a container, because setLaba adds its own child to it.
            if (Paramter.ANSWER_ACTIVITY2[i][4] == 0) {
                views[i] = new RelativeLayout(AnswerActivity.this);
            } else {
                views[i] = new ImageView(AnswerActivity.this);
                ((ImageView) views[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            }
            //设置布局
            Paramter.setViews(AnswerActivity.this, views[i],
                    Paramter.ANSWER_ACTIVITY2[i][0],
                    Paramter.ANSWER_ACTIVITY2[i][1],
                    Paramter.ANSWER_ACTIVITY2[i][2],
                    Paramter.ANSWER_ACTIVITY2[i][3]);
            //添加
            answer_bg.addView(views[i]);
            if (Paramter.ANSWER_ACTIVITY2[i][4] == 0) {//获取喇叭
                laba = (RelativeLayout) views[i];
            }
            if (Paramter.ANSWER_ACTIVITY2[i][4] == 1) {//获取题目
                kp = (ImageView) views[i];
            }
            if (Paramter.ANSWER_ACTIVITY2[i][4] > 1 && Paramter.ANSWER_ACTIVITY2[i][4] < 6) {//获取动物集合布局
                animalList.add((ImageView) views[i]);
            }
            if (Paramter.ANSWER_ACTIVITY2[i][4] > 5 && Paramter.ANSWER_ACTIVITY2[i][4] < 10) {//获取图片
                ((ImageView) views[i]).setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this,
                        "answer/" + res_img2[Paramter.ANSWER_ACTIVITY2[i][4] - 6]));
                // The tag comes from the row position, not the type code, so the card rows must
                // sit at positions 6–9 to get tags 0–3 that match inValue and answerList.
                views[i].setTag(i - 6);
                views[i].setOnClickListener(new ImgClick());
            }
            if (Paramter.ANSWER_ACTIVITY2[i][4] > 9 && Paramter.ANSWER_ACTIVITY2[i][4] < 14) {//对错集合布局
                answerList.add((ImageView) views[i]);
            }
            // Ids repeat the type codes, so a lookup by id only finds the intended view inside a
            // parent with one view per code, as initItems1 does with title_nums.
            views[i].setId(Paramter.ANSWER_ACTIVITY2[i][4]);
        }

    }

    /**
     * Fills title_nums with the counter images from ANSWER_NUMS. Its rows hold width, height and a
     * code: 0 is the tens digit, 1 the units digit, 2 the fixed answer__z image, and 3 and 4 are
     * digits set once here.
     */
    @SuppressLint("ResourceType")
    private void initItems1() {
        View[] views = new View[Paramter.ANSWER_NUMS.length];
        for (int i = 0; i < views.length; i++) {
            views[i] = new ImageView(AnswerActivity.this);
            ((ImageView) views[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            if (Paramter.ANSWER_NUMS[i][2] == 2) {
                ((ImageView) views[i]).setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/answer__z.png"));
            }
            //设置布局
            Paramter.setViews(AnswerActivity.this, views[i], 0, 0,
                    Paramter.ANSWER_NUMS[i][0],
                    Paramter.ANSWER_NUMS[i][1]);
            //添加
            title_nums.addView(views[i]);
            if (Paramter.ANSWER_NUMS[i][2] == 0) {//十位
                nums_1 = (ImageView) views[i];
            }
            if (Paramter.ANSWER_NUMS[i][2] == 1) {//个位
                nums_2 = (ImageView) views[i];
            }
            views[i].setId(Paramter.ANSWER_NUMS[i][2]);
        }
        title_nums.setGravity(Gravity.CENTER);
        // Finds the children with codes 3 and 4 through the ids set above; they get the images for
        // 1 and 0 and are never changed afterwards.
        ImageView total_1 = title_nums.findViewById(3);
        ImageView total_2 = title_nums.findViewById(4);
        total_1.setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/answer_" + 1 + "z.png"));
        total_2.setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/answer_" + 0 + "z.png"));
    }

    /**
     * Creates the top bar from ANSWER_ACTIVITY1 and res_img1, which needs at least as many
     * entries. Row 0 is the back button and row 1 is the title_nums LinearLayout with res_img1[1]
     * as background; the other rows are plain images.
     */
    private void initItems() {
        View[] views = new View[Paramter.ANSWER_ACTIVITY1.length];
        for (int i = 0; i < views.length; i++) {
            if (i == 1) {
                views[i] = new LinearLayout(AnswerActivity.this);
                title_nums = (LinearLayout) views[i];
                views[i].setBackground(ImgHelper.getDrawbleFormBitmap(AnswerActivity.this,
                        ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/" + res_img1[i])));
            } else {
                views[i] = new ImageView(AnswerActivity.this);
                ((ImageView) views[i]).setScaleType(ImageView.ScaleType.FIT_XY);
                // A zero in column 4 loads the image from the assets root; otherwise it is loaded
                // from answer/.
                if (Paramter.ANSWER_ACTIVITY1[i][4] == 0)
                    ((ImageView) views[i]).setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, res_img1[i]));
                else
                    ((ImageView) views[i]).setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/" + res_img1[i]));
            }
            //设置布局
            Paramter.setViews(AnswerActivity.this, views[i],
                    Paramter.ANSWER_ACTIVITY1[i][0],
                    Paramter.ANSWER_ACTIVITY1[i][1],
                    Paramter.ANSWER_ACTIVITY1[i][2],
                    Paramter.ANSWER_ACTIVITY1[i][3]);
            //添加
            answer_bg.addView(views[i]);
            views[i].setId(Paramter.ANSWER_ACTIVITY1[i][4]);
        }
        //退出
        views[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // views[0] is the back button; tapping it closes the activity.
                finish();
            }
        });
    }

    /**
     * Stops the question and feedback players and holds back the next step when leaving the
     * screen; mp_carry is left to the round-end runnable or onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ReleasePlayer();
        handler.removeCallbacksAndMessages(null);
        MobclickAgent.onPause(this);
    }

    //播放动画
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void showNoneEffect() {
        // Round-end reward: a dimmed full-screen overlay with rising images, an 11-frame sprite
        // and the R.raw.jiangbei sound. After 5000 ms a posted runnable removes it and starts a
        // new round.
        String[] str_lh = {
                "demo_lh1z.png",
                "demo_lh2z.png",
                "demo_lh3z.png",
                "demo_lh4z.png",
                "demo_lh5z.png",
                "demo_lh6z.png",
                "demo_lh7z.png",
                "demo_lh8z.png",
                "demo_lh9z.png",
                "demo_lh10z.png",
                "demo_lh11z.png",
        };
        // Rise durations in milliseconds; one is picked at random for each pair.
        int[] progress_xx = new int[]{
                2000,
                2500,
                3000,
                3500,
                4000,
                4500,
        };
        String[] path1 = new String[]{
                "demo_qq1z.png",
                "demo_qq2z.png",
                "demo_qq3z.png",
                "demo_qq4z.png",
        };
        String[] path2 = new String[]{
                "demo_xx1z.png",
                "demo_xx2z.png",
                "demo_xx3z.png",
                "demo_xx4z.png",
        };
        RelativeLayout relativeLayout = new RelativeLayout(AnswerActivity.this);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(getResources().getColor(
                R.color.hei50));
        // Added last, so the overlay draws over all the quiz views.
        answer_bg.addView(relativeLayout);
        mp_carry = MediaPlayer.create(AnswerActivity.this, R.raw.jiangbei);
        mp_carry.start();
        // Sixteen pairs, each sharing one random left offset and one animation object, so the two
        // images rise together.
        for (int i = 0; i < 16; i++) {
            ImageView imgQQ = new ImageView(AnswerActivity.this);
            ImageView imgXX = new ImageView(AnswerActivity.this);
            imgQQ.setScaleType(ImageView.ScaleType.FIT_END);
            imgXX.setScaleType(ImageView.ScaleType.FIT_END);
            imgQQ.setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this,
                    path1[(int) (Math.random() * path1.length)]));
            imgXX.setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this,
                    path2[(int) (Math.random() * path2.length)]));
            WindowManager manager = getWindowManager();
            int width = manager.getDefaultDisplay().getWidth();
            int height = manager.getDefaultDisplay().getHeight();
            // Sizes scale from a 1080-wide base: on a 720 px screen the wider image is 197 * 720 /
            // 1080 = 131 px after integer division.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(197 * width / Paramter.DEFAULT_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT);
            // x runs from 0 to 882 in base units, so the 197-wide image ends by 1079 of 1080 and
            // stays on screen horizontally.
            int x = (int) (Math.random() * 883);
            marginLayoutParams.setMargins(x * width / Paramter.DEFAULT_WIDTH, 0, 0, 0);
            imgQQ.setLayoutParams(new RelativeLayout.LayoutParams(marginLayoutParams));
            ViewGroup.MarginLayoutParams marginLayoutParams1 = new ViewGroup.MarginLayoutParams(92 * width / Paramter.DEFAULT_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT);
            marginLayoutParams1.setMargins(x * width / Paramter.DEFAULT_WIDTH, 0, 0, 0);
            imgXX.setLayoutParams(new RelativeLayout.LayoutParams(marginLayoutParams1));
            // Moves up by 2180/1920 of the screen height, which is more than the full height, e.g.
            // 2180 px on a 1920 px screen. fillAfter keeps the views at the end point instead of
            // snapping back.
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -(2180 * height / Paramter.DEFAULT_HEIGHT));//沿Y轴上移
            animation.setDuration(progress_xx[(int) (Math.random() * progress_xx.length)]);
            animation.setFillAfter(true);
            imgQQ.startAnimation(animation);
            imgXX.startAnimation(animation);
            relativeLayout.addView(imgQQ);
            relativeLayout.addView(imgXX);
        }
        List<Bitmap> list = new ArrayList<>();
        ImageView imageView = new ImageView(AnswerActivity.this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        WindowManager manager = getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        // The sprite is 587 by 832 base units, placed 246 from the left and on the bottom edge.
        // Since 246 + 587 = 833 leaves 247 on the right, it sits close to centre.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                587 * width / Paramter.DEFAULT_WIDTH, 832 * height / Paramter.DEFAULT_HEIGHT
        );
        layoutParams.setMargins(246 * width / Paramter.DEFAULT_WIDTH, 0, 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        imageView.setLayoutParams(layoutParams);

        for (int i = 0; i < str_lh.length; i++) {
            list.add(ImageFromAssets.getImageFromAssets(AnswerActivity.this, str_lh[i]));
        }
        new MyAnimationEx(list, imageView, 1).play(0, 100, 0);
        relativeLayout.addView(imageView);
        // After 5000 ms the overlay is removed, the round restarts at page 1 with a fresh question
        // order, and mp_carry is freed. getRandom runs before that release, so the new question's
        // sound starts as the round-end clip is stopped.
        handler.postDelayed(next = new Runnable() {
            @Override
            public void run() {
                next = null;
                answer_bg.removeView(relativeLayout);
                pages = 1;
                answer_page = MyData.distinctRandoms(10, str_mt.length);
                getRandom();
                if (mp_carry != null) {
                    mp_carry.pause();
                    mp_carry.stop();
                    mp_carry.reset();
                    mp_carry.release();
                    mp_carry = null;
                }
            }
        }, 5000);
    }

    /**
     * Handles taps on the four cards by comparing the card's tag 0–3 with inValue. A right answer
     * locks taps, increments pages and schedules getRandom after the win sound. A wrong one only
     * marks the card and leaves the question open for another try.
     */
    private class ImgClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Ignores taps while the next question is pending, so a double tap cannot advance
            // pages twice.
            if (!is_click)
                return;
            ReleasePlayer();
            int tags = (int) v.getTag();
            Log.e("tag", String.valueOf(tags));
            // The speaker animates during the feedback clip and returns to still through the
            // completion listener below.
            setLaba(true);
            if (tags == inValue) {//对
                int win_random = (int) (Math.random() * win_raw.length);
                failwin = MediaPlayer.create(AnswerActivity.this, win_raw[win_random]);
                failwin.start();
                is_click = false;
                pages++;
                if (is_success) {
                    succsee++;
                }
                // The wait is the win clip's length plus 200 ms, e.g. a 1500 ms clip brings the
                // next question after 1700 ms; getRandom then releases failwin itself.
                handler.postDelayed(next = new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void run() {
                        next = null;
                        getRandom();
                    }
                }, failwin.getDuration() + 200);
                answerList.get(tags).setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/answer_truez.png"));
                answerList.get(tags).startAnimation(AnimationUtils.loadAnimation(AnswerActivity.this, R.anim.answer_dx));
            } else {//错
                // is_success stays false until the next question, so a later right answer here
                // does not count toward succsee.
                is_success = false;
                int wrong_random = (int) (Math.random() * fail_raw.length);
                failwin = MediaPlayer.create(AnswerActivity.this, fail_raw[wrong_random]);
                failwin.start();
                answerList.get(tags).setImageBitmap(ImageFromAssets.getImageFromAssets(AnswerActivity.this, "answer/answer_falsez.png"));
                answerList.get(tags).startAnimation(AnimationUtils.loadAnimation(AnswerActivity.this, R.anim.answer_dx));
            }
            // Registered after either branch, on whichever clip was just started.
            failwin.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    setLaba(false);
                }
            });
        }
    }

    /**
     * Stops, frees and nulls mp and failwin, so a repeated call does nothing; callers rely on this
     * before creating a new player.
     */
    public void ReleasePlayer() {
        if (mp != null) {
            mp.pause();
            mp.stop();
            mp.reset();
            mp.release();
            mp = null;
        }
        if (failwin != null) {
            failwin.pause();
            failwin.stop();
            failwin.reset();
            failwin.release();
            failwin = null;
        }
    }

    /**
     * Pairs with the MobclickAgent.onPause call in onPause, and posts the step that onPause held
     * back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (next != null) handler.post(next);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mp_carry != null) mp_carry.release();
    }
}
