/*
 * Shows account settings with a change-password row, a phone-number row and a back button.
 * initView picks which rows are visible from the member type and stored mobile. It then shows the
 * number with its middle digits masked, or a bind prompt when none is stored. The activity
 * registers with the event bus in onStart and unregisters in onDestroy, and onBingDingEvent
 * repaints the number when a BindPhoneEvent arrives.
 */
package com.valvaza.news.mctmine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.event.BindPhoneEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.ThemeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSettingActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ivBack;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    /**
     * True only when the stored mobile is an empty string. It is set in initView and reset to
     * false once a number is shown or bound.
     */
    boolean phoneEmpty;
    @BindView(R.id.rl_changePassword)
    RelativeLayout rlChangePassword;
    @BindView(R.id.rl_phoneNumber)
    RelativeLayout rlPhoneNumber;
    @BindView(R.id.iv_phoneNumber)
    TextView tvPhoneNumber;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {
        this.ivBack.setOnClickListener(new AccountSettingCloseClickListener(this));
        this.rlChangePassword.setOnClickListener(new AccountSettingChangePasswordClickListener(this));
        this.rlPhoneNumber.setOnClickListener(new AccountSettingPhoneClickListener(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        ThemeUtils.applyNightBackground(this, findViewById(R.id.rl_account_setting_container));
        // Member type 1 always gets the change-password row. Other members get it only when a
        // mobile is stored, and ivLeft is visible exactly when the row is hidden.
        if (MemberInfo.getMemberType().intValue() == 1) {
            this.rlChangePassword.setVisibility(View.VISIBLE);
            this.ivLeft.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(MemberInfo.getMobile())) {
            this.rlChangePassword.setVisibility(View.GONE);
            this.ivLeft.setVisibility(View.VISIBLE);
        } else {
            this.rlChangePassword.setVisibility(View.VISIBLE);
            this.ivLeft.setVisibility(View.GONE);
        }
        // With no number the row shows the bind prompt in its default colour, and masking is
        // skipped.
        if (MemberInfo.getMobile().equals("")) {
            this.phoneEmpty = true;
            this.tvPhoneNumber.setText(AppUtils.getString(R.string.bin_ding_phone_number));
            return;
        }
        // Mask the middle digits of the phone number
        String mobile = MemberInfo.getMobile();
        StringBuilder sb = new StringBuilder();
        char[] charArray = mobile.toCharArray();
        // Characters at indices 3 to 6 become '*', so 13812345678 shows as 138****5678. Numbers of
        // three characters or fewer pass through unchanged.
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            if (i < 3 || i > 6) {
                sb.append(c);
            } else {
                sb.append('*');
            }
            this.tvPhoneNumber.setText(sb.toString());
        }
        this.tvPhoneNumber.setTextColor(AppUtils.getColor(R.color.profile_title));
        this.phoneEmpty = false;
    }

    /**
     * Because the subscription is sticky, an event posted before registration in onStart is still
     * delivered once the activity registers. It runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBingDingEvent(BindPhoneEvent bingDingEvent) {
        String phone = bingDingEvent.getPhone();
        StringBuilder sb = new StringBuilder();
        char[] charArray = phone.toCharArray();
        // Uses the same masking as initView: indices 3 to 6 become '*'.
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            if (i < 3 || i > 6) {
                sb.append(c);
            } else {
                sb.append('*');
            }
        }
        this.phoneEmpty = false;
        this.tvPhoneNumber.setText(sb.toString());
        this.tvPhoneNumber.setTextColor(AppUtils.getColor(R.color.profile_title));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens here and removal in onDestroy, so events reach this screen only
        // between those two calls.
        registerEventBus(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_settings;
    }
}
