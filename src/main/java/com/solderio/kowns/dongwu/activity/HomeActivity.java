/*
 * Builds and runs a home screen of ten game tiles, two toolbar icons, an optional row of app links
 * and an optional rate button, all laid out in code from coordinate tables in Paramter. Each
 * tile's tag is its index, which ties it to its click handler, to its caption image in wzImgList
 * and to the animation target held in home_img1..home_img10. Tapping a tile plays an animation and
 * a voice clip and opens the game only when the clip finishes, with isClick blocking other taps
 * until then. Background music comes from a bound MyService binder whose play state follows the
 * isMusicImg preference across toggles, settings results and lifecycle calls. When ads are
 * enabled, a reward video is loaded at start and every 210 seconds, and while one is ready,
 * tapping tiles 4 to 9 opens a prompt to watch it instead of starting the game.
 */
package com.solderio.kowns.dongwu.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solderio.kowns.dongwu.AssetsImageString;
import com.solderio.kowns.dongwu.Constants;
import com.solderio.kowns.dongwu.MyService;
import com.solderio.kowns.dongwu.Paramter;
import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.TTAdManagerHolder;
import com.solderio.kowns.dongwu.base.BaseActivity;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;
import com.solderio.kowns.dongwu.tools.MyAnimationEx;
import com.solderio.kowns.dongwu.view.Rotate3dAnimation;
import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose layout comes from getLayoutId. BaseActivity is expected to call initView, which
 * must run before any click, touch or lifecycle handler here reads the views it fills in.
 */
public class HomeActivity extends BaseActivity {
    /**
     * Container for the ten game tiles and their caption images. Children are added in code, and
     * later lookups by small integer ids search only inside it.
     */
    @BindView(R.id.Relmemu)
    RelativeLayout Relmemu;
    /**
     * Container for the settings and music icons. They are found again by the ids 101 and 102.
     */
    @BindView(R.id.home_bg)
    RelativeLayout home_bg;
    // 首页图标
    private String[] home_icon = {
            "home/settingz.png",
            "home/music_actz.png"
    };
    //APP图片
    private ImageView home_img1, home_img2, home_img3, home_img4, home_img5,
            home_img6, home_img7, home_img8, home_img9, home_img10, img_share1, img_share2, img_share3, img_share4, img_share5, img_share6, img_share7, well,img_music;
    /**
     * Market package ids for the "more games" buttons. ShareAction picks an entry by position, so
     * more1..more7 map to indexes 0..6 in this order.
     */
    String[] package_names = {
            "com.solderio.guo.shu",
            "com.solderio.kowns.jiaotong",
            "com.moon.baby.kowns.fruitsgame",
            "com.solderio.learn.letters",
            "com.moon.matc",
            "com.moon.babykowns.englishalphabet",
            "com.example.babykownchinesecharacter"
    };
    // 点击动画帧
    private List<Bitmap> listBitmap;

    /**
     * Holds the voice clip of the most recent tile tap. It is replaced on every accepted tap, and
     * its completion listener is what opens the chosen game.
     */
    private MediaPlayer clickMp;
    //穿山甲
    private static final String TAG = "RewardVideoActivity";

    /**
     * Ad loader, rebuilt by CSJRewardVideoInit on every load cycle.
     */
    private TTAdNative mTTAdNative;
    /**
     * Stays true throughout this class, so loadAd takes the branch that sets a 500 x 500 dp
     * express view size.
     */
    private boolean mIsExpress = true; //是否请求模板广告
    /**
     * Set true once the reward video has been cached, and reset by the next load callback.
     * TabClick shows the ad prompt only while this is true and mttRewardVideoAd is non-null.
     */
    private boolean mIsLoaded = false; //视频是否加载完成

    /**
     * Latest loaded reward video. showAds clears it after showing, so each loaded ad is offered
     * once.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Created while the activity is constructed, so taskRunnable runs on the main thread, where
     * the ad loader and views are used.
     */
    private Handler handler = new Handler();
    /**
     * Periodic ad refresh: reloads the reward video when ads are enabled, then reschedules itself,
     * so the reload repeats every 210 seconds until stopTask runs.
     */
    private Runnable taskRunnable = new Runnable() {
        public void run() {
            if (Constants.ENABLE_AD)
                CSJRewardVideoInit();
            startTask();
        }
    };

    /**
     * Removes any pending run before posting, so only one refresh is queued at a time, even when
     * called from showAds and from the runnable. The delay is 210 * 1000 = 210000 ms.
     */
    private void startTask() {
        stopTask();
        /**设置定时器每隔210秒获取视频广告**/
        handler.postDelayed(taskRunnable, 210 * 1000);
    }

