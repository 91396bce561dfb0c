/*
 * Routes taps on the earnings views of a data fragment to where they lead. Three of the four
 * handled ids open a web page in LifeItemActivity, built by adding a fixed path to
 * DetailNavigator's base URL. The fourth opens IncomeRecordActivity. Clicks arrive through
 * ThrottledClickListener's onThrottledClick hook.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctmine.activity.IncomeRecordActivity;

class DataItemClickListener extends ThrottledClickListener {
    final DataFragment fragment;

    DataItemClickListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        // The switch compares view resource ids; an id not listed here falls to default and is
        // ignored.
        switch (v.getId()) {
            case R.id.tv_withdraw_money:
                // 收益提现
                LifeItemActivity.start(
                        fragment.getContext(),
                        DetailNavigator.getBaseUrl() + "/selfMedia/money/selfMediaCashWithdrawal"
                );
                break;
            case R.id.rl_contract:
                // 入驻须知
                LifeItemActivity.start(
                        fragment.getContext(),
                        DetailNavigator.getBaseUrl() + "/selfMedia/contractTerms"
                );
                break;
            // this.fragment is the same field used as plain fragment in the other cases.
            case R.id.rl_rule:
                // 收益规则
                LifeItemActivity.start(
                        this.fragment.getContext(),
                        DetailNavigator.getBaseUrl() + "/selfMedia/earingRule"
                );
                break;
            // Income records open a native screen, so only the context is passed and no URL is
            // built.
            case R.id.rl_record:
                IncomeRecordActivity.start(fragment.getContext());
                break;
            default:
                break;
        }
    }
}
