/*
 * Binds MainActivity's view fields to views found by resource id in the given source view, using
 * ButterKnife, and clears them again on unbind. The constructor fills each field in one pass, so a
 * missing id or a view of the wrong class fails the whole binding at once with an exception that
 * names the field. unbind sets target to null before clearing the fields, so a binding can be
 * released only once. A bound field added to MainActivity needs both a lookup here and a matching
 * null assignment in unbind.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.uikit.NoScrollViewPager;
import com.valvaza.news.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; after that it is null, which is how a second unbind call
   * is detected.
   */
  private MainActivity target;

  /**
   * View lookups and writes to the activity's fields must happen on the main thread.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The field name and the layout id differ here; the quoted string is used only in the error
    // message when the lookup fails.
    target.mRlMainParen = Utils.findRequiredViewAsType(source, R.id.rlMainParent, "field 'mRlMainParen'", RelativeLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    target.rlHome = Utils.findRequiredViewAsType(source, R.id.rlHome, "field 'rlHome'", RelativeLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rlVideo, "field 'rlVideo'", RelativeLayout.class);
    target.rlLife = Utils.findRequiredViewAsType(source, R.id.rlLife, "field 'rlLife'", RelativeLayout.class);
    target.rlDynamic = Utils.findRequiredViewAsType(source, R.id.rlDynamic, "field 'rlDynamic'", RelativeLayout.class);
    target.rlMine = Utils.findRequiredViewAsType(source, R.id.rlMine, "field 'rlMine'", RelativeLayout.class);
    target.ivLittleRedPacket = Utils.findRequiredViewAsType(source, R.id.iv_little_red_packet, "field 'ivLittleRedPacket'", ImageView.class);
    target.tvRedPacketTime = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_time, "field 'tvRedPacketTime'", TextView.class);
    target.ivLittleRedPacketClose = Utils.findRequiredViewAsType(source, R.id.iv_packet_close, "field 'ivLittleRedPacketClose'", ImageView.class);
    target.mClRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_red_packet, "field 'mClRedPacket'", ConstraintLayout.class);
    target.tvMakeMoney = Utils.findRequiredViewAsType(source, R.id.tvMakeMoney, "field 'tvMakeMoney'", TextView.class);
    // Looked up without a class check, so the field receives a plain View and any view type
    // carrying this id is accepted.
    target.mViewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'mViewMask'");
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_Home, "field 'mIvHome'", ImageView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mIvLife = Utils.findRequiredViewAsType(source, R.id.iv_life, "field 'mIvLife'", ImageView.class);
    target.mIvDynamic = Utils.findRequiredViewAsType(source, R.id.iv_dynamic, "field 'mIvDynamic'", ImageView.class);
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_main_tab, "field 'mLlTab'", LinearLayout.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mTvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'mTvVideo'", TextView.class);
    // Filled from the tv_dynamic id, the same group as rlDynamic and mIvDynamic, rather than from
    // an id named after the field.
    target.mTvShortVideo = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'mTvShortVideo'", TextView.class);
    target.mTvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'mTvLife'", TextView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mRlSmallEntrance = Utils.findRequiredViewAsType(source, R.id.rl_small_entrance, "field 'mRlSmallEntrance'", RelativeLayout.class);
    target.mIvSmallEntrance = Utils.findRequiredViewAsType(source, R.id.iv_small_entrance, "field 'mIvSmallEntrance'", ImageView.class);
    target.mIbtnCloseSmallEntrance = Utils.findRequiredViewAsType(source, R.id.ibtn_close_small_entrance, "field 'mIbtnCloseSmallEntrance'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the member can be cleared before the fields are; a repeat call then
    // sees null and throws instead of touching a released activity.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference means the activity object no longer keeps its old view tree
    // reachable after unbinding.
    target.mRlMainParen = null;
    target.mVpContent = null;
    target.rlHome = null;
    target.rlVideo = null;
    target.rlLife = null;
    target.rlDynamic = null;
    target.rlMine = null;
    target.ivLittleRedPacket = null;
    target.tvRedPacketTime = null;
    target.ivLittleRedPacketClose = null;
    target.mClRedPacket = null;
    target.tvMakeMoney = null;
    target.mViewMask = null;
    target.mIvHome = null;
    target.mIvVideo = null;
    target.mIvLife = null;
    target.mIvDynamic = null;
    target.mIvMine = null;
    target.mLlTab = null;
    target.mTvHome = null;
    target.mTvVideo = null;
    target.mTvShortVideo = null;
    target.mTvLife = null;
    target.mTvMine = null;
    target.mRlSmallEntrance = null;
    target.mIvSmallEntrance = null;
    target.mIbtnCloseSmallEntrance = null;
  }
}
