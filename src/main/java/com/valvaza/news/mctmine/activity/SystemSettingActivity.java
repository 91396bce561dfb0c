/*
 * Settings screen that loads stored preferences into its bound views, hands each row to a listener
 * object in this package, and runs the dialogs and navigation those listeners call back into.
 * Preferences are read through SharedPrefUtils keys such as "font_size", "not_wifi_image_mode" and
 * "no_wifi_play_tips_mode". EventBus links it to login state: onStart registers and
 * onReleaseResources unregisters. A LoginEvent whose tag matches this class's simple name resumes
 * the action saved in pendingAction. TextInputView callbacks close the loading state, and the hint
 * callback completes a logout.
 */
package com.valvaza.news.mctmine.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event5.LogoutEvent;
import com.valvaza.news.kefu.provider.HelpDeskManager;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctlogin.model.LoginResultBean;
import com.valvaza.news.mctmine.behaviour.BehaviourCode;
import com.valvaza.news.mctmine.widget.SwitchLanguageDialog;
import com.valvaza.news.mctmine.widget.doublePicker.NoWifiImageModeDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.CacheManager2;
import com.valvaza.news.mctutils.CacheManager3;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.ThemeUtils;
import com.valvaza.news.events.TextEvent;
import com.valvaza.news.mine.presenter.SettingsPresenter;
import com.valvaza.news.mctmine.view.TextInputView;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;
import com.valvaza.news.mvvm.module.login.SmsLoginActivity;
import com.valvaza.news.y.a.QqLoginUtil;

