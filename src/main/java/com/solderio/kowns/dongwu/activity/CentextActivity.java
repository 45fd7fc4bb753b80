/*
 * Placeholder screen; its page is written under its own issue.
 */
package com.solderio.kowns.dongwu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.base.BaseActivity;

public class CentextActivity extends BaseActivity {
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
    protected void initView(@Nullable Bundle savedInstanceState) {
    }
}
