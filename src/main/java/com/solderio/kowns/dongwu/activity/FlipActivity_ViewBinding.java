/*
 * Binds FlipActivity's flip_bg field to the R.id.flip_bg view and sets it back to null on unbind.
 */
package com.solderio.kowns.dongwu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.kowns.dongwu.R;

public class FlipActivity_ViewBinding implements Unbinder {
  private FlipActivity target;

  @UiThread
  public FlipActivity_ViewBinding(FlipActivity target) {
    // When no view is given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlipActivity_ViewBinding(FlipActivity target, View source) {
    this.target = target;

    target.flip_bg = Utils.findRequiredViewAsType(source, R.id.flip_bg, "field 'flip_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlipActivity target = this.target;
    // A second unbind call throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flip_bg = null;
  }
}
