package com.valvaza.news.mctmine.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.R;
import com.valvaza.news.adapter.UrlConfigAdapter;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctdb.UrlConfigRecord;

import java.util.List;

/**
 * Picks the URL of one base-URL setting from the ones typed before (UrlConfigRecord), or a new one
 * typed in a dialog. The pick goes back as "result_value".
 */
public class UrlConfigDetailActivity extends BaseActivity {
    UrlConfigAdapter urlConfig;
    /** The setting's type, also the request code. */
    int configKey;
    AlertDialog inputDialog;

    static void launchForResult(Activity activity, int type, String currentValue) {
        Intent intent = new Intent(activity, UrlConfigDetailActivity.class);
        intent.putExtra("config_key", type);
        intent.putExtra("current_value", currentValue);
        activity.startActivityForResult(intent, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_url_config_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        configKey = getIntent().getIntExtra("config_key", 0);
        String current = getIntent().getStringExtra("current_value");
        List<UrlConfigRecord> records = UrlConfigRecord.findByType(configKey);
        int selected = -1;
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getValue().equals(current)) {
                selected = i;
            }
        }
        urlConfig = new UrlConfigAdapter(records, selected);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(urlConfig);
        urlConfig.setOnItemClickListener(new UrlConfigDetailItemClickListener(this));
        findViewById(R.id.ivBack).setOnClickListener(new UrlConfigDetailFinishClickListener(this));
        findViewById(R.id.tv_add_url).setOnTouchListener(new UrlConfigDetailAddUrlClickListener(this));
    }

    final void showAddUrlDialog() {
        EditText urlInput = new EditText(this);
        urlInput.setText(TextUtils.isEmpty(getIntent().getStringExtra("current_value")) ? "http://" : getIntent().getStringExtra("current_value"));
        inputDialog = new AlertDialog.Builder(this).setView(urlInput)
                .setPositiveButton(R.string.confirm, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        inputDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new UrlConfigDetailConfirmClickListener(this, urlInput));
        inputDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new UrlConfigDetailDismissClickListener(this));
    }
}
