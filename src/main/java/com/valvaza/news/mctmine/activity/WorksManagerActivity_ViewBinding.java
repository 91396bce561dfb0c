/*
 * Butter Knife binding for WorksManagerActivity that looks up all thirteen annotated views under
 * the root and assigns them to the activity. For the five clickable views (back, edit and the
 * three tab layouts), it also keeps the raw View in a field here and attaches a listener built
 * from this binding and the activity. unbind reverses both steps: it nulls the target and the
 * activity's fields, then removes each click listener and drops the held View. A second unbind
 * throws IllegalStateException.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class WorksManagerActivity_ViewBinding implements Unbinder {
    private WorksManagerActivity target;
    /**
     * The five held views exist so unbind can detach their listeners after the activity's fields
     * have been nulled.
     */
    private View ivBackView;
    private View tvEditView;
    private View rlayoutWorksView;
    private View rlayoutNoticeView;
    private View rlayoutDataView;

    @UiThread
    public WorksManagerActivity_ViewBinding(final WorksManagerActivity worksManagerActivity, View view) {
        this.target = worksManagerActivity;
        // Clickable views are bound in two steps. The raw View is needed for the listener and for
        // unbind, and castView produces the typed field. The description names the field and the
        // onclick method, and it appears in the exception thrown when the id is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onclick'");
        // castView throws IllegalStateException if the found view is not an ImageView.
        worksManagerActivity.ivBack = Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = findRequiredView;
        // Each clickable view gets its own listener instance, built from this binding and the
        // activity.
        findRequiredView.setOnClickListener(new WorksManagerDebounceClickListener(this, worksManagerActivity));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_edit, "field 'tvEdit' and method 'onclick'");
        worksManagerActivity.tvEdit = Utils.castView(findRequiredView2, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        this.tvEditView = findRequiredView2;
        findRequiredView2.setOnClickListener(new WorksManagerDebounceClickListenerB(this, worksManagerActivity));
        // Views without click handling are found and typed in one call, and no reference is kept
        // here.
        worksManagerActivity.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.rlayout_works, "field 'rlayoutWorks' and method 'onclick'");
        worksManagerActivity.rlayoutWorks = Utils.castView(findRequiredView3, R.id.rlayout_works, "field 'rlayoutWorks'", RelativeLayout.class);
        this.rlayoutWorksView = findRequiredView3;
        // The works tab layout gets its listener the same way as back and edit, with its own
        // listener class.
        findRequiredView3.setOnClickListener(new WorksManagerDebounceClickListenerC(this, worksManagerActivity));
        worksManagerActivity.tvWorks = Utils.findRequiredViewAsType(view, R.id.tv_works, "field 'tvWorks'", TextView.class);
        worksManagerActivity.ivWorksIndicator = Utils.findRequiredViewAsType(view, R.id.iv_works_indicator, "field 'ivWorksIndicator'", ImageView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.rlayout_notice, "field 'rlayoutNotice' and method 'onclick'");
        worksManagerActivity.rlayoutNotice = Utils.castView(findRequiredView4, R.id.rlayout_notice, "field 'rlayoutNotice'", RelativeLayout.class);
        this.rlayoutNoticeView = findRequiredView4;
        findRequiredView4.setOnClickListener(new WorksManagerDebounceClickListenerD(this, worksManagerActivity));
        worksManagerActivity.tvNotice = Utils.findRequiredViewAsType(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        worksManagerActivity.ivNoticeIndicator = Utils.findRequiredViewAsType(view, R.id.iv_notice_indicator, "field 'ivNoticeIndicator'", ImageView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.rlayout_data, "field 'rlayoutData' and method 'onclick'");
        worksManagerActivity.rlayoutData = Utils.castView(findRequiredView5, R.id.rlayout_data, "field 'rlayoutData'", RelativeLayout.class);
        this.rlayoutDataView = findRequiredView5;
        findRequiredView5.setOnClickListener(new WorksManagerDebounceClickListenerE(this, worksManagerActivity));
        worksManagerActivity.tvData = Utils.findRequiredViewAsType(view, R.id.tv_data, "field 'tvData'", TextView.class);
        worksManagerActivity.ivDataIndicator = Utils.findRequiredViewAsType(view, R.id.iv_data_indicator, "field 'ivDataIndicator'", ImageView.class);
        // The ViewPager is only bound; its adapter and page listener are set later by the
        // activity.
        worksManagerActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorksManagerActivity worksManagerActivity = this.target;
        // A cleared target means unbind already ran.
        if (worksManagerActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is nulled first, and then all thirteen activity fields, so the activity
            // no longer reaches the view tree.
            this.target = null;
            worksManagerActivity.ivBack = null;
            worksManagerActivity.tvEdit = null;
            worksManagerActivity.tvUserName = null;
            worksManagerActivity.rlayoutWorks = null;
            worksManagerActivity.tvWorks = null;
            worksManagerActivity.ivWorksIndicator = null;
            worksManagerActivity.rlayoutNotice = null;
            worksManagerActivity.tvNotice = null;
            worksManagerActivity.ivNoticeIndicator = null;
            worksManagerActivity.rlayoutData = null;
            worksManagerActivity.tvData = null;
            worksManagerActivity.ivDataIndicator = null;
            worksManagerActivity.viewPager = null;
            // Each held view loses its click listener and is then dropped. After this, none of the
            // five views keeps a listener that points back to this binding and the activity.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.tvEditView.setOnClickListener(null);
            this.tvEditView = null;
            this.rlayoutWorksView.setOnClickListener(null);
            this.rlayoutWorksView = null;
            this.rlayoutNoticeView.setOnClickListener(null);
            this.rlayoutNoticeView = null;
            this.rlayoutDataView.setOnClickListener(null);
            this.rlayoutDataView = null;
        }
    }
}
