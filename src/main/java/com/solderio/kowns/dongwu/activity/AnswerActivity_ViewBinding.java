/*
 * Binds AnswerActivity's answer_bg field to its layout's RelativeLayout, searching the window's
 * decor view by default, and sets it back to null on unbind.
 */
package com.solderio.kowns.dongwu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.kowns.dongwu.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target, View source) {
    this.target = target;

    target.answer_bg = Utils.findRequiredViewAsType(source, R.id.answer_bg, "field 'answer_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer_bg = null;
  }
}
