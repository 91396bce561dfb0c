/*
 * About/version screen. initData asks VersionPresenter for a version check, and showVersion hands
 * the result to applyVersionInfo. applyVersionInfo stores the result, shows the new-version flag
 * when the server version is higher, and runs checkForUpdate when one is pending. checkForUpdate
 * opens either an already-latest alert or VersionUpdateDialog. initListener wires the back button,
 * the auto-update toggle and touch handlers on the rows, shows the installed version name, and
 * adds a config-button handler only in non-release builds.
 */
package com.valvaza.news.mctmine.activity;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctmine.model.VersionBean;
import com.valvaza.news.mctmine.widget.VersionUpdateDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.ThemeUtils;
import com.valvaza.news.mine.presenter.VersionPresenter;
import com.valvaza.news.mctmine.view.VersionView;

public class VersionUpdateActivity extends BaseActivity<VersionPresenter> implements VersionView {
    @BindView(R.id.btn_toggle)
    ToggleButton btnToggle;

    @BindView(R.id.configButton)
    View configButton;

    @BindView(R.id.back)
    ImageButton ivBack;

    @BindView(R.id.rl_evaluate)
    RelativeLayout mRlEvaluate;

    @BindView(R.id.update_version_flag)
    TextView mTvUpdateVersionFlag;

    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;

    @BindView(R.id.rl_privacy_clause)
    RelativeLayout rlPrivacyClause;

    @BindView(R.id.rl_userAgreement)
    RelativeLayout rlUserAgreement;

    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;

    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * The last bean received through showVersion. It is null until the presenter replies.
     */
    VersionBean versionBean;
    /**
     * When true, the next applyVersionInfo resets it and runs the update check right away.
     */
    boolean updateRequested = false;
    long[] clickTimes = new long[5];

    private void applyVersionInfo(VersionBean versionBean) {
        this.versionBean = versionBean;
        int newVersion = 1;
        int currentVersion = 1;
        // versions are compared as integers with the dots removed
        try {
            // Example: installed "1.2.3" becomes 123 and server "1.3.0" becomes 130, so 123 < 130
            // and the flag is shown. If parsing fails, any value not yet parsed keeps its default
            // of 1. An empty installed name leaves both at 1, so no flag is shown.
            currentVersion = Integer.valueOf(getCurrentVersionName().replace(".", ""));
            newVersion = Integer.valueOf(versionBean.getCurrent_version().replace(".", ""));
        } catch (Exception e) {
            KLog.e(e.toString() + ",newVersion==>" + versionBean.getCurrent_version() + ",curVersion==>" + currentVersion);
        }
        if (currentVersion < newVersion) {
            this.mTvUpdateVersionFlag.setVisibility(View.VISIBLE);
        }
        if (this.updateRequested) {
            this.updateRequested = false;
            checkForUpdate(this.versionBean);
        }
    }

    private String getCurrentVersionName() {
        // Returns "" when the package lookup throws. The integer parse then fails and the callers
        // fall back to 1.
        String versionName = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Logs versionCode and versionName under the tag TAG before returning the name.
            Log.e("TAG", "版本号" + packageInfo.versionCode);
            Log.e("TAG", "版本名" + packageInfo.versionName);
            versionName = packageInfo.versionName;
            return versionName;
        } catch (Exception e) {
            return versionName;
        }
    }

    private void showAlreadyLatestDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(AppUtils.getString(R.string.prompt));
        builder.setMessage(AppUtils.getString(R.string.already_latest_version));
        // The single button dismisses the alert. Its listener adds no further action.
        builder.setNegativeButton(AppUtils.getString(R.string.confirm), new VersionUpdateDialogListener(this));
        builder.show();
    }

    public void checkForUpdate(VersionBean versionBean) {
        int newVersion = 1;
        int currentVersion = 1;
        try {
            // Same dot-stripping comparison as applyVersionInfo. Equal values, including both at 1
            // after a parse failure, count as up to date and show the already-latest alert.
            currentVersion = Integer.valueOf(getCurrentVersionName().replace(".", ""));
            newVersion = Integer.valueOf(versionBean.getCurrent_version().replace(".", ""));
        } catch (Exception e) {
            KLog.e(e.toString() + ",newVersion==>" + versionBean.getCurrent_version() + ",curVersion==>" + currentVersion);
        }
        if (currentVersion >= newVersion) {
            showAlreadyLatestDialog();
        } else {
            // isIs_enable() decides whether the update dialog is shown as forced.
            showUpdateDialog(versionBean.getDown_load_url(), versionBean.getDescription(), versionBean.isIs_enable());
        }
    }

    @Override
    protected VersionPresenter createPresenter() {
        return new VersionPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        this.presenter.checkVersion();
    }

    @Override
    public void initListener() {
        this.ivBack.setOnClickListener(new VersionUpdateCloseListener(this));
        this.btnToggle.setOnCheckedChangeListener(new VersionUpdateCheckedListener(this));
        // These rows use touch listeners, not click listeners, so each handler receives every
        // touch event on its row.
        this.rlAbout.setOnTouchListener(new VersionUpdateAboutClickListener(this));
        this.rlVersion.setOnTouchListener(new VersionUpdateDownloadClickListener(this));
        this.rlUserAgreement.setOnTouchListener(new VersionUpdateUserAgreementClickListener(this));
        this.rlPrivacyClause.setOnTouchListener(new VersionUpdatePrivacyClickListener(this));
        this.mRlEvaluate.setOnTouchListener(new RateAppClickListener(this));
        this.tvVersion.setText(getCurrentVersionName());
        // configButton gets a handler only outside release builds. In a release build it is bound
        // but has no listener.
        if (!ValvazaApplication.Companion.getInstance().isRelease()) {
            this.configButton.setOnClickListener(new VersionClickListener(this));
        }
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        ThemeUtils.applyNightBackground(this, findViewById(R.id.rl_version_update_container));
        // The toggle starts from the stored "isAutoUdpate" user flag, or false when it is unset.
        this.btnToggle.setChecked(SharedPrefUtils.getUserBoolean(this, "isAutoUdpate", false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_update;
    }

    @Override
    public void showVersionError(String msg) {
    }

    /**
     * makeForced() runs before show(). The listener also receives isForce, so both the dialog and its
     * actions know whether the update is forced.
     */
    private void showUpdateDialog(final String downloadUrl, final String content, boolean isForce) {
        VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(this);
        versionUpdateDialog.setContent(content);
        if (isForce) {
            versionUpdateDialog.makeForced();
        }
        versionUpdateDialog.setListener(new VersionUpdateDialogActions(this, isForce, versionUpdateDialog, downloadUrl));
        versionUpdateDialog.show();
    }

    @Override
    public void showVersion(VersionBean versionBean) {
        applyVersionInfo(versionBean);
    }
}
