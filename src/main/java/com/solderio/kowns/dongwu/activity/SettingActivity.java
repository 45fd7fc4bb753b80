/*
 * Shows a portrait settings screen with a title bar, a switch and five tab rows. The incoming "id"
 * extra sets the switch's starting state, and the switch writes "0" or "1" into the "data" extra
 * of the result intent. Tabs 1, 2, 4 and 5 open CentextActivity with their own code, and tab 3
 * opens the app's store page.
 */
package com.solderio.kowns.dongwu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.base.BaseActivity;
import com.blankj.utilcode.util.AppUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 设置Activity
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.switch_btn)
    Switch switch_btn;
    private String id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getIntentBundle(Intent intent) {
        // id stays null if there is no intent, and initView reads it directly, so the launching
        // intent is expected to carry the "id" extra.
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // "0" means the switch starts on; any other value leaves it off.
        if (id.equals("0")) {
            switch_btn.setChecked(true);
        }

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {//左侧按钮
                    finish();
                }
            }
        });
        // The result starts with the incoming value, so closing without a toggle returns what was
        // passed in.
        final Intent intent = new Intent();
        intent.putExtra("data", id);
        // The listener edits the same Intent that is passed to setResult below instead of calling
        // setResult again on each toggle.
        switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    intent.putExtra("data", "0");
                } else {
                    intent.putExtra("data", "1");
                }
            }
        });
        // Result code 2 is set once during setup, and later toggles change only the extra on that
        // Intent.
        setResult(2, intent);
    }

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                CentextActivity.start(this,"1");
                break;
            case R.id.tab2:
                CentextActivity.start(this,"2");
                break;
            case R.id.tab3://好评
                try {
                    // Builds a market: URI for this app's package; if no app can handle it, the
                    // exception is caught and a toast is shown instead.
                    Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.tab4:
                CentextActivity.start(this,"4");
                break;
            case R.id.tab5:
                CentextActivity.start(this,"5");
                break;
        }
    }
}