import static app.event.EventTracker.AnalyticsLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemSettingActivity extends BaseActivity<SettingsPresenter> implements TextInputView {
    private final String TAG = SystemSettingActivity.class.getSimpleName();

    @BindView(R.id.tgbtn_video_auto_play) ToggleButton mTgbtnVideoAutoPlay;
    @BindView(R.id.tb_display_summary) ToggleButton tb_display_summary;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.rlImageMode) RelativeLayout rlImageMode;
    @BindView(R.id.fontSize) RelativeLayout fontSize;
    @BindView(R.id.clear_cache) RelativeLayout clearCache;
    @BindView(R.id.itemLanguage) RelativeLayout itemLanguage;
    @BindView(R.id.itemAccountSetting) RelativeLayout itemAccountSetting;
    @BindView(R.id.itemMyProfile) RelativeLayout itemMyProfile;
    @BindView(R.id.number) TextView number;
    @BindView(R.id.typeface) TextView typeface;
    @BindView(R.id.rlExit) RelativeLayout rlExit;
    @BindView(R.id.rl_upload_log) RelativeLayout mRlUploadLog;
    @BindView(R.id.rl_no_wifi_play_tips) RelativeLayout mRlNowifiPlayTips;
    @BindView(R.id.tvImageMode) TextView tvImageMode;
    @BindView(R.id.tvUsername) TextView tvUsername;
    @BindView(R.id.tv_no_wifi_play_mode) TextView mTvNoWifiPlayMode;
    @BindView(R.id.itemVersionUpdate) RelativeLayout itemVersionUpdate;
    @BindView(R.id.tv_log_file_id) TextView mTvLogFileId;

    /**
     * Built on first use in showExitDialog and reused after that, so repeated taps show the same
     * dialog instance.
     */
    private AlertDialog exitDialog;

    /**
     * A compile-time constant, so it can be used as a case label in onLoginEvent.
     */
    private final int profileAction = 2;

    /**
     * The action to resume after a login that came back tagged with this class: 2 opens the
     * profile, 3 opens account settings, and any other value does nothing. It is reset to 0 once
     * such an event is handled.
     */
    int pendingAction;

    /**
     * Log file id last shown in mTvLogFileId; set in initView and in onLogFileIdDisplay.
     */
    String logFileId;

    int fontSizeIndex = 0;//设置字体的索引，默认为0


    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter(this);
    }

    @Override
    protected void onReleaseResources() {
        // 已登录但退出按钮被隐藏时，清除用户信息并发送退出通知
        if (MemberInfo.isLogin() && rlExit.getVisibility() == View.GONE) {
            // The LoginEvent carries a bean whose member name is "exit", which marks the cleared
            // login for subscribers.
            MemberInfo.clearUserInfo();
            LoginResultBean loginResultBean = new LoginResultBean();
            loginResultBean.setMember_name("exit");
            EventBus.getDefault().post(new LoginEvent(loginResultBean));
        }

        unregisterEventBus(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every start, and because onLoginEvent is sticky, the latest
        // LoginEvent already posted is delivered right away.
        registerEventBus(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onLoginEvent(LoginEvent loginEvent) {
        // Visibility follows MemberInfo rather than the event contents, so even a null event
        // refreshes the exit row.
        rlExit.setVisibility(MemberInfo.isLogin() ? View.VISIBLE : View.GONE);

        if (loginEvent != null && loginEvent.getFromTag() != null && !loginEvent.getFromTag().equals("")) {
            // TAG is the same simple name that openSmsLogin passes as "key_from_tag", so only
            // logins started from this screen resume pendingAction.
            if (loginEvent.getFromTag().equals(TAG)) {
                switch (pendingAction) {
                    case profileAction:
                        openMyProfile();
                        break;
                    case 3:
                        openAccountSettings();
                        break;
                    default:
                }
                // Cleared after any matching event, so a later sticky redelivery does not open the
                // page again.
                pendingAction = 0;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogFileIdDisplay(TextEvent textEvent) {
        logFileId = textEvent.text;
        // Delivered on the main thread; the null check skips the label once the view binding has
        // nulled mTvLogFileId.
        if (mTvLogFileId != null) {
            mTvLogFileId.setText(String.format("%s%s     %s", getString(R.string.previous_log_file_id), textEvent.text, getString(R.string.copy)));
        }
    }

    @Override
    public void initView() {
        // This local variable shadows the field, so the field is set explicitly below and only
        // when an id exists.
        String logFileId = EventLogger.INSTANCE.getPreviousLogFileId();
        if (!TextUtils.isEmpty(logFileId)) {
            mTvLogFileId.setText(String.format("%s%s     %s", getString(R.string.previous_log_file_id), logFileId, getString(R.string.copy)));
            this.logFileId = logFileId;
        }

        ThemeUtils.applyNightBackground(this, findViewById(R.id.rlParent));
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));

        mTgbtnVideoAutoPlay.setChecked(SharedPrefUtils.getNoClearBoolean(this, "isAutoVideoPlay", true));
        tb_display_summary.setChecked(SharedPrefUtils.getNoClearBoolean(this, "list_display_summary", false));
        // Defaults to 3 (big image) when nothing is stored; a stored value outside 1 to 3 leaves
        // the label text from the layout.
        int noWifiImageMode = SharedPrefUtils.getNoClearInt(this, "not_wifi_image_mode", 3);
        switch (noWifiImageMode) {
            case 1:
                tvImageMode.setText(R.string.no_image);
                break;
            case 2:
                tvImageMode.setText(R.string.thumb_image);
                break;
            case 3:
                tvImageMode.setText(R.string.big_image);
                break;
            default:
        }

        // Shows the combined size of both caches; an empty formatted string falls back to
        // "0.00MB".
        String sizeInString = AppUtils.formatFileSize(CacheManager3.getInstance(this).getSize() + CacheManager2.getInstance().getCacheSize(this));
        number.setText(TextUtils.isEmpty(sizeInString) ? "0.00MB" : sizeInString);
        //初始化当前字体选项的文本显示
        fontSizeIndex = SharedPrefUtils.getNoClearInt(this, "font_size", 1);
        // The stored index is 1-based: 1 small, 2 in, 3 large, 4 most. Any other value shows the
        // "in" label.
        switch (fontSizeIndex) {
            case 1:
                typeface.setText(AppUtils.getString(R.string.font_small));
                break;
            case 2:
                typeface.setText(AppUtils.getString(R.string.font_in));
                break;
            case 3:
                typeface.setText(AppUtils.getString(R.string.font_large));
                break;
            case 4:
                typeface.setText(AppUtils.getString(R.string.font_most));
                break;
            default:
                typeface.setText(AppUtils.getString(R.string.font_in));
                break;
        }


        // Defaults to 1 (one-time tips); values other than 1 and 2 leave the label untouched.
        int noWifiPlayTipsMode = SharedPrefUtils.getNoClearInt(this, "no_wifi_play_tips_mode", 1);
        switch (noWifiPlayTipsMode) {
            case 1:
                mTvNoWifiPlayMode.setText(R.string.no_wifi_play_tips_one_time);
                break;
            case 2:
                mTvNoWifiPlayMode.setText(R.string.no_wifi_play_tips_always);
                break;
            default:
        }
    }

    /**
     * 监听点击事件
     */
    @Override
    public void initListener() {
        // Each listener receives this activity and calls back into the package-visible methods
        // below.
        itemMyProfile.setOnClickListener(new MyProfileEntryClickListener(this));
        itemAccountSetting.setOnClickListener(new AccountSettingClickListener(this));
        mTvLogFileId.setOnClickListener(new SystemSettingCopyLinkClickListener(this));

        mTgbtnVideoAutoPlay.setOnCheckedChangeListener(new SystemSettingAutoVideoCheckListener(this));

        tb_display_summary.setOnCheckedChangeListener(new SystemSettingListDisplayCheckListener(this));

        back.setOnClickListener(new SystemSettingBackClickListener(this));

        rlImageMode.setOnClickListener(new SystemSettingImageModeClickListener(this));

        fontSize.setOnClickListener(new SystemSettingFontSizeClickListener(this));

        clearCache.setOnClickListener(new SystemSettingClearCacheClickListener(this));

        // Visibility is set here and again in onLoginEvent, so the exit row appears only while
        // logged in.
        rlExit.setVisibility(MemberInfo.isLogin() ? View.VISIBLE : View.GONE);
        // The exit row takes a touch listener, not a click listener.
        rlExit.setOnTouchListener(new SystemSettingClickListener(this));

        mRlNowifiPlayTips.setOnClickListener(new SystemSettingNoWifiClickListener(this));

        mRlUploadLog.setOnClickListener(new SystemSettingLogDialogClickListener(this));

        itemVersionUpdate.setOnClickListener(new SystemSettingClickListener2(this));

        itemLanguage.setOnClickListener(new LanguageClickListener(this));
    }

    /**
     * 跳转个人信息编辑页面
     */
    final void openMyProfile() {
        startActivity(new Intent(this, MyProfileActivity.class));
        overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);
    }

    final void openVersionUpdate() {
        // Posts the behaviour record and page view before the version screen starts.
        BehaviourManager.getInstance().getBehaviour().initData(1, "我的", "版本更新");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(this);
        BehaviourTracker.trackPage(this, "page_update");
        startActivity(new Intent(this, VersionUpdateActivity.class));
    }


    /**
     * 字体点击显示
     */
    final void showFontSizeDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(AppUtils.getString(R.string.font_size));
        final String[] items = new String[]{AppUtils.getString(R.string.font_small), AppUtils.getString(R.string.font_in), AppUtils.getString(R.string.font_large),AppUtils.getString(R.string.font_most)};
        // Reads the same 1-based "font_size" value as initView; it is converted below to a 0-based
        // list position.
        int fontSizeIndex = SharedPrefUtils.getNoClearInt(this, "font_size", 1);
        int checkedIndex = 2;
        if (fontSizeIndex >= 0) {
            checkedIndex = fontSizeIndex;
        }
        // Subtracting 1 maps the stored index onto the items array: a stored 1 checks position 0
        // (small) and 4 checks position 3 (most). A stored 0 gives -1, which AlertDialog treats as
        // no item checked. A negative stored value falls back to checkedIndex 2, which checks
        // position 1 (in).
        builder.setSingleChoiceItems(items, checkedIndex - 1, new FontSizeChoiceListener(this));
        builder.setPositiveButton(AppUtils.getString(R.string.confirm), new FontSizeDialogListener(this));
        builder.setNegativeButton(AppUtils.getString(R.string.cancel), new DismissDialogListener(this));
        builder.show();
    }

    /**
     * 清空缓存
     */
    final void showClearCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(AppUtils.getString(R.string.prompt));
        builder.setMessage(AppUtils.getString(R.string.prompt_content));
        builder.setPositiveButton(AppUtils.getString(R.string.confirm), new ClearCacheDialogListener(this));
        builder.setNegativeButton(AppUtils.getString(R.string.cancel), new SystemSettingDismissListener(this));
        builder.show();
    }

    /**
     * 退出登录
     */
    final void showExitDialog() {

        BehaviourManager.getInstance().getBehaviour().initData(1, "我的/系统设置", "退出登录");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(this);
        // Only the first call builds the dialog; later calls show the cached one.
        if (exitDialog == null) {
            exitDialog = new AlertDialog.Builder(this)
                    .setTitle(AppUtils.getString(R.string.exit_title))
                    .setMessage(AppUtils.getString(R.string.confirm_exit))
                    .setPositiveButton(AppUtils.getString(R.string.confirm), new SystemSettingLogoutConfirmListener(this))
                    .setNegativeButton(AppUtils.getString(R.string.cancel), new SystemSettingDismissListenerB(this)).create();
        }
        exitDialog.show();
    }

    /**
     * 无wifi下的图片加载模式
     */
    final void showImageModeDialog() {
        // The picked mode is applied by ImageModeSelectListener, which writes tvImageMode and the
        // stored mode.
        NoWifiImageModeDialog dialog = new NoWifiImageModeDialog(this);
        dialog.setOnModeClickListener(new ImageModeSelectListener(this));
        dialog.showCentered();
    }

    @Override
    public void showInputEmpty() {
        // Ends the loading state only; nothing else changes.
        hideLoading2();
    }

    /**
     * 切换语言
     */
    final void showLanguageDialog() {
        BehaviourManager.getInstance().getBehaviour().initData(1, "我的", "language");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(this);
        // The selected language is handled by SystemSettingItemSelectedListener.
        new SwitchLanguageDialog(this, new SystemSettingItemSelectedListener(this)).show();
    }

    @Override
    public void showInputError(String text) {
        // Ends the loading state and shows the error text as a toast.
        hideLoading2();
        AppUtils.showToast(text);
    }

    @Override
    public void showInputHint(String text) {
        // Completes a logout in a fixed order: it logs out of the help desk, clears local user
        // info, and hides the exit row. It then ends the QQ session if the "is_qq_login" flag was
        // set, resetting the flag before that call, logs "log_out", finishes this screen and
        // finally posts LogoutEvent.
        hideLoading2();
        HelpDeskManager.logoutIfLoggedIn();
        AppUtils.showToast(AppUtils.getString(R.string.exit_login_success));
        MemberInfo.clearUserInfo();
        rlExit.setVisibility(View.GONE);
        if (SharedPrefUtils.getUserBoolean(this, "is_qq_login", false)) {
            SharedPrefUtils.saveUserBoolean(this, "is_qq_login", false);
            QqLoginUtil.logout(this);
        }
        AnalyticsLogger.log("log_out", Boolean.valueOf(true));
        finish();
        EventBus.getDefault().post(new LogoutEvent());
    }

    final void postMinePageEvent(int tabName) {
        // The saved "mine_page_entity" is cleared before the event is posted, so receivers do not
        // read the old entry.
        SharedPrefUtils.saveNoClearString(this, "mine_page_entity", "");
        EventBus.getDefault().post(new BehaviourCode(tabName));
        // Settings closes right after the event is posted.
        this.finish();
    }

    final void openAccountSettings() {
        startActivity(new Intent(this, AccountSettingActivity.class));
        overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);
    }

    /**
     * 打开登录页面。
     */
    final void openSmsLogin() {
        Intent intent = new Intent(this, SmsLoginActivity.class);
        // Tags the login with this class's simple name, which onLoginEvent compares against TAG to
        // resume pendingAction.
        intent.putExtra("key_from_tag", SystemSettingActivity.class.getSimpleName());
        startActivity(intent);
    }
}
