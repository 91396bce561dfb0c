/*
 * Lets the user search for an address using a chosen province's coordinates and name, and hands
 * the picked place to the map screen. The search text goes to a PlacesPresenter, which calls back
 * showPredictions with autocomplete results and showPlace with a chosen place, while
 * TimeoutHandler counts down and gives up if no predictions arrive. Past search terms from the
 * LitePal-backed history are shown as tags until a search starts or they are deleted. The province
 * can be replaced through ProvinceChoiceActivity, and a device location is requested when it has
 * no coordinates.
 */
package com.valvaza.news.mctrelease.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.valvaza.news.R;
import com.valvaza.news.event.ProvinceChoiceEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctdata.adapter.LocationResultAdapter;
import com.valvaza.news.mctdata.repository.PlacesPresenter;
import com.valvaza.news.mctdb.LocationSearchHistoryRecord;
import com.valvaza.news.mctrelease.entity.ProvinceEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mvvm.common.helper.LocationHelper;
import com.valvaza.news.mctdata.view.PlacesView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;


public class SearchDetailAddressActivity extends BaseActivity<PlacesPresenter> implements PlacesView {
    /**
     * Walks the records from last to first and stops at 8 values, so the last-stored records come
     * first. With 10 records, indices 9 down to 2 are taken; with 3, all three come back in
     * reverse order.
     */
    final List<String> extractRecentValues(List<LocationSearchHistoryRecord> historyRecords) {
        List<String> recentValues = new ArrayList<>();
        for (int i = historyRecords.size() - 1; i >= 0; i--) {
            LocationSearchHistoryRecord record = historyRecords.get(i);
            recentValues.add(record.getValue());
            if (recentValues.size() == 8) { break; }
        }
        return recentValues;
    }

    /**
     * Pending timeout ticks are cancelled before the presenter is released, so the countdown
     * cannot toast after the search is cleared.
     */
    private void resetSearch() {
        timeoutHandler.removeMessages(MSG_LOCATION_TIMEOUT_INFO);
        presenter.release();
        etSearch.setText("");
        adapter.clearData();
    }

