/*
 * Sets the profile activity's view fields from views found by resource id under a source view, and
 * later clears them again. The constructor must run on the UI thread before the activity reads any
 * of these fields. unbind nulls the same fields and may run only once per binding, because the
 * cleared activity reference makes a second call throw.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageButton;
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

public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private MyProfileActivity activity;

  /**
   * Looks up each id under source and casts the view to the stated type; a missing view or a type
   * mismatch makes the helper throw with the quoted field description, so layout ids and field
   * types must stay in step.
   */
  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target, View source) {
    this.activity = target;
    target.ivback = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'ivback'", ImageButton.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.rlUserName = Utils.findRequiredViewAsType(source, R.id.rl_userName, "field 'rlUserName'", LinearLayout.class);
    target.mTvUserNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_name_status, "field 'mTvUserNameStatus'", TextView.class);
    target.tvPrefect = Utils.findRequiredViewAsType(source, R.id.tv_prefect, "field 'tvPrefect'", TextView.class);
    target.rlPrefect = Utils.findRequiredViewAsType(source, R.id.rl_prefect, "field 'rlPrefect'", LinearLayout.class);
    target.mRlUserTag = Utils.findRequiredViewAsType(source, R.id.rl_user_tag, "field 'mRlUserTag'", RelativeLayout.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.rlGender = Utils.findRequiredViewAsType(source, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.rlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    target.mRvUserTag = Utils.findRequiredViewAsType(source, R.id.rv_user_tag, "field 'mRvUserTag'", RecyclerView.class);
    target.mTvUserTagDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_tag_desc, "field 'mTvUserTagDesc'", TextView.class);
  }

  /**
   * Clears the activity reference first and then every field the constructor set, so this binding
   * and the activity stop holding views from the bound layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivity target = this.activity;
    if(target != null) {
      this.activity = null;
      target.ivback = null;
      target.ivAvatar = null;
      target.rlAvatar = null;
      target.tvUserName = null;
      target.rlUserName = null;
      target.mTvUserNameStatus = null;
      target.tvPrefect = null;
      target.rlPrefect = null;
      target.mRlUserTag = null;
      target.tvGender = null;
      target.rlGender = null;
      target.tvBirthday = null;
      target.rlBirthday = null;
      target.tvArea = null;
      target.rlArea = null;
      target.mRvUserTag = null;
      target.mTvUserTagDesc = null;
    } else {
      // A second unbind is reported as an error rather than silently ignored.
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
