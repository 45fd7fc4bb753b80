/*
 * Looks up the details_bg RelativeLayout in an AnimalDetailsActivity's view tree and assigns it to
 * the activity's field, then clears both references on unbind.
 */
package com.solderio.kowns.dongwu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.kowns.dongwu.R;

public class AnimalDetailsActivity_ViewBinding implements Unbinder {
  private AnimalDetailsActivity target;

  @UiThread
  public AnimalDetailsActivity_ViewBinding(AnimalDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimalDetailsActivity_ViewBinding(AnimalDetailsActivity target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a RelativeLayout.
    target.details_bg = Utils.findRequiredViewAsType(source, R.id.details_bg, "field 'details_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call throws.
    this.target = null;

    target.details_bg = null;
  }
}
