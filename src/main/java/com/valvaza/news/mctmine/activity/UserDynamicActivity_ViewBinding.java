/*
 * Binds each view of UserDynamicActivity's layout into the activity's fields and clears those
 * fields again on unbind. The constructor runs on the UI thread with the inflated root view. Every
 * lookup is required, so a missing id or a view of the wrong type throws at bind time, and the
 * message includes the quoted field description. The binding keeps the activity in target until
 * unbind(), which nulls that reference and every field it set. unbind() can be called only once.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvaza.news.R;

public class UserDynamicActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity. It is non-null from the constructor until unbind(), and its null
     * value is what makes a second unbind() fail.
     */
    private UserDynamicActivity target;

    @UiThread
    public UserDynamicActivity_ViewBinding(UserDynamicActivity userDynamicActivity, View view) {
        // Lookups run in order. If one throws, the fields bound before it keep their views, and
        // the later fields are left as they were.
        this.target = userDynamicActivity;
        // The coordinator, app bar and collapsing toolbar are bound first. Each cast is checked
        // against the given class, so replacing the AppBarLayout in the XML with a plain view
        // fails here rather than later.
        userDynamicActivity.mCoordinatorContent = Utils.findRequiredViewAsType(view, R.id.coordinator_content, "field 'mCoordinatorContent'", CoordinatorLayout.class);
        userDynamicActivity.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        userDynamicActivity.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(view, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // The id ll_search_bg is bound to rlTop as a RelativeLayout. The lookup follows the id, so
        // the element with that id must be a RelativeLayout whatever the names suggest.
        userDynamicActivity.rlTop = Utils.findRequiredViewAsType(view, R.id.ll_search_bg, "field 'rlTop'", RelativeLayout.class);
        userDynamicActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // tvTopUserName and tvUserName (further down) are separate views with ids tv_user_name and
        // tv_userName, which differ only in case.
        userDynamicActivity.tvTopUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvTopUserName'", TextView.class);
        userDynamicActivity.tvToolbarRelease = Utils.findRequiredViewAsType(view, R.id.tv_toolbar_release, "field 'tvToolbarRelease'", TextView.class);
        // The avatar comes first, then the auth views. The mLlAuthDesc container and its
        // mTvAuthDesc text are bound as separate fields, so the activity has one handle on the
        // container and another on its text.
        userDynamicActivity.ivHeader = Utils.findRequiredViewAsType(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        userDynamicActivity.mIvDynamicAuth = Utils.findRequiredViewAsType(view, R.id.iv_dynamic_auth, "field 'mIvDynamicAuth'", ImageView.class);
        userDynamicActivity.mIvAuthIcon = Utils.findRequiredViewAsType(view, R.id.iv_auth_icon, "field 'mIvAuthIcon'", ImageView.class);
        userDynamicActivity.mLlAuthDesc = Utils.findRequiredViewAsType(view, R.id.ll_auth_desc, "field 'mLlAuthDesc'", LinearLayout.class);
        userDynamicActivity.mTvAuthDesc = Utils.findRequiredViewAsType(view, R.id.tv_auth_desc, "field 'mTvAuthDesc'", TextView.class);
        // tvReleaseDynamic is a different view from tvToolbarRelease above. Each has its own id.
        userDynamicActivity.tvEditinfo = Utils.findRequiredViewAsType(view, R.id.tv_editinfo, "field 'tvEditinfo'", TextView.class);
        userDynamicActivity.tvReleaseDynamic = Utils.findRequiredViewAsType(view, R.id.tv_release_dynamic, "field 'tvReleaseDynamic'", TextView.class);
        userDynamicActivity.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_userName, "field 'tvUserName'", TextView.class);
        // The introduction and the address each come as a LinearLayout container plus the TextView
        // inside it.
        userDynamicActivity.llayoutIntroduce = Utils.findRequiredViewAsType(view, R.id.llayout_introduce, "field 'llayoutIntroduce'", LinearLayout.class);
        userDynamicActivity.tvIntroduction = Utils.findRequiredViewAsType(view, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        userDynamicActivity.llayoutAddress = Utils.findRequiredViewAsType(view, R.id.llayout_address, "field 'llayoutAddress'", LinearLayout.class);
        userDynamicActivity.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // First of two tab rows. The Top row binds a container, four tab labels (dynamic, video,
        // life, article) and four indicator images in the same tab order.
        userDynamicActivity.llOptionTop = Utils.findRequiredViewAsType(view, R.id.ll_option_top, "field 'llOptionTop'", LinearLayout.class);
        userDynamicActivity.tvDynamicOptionTop = Utils.findRequiredViewAsType(view, R.id.tv_dynamic_option_top, "field 'tvDynamicOptionTop'", TextView.class);
        userDynamicActivity.tvVideoOptionTop = Utils.findRequiredViewAsType(view, R.id.tv_video_option_top, "field 'tvVideoOptionTop'", TextView.class);
        userDynamicActivity.tvLifeOptionTop = Utils.findRequiredViewAsType(view, R.id.tv_life_option_top, "field 'tvLifeOptionTop'", TextView.class);
        userDynamicActivity.tvArticleOptionTop = Utils.findRequiredViewAsType(view, R.id.tv_article_option_top, "field 'tvArticleOptionTop'", TextView.class);
        userDynamicActivity.ivDynamicIndicatorTop = Utils.findRequiredViewAsType(view, R.id.iv_dynamic_indicator_top, "field 'ivDynamicIndicatorTop'", ImageView.class);
        userDynamicActivity.ivVideoIndicatorTop = Utils.findRequiredViewAsType(view, R.id.iv_video_indicator_top, "field 'ivVideoIndicatorTop'", ImageView.class);
        userDynamicActivity.ivLifeIndicatorTop = Utils.findRequiredViewAsType(view, R.id.iv_life_indicator_top, "field 'ivLifeIndicatorTop'", ImageView.class);
        userDynamicActivity.ivArticleIndicatorTop = Utils.findRequiredViewAsType(view, R.id.iv_article_indicator_top, "field 'ivArticleIndicatorTop'", ImageView.class);
        // viewOptionTopLine uses findRequiredView with no type, so any View with this id is
        // accepted and nothing is cast.
        userDynamicActivity.viewOptionTopLine = Utils.findRequiredView(view, R.id.view_option_top_line, "field 'viewOptionTopLine'");
        // The second tab row matches the Top row field for field, using ids without the _top
        // suffix. The two rows are separate view sets, each with its own ids.
        userDynamicActivity.llOption = Utils.findRequiredViewAsType(view, R.id.ll_option, "field 'llOption'", LinearLayout.class);
        userDynamicActivity.tvDynamicOption = Utils.findRequiredViewAsType(view, R.id.tv_dynamic_option, "field 'tvDynamicOption'", TextView.class);
        userDynamicActivity.tvVideoOption = Utils.findRequiredViewAsType(view, R.id.tv_video_option, "field 'tvVideoOption'", TextView.class);
        userDynamicActivity.tvLifeOption = Utils.findRequiredViewAsType(view, R.id.tv_life_option, "field 'tvLifeOption'", TextView.class);
        userDynamicActivity.tvArticleOption = Utils.findRequiredViewAsType(view, R.id.tv_article_option, "field 'tvArticleOption'", TextView.class);
        userDynamicActivity.ivDynamicIndicator = Utils.findRequiredViewAsType(view, R.id.iv_dynamic_indicator, "field 'ivDynamicIndicator'", ImageView.class);
        userDynamicActivity.ivVideoIndicator = Utils.findRequiredViewAsType(view, R.id.iv_video_indicator, "field 'ivVideoIndicator'", ImageView.class);
        userDynamicActivity.ivLifeIndicator = Utils.findRequiredViewAsType(view, R.id.iv_life_indicator, "field 'ivLifeIndicator'", ImageView.class);
        userDynamicActivity.ivArticleIndicator = Utils.findRequiredViewAsType(view, R.id.iv_article_indicator, "field 'ivArticleIndicator'", ImageView.class);
        // Bound last. The view with id vp_content must be an androidx ViewPager or a subclass of
        // it.
        userDynamicActivity.vpContent = Utils.findRequiredViewAsType(view, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Unbinding twice throws IllegalStateException. target is cleared before the fields, so a
        // repeat call fails at this check.
        UserDynamicActivity userDynamicActivity = this.target;
        if (userDynamicActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulls the same 39 fields in the same order the constructor binds them, so the activity
        // keeps no view references after unbind. A field added to the constructor needs a matching
        // line here.
        userDynamicActivity.mCoordinatorContent = null;
        userDynamicActivity.mAppBarLayout = null;
        userDynamicActivity.mCollapsingToolbarLayout = null;
        userDynamicActivity.rlTop = null;
        userDynamicActivity.ivBack = null;
        userDynamicActivity.tvTopUserName = null;
        userDynamicActivity.tvToolbarRelease = null;
        userDynamicActivity.ivHeader = null;
        userDynamicActivity.mIvDynamicAuth = null;
        userDynamicActivity.mIvAuthIcon = null;
        userDynamicActivity.mLlAuthDesc = null;
        userDynamicActivity.mTvAuthDesc = null;
        userDynamicActivity.tvEditinfo = null;
        userDynamicActivity.tvReleaseDynamic = null;
        userDynamicActivity.tvUserName = null;
        userDynamicActivity.llayoutIntroduce = null;
        userDynamicActivity.tvIntroduction = null;
        userDynamicActivity.llayoutAddress = null;
        userDynamicActivity.tvAddress = null;
        userDynamicActivity.llOptionTop = null;
        userDynamicActivity.tvDynamicOptionTop = null;
        userDynamicActivity.tvVideoOptionTop = null;
        userDynamicActivity.tvLifeOptionTop = null;
        userDynamicActivity.tvArticleOptionTop = null;
        userDynamicActivity.ivDynamicIndicatorTop = null;
        userDynamicActivity.ivVideoIndicatorTop = null;
        userDynamicActivity.ivLifeIndicatorTop = null;
        userDynamicActivity.ivArticleIndicatorTop = null;
        userDynamicActivity.viewOptionTopLine = null;
        userDynamicActivity.llOption = null;
        userDynamicActivity.tvDynamicOption = null;
        userDynamicActivity.tvVideoOption = null;
        userDynamicActivity.tvLifeOption = null;
        userDynamicActivity.tvArticleOption = null;
        userDynamicActivity.ivDynamicIndicator = null;
        userDynamicActivity.ivVideoIndicator = null;
        userDynamicActivity.ivLifeIndicator = null;
        userDynamicActivity.ivArticleIndicator = null;
        userDynamicActivity.vpContent = null;
    }
}
