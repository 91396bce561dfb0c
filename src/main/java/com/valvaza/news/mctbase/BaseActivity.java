/*
 * Abstract base activity that sets up a presenter, ButterKnife binding, an optional StateView and
 * status-bar styling in a fixed onCreate order, and releases them in onDestroy. Lifecycle
 * callbacks log screen in, resume, pause, back and out events through EventLogger, and onStart and
 * onStop report to EventBusHolder. Shared mutable state includes one cached ProgressDialog used by
 * three show methods and hideLoading2, the currentActivity reference, and the permission callback
 * that requestPermissionsWithCallback stores and the request-code-1 result reads back. LINE login
 * results arriving under request code 9001 are turned into LineLoginEvent posts.
 */
package com.valvaza.news.mctbase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.github.nukc.stateview.StateView;
import com.jaeger.statusbar.StatusBarUtil;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.badge.BadgeUtils;
import com.valvaza.news.event.LineLoginEvent;
import com.valvaza.news.event.ShareEvent;
import com.valvaza.news.mctbase.widget.statusbar.StatusBarDarkMode;
import com.valvaza.news.mctchannel.activity.ChannelActivity;
import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;
import com.valvaza.news.mvvm.common.manager.SwipeBackManager;
import com.valvaza.news.permission.PermissionWarnManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 基础抽取出来
 */

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView,
        SwipeBackManager.SwipeBackFilterChecker {

    /**
     * Set by ButterKnife.bind in onCreate and unbound in onDestroy; stays null if onCreate has not
     * reached the bind step.
     */
    private Unbinder unbinder;

    /**
     * Points at this activity only while it is resumed: onResume assigns it and onPause clears it
     * to null.
     */
    public Activity currentActivity;

    /**
     * Single dialog shared by createProgressDialog, showProgressDialog, getProgressDialog and
     * hideLoading2; null means none is cached.
     */
    protected ProgressDialog progressDialog;

    /**
     * Built by createPresenter at the start of onCreate, before any layout or view hook runs, and
     * detached in onDestroy except when this is a ChannelActivity.
     */
    public T presenter;

    /**
     * Stays null unless getStateViewTarget returns a view, so subclasses must null-check it before
     * use.
     */
    public StateView stateView;

    /**
     * Holds the callback from the latest requestPermissionsWithCallback call;
     * onRequestPermissionsResult reports denied or granted results to it.
     */
    public PermissionWarnManager permissionCallback;

    /**
     * When true, the next onResume resets it to false and posts one ShareEvent on the default
     * EventBus.
     */
    public boolean loginEventPending = false;

    /**
     * 获取布局文件id
     */
    protected abstract int getLayoutId();

    /**
     * 子类实现，创建 presenter
     */
    protected abstract T createPresenter();

    /**
     * 初始化视图之前进行一些工作
     */
    protected void initBeforeSetContentView() {
    }

    /**
     * 初始化View的代码写在这个方法中
     */
    public void initView() {}

    /**
     * 初始化点击事件,在这个方法中设置点击事件
     */
    public void initListener() {

    }

    /**
     * 初始化数据
     */
    public void initData() {

    }

    /**
     * Walks every swipe consumer on this activity's SmartSwipe wrapper and returns true as soon as
     * one is swiping; returns false when there is no wrapper or a NullPointerException is thrown
     * during the check.
     */
    public boolean isSliding() {
        try {
            SmartSwipeWrapper smartSwipeWrapper = com.billy.android.swipe.SmartSwipe.peekWrapperFor(this);
            if (smartSwipeWrapper != null) {
                for (com.billy.android.swipe.SwipeConsumer swipeConsumer : smartSwipeWrapper.getAllConsumers()) {
                    if (swipeConsumer.isSwiping()) {
                        return true;
                    }
                }
            }
        } catch (NullPointerException e) {
        }
        return false;
    }

    /**
     * getStateViewTarget is called twice here, so an override should return the same view each
     * time; with the default null nothing is injected and stateView stays null. The loading layout
     * depends on isBlackLoadingLayout, and StateInflateListener gets this activity as its owner.
     */
    protected void initStateView() {
        if (getStateViewTarget() != null) {
            stateView = StateView.inject(getStateViewTarget());
            stateView.setLoadingResource(isBlackLoadingLayout() ? R.layout.view_loading_black : R.layout.view_loading);
            stateView.setEmptyResource(R.layout.layout_news_empty);
            stateView.setRetryResource(R.layout.layout_no_net_retry);
            stateView.setOnInflateListener(new StateInflateListener(this));
        }
    }

    //是否需要loadingView显示黑色背景
    public boolean isBlackLoadingLayout() {
        return false;
    }

    /**
     * Override to return the view StateView should wrap; the default null disables the state view.
     */
    public View getStateViewTarget() {
        return null;
    }

    public void onEmptyViewInflated(TextView emptyTv) {
    }


    /**
     * Return true to show the empty view's guide description text, false to hide it; the default
     * hides it.
     */
    public boolean setEmptyViewTextGuideDesc(TextView guideDescTextView) {
        return false;
    }

    /**
     * Reuses the cached dialog if one exists, so value only takes effect when a new dialog is
     * built: after a call with one string, a later call with another string shows the first
     * message again. ProgressDialog.show displays the new dialog at once, then its content is
     * replaced by the custom layout whose message TextView gets the text.
     */
    public ProgressDialog createProgressDialog(int value){
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", AppUtils.getString(value));
            progressDialog.setCancelable(true);
            View view = View.inflate(this, R.layout.view_progress_bar_dialog, null);
            TextView tv = view.findViewById(R.id.message);
            tv.setText(AppUtils.getString(value));
            progressDialog.setContentView(view);
        }
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Unlike createProgressDialog, this always dismisses and drops any cached dialog and builds a
     * new one, so the message always matches resId.
     */
    public ProgressDialog showProgressDialog(int resId) {
        if (progressDialog!=null){
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = ProgressDialog.show(this, "", AppUtils.getString(resId));
        progressDialog.setCancelable(true);
        View view = View.inflate(this, R.layout.view_progress_bar_dialog, null);
        TextView tv = view.findViewById(R.id.message);
        tv.setText(AppUtils.getString(resId));
        progressDialog.setContentView(view);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Same reuse rule as createProgressDialog, using the loading string whenever a new dialog has
     * to be built.
     */
    public ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", AppUtils.getString(R.string.loading));
            progressDialog.setCancelable(true);
            View view = View.inflate(this, R.layout.view_progress_bar_dialog, null);
            TextView tv = view.findViewById(R.id.message);
            tv.setText(AppUtils.getString(R.string.loading));
            progressDialog.setContentView(view);
        }
        progressDialog.show();
        return progressDialog;
    }

    /**
     * The base context is wrapped by LocaleContextWrapper first and then by
     * CalligraphyContextWrapper, so the font wrapper sits outermost around the locale-adjusted
     * context on every API level.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(LocaleContextWrapper.wrap(newBase)));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(LocaleContextWrapper.wrap(newBase)));
        }

    }

    /**
     * Register and unregister check the default EventBus first, so repeated calls with the same
     * object neither register it twice nor unregister an object that was never registered.
     */
    public boolean isEventBusRegistered(Object o) {
        return EventBus.getDefault().isRegistered(o);
    }

    public void registerEventBus(Object o) {
        if (!isEventBusRegistered(o)) {
            EventBus.getDefault().register(o);
        }
    }

    public void unregisterEventBus(Object o) {
        if (isEventBusRegistered(o)) {
            EventBus.getDefault().unregister(o);
        }
    }

    /**
     * The default true makes onCreate switch the status bar to dark text; override to return false
     * for light text.
     */
    protected boolean isBlackStatusBarTextColor() {
        return true;

    }

    protected void changeStatusBarTextColor(boolean isDark) {
        if (isDark) {
            StatusBarDarkMode.setStatusBarDarkMode(this);
        } else {
            StatusBarDarkMode.setStatusBarLightMode(this);
        }
    }

    public boolean isEmptyViewHeaderVisible() {
        return false;
    }

    public boolean isErrorViewHeaderVisible() {
        return false;
    }

    @Override
    public void onError(String message) {
        AppUtils.showShortToast(message);
    }

    /**
     * Clears stored member info and starts the SMS login screen from the application context
     * rather than from this activity.
     */
    @Override
    public void onLoginRequired() {
        MemberInfo.clearUserInfo();
        LoginActivity.startSmsLoginNewTask(BaseApplication.getAppContext());
    }


    /**
     * Only request code 9001 is handled, as a LINE login result. On success a LineLoginEvent is
     * posted only when a profile is present, with an empty string in place of a null picture URL;
     * cancel and every other response log an API-callback event marked failed, and other responses
     * also show a failure toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LINE 登录回调
        if (requestCode == 9001) {
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);

            switch (result.getResponseCode()) {
                case SUCCESS:
                    if (result.getLineProfile() != null) {
                        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(),
                                true,
                                "LineSdk.login",
                                "\u767b\u5f55\u6210\u529f"));

                        LineLoginEvent.post(result.getLineProfile().getUserId(), result.getLineProfile().getDisplayName(), result.getLineProfile().getPictureUrl() == null ? "" : result.getLineProfile().getPictureUrl().toString());
                    }
                    break;
                case CANCEL:
                    EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(), false, "LineSdk.login", "cancel"));
                    // Login canceled by user
                    Log.e("Line Login", "LINE Login Canceled by user!!");
                    break;
                default:
                    AppUtils.showToastStringRes(R.string.thire_party_login_fail);
                    // Login canceled due to other error
                    Log.e("Line Login", result.getErrorData().toString());
                    EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(System.currentTimeMillis(), false, "LineSdk.login", result.getErrorData().toString()));
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Logs the back press under the concrete class name before the default back handling runs.
        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.onBackPressed(getClass().getSimpleName(), System.currentTimeMillis()));
        super.onBackPressed();
    }

    /**
     * Order matters: the presenter exists before any hook runs, setContentView precedes
     * ButterKnife.bind so bound views can be found, initStateView runs after binding so
     * getStateViewTarget may return a bound view, and saved state is handed over before initView,
     * initData and initListener.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.screenIn(getClass().getSimpleName(), System.currentTimeMillis()));
        // Installs a VM policy built from an empty builder on every activity creation, replacing
        // any VM policy set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        presenter = createPresenter();
        initBeforeSetContentView();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initStateView();
        handleSavedState(savedInstanceState);
        initView();
        initData();
        initListener();

        // The status bar text colour is applied last, after all subclass hooks have run.
        if (isBlackStatusBarTextColor()) {
            changeStatusBarTextColor(true);
        }else{
            changeStatusBarTextColor(false);
        }
    }

    /**
     * 此方法用于处理activity的意外被回收的情况的数据恢复，
     *
     * @param savedInstanceState
     */
    public void handleSavedState(Bundle savedInstanceState) {

    }

    /**
     * Teardown order: presenter detached (skipped for ChannelActivity), cached dialog dismissed,
     * subclass resources released, ButterKnife views unbound, then super.onDestroy and finally the
     * screen-out event.
     */
    @Override
    protected void onDestroy() {
        if (!(this instanceof ChannelActivity)) {
            if (presenter != null) {
                presenter.detachView();
            }
        }
        hideLoading2();
        onReleaseResources();
        if (unbinder != null) {
            unbinder.unbind();//解除butterknife绑定
        }
        super.onDestroy();

        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.screenOut(getClass().getSimpleName(), System.currentTimeMillis()));
    }

    /**
     * 在 Activity 销毁前释放资源
     */
    protected void onReleaseResources() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.screenPause(getClass().getSimpleName(), System.currentTimeMillis()));
        currentActivity = null;
    }


    //Android6.0 runtimePermission
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1, the code used by requestPermissionsWithCallback, is processed; an
        // empty grantResults array, which Android delivers when the request is interrupted, is
        // ignored.
        if (requestCode == 1 && grantResults.length > 0) {

            // Collects each denied permission; a denied one for which no rationale should be shown
            // is also added to PermissionWarnManager's warn list, which makes
            // requestPermissionsWithCallback skip the system dialog for it next time.
            List<String> permissionList = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int wr = grantResults[i];
                String permission = permissions[i];
                if (wr != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission);
                    // 上一次的选择结果，如果为 false 表示之前提示过并且用户进行了 “不再提示” 的操作
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        PermissionWarnManager.addWarnPermission(permission);
                    }
                }
            }

            // With every permission granted the callback gets onReset, otherwise
            // onPermissionsChanged with the denied list; nothing is reported when no callback was
            // stored.
            if (permissionCallback != null) {
                if (permissionList.isEmpty()) {
                    permissionCallback.onReset();
                } else {
                    permissionCallback.onPermissionsChanged(permissionList);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.screenResume(getClass().getSimpleName(), System.currentTimeMillis()));

        currentActivity = this;

        if (loginEventPending) {
            loginEventPending = false;

            org.greenrobot.eventbus.EventBus.getDefault().post(new ShareEvent());
        }
        // Language, font and badge state are refreshed on every resume, not only the first.
        LanguageUtils.applyLanguage();
        FontUtils2.attachActivity(this);
        BadgeUtils.clearBadge(this);
    }

    /**
     * EventBusHolder is notified after super.onStart here and before super.onStop in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBusHolder.getInstance().onActivityStart(this);
    }

    @Override
    protected void onStop() {
        EventBusHolder.getInstance().onActivityStop(this);
        super.onStop();
    }

    public void finishActivity() {
        finish();
    }

    /**
     * Every BaseActivity allows swipe-back unless a subclass overrides this to return false.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }


    /**
     * Removes all padding from the window's content frame; the null check skips the call when the
     * content frame cannot be found.
     */
    protected void clearContentPadding() {
        ViewGroup content = findViewById(android.R.id.content);

        if (content != null) {
            content.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Pushes the content frame down by the status bar height on KitKat and later and uses zero top
     * padding before KitKat; the other three sides are set to zero.
     */
    protected void applyContentPadding() {
        ViewGroup content = findViewById(android.R.id.content);

        if (content != null) {
            content.setPadding(0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                    AppUtils.getStatusBarHeight(this) : 0, 0, 0);
        }
    }


    /**
     * Passes alpha 0 along with the swipe-back status bar colour.
     */
    protected void setSwipeBackStatusBarColor(@ColorInt int color) {
        setSwipeBackColor(color, 0);
    }

    /**
     * alpha is limited to 0 to 255 by the annotation and passed unchanged to StatusBarUtil.
     */
    public void setSwipeBackColor(@ColorInt int color, @IntRange(from = 0, to = 0xFF) int alpha) {
        StatusBarUtil.setColorForSwipeBack(this, color, alpha);
    }


    protected void setStatusTranslucent() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }


    protected void setStatusBarColor(@ColorInt int color) {
        StatusBarUtil.setColor(this, color, 0);
    }

    /**
     * Stores the callback, then splits the permissions not yet granted: those already in
     * PermissionWarnManager's warn list go to onPermissionsRefreshed, and the rest are requested
     * from the system with request code 1. The warn-list branch wins, so with CAMERA in the warn
     * list and STORAGE denied but not listed, only onPermissionsRefreshed([CAMERA]) is called and
     * STORAGE is not requested this time. If everything is granted the callback gets onReset;
     * callback must be non-null on those two paths, since it is dereferenced there.
     */
    public void requestPermissionsWithCallback(String[] permissions, PermissionWarnManager callback) {
        this.permissionCallback = callback;


        List<String> reqPermissions = new ArrayList<>();
        List<String> sysPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                if (!PermissionWarnManager.getWarnPermissions().contains(permission)) {
                    reqPermissions.add(permission);
                } else {
                    sysPermissions.add(permission);
                }
            }
        }

        if (!sysPermissions.isEmpty()){
            callback.onPermissionsRefreshed(sysPermissions);
        } else if (!reqPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, reqPermissions.toArray(new String[reqPermissions.size()]),
                    1);
        } else {
            callback.onReset();
        }
    }



    /**
     * Dismisses and drops the cached dialog only while it is showing; a created but hidden dialog
     * stays cached and will be reused by createProgressDialog or getProgressDialog. Exceptions
     * from dismiss are logged with KLog and swallowed.
     */
    public void hideLoading2() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

}
