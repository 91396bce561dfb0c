package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.AppUtils;

/**
 * Typing a detailed address by hand. Confirm returns the trimmed text as
 * result_data_detail_address with RESULT_OK; back closes without a result.
 */
public class DetailAddressActivity extends BaseActivity {

    @BindView(R.id.etSearch)
    EditText etAddress;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_detail_address;
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
    }

    @OnClick({R.id.ivCleanEdit, R.id.tvSearch, R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCleanEdit:
                etAddress.setText("");
                break;
            case R.id.tvSearch:
                Intent data = new Intent();
                data.putExtra("result_data_detail_address", etAddress.getText().toString().trim());
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
