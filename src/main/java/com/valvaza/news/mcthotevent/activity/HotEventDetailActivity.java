/*
 * Shows one hot event's link in a JavaScript-enabled WebView, with a title bar and back and share
 * buttons. start packs the title, description, share picture, link and share title into a
 * DataListBean passed as the "hotevent" extra. initView reads it back into dataBean, and initData,
 * the retry listener and the share listener all read from it. A separate WebViewClient switches
 * the state view between loading, content and retry using errorUrl.
 */
package com.valvaza.news.mcthotevent.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mcthotevent.entity.HotEvent;
import com.valvaza.news.mctutils.AppUtils;

public class HotEventDetailActivity extends BaseActivity {
	@BindView(R.id.ll_hot_event_detail_content)
	LinearLayout mLlHotEventDetailContent;
	@BindView(R.id.wv_hot_event_detail)
	WebView mWvHotEventDetail;
	@BindView(R.id.iv_share_event)
	ImageButton mIvShareEvent;
	@BindView(R.id.ib_back)
	ImageButton mIbBack;
	@BindView(R.id.tvTitle)
	TextView tvTitle;

	/**
	 * Set in initView from the "hotevent" extra; initData dereferences it, so initView must have
	 * run first.
	 */
	HotEvent.DataListBean dataBean;
	/**
	 * URL of the last failed load as recorded by the WebViewClient, cleared whenever a page starts
	 * loading.
	 */
	String errorUrl = "";


	@Override
	protected BasePresenter createPresenter() {
		// This screen works without a presenter.
		return null;
	}

	@Override
	public void initData() {
		super.initData();
		stateView.showLoading();
		tvTitle.setText(dataBean.getTitle());
		mWvHotEventDetail.loadUrl(dataBean.getLink());
		mWvHotEventDetail.setWebViewClient(new HotEventDetailWebViewClient(this));
	}

	@Override
	public void initListener() {
		super.initListener();
		mIbBack.setOnClickListener(new HotEventDetailBackClickListener(this));
		stateView.setOnRetryClickListener(new HotEventDetailRetryListener(this));
		mIvShareEvent.setOnClickListener(new HotEventDetailShareClickListener(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_hot_event_detail;
	}

	@Override
	public void initView() {
		super.initView();
		setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
		mWvHotEventDetail.getSettings().setJavaScriptEnabled(true);
		dataBean = (HotEvent.DataListBean) getIntent().getSerializableExtra("hotevent");
	}

	@Override
	public boolean isSupportSwipeBack() {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView's history, and falls through to default handling once there
		// is none.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWvHotEventDetail.canGoBack()) {
			mWvHotEventDetail.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public View getStateViewTarget() {
		return mLlHotEventDetailContent;
	}

	public static void start(Context context, String title, String description, String share_pic_url, String link,
							 String share_title) {
		HotEvent.DataListBean dataListBean = new HotEvent.DataListBean();
		dataListBean.setTitle(title);
		dataListBean.setDescription(description);
		dataListBean.setShare_pic_url(share_pic_url);
		dataListBean.setLink(link);
		dataListBean.setShare_title(share_title);

		Intent intent = new Intent(context, HotEventDetailActivity.class);
		// The bean travels as a Serializable extra, matching getSerializableExtra in initView.
		intent.putExtra("hotevent", dataListBean);
		context.startActivity(intent);

	}
}
