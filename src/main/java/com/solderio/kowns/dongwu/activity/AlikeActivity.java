/*
 * Placeholder screen; its game is written under its own issue.
 */
package com.solderio.kowns.dongwu.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.base.BaseActivity;

public class AlikeActivity extends BaseActivity {
    @BindView(R.id.alike_bg)
    RelativeLayout alike_bg;
    @BindView(R.id.alike_time_none)
    RelativeLayout alike_time_none;
    @BindView(R.id.alike_bottom)
    RelativeLayout alike_bottom;
    @BindView(R.id.alike_carry)
    RelativeLayout alike_carry;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alike;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
    }
}
