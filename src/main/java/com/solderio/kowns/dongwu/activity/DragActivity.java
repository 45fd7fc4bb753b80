/*
 * Drag-and-drop game built from Paramter.DRAG_ACTIVITY: the back button (id 0), the tray's frame
 * (id 2), the tray (id 3, a LinearLayout holding the pieces in two rows of two) and the scene
 * (id 4, a LinearLayout showing the scene's picture with four faded outlines along its bottom).
 * setData loads one scene: each outline and its piece (sized by DRAG_ACTIVITY_BOTTOM) share a
 * picture and a tag, and the pieces go into the tray in the order MyData.shuffle gives. Dragging
 * works as in PinTuActivity: onTouch starts the drag and onDrag compares the piece's tag with the
 * outline's. A match takes the piece out of the tray and shows the outline fully, with the pass
 * sound; any other drop, or a release outside every outline, leaves the piece in the tray with the
 * fail sound. Once all four are placed the success sound plays, and its end loads the next scene,
 * going round the scenes.
 */
package com.solderio.kowns.dongwu.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.solderio.kowns.dongwu.tools.ImgHelper;
import com.solderio.kowns.dongwu.tools.MyData;
import com.solderio.kowns.dongwu.tools.MyMusic;
import com.solderio.kowns.dongwu.view.MyDragShadowBuilder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 拖拖乐
 */
public class DragActivity extends BaseActivity implements View.OnTouchListener, View.OnDragListener {
    /**
     * Number of scenes; scene n (0-based) reads drag/drag_bg(n+1)z.png and drag/drag(n+1)_1z.png
     * to drag/drag(n+1)_4z.png.
     */
    private static final int SCENES = 3;
    private LinearLayout drag_scene, drag_tray;
    private int scenes = 0;
    /**
     * Pieces placed in the current scene; setData resets it.
     */
    private int dropCount = 0;
    /**
     * Cleared when a drag starts and set by any drop, so the end of a drag with no drop plays the
     * fail sound.
     */
    private boolean isDropped = false;
    private MediaPlayer raw_select, raw_comp_pass, raw_comp_faile, mp_success;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drag;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        RelativeLayout drag_bg = findViewById(R.id.drag_bg);
        for (int i = 0; i < Paramter.DRAG_ACTIVITY.length; i++) {
            View view;
            if (Paramter.DRAG_ACTIVITY[i][4] > 2) {
                view = new LinearLayout(this);
            } else {
                view = new ImageView(this);
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
            }
            Paramter.setViews(this, view, Paramter.DRAG_ACTIVITY[i][0], Paramter.DRAG_ACTIVITY[i][1],
                    Paramter.DRAG_ACTIVITY[i][2], Paramter.DRAG_ACTIVITY[i][3]);
            drag_bg.addView(view);
            view.setId(Paramter.DRAG_ACTIVITY[i][4]);
        }
        ImageView iv_back = drag_bg.findViewById(0);
        iv_back.bringToFront();
        iv_back.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "backz.png"));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ImageView) drag_bg.findViewById(2)).setImageBitmap(ImageFromAssets.getImageFromAssets(this, "drag/drag_boxz.png"));
        drag_tray = drag_bg.findViewById(3);
        drag_tray.setOrientation(LinearLayout.VERTICAL);
        drag_tray.setGravity(Gravity.CENTER);
        // Outlines sit on the scene's bottom edge, clear of the back button.
        drag_scene = drag_bg.findViewById(4);
        drag_scene.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        raw_select = MediaPlayer.create(this, R.raw.select);
        raw_comp_pass = MediaPlayer.create(this, R.raw.comp_pass);
        raw_comp_faile = MediaPlayer.create(this, R.raw.comp_faile);
        mp_success = MediaPlayer.create(this, R.raw.flip_succes);
        mp_success.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                scenes = (scenes + 1) % SCENES;
                setData();
            }
        });
        setData();
        if (Constants.ENABLE_AD)
            new AdCSJ(this).useCSJAd();
    }

    /**
     * Clears the scene and the tray and fills them with the current scene's outlines and pieces.
     */
    private void setData() {
        dropCount = 0;
        drag_scene.removeAllViews();
        drag_tray.removeAllViews();
        drag_scene.setBackground(ImgHelper.getDrawbleFormBitmap(this,
                ImageFromAssets.getImageFromAssets(this, "drag/drag_bg" + (scenes + 1) + "z.png")));
        List<ImageView> listImg = new ArrayList<>();
        for (int i = 0; i < Paramter.DRAG_ACTIVITY_BOTTOM.length; i++) {
            Bitmap bitmap = ImageFromAssets.getImageFromAssets(this, "drag/drag" + (scenes + 1) + "_" + (i + 1) + "z.png");
            ImageView outline = new ImageView(this);
            ImageView piece = new ImageView(this);
            for (ImageView imageView : new ImageView[]{outline, piece}) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageBitmap(bitmap);
                Paramter.setViews(this, imageView,
                        Paramter.DRAG_ACTIVITY_BOTTOM[i][0], Paramter.DRAG_ACTIVITY_BOTTOM[i][1],
                        Paramter.DRAG_ACTIVITY_BOTTOM[i][2], Paramter.DRAG_ACTIVITY_BOTTOM[i][3]);
                // onDrag compares the piece's tag with the outline's.
                imageView.setTag(Paramter.DRAG_ACTIVITY_BOTTOM[i][4]);
            }
            outline.setAlpha(0.3f);
            outline.setOnDragListener(this);
            drag_scene.addView(outline);
            piece.setOnTouchListener(this);
            listImg.add(piece);
        }
        MyData.shuffle(listImg);
        LinearLayout row = null;
        for (int i = 0; i < listImg.size(); i++) {
            if (i % 2 == 0) {
                row = new LinearLayout(this);
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                drag_tray.addView(row);
            }
            row.addView(listImg.get(i));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            raw_select.start();
            v.startDrag(null, new MyDragShadowBuilder(v, 1f), v, 0);
        }
        return false;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        View piece = (View) event.getLocalState();
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                isDropped = false;
                break;
            case DragEvent.ACTION_DROP:
                isDropped = true;
                if (piece.getTag().equals(v.getTag())) {
                    raw_comp_pass.start();
                    ((ViewGroup) piece.getParent()).removeView(piece);
                    v.setAlpha(1f);
                    dropCount = dropCount + 1;
                    if (dropCount == Paramter.DRAG_ACTIVITY_BOTTOM.length) {
                        mp_success.start();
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
        raw_select.release();
        raw_comp_pass.release();
        raw_comp_faile.release();
        mp_success.release();
    }
}
