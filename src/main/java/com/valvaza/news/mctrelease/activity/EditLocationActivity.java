/*
 * Edits a release location made of a province and an optional detail address with coordinates, and
 * hands both back to the caller as an activity result. startForResult packs the starting state
 * into extras that initView reads once. The province can then change through
 * ProvinceChoiceActivity's result or through a ProvinceChoiceEvent, and a detail address arrives
 * later through onNewIntent. The fields province, latLng and chooseProvince are shared by these
 * paths and are read together when the save button builds the result.
 */
package com.valvaza.news.mctrelease.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.event.ProvinceChoiceEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctrelease.entity.ProvinceEntity;
import com.valvaza.news.mctutils.AppUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditLocationActivity extends BaseActivity {

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.rl_detail_location)
    RelativeLayout rl_detail_location;
    @BindView(R.id.tv_province_content)
    TextView tv_province_content;
    @BindView(R.id.tv_address_content)
    TextView tv_address_content;
    @BindView(R.id.ivProvinceArrow)
    ImageView ivProvinceArrow;

    /**
     * Current province. initView reads it from the launching intent and dereferences it, so the
     * intent must carry one. A chosen province later replaces it as a whole.
     */
    private ProvinceEntity province;
    /**
     * Coordinates as "latitude_longitude", for example "31.2_121.5". It is null until onNewIntent
     * delivers a value, and it becomes an empty string when a province arrives through the
     * activity result.
     */
    private String latLng;
    private boolean isChina = false;
    /**
     * Set to true once a province is picked on this screen, by result or by event, and returned
     * with the save result under result_data_choose_province.
     */
    private boolean chooseProvince = false;

    /**
     * The extra keys written here must match those read in initView. detailLocation is shown only
     * when showDetailLocation is true.
     */
    public static void startForResult(Activity activity, int requestCode, ProvinceEntity province, boolean showDetailLocation, String detailLocation, boolean isChina, boolean chooseProvince) {
        Intent intent = new Intent(activity, EditLocationActivity.class);
        intent.putExtra("province_entity", province);
        intent.putExtra("show_detail", showDetailLocation);
        intent.putExtra("detail_address", detailLocation);
        intent.putExtra("is_china", isChina);
        intent.putExtra("choose_province", chooseProvince);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_edit_location;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        //状态栏颜色
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        province = (ProvinceEntity) getIntent().getSerializableExtra("province_entity");
        // An empty province name shows the choose-province prompt in place of the name.
        tv_province_content.setText(TextUtils.isEmpty(province.getName()) ? AppUtils.getString(R.string.release_choose_province) : province.getName());

        boolean showDetailLocation = getIntent().getBooleanExtra("show_detail", false);
        rl_detail_location.setVisibility(showDetailLocation ? View.VISIBLE : View.GONE);
        // A stored address is applied only when the detail row is visible and the address is
        // non-empty; otherwise the layout's own text stays.
        if(showDetailLocation){
            if(!TextUtils.isEmpty(getIntent().getStringExtra("detail_address"))){
                tv_address_content.setText(getIntent().getStringExtra("detail_address"));
            }
        }
        isChina = getIntent().getBooleanExtra("is_china", false);
        chooseProvince = getIntent().getBooleanExtra("choose_province", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4369 is the request code used by the province row click. resultCode is not checked, so
        // any non-null result data counts as a choice.
        if(requestCode == 4369 && data != null){
            chooseProvince = true;
            province = (ProvinceEntity) data.getSerializableExtra("result_data_province_entity");
            tv_province_content.setText(province.getName());
            // The previous detail address and coordinates are cleared so the saved result does not
            // pair them with the new province.
            tv_address_content.setText("");
            latLng = "";
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_detail_location, R.id.rl_province, R.id.tv_save})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_detail_location:
                // A copy is passed on so that overriding its coordinates leaves the province field
                // unchanged. For latLng "31.20_121.50" the copy gets latitude "31.2" and longitude
                // "121.5", because each part goes through Double.parseDouble before it is turned
                // back into a string.
                ProvinceEntity cloneProvince = new ProvinceEntity(province.getId(),province.getName(),province.getLongitude(),province.getLatitude());
                if (!TextUtils.isEmpty(latLng)) {
                    String[] split = latLng.split("_");
                    cloneProvince.setLatitude("" + Double.parseDouble(split[0]));
                    cloneProvince.setLongitude("" + Double.parseDouble(split[1]));
                }

                // With no address shown yet, address search opens; otherwise
                // ReleaseLocationActivity opens with the same copy.
                if (TextUtils.isEmpty(tv_address_content.getText())) {
                    SearchDetailAddressActivity.start(view.getContext(), cloneProvince);
                } else {
                    ReleaseLocationActivity.start(view.getContext(),  cloneProvince);
                }
                break;
            case R.id.rl_province:
                ProvinceChoiceActivity.start(this, province, 4369);
                break;
            case R.id.tv_save:
                Intent intent = new Intent();
                // The result carries the province fields, the shown address text, latLng (which
                // may be null or empty) and chooseProvince.
                intent.putExtra("result_data_province_id2", province.getId());
                intent.putExtra("result_data_province_name2", province.getName());
                intent.putExtra("result_data_province_lat", province.getLatitude());
                intent.putExtra("result_data_province_lng", province.getLongitude());
                intent.putExtra("result_data_detail_address", tv_address_content.getText().toString());
                intent.putExtra("result_data_lat_lng", latLng);
                intent.putExtra("result_data_choose_province", chooseProvince);

                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onStart.
        unregisterEventBus(EditLocationActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent. startWithLocation stores the
        // coordinate string under the detail-address key and the address under the lat-lng key.
        // The reads here mirror that, so latLng receives the coordinates and the address view
        // receives the address.
        setIntent(intent);
        latLng = intent.getStringExtra("result_data_detail_address");
        String address = intent.getStringExtra("result_data_lat_lng");
        // An empty address leaves the current text in place, while latLng is overwritten either
        // way.
        if (!TextUtils.isEmpty(address)) {
            tv_address_content.setText(address);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens on each onStart and is undone only in onDestroy.
        registerEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseProvinceEvent(ProvinceChoiceEvent event) {
        chooseProvince = true;
        province = event.getProvince();
        tv_province_content.setText(province.getName());
    }

    /**
     * Reaches this screen with a picked address; see onNewIntent for how the two extras are read
     * back. Any exception from starting the activity is logged and dropped.
     */
    public static void startWithLocation(Context activity, String address, String latLngBundle) {
        try {
            Intent intent = new Intent(activity, EditLocationActivity.class);
            intent.putExtra("result_data_detail_address", latLngBundle);
            intent.putExtra("result_data_lat_lng", address);
            activity.startActivity(intent);
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
