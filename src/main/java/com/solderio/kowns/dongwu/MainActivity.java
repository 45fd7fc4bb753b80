/*
 * Drives the start screen: it lays out six image views from Paramter.MAIN_ACTIVITY on main_bg,
 * plays frame and tween animations on them, and binds to MyService so looping background music
 * starts once the binder arrives. The start image stays hidden until the title animation ends, and
 * one tap on it opens HomeActivity and finishes this screen. An agreement panel can be inflated
 * over the layout, and its buttons show agreement or privacy text, dismiss the panel, record
 * consent under the is_zc preference key, or close the activity. Lifecycle callbacks pause and
 * resume the music through the binder and report to the analytics agent.
 */
package com.solderio.kowns.dongwu;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solderio.kowns.dongwu.activity.HomeActivity;
import com.solderio.kowns.dongwu.base.BaseActivity;
import com.solderio.kowns.dongwu.tools.ImageFromAssets;
import com.solderio.kowns.dongwu.tools.MyAnimationEx;
import com.solderio.kowns.dongwu.tools.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Local binder handed over in onServiceConnected and null until then, which is why onRestart
     * and onPause check isBound before using it.
     */
    private MyService.MusicBinder musicBinder;
    private BinderConnection bc;
    private boolean isBound = false;
    /**
     * Views built from MAIN_ACTIVITY, with each index matching its table row.
     */
    private ImageView[] view;
    /**
     * Cleared on the first tap of the start image, so a second tap before finish() takes effect
     * cannot start HomeActivity twice.
     */
    private boolean is_click = true;
    /**
     * Filled by initZC from the inflated agreement layout; ZcClick reads these fields, so it is
     * only attached to views of that layout.
     */
    private RelativeLayout zc_box;
    private TextView title;
    private TextView content_text;
    /**
     * Rebound to a new list for each figure in initItems rather than cleared, so adding frames for
     * the next figure never changes the list already given to the previous MyAnimationEx.
     */
    private List<Bitmap> listBitmap;
    /**
     * Receives MyService's MusicBinder; the cast works because MyService.onBind returns that
     * binder object itself.
     */
    private class BinderConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            musicBinder = (MyService.MusicBinder) iBinder;
            isBound = true;
            if (musicBinder != null) {
                // Music starts as soon as the connection arrives, which happens asynchronously
                // some time after bindService in initView.
                musicBinder.start();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Root container of activity_main; it must be bound before initView runs, because initItems
     * and initZC both add children to it.
     */
    @BindView(R.id.main_bg)
    RelativeLayout main_bg;
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The ad helper is created only when Constants.ENABLE_AD is set.
        if(Constants.ENABLE_AD) new AdCSJfirst(MainActivity.this).useCSJAd();
        initItems();
        SPUtils.put(this,"is_zc",true);
        boolean isZc = (boolean) SPUtils.get(this,"is_zc",false);
        if (!isZc){
            initZC();
        }
        Intent intent = new Intent(this, MyService.class);
        bc = new BinderConnection();
        // BIND_AUTO_CREATE creates MyService if it is not running; the connection is kept in bc so
        // onDestroy can unbind the same object.
        bindService(intent, bc, BIND_AUTO_CREATE);
        //集成烦人的友盟统计
        if (Constants.ENABLE_AD) UMConfigure.init(this,1,null);

    }

    /**
     * Inflating with main_bg as parent but without attaching gives the panel RelativeLayout
     * params; adding it after initItems puts it above the six images, since later children are
     * drawn on top.
     */
    private void initZC(){
        //《用户协议》、《隐私政策》
        View view = LayoutInflater.from(this).inflate(R.layout.view_zc,main_bg,false);
        title = view.findViewById(R.id.title);
        content_text = view.findViewById(R.id.content_text);
        zc_box = view.findViewById(R.id.zc_box);
        // Each listener is a separate ZcClick, but all of them act on the shared outer fields and
        // dispatch on the clicked view's id.
        view.findViewById(R.id.left_text).setOnClickListener(new ZcClick());
        view.findViewById(R.id.right_text).setOnClickListener(new ZcClick());
        view.findViewById(R.id.left_btn).setOnClickListener(new ZcClick());
        view.findViewById(R.id.right_btn).setOnClickListener(new ZcClick());
        view.findViewById(R.id.zc_box).setOnClickListener(new ZcClick());

        main_bg.addView(view);
    }

    @SuppressLint("ResourceType")
    private void initItems() {
        // Each row is {x, y, width, height, id} in 1080x1920 design units; setViews scales the
        // first four to this display.
        int[][] items = Paramter.MAIN_ACTIVITY;
        final int len = items.length;
        view = new ImageView[len];
        for (int i = 0; i < len; i++) {
            view[i] = new ImageView(this);
            Paramter.setViews(this, view[i], items[i][0], items[i][1], items[i][2], items[i][3]);
            view[i].setScaleType(ImageView.ScaleType.FIT_XY);
            main_bg.addView(view[i]);
            // Column 4 becomes the view id, so the MAIN_ACTIVITY rows give ids 0 to 5, which the
            // lookups below depend on; Paramter.SelectID is left holding the last row's id.
            Paramter.SelectID = items[i][4];
            view[i].setId(Paramter.SelectID);
        }
        // The lookups match the ids set above in row order: 0 is title, 1 is pay, 2 is lh, and 3
        // to 5 are the framed figures.
        final ImageView title = main_bg.findViewById(0);
        final ImageView pay = main_bg.findViewById(1);
        final ImageView lh = main_bg.findViewById(2);
        ImageView qt = main_bg.findViewById(3);
        ImageView qw = main_bg.findViewById(4);
        ImageView hz = main_bg.findViewById(5);
        // pay stays GONE until the title animation ends, so it cannot receive taps before then.
        pay.setVisibility(View.GONE);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!is_click) return;
                is_click = false;
                //进入主页面
                Intent home = new Intent(MainActivity.this,HomeActivity.class);
                startActivity(home);
                // The custom transition must follow startActivity directly; finish() then removes
                // this screen, so going back from HomeActivity does not return here.
                overridePendingTransition(R.anim.alpha_bottom_in, R.anim.alpha_bottom_out);
                finish();
            }
        });
        title.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "main/main_titlez.png"));
        pay.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "main/main_payz.png"));
        lh.setImageBitmap(ImageFromAssets.getImageFromAssets(this, "main/main_lhz.png"));
        listBitmap = new ArrayList<>();
        // Frame images are read from the main/ assets folder using the names in AssetsImageString.
        for (int i = 0; i < AssetsImageString.MAIN_QT.length; i++) {
            listBitmap.add(ImageFromAssets.getImageFromAssets(MainActivity.this, "main/" + AssetsImageString.MAIN_QT[i]));
        }
        // Each figure gets its own MyAnimationEx over its own frame list; hz is passed 150 as the
        // second play argument where the others are passed 300.
        new MyAnimationEx(listBitmap, qt, 1).play(0, 300, 0);
        listBitmap = new ArrayList<>();
        for (int i = 0; i < AssetsImageString.MAIN_QW.length; i++) {
            listBitmap.add(ImageFromAssets.getImageFromAssets(MainActivity.this, "main/" + AssetsImageString.MAIN_QW[i]));
        }
        new MyAnimationEx(listBitmap, qw, 1).play(0, 300, 0);
        listBitmap = new ArrayList<>();
        for (int i = 0; i < AssetsImageString.MAIN_HZ.length; i++) {
            listBitmap.add(ImageFromAssets.getImageFromAssets(MainActivity.this, "main/" + AssetsImageString.MAIN_HZ[i]));
        }
        new MyAnimationEx(listBitmap, hz, 1).play(0, 150, 0);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.main_lh);
        lh.startAnimation(animation);
        // When main_lh ends, lh switches to main_lh2, so the two animations run back to back.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                lh.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.main_lh2));
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        qt.startAnimation(AnimationUtils.loadAnimation(this, R.anim.main_qt));
        Animation animation_title = AnimationUtils.loadAnimation(this, R.anim.main_title);
        title.startAnimation(animation_title);
        animation_title.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is made visible before its animation starts, because an animation on a
                // GONE view is not drawn.
                pay.setVisibility(View.VISIBLE);
                pay.startAnimation(AnimationUtils.loadAnimation(MainActivity.this,R.anim.anim_dxdx));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the connection made in initView, so the service can be destroyed if nothing
        // else started it or is bound to it.
        unbindService(bc);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes music on returning to this screen; play() also turns the service's gb_bjm flag
        // back on.
        if (isBound)
            if (!musicBinder.isPlaying()) musicBinder.play();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The binder's pause() clears gb_bjm, so a later type 0 start command will not play until
        // start() or play() sets it again.
        if (isBound)
            if (musicBinder.isPlaying()) musicBinder.pause();
        // Paired with MobclickAgent.onResume in onResume so the analytics agent sees each visible
        // period.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private class ZcClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.left_text:
                    // The same title and content views serve both texts, so tapping either link
                    // replaces whatever the other one showed.
                    title.setText("用户协议");
                    content_text.setText(getResources().getString(R.string.app_xy));
                    break;
                case R.id.right_text:
                    title.setText("隐私政策");
                    content_text.setText(getResources().getString(R.string.app_ys));
                    break;
                case R.id.left_btn:
                    //不同意
                    zc_box.setVisibility(View.GONE);
                    finish();
                    break;
                case R.id.right_btn:
                    // Accepting hides the panel and records consent under is_zc.
                    zc_box.setVisibility(View.GONE);
                    SPUtils.put(MainActivity.this,"is_zc",true);
                    break;
                case R.id.zc_box:
                    // Tapping the panel background hides it without recording anything.
                    zc_box.setVisibility(View.GONE);
                    break;
                default:break;
            }
        }
    }
}
