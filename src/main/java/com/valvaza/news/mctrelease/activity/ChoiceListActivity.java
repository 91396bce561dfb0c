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
import com.valvaza.news.mctdata.adapter.TypeAdapter2;
import com.valvaza.news.mctdata.adapter.TypeChoiceAdapter;
import com.valvaza.news.mctdata.repository.EstateTypePresenter;
import com.valvaza.news.mctdata.view.EstateTypeView;
import com.valvaza.news.mctrelease.entity.EstateParamsResponseEntity;
import com.valvaza.news.mctrelease.entity.TypeEntity;
import com.valvaza.news.mctutils.AppUtils;

import java.util.List;

/**
 * Picks one entry of a list. With "type_key" it lists the content types of that kind and returns
 * the picked TypeEntity as "select_item" with result 4098; startType1ForResult and
 * startType2ForResult list the estate types of a sale method (result 15322) or the estate styles of
 * a type (result 34512), under request code 1173.
 */
public class ChoiceListActivity extends BaseActivity<EstateTypePresenter> implements EstateTypeView {

    public static final String resultType1NameKey = "result_type1_name";
    public static final String resultType1IdKey = "result_type1_id";
    public static final String resultType2NameKey = "result_type2_name";
    public static final String resultType2IdKey = "result_type2_id";

    /**
     * 0 lists content types, 1 estate types, 2 estate styles.
     */
    private static final String EXTRA_MODE = "choice_mode";
    private static final String EXTRA_PID = "choice_pid";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private int mode;
    private int typeKey;
    private long pid;

    public static void startType1ForResult(Activity activity, long saleMethodId) {
        Intent intent = new Intent(activity, ChoiceListActivity.class);
        intent.putExtra(EXTRA_MODE, 1);
        intent.putExtra(EXTRA_PID, saleMethodId);
        activity.startActivityForResult(intent, 1173);
    }

    public static void startType2ForResult(Activity activity, long estateTypeId) {
        Intent intent = new Intent(activity, ChoiceListActivity.class);
        intent.putExtra(EXTRA_MODE, 2);
        intent.putExtra(EXTRA_PID, estateTypeId);
        activity.startActivityForResult(intent, 1173);
    }

    @Override
    protected EstateTypePresenter createPresenter() {
        return new EstateTypePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.release_province_choise;
    }

    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.rlRoot);
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        mode = getIntent().getIntExtra(EXTRA_MODE, 0);
        pid = getIntent().getLongExtra(EXTRA_PID, 0);
        typeKey = getIntent().getIntExtra("type_key", 0);
        tvTitle.setText(mode == 1 ? R.string.release_estate_input_type1
                : mode == 2 ? R.string.release_estate_input_type2 : R.string.release_send_alert_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {
        stateView.setOnRetryClickListener(new ChoiceListRetryListener(this));
    }

    @Override
    public void initData() {
        stateView.showLoading();
        if (mode == 1) {
            presenter.loadEstateType1List(pid);
        } else if (mode == 2) {
            presenter.loadEstateType2List(pid);
        } else {
            presenter.loadContentType(typeKey);
        }
    }

    @Override
    public void showTypes(List<TypeEntity> types) {
        stateView.showContent();
        TypeAdapter2 adapter = new TypeAdapter2(this, types);
        adapter.setOnItemClickListener(i -> {
            Intent intent = new Intent();
            intent.putExtra("select_item", types.get(i));
            intent.putExtra("type_key", typeKey);
            setResult(4098, intent);
            finish();
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showEstateType1(List<EstateParamsResponseEntity> types) {
        stateView.showContent();
        TypeChoiceAdapter adapter = new TypeChoiceAdapter();
        adapter.setOnItemClickListener(new TypeItemClickListener(this, adapter));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(types);
    }

    @Override
    public void showEstateType2(List<EstateParamsResponseEntity> styles) {
        stateView.showContent();
        TypeChoiceAdapter adapter = new TypeChoiceAdapter();
        adapter.setOnItemClickListener(new StyleItemClickListener(this, adapter));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(styles);
    }

    @Override
    public void onLoadError() {
        stateView.showRetry();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
