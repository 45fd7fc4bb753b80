/*
 * Runs a ten-question matching quiz: four picture slots are filled from asset images, with one
 * slot holding the item shown on the bottom image, and a tap on the right slot moves both pictures
 * toward fixed targets and plays sounds before the next question loads. initAddViews builds the
 * screen from the Paramter.MATCH_ACTIVITY rows and draws the round's items. setData loads each
 * question and shows the result overlay once pages reaches 10. onClick scores taps and chains the
 * show sound, then the name sound, then setData through completion listeners. The fields pages,
 * jf, inValue, curre_jf and is_click carry the round's state between these calls.
 */
package com.solderio.kowns.dongwu.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solderio.kowns.dongwu.AdCSJ;
import com.solderio.kowns.dongwu.Constants;
import com.solderio.kowns.dongwu.Paramter;
import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.base.BaseActivity;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;
import com.solderio.kowns.dongwu.tools.MyAnimationEx;
import com.solderio.kowns.dongwu.tools.MyData;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 配对
 */
public class MatchActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.match_rl)
    RelativeLayout match_rl;
    @BindView(R.id.carry_rl)
    RelativeLayout carry_rl;
    /**
     * The four answer slots (view ids 5 to 8) in layout order; a slot's index here is also its
     * tag, which onClick compares with inValue.
     */
    private List<ImageView> contentList = new ArrayList<>();
    private String[] strArray = new String[]{
            "match/match_contentz.png",
            "match/match_titlez.png",
            "match/match_backz.png",
            "match/match_ggz.png"
    };
    private ImageView nums1, nums2, btn_img;
    private int pages = 0;
    private int winWidth, winHeight;//屏幕宽度、高度
    /**
     * Item numbers for the current round, one per question; ranArray[k] picks asset suffix k + 1
     * and the entry of raw_name at index k.
     */
    private int[] ranArray;
    /**
     * Name sounds indexed by item number, so entry k must match the match_ti/match_bo image with
     * suffix k + 1.
     */
    private int[] raw_name = {
            R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5, R.raw.a6,
            R.raw.a7, R.raw.a8, R.raw.a9, R.raw.a10, R.raw.a11, R.raw.a12,
            R.raw.a13, R.raw.a14, R.raw.a15, R.raw.a16, R.raw.a18, R.raw.a19,
            R.raw.a20, R.raw.a22, R.raw.a26, R.raw.a33, R.raw.a34,
            R.raw.a35, R.raw.a36, R.raw.a37, R.raw.a38, R.raw.a39,
            R.raw.a40, R.raw.a41, R.raw.a42, R.raw.a43, R.raw.a44,
            R.raw.a45, R.raw.a46, R.raw.a47, R.raw.a48, R.raw.a49,
            R.raw.a50, R.raw.a51, R.raw.a52, R.raw.a53, R.raw.a55,
            R.raw.a56, R.raw.a57
    };
    private int inValue;//正确图片位置值
    private int targetX, targetY;//目标位置x、y
    private MediaPlayer mp_shake;//晃动声音
    private MediaPlayer mp_show;//显示声音
    private MediaPlayer mp_name;//姓名声音
    private MediaPlayer mp_jiangbei;//奖杯声音
    /**
     * Cleared by a correct tap and set back only when the name sound finishes, so taps during the
     * reveal are ignored.
     */
    private boolean is_click = true;//是否可以点击
    private boolean curre_jf = true;//本题尚未答错
    private int bomX, bomY;//底部图片目标位置
    private ImageView pos_img;
    private ImageView match_show;
    /**
     * Counts questions answered correctly with no wrong tap first, so it runs from 0 to 10 in a
     * round.
     */
    private int jf = 0;//积分

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        WindowManager wm = this.getWindowManager();
        winWidth = wm.getDefaultDisplay().getWidth();
        winHeight = wm.getDefaultDisplay().getHeight();
        // Targets are scaled from a 1080x1920 reference layout with integer division; on a
        // 720-pixel-wide screen targetX = 720 * 311 / 1080 = 207.
        targetX = winWidth * 311 / Paramter.DEFAULT_WIDTH;
        targetY = winHeight * 642 / Paramter.DEFAULT_HEIGHT;
        bomX = winWidth * 488 / Paramter.DEFAULT_WIDTH;
        bomY = winHeight * 742 / Paramter.DEFAULT_HEIGHT;
        mp_shake = MediaPlayer.create(this, R.raw.flip_error);
        mp_show = MediaPlayer.create(this, R.raw.match_show);
        mp_jiangbei = MediaPlayer.create(this, R.raw.jiangbei);
        // Builds the views and loads the first question, so the target sizes above must already be
        // set before any tap can happen.
        initAddViews();

        if (Constants.ENABLE_AD) {
            new AdCSJ(this).useCSJAd();
        }
    }

    /*
     *  结果界面
     * */
    @SuppressLint("ResourceType")
    private void initCarryViews() {
        mp_jiangbei.start();
        // The overlay is rebuilt on every visit, so old result views from an earlier round are
        // dropped first.
        carry_rl.removeAllViews();
        carry_rl.setVisibility(View.VISIBLE);

        String[][] images;
        // The score picks how many of the three animated rows use the xx1 to xx7 frames: above 7
        // gives all three, 4 to 7 gives two, 1 to 3 gives one, and 0 gives none; for example jf =
        // 5 takes the second branch.
        if (jf > 7) {
            images = new String[][]{
                    {"answer_xx1z.png", "answer_xx2z.png", "answer_xx3z.png", "answer_xx4z.png",
                            "answer_xx5z.png", "answer_xx6z.png", "answer_xx7z.png"},
                    {"answer_xx1z.png", "answer_xx2z.png", "answer_xx3z.png", "answer_xx4z.png",
                            "answer_xx5z.png", "answer_xx6z.png", "answer_xx7z.png"},
                    {"answer_xx1z.png", "answer_xx2z.png", "answer_xx3z.png", "answer_xx4z.png",
                            "answer_xx5z.png", "answer_xx6z.png", "answer_xx7z.png"}
            };
        } else if (jf > 3) {
            images = new String[][]{
                    {"answer_xx1z.png", "answer_xx2z.png", "answer_xx3z.png", "answer_xx4z.png",
                            "answer_xx5z.png", "answer_xx6z.png", "answer_xx7z.png"},
                    {"answer_xx1z.png", "answer_xx2z.png", "answer_xx3z.png", "answer_xx4z.png",
                            "answer_xx5z.png", "answer_xx6z.png", "answer_xx7z.png"},
                    {"answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png",
                            "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png"}
            };
        } else if (jf > 0) {
            images = new String[][]{
                    {"answer_xx1z.png", "answer_xx2z.png", "answer_xx3z.png", "answer_xx4z.png",
                            "answer_xx5z.png", "answer_xx6z.png", "answer_xx7z.png"},
                    {"answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png",
                            "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png"},
                    {"answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png",
                            "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png"}
            };
        } else {
            images = new String[][]{
                    {"answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png",
                            "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png"},
                    {"answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png",
                            "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png"},
                    {"answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png",
                            "answer_xx0z.png", "answer_xx0z.png", "answer_xx0z.png"}
            };
        }


        // Entries 2 to 4 are empty because rows whose id is 2, 3 or 4 take the animated path and
        // never read this array; this relies on those rows sitting at positions 2 to 4.
        String[] images2 = new String[]{
                "flip_sxz.png",
                jf >= 5 ? "answer_jb1z.png" : "answer_jb2z.png",
                "", "", "",
                "btn_homez.png",
                "replaysz.png"
        };

        View[] views = new View[Paramter.MATCH_ACTIVITY_CARRY.length];

        for (int i = 0; i < views.length; i++) {
            views[i] = new ImageView(this);
            ImageView imageView = (ImageView) views[i];
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Row id minus 2 selects the frame row, so id 2 reads images[0] and id 4 reads
            // images[2].
            if (Paramter.MATCH_ACTIVITY_CARRY[i][4] > 1 && Paramter.MATCH_ACTIVITY_CARRY[i][4] < 5) {//动画效果
                List<Bitmap> carryList = new ArrayList<>();
                for (int n = 0; n < images[Paramter.MATCH_ACTIVITY_CARRY[i][4] - 2].length; n++) {
                    carryList.add(ImageFromAssets.getImageFromAssets(this, images[Paramter.MATCH_ACTIVITY_CARRY[i][4] - 2][n]));
                }
                new MyAnimationEx(carryList, imageView, 0).play1(0, 200, 0);
            } else {
                imageView.setImageBitmap(ImageFromAssets.getImageFromAssets(this, images2[i]));
            }


            Paramter.setViews(this, views[i],
                    Paramter.MATCH_ACTIVITY_CARRY[i][0],
                    Paramter.MATCH_ACTIVITY_CARRY[i][1],
                    Paramter.MATCH_ACTIVITY_CARRY[i][2],
                    Paramter.MATCH_ACTIVITY_CARRY[i][3]);
            carry_rl.addView(views[i]);
            // Ids come from column 4 of each row, and the lookups below for ids 0, 5 and 6 depend
            // on those values.
            views[i].setId(Paramter.MATCH_ACTIVITY_CARRY[i][4]);
        }

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(carry_rl.findViewById(0), "rotation", 0f, 359f);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(6000);
        objectAnimator.start();

        carry_rl.findViewById(5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Replay resets the counter and score and draws new items for the round before hiding the
        // overlay into the first question.
        carry_rl.findViewById(6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carry_rl.setVisibility(View.GONE);
                pages = 0;
                jf = 0;
                ranArray = MyData.distinctRandoms(10, 36);
                setData();

            }
        });
    }

    /*
     *  加载布局View
     * */
    @SuppressLint("ResourceType")
    private void initAddViews() {
        View[] views = new View[Paramter.MATCH_ACTIVITY.length];

        for (int i = 0; i < views.length; i++) {
            views[i] = new ImageView(this);
            ImageView imageView = (ImageView) views[i];
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // Only rows with id below 5 get a fixed picture, taken from strArray by row position,
            // so those four rows must come first in MATCH_ACTIVITY.
            if (Paramter.MATCH_ACTIVITY[i][4] < 5) {
                imageView.setImageBitmap(ImageFromAssets.getImageFromAssets(this, strArray[i]));
            }

            Paramter.setViews(this, views[i],
                    Paramter.MATCH_ACTIVITY[i][0],
                    Paramter.MATCH_ACTIVITY[i][1],
                    Paramter.MATCH_ACTIVITY[i][2],
                    Paramter.MATCH_ACTIVITY[i][3]);

            // Ids 5 to 8 are the answer slots, whose pictures are set per question in setData.
            if (Paramter.MATCH_ACTIVITY[i][4] > 4 && Paramter.MATCH_ACTIVITY[i][4] < 9) {
                contentList.add(imageView);
            }

            match_rl.addView(views[i]);
            views[i].setId(Paramter.MATCH_ACTIVITY[i][4]);
        }

        btn_img = match_rl.findViewById(9);
        nums1 = match_rl.findViewById(10);
        nums2 = match_rl.findViewById(11);
        pos_img = match_rl.findViewById(3);
        match_show = match_rl.findViewById(4);
        // The highlight stays hidden, semi-transparent and spinning, and is only made visible by
        // onClick after the show sound ends.
        match_show.setAlpha(0.5f);
        match_show.setVisibility(View.GONE);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(match_show, "rotation", 0f, 359f);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(4000);
        objectAnimator.start();


        match_rl.findViewById(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tags are set to list positions so onClick can compare a tapped view directly with
        // inValue.
        for (int i = 0; i < contentList.size(); i++) {
            contentList.get(i).setTag(i);//设置Tag值
            contentList.get(i).setOnClickListener(this);
        }

        ranArray = MyData.distinctRandoms(10, 36);
        setData();
    }

    /*
     *  设置数据
     * */
    private void setData() {
        curre_jf = true;
        // Stops and frees the previous question's name sound before a new one is made in onClick.
        if (mp_name != null) {
            mp_name.pause();
            mp_name.stop();
            mp_name.reset();
            mp_name.release();
            mp_name = null;
        }

        match_show.setVisibility(View.GONE);
        // pages counts questions already loaded, so reaching 10 means the last question was
        // answered.
        if (pages == 10) {//显示结果页面
            initCarryViews();
            return;
        }
        // Picks the correct slot, 0 to 3, at random each question.
        inValue = (int) (Math.random() * 4);
        // Clears the translate animations with fillAfter from the last correct tap, which would
        // otherwise keep the pictures at their moved spots.
        btn_img.clearAnimation();//停止残留动画

        for (ImageView imageView : contentList) {
            imageView.clearAnimation();
        }

        contentList.get(inValue)
                .setImageBitmap(ImageFromAssets
                        .getImageFromAssets(this, "match/match_ti" + (ranArray[pages] + 1) + "z.png"));

        // Keeps the first three drawn items that differ from the current answer, so a distractor
        // never shows the same image as the right slot.
        List<Integer> objects = new ArrayList<>();
        int[] values = MyData.distinctRandoms(4, 36);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != ranArray[pages]) {
                objects.add(values[i]);
                if (objects.size() == 3) {
                    break;//退出循环
                }
            }
        }

        int value = 0;
        // value moves only for slots other than inValue, so the three distractors fill the
        // remaining slots in order.
        for (int i = 0; i < contentList.size(); i++) {
            if (i != inValue) {
                contentList.get(i)
                        .setImageBitmap(ImageFromAssets.getImageFromAssets(this,
                                "match/match_ti" + (objects.get(value) + 1) + "z.png"));
                value++;
            }
        }


        btn_img.setImageBitmap(ImageFromAssets
                .getImageFromAssets(this, "match/match_bo" + (ranArray[pages] + 1) + "z.png"));
        // After this increment pages is one past the current question, which is why onClick reads
        // ranArray[pages - 1].
        pages++;

        // Shows pages as two digit images; for example pages = 3 shows match_0z then match_3z, and
        // pages = 10 shows match_1z then match_0z.
        if (pages < 10) {
            nums1.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "match/match_0z.png"));
            nums2.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "match/match_" + pages + "z.png"));
        } else {
            nums1.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "match/match_1z.png"));
            nums2.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "match/match_0z.png"));
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is the slot index set in initAddViews.
        int tag = (int) view.getTag();
        if (!is_click) {
            return;
        }
        if (tag == inValue) {
            // Scores only when no wrong tap was made on this question, because a wrong tap clears
            // curre_jf.
            if (curre_jf) jf++;
            is_click = false;
            mp_name = MediaPlayer.create(this, raw_name[ranArray[pages - 1]]);
            for (int i = 0; i < contentList.size(); i++) {
                if (i != inValue) {
                    // Leaves only the correct picture visible during the reveal.
                    contentList.get(i).setImageBitmap(null);//设置空图片
                }
            }

            float imgX = view.getX();
            float imgY = view.getY();

            float bomx = btn_img.getX();
            float bomy = btn_img.getY();

            mp_show.start();//播放出现声音
            // Deltas move the view from its current position to the target, and both moves last as
            // long as the show sound so they finish as it ends.
            TranslateAnimation animation = new TranslateAnimation(0, -(imgX - targetX), 0, -(imgY - targetY));
            animation.setDuration(mp_show.getDuration());
            animation.setFillAfter(true);
            view.startAnimation(animation);

            TranslateAnimation animation1 = new TranslateAnimation(0, -(bomx - bomX), 0, -(bomy - bomY));
            animation1.setDuration(mp_show.getDuration());
            animation1.setFillAfter(true);
            btn_img.startAnimation(animation1);

            // Chains the steps: show sound ends, then the name sound plays with the highlight
            // visible, then the next question loads and taps are allowed again.
            mp_show.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mp_name.start();
                    match_show.setVisibility(View.VISIBLE);
                    mp_name.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            is_click = true;
                            setData();
                        }
                    });
                }
            });


        } else {
            // Marks the question as missed so a later correct tap still advances but does not
            // score.
            curre_jf = false;
            mp_shake.start();//播放摇晃声音
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);//加载动画资源文件
            view.startAnimation(shake); //给组件播放动画效果
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp_shake.release();
        mp_show.release();
        mp_jiangbei.release();
        if (mp_name != null) mp_name.release();
    }

    /**
     * The analytics onPause call pairs with the onResume call below to time the page.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 页面时长统计 -- onPause
        MobclickAgent.onPause(this);
    }

    // 页面时长统计
    @Override
    protected void onResume() {
        super.onResume();
        // 页面时长统计 -- onResume
        MobclickAgent.onResume(this);
    }
}
