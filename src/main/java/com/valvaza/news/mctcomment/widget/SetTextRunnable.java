/*
 * Defers owner.setText(text) until run() is called. The text is captured when the Runnable is
 * built, not when it runs.
 */
package com.valvaza.news.mctcomment.widget;

import android.text.SpannableString;

class SetTextRunnable implements Runnable {

  final CollapsibleTextView owner;
  final SpannableString text;

  SetTextRunnable(CollapsibleTextView owner, SpannableString text) {
    this.owner = owner;
    this.text = text;
  }

  @Override
  public void run() {
    owner.setText(text);
  }
}
