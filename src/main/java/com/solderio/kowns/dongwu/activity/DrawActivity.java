/*
 * Colouring game. The screen comes from Paramter.DRAW_ACTIVITY: back, the menu button at the top
 * right, the drawing area, the mark over the chosen colour and the row of colours. The picture
 * menu comes from DRAW_ACTIVITY_MENU, its four pictures a page from DRAW_ACTIVITY_MENU_IMG; the
 * arrows page through PAGES pages and a tap on a picture puts a mutable copy of it in the drawing
 * area and closes the menu. A tap on the picture fills the connected pixels of the touched colour
 * with the chosen colour.
 */
package com.solderio.kowns.dongwu.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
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
import com.solderio.kowns.dongwu.tools.MyMusic;
import com.umeng.analytics.MobclickAgent;

/**
 * 涂色
 */
public class DrawActivity extends BaseActivity {
    /**
     * Five colours across the 912-unit row, so each is about 182 wide and the 180-wide mark at
     * x 450 sits over the third, the one chosen at the start.
     */
    private static final int[] COLORS = {0xFFE53935, 0xFFFFB300, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
    /**
     * Three pages of four pictures each, so setPage reads draw_1z.png to draw_12z.png.
     */
    private static final int PAGES = 3;
    private RelativeLayout draw_bg, draw_menu;
    private ImageView draw_img, draw_mark;
    private ImageView[] menuImgs = new ImageView[4];
    /**
     * Stays null until a menu picture is chosen, and the touch listener ignores taps until then;
     * fill writes straight into this mutable copy.
     */
    private Bitmap bitmap;//涂色中的图片
    private int page = 0;
    /**
     * Starts on the third colour, the one the mark covers when the screen opens.
     */
    private int color = COLORS[2];
    private MediaPlayer mp_select, mp_fill;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        draw_bg = findViewById(R.id.draw_bg);
        draw_menu = findViewById(R.id.draw_menu);
        mp_select = MediaPlayer.create(this, R.raw.select);
        mp_fill = MediaPlayer.create(this, R.raw.flip_click);
        // Indexed by each view's id: id 2 is the drawing area, so it gets no picture, and id 4,
        // the colour row, is a LinearLayout that skips this array.
        String[] images = {"backz.png", "draw/draw_menuz.png", null, "draw/draw_markz.png"};
        for (int[] row : Paramter.DRAW_ACTIVITY) {
            View view = row[4] == 4 ? new LinearLayout(this) : new ImageView(this);
            if (row[4] < 4) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                if (images[row[4]] != null) {
                    ((ImageView) view).setImageBitmap(ImageFromAssets.getImageFromAssets(this, images[row[4]]));
                }
            }
            Paramter.setViews(this, view, row[0], row[1], row[2], row[3]);
            draw_bg.addView(view);
            // The ids 0 to 4 are what the findViewById calls below look up.
            view.setId(row[4]);
        }
        draw_bg.findViewById(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        draw_bg.findViewById(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draw_menu.setVisibility(View.VISIBLE);
            }
        });
        draw_mark = draw_bg.findViewById(3);
        draw_img = draw_bg.findViewById(2);
        draw_img.setBackgroundColor(Color.WHITE);
        // The picture keeps above the mark and the colours, which start at y 1465.
        draw_img.setPadding(0, 0, 0, 283 * getWindowManager().getDefaultDisplay().getHeight() / Paramter.DEFAULT_HEIGHT);
        draw_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (bitmap == null || event.getAction() != MotionEvent.ACTION_DOWN) return false;
                // Scales the touch from view units to bitmap pixels, e.g. a 1000-wide view over a
                // 500-wide bitmap turns x 400 into pixel 200.
                int x = (int) (event.getX() * bitmap.getWidth() / v.getWidth());
                // Touches in the bottom padding give y at or past the bitmap height, so the bounds
                // check drops them.
                int y = (int) (event.getY() * bitmap.getHeight() / (v.getHeight() - v.getPaddingBottom()));
                if (x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight()) {
                    fill(x, y);
                    mp_fill.start();
                }
                // A down inside a loaded picture is consumed whether or not it hit a pixel; other
                // actions and taps before a picture is chosen return false.
                return true;
            }
        });

        final LinearLayout colours = draw_bg.findViewById(4);
        for (int i = 0; i < COLORS.length; i++) {
            View swatch = new View(this);
            swatch.setBackgroundColor(COLORS[i]);
            swatch.setTag(i);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    color = COLORS[(int) v.getTag()];
                    // colours.getX() moves the swatch position into draw_bg's coordinates, and the
                    // half-difference centres the mark, e.g. row at 100, swatch at 364 and 182
                    // wide, mark 180 wide gives 100 + 364 + 1 = 465.
                    draw_mark.setX(colours.getX() + v.getX() + (v.getWidth() - draw_mark.getWidth()) / 2f);
                    mp_select.start();
                }
            });
            // Zero width with weight 1 gives each of the five swatches an equal share of the row.
            colours.addView(swatch, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }

        initMenu();
        if (Constants.ENABLE_AD) {
            new AdCSJ(this).useCSJAd();
        }
    }

    /*
     *  图片菜单
     * */
    @SuppressLint("ResourceType")
    private void initMenu() {
        // Indexed by id: 0 background, 1 close, 2 left arrow, 3 right arrow; id 4 is the
        // RelativeLayout that holds the four pictures.
        String[] images = {"draw/draw_menu_bgz.png", "btn_closez.png", "draw/draw_leftz.png", "draw/draw_rightz.png"};
        for (int[] row : Paramter.DRAW_ACTIVITY_MENU) {
            View view = row[4] == 4 ? new RelativeLayout(this) : new ImageView(this);
            if (row[4] < 4) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                ((ImageView) view).setImageBitmap(ImageFromAssets.getImageFromAssets(this, images[row[4]]));
            }
            Paramter.setViews(this, view, row[0], row[1], row[2], row[3]);
            draw_menu.addView(view);
            view.setId(row[4]);
        }
        draw_menu.findViewById(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draw_menu.setVisibility(View.GONE);
            }
        });
        draw_menu.findViewById(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding PAGES - 1 instead of subtracting 1 keeps the value non-negative, so page
                // 0 wraps to (0 + 3 - 1) % 3 = 2.
                page = (page + PAGES - 1) % PAGES;
                setPage();
            }
        });
        draw_menu.findViewById(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = (page + 1) % PAGES;
                setPage();
            }
        });
        RelativeLayout grid = draw_menu.findViewById(4);
        for (int i = 0; i < menuImgs.length; i++) {
            // Slot i takes its position from row i, so DRAW_ACTIVITY_MENU_IMG needs at least four
            // rows.
            int[] row = Paramter.DRAW_ACTIVITY_MENU_IMG[i];
            menuImgs[i] = new ImageView(this);
            menuImgs[i].setScaleType(ImageView.ScaleType.FIT_XY);
            Paramter.setViews(this, menuImgs[i], row[0], row[1], row[2], row[3]);
            // The tag is the picture's number, set for each page in setPage.
            menuImgs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Assets decode as immutable bitmaps, and fill calls setPixels, so it needs
                    // this mutable ARGB_8888 copy.
                    bitmap = ImageFromAssets.getImageFromAssets(DrawActivity.this, "draw/draw_" + v.getTag() + "z.png")
                            .copy(Bitmap.Config.ARGB_8888, true);
                    draw_img.setImageBitmap(bitmap);
                    draw_menu.setVisibility(View.GONE);
                    mp_select.start();
                }
            });
            grid.addView(menuImgs[i]);
        }
        // Gives the slots their tags and pictures for page 0 before the menu is first shown.
        setPage();
    }

    private void setPage() {
        for (int i = 0; i < menuImgs.length; i++) {
            // Slot i on page p shows picture p * 4 + i + 1, e.g. page 2, slot 3 gives 12.
            int n = page * menuImgs.length + i + 1;
            menuImgs[i].setTag(n);
            menuImgs[i].setImageBitmap(ImageFromAssets.getImageFromAssets(this, "draw/draw_" + n + "z.png"));
        }
    }

    /**
     * Paints the pixels joined to (x, y) that have its colour, with the chosen colour.
     */
    private void fill(int x, int y) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        // Pixels sit row by row, so (x, y) is at y * w + x.
        int old = px[y * w + x];
        // Without this return, painted pixels would still match old and be pushed again and again,
        // past the end of the stack.
        if (old == color) return;
        // Each pixel is painted when pushed, so it is pushed once at most.
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = y * w + x;
        px[y * w + x] = color;
        while (top > 0) {
            int p = stack[--top];
            // The four neighbours above, below, left and right, with -1 at an edge; the p % w
            // tests stop a step from wrapping to the other end of a row, e.g. with w 10 pixel 20
            // has no left neighbour rather than 19.
            int[] next = {p >= w ? p - w : -1, p < w * (h - 1) ? p + w : -1, p % w > 0 ? p - 1 : -1, p % w < w - 1 ? p + 1 : -1};
            for (int n : next) {
                if (n >= 0 && px[n] == old) {
                    px[n] = color;
                    stack[top++] = n;
                }
            }
        }
        // Writes the painted array back; invalidate then redraws the view with the changed bitmap.
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        draw_img.invalidate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Type 1 tells MyService to pause the background music while this screen is hidden, and
        // onResume sends 0 to play it again.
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
        // Frees the two players made in initView.
        mp_select.release();
        mp_fill.release();
    }
}
