/*
 * Stand-in for the CommonTitleBar widget (com.wuhenzhizao.titlebar), which no registry here
 * serves: a bar with a left back button and a centred title (android:text in the layout). A tap on the back button calls the
 * listener's onClicked with ACTION_LEFT_BUTTON (2).
 */
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonTitleBar extends RelativeLayout {
    public static final int ACTION_LEFT_BUTTON = 2;
    private final TextView centerText;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView leftButton = new TextView(context);
        leftButton.setText("<");
        leftButton.setTextSize(24);
        leftButton.setPadding(32, 0, 32, 0);
        leftButton.setGravity(Gravity.CENTER);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClicked(v, ACTION_LEFT_BUTTON, null);
            }
        });
        addView(leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        centerText = new TextView(context);
        centerText.setTextSize(18);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(centerText, params);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        centerText.setText(a.getText(0));
        a.recycle();
    }

    public TextView getCenterTextView() {
        return centerText;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
