/*
 * Feedback form screen. ButterKnife binds its views through FeedbackDetailsActivity_ViewBinding.
 * initListener connects the back icon to finish and the send button to SendClickListener, which
 * checks the input and passes it to FeedbackPresenter. resetForm is the FeedbackView callback
 * after a send: it shows a toast, posts FeedbackAddedEvent and closes the screen.
 */
package com.valvaza.news.mctfeedback.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.feedback.view.FeedbackView;
import com.valvaza.news.event.FeedbackAddedEvent;
import com.valvaza.news.feedback.presenter.FeedbackPresenter;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctutils.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 意见反馈详细页
 */
public class FeedbackDetailsActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_feedback_send)
    TextView mTvFeedbackSend;
    @BindView(R.id.et_feedback_content)
    EditText mEtFeedbackContent;
    @BindView(R.id.et_feedback_concact)
    EditText mEtFeedbackConcact;

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_details;
    }

    @Override
    public void initListener() {
        mIvBack.setOnClickListener(new BackClickListener(this));

        mTvFeedbackSend.setOnClickListener(new SendClickListener(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
    }

    @Override
    public void resetForm() {
        AppUtils.showToastStringRes(R.string.send_success);
        // UserFeedBackActivity subscribes to this event and requests the feedback list again, so
        // the new entry shows up there.
        EventBus.getDefault().post(new FeedbackAddedEvent());
        finish();
    }
}
