/*
 * Success page shown after a phone binding: it fetches coin data for the bound number and lets the
 * user close the page. The number arrives as the phone_num extra that start() sets.
 * loadBindPhoneCoin sends it, with the current member id, to the mine API on an IO thread, and two
 * consumer objects receive the outcome on the main thread. The subscription is kept in
 * coinDisposable so that reloads and onDestroy can dispose it.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctmine.model.BindPhoneCoinParam;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 绑定手机成功页
 */
public class BindingPhoneSuccessActivity extends BaseActivity {
    private static final String EXTRA_PHONE_NUM = "phone_num";
    @BindView(R.id.tvCoin)
    TextView tvCoin;
    private Disposable coinDisposable;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone_success;
    }

    /**
     * Loading starts as soon as data init runs. createPresenter returns null, so the activity
     * calls the API itself.
     */
    @Override
    public void initData() {
        loadBindPhoneCoin();
    }

    private void loadBindPhoneCoin() {
        stateView.showLoading();
        // Disposes any earlier request first, so a retry never leaves two requests running against
        // the same views.
        if (coinDisposable != null) {
            coinDisposable.dispose();
        }
        coinDisposable = RetrofitManager.getInstance().getMineJavaApi()
                .getBindPhoneCoin(new BindPhoneCoinParam(getIntent().getStringExtra(
                        EXTRA_PHONE_NUM),
                        String.valueOf(MemberInfo.getMemberId())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindingPhoneSuccessCoinConsumer(this), new BindingPhoneSuccessErrorConsumer(this));
    }

    /**
     * The back button and Complete both just finish the page.
     */
    @OnClick({R.id.ib_back, R.id.tvComplete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
            case R.id.tvComplete:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The loading and retry state view is placed over rlRoot.
     */
    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.rlRoot);
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        // Retry reruns the same load, which shows loading again and disposes the old request.
        stateView.setOnRetryClickListener(v -> {
            //点击重试
            loadBindPhoneCoin();
        });

        // Coin text is size 18 when the language type is 1, and 16 otherwise.
        if (LanguageUtils.getLanguageType() == 1){
            tvCoin.setTextSize(18);
        }else {
            tvCoin.setTextSize(16);
        }
    }

    @Override
    protected void onDestroy() {
        if (coinDisposable != null) {
            coinDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The number only reaches loadBindPhoneCoin through this extra; without it, getStringExtra
     * yields null.
     */
    public static void start(Context context, String phoneNum) {
        Intent intent = new Intent(context, BindingPhoneSuccessActivity.class);
        intent.putExtra(EXTRA_PHONE_NUM, phoneNum);
        context.startActivity(intent);
    }
}
