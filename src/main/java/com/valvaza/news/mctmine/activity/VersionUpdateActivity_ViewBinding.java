/*
 * Binds ten views of VersionUpdateActivity into its fields on the UI thread and clears them on
 * unbind. Every lookup is required, so a missing id or a mismatched type throws
 * IllegalStateException at bind time, naming the field.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class VersionUpdateActivity_ViewBinding implements Unbinder {
    private VersionUpdateActivity target;

    @UiThread
    public VersionUpdateActivity_ViewBinding(VersionUpdateActivity versionUpdateActivity, View view) {
        this.target = versionUpdateActivity;
        // ivBack is bound from the id back as an ImageButton. The field name and the id differ,
        // and the id decides.
        versionUpdateActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.back, "field 'ivBack'", ImageButton.class);
        versionUpdateActivity.rlVersion = Utils.findRequiredViewAsType(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
        versionUpdateActivity.btnToggle = Utils.findRequiredViewAsType(view, R.id.btn_toggle, "field 'btnToggle'", ToggleButton.class);
        versionUpdateActivity.rlUserAgreement = Utils.findRequiredViewAsType(view, R.id.rl_userAgreement, "field 'rlUserAgreement'", RelativeLayout.class);
        versionUpdateActivity.rlPrivacyClause = Utils.findRequiredViewAsType(view, R.id.rl_privacy_clause, "field 'rlPrivacyClause'", RelativeLayout.class);
        versionUpdateActivity.rlAbout = Utils.findRequiredViewAsType(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
        versionUpdateActivity.mRlEvaluate = Utils.findRequiredViewAsType(view, R.id.rl_evaluate, "field 'mRlEvaluate'", RelativeLayout.class);
        versionUpdateActivity.tvVersion = Utils.findRequiredViewAsType(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // This is the new-version marker that applyVersionInfo makes visible.
        versionUpdateActivity.mTvUpdateVersionFlag = Utils.findRequiredViewAsType(view, R.id.update_version_flag, "field 'mTvUpdateVersionFlag'", TextView.class);
        // configButton uses an untyped View lookup, so a view of any type with that id binds.
        versionUpdateActivity.configButton = Utils.findRequiredView(view, R.id.configButton, "field 'configButton'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VersionUpdateActivity versionUpdateActivity = this.target;
        // target is the once-only guard. A second unbind() throws, and target is nulled before the
        // ten fields are cleared.
        if (versionUpdateActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        versionUpdateActivity.ivBack = null;
        versionUpdateActivity.rlVersion = null;
        versionUpdateActivity.btnToggle = null;
        versionUpdateActivity.rlUserAgreement = null;
        versionUpdateActivity.rlPrivacyClause = null;
        versionUpdateActivity.rlAbout = null;
        versionUpdateActivity.mRlEvaluate = null;
        versionUpdateActivity.tvVersion = null;
        versionUpdateActivity.mTvUpdateVersionFlag = null;
        versionUpdateActivity.configButton = null;
    }
}
