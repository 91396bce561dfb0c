/*
 * Saves the tags chosen in UserTagActivity as one comma-joined id string through the presenter;
 * for example, ids 3, 7 and 12 become "3,7,12". On a first login with nothing selected it saves
 * nothing, shows a "later" toast and posts FinishActivityRunnable to the main handler with a 500
 * ms delay.
 */
package com.valvaza.news.mctmine.activity;

import android.text.TextUtils;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctutils.AppUtils;

import java.util.List;

class UserTagConfirmClickListener implements View.OnClickListener {
    final UserTagActivity activity;

    UserTagConfirmClickListener(UserTagActivity userTagActivity) {
        this.activity = userTagActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        List<Integer> selectedIds = this.activity.userTagAdapter.getSelectedTagIds();
        if (this.activity.isFirstLogin) {
            if (selectedIds.isEmpty()) {
                AppUtils.showToastStringRes(R.string.user_tag_update_later);
                BaseApplication.getMainHandler().postDelayed(new FinishActivityRunnable(this), 500L);
                return;
            } else {
                this.activity.presenter.saveTags(TextUtils.join(",", selectedIds));
                return;
            }
        }
        // Outside a first login an empty selection is still sent, as an empty string.
        this.activity.presenter.saveTags(TextUtils.join(",", selectedIds));
    }
}
