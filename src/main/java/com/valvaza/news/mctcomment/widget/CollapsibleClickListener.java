package com.valvaza.news.mctcomment.widget;

import android.view.View;

/**
 * Toggles the expanded state on a text click unless the suffix handles it,
 * then forwards the click unless it was already consumed by the suffix span.
 */
class CollapsibleClickListener implements View.OnClickListener {

  final CollapsibleTextView owner;

  CollapsibleClickListener(CollapsibleTextView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (!owner.suffixTrigger) {
      owner.expanded = !owner.expanded;
      owner.applySuffix(owner.expanded);
    }

    // collapsible is set by the suffix span when it already handled the click. It is reset here
    // and the click is not forwarded.
    if (owner.collapsible) {
      owner.collapsible = false;
      return;
    }

    if (owner.clickListener != null) {
      owner.clickListener.onClick(v);
    }
  }
}
