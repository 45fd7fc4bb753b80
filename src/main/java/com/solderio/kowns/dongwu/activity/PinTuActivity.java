/*
 * Runs a timed drag-and-drop jigsaw game in which a picture (pages 1 to 15) is split into 6, 9 or
 * 16 pieces, and outlined target slots sit over the picture while matching tiles are fed into a
 * bottom tray. initView builds the title bar, board, picker grid and timeout overlay, and setData
 * builds one puzzle. The go button starts the countdown run by startTopic and startPos. onTouch
 * starts a drag, onDrag checks each drop by comparing view tags, and once every piece is placed
 * showCarry plays a sound and returns to the start screen through showGoClick. The fields pages,
 * round, pos, hTimes and dropCount are shared state that setData and the handlers reset and read.
 */
package com.solderio.kowns.dongwu.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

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
import com.solderio.kowns.dongwu.tools.MyData;
import com.solderio.kowns.dongwu.tools.MyMusic;
import com.solderio.kowns.dongwu.view.MyDragShadowBuilder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PinTuActivity extends BaseActivity implements View.OnTouchListener, View.OnDragListener, MediaPlayer.OnCompletionListener {
    @BindView(R.id.pt_title)
    RelativeLayout pt_title;
    @BindView(R.id.pt_box)
    RelativeLayout pt_box;
    @BindView(R.id.pt_bottom)
    LinearLayout pt_bottom;
    @BindView(R.id.pt_content)
    RelativeLayout pt_content;
    @BindView(R.id.pt_imgbg)
    ImageView pt_imgbg;
    @BindView(R.id.alike_time_none)
    RelativeLayout alike_time_none;
    @BindView(R.id.pt_show)
    RelativeLayout pt_show;
    @BindView(R.id.show_title)
    ImageView show_title;
    @BindView(R.id.show_content)
    ScrollView show_content;
    @BindView(R.id.show_icon)
    ImageView show_icon;
    @BindView(R.id.show_ll)
    LinearLayout show_ll;
    @BindView(R.id.conetntImg)
    ImageView conetntImg;
    private ImageView title_go;
    /**
     * Entries are matched by index to rows of Paramter.PINTU_ACTIVITY_TITLE, so their order must
     * follow that table.
     */
    private String[] title_img = {"backz.png", "pintu/demo_menuz.png",
            "pintu/pt_pay1z.png", "pintu/point1z.png", "pintu/point2z.png", "pintu/point3z.png", "pintu/pt_actz.png"};

    /**
     * Five rows of three thumbnails for the picker; row*3+col+1 is the page number, so [1][2]
     * opens page 6.
     */
    private String[][] show_img = {
            {"pt_b1z.png", "pt_b2z.png", "pt_b3z.png"}, {"pt_b4z.png", "pt_b5z.png", "pt_b6z.png"},
            {"pt_b7z.png", "pt_b8z.png", "pt_b9z.png"}, {"pt_b10z.png", "pt_b11z.png", "pt_b12z.png"},
            {"pt_b13z.png", "pt_b14z.png", "pt_b15z.png"}};
    /**
     * Background picture per page, read as pt_img[pages - 1], so pages must stay within 1..15
     * whenever setData runs.
     */
    private String[] pt_img = {"pt_a1z.png", "pt_a2z.png", "pt_a3z.png", "pt_a4z.png", "pt_a5z.png", "pt_a6z.png",
            "pt_a7z.png", "pt_a8z.png", "pt_a9z.png", "pt_a10z.png", "pt_a11z.png", "pt_a12z.png", "pt_a13z.png", "pt_a14z.png", "pt_a15z.png"};
    /**
     * Completion sound per page, indexed the same way as pt_img.
     */
    private int[] animal_mp = {R.raw.a6, R.raw.a47, R.raw.a55, R.raw.a49,
            R.raw.a3, R.raw.a16, R.raw.edit_1, R.raw.a2, R.raw.a41, R.raw.a36,
            R.raw.a20, R.raw.a19, R.raw.edit_2, R.raw.edit_3, R.raw.a13};
    /**
     * 1-based current picture; showCarry advances it, and its delayed runnable wraps 16 back to 1.
     */
    private int pages = 1;
    /**
     * Tray tiles not yet shown; setData refills it, and each correct drop moves its first entry
     * into pt_bottom.
     */
    private List<ImageView> listImg;
    /**
     * Target slots over the picture; they fade to alpha 0 when play starts and go back to 1 one at
     * a time as pieces land.
     */
    private List<ImageView> dragImgList = new ArrayList<>();
    private List<ImageView> roundImgList = new ArrayList<>();
    /**
     * Guards the go button so that further taps do nothing until showGoClick re-arms it.
     */
    private boolean is_go = true;
    private List<ImageView> posList = new ArrayList<>();
    /**
     * Timer progress from 0 to 100; onDrag refuses all drops once it reaches 100.
     */
    private int pos = 0;
    /**
     * Full pixel width of the time bar, taken from the PINTU_ACTIVITY_POS row whose last column is
     * 1.
     */
    private int pos_w;
    private MediaPlayer mp, raw_select, carry_mp, raw_comp_faile, raw_comp_pass, mp_click, mp_success;
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Milliseconds per timer tick; a full countdown is 100 ticks, so 300 ms gives 30 seconds.
     */
    private int hTimes = 600;
    /**
     * True while the outline image is shown at 0.8 alpha; the title switch toggles it.
     */
    private boolean isAlpha = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pintu;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        initViewTitle();
        initViewRL();
        initViewShow();
        initTimeNone();
        setData();
        // Each player is created once and restarted on every event instead of being recreated.
        raw_select = MediaPlayer.create(this, R.raw.select);
        raw_comp_faile = MediaPlayer.create(this, R.raw.comp_faile);
        raw_comp_pass = MediaPlayer.create(this, R.raw.comp_pass);
        mp_click = MediaPlayer.create(this, R.raw.flip_click);
        mp_success = MediaPlayer.create(this, R.raw.pt_go);
        if (Constants.ENABLE_AD)
            new AdCSJ(this).useCSJAd();

    }

    /**
     * Number of pieces in the current puzzle (6, 9 or 16); only Round6916Click changes it, and
     * setData's switch accepts nothing else.
     */
    private int round = 6;

    private void initViewShow() {
        WindowManager wm = this.getWindowManager();
        // All sizes here are scaled from a 1080x1920 design, for example 227 on a 720-wide screen
        // gives 227*720/1080 = 151 px.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        Paramter.setViews(this, show_title, 180, 312, 721, 129);
        Paramter.setViews(this, show_icon, 960, 425, 130, 130);
        Paramter.setViews(this, show_content, 37, 453, 1006, 1025);
        show_title.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "pintu/pt_show_titlez.png"));
        show_icon.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "btn_closez.png"));
        show_content.setBackground(ImgHelper.getDrawbleFormBitmap(this, ImageFromAssets.getImageFromAssets(this, "pintu/pt_show_boxz.png")));
        show_content.setPadding(24 * width / Paramter.DEFAULT_WIDTH, 24 * height / Paramter.DEFAULT_HEIGHT, 24 * width / Paramter.DEFAULT_WIDTH, 24 * height / Paramter.DEFAULT_HEIGHT);
        int x = 0;
        for (int i = 0; i < 5; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.setMargins(0, 50 * height / Paramter.DEFAULT_HEIGHT, 0, 50 * height / Paramter.DEFAULT_HEIGHT);
            linearLayout.setLayoutParams(llp);
            linearLayout.setGravity(Gravity.CENTER);
            for (int j = 0; j < 3; j++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(227 * width / Paramter.DEFAULT_WIDTH, 227 * height / Paramter.DEFAULT_HEIGHT, 1f));
                imageView.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "pintu/" + show_img[i][j]));
                // x runs 0..14 across the rows, and the click turns it into page x+1.
                imageView.setTag(x);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pt_show.setVisibility(View.GONE);
                        // showGoClick also stops any running timer and rebuilds the board for the
                        // new page.
                        pages = Integer.valueOf(v.getTag().toString()) + 1;
                        showGoClick();
                    }
                });
                x++;
                linearLayout.addView(imageView);
            }
            show_ll.addView(linearLayout);
        }
        show_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pt_show.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Resets the counters and rebuilds the target slots and the tray tiles for the current round
     * and page. It runs on a round change, on restart and after completion, and must run before go
     * is tapped because the go handler reads listImg and dragImgList.
     */
    private void setData() {
        pt_imgbg.clearAnimation();
        pt_imgbg.setVisibility(View.GONE);
        dropCount = 0;
        pos = 0;
        isCround = round;
        // Clearing both containers drops the previous puzzle's slots and any tiles still in the
        // tray.
        pt_box.removeAllViews();
        dragImgList.clear();
        pt_bottom.removeAllViews();
        pt_content.setBackground(ImgHelper.getDrawbleFormBitmap(this,
                ImageFromAssets.getImageFromAssets(this, "pintu/" + pt_img[pages - 1])));
        listImg = new ArrayList<>();
        conetntImg.setVisibility(View.VISIBLE);
        int[][] PINTU_ACTIVITY_PINTU;
        int w = 0;
        // Each round picks a position table, a tile width w in design pixels and an outline image;
        // any other round value throws.
        switch (round) {
            case 6:
                PINTU_ACTIVITY_PINTU = Paramter.PINTU_ACTIVITY_PINTU1;
                w = 511;
                conetntImg.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "pintu/pintu1z.png"));
                break;
            case 9:
                PINTU_ACTIVITY_PINTU = Paramter.PINTU_ACTIVITY_PINTU2;
                w = 511;
                conetntImg.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "pintu/pintu2z.png"));
                break;
            case 16:
                PINTU_ACTIVITY_PINTU = Paramter.PINTU_ACTIVITY_PINTU3;
                conetntImg.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "pintu/pintu3z.png"));
                w = 383;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + round);
        }

        for (int j = 0, len = PINTU_ACTIVITY_PINTU.length; j < len; j++) {
            ImageView imageView = new ImageView(this);
            // Each table row supplies four values to Paramter.setViews for the slot's placement
            // and size.
            Paramter.setViews(this, imageView,
                    PINTU_ACTIVITY_PINTU[j][0], PINTU_ACTIVITY_PINTU[j][1],
                    PINTU_ACTIVITY_PINTU[j][2], PINTU_ACTIVITY_PINTU[j][3]);
            // Slot and tile load the same asset, so matching tags mean matching pictures; round 9,
            // page 3, piece 2 loads "pintu/pt9_3_2z.png".
            imageView.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "pintu/pt"
                    + round + "_" + pages + "_" + (j + 1) + "z.png"));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // onDrag compares this tag with the dragged tile's tag.
            imageView.setTag(j);
            imageView.setOnDragListener(this);
            pt_box.addView(imageView);
            dragImgList.add(imageView);
        }

        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth(); // 屏幕宽度
        int height = wm.getDefaultDisplay().getHeight(); // 屏幕高度
        for (int i = 0, len = PINTU_ACTIVITY_PINTU.length; i < len; i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams linearParams;
            // Tiles are scaled to 0.5 for rounds 6 and 9 and to 0.8 for round 16, with the cast
            // applied before screen scaling: w=511 gives (int)255.5 = 255, which is 255 px on a
            // 1080-wide screen, and 383*0.8 = 306.4 gives 306.
            if (round == 6 || round == 9) {
                linearParams = new LinearLayout.LayoutParams(
                        (int) (w * 0.5) * width / Paramter.DEFAULT_WIDTH,
                        (int) (PINTU_ACTIVITY_PINTU[i][3] * 0.5) * height / Paramter.DEFAULT_HEIGHT, 1f);
            } else {
                linearParams = new LinearLayout.LayoutParams(
                        (int) (w * 0.8) * width / Paramter.DEFAULT_WIDTH,
                        (int) (PINTU_ACTIVITY_PINTU[i][3] * 0.8) * height / Paramter.DEFAULT_HEIGHT, 1f);
            }
            imageView.setLayoutParams(linearParams);
            // Tile tag i pairs this tile with the slot whose tag is also i.
            imageView.setTag(i);
            imageView.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "pintu/pt"
                    + round + "_" + pages + "_" + (i + 1) + "z.png"));
            listImg.add(imageView);
            imageView.setOnTouchListener(this);
        }
        // Tags are set before the list goes to MyData.shuffle, so any reordering of listImg leaves
        // each tile tied to its own slot.
        MyData.shuffle(listImg);
    }

    private void initViewRL() {
        WindowManager wm = this.getWindowManager();
        int w = wm.getDefaultDisplay().getWidth();
        int h = wm.getDefaultDisplay().getHeight();
        // Board area is 1006x900 design px at offset 37,454, which is 670x600 at 24,303 on a
        // 720x1280 screen. pt_imgbg shares these params so that the flash image covers the board
        // exactly.
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(
                1006 * w / Paramter.DEFAULT_WIDTH, 900 * h / Paramter.DEFAULT_HEIGHT);
        llp.setMargins(37 * w / Paramter.DEFAULT_WIDTH, 454 * h / Paramter.DEFAULT_HEIGHT, 0, 0);
        pt_content.setLayoutParams(llp);
        pt_imgbg.setLayoutParams(llp);
        pt_imgbg.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "pintu/pt_imgbgz.png"));
        pt_content.setPadding(31 * w / Paramter.DEFAULT_WIDTH, 27 * h / Paramter.DEFAULT_HEIGHT, 31 * w / Paramter.DEFAULT_WIDTH, 27 * h / Paramter.DEFAULT_HEIGHT);
        llp = new RelativeLayout.LayoutParams(1048 * w / Paramter.DEFAULT_WIDTH, 359 * h / Paramter.DEFAULT_HEIGHT);
        llp.setMargins(17 * w / Paramter.DEFAULT_WIDTH, 1381 * h / Paramter.DEFAULT_HEIGHT, 0, 0);
        pt_bottom.setPadding(50 * w / Paramter.DEFAULT_WIDTH, 30 * h / Paramter.DEFAULT_HEIGHT, 50 * w / Paramter.DEFAULT_WIDTH, 30 * h / Paramter.DEFAULT_HEIGHT);
        pt_bottom.setLayoutParams(llp);
        pt_bottom.setBackground(ImgHelper.getDrawbleFormBitmap(this,
                ImageFromAssets.getImageFromAssets(this, "pintu/pt_bom_bgz.png")));
        // The outline image and the slot container share one size so that slot positions line up
        // with the outline.
        llp = new RelativeLayout.LayoutParams(952 * w / Paramter.DEFAULT_WIDTH, 842 * h / Paramter.DEFAULT_HEIGHT);
        conetntImg.setLayoutParams(llp);
        pt_box.setLayoutParams(llp);
    }

    @SuppressLint("ResourceType")
    private void initViewTitle() {

        // One view per table row; column 4 serves as both tag and view id, and the id is later
        // looked up with findViewById 0, 1, 2 and 6.
        View[] viewImg = new View[Paramter.PINTU_ACTIVITY_TITLE.length];

        for (int i = 0; i < viewImg.length; i++) {
            viewImg[i] = new ImageView(this);
            ((ImageView) viewImg[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            ((ImageView) viewImg[i]).setImageBitmap(ImageFromAssets.getImageFromAssets(this, title_img[i]));
            Paramter.setViews(this, viewImg[i],
                    Paramter.PINTU_ACTIVITY_TITLE[i][0],
                    Paramter.PINTU_ACTIVITY_TITLE[i][1],
                    Paramter.PINTU_ACTIVITY_TITLE[i][2],
                    Paramter.PINTU_ACTIVITY_TITLE[i][3]);
            viewImg[i].setTag(Paramter.PINTU_ACTIVITY_TITLE[i][4]);
            pt_title.addView(viewImg[i]);

            // Rows with id 3, 4 or 5 become round buttons, kept in roundImgList in table order.
            if (Paramter.PINTU_ACTIVITY_TITLE[i][4] > 2 && Paramter.PINTU_ACTIVITY_TITLE[i][4] < 6) {
                viewImg[i].setOnClickListener(new Round6916Click());
                roundImgList.add((ImageView) viewImg[i]);
            }
            viewImg[i].setId(Paramter.PINTU_ACTIVITY_TITLE[i][4]);
        }


        // Index 0 is the time-bar frame and index 1 is the bar that shrinks; both stay hidden
        // until go is pressed.
        String[] pt_posImg = {"pintu/pt_posboxz.png", "pintu/pt_posz.png"};
        for (int i = 0; i < Paramter.PINTU_ACTIVITY_POS.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageBitmap(ImageFromAssets.getImageFromAssets(this, pt_posImg[i]));
            Paramter.setViews(this, imageView,
                    Paramter.PINTU_ACTIVITY_POS[i][0],
                    Paramter.PINTU_ACTIVITY_POS[i][1],
                    Paramter.PINTU_ACTIVITY_POS[i][2],
                    Paramter.PINTU_ACTIVITY_POS[i][3]);
            if (Paramter.PINTU_ACTIVITY_POS[i][4] == 1) {
                pos_w = Paramter.PINTU_ACTIVITY_POS[i][2] * getWindowManager().getDefaultDisplay().getWidth() / Paramter.DEFAULT_WIDTH;
            }

            pt_title.addView(imageView);
            posList.add(imageView);
            imageView.setVisibility(View.GONE);
        }
        // Posting defers the click until the view is attached. It selects the second round button,
        // which sets round and hTimes and calls setData again.
        roundImgList.get(1).post(new Runnable() {
            @Override
            public void run() {
                roundImgList.get(1).performClick();
            }
        });

        pt_title.findViewById(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pt_title.findViewById(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pt_show.setVisibility(View.VISIBLE);
            }
        });

        title_go = pt_title.findViewById(2);
        // Swaps the pressed and released images; returning false lets the click listener still
        // fire.
        title_go.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        title_go.setImageBitmap(ImageFromAssets.getImageFromAssets(PinTuActivity.this, "pintu/pt_pay2z.png"));
                        break;
                    case MotionEvent.ACTION_UP:
                        title_go.setImageBitmap(ImageFromAssets.getImageFromAssets(PinTuActivity.this, "pintu/pt_pay1z.png"));
                        break;
                }
                return false;
            }
        });
        title_go.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_ptdx));
        title_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!is_go) return;
                is_go = false;
                mp_success.start();
                title_go.clearAnimation();
                Animation animation = AnimationUtils.loadAnimation(PinTuActivity.this, R.anim.pintu_img);
                // All slots share one Animation instance, so its single end callback handles all
                // of them.
                for (ImageView img : dragImgList
                ) {
                    img.startAnimation(animation);
                }

                // Puts three tiles into the tray; the rest arrive one per correct drop.
                for (int i = 0; i < 3; i++) {
                    pt_bottom.addView(listImg.get(i));
                    listImg.remove(i);
                }
                for (ImageView img : roundImgList
                ) {
                    img.clearAnimation();
                    img.setVisibility(View.GONE);
                }
                for (ImageView img : posList
                ) {
                    img.setVisibility(View.VISIBLE);
                }
                title_go.setVisibility(View.GONE);
                startTopic();
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Once the fade ends, slots sit at alpha 0 so the outline shows through,
                        // and onDrag restores alpha 1 on the slot where a piece lands.
                        for (ImageView img : dragImgList
                        ) {
                            img.clearAnimation();
                            img.setAlpha(0f);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        final ImageView swch = pt_title.findViewById(6);
        // Starts at 0.8 to match the initial value of isAlpha.
        conetntImg.setAlpha(0.8f);
        swch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAlpha) {
                    isAlpha = true;
                    swch.setImageBitmap(ImageFromAssets.getImageFromAssets(PinTuActivity.this, "pintu/pt_actz.png"));
                    conetntImg.setAlpha(0.8f);
                } else {
                    isAlpha = false;
                    swch.setImageBitmap(ImageFromAssets.getImageFromAssets(PinTuActivity.this, "pintu/pt_nonez.png"));
                    conetntImg.setAlpha(1f);
                }
            }
        });

    }

    /**
     * Resets progress and bar width, then schedules the first tick hTimes ms later on a new
     * Handler.
     */
    private void startTopic() {
        pos = 0;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) posList.get(1).getLayoutParams();
        layoutParams.width = pos_w;
        posList.get(1).setLayoutParams(layoutParams);
        // A new Handler is needed each time because mHandlerNone sets the old one to null.
        mHandler = new Handler();    //实例化
        mRunnable = new Runnable() {
            @Override
            public void run() {
                startPos();
            }
        };
        mHandler.postDelayed(mRunnable, hTimes);

    }

    /**
     * Advances the countdown by one tick and either shrinks the bar or ends the game on timeout.
     */
    private void startPos() {
        // The next tick is posted before the check so that the chain continues; on timeout,
        // mHandlerNone removes that pending post.
        mHandler.postDelayed(mRunnable, hTimes);
        pos = pos + 1;
        // After 100 ticks the bar is set to zero width, the timeout overlay is shown and an error
        // sound plays from a newly created player.
        if (pos >= 100) {
            mHandlerNone();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) posList.get(1).getLayoutParams();
            layoutParams.width = 0;
            posList.get(1).setLayoutParams(layoutParams);
            alike_time_none.setVisibility(View.VISIBLE);
            carry_mp = MediaPlayer.create(this, R.raw.alike_error);
            carry_mp.start();
            carry_mp.setOnCompletionListener(this);

        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) posList.get(1).getLayoutParams();

            // Width shrinks in proportion to pos: pos_w 600 and pos 25 give 600 - 150 = 450.
            layoutParams.width = pos_w - (pos_w * pos / 100);
            posList.get(1).setLayoutParams(layoutParams);
        }

    }

    @SuppressLint("ResourceType")
    private void initTimeNone() {
        // Entries follow the rows of ALIKE_ACTIVITY_TIMENONE, and column 4 gives the ids 0, 2 and
        // 3 used below.
        String[] alike_timenone_textImg = {"alike/alike_ggz.png", "alike/alike_time_nonez.png", "alike/dome_homez.png", "alike/demo_refreshz.png",};

        View[] tnImg = new View[Paramter.ALIKE_ACTIVITY_TIMENONE.length];

        for (int i = 0; i < tnImg.length; i++) {
            tnImg[i] = new ImageView(this);
            ((ImageView) tnImg[i]).setScaleType(ImageView.ScaleType.FIT_XY);
            ((ImageView) tnImg[i]).setImageBitmap(ImageFromAssets.getImageFromAssets(this, alike_timenone_textImg[i]));
            Paramter.setViews(this, tnImg[i],
                    Paramter.ALIKE_ACTIVITY_TIMENONE[i][0],
                    Paramter.ALIKE_ACTIVITY_TIMENONE[i][1],
                    Paramter.ALIKE_ACTIVITY_TIMENONE[i][2],
                    Paramter.ALIKE_ACTIVITY_TIMENONE[i][3]);
            alike_time_none.addView(tnImg[i]);
            tnImg[i].setId(Paramter.ALIKE_ACTIVITY_TIMENONE[i][4]);
        }
        ImageView imageView_top = alike_time_none.findViewById(0);
        // Spins the id-0 image from 0 to 359 degrees every 6000 ms, repeating forever, and the
        // linear interpolator keeps the speed constant.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView_top,
                "rotation", 0.0F, 359.0F);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(6000);
        animator.start();

        alike_time_none.findViewById(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Retry hides the overlay and rebuilds the same page and round through showGoClick.
        alike_time_none.findViewById(3).setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                alike_time_none.setVisibility(View.GONE);
                showGoClick();
            }
        });
    }

    /**
     * Maps a button's tag to the round and tick length: 3 gives 6 pieces at 300 ms (30 s), 4 gives
     * 9 at 600 ms (60 s), 5 gives 16 at 900 ms (90 s). Any other tag leaves both unchanged but
     * still rebuilds the board.
     */
    private class Round6916Click implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            for (ImageView img : roundImgList
            ) {
                img.clearAnimation();
            }
            mp_click.start();
            switch (Integer.valueOf(v.getTag().toString())) {
                case 3:
                    hTimes = 300;
                    round = 6;
                    break;
                case 4:
                    hTimes = 600;
                    round = 9;
                    break;
                case 5:
                    hTimes = 900;
                    round = 16;
                    break;
            }
            setData();
            // The chosen button is highlighted only after every button's animation has been
            // cleared.
            v.startAnimation(AnimationUtils.loadAnimation(PinTuActivity.this, R.anim.anim_ptbd));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView imageView = (ImageView) v;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            raw_select.start();
            if (imageView.getDrawable() != null) {
                View.DragShadowBuilder shadow;
                // The shadow builder gets 1.25f in the 16-piece round and 2f otherwise.
                if (round == 16) {
                    shadow = new MyDragShadowBuilder(v, 1.25f);
                } else {
                    shadow = new MyDragShadowBuilder(v, 2f);
                }
                v.startDrag(null, shadow, v, 0);
            }
        }

        return false;
    }

    /**
     * Count of correct drops in the current puzzle; setData resets it to 0.
     */
    private int dropCount = 0;
    private int isCround = 6;

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int dragTag = 0;
        ImageView localState = (ImageView) event.getLocalState();
        // A tile whose tag is null is rejected, and a null local state leaves dragTag at 0.
        if (localState != null) {
            if (localState.getTag() == null) {
                return false;
            } else
                dragTag = (Integer) localState.getTag();
        }
        int vTag = (Integer) v.getTag();
        // After a timeout this returns false, so drops are ignored.
        if (pos >= 100) return false;
        switch (event.getAction()) {

            case DragEvent.ACTION_DRAG_STARTED:

                // isDropped is shared by all slots: it is cleared at the start, set by any drop, and
                // checked at the end, so releasing a tile outside every slot plays the fail
                // sound.
                isDropped = false;

                break;
            case DragEvent.ACTION_DRAG_ENTERED:

                break;
            case DragEvent.ACTION_DRAG_LOCATION:

                break;
            case DragEvent.ACTION_DROP:
                isDropped = true;
                // Tile tag 4 dropped on slot tag 4 counts: the tile leaves the tray, the slot
                // becomes opaque and the next tile is fed in.
                if (dragTag == vTag) {
                    dropCount = dropCount + 1;
                    raw_comp_pass.start();
                    pt_bottom.removeView(localState);
                    v.setAlpha(1f);
                    if (listImg.size() > 0) {
                        pt_bottom.addView(listImg.get(0));
                        listImg.remove(0);
                    }
                    // Once the count reaches round, the puzzle is complete.
                    if (dropCount == round) {
                        showCarry();
                    }
                } else {
                    raw_comp_faile.start();
                }

                break;
            case DragEvent.ACTION_DRAG_ENDED:
                if (!isDropped) {
                    raw_comp_faile.start();
                }
                break;
        }
        // Returning true keeps this slot receiving the rest of the drag's events and accepts the
        // drop.
        return true;
    }

    private boolean isDropped = false;

    /**
     * Stops the timer, plays the finished page's sound, hides the slots and outline, flashes
     * pt_imgbg and advances pages. showGoClick is scheduled for the sound's length plus 1000 ms.
     */
    private void showCarry() {
        mHandlerNone();
        mp = MediaPlayer.create(this, animal_mp[pages - 1]);
        mp.start();
        mp.setOnCompletionListener(this);
        for (ImageView img : dragImgList) {
            img.setVisibility(View.GONE);
        }
        conetntImg.setVisibility(View.GONE);
        pt_imgbg.setVisibility(View.VISIBLE);
        pt_imgbg.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pt_shan));
        pages++;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The wrap happens only here, so pages holds 16 during the delay after picture 15.
                if (pages >= 16) {
                    pages = 1;
                }
                showGoClick();
            }
        }, mp.getDuration() + 1000);
    }

    /**
     * Returns to the pre-game state: stops the timer, rebuilds the board, re-arms go, shows the
     * round buttons and hides the time bar.
     */
    private void showGoClick() {
        mHandlerNone();
        setData();
        is_go = true;
        for (ImageView img : roundImgList
        ) {
            img.setVisibility(View.VISIBLE);
            img.clearAnimation();
        }
        // The button to highlight is picked by list position 0, 1 or 2 for rounds 6, 9 and 16.
        switch (round) {
            case 6:
                roundImgList.get(0).startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_ptbd));
                break;
            case 9:
                roundImgList.get(1).startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_ptbd));
                break;
            case 16:
                roundImgList.get(2).startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_ptbd));
                break;
        }
        for (ImageView img : posList
        ) {
            img.setVisibility(View.GONE);
        }
        pt_title.setVisibility(View.VISIBLE);
        title_go.setVisibility(View.VISIBLE);
        title_go.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_ptdx));
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.stop();
        mp.reset();
        mp.release();
    }

    @Override
    protected void onPause() {
        super.onPause();

        new MyMusic(this).playMusic(1);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so that no tick touches the views after the activity is destroyed, and
        // releases the players made in initView.
        super.onDestroy();
        mHandlerNone();
        raw_select.release();
        raw_comp_faile.release();
        raw_comp_pass.release();
        mp_click.release();
        mp_success.release();
    }
    @Override
    protected void onResume() {
        super.onResume();

        new MyMusic(this).playMusic(0);
        MobclickAgent.onResume(this);
    }

    /**
     * Removes the pending tick and any other queued messages, then nulls the handler so repeated
     * calls do nothing and startTopic must create a new one.
     */
    private void mHandlerNone() {

        if (mHandler!=null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
