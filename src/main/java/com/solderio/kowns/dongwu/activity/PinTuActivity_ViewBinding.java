/*
 * Looks up twelve views of PinTuActivity by resource id and assigns them to its fields, taking
 * them from the window's decor view or from a given source view. Each lookup is required and
 * checked against the field's type, so the layout must contain every id with the matching widget
 * class. unbind clears the stored target and then sets every field to null. It can run only once,
 * since a second call finds no target and throws.
 */
package com.solderio.kowns.dongwu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.kowns.dongwu.R;

public class PinTuActivity_ViewBinding implements Unbinder {
  private PinTuActivity target;

  @UiThread
  public PinTuActivity_ViewBinding(PinTuActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuActivity_ViewBinding(PinTuActivity target, View source) {
    this.target = target;

    // Each lookup names its field so that a missing or mistyped view can be reported by field.
    target.pt_title = Utils.findRequiredViewAsType(source, R.id.pt_title, "field 'pt_title'", RelativeLayout.class);
    target.pt_content = Utils.findRequiredViewAsType(source, R.id.pt_content, "field 'pt_content'", RelativeLayout.class);
    target.pt_bottom = Utils.findRequiredViewAsType(source, R.id.pt_bottom, "field 'pt_bottom'", LinearLayout.class);
    target.pt_show = Utils.findRequiredViewAsType(source, R.id.pt_show, "field 'pt_show'", RelativeLayout.class);
    target.show_title = Utils.findRequiredViewAsType(source, R.id.show_title, "field 'show_title'", ImageView.class);
    target.show_icon = Utils.findRequiredViewAsType(source, R.id.show_icon, "field 'show_icon'", ImageView.class);
    target.show_content = Utils.findRequiredViewAsType(source, R.id.show_content, "field 'show_content'", ScrollView.class);
    target.show_ll = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
    target.conetntImg = Utils.findRequiredViewAsType(source, R.id.conetntImg, "field 'conetntImg'", ImageView.class);
    target.pt_box = Utils.findRequiredViewAsType(source, R.id.pt_box, "field 'pt_box'", RelativeLayout.class);
    target.pt_imgbg = Utils.findRequiredViewAsType(source, R.id.pt_imgbg, "field 'pt_imgbg'", ImageView.class);
    target.alike_time_none = Utils.findRequiredViewAsType(source, R.id.alike_time_none, "field 'alike_time_none'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuActivity target = this.target;
    // The target is cleared before the fields, so a repeated call fails at this check instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pt_title = null;
    target.pt_content = null;
    target.pt_bottom = null;
    target.pt_show = null;
    target.show_title = null;
    target.show_icon = null;
    target.show_content = null;
    target.show_ll = null;
    target.conetntImg = null;
    target.pt_box = null;
    target.pt_imgbg = null;
    target.alike_time_none = null;
  }
}
