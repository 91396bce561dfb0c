/*
 * Butter Knife view binding for IncomeRecordActivity. It finds the record list and the back image
 * in the root view and assigns them to the activity's fields, throwing if either is missing or has
 * the wrong type. unbind nulls those fields again.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class IncomeRecordActivity_ViewBinding implements Unbinder {
    private IncomeRecordActivity target;

    @UiThread
    public IncomeRecordActivity_ViewBinding(IncomeRecordActivity incomeRecordActivity, View view) {
        this.target = incomeRecordActivity;
        incomeRecordActivity.mRvIncomeRecord = Utils.findRequiredViewAsType(view, R.id.rv_income_record, "field 'mRvIncomeRecord'", RecyclerView.class);
        incomeRecordActivity.mIvBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        IncomeRecordActivity incomeRecordActivity = this.target;
        // The target is cleared on the first unbind, so a repeated call reaches the throw and
        // fails instead of silently doing nothing.
        if (incomeRecordActivity != null) {
            this.target = null;
            incomeRecordActivity.mRvIncomeRecord = null;
            incomeRecordActivity.mIvBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
