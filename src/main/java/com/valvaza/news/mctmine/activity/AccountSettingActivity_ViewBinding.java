/*
 * Binds five views of AccountSettingActivity by id from the root view and releases them in unbind.
 * Each lookup goes through findRequiredViewAsType, which fails when the id is absent or the view
 * has another type, so the layout must supply all five. The TextView field tvPhoneNumber is bound
 * from the id iv_phoneNumber.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
    private AccountSettingActivity target;

    @UiThread
    public AccountSettingActivity_ViewBinding(AccountSettingActivity accountSettingActivity, View view) {
        this.target = accountSettingActivity;
        accountSettingActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.ib_back, "field 'ivBack'", ImageButton.class);
        accountSettingActivity.rlChangePassword = Utils.findRequiredViewAsType(view, R.id.rl_changePassword, "field 'rlChangePassword'", RelativeLayout.class);
        accountSettingActivity.tvPhoneNumber = Utils.findRequiredViewAsType(view, R.id.iv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
        accountSettingActivity.rlPhoneNumber = Utils.findRequiredViewAsType(view, R.id.rl_phoneNumber, "field 'rlPhoneNumber'", RelativeLayout.class);
        accountSettingActivity.ivLeft = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Only the first unbind succeeds: it clears target and all five fields, and any later call
        // throws IllegalStateException.
        AccountSettingActivity accountSettingActivity = this.target;
        if (accountSettingActivity != null) {
            this.target = null;
            accountSettingActivity.ivBack = null;
            accountSettingActivity.rlChangePassword = null;
            accountSettingActivity.tvPhoneNumber = null;
            accountSettingActivity.rlPhoneNumber = null;
            accountSettingActivity.ivLeft = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
