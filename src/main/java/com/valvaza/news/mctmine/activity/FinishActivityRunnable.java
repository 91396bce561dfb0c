/*
 * Closes the activity held by a UserTagConfirmClickListener; being a Runnable, it can be posted to
 * run later.
 */
package com.valvaza.news.mctmine.activity;

class FinishActivityRunnable implements Runnable {
  final UserTagConfirmClickListener holder;

  FinishActivityRunnable(UserTagConfirmClickListener holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    holder.activity.finish();
  }
}
