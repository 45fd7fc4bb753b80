/*
 * Placeholder screen; its game is written under its own issue.
 */
package com.solderio.kowns.dongwu.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.base.BaseActivity;

public class DifferAcitivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_differ;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
    }
}
