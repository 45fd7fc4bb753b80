/*
 * Binds AlikeActivity's four RelativeLayout fields to views found by id and clears them again in
 * unbind. The one-argument constructor searches the activity's window decor view, so it must run
 * after the content view is set, and unbind may be called only once.
 */
package com.solderio.kowns.dongwu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.kowns.dongwu.R;

public class AlikeActivity_ViewBinding implements Unbinder {
  private AlikeActivity target;

  @UiThread
  public AlikeActivity_ViewBinding(AlikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlikeActivity_ViewBinding(AlikeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RelativeLayout, so a
    // layout change fails here at bind time rather than later.
    target.alike_bg = Utils.findRequiredViewAsType(source, R.id.alike_bg, "field 'alike_bg'", RelativeLayout.class);
    target.alike_time_none = Utils.findRequiredViewAsType(source, R.id.alike_time_none, "field 'alike_time_none'", RelativeLayout.class);
    target.alike_bottom = Utils.findRequiredViewAsType(source, R.id.alike_bottom, "field 'alike_bottom'", RelativeLayout.class);
    target.alike_carry = Utils.findRequiredViewAsType(source, R.id.alike_carry, "field 'alike_carry'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlikeActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alike_bg = null;
    target.alike_time_none = null;
    target.alike_bottom = null;
    target.alike_carry = null;
  }
}
