/*
 * Fills all nineteen bound view fields of MineHeadLayout from the source view and clears them
 * again in unbind. ButterKnife finds this class by its name when MineHeadLayout calls
 * ButterKnife.bind(this). Each @BindView field there has one lookup here and one null in unbind,
 * so a new field needs both.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class MineHeadLayout_ViewBinding implements Unbinder {
    private MineHeadLayout target;

    @UiThread
    public MineHeadLayout_ViewBinding(MineHeadLayout target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent or its view is not of the given class, and quotes
        // the field name in the message. A failure ends the constructor and leaves the fields
        // before it already assigned.
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
        target.mIvMineAuth = Utils.findRequiredViewAsType(source, R.id.iv_mine_auth, "field 'mIvMineAuth'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rlLogin, "field 'rlLogin'", RelativeLayout.class);
        // The layout must declare this ID as an ObservableHorizontalScrollView, or the type check
        // fails.
        target.hsvLoginMode = Utils.findRequiredViewAsType(source, R.id.hsv_login_mode, "field 'hsvLoginMode'", ObservableHorizontalScrollView.class);
        target.ivLoginLeftArrow = Utils.findRequiredViewAsType(source, R.id.iv_login_left_arrow, "field 'ivLoginLeftArrow'", ImageView.class);
        target.ivRightCover = Utils.findRequiredViewAsType(source, R.id.iv_right_cover, "field 'ivRightCover'", ImageView.class);
        target.ivLeftCover = Utils.findRequiredViewAsType(source, R.id.iv_left_cover, "field 'ivLeftCover'", ImageView.class);
        target.ivLoginRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_login_right_arrow, "field 'ivLoginRightArrow'", ImageView.class);
        target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
        target.iv_google = Utils.findRequiredViewAsType(source, R.id.iv_google, "field 'iv_google'", ImageView.class);
        target.iv_facebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
        target.iv_twitter = Utils.findRequiredViewAsType(source, R.id.iv_twitter, "field 'iv_twitter'", ImageView.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        target.iv_qq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'iv_qq'", ImageView.class);
        target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
        // tvLogin is looked up after the social buttons, unlike its place in the class; the order
        // of lookups only decides which failure is reported first.
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.tvMinePage = Utils.findRequiredViewAsType(source, R.id.tvMinePage, "field 'tvMinePage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the field can be nulled before the views are released.
        MineHeadLayout target = this.target;
        // Unbinding twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the header's references to its child views.
        target.llUserInfo = null;
        target.ivUser = null;
        target.mIvMineAuth = null;
        target.tvUsername = null;
        target.rlLogin = null;
        target.hsvLoginMode = null;
        target.ivLoginLeftArrow = null;
        target.ivRightCover = null;
        target.ivLeftCover = null;
        target.ivLoginRightArrow = null;
        target.iv_phone = null;
        target.iv_google = null;
        target.iv_facebook = null;
        target.iv_twitter = null;
        target.iv_line = null;
        target.iv_qq = null;
        target.iv_wechat = null;
        target.tvLogin = null;
        target.tvMinePage = null;
    }
}
