/*
 * Copies the activity's log file id to the clipboard and shows a success toast. A null or empty id
 * makes the tap do nothing, with no toast.
 */
package com.valvaza.news.mctmine.activity;

import android.text.TextUtils;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctutils.ClipboardUtils;
import com.valvaza.news.mctutils.CustomToast;

class SystemSettingCopyLinkClickListener extends ThrottledClickListener {

    final SystemSettingActivity activity;

    SystemSettingCopyLinkClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View view) {
        // TextUtils.isEmpty covers both null and empty, so an empty clip is never written.
        if (!TextUtils.isEmpty(this.activity.logFileId)) {
            ClipboardUtils.copyToClipboard(this.activity, this.activity.logFileId);
            CustomToast.showSuccess(this.activity, R.string.copy_link_success);
        }
    }

}
