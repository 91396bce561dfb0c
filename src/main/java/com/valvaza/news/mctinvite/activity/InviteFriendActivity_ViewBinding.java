/*
 * Binds the activity's view fields to the views of the inflated layout and clears them again
 * afterwards, in the form ButterKnife uses. The constructor looks up each id in the source view
 * and assigns the result to the matching package-visible field of InviteFriendActivity. The
 * listeners and callbacks in that class rely on these fields being set first. unbind sets the
 * fields back to null, which is allowed only once per binding.
 */
package com.valvaza.news.mctinvite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.ObservableScrollView;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound. It is set to null in unbind, which marks the binding as
   * cleared.
   */
  private InviteFriendActivity target;

  /**
   * Must run on the UI thread. Every id must exist in the source view, or the lookup throws, and
   * the quoted field name is used in that error message.
   */
  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
    this.target = target;

    // Each typed lookup also checks the view's class. A view with a matching id but a different
    // type makes the lookup fail instead of assigning the wrong type.
    target.mTvInviteFriendTabInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_tab_invite, "field 'mTvInviteFriendTabInvite'", TextView.class);
    target.mTvInviteFriendTabList = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_tab_list, "field 'mTvInviteFriendTabList'", TextView.class);
    target.mInviteFriendList = Utils.findRequiredViewAsType(source, R.id.rl_invite_friend_list, "field 'mInviteFriendList'", RelativeLayout.class);
    target.mRlInviteFriendDesc = Utils.findRequiredViewAsType(source, R.id.rl_invite_friend_desc, "field 'mRlInviteFriendDesc'", RelativeLayout.class);
    target.mTvInviteFriendsRewardTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_friends_reward_title, "field 'mTvInviteFriendsRewardTitle'", TextView.class);
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.mTvCopyInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_copy_invite_code, "field 'mTvCopyInviteCode'", TextView.class);
    target.mTvInviteFriendsImmediately = Utils.findRequiredViewAsType(source, R.id.tv_invite_friends_immediately, "field 'mTvInviteFriendsImmediately'", TextView.class);
    target.mTvInviteFriendDaysReward = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_days_reward, "field 'mTvInviteFriendDaysReward'", TextView.class);
    target.mRvInviteFriendDays = Utils.findRequiredViewAsType(source, R.id.rv_invite_friend_days, "field 'mRvInviteFriendDays'", RecyclerView.class);
    target.mTvInviteFriendCoinDesc = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_coin_desc, "field 'mTvInviteFriendCoinDesc'", TextView.class);
    target.mTvInviteFriendTipsTwo = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_tips_two, "field 'mTvInviteFriendTipsTwo'", TextView.class);
    target.mRvInviteFriendList = Utils.findRequiredViewAsType(source, R.id.rv_invite_friend_list, "field 'mRvInviteFriendList'", RecyclerView.class);
    target.mIvInviteFriendsPersonBanner = Utils.findRequiredViewAsType(source, R.id.iv_invite_friends_person_banner, "field 'mIvInviteFriendsPersonBanner'", ImageView.class);
    target.mScrlInviteFriendContent = Utils.findRequiredViewAsType(source, R.id.scrl_invite_friend_content, "field 'mScrlInviteFriendContent'", ObservableScrollView.class);
    target.mRlInviteFriendContent = Utils.findRequiredViewAsType(source, R.id.rl_invite_friend_content, "field 'mRlInviteFriendContent'", RelativeLayout.class);
    target.mLlInviteFriendTag = Utils.findRequiredViewAsType(source, R.id.ll_invite_friend_tab, "field 'mLlInviteFriendTag'", LinearLayout.class);
    target.mTvInviteFriendMethodCoin = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_method_coin, "field 'mTvInviteFriendMethodCoin'", TextView.class);
    target.mTvInviteFriendUseCoin = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_use_coin, "field 'mTvInviteFriendUseCoin'", TextView.class);
    // These three fields are typed as plain View, so the untyped lookup is used for them.
    target.mViewInviteFriendDaysRetry = Utils.findRequiredView(source, R.id.view_invite_friend_days_retry, "field 'mViewInviteFriendDaysRetry'");
    target.mViewInviteFriendDaysContainer = Utils.findRequiredView(source, R.id.view_invite_friend_days_container, "field 'mViewInviteFriendDaysContainer'");
    target.mLayoutViewInviteFriendListRetry = Utils.findRequiredView(source, R.id.layout_view_invite_friend_list_retry, "field 'mLayoutViewInviteFriendListRetry'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind throws an IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference before the fields, so the binding no longer holds the
    // activity.
    this.target = null;

    // Each bound field is set to null, so any use of these views after unbind fails with a
    // NullPointerException.
    target.mTvInviteFriendTabInvite = null;
    target.mTvInviteFriendTabList = null;
    target.mInviteFriendList = null;
    target.mRlInviteFriendDesc = null;
    target.mTvInviteFriendsRewardTitle = null;
    target.mTvInviteCode = null;
    target.mTvCopyInviteCode = null;
    target.mTvInviteFriendsImmediately = null;
    target.mTvInviteFriendDaysReward = null;
    target.mRvInviteFriendDays = null;
    target.mTvInviteFriendCoinDesc = null;
    target.mTvInviteFriendTipsTwo = null;
    target.mRvInviteFriendList = null;
    target.mIvInviteFriendsPersonBanner = null;
    target.mScrlInviteFriendContent = null;
    target.mRlInviteFriendContent = null;
    target.mLlInviteFriendTag = null;
    target.mTvInviteFriendMethodCoin = null;
    target.mTvInviteFriendUseCoin = null;
    target.mViewInviteFriendDaysRetry = null;
    target.mViewInviteFriendDaysContainer = null;
    target.mLayoutViewInviteFriendListRetry = null;
  }
}