    /**
     * Cancels the queued refresh. onDestroy calls it so the handler no longer holds taskRunnable
     * after the activity is gone.
     */
    private void stopTask() {
        handler.removeCallbacks(taskRunnable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Order matters: initItems creates the tiles, and initItems1 then fills wzImgList in the same
     * index order that TabTouch reads by tag. Music binding starts here, so musicBinder stays null
     * until onServiceConnected runs, which is why most music code checks for null.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        initItems();
        initItems1();
        initIcon();


        Intent intent = new Intent(this, MyService.class);
        bc = new BinderConnection();
        // BIND_AUTO_CREATE creates MyService if it is not running. onDestroy undoes this with
        // unbindService(bc).
        bindService(intent, bc, BIND_AUTO_CREATE);
        well = findViewById(R.id.well);
        well.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                well();
            }
        });
        // The rate button is shown only in ad-enabled builds, but it still receives its animation
        // below either way.
        if (Constants.ENABLE_AD) {
            well.setVisibility(View.VISIBLE);
        } else {
            well.setVisibility(View.GONE);
        }
        well.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, R.anim.rotate));

        // bringToFront keeps the link row drawn above the tile views that are added to the layout
        // in code.
        more_scroll = findViewById(R.id.more_scroll);
        more_scroll.bringToFront();
        if (Constants.SHOW_MORE_GAME) {
            more_scroll.setVisibility(View.VISIBLE);
        } else {
            more_scroll.setVisibility(View.GONE);
        }
        img_share1 = findViewById(R.id.more1);
        img_share2 = findViewById(R.id.more2);
        img_share3 = findViewById(R.id.more3);
        img_share4 = findViewById(R.id.more4);
        img_share5 = findViewById(R.id.more5);
        img_share6 = findViewById(R.id.more6);
        img_share7 = findViewById(R.id.more7);

        // One ShareAction per button. The handler tells the buttons apart by view id, not by
        // instance.
        img_share1.setOnClickListener(new ShareAction());
        img_share2.setOnClickListener(new ShareAction());
        img_share3.setOnClickListener(new ShareAction());
        img_share4.setOnClickListener(new ShareAction());
        img_share5.setOnClickListener(new ShareAction());
        img_share6.setOnClickListener(new ShareAction());
        img_share7.setOnClickListener(new ShareAction());

        // Loads the first ad right away and queues the next refresh 210 seconds later.
        if (Constants.ENABLE_AD) {
            //CSJ
            CSJRewardVideoInit();
            startTask();
        }
    }

    /**
     * Opens this app's own market page. A phone with no app that handles market: URIs makes
     * startActivity throw, which is caught and shown as a toast instead of crashing.
     */
    public void well() {
        try {
            Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 设置APP首页图片
     **/
    @SuppressLint("ResourceType")
    private void initItems() {
        // One view per HOME_ACTIVITY row. Columns 0 to 3 go to Paramter.setViews and column 4
        // becomes the view id. The id lookups below use ids 0 to 9, so column 4 must hold those
        // ids in row order.
        View[] views = new View[Paramter.HOME_ACTIVITY.length];
        for (int i = 0; i < views.length; i++) {
            // Tiles 3, 7, 8 and 9 are two-image LinearLayouts, and tile 5 is a RelativeLayout with
            // two images stacked on each other. Turning off child clipping lets their inner images
            // animate past the container's bounds.
            if (i == 3 || i == 7 || i == 8 || i == 9) {
                views[i] = new LinearLayout(this);
                ((LinearLayout) views[i]).setClipChildren(false);
            } else if (i == 5) {
                views[i] = new RelativeLayout(this);
                ((RelativeLayout) views[i]).setClipChildren(false);
            } else {
                views[i] = new ImageView(this);
                ((ImageView) views[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            }
            Paramter.setViews(this, views[i], Paramter.HOME_ACTIVITY[i][0], Paramter.HOME_ACTIVITY[i][1], Paramter.HOME_ACTIVITY[i][2], Paramter.HOME_ACTIVITY[i][3]);
            Relmemu.addView(views[i]);
            Paramter.SelectID = Paramter.HOME_ACTIVITY[i][4];
            views[i].setId(Paramter.SelectID);
            // The tag is the index that TabClick switches on and that TabTouch uses to pick the
            // caption image.
            views[i].setTag(i); //为点击和触摸预备
        }
        // findViewById on Relmemu searches only that subtree, so these ids stay apart from the ids
        // reused inside each tile container.
        ImageView Rdw = Relmemu.findViewById(0);

        ImageView Answer = Relmemu.findViewById(1);

        ImageView Drag = Relmemu.findViewById(2);

        LinearLayout Flip = Relmemu.findViewById(3);

        ImageView Fault = Relmemu.findViewById(4);

        RelativeLayout Puzzle = Relmemu.findViewById(5);

        ImageView Differ = Relmemu.findViewById(6);

        LinearLayout Match = Relmemu.findViewById(7);

        LinearLayout Cube = Relmemu.findViewById(8);

        LinearLayout Draw = Relmemu.findViewById(9);

        //动画添加
        View[] views1 = new View[Paramter.HOME_LL.length];
        for (int i = 0; i < views1.length; i++) {
            views1[i] = new ImageView(this);
            ((ImageView) views1[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            Paramter.setViews(this, views1[i], Paramter.HOME_LL[i][0], Paramter.HOME_LL[i][1], Paramter.HOME_LL[i][2], Paramter.HOME_LL[i][3]);
            Flip.addView(views1[i]);
            Paramter.SelectID = Paramter.HOME_ACTIVITY[i][4];
            views1[i].setId(Paramter.SelectID);
        }

        // The Match, Cube and Draw containers each get HOME_LL.length images, placed from
        // HOME_LL3, HOME_LL2 and HOME_LL4 rows. Those tables therefore need at least as many rows
        // as HOME_LL. Child ids are the loop index, which the lookups by 0 and 1 below rely on.
        View[] views2 = new View[Paramter.HOME_LL.length];
        for (int i = 0; i < views2.length; i++) {
            views2[i] = new ImageView(this);
            ((ImageView) views2[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            Paramter.setViews(this, views2[i], Paramter.HOME_LL3[i][0], Paramter.HOME_LL3[i][1], Paramter.HOME_LL3[i][2], Paramter.HOME_LL3[i][3]);
            Match.addView(views2[i]);
            views2[i].setId(i);
        }

        View[] views3 = new View[Paramter.HOME_LL.length];
        for (int i = 0; i < views3.length; i++) {
            views3[i] = new ImageView(this);
            ((ImageView) views3[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            Paramter.setViews(this, views3[i], Paramter.HOME_LL2[i][0], Paramter.HOME_LL2[i][1], Paramter.HOME_LL2[i][2], Paramter.HOME_LL2[i][3]);
            Cube.addView(views3[i]);
            views3[i].setId(i);
        }

        View[] views4 = new View[Paramter.HOME_LL.length];
        // Puzzle gets exactly two full-size images. They fill the RelativeLayout and overlap,
        // rather than being placed from a coordinate table.
        for (int i = 0; i < 2; i++) {
            views4[i] = new ImageView(this);
            ((ImageView) views4[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            views4[i].setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
            Puzzle.addView(views4[i]);
            views4[i].setId(i);
        }

        View[] views5 = new View[Paramter.HOME_LL.length];
        for (int i = 0; i < views5.length; i++) {
            views5[i] = new ImageView(this);
            ((ImageView) views5[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            Paramter.setViews(this, views5[i], Paramter.HOME_LL4[i][0], Paramter.HOME_LL4[i][1], Paramter.HOME_LL4[i][2], Paramter.HOME_LL4[i][3]);
            Draw.addView(views5[i]);
            views5[i].setId(i);
        }
        ImageView Flip1 = Flip.findViewById(0);
        ImageView Flip2 = Flip.findViewById(1);
        ImageView Puzzle1 = Puzzle.findViewById(0);
        ImageView Puzzle2 = Puzzle.findViewById(1);
        ImageView Match1 = Match.findViewById(0);
        ImageView Match2 = Match.findViewById(1);
        ImageView Cube1 = Cube.findViewById(0);
        ImageView Cube2 = Cube.findViewById(1);
        ImageView Draw1 = Draw.findViewById(0);
        ImageView Draw2 = Draw.findViewById(1);


        // Each single-image tile shows the first frame of its tap animation, so the tap animation
        // starts from the image already on screen.
        Rdw.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/" + AssetsImageString.HOME_RDW[0]));

        Answer.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/" + AssetsImageString.HOME_ANSWER[0]));

        Drag.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/" + AssetsImageString.HOME_DRAG[0]));

        Fault.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/" + AssetsImageString.HOME_FAULT[0]));

        Differ.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/home_zbt1z.png"));

        Flip1.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/home_flip1z.png"));

        Flip2.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/home_flip2z.png"));


        Puzzle1.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/home_puzzle1z.png"));//拼图1

        Puzzle2.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/home_puzzle2z.png"));//拼图2

        Match1.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/home_dwpd1z.png"));//动物配对1

        Match2.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/home_dwpd2z.png"));//动物配对2

        Cube1.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/home_bkdr1z.png"));

        Cube2.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/home_bkdr2z.png"));

        Draw1.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/home_dwts1z.png"));

        Draw2.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/home_dwts2z.png"));
        /**
         * view设置点击触摸事件
         */
        Rdw.setOnClickListener(new TabClick());
        Answer.setOnClickListener(new TabClick());
        Drag.setOnClickListener(new TabClick());
        Flip.setOnClickListener(new TabClick());
        Fault.setOnClickListener(new TabClick());
        Puzzle.setOnClickListener(new TabClick());
        Differ.setOnClickListener(new TabClick());
        Match.setOnClickListener(new TabClick());
        Cube.setOnClickListener(new TabClick());
        Draw.setOnClickListener(new TabClick());

        Rdw.setOnTouchListener(new TabTouch());
        Answer.setOnTouchListener(new TabTouch());
        Drag.setOnTouchListener(new TabTouch());
        Flip.setOnTouchListener(new TabTouch());
        Fault.setOnTouchListener(new TabTouch());
        Puzzle.setOnTouchListener(new TabTouch());
        Differ.setOnTouchListener(new TabTouch());
        Match.setOnTouchListener(new TabTouch());
        Cube.setOnTouchListener(new TabTouch());
        Draw.setOnTouchListener(new TabTouch());


        // Animation targets per tag: the single tiles themselves, or one inner image of a
        // container tile. For example, tag 3 flips Flip's second image, and tag 8 scales Cube's
        // first.
        home_img1 = Relmemu.findViewById(0);
        home_img2 = Relmemu.findViewById(1);
        home_img3 = Relmemu.findViewById(2);
        home_img4 = Flip.findViewById(1);
        home_img5 = Relmemu.findViewById(4);
        home_img6 = Puzzle.findViewById(1);
        home_img7 = Relmemu.findViewById(6);
        home_img8 = Match.findViewById(1);
        home_img9 = Cube.findViewById(0);
        home_img10 = Draw.findViewById(1);
    }

    // APP文字图片
    private void initItems1() {
        // One caption image per HOME_WZIMG row, with the normal bitmap from HOME_IMG. The list
        // order must match the tile tags, because TabTouch does wzImgList.get(tag).
        View[] views = new View[Paramter.HOME_WZIMG.length];
        for (int i = 0; i < views.length; i++) {
            views[i] = new ImageView(this);
            Paramter.setViews(this, views[i], Paramter.HOME_WZIMG[i][0], Paramter.HOME_WZIMG[i][1], Paramter.HOME_WZIMG[i][2], Paramter.HOME_WZIMG[i][3]);
            ((ImageView) views[i]).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "home/" + AssetsImageString.HOME_IMG[i]));
            ((ImageView) views[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            Relmemu.addView(views[i]);
            Paramter.SelectID = Paramter.HOME_WZIMG[i][4];
            views[i].setId(Paramter.SelectID);
            wzImgList.add((ImageView) views[i]);
        }
    }

    /**
     * 首页Icon
     **/
    @SuppressLint("ResourceType")
    private void initIcon() {
        // The two toolbar icons are built from HOME_ICON, with bitmaps taken from home_icon by the
        // same index, so HOME_ICON must have no more rows than home_icon. Column 4 must supply the
        // ids 101 (settings) and 102 (music) looked up next.
        View[] view = new View[Paramter.HOME_ICON.length];
        for (int i = 0; i < view.length; i++) {
            view[i] = new ImageView(this);
            Paramter.setViews(this, view[i], Paramter.HOME_ICON[i][0], Paramter.HOME_ICON[i][1], Paramter.HOME_ICON[i][2], Paramter.HOME_ICON[i][3]);
            ((ImageView) view[i]).setImageBitmap(ImageFromAssets.getImageFromAssets(this, home_icon[i]));
            ((ImageView) view[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            home_bg.addView(view[i]);
            Paramter.SelectID = Paramter.HOME_ICON[i][4];
            view[i].setId(Paramter.SelectID);
        }
        //设置
        ImageView img_setting = home_bg.findViewById(101);
        // Tells SettingActivity the current music state: "0" when playing, "1" when not. The
        // result comes back through onActivityResult with request code 1.
        img_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicBinder.isPlaying()) {
                    Intent intent = new Intent(HomeActivity.this, SettingActivity.class);
                    intent.putExtra("id", "0");
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(HomeActivity.this, SettingActivity.class);
                    intent.putExtra("id", "1");
                    startActivityForResult(intent, 1);
                }
                overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
            }
        });
        //音乐开关
        img_music = home_bg.findViewById(102);
        // Flips the user's music preference. Turning it off pauses only if music is playing, and
        // turning it on plays only if it is stopped. The icon changes inside those checks, so a
        // press that leaves playback unchanged keeps the old icon. view[1] is the second HOME_ICON
        // view, the music icon when its id is 102.
        img_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicBinder != null) {
                    if (isMusicImg) {
                        isMusicImg = false;
                        if (musicBinder.isPlaying()) {
                            ((ImageView) view[1]).setImageBitmap(ImageFromAssets
                                    .getImageFromAssets(HomeActivity.this, "home/music_nonez.png"));
                            musicBinder.pause();
                        }
                    } else {
                        isMusicImg = true;
                        if (!musicBinder.isPlaying()) {

                            ((ImageView) view[1]).setImageBitmap(ImageFromAssets.getImageFromAssets(HomeActivity.this, "home/music_actz.png"));
                            musicBinder.play();
                        }
                    }
                }
            }
        });
    }

    //接收Setting返回数据,得到音乐开关状态
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 2 is handled, and its "data" extra is "1" for music off or "0" for
        // music on. The new choice is stored in isMusicImg, so onResume and onPause respect it
        // afterwards.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("resultCode", String.valueOf(resultCode));
        if (resultCode == 2) {
            String data1 = data.getStringExtra("data");
            if (musicBinder != null) {
                if (data1.equals("1")) {
                    isMusicImg = false;
                    if (!musicBinder.isPlaying()) {
                        img_music.setImageBitmap(ImageFromAssets
                                .getImageFromAssets(HomeActivity.this, "home/music_nonez.png"));
                        musicBinder.pause();
                    }
                }
                if (data1.equals("0")) {
                    isMusicImg = true;//音乐图标

                    if (!musicBinder.isPlaying()) {
                        img_music.setImageBitmap(ImageFromAssets
                                .getImageFromAssets(HomeActivity.this, "home/music_actz.png"));
                        musicBinder.play();
                    }
                }
            }
        }
    }

    /**
     * The user's music preference, not the player state. onResume restarts music and onPause calls
     * currentMp only while it is true.
     */
    private boolean isMusicImg = true;
    /**
     * Caption images in tile index order, filled by initItems1 and swapped to their pressed images
     * by TabTouch.
     */
    private List<ImageView> wzImgList = new ArrayList<>(); //文字图片列表
    /**
     * Cleared when a tile's voice clip starts and set again in that clip's completion callback.
     * Taps made while a clip plays are ignored, so only one game launch is queued at a time.
     */
    private boolean isClick = true; //是否可以进行点击


    /**
     * 点击事件
     */
    private class TabClick implements View.OnClickListener {
        /**
         * Reads the tag before the isClick check, so every view with this listener must carry an
         * Integer tag. Each accepted case starts a visual effect and a voice clip together, and
         * the game activity starts only from onCompletion. The activity change therefore waits for
         * the full clip length.
         */
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            if (!isClick) {
                return;
            }
            switch (tag) {
                case 0:
                    // Tiles 0 to 2 and 4 load every frame listed for the tile and hand them to
                    // MyAnimationEx with the tile's own image view.
                    listBitmap = new ArrayList<>();
                    for (int i = 0; i < AssetsImageString.HOME_RDW.length; i++) {
                        listBitmap.add(ImageFromAssets.getImageFromAssets(HomeActivity.this, "home/" + AssetsImageString.HOME_RDW[i]));
                    }
                    new MyAnimationEx(listBitmap, home_img1, 0).play(0, 150, 0);

                    isClick = false;
                    clickMp = MediaPlayer.create(HomeActivity.this, R.raw.rendongwu);
                    clickMp.start();
                    clickMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isClick = true;
                            startActivity(new Intent(HomeActivity.this, AnimalActivity.class));
                            overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
                        }
                    });
                    break;
                case 1:
                    listBitmap = new ArrayList<>();
                    for (int i = 0; i < AssetsImageString.HOME_ANSWER.length; i++) {
                        listBitmap.add(ImageFromAssets.getImageFromAssets(HomeActivity.this, "home/" + AssetsImageString.HOME_ANSWER[i]));
                    }
                    new MyAnimationEx(listBitmap, home_img2, 0).play(0, 150, 0);

                    isClick = false;
                    clickMp = MediaPlayer.create(HomeActivity.this, R.raw.caimiyu);
                    clickMp.start();
                    clickMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isClick = true;
                            startActivity(new Intent(HomeActivity.this, AnswerActivity.class));
                            overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
                        }
                    });
                    break;
                case 2:
                    listBitmap = new ArrayList<>();
                    for (int i = 0; i < AssetsImageString.HOME_DRAG.length; i++) {
                        listBitmap.add(ImageFromAssets.getImageFromAssets(HomeActivity.this, "home/" + AssetsImageString.HOME_DRAG[i]));
                    }
                    new MyAnimationEx(listBitmap, home_img3, 0).play(0, 150, 0);

                    isClick = false;
                    clickMp = MediaPlayer.create(HomeActivity.this, R.raw.tuotuole);
                    clickMp.start();
                    clickMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isClick = true;
                            startActivity(new Intent(HomeActivity.this, DragActivity.class));
                            overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
                        }
                    });
                    break;
                /** 翻翻乐 **/
                case 3:
                    // Runs the two-stage card flip on Flip's second image, in parallel with the
                    // voice clip.
                    xuanzuan();

                    isClick = false;
                    clickMp = MediaPlayer.create(HomeActivity.this, R.raw.fanfanle);
                    clickMp.start();
                    clickMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isClick = true;
                            startActivity(new Intent(HomeActivity.this, FlipActivity.class));
                            overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
                        }
                    });
                    break;
                // For tiles 4 to 9, a ready ad takes over the tap. The dialog opens and the method
                // returns before isClick changes, so the game does not start and the tiles stay
                // tappable. Tiles 0 to 3 never check for an ad.
                case 4:
                    /**是否有广告可以播放**/
                    if (Constants.ENABLE_AD && mttRewardVideoAd != null && mIsLoaded) {
                        showDialog();
                        return;
                    }
                    listBitmap = new ArrayList<>();
                    for (int i = 0; i < AssetsImageString.HOME_FAULT.length; i++) {
                        listBitmap.add(ImageFromAssets.getImageFromAssets(HomeActivity.this, "home/" + AssetsImageString.HOME_FAULT[i]));
                    }
                    new MyAnimationEx(listBitmap, home_img5, 0).play(0, 150, 0);

                    isClick = false;
                    clickMp = MediaPlayer.create(HomeActivity.this, R.raw.zhaocha);
                    clickMp.start();
                    clickMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isClick = true;
                            startActivity(new Intent(HomeActivity.this, AlikeActivity.class));
                            overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
                        }
                    });
                    break;
                /** 拼图 **/
                case 5:
                    /**是否有广告可以播放**/
                    if (Constants.ENABLE_AD && mttRewardVideoAd != null && mIsLoaded) {
                        showDialog();
                        return;
                    }
                    // Plays the anim_homedxdx resource on the tile's second puzzle image. Tiles 6
                    // and 8 use the same resource.
                    home_img6.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, R.anim.anim_homedxdx));

                    isClick = false;
                    clickMp = MediaPlayer.create(HomeActivity.this, R.raw.pingtu);
                    clickMp.start();
                    clickMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isClick = true;
                            startActivity(new Intent(HomeActivity.this, PinTuActivity.class));
                            overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
                        }
                    });
                    break;
                case 6:
                    /**是否有广告可以播放**/
                    if (Constants.ENABLE_AD && mttRewardVideoAd != null && mIsLoaded) {
                        showDialog();
                        return;
                    }
                    home_img7.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, R.anim.anim_homedxdx));
                    isClick = false;
                    clickMp = MediaPlayer.create(HomeActivity.this, R.raw.zbt);
                    clickMp.start();
                    clickMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isClick = true;
                            startActivity(new Intent(HomeActivity.this, DifferAcitivity.class));
                            overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
                        }
                    });
                    break;
                /** 动物配对 **/
                case 7:
                    /**是否有广告可以播放**/
                    if (Constants.ENABLE_AD && mttRewardVideoAd != null && mIsLoaded) {
                        showDialog();
                        return;
                    }
                    // Slides Match's second image left by 80% of its own width. Example: a 200 px
                    // wide image moves 160 px. Each pass takes 2000 ms, and a repeat count of 2
                    // gives three passes, 6 s in total. With REVERSE the third pass runs forward
                    // again, and fillAfter on the set keeps the image at -160 px afterwards.
                    TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -0.8f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                    AnimationSet animationSet = new AnimationSet(true);
                    translateAnimation.setDuration(2000);
                    translateAnimation.setRepeatCount(2);
                    translateAnimation.setRepeatMode(Animation.REVERSE);
                    animationSet.setFillAfter(true);
                    animationSet.addAnimation(translateAnimation);
                    home_img8.startAnimation(animationSet);

                    isClick = false;
                    clickMp = MediaPlayer.create(HomeActivity.this, R.raw.dwpd);
                    clickMp.start();
                    clickMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isClick = true;
                            startActivity(new Intent(HomeActivity.this, MatchActivity.class));
                            overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
                        }
                    });
                    break;
                case 8:
                    /**是否有广告可以播放**/
                    if (Constants.ENABLE_AD && mttRewardVideoAd != null && mIsLoaded) {
                        showDialog();
                        return;
                    }
                    home_img9.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, R.anim.anim_homedxdx));
                    isClick = false;
                    clickMp = MediaPlayer.create(HomeActivity.this, R.raw.bkdr);
                    clickMp.start();
                    clickMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isClick = true;
                            startActivity(new Intent(HomeActivity.this, CubeActivity.class));
                            overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
                        }
                    });
                    break;
                case 9:
                    /**是否有广告可以播放**/
                    if (Constants.ENABLE_AD && mttRewardVideoAd != null && mIsLoaded) {
                        showDialog();
                        return;
                    }
                    // Same pattern, but diagonal: half the width left and 30% of the height up.
                    // For a 200 x 100 px image that is 100 px left and 30 px up, held there after
                    // the three 2000 ms passes.
                    TranslateAnimation translateAnimation1 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -0.5f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -0.3f);
                    AnimationSet animationSet1 = new AnimationSet(true);
                    translateAnimation1.setDuration(2000);
                    translateAnimation1.setRepeatCount(2);
                    translateAnimation1.setRepeatMode(Animation.REVERSE);
                    animationSet1.setFillAfter(true);
                    animationSet1.addAnimation(translateAnimation1);
                    home_img10.startAnimation(animationSet1);
                    isClick = false;
                    clickMp = MediaPlayer.create(HomeActivity.this, R.raw.dwts);
                    clickMp.start();
                    clickMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isClick = true;
                            startActivity(new Intent(HomeActivity.this, DrawActivity.class));
                            overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
                        }
                    });
                    break;

            }
        }
    }

    /**
     * 触摸事件
     */
    private class TabTouch implements View.OnTouchListener {
        /**
         * Shows the pressed caption on ACTION_DOWN and restores the normal caption on ACTION_UP,
         * both chosen by the tile's tag. It returns false so the touch still reaches TabClick.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int tag = (int) v.getTag();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    wzImgList.get(tag).setImageBitmap(ImageFromAssets.getImageFromAssets(HomeActivity.this, "home/" + AssetsImageString.HOME_IMG_ACT[tag]));
                    break;
                case MotionEvent.ACTION_UP:
                    wzImgList.get(tag).setImageBitmap(ImageFromAssets.getImageFromAssets(HomeActivity.this, "home/" + AssetsImageString.HOME_IMG[tag]));
                    break;
            }
            return false;
        }
    }

    /**
     * 翻转动画
     */
    private void xuanzuan() {
        // Chains four 500 ms Rotate3dAnimation stages, about 2 s in all, each started from the end
        // callback of the one before. The stages run 0 to 90, then 270 to 360, then 0 to 90, then
        // 270 to 360. The bitmap is set to flip1 and then flip2 at the two points between a
        // 0-to-90 stage and a 270-to-360 stage. Every stage passes half the view's current width
        // and height, so the view must already be laid out when a tap arrives.
        final Rotate3dAnimation rotate3d = new Rotate3dAnimation(0, 90, home_img4.getWidth() / 2f, home_img4.getHeight() / 2f, 0, false);
        rotate3d.setDuration(500);
        rotate3d.setFillAfter(true);//停留
        rotate3d.setInterpolator(new AccelerateInterpolator());//加速
        home_img4.startAnimation(rotate3d);
        rotate3d.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                home_img4.setImageBitmap(ImageFromAssets.getImageFromAssets(HomeActivity.this, "home/home_flip1z.png"));
                Rotate3dAnimation rotate3d1 = new Rotate3dAnimation(270, 360, home_img4.getWidth() / 2f, home_img4.getHeight() / 2f, 0, true);
                rotate3d1.setDuration(500);
                rotate3d1.setFillAfter(false);
                home_img4.startAnimation(rotate3d1);
                rotate3d1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        final Rotate3dAnimation rotate3d = new Rotate3dAnimation(0, 90, home_img4.getWidth() / 2f, home_img4.getHeight() / 2f, 0, true);
                        rotate3d.setDuration(500);
                        rotate3d.setFillAfter(false);
                        home_img4.startAnimation(rotate3d);
                        rotate3d.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                home_img4.setImageBitmap(ImageFromAssets.getImageFromAssets(HomeActivity.this, "home/home_flip2z.png"));
                                Rotate3dAnimation rotate3d1 = new Rotate3dAnimation(270, 360, home_img4.getWidth() / 2f, home_img4.getHeight() / 2f, 0, true);
                                rotate3d1.setDuration(500);
                                rotate3d1.setFillAfter(false);
                                home_img4.startAnimation(rotate3d1);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * 恢复Home音乐
     */
    @Override
    protected void onResume() {
        // Music restarts on return only if the user left it switched on. The null check covers a
        // resume before the service connection has arrived. MobclickAgent.onResume pairs with the
        // onPause call below.
        super.onResume();
        if (musicBinder != null && !musicBinder.isPlaying() && isMusicImg) {
            musicBinder.play();
        }
        MobclickAgent.onResume(this);
    }

    /**
     * 停止Service Home音乐
     */
    @Override
    protected void onPause() {
        // Calls currentMp on the binder only while music is playing and switched on, so a user who
        // turned music off keeps that state untouched.
        super.onPause();
        if (musicBinder != null && musicBinder.isPlaying() && isMusicImg) {
            musicBinder.currentMp();
        }
        MobclickAgent.onPause(this);
    }

    /**
     * 解绑背景音乐Service
     */
    @Override
    protected void onDestroy() {
        // Releases the binding made in initView. The timer is stopped only in ad builds, which are
        // the only builds that start it.
        super.onDestroy();
        unbindService(bc);
        if (Constants.ENABLE_AD)
            stopTask();
    }

    /**
     * Null until onServiceConnected runs, and never cleared afterwards.
     */
    private MyService.MusicBinder musicBinder;

    /**
     * Receives the binder from bindService and starts the music through it as soon as the
     * connection is made.
     */
    private class BinderConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast only works because the service runs in this app's process and returns its
            // MusicBinder from onBind.
            musicBinder = (MyService.MusicBinder) service;
            if (musicBinder != null) {
                musicBinder.start();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    private BinderConnection bc;

    //更多游戏，跳转应用市场
    class ShareAction implements View.OnClickListener {
        /**
         * Maps each more1..more7 button to the matching package_names entry and opens its market
         * page. The intent carries no data for any other view id.
         */
        @Override
        public void onClick(View view) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            switch (view.getId()) {
                case R.id.more1:
                    marketIntent.setData(Uri.parse("market://details?id=" + package_names[0]));
                    break;

                case R.id.more2:
                    marketIntent.setData(Uri.parse("market://details?id=" + package_names[1]));
                    break;

                case R.id.more3:
                    marketIntent.setData(Uri.parse("market://details?id=" + package_names[2]));
                    break;

                case R.id.more4:
                    marketIntent.setData(Uri.parse("market://details?id=" + package_names[3]));
                    break;

                case R.id.more5:
                    marketIntent.setData(Uri.parse("market://details?id=" + package_names[4]));
                    break;

                case R.id.more6:
                    marketIntent.setData(Uri.parse("market://details?id=" + package_names[5]));
                    break;

                case R.id.more7:
                    marketIntent.setData(Uri.parse("market://details?id=" + package_names[6]));
                    break;
            }
            try {
                startActivity(marketIntent);
            } catch (Exception e) {
                Toast.makeText(HomeActivity.this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private LinearLayout more_scroll;

    //显示对话框
    private void showDialog() {

        /**对话框控件**/
        RelativeLayout rl_dialog = findViewById(R.id.dialog);
        // Reuses the dialog overlay from the layout and sets fresh listeners on each call. Tapping
        // the backdrop or cancel only hides it, while confirm hides it and then shows the ad.
        rl_dialog.setVisibility(View.VISIBLE);
        //点击空白区域关闭
        rl_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_dialog.setVisibility(View.GONE);
            }
        });
        Button bt_confirm = findViewById(R.id.bt_confirm);
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_dialog.setVisibility(View.GONE);
                //点击进入广告
                showAds();
            }
        });

        Button bt_cancel = findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_dialog.setVisibility(View.GONE);
            }
        });
    }

    //穿山甲
    public void CSJRewardVideoInit() {
        // Builds a new loader from the application context on every call, so the loader does not
        // hold onto this activity. It then requests a new reward video.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        loadRewardVideoAd();
    }

    /**
     * 加载广告
     */
    private void loadRewardVideoAd() {
        // Portrait orientation is passed as 1, and this code id is the slot used for every
        // request.
        final String testId = "YOUR_AD_CODE_ID";
        int orientation = 1;
        loadAd(testId, orientation);
    }

    /**
     * The express branch adds a 500 x 500 dp view size, and both branches name a reward of 3
     * coins. The outcome is reported only through the listener: a load stores the ad, and a later
     * cache callback marks it ready.
     */
    private void loadAd(String codeId, int orientation) {
        AdSlot adSlot;
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setExpressViewAcceptedSize(500, 500)//期望视频的播放尺寸，单位dp
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(orientation)//期望视频的播放方向
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(orientation)//期望视频的播放方向
                    .build();
        }
        // The listener's callbacks are where mIsLoaded and mttRewardVideoAd change. An error only
        // logs, leaving any earlier ad state as it was until the next timer run.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");
                // Caching finished, so the ad can now be shown. This flag opens the prompt for
                // tiles 4 to 9.
                mIsLoaded = true;

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                // A freshly loaded ad is not counted as ready until onRewardVideoCached runs.
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                // The interaction callbacks only log. No reward or tile unlock depends on them.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                // Tracks whether a download started from the ad is active: reset on idle and set
                // on the first progress report.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }
        });
    }

    private boolean mHasShowDownloadActive = false;


    /**
     * 显示广告
     */
    private void showAds() {
        // Restarts the 210-second timer from now, so the next reload is counted from when the ad
        // is shown. The reference is then dropped, so the prompt stays off until the timer loads a
        // new ad.
        startTask();
        if (mttRewardVideoAd != null && mIsLoaded) {
            mttRewardVideoAd.showRewardVideoAd(this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            mttRewardVideoAd = null;
        }
    }

    /**
     * 广告类型转化
     */
    private String getAdType(int type) {
        // Turns the numeric ad type into a label: 0, 1 and 2 get their own names, and anything
        // else is reported as unknown together with its value.
        switch (type) {
            case 0:
                return "普通激励视频，type=" + type;
            case 1:
                return "Playable激励视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }
}
