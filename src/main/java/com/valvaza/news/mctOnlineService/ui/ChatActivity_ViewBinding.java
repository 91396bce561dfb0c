package com.valvaza.news.mctOnlineService.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

/**
 * Connects ChatActivity's ivBack field to its view and clears it again. The constructor throws if
 * the ivBack view is missing from the layout. unbind nulls the target first, so a second unbind
 * throws IllegalStateException.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  @UiThread public ChatActivity_ViewBinding(ChatActivity target, View view) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @CallSuper @Override public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
  }
}
