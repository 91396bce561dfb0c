/*
 * Base fragment for presenter-driven screens. onCreate gets the presenter from resetState. The
 * first onCreateView inflates and caches the layout, binds ButterKnife views, injects a StateView
 * with loading, empty and retry layouts, and runs the setup hooks. Later view creations reuse the
 * cached root, and onDestroy detaches the presenter and drops it. Permission requests go through
 * requestPermissionsWithCallback and come back in onRequestPermissionsResult with request code 1.
 * Denials where the system will no longer show a rationale are recorded in PermissionWarnManager.
 */
package com.valvaza.news.mctbase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.R;
import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.permission.PermissionWarnManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMvpFragment<T extends BasePresenter> extends LazyLoadFragment implements BaseView {
    /**
     * Set in onAttach by casting the context, so the host must be an Activity.
     */
    public Activity activity;
    public T presenter;
    protected View rootView;
    /**
     * Holds the callback from the last requestPermissionsWithCallback call; permission results are
     * ignored while it is null.
     */
    public PermissionWarnManager permissionCallback;
    /**
     * Null when getStateViewTarget returns null or injection gives null.
     */
    public StateView stateView;
    private ProgressDialog progressDialog;

    /**
     * Called once in onCreate; its return value becomes presenter.
     */
    protected abstract T resetState();

    public boolean isEventBusRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * The check avoids registering twice, which EventBus rejects with an exception.
     */
    public void registerEventBus(Object subscriber) {
        if (!isEventBusRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        if (isEventBusRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Creates the dialog on first use, where ProgressDialog.show already displays it, then reuses
     * it; show runs on every call so a dismissed dialog reappears. The first call needs an
     * attached activity.
     */
    public ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), "", AppUtils.getString(R.string.loading));
            progressDialog.setCancelable(true);
        }
        progressDialog.show();
        return progressDialog;
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    public void initData() {
    }

    public void initView(View view) {
    }

    protected abstract void loadData();

    public void onViewReady() {
    }

    /**
     * Returns true when more than 3600000 ms (one hour) have passed since the time saved under the
     * prefix plus listName. For example, saved at 10:00:00 and checked at 11:00:01 gives true. Always
     * false while detached.
     */
    protected boolean needAutoRefreshForList(String listName) {
        if (getContext() == null) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis - SharedPrefUtils.getNoClearLong(getContext(), "list_auto_refresh_time_millis_" + listName) > 3600000L;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter exists before onCreateView, so initView and initData can use it.
        this.presenter = resetState();
    }

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflated view is cached across view destruction and reused until onDestroy clears
        // it, so binding and the hooks run once per inflation.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
            ButterKnife.bind(this, this.rootView);
            if (getStateViewTarget() != null) {
                this.stateView = StateView.inject(getStateViewTarget());
                if (this.stateView != null) {
                    this.stateView.setLoadingResource(R.layout.view_loading);
                    this.stateView.setEmptyResource(R.layout.layout_news_empty);
                    this.stateView.setRetryResource(R.layout.layout_no_net_retry);
                    MvpFragmentStateListener activityStateListener = new MvpFragmentStateListener(this);
                    this.stateView.setOnInflateListener(activityStateListener);
                }
            }
            // Setup hooks run in this order: initView, initData, onViewReady.
            initView(this.rootView);
            initData();
            onViewReady();
        } else {
            // A view can have only one parent, so the cached root is removed from its old
            // container before being returned; adding it to the new one would otherwise throw.
            ViewGroup oldParent = (ViewGroup) this.rootView.getParent();
            if (oldParent != null) {
                oldParent.removeView(this.rootView);
            }
        }
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog so it does not outlive the fragment.
        hideLoading2();
        T t = this.presenter;
        if (t != null) {
            // detachView clears the presenter's view and disposes its subscriptions, so late
            // results stop reaching this fragment.
            t.detachView();
            this.presenter = null;
        }
        // Clearing rootView makes a later onCreateView inflate afresh.
        this.rootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
        AppUtils.showShortToast(message);
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.permissionCallback == null) {
            return;
        }
        // Only code 1, the one requestPermissionsWithCallback uses, is handled; an empty result
        // array, as from an interrupted request, is ignored.
        if (requestCode == 1 && grantResults.length > 0) {
            List deniedPermissions = new ArrayList();
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                String permission = permissions[i];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                    // After a denial, a false rationale result means the system will not ask
                    // again. Recording it makes requestPermissionsWithCallback report it through
                    // onPermissionsRefreshed instead of requesting it.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this.activity, permission)) {
                        PermissionWarnManager.addWarnPermission(permission);
                    }
                }
            }
            // All granted gives onReset; otherwise the denied names are passed, e.g. [CAMERA] when
            // CAMERA was denied and the rest granted.
            if (deniedPermissions.isEmpty()) {
                this.permissionCallback.onReset();
            } else {
                this.permissionCallback.onPermissionsChanged(deniedPermissions);
            }
        }
    }

    /**
     * Hook given an empty-view TextView; the default changes nothing and returns false.
     */
    public boolean setEmptyViewTextGuideDesc(TextView textView) {
        return false;
    }

    public void setEmptyViewTextView(TextView textView) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Language and font settings are reapplied on every resume, so changes made while away
        // show on return.
        LanguageUtils.applyLanguage();
        FontUtils2.attachActivity(getActivity());
    }

    /**
     * Subclasses may return another view to host the StateView, or null to skip it; read only
     * during the first onCreateView.
     */
    public View getStateViewTarget() {
        return this.rootView;
    }

    public void requestPermissionsWithCallback(String[] permissions, PermissionWarnManager permissionWarnManager) {
        this.permissionCallback = permissionWarnManager;
        List requestable = new ArrayList();
        List warned = new ArrayList();
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            String permission = permissions[i];
            // Permissions already granted are dropped; the rest are split by whether they were
            // recorded as warned.
            if (ContextCompat.checkSelfPermission(this.activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (PermissionWarnManager.getWarnPermissions().contains(permission)) {
                    warned.add(permission);
                } else {
                    requestable.add(permission);
                }
            }
        }
        // Warned permissions win: if any exist, the requestable ones are not requested in this
        // call. For example, CAMERA warned and STORAGE not granted gives
        // onPermissionsRefreshed([CAMERA]) and no system dialog.
        if (!warned.isEmpty()) {
            permissionWarnManager.onPermissionsRefreshed(warned);
        } else if (!requestable.isEmpty()) {
            requestPermissions((String[]) requestable.toArray(new String[requestable.size()]), 1);
        } else {
            // Reached when every permission is already granted, including an empty input array.
            permissionWarnManager.onReset();
        }
    }

    public void hideLoading2() {
        // Dismissing keeps the instance, so getProgressDialog can show it again.
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override // com.valvaza.news.mctbase.BaseView
    public void onLoginRequired() {
        // Clears stored member data and opens the SMS login screen in a new task using the
        // application context.
        MemberInfo.clearUserInfo();
        LoginActivity.startSmsLoginNewTask(BaseApplication.getAppContext());
    }
}
