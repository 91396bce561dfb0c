/*
 * Lists the user's income records in a RecyclerView fed by MediaRecordPresenter, which answers
 * through the RecordListView callbacks. initData shows the loading state and requests the records.
 * A non-empty list switches to content, a null or empty list shows the empty view, and
 * showRecordEmpty shows the retry view, whose listener comes from initListener.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctmine.model.RecordListBean;
import com.valvaza.news.mine.adapter.IncomeRecordAdapter;
import com.valvaza.news.mine.presenter.MediaRecordPresenter;
import com.valvaza.news.mctmine.view.RecordListView;

import java.util.ArrayList;
import java.util.List;

public class IncomeRecordActivity extends BaseActivity<MediaRecordPresenter> implements RecordListView {
    private IncomeRecordAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rv_income_record)
    RecyclerView mRvIncomeRecord;

    public static void start(Context context) {
        // Opens the screen from any context and passes no extras.
        context.startActivity(new Intent(context, IncomeRecordActivity.class));
    }

    @Override
    protected MediaRecordPresenter createPresenter() {
        return new MediaRecordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_record;
    }

    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.ll_content);
    }

    @Override
    public void initData() {
        // Loading is shown before the request, so a quick callback can replace it straight away.
        this.stateView.showLoading();
        this.presenter.loadMediaRecords();
    }

    @Override
    public void initListener() {
        this.mIvBack.setOnClickListener(new IncomeRecordCloseListener(this));
        this.stateView.setOnRetryClickListener(new IncomeRecordRetryListener(this));
    }

    @Override
    public void initView() {
        // The adapter starts with an empty list and is filled later through setNewData.
        this.adapter = new IncomeRecordAdapter(new ArrayList<>());
        // Orientation 1 is vertical, and false keeps the layout in normal order.
        this.mRvIncomeRecord.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.mRvIncomeRecord.setAdapter(this.adapter);
    }

    @Override // com.valvaza.news.mctmine.view.RecordListView
    public void showRecordEmpty() {
        // Shows the retry view, where the retry listener set in initListener can start a reload.
        this.stateView.showRetry();
    }

    @Override // com.valvaza.news.mctmine.view.RecordListView
    public void showRecordList(List<RecordListBean> list) {
        // Null and empty lists both go to the empty view; in that case the adapter keeps whatever
        // data it already had.
        if (list != null && !list.isEmpty()) {
            this.stateView.showContent();
            this.adapter.setNewData(list);
        } else {
            this.stateView.showEmpty();
        }
    }
}