    final void performSearch() {
        // Emptiness is tested on trimmed text, so whitespace-only input is rejected like empty
        // input.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            AppUtils.showToastStringRes(R.string.plz_input_content);
            return;
        }
        llHistory.setVisibility(View.GONE);
        String content = etSearch.getText().toString().trim();
        // Each search restarts the countdown: retries go back to 16, the result flag is cleared,
        // and stale ticks from an earlier search are removed before one immediate tick is queued.
        remainingRetries = TOTAL_RETRIES;
        resultsReceived = false;
        timeoutHandler.removeMessages(MSG_LOCATION_TIMEOUT_INFO);
        timeoutHandler.sendEmptyMessage(MSG_LOCATION_TIMEOUT_INFO);
        presenter.searchPlaces(content, province.getLatitude(), province.getLongitude(), province.getName());
        getProgressDialog();
    }

    // Ticks once a second while a search runs and gives up with a toast when the retries run out.
    private static class TimeoutHandler extends Handler {
        private WeakReference<SearchDetailAddressActivity> activityRef;

        public TimeoutHandler(SearchDetailAddressActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchDetailAddressActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg.what == MSG_LOCATION_TIMEOUT_INFO) {
                // The count drops before the result check, and a tick that finds results ends the
                // loop simply by not rescheduling. Traced from 16: the immediate tick leaves 15,
                // later ticks come one second apart, so the toast shows on the sixteenth tick,
                // about 15 seconds after the search starts.
                activity.remainingRetries--;
                if (activity.resultsReceived) {
                    return;
                }
                if (activity.remainingRetries == 0) {
                    activity.hideLoading2();
                    AppUtils.showToastIfNotEmpty(AppUtils.getString(R.string.release_no_google), Toast.LENGTH_LONG);
                    activity.timeoutHandler.removeMessages(MSG_LOCATION_TIMEOUT_INFO);
                } else {
                    activity.timeoutHandler.sendEmptyMessageDelayed(MSG_LOCATION_TIMEOUT_INFO, MSG_DELAY_MILLI);
                }
            }
        }
    }

    private static final int MSG_LOCATION_TIMEOUT_INFO = 1001;
    private static final long MSG_DELAY_MILLI = 1000L;
    private static final int TOTAL_RETRIES = 16;

    LocationResultAdapter adapter;
    ProvinceEntity province;
    LayoutInflater inflater;
    private LocationHelper locationHelper;
    private HashMap<Integer, String> indexToValue = new HashMap<>();
    /**
     * Created with the field, so it runs on the looper of the thread that constructs the activity.
     */
    private TimeoutHandler timeoutHandler = new TimeoutHandler(this);
    private int remainingRetries = TOTAL_RETRIES;
    /**
     * Set by showPredictions and read by each timeout tick to stop the countdown.
     */
    private boolean resultsReceived = false;
    /**
     * True once a province came back from the chooser; showPlace then posts a ProvinceChoiceEvent
     * with the updated entity.
     */
    private boolean provinceChanged = false;
    /**
     * True while the history tag panel is shown; cleared when the history is deleted.
     */
    boolean hasHistory = false;

    @BindView(R.id.rlSearchHint) RelativeLayout rlSearchHint;
    @BindView(R.id.tvProvince) TextView tvProvince;
    @BindView(R.id.rvResult) RecyclerView rvResult;
    @BindView(R.id.llHistory) LinearLayout llHistory;
    @BindView(R.id.etSearch) EditText etSearch;
    @BindView(R.id.ivCleanEdit) ImageView ivCleanEdit;
    @BindView(R.id.flHistory) TagFlowLayout flHistory;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AppUtils.hideKeyboardOnTouchOutside(this, event, new View[]{etSearch});
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void initData() {
        locationHelper = new LocationHelper(this);
        // province must already be set from the intent by initView. Coordinates are compared as
        // text, so only the exact string 0.0 in either one triggers a device location request.
        if (province.getLongitude().equals("0.0") || province.getLatitude().equals("0.0")) {
            locationHelper.getLocation(new SearchLocationCallback(this), false);
        }
    }

    @Override
    public void initListener() {
        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        adapter.setOnItemClickListener(new SearchResultItemClickListener(this));
        adapter.setDataSetChangedListener(new SearchPanelStateListener(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        inflater = LayoutInflater.from(this);
        // The intent extra is required: its name is read right below without a null check.
        province = (ProvinceEntity) getIntent().getSerializableExtra("intent_province_entity");
        focusAndShowKeyboard(this, etSearch);
        tvProvince.setText(TextUtils.isEmpty(province.getName()) ? "" : province.getName());

        adapter = new LocationResultAdapter();
        rvResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvResult.setAdapter(adapter);

        List<LocationSearchHistoryRecord> historyRecords = LocationSearchHistoryRecord.getAll();
        // With stored history the tag panel replaces the search hint; with none, the layout's
        // default visibility stays.
        if (null != historyRecords && !historyRecords.isEmpty()) {
            hasHistory = true;
            llHistory.setVisibility(View.VISIBLE);
            rlSearchHint.setVisibility(View.GONE);
            flHistory.setAdapter(new SearchTagAdapter(this, extractRecentValues(historyRecords)));
            flHistory.setOnTagClickListener(new HistoryTagClickListener(this, historyRecords));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_detail_address;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4369 is the same request code passed to ProvinceChoiceActivity.start in onClick; on a
        // match, old results are cleared because they belong to the previous province.
        if (requestCode == 4369 && data != null) {
            adapter.clearData();
            provinceChanged = true;
            province = (ProvinceEntity) data.getSerializableExtra("result_data_province_entity");
            tvProvince.setText(province.getName());
        }
    }

    @OnClick({R.id.ivCleanEdit, R.id.tvSearch, R.id.iv_back, R.id.btnGoMap, R.id.llProvince, R.id.ivDelete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCleanEdit : resetSearch(); break;
            case R.id.tvSearch    : performSearch(); break;
            case R.id.iv_back     : finish(); break;
            // Opens the map with the current province and closes this screen, so going back skips
            // the search page.
            case R.id.btnGoMap    : ReleaseLocationActivity.start(v.getContext(), province); finish(); break;
            case R.id.llProvince  : ProvinceChoiceActivity.start(this, province, 4369); break;
            // Deletes every stored history record, swaps in an empty tag adapter and shows the
            // hint again.
            case R.id.ivDelete    : {
                hasHistory = false;
                LitePal.deleteAll(LocationSearchHistoryRecord.class);
                flHistory.setAdapter(new SearchTagAdapter(this, new ArrayList<>()));
                llHistory.setVisibility(View.GONE);
                rlSearchHint.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationHelper.destroy();
        // Removes every pending tick so a countdown cannot reach the destroyed activity.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showPredictions(List<AutocompletePrediction> results) {
        // Results count as received even when the list is empty, so the next tick ends the
        // countdown; a null or empty list clears the adapter.
        hideLoading2();
        resultsReceived = true;
        if (null != results && !results.isEmpty()) {
            adapter.setNewData(results);
        } else {
            adapter.clearData();
        }
    }

    @Override
    protected PlacesPresenter createPresenter() {
        return new PlacesPresenter(this, Places.createClient(this));
    }

    public static void start(Context context, ProvinceEntity province) {
        Intent starter = new Intent(context, SearchDetailAddressActivity.class);
        starter.putExtra("intent_province_entity", province);
        context.startActivity(starter);
    }

    @Override
    public void showPlace(Place place) {
        LatLng placeLatLng = place.getLatLng();
        double lat = placeLatLng.latitude;
        double lng = placeLatLng.longitude;
        // Coordinates are stored back as decimal text through String.valueOf, the same form the
        // 0.0 checks compare against; a latitude of 0.0 becomes the string 0.0.
        province.setLatitude(String.valueOf(lat));
        province.setLongitude(String.valueOf(lng));
        // The event is posted only when the province was changed through the chooser on this
        // screen.
        if (provinceChanged) ProvinceChoiceEvent.post(province);
        ReleaseLocationActivity.start(this, province);
        finish();
    }

    private void focusAndShowKeyboard(Activity activity, EditText editTextToFocus) {
        editTextToFocus.setFocusable(true);
        editTextToFocus.setFocusableInTouchMode(true);
        editTextToFocus.requestFocus();
        // Asks for the soft keyboard to be visible for this window once the field has focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
