/*
 * Fills the two RelativeLayout fields of MatchActivity by resource id from the window's decor view
 * or from a given view, and unbind sets them to null again.
 */
package com.solderio.kowns.dongwu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.kowns.dongwu.R;

public class MatchActivity_ViewBinding implements Unbinder {
  private MatchActivity target;

  @UiThread
  public MatchActivity_ViewBinding(MatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchActivity_ViewBinding(MatchActivity target, View source) {
    this.target = target;

    target.match_rl = Utils.findRequiredViewAsType(source, R.id.match_rl, "field 'match_rl'", RelativeLayout.class);
    target.carry_rl = Utils.findRequiredViewAsType(source, R.id.carry_rl, "field 'carry_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.match_rl = null;
    target.carry_rl = null;
  }
}
