/*
 * Shows one notice's title, push time and content. initData reads the notice id from the intent,
 * puts the state view into loading over the content layout and asks the presenter to load that id.
 * The presenter then calls back showNoticeDetail with the entity, or showNoticeDetailLoading,
 * which shows a retry view with a click listener given this activity.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctmine.model.NoticeDetailEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mine.presenter.NoticeDetailPresenter;
import com.valvaza.news.mctmine.view.NoticeDetailView;

public class NoticeDetailActivity extends BaseActivity<NoticeDetailPresenter> implements NoticeDetailView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.llayout_content)
    LinearLayout llyaoutContent;
    /**
     * 时间
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * 内容
     */
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Id of the notice to load; it is 0 when the intent has no key_notice_id extra.
     */
    long noticeId;

    @Override
    protected NoticeDetailPresenter createPresenter() {
        return new NoticeDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void showNoticeDetailLoading() {
        // Shows the retry view and attaches a listener built with this activity to it.
        stateView.showRetry().setOnClickListener(
                new NoticeDetailFollowClickListener(this));
    }

    @Override
    public void initData() {
        this.noticeId = getIntent().getLongExtra("key_notice_id", 0);
        stateView.showLoading();
        presenter.loadNoticeDetail(this.noticeId);
    }

    @Override
    public void initView() {
        setStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public View getStateViewTarget() {
        // The loading, retry, empty and content states cover only this layout, not the whole
        // screen.
        return llyaoutContent;
    }

    @Override
    public void showNoticeDetail(NoticeDetailEntity noticeDetailEntity) {
        // Content is shown first, so a null entity switches straight on to the empty state.
        stateView.showContent();
        if (noticeDetailEntity != null) {
            tvTitle.setText(noticeDetailEntity.getTitle());
            tvTime.setText(noticeDetailEntity.getPushTime());
            tvContent.setText(noticeDetailEntity.getContent());
        } else {
            stateView.showEmpty();
        }
    }
}
