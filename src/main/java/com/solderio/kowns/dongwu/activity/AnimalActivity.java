/*
 * Shows a tall scrolling screen of animated animal pictures, and tapping one opens
 * AnimalDetailsActivity with a picture group and a start page chosen from the tapped picture's
 * position. initView sizes the container and builds the animals with initItems. It then adds a
 * back button and an animated hint that vanishes on the first scroll. Each picture's tag is its
 * row index, which ImgClick turns into the two extras through its switch and animal_index. The
 * lifecycle hooks call the music helper and the analytics agent on resume and pause.
 */
package com.solderio.kowns.dongwu.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solderio.kowns.dongwu.AssetsImageString;
import com.solderio.kowns.dongwu.Paramter;
import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.base.BaseActivity;
import com.solderio.kowns.dongwu.tools.Connections;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;
import com.solderio.kowns.dongwu.tools.MyAnimationEx;
import com.solderio.kowns.dongwu.tools.MyMusic;
import com.solderio.kowns.dongwu.view.MyScrollView;
import com.solderio.kowns.dongwu.view.ScrollViewListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AnimalActivity extends BaseActivity {

    @BindView(R.id.animal_rl)
    RelativeLayout animal_rl;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.mi_sc)
    MyScrollView mi_sc;
    /**
     * This is the start page passed as tag_index for each picture, indexed by the picture's tag,
     * so it needs at least as many entries as Paramter.ANIMAL_ACTIVITY has rows.
     */
    private int[] animal_index = {0,11,12,32,15,0,4,14,12,26,6};
    private String[] animal_s = {"animal/animal_s1z.png", "animal/animal_s2z.png", "animal/animal_s3z.png", ""};
    /**
     * This holds the detail group chosen by the last tap. Because it is a field, a tag missing
     * from the switch reuses the previous value.
     */
    private int nums_click = 0;
    private Connections bc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        Paramter.setViews(this, animal_rl, 0, 0, 1080, 3840);
        initItems();
        final ImageView iv_back = new ImageView(this);
        final ImageView iv_sea = new ImageView(this);

        Paramter.setViews(this, iv_back, 20, 20, 130, 130);
        Paramter.setViews(this, iv_sea, 506, 1715, 130, 130);
        iv_back.setScaleType(ImageView.ScaleType.FIT_XY);
        iv_sea.setScaleType(ImageView.ScaleType.FIT_XY);
        iv_back.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "backz.png"));

        List<Bitmap> list = new ArrayList<>();
        for (int i = 0; i < animal_s.length; i++) {
            list.add(ImageFromAssets.getImageFromAssets(this,animal_s[i]));
        }
        new MyAnimationEx(list, iv_sea,1).play(0, 200, 0);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_bg.addView(iv_back);
        rl_bg.addView(iv_sea);

        // The hint is hidden on the first scroll of any amount, and nothing shows it again.
        mi_sc.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (iv_sea.getVisibility() == View.VISIBLE) {
                    iv_sea.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initItems() {
        // There is one picture per row of Paramter.ANIMAL_ACTIVITY. Columns 0 to 3 go to setViews,
        // column 4 becomes the view id, and row i also picks the frame list ANIMAL_IMGS[i].
        ImageView[] iv_animals = new ImageView[Paramter.ANIMAL_ACTIVITY.length];
        for (int i = 0; i < iv_animals.length; i++) {
            iv_animals[i] = new ImageView(this);
            Paramter.setViews(this, iv_animals[i], Paramter.ANIMAL_ACTIVITY[i][0], Paramter.ANIMAL_ACTIVITY[i][1],
                    Paramter.ANIMAL_ACTIVITY[i][2], Paramter.ANIMAL_ACTIVITY[i][3]);
            final ImageView iv = iv_animals[i];
            iv.setScaleType(ImageView.ScaleType.FIT_XY);

            List<Bitmap> list = new ArrayList<>();
            for (int j = 0; j < AssetsImageString.ANIMAL_IMGS[i].length; j++) {
                list.add(ImageFromAssets.getImageFromAssets(this,"animal/"+AssetsImageString.ANIMAL_IMGS[i][j]));
            }
            new MyAnimationEx(list,iv,1).play(0,200,0);
            // The tag stores i as an Integer, which ImgClick unboxes to choose the detail group
            // and the start page.
            iv.setTag(i);
            animal_rl.addView(iv_animals[i]);
            iv.setOnClickListener(new ImgClick());
            Paramter.SelectID = Paramter.ANIMAL_ACTIVITY[i][4];
            iv_animals[i].setId(Paramter.SelectID);
        }
    }


    private class ImgClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // For example, tapping picture 7 sets nums_click to 1 and passes animal_index[7],
            // which is 14, so the details open in group 1 at page 14. Picture 0 gives group 2 at
            // page 0.
            switch ((int) v.getTag()) {
                case 0:
                    nums_click = 2;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 9:
                case 10:
                    nums_click = 0;
                    break;
                case 5:
                case 7:
                case 8:
                    nums_click = 1;
                    break;
            }
            AnimalDetailsActivity.start(AnimalActivity.this, nums_click, animal_index[(int) v.getTag()]);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // A new MyMusic is made on each call, with 1 passed on pause and 0 on resume.
        new MyMusic(AnimalActivity.this).playMusic(1);
        MobclickAgent.onPause(AnimalActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new MyMusic(AnimalActivity.this).playMusic(0);
        MobclickAgent.onResume(AnimalActivity.this);
    }

}
