/*
 * Shows or hides the fragment's wait-count label on the UI thread, based on the queue count it
 * carries.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.view.View;

import com.valvaza.news.R;

class OnlineWaitCountRunnable implements Runnable {
    final OnlineVisitorWaitListener listener;
    final int count;

    OnlineWaitCountRunnable(OnlineVisitorWaitListener listener, int count) {
        this.listener = listener;
        this.count = count;
    }

    @Override
    public void run() {
        // The fragment may have been removed between posting and running, and then nothing is
        // touched.
        if(!listener.fragment.isAdded()){
            return;
        }
        // A positive count shows the label with the number filled into the string; zero or a
        // negative count hides it.
        if(count>0){
            listener.fragment.waitCountView.setVisibility(View.VISIBLE);
            listener.fragment.waitCountView.setText(listener.fragment.getString(R.string.current_wait_count,count));
        }else{
            listener.fragment.waitCountView.setVisibility(View.GONE);
        }
    }
}
