/*
 * Finds the search icon by id when constructed, failing if it is absent, and routes its clicks
 * through a LifeTabClickListener to the fragment's onClick. unbind may run once: it detaches the
 * listener and drops both references.
 */
package com.valvaza.news.mvvm.module.life;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public final class LifeTabFragment_ViewBinding implements Unbinder {
  private LifeTabFragment target;

  private View topSearchIcon;

  @UiThread
  public LifeTabFragment_ViewBinding(final LifeTabFragment target, View source) {
    this.target = target;

    topSearchIcon = Utils.findRequiredView(source, R.id.iv_top_search, "method 'onClick'");
    topSearchIcon.setOnClickListener(new LifeTabClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    // The listener is removed so the icon no longer reaches the fragment after unbinding.
    topSearchIcon.setOnClickListener(null);
    topSearchIcon = null;
  }
}
