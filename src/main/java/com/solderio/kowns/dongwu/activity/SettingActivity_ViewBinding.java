/*
 * Binds SettingActivity's title bar and music switch, and sends a click on any of the five tab
 * rows to onViewClicked; unbind clears the fields and the click listeners.
 */
package com.solderio.kowns.dongwu.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solderio.kowns.dongwu.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View[] tabs;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the whole window's decor view, so the ids are looked up across the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.switch_btn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switch_btn'", Switch.class);
    int[] ids = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5};
    tabs = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      tabs[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Each tab passes its own view to onViewClicked, so the activity tells the five tabs apart
      // by id.
      tabs[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.switch_btn = null;
    // tabs is kept from binding so each listener can be removed here.
    for (View tab : tabs) {
      tab.setOnClickListener(null);
    }
    tabs = null;
  }
}
