/*
 * Fills the view fields of a DataFragment from an inflated layout and later clears them. The
 * constructor looks up each field by id in the given root view and stores it on the target. unbind
 * drops those references and detaches from the target, so it can succeed only once per binding.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class DataFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind. Null afterwards marks the binding as cleared.
     */
    private DataFragment target;

    @UiThread
    public DataFragment_ViewBinding(DataFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, if the id is absent from source or the
        // view has another class. The layout must therefore contain every id looked up below.
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
        target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income_value, "field 'tvMonthIncome'", TextView.class);
        target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income_value, "field 'tvTotalIncome'", TextView.class);
        // tvBalance is bound to the tv_withdraw_money_value view, while mTvWithdrawMoney further
        // down takes tv_withdraw_money.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money_value, "field 'tvBalance'", TextView.class);
        target.tvTodayLike = Utils.findRequiredViewAsType(source, R.id.tv_today_like_value, "field 'tvTodayLike'", TextView.class);
        target.tvTodayReaded = Utils.findRequiredViewAsType(source, R.id.tv_today_readed_value, "field 'tvTodayReaded'", TextView.class);
        target.mRlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'mRlRecord'", RelativeLayout.class);
        target.mRlRule = Utils.findRequiredViewAsType(source, R.id.rl_rule, "field 'mRlRule'", RelativeLayout.class);
        target.mRlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'mRlContract'", RelativeLayout.class);
        target.mTvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'mTvWithdrawMoney'", TextView.class);
        target.mTvClickCopy = Utils.findRequiredViewAsType(source, R.id.tv_click_copy, "field 'mTvClickCopy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataFragment target = this.target;
        // A second unbind call reaches this throw because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding stops referring to the fragment even though
        // the fields are nulled through the local copy.
        this.target = null;
        target.mLlParent = null;
        target.tvMonthIncome = null;
        target.tvTotalIncome = null;
        target.tvBalance = null;
        target.tvTodayLike = null;
        target.tvTodayReaded = null;
        target.mRlRecord = null;
        target.mRlRule = null;
        target.mRlContract = null;
        target.mTvWithdrawMoney = null;
        target.mTvClickCopy = null;
    }
}
