/*
 * Text page opened from the settings tabs with the tab's code: a title bar whose back button
 * closes the page and whose title is the tab's words, over a scrolling text ("1" user agreement,
 * "2" privacy policy, "4" about, "5" contact).
 */
package com.solderio.kowns.dongwu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Shows one text page chosen by a code string. start puts the code in the intent as the "code"
 * extra, getIntentBundle reads it back into the code field, and initView uses it to pick a title
 * and a text resource. Codes "2", "4" and "5" each choose their own pair; any other code keeps the
 * tab_xy/app_xy pair. A title-bar click with action 2 closes the page.
 */
public class CentextActivity extends BaseActivity {
    /**
     * Holds the "code" extra from the start intent; initView reads it to pick the page.
     */
    private String code;

    public static void start(Context context, String code) {
        Intent intent = new Intent(context, CentextActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_centext;
    }

    @Override
    protected void getIntentBundle(Intent intent) {
        code = intent.getStringExtra("code");
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {//左侧按钮
                    finish();
                }
            }
        });
        // These defaults stay for any code the switch does not list, such as "1". For example,
        // code "4" replaces them with tab_gy and app_gy.
        int title = R.string.tab_xy, text = R.string.app_xy;
        switch (code) {
            case "2":
                title = R.string.tab_ys;
                text = R.string.app_ys;
                break;
            case "4":
                title = R.string.tab_gy;
                text = R.string.app_gy;
                break;
            case "5":
                title = R.string.tab_lx;
                text = R.string.app_lx;
                break;
        }
        titleBar.getCenterTextView().setText(title);
        ((TextView) findViewById(R.id.content)).setText(text);
    }
}
