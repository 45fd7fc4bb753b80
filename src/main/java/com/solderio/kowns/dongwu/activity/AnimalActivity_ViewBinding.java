/*
 * Fills AnimalActivity's animal_rl, rl_bg and mi_sc fields from the inflated layout by id, and
 * nulls them on unbind. The single-argument constructor looks under the window decor view, so
 * binding must follow setting the content view.
 */
package com.solderio.kowns.dongwu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.kowns.dongwu.R;
import com.solderio.kowns.dongwu.view.MyScrollView;

public class AnimalActivity_ViewBinding implements Unbinder {
  private AnimalActivity target;

  @UiThread
  public AnimalActivity_ViewBinding(AnimalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimalActivity_ViewBinding(AnimalActivity target, View source) {
    this.target = target;

    target.animal_rl = Utils.findRequiredViewAsType(source, R.id.animal_rl, "field 'animal_rl'", RelativeLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    // mi_sc must be the custom MyScrollView class, or the typed lookup throws at bind time.
    target.mi_sc = Utils.findRequiredViewAsType(source, R.id.mi_sc, "field 'mi_sc'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalActivity target = this.target;
    // Guards against a second unbind after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animal_rl = null;
    target.rl_bg = null;
    target.mi_sc = null;
  }
}
