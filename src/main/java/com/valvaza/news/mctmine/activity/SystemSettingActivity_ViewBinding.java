/*
 * Binds the 19 @BindView fields of SystemSettingActivity from a root view, and unbind sets the
 * same 19 fields back to null. No listeners are attached here, because
 * SystemSettingActivity.initListener wires them. unbind works once per binding, because it clears
 * target and throws on a second call.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which is how a repeated unbind is
     * detected.
     */
    private SystemSettingActivity target;

    @UiThread
    public SystemSettingActivity_ViewBinding(SystemSettingActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or wrong view type throws IllegalStateException
        // and names the field in the message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.itemMyProfile = Utils.findRequiredViewAsType(source, R.id.itemMyProfile, "field 'itemMyProfile'", RelativeLayout.class);
        target.itemLanguage = Utils.findRequiredViewAsType(source, R.id.itemLanguage, "field 'itemLanguage'", RelativeLayout.class);
        target.itemAccountSetting = Utils.findRequiredViewAsType(source, R.id.itemAccountSetting, "field 'itemAccountSetting'", RelativeLayout.class);
        target.itemVersionUpdate = Utils.findRequiredViewAsType(source, R.id.itemVersionUpdate, "field 'itemVersionUpdate'", RelativeLayout.class);
        target.clearCache = Utils.findRequiredViewAsType(source, R.id.clear_cache, "field 'clearCache'", RelativeLayout.class);
        target.fontSize = Utils.findRequiredViewAsType(source, R.id.fontSize, "field 'fontSize'", RelativeLayout.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.typeface = Utils.findRequiredViewAsType(source, R.id.typeface, "field 'typeface'", TextView.class);
        target.rlExit = Utils.findRequiredViewAsType(source, R.id.rlExit, "field 'rlExit'", RelativeLayout.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        target.mTgbtnVideoAutoPlay = Utils.findRequiredViewAsType(source, R.id.tgbtn_video_auto_play, "field 'mTgbtnVideoAutoPlay'", ToggleButton.class);
        target.tb_display_summary = Utils.findRequiredViewAsType(source, R.id.tb_display_summary, "field 'tb_display_summary'", ToggleButton.class);
        target.rlImageMode = Utils.findRequiredViewAsType(source, R.id.rlImageMode, "field 'rlImageMode'", RelativeLayout.class);
        target.tvImageMode = Utils.findRequiredViewAsType(source, R.id.tvImageMode, "field 'tvImageMode'", TextView.class);
        target.mRlNowifiPlayTips = Utils.findRequiredViewAsType(source, R.id.rl_no_wifi_play_tips, "field 'mRlNowifiPlayTips'", RelativeLayout.class);
        target.mTvNoWifiPlayMode = Utils.findRequiredViewAsType(source, R.id.tv_no_wifi_play_mode, "field 'mTvNoWifiPlayMode'", TextView.class);
        target.mRlUploadLog = Utils.findRequiredViewAsType(source, R.id.rl_upload_log, "field 'mRlUploadLog'", RelativeLayout.class);
        // mTvLogFileId is bound here and nulled in unbind, which is why onLogFileIdDisplay checks
        // it for null before writing.
        target.mTvLogFileId = Utils.findRequiredViewAsType(source, R.id.tv_log_file_id, "field 'mTvLogFileId'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemSettingActivity target = this.target;
        // A second unbind throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the activity.
        this.target = null;

        target.back = null;
        target.itemMyProfile = null;
        target.itemLanguage = null;
        target.itemAccountSetting = null;
        target.itemVersionUpdate = null;
        target.clearCache = null;
        target.fontSize = null;
        target.number = null;
        target.typeface = null;
        target.rlExit = null;
        target.tvUsername = null;
        target.mTgbtnVideoAutoPlay = null;
        target.tb_display_summary = null;
        target.rlImageMode = null;
        target.tvImageMode = null;
        target.mRlNowifiPlayTips = null;
        target.mTvNoWifiPlayMode = null;
        target.mRlUploadLog = null;
        // After this, any activity code that touches a bound field without a null check fails, so
        // such code must run before unbind.
        target.mTvLogFileId = null;
    }
}
