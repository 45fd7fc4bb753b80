/*
 * Base of every screen: onCreate makes the window full-screen, sets the layout that getLayoutId
 * names, binds the @BindView fields through ButterKnife, hands the starting intent to
 * getIntentBundle and then calls initView, so the bound views are ready when initView runs.
 */
package com.solderio.kowns.dongwu.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        getIntentBundle(getIntent());
        initView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * Reads the extras of the starting intent; screens that take extras override it.
     */
    protected void getIntentBundle(Intent intent) {
    }
}
