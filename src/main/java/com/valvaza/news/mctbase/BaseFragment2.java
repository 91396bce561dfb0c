/*
 * Abstract base for bottom-sheet fragments built on FullScreenBottomSheetFragment that hold a
 * presenter. The presenter is made in onCreate; the layout is inflated once in onCreateView and
 * cached in rootView, and on that first inflation the views are bound, a StateView is injected on
 * the root, and initView, initData, onViewCreatedHook and initListener run in that order. Later
 * onCreateView calls return the cached view without rerunning those steps, and onDestroy detaches
 * the presenter and drops the cache. Permission results with request code 1 are reported to
 * permissionCallback, and the EventBus helpers guard against double registration.
 */
package com.valvaza.news.mctbase;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.R;
import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mvvm.common.ui.FullScreenBottomSheetFragment;
import com.valvaza.news.permission.PermissionWarnManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment2<T extends BasePresenter> extends FullScreenBottomSheetFragment implements BaseView {

    protected Activity activity;

    protected View rootView;

    protected T presenter;

    public PermissionWarnManager permissionCallback;

    protected StateView stateView;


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


    protected abstract int getLayoutId();

    protected abstract T createPresenter();

    protected abstract void initListener();

    public void initView(View decorView) {

    }

    public void initData() {

    }

    public boolean setEmptyViewTextGuideDesc(TextView guideDescTextView) {
        return false;
    }

    public View getRootView() {
        return rootView;
    }
    /**
     * 在 onCreateView 中 initData 之后、initListener 之前回调此方法
     */
    public void onViewCreatedHook() {
    }
    public void onEmptyViewInflated(TextView emptyTv) {

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host context to Activity, so attaching to a context that is not an Activity
        // throws ClassCastException; the stored activity is used for permission rationale checks.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding and the init hooks run only on the first call; the cached root
        // survives onDestroyView because it is cleared only in onDestroy.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            // The state view wraps whatever getRootView returns, so overriding getRootView changes
            // the wrapped view.
            if (getRootView() != null) {
                stateView = StateView.inject(getRootView());
                if(stateView!=null){
                    stateView.setLoadingResource(R.layout.view_loading);
                    stateView.setEmptyResource(R.layout.layout_news_empty);
                    stateView.setRetryResource(R.layout.layout_no_net_retry);
                    stateView.setOnInflateListener(new FragmentStateListener(this));
                }
            }
            initView(rootView);
            initData();
            onViewCreatedHook();
            initListener();
        } else {
            // A view can have only one parent, so the cached root is removed from its old
            // container before being returned; adding it to a new parent otherwise throws
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and clears both references, so a later onCreate and onCreateView
        // build a fresh presenter and layout.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //Android6.0 runtimePermission
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Returns before inspecting results when no callback is set, so unlike BaseActivity no
        // denied permission is added to the warn list in that case.
        if (permissionCallback == null) {
            return;
        }

        // Each denied permission is collected, and one with no rationale to show is recorded in
        // PermissionWarnManager; an all-granted result calls onReset, otherwise
        // onPermissionsChanged gets the denied list.
        if (requestCode == 1 && grantResults.length > 0) {

            List<String> permissionList = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int wr = grantResults[i];
                String permission = permissions[i];
                if (wr != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission);
                    // 上一次的选择结果，如果为 false 表示之前提示过并且用户进行了 “不再提示” 的操作
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        PermissionWarnManager.addWarnPermission(permission);
                    }
                }
            }

            if (permissionList.isEmpty()) {
                permissionCallback.onReset();
            } else {
                permissionCallback.onPermissionsChanged(permissionList);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies language and font settings on every resume, using getActivity() rather than
        // the stored activity field.
        LanguageUtils.applyLanguage();
        FontUtils2.attachActivity(getActivity());
    }

    @Override
    public void onLoginRequired() {
        MemberInfo.clearUserInfo();
        LoginActivity.startSmsLoginNewTask(BaseApplication.getAppContext());
    }
}
