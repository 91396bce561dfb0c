/*
 * Runnable that hides the TipView reached through its ShowEndListener owner.
 */
package com.valvaza.news.mctbase.widget;

class TipHider implements Runnable {

  final ShowEndListener owner;

  TipHider(ShowEndListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    this.owner.tipView.hide();
  }
}
