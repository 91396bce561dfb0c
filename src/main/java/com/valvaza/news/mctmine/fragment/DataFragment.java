/*
 * Shows a creator's month income, total income, withdrawable balance, and today's reads and likes.
 * It talks to a MediaBalancePresenter that resetState builds and binds to this fragment as its
 * BalanceView. loadData puts the state view into loading and asks the presenter for the balance;
 * the BalanceView callbacks then either fill the five text views and show content, or switch to
 * the retry state. onViewReady wires the retry action and one shared throttled listener onto five
 * tappable views.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctmine.model.MediaBalanceBean;
import com.valvaza.news.mine.presenter.MediaBalancePresenter;
import com.valvaza.news.mctmine.view.BalanceView;

/**
 * 数据
 */
public class DataFragment extends BaseMvpFragment<MediaBalancePresenter> implements BalanceView {

    @BindView(R.id.tv_month_income_value)
    TextView tvMonthIncome;

    @BindView(R.id.tv_total_income_value)
    TextView tvTotalIncome;

    @BindView(R.id.tv_withdraw_money_value)
    TextView tvBalance;

    @BindView(R.id.tv_today_readed_value)
    TextView tvTodayReaded;

    @BindView(R.id.tv_today_like_value)
    TextView tvTodayLike;

    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;

    @BindView(R.id.rl_record)
    RelativeLayout mRlRecord;

    @BindView(R.id.rl_rule)
    RelativeLayout mRlRule;

    @BindView(R.id.tv_withdraw_money)
    TextView mTvWithdrawMoney;

    @BindView(R.id.rl_contract)
    RelativeLayout mRlContract;

    @BindView(R.id.tv_click_copy)
    TextView mTvClickCopy;

    public static DataFragment newInstance() {
        return new DataFragment();
    }

    @Override
    public void showBalance(MediaBalanceBean bean) {
        // The content state is shown before the texts are filled, which replaces the loading state
        // started in loadData.
        stateView.showContent();
        // Money fields get a dollar prefix through string concatenation. A month income of 12.5
        // displays as $12.5.
        tvMonthIncome.setText("$" + bean.getMonthIncome());
        tvTotalIncome.setText("$" + bean.getTotalIncome());
        tvBalance.setText("$" + bean.getBalance());
        // Concatenating with an empty string turns the count into text, so 7 likes shows as 7.
        tvTodayLike.setText("" + bean.getTodayLike());
        tvTodayReaded.setText("" + bean.getTodayRead());

    }

    @Override
    public void hideBalance() {
        // Any failure leaves the old figures hidden behind the retry state. The retry listener set
        // in onViewReady is the way back.
        stateView.showRetry();
    }

    @Override
    public View getStateViewTarget() {
        // The loading, retry and content states are drawn over this parent layout.
        return mLlParent;
    }


    @Override
    protected void loadData() {
        // Loading is shown first, so the screen is never blank while the presenter request is
        // pending.
        stateView.showLoading();
        presenter.loadMediaBalance();
    }

    /**
     * Created together with the fragment, so one instance serves all five views wired in
     * onViewReady.
     */
    private ThrottledClickListener clickListener = new DataItemClickListener(DataFragment.this);

    @Override
    public void onViewReady() {
        // Retry goes through a separate listener that also receives this fragment.
        stateView.setOnRetryClickListener(new DataRetryListener(DataFragment.this));
        mRlRecord.setOnClickListener(clickListener);
        mRlRule.setOnClickListener(clickListener);
        mTvWithdrawMoney.setOnClickListener(clickListener);
        mRlContract.setOnClickListener(clickListener);
        mTvClickCopy.setOnClickListener(clickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    protected MediaBalancePresenter resetState() {
        // Each call builds a new presenter bound to this fragment as its view.
        return new MediaBalancePresenter(DataFragment.this);
    }

}
