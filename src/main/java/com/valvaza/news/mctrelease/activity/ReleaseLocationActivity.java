/*
 * Shows a web map page where the user picks a release location, and links that page to native
 * code. initView configures the WebView and registers a JsBridge under the name
 * LifeDetailInterface; initData reads the province passed in the intent, shows the loading state
 * and loads the map URL. Page scripts call the bridge, which posts runnables to the activity's
 * handler so their work runs on the thread that created it. A later intent replaces the province
 * and pushes its coordinates into the page through appRefreshAddress.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctrelease.entity.ProvinceEntity;
import com.valvaza.news.mctutils.AppCacheUtils;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.UrlUtils;
import com.valvaza.news.mvvm.common.helper.LocationHelper;

import java.lang.ref.WeakReference;

public class ReleaseLocationActivity extends BaseActivity {

    @BindView(R.id.webview_release_location)
    WebView mWebViewReleaseLocation;

    /**
     * Created in initView; every bridge method posts to it, so it must exist before the page can
     * call in.
     */
    ActivityHandler handler;
    ProvinceEntity provinceEntity;
    /**
     * Keeps the entity from the launching intent and decides in getPhoneOrigin whether a device
     * location is needed; provinceEntity is the working entity that onNewIntent replaces.
     */
    ProvinceEntity initialProvince;
    String currentUrl = "";
    final Context context = this;
    LocationHelper locationHelper;

    private void showLoadingState() {
        // The tag records the state view's current mode: 0 while loading, 1 after a load failure.
        stateView.showLoading();
        stateView.setTag(Integer.valueOf(0));
    }

    public void showLoadFailed(int showState) {
        // Only state 1 is handled; any other value leaves the view unchanged. For 1 the page load
        // is stopped and a retry button is wired to reload.
        if (showState == 1) {
            mWebViewReleaseLocation.stopLoading();
            stateView.setTag(Integer.valueOf(1));
            stateView.showRetry().setOnClickListener(new ReleaseLocationRefreshClickListener(this));
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public boolean isErrorViewHeaderVisible() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        showLoadingState();
        // The extra must be present, since its fields are read right below without a null check.
        initialProvince =
                (ProvinceEntity) getIntent().getSerializableExtra("intent_province_entity");
        // A new entity is built from the original's id, name and coordinates, so provinceEntity
        // and initialProvince are separate objects.
        provinceEntity = new ProvinceEntity(initialProvince.getId(), initialProvince.getName(),
                initialProvince.getLongitude(), initialProvince.getLatitude());

        mWebViewReleaseLocation.loadUrl(UrlUtils.getReleaseMapUrl(this));

        locationHelper = new LocationHelper(this);
    }

    @Override
    public void initListener() {
        super.initListener();

        findViewById(R.id.ivBack).setOnClickListener(new ReleaseLocationBackClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        handler = new ActivityHandler(this);
        mWebViewReleaseLocation.getSettings().setJavaScriptEnabled(true);
        mWebViewReleaseLocation.getSettings().setUseWideViewPort(true);
        mWebViewReleaseLocation.getSettings().setLoadWithOverviewMode(true);
        mWebViewReleaseLocation.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebViewReleaseLocation.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebViewReleaseLocation.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebViewReleaseLocation.getSettings().setDomStorageEnabled(true);
        mWebViewReleaseLocation.getSettings().setAppCacheEnabled(true);
        // Page JavaScript reaches the JsBridge methods through the global name
        // LifeDetailInterface; this only works because JavaScript is enabled above.
        mWebViewReleaseLocation.addJavascriptInterface(new JsBridge(), "LifeDetailInterface");
        mWebViewReleaseLocation.setWebViewClient(new ReleaseLocationWebViewClient(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_location;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The new intent must carry the province extra too, as its coordinates are read at once.
        provinceEntity = (ProvinceEntity) intent.getSerializableExtra("intent_province_entity");
        // Longitude is passed before latitude, each turned into text; the format wraps both in
        // single quotes, so the page function receives them as string arguments.
        String jsStr = String.format("javascript:appRefreshAddress('%s','%s')", provinceEntity.getLongitude() + "", provinceEntity.getLatitude() + "");
        mWebViewReleaseLocation.loadUrl(jsStr);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.ll_map_container);
    }

    @Override
    protected void onReleaseResources() {
        locationHelper.destroy();
        if (mWebViewReleaseLocation != null) {
            mWebViewReleaseLocation.destroy();
        }
        if (mWebViewReleaseLocation != null) {
            AppCacheUtils.destroyWebView(mWebViewReleaseLocation);
        }
    }

    public static void start(Context context, ProvinceEntity entity) {
        Intent starter = new Intent(context, ReleaseLocationActivity.class);
        starter.putExtra("intent_province_entity", entity);
        context.startActivity(starter);
    }

    public class JsBridge {
        final ReleaseLocationActivity activity = ReleaseLocationActivity.this;

        /**
         * WebView calls methods marked JavascriptInterface on a background thread, so each one
         * only posts a runnable to handler, which runs it on the thread that created the handler
         * in initView.
         */
        @JavascriptInterface
        public void getPhoneOrigin() {
            // Coordinates are compared as strings, so only the exact text 0.0 in either one counts
            // as unknown and takes the location-permission path instead of sending the stored
            // origin.
            if (initialProvince.getLongitude().equals("0.0") || initialProvince.getLatitude().equals("0.0")) {
                handler.post(new LocationPermissionRunnable(this));
            } else {
                handler.post(new ReleaseLocationSendPhoneRunnable(this));
            }
        }

        @JavascriptInterface
        public void sendProvince(String locationStr) {
            handler.post(new NearLocationParseRunnable(this, locationStr));
        }

        @JavascriptInterface
        public void pushToSearch(String locationStr) {
            handler.post(new ProvinceParseRunnable(this, locationStr));
        }


        @JavascriptInterface
        public void backPress() {
            handler.post(new ReleaseLocationFinishRunnable(this));
        }

        @JavascriptInterface
        public void hideLodingView() {
            handler.post(new ReleaseLocationShowContentRunnable(this));
        }
    }

    static class ActivityHandler extends Handler {
        /**
         * The weak reference lets a pending message outlive the activity without keeping it alive;
         * messages arriving after it is collected are dropped.
         */
        private final WeakReference<ReleaseLocationActivity> activityRef;

        public ActivityHandler(ReleaseLocationActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ReleaseLocationActivity activity = activityRef.get();
            if (activity != null) {
                // The message's what value becomes showState, so only what equal to 1 has any
                // effect.
                activity.showLoadFailed(msg.what);
            }
        }
    }
}
