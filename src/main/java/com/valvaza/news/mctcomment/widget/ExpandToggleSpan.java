package com.valvaza.news.mctcomment.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

// Toggles the expanded state when the suffix is clicked
class ExpandToggleSpan extends ClickableSpan {

  final CollapsibleTextView owner;

  ExpandToggleSpan(CollapsibleTextView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View widget) {
    // Acts only in suffix-triggered mode. Otherwise CollapsibleClickListener does the toggling.
    if (owner.suffixTrigger) {
      owner.expanded = !owner.expanded;
      // lets CollapsibleClickListener skip the click that follows
      owner.collapsible = true;
      owner.applySuffix(owner.expanded);

      if (owner.collapsibleListener != null) {
        owner.collapsibleListener.onExpandStateChanged(owner.expanded);
      }
    }
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    // The suffix is drawn without an underline.
    ds.setUnderlineText(false);
  }
}
