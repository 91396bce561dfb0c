package com.valvaza.news.mctmine.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctutils.SharedPrefUtils;

/**
 * Hidden test screen (five quick taps on the version page) listing the base-URL settings with their
 * stored values. A row opens UrlConfigDetailActivity for that setting; the URL it returns is
 * stored with UrlManager.saveSetting and the URL caches are refreshed.
 */
public class UrlConfigActivity extends BaseActivity {
    /** The setting keys UrlManager reads; a key's index is its type in UrlConfigRecord. */
    static final String[] KEYS = {"key_api_url", "key_rest_url", "key_behaviour_url", "key_upload_url",
            "key_invite_friend_share_url", "key_h5_url", "key_third_h5_url", "key_online_service_url",
            "key_report_service_url", "key_water_festival_url", "key_api_url_port"};

    ArrayAdapter<String> keysAdapter;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, UrlConfigActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_url_config;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ListView listView = findViewById(R.id.listView);
        keysAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(keysAdapter);
        listView.setOnItemClickListener(new UrlConfigItemClickListener(this));
        findViewById(R.id.ivBack).setOnClickListener(new UrlConfigBackClickListener(this));
        showSettings();
    }

    final void showSettings() {
        keysAdapter.clear();
        for (String key : KEYS) {
            keysAdapter.add(key + "\n" + SharedPrefUtils.getUrlConfigString(this, key));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && requestCode >= 0 && requestCode < KEYS.length) {
            UrlManager.saveSetting(this, KEYS[requestCode], data.getStringExtra("result_value"));
            UrlManager.getInstance().refreshConfig();
            showSettings();
        }
    }
}
