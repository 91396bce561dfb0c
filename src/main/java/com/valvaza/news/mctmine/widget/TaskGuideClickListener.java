/*
 * Throttled click handler for the task guide dialog. Without a network connection it shows a toast
 * and leaves the dialog open. Otherwise, for any guide type except 3, it navigates using the guide
 * bean's fields. For a logged-in member it also adds that member's id to a persisted set, then
 * dismisses the dialog. For type 3 nothing happens, and the dialog stays open.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.util.HashSet;
import java.util.Set;

class TaskGuideClickListener extends ThrottledClickListener {

    final TaskGuideDialog dialog;

    TaskGuideClickListener(TaskGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onThrottledClick(View view) {
        if (NetworkUtils.isNetworkAvailable(dialog.context)) {
            if (dialog.guideBean.getType() != 3) {
                // getNativeRedirect and getPageType are unboxed with intValue, so both must be
                // non-null for this call. The title is passed twice.
                ActivityNavigator.navigate(dialog.activity, dialog.guideBean.getNativeRedirect().intValue(), dialog.guideBean.getUrl(), dialog.guideBean.getPageType().intValue(), dialog.guideBean.getType(), dialog.guideBean.getNewsType(), dialog.guideBean.getNewsId(), dialog.guideBean.getTitle(), dialog.guideBean.getTitle(), dialog.guideBean.getDescription(), dialog.guideBean.getThumb(), false);
                //判断是否为登录用户
                if (MemberInfo.isLogin()) {
                    // The set holds member ids as strings, which records the members for whom this
                    // guide was acted on.
                    Set<String> set = SharedPrefUtils.getNoClearStringSet(dialog.context, "task_guide_phone_ids");
                    //如果本地存储的数据为null,或者删除所有之后的数据
                    if (set == null || set.isEmpty()) {
                        Set<String> noClearStringSet = new HashSet<>();
                        noClearStringSet.add(String.valueOf(MemberInfo.getMemberId()));
                        SharedPrefUtils.saveNoClearStringSet(dialog.context, "task_guide_phone_ids", noClearStringSet);
                    } else {
                        // The stored set is copied before the id is added, so the set returned by
                        // the store is never modified. If the id is already present, the saved set
                        // is unchanged.
                        Set<String> noClearStringSet = new HashSet<>(set);
                        noClearStringSet.add(String.valueOf(MemberInfo.getMemberId()));
                        SharedPrefUtils.saveNoClearStringSet(dialog.context, "task_guide_phone_ids", noClearStringSet);
                    }
                }
                // Dismissal happens only on this branch, after navigation and the optional record
                // update.
                dialog.dismiss();
            }
        } else {
            // The dialog is not dismissed when offline, so the member can retry.
            AppUtils.showToastStringRes(R.string.net_unavailable);
        }
    }
}
