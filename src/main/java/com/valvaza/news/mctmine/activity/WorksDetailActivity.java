/*
 * Shows one published work. start packs an id and type into the intent, and initView reads them
 * back into fields. initData shows the loading state and asks WorksDetailPresenter to load using
 * those fields, so it depends on initView having stored them. The presenter answers through
 * showWorksDetail or showWorksDetailLoading, and the retry listener calls initData again.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctmine.model.WorksDetailBean;
import com.valvaza.news.mctmine.widget.MyScrollView;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mine.presenter.WorksDetailPresenter;
import com.valvaza.news.mctmine.view.WorksDetailView;

public class WorksDetailActivity extends BaseActivity<WorksDetailPresenter> implements WorksDetailView{

    @BindView(R.id.scrollView)
    MyScrollView mScrollView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_time)
    TextView tvNewsTime;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    /**
     * Both fields default to 0 when the intent lacks the extra, and that 0 is passed to the
     * presenter unchanged.
     */
    private long newsId;
    private int newsType;
    /**
     * Holds the last bean the presenter delivered, set in showWorksDetail.
     */
    private WorksDetailBean worksDetail;

    /**
     * Entry point for other screens. The extra keys "news_id" and "news_type" must match the ones
     * initView reads.
     */
    public static void start(Context context, long newsId, int newsType){
        Intent intent = new Intent(context, WorksDetailActivity.class);
        intent.putExtra("news_id", newsId);
        intent.putExtra("news_type", newsType);
        context.startActivity(intent);
    }

    /**
     * Shows the retry state rather than a spinner. A tap there goes through
     * WorksDetailRetryListener back to initData.
     */
    @Override
    public void showWorksDetailLoading() {
        stateView.showRetry();
    }

    @Override
    protected WorksDetailPresenter createPresenter() {
        return new WorksDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_detail;
    }

    @Override
    public void initData() {
        // The loading state is shown before each request, so a retry also replaces the retry view.
        stateView.showLoading();
        presenter.loadWorksDetail(newsId, newsType);
    }

    @Override
    public void initListener() {
        // Retry and back-button listeners keep a reference to this activity.
        stateView.setOnRetryClickListener(new WorksDetailRetryListener(this));
        mIvBack.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public void initView() {
        newsId = getIntent().getLongExtra("news_id", 0);
        newsType = getIntent().getIntExtra("news_type", 0);
    }

    @Override
    public View getStateViewTarget() {
        // The scroll view is the target handed back for stateView.
        return mScrollView;
    }

    @Override
    public void showWorksDetail(WorksDetailBean worksDetail) {
        stateView.showContent();
        this.worksDetail = worksDetail;
        tvNewsTitle.setText(worksDetail.getTitle());
        // With no update time, the time line is hidden and the WebView's top margin is set to 15
        // dp in its place. The cast requires the WebView's parent to be a LinearLayout.
        if(worksDetail.getUpdateTime() == null){
            tvNewsTime.setVisibility(View.GONE);
            LinearLayout.LayoutParams lineLayoutParams = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
            lineLayoutParams.topMargin = AppUtils.dpToPx(15);
        }else{
            // getUpdateTime returns a boxed number, which is unboxed only after the null check
            // above. DateUtils turns it into a relative-time string.
            tvNewsTime.setText(DateUtils.getRelativeTime(worksDetail.getUpdateTime().longValue()));
        }
        // The content is loaded as raw HTML. The UTF-8 encoding argument governs how non-ASCII
        // text renders.
        mWebView.loadDataWithBaseURL(null, worksDetail.getContent(), "text/html", "utf-8", null);
    }
}
