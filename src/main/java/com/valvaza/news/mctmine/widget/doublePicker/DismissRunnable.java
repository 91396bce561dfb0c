/*
 * Finishes a dismissal: it detaches the overlay from the root view, clears the dismissing flag and
 * then notifies the optional ResultCallback.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

class DismissRunnable implements Runnable {
    final DismissAnimationListener holder;

    DismissRunnable(DismissAnimationListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.owner.rootView.removeView(this.holder.owner.alertView);
        // Clearing the flag lets dismiss run again after a later show. Until then,
        // DoublePickerDialog.dismiss returns early.
        this.holder.owner.dismissing = false;
        if (this.holder.owner.callback != null) {
            this.holder.owner.callback.onResult(this.holder.owner);
        }
    }
}
