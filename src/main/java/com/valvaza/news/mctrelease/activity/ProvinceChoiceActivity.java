/*
 * Shows a list of provinces so the user can pick one, with the current choice passed in by the
 * caller. initView reads that choice and attaches an empty adapter. initData shows the loading
 * state and asks the presenter to load. onProvincesLoaded then fills the list, marks the current
 * province and scrolls toward it. A load failure shows a retry state, and the retry and item-click
 * handlers are attached in initListener.
 */
package com.valvaza.news.mctrelease.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctrelease.entity.ProvinceEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctdata.adapter.ProvinceAdapter;
import com.valvaza.news.mctdata.repository.ProvincePresenter;
import com.valvaza.news.mctdata.view.ProvinceView;

import java.util.List;

public class ProvinceChoiceActivity extends BaseActivity<ProvincePresenter> implements ProvinceView {

    ProvinceAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The province passed by the caller, read in initView; it must be present before
     * onProvincesLoaded, which dereferences it.
     */
    private ProvinceEntity provinceEntity;

    /**
     * Callers use this to open the screen, so the entity always arrives under "province_entity",
     * and the pick returns under the caller's requestCode.
     */
    public static void start(Activity activity, ProvinceEntity entity, int requestCode) {
        Intent intent = new Intent(activity, ProvinceChoiceActivity.class);
        intent.putExtra("province_entity", entity);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showError() {
        stateView.showRetry();
    }

    @Override
    protected ProvincePresenter createPresenter() {
        return new ProvincePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.release_province_choise;
    }

    @Override
    public void onProvincesLoaded(List<ProvinceEntity> provinceList) {
        stateView.showContent();
        adapter.setNewData(provinceList);
        // selectById marks the row whose id matches the passed province and returns its position,
        // which decides the scroll below.
        int pos = adapter.selectById(provinceEntity.getId());
        // Positions above 10 scroll five rows earlier, for example pos 20 scrolls to 15, so the
        // selected row shows with rows above it; positions up to 10 leave the list at the top.
        if (pos > 10) {
            recyclerView.scrollToPosition(pos - 5);
        }
    }

    @Override
    public void initData() {
        // The loading state stays until the presenter calls onProvincesLoaded or showError.
        stateView.showLoading();
        presenter.loadProvinces();
    }

    @Override
    public void initListener() {
        // The adapter exists only after initView, so this must run after initView.
        adapter.setOnItemClickListener(new ProvinceItemClickListener(this));
        stateView.setOnRetryClickListener(new ProvinceRetryClickListener(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));

        // This must be the ProvinceEntity serialized by start(); any other type fails the cast.
        provinceEntity = ((ProvinceEntity) getIntent().getSerializableExtra("province_entity"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProvinceAdapter();
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.rlRoot);
    }
}
