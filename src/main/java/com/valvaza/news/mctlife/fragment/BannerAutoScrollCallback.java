/*
 * Keeps the banner moving on its own: each message with what 0 hides the placeholder image and
 * steps the dot indicator and the banner pager forward one page with animation.
 */
package com.valvaza.news.mctlife.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BannerAutoScrollCallback implements Handler.Callback {
    final LifeHomeFragment fragment;

    BannerAutoScrollCallback(LifeHomeFragment lifeHomeFragment) {
        this.fragment = lifeHomeFragment;
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            this.fragment.placeholdImage.setVisibility(View.GONE);
            // The dot indicator is given the next index before the pager moves, so both show the
            // same page once the scroll ends.
            this.fragment.updateDotIndicator(this.fragment.bannerPager.getCurrentItem() + 1);
            this.fragment.bannerPager.setCurrentItem(this.fragment.bannerPager.getCurrentItem() + 1, true);
            // Posting message 0 again for three seconds later keeps the loop going; it continues
            // only while lifecycleHandler still delivers to this callback.
            this.fragment.lifecycleHandler.sendEmptyMessageDelayed(0, 3000L);
            return false;
        }
        return false;
    }
}
