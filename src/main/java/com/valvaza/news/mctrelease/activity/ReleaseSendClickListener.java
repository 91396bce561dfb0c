/*
 * Handles the send button through a throttled click. It stops placeholder accounts, stops release
 * addresses in China except for categories 5 and 9, then validates the input. With valid input and
 * a login it disables the button and uploads photos or a video before release, or releases at
 * once; without login it opens the login screen.
 */
package com.valvaza.news.mctrelease.activity;

import android.text.TextUtils;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;

import java.util.ArrayList;
import java.util.List;

class ReleaseSendClickListener extends ThrottledClickListener {

    final ReleaseActivity activity;

    ReleaseSendClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        if (MemberInfo.isPlaceholder()) {
            AppUtils.showToastStringRes(R.string.account_prohibited);
            return;
        }
        //除5、9类别外，发布地区为中国时提示修改地址
        if (activity.category != 5 && activity.category != 9 && !TextUtils.isEmpty(activity.countryName) && activity.countryName.equals(AppUtils.getString(R.string.china))) {
            AppUtils.showToastStringRes(R.string.plz_modify_release_address);
            return;
        }
        // An empty message means validation passed; any other text is shown as a short toast.
        String msg = activity.validateInput();
        if (msg.equals("")) {
            if (MemberInfo.isLogin()) {
                // Disabled before any upload starts, so further taps cannot begin a second send.
                activity.mTvSend.setEnabled(false);
                // Category 5 is tagged "dynamic_app_publish", every other category
                // "life_app_publish".
                String trend = activity.category != 5 ? "life_app_publish" : "dynamic_app_publish";
                // Photos only: at most the first 9 are uploaded with media type 0, e.g. 12 paths
                // send indexes 0 to 8.
                if (activity.videoPath.equals("") && activity.photoPaths.size() > 0) {//图片，最多9张
                    List<String> list;
                    if (activity.photoPaths.size() > 9) {
                        list = activity.photoPaths.subList(0, 9);
                    } else {
                        list = activity.photoPaths;
                    }
                    activity.repository.uploadFiles(list, 0, trend);
                } else if (!activity.videoPath.equals("") && activity.photoPaths.size() == 0) {//一个视频
                    List<String> list = new ArrayList<String>();
                    list.add(activity.videoPath);
                    activity.repository.uploadFiles(list, 1, trend);
                } else {//不上传媒体，直接发布
                    activity.sendRelease(null, -1);
                }
            } else {
                LoginActivity.startLogin(activity);
            }
        } else {
            AppUtils.showShortToast(msg);
        }
    }
}
