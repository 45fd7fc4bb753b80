/*
 * Shows one group of animal pages in a ViewPager, with previous and next buttons, a page counter
 * drawn from digit images, and an intro button that reveals a text picture. start passes the group
 * as index and the first page as tag_index. index picks the background, the page images and the
 * three per-page sound tables. initView builds the pager and buttons in initItems, then the
 * counter in initItems2, and then jumps to tag_index. On every page change the three MediaPlayers
 * are released and rebuilt for the new page: sound A plays at once, B follows when A finishes, and
 * C waits for the intro button.
 */
package com.solderio.kowns.dongwu.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solderio.kowns.dongwu.AdCSJ;
import com.solderio.kowns.dongwu.AssetsImageString;
import com.solderio.kowns.dongwu.Constants;
import com.solderio.kowns.dongwu.Paramter;
import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.adapter.DetailsAdapter;
import com.solderio.kowns.dongwu.base.BaseActivity;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;
import com.solderio.kowns.dongwu.view.MyPageTransform;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AnimalDetailsActivity extends BaseActivity {

    @BindView(R.id.details_bg)
    RelativeLayout details_bg;
    /**
     * index selects the group, and only 0 to 2 have backgrounds. tag_index is the zero-based start
     * page. Both default to 0 when the extras are absent.
     */
    private int index, tag_index;
    /**
     * These are the per-page sounds. ReleasePlayer frees and nulls all three, and they are rebuilt
     * only in initItems and on a page change.
     */
    private MediaPlayer mp_a, mp_b, mp_c;
    /**
     * These are the images for the DETAILS_ACTIVITY rows in order. Slot 1 belongs to the
     * ViewPager, so it is never loaded.
     */
    private String[] details_img = {"backz.png", "", "details/details_leftz.png", "details/details_rightz.png",
            "details/details_jj1z.png", "details/details_tvbgz.png", "details/details1z.png"};
    private ViewPager vp;
    private List<ImageView> imgList;        //存储6个相似关联图片控件
    //辅助参数，判断滑动后是否改变了界面编号
    int cPos = 0;

    public static void start(Context context, int index, int tag_index) {
        Intent intent = new Intent(context, AnimalDetailsActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("tag_index", tag_index);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentBundle(Intent intent) {
        if (intent != null) {
            index = intent.getIntExtra("index", 0);
            tag_index = intent.getIntExtra("tag_index", 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal_details;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        // Groups outside 0 to 2 keep the layout's own background.
        switch (index) {
            case 0:
                details_bg.setBackground(getResources().getDrawable(R.mipmap.details_bg1));
                break;
            case 1:
                details_bg.setBackground(getResources().getDrawable(R.mipmap.details_bg2));
                break;
            case 2:
                details_bg.setBackground(getResources().getDrawable(R.mipmap.details_bg3));
                break;
        }

        initItems();
        initItems2();
        // Audio was already started for page 0 in initItems. If tag_index is not 0, this jump
        // fires onPageSelected, which replaces those players with the ones for tag_index and
        // updates the buttons and the counter.
        vp.setCurrentItem(tag_index);


        if (Constants.ENABLE_AD) {
            new AdCSJ(AnimalDetailsActivity.this).useCSJAd();
        }
    }

    private void initItems2() {
        // Only the first four values of each row go to setViews, as position and size. The counter
        // reads as two current-page digits, a separator, then two total digits.
        int[][] params = new int[][]{{395, 228, 288, 108, 0},   //0标题图片
                {436, 245, 47, 65, 1},   //1当前页十位数字
                {484, 245, 47, 65, 2},   //2当前页个位数字
                {531, 245, 29, 65, 3},   //3分隔符
                {560, 245, 47, 65, 4},   //4总数十位数字
                {607, 245, 47, 65, 5}};  //5总数个位数字
        imgList = new ArrayList<>();
        ImageView[] iv_items = new ImageView[params.length];
        for (int i = 0; i < iv_items.length; i++) {
            iv_items[i] = new ImageView(this);
            Paramter.setViews(this, iv_items[i], params[i][0], params[i][1], params[i][2], params[i][3]);
            iv_items[i].setScaleType(ImageView.ScaleType.FIT_XY);
            imgList.add(iv_items[i]);
            details_bg.addView(iv_items[i]);
        }
        /*计数*/
        int len = AssetsImageString.DETAILS_IMGS[index].length;
        Log.e("len", String.valueOf(len));
        String strLen = String.valueOf(len);
        Log.e("len", strLen);
        String strPos = String.valueOf(tag_index + 1);
        imgList.get(0).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "details/details_exchangez.png"));
        imgList.get(3).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_xz.png"));
        // Only two digits are drawn. Numbers of 10 or more are split into their first and second
        // characters, and smaller ones get a leading 0 image. For example, 12 pages with tag_index
        // 4 load alike_1z and alike_2z for the total, and alike_0z and alike_5z for the position.
        if (len >= 10) {
            /*大于10需要动态拆分*/
            imgList.get(4).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_" + strLen.substring(0, 1) + "z.png"));
            imgList.get(5).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_" + strLen.substring(1, 2) + "z.png"));
        } else {
            imgList.get(4).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_0z.png"));
            imgList.get(5).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_" + strLen + "z.png"));
        }
        if (tag_index + 1 >= 10) {
            /*大于10需要动态拆分*/
            imgList.get(1).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_" + strPos.substring(0, 1) + "z.png"));
            imgList.get(2).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_" + strPos.substring(1, 2) + "z.png"));
        } else {
            imgList.get(1).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_0z.png"));
            imgList.get(2).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "alike/alike_" + strPos + "z.png"));
        }


    }

    /**
     * 按 Paramter.DETAILS_ACTIVITY 创建翻页控件和按钮图片
     */
    @SuppressLint("ResourceType")
    private void initItems() {
        // Row i of Paramter.DETAILS_ACTIVITY lays out slot i. Slot 1 is the ViewPager and every
        // other slot is an ImageView showing details_img[i]. Column 4 becomes the view id, and the
        // findViewById calls below rely on these ids being 0 and 2 to 6.
        View[] iv_items = new View[Paramter.DETAILS_ACTIVITY.length];
        for (int i = 0; i < iv_items.length; i++) {
            if (i == 1) {
                iv_items[i] = new ViewPager(this);
                vp = (ViewPager) iv_items[i];
            } else {
                Log.e("iii", String.valueOf(i));
                iv_items[i] = new ImageView(this);
                ((ImageView) iv_items[i]).setScaleType(ImageView.ScaleType.FIT_XY);
                ((ImageView) iv_items[i]).setImageBitmap(ImageFromAssets.getImageFromAssets(this, details_img[i]));
            }
            Paramter.setViews(this, iv_items[i], Paramter.DETAILS_ACTIVITY[i][0], Paramter.DETAILS_ACTIVITY[i][1],
                    Paramter.DETAILS_ACTIVITY[i][2], Paramter.DETAILS_ACTIVITY[i][3]);
            details_bg.addView(iv_items[i]);
            Paramter.SelectID = Paramter.DETAILS_ACTIVITY[i][4];
            iv_items[i].setId(Paramter.SelectID);
        }
        // The pager keeps three pages on each side alive, and MyPageTransform animates the swipe.
        // The adapter gets this group's image list, whose length is the page count used by the
        // button and counter checks below.
        vp.setOffscreenPageLimit(3);
        vp.setPageTransformer(true, new MyPageTransform());
        vp.setAdapter(new DetailsAdapter(this, AssetsImageString.DETAILS_IMGS[index]));
        final ImageView iv_back = details_bg.findViewById(0);
        final ImageView iv_left = details_bg.findViewById(2);
        final ImageView iv_right = details_bg.findViewById(3);
        final ImageView iv_jj = details_bg.findViewById(4);
        final ImageView iv_wz = details_bg.findViewById(5);
        final ImageView iv_wz1 = details_bg.findViewById(6);

        // The text background and the text picture start hidden until the intro button shows them.
        iv_wz.setVisibility(View.GONE);
        iv_wz1.setVisibility(View.GONE);

        final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // cPos remembers the last handled page, so selecting the same page again does not
                // restart the sounds. It starts at 0, matching the page that initItems plays
                // first.
                if (i != cPos) {                   /*滑动改变了界面*/
                    if (i == 0) {
                        iv_left.setVisibility(View.GONE);
                    } else {
                        iv_left.setVisibility(View.VISIBLE);
                    }
                    // Next is hidden on the last page and previous on the first, so the buttons
                    // never ask for a page outside the group.
                    if (i == AssetsImageString.DETAILS_IMGS[index].length - 1) {
                        iv_right.setVisibility(View.GONE);
                    } else {
                        iv_right.setVisibility(View.VISIBLE);
                    }

                    // The old players are freed before new ones are made, so the previous page's
                    // sounds stop first.
                    ReleasePlayer();
                    Log.e("position", String.valueOf(i));
                    cPos = i;

                    iv_jj.setVisibility(View.VISIBLE);
                    iv_wz.setVisibility(View.GONE);
                    iv_wz1.setVisibility(View.GONE);
                    // The sound tables are indexed like the page images, first by group and then
                    // by page.
                    mp_a = MediaPlayer.create(AnimalDetailsActivity.this, AssetsImageString.DETAILS_A[index][vp.getCurrentItem()]);
                    mp_b = MediaPlayer.create(AnimalDetailsActivity.this, AssetsImageString.DETAILS_B[index][vp.getCurrentItem()]);
                    mp_c = MediaPlayer.create(AnimalDetailsActivity.this, AssetsImageString.DETAILS_C[index][vp.getCurrentItem()]);
                    mp_a.start();
                    mp_a.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mp_b.start();
                        }
                    });
                    String strAdd = String.valueOf(vp.getCurrentItem() + 1);
                    if ((vp.getCurrentItem() + 1) >= 10) {
                        /*大于10需要动态拆分*/
                        imgList.get(1).setImageBitmap(ImageFromAssets.getImageFromAssets(AnimalDetailsActivity.this, "alike/alike_" + strAdd.substring(0, 1) + "z.png"));
                        imgList.get(2).setImageBitmap(ImageFromAssets.getImageFromAssets(AnimalDetailsActivity.this, "alike/alike_" + strAdd.substring(1, 2) + "z.png"));
                    } else {
                        /*十位数字*/
                        imgList.get(1).setImageBitmap(ImageFromAssets.getImageFromAssets(AnimalDetailsActivity.this, "alike/alike_0z.png"));
                        /*个位数字*/
                        imgList.get(2).setImageBitmap(ImageFromAssets.getImageFromAssets(AnimalDetailsActivity.this, "alike/alike_" + strAdd + "z.png"));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        vp.addOnPageChangeListener(listener);
        // This runs before initView jumps to tag_index, so the pager is still on page 0 here and
        // previous starts hidden. onPageSelected shows it again after the jump.
        if (vp.getCurrentItem() == 0) {
            iv_left.setVisibility(View.GONE);
        }
        //左按钮监听事件
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCurrentItem dispatches onPageSelected right away, which plays the new page's
                // sounds and redraws the counter. ViewPager clamps a request below 0 or past the
                // end.
                vp.setCurrentItem(vp.getCurrentItem() - 1);
                if (vp.getCurrentItem() == 0) {
                    iv_left.setVisibility(View.GONE);
                }
                if (vp.getCurrentItem() < AssetsImageString.DETAILS_IMGS[index].length) {
                    iv_right.setVisibility(View.VISIBLE);
                }
            }
        });
        //右按钮监听事件
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(vp.getCurrentItem() + 1);
                if (vp.getCurrentItem() == AssetsImageString.DETAILS_IMGS[index].length - 1) {
                    iv_right.setVisibility(View.GONE);
                }
                if (vp.getCurrentItem() > 0) {
                    iv_left.setVisibility(View.VISIBLE);
                }
            }
        });
        //返回按钮监听事件
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //简介按钮监听事件
        iv_jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the intro text for the current page and plays sound C. mp_c is null
                // after onPause, so after a return the text appears without sound until the page
                // changes.
                iv_wz.setVisibility(View.VISIBLE);
                iv_wz1.setVisibility(View.VISIBLE);
                iv_jj.setVisibility(View.GONE);
                if (mp_c != null) {
                    mp_c.start();
                }
                iv_wz1.setImageBitmap(ImageFromAssets.getImageFromAssets(AnimalDetailsActivity.this, "details/" + AssetsImageString.DETAILS_WZ[index][vp.getCurrentItem()]));
            }
        });
        //简介按钮改变图片
        iv_jj.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Swaps between the pressed and normal images. Returning false lets the click
                // listener still run.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        iv_jj.setImageBitmap(ImageFromAssets.getImageFromAssets(AnimalDetailsActivity.this, "details/details_jj1z.png"));
                        break;
                    case MotionEvent.ACTION_DOWN:
                        iv_jj.setImageBitmap(ImageFromAssets.getImageFromAssets(AnimalDetailsActivity.this, "details/details_jj2z.png"));
                        break;
                }
                return false;
            }
        });
        //初始化音频
        mp_a = MediaPlayer.create(AnimalDetailsActivity.this, AssetsImageString.DETAILS_A[index][vp.getCurrentItem()]);
        mp_b = MediaPlayer.create(AnimalDetailsActivity.this, AssetsImageString.DETAILS_B[index][vp.getCurrentItem()]);
        mp_c = MediaPlayer.create(AnimalDetailsActivity.this, AssetsImageString.DETAILS_C[index][vp.getCurrentItem()]);
        mp_a.start();
        mp_a.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mp_b.start();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees all three players when leaving the screen. onResume does not rebuild
        // them.
        ReleasePlayer();
        MobclickAgent.onPause(AnimalDetailsActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(AnimalDetailsActivity.this);
    }

    /**
     * Each player goes through pause, stop, reset and release, and then its field is set to null.
     * Later calls and the intro button then skip it.
     */
    public void ReleasePlayer() {
        if (mp_a != null) {
            mp_a.pause();
            mp_a.stop();
            mp_a.reset();
            mp_a.release();
            mp_a = null;
        }
        if (mp_b != null) {
            mp_b.pause();
            mp_b.stop();
            mp_b.reset();
            mp_b.release();
            mp_b = null;
        }
        if (mp_c != null) {
            mp_c.pause();
            mp_c.stop();
            mp_c.reset();
            mp_c.release();
            mp_c = null;
        }
    }


}
