/*
 * Butter Knife binding for SatisfactionActivity. The constructor finds each of the six views by id
 * in the source view, including the rating bar, and stores them in the activity's package-visible
 * fields. unbind nulls the same fields once and releases the activity.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.valvaza.news.R;

public class SatisfactionActivity_ViewBinding implements Unbinder {
  private SatisfactionActivity target;

  @UiThread
  public SatisfactionActivity_ViewBinding(SatisfactionActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    // A missing id or a view of another type makes this lookup fail, and the quoted text names the
    // field in that failure.
    target.mRatingStarScore = Utils.findRequiredViewAsType(source, R.id.rating_star_score, "field 'mRatingStarScore'", SimpleRatingBar.class);
    target.mTvLevelDesc = Utils.findRequiredViewAsType(source, R.id.tv_level_desc, "field 'mTvLevelDesc'", TextView.class);
    target.mTvSolved = Utils.findRequiredViewAsType(source, R.id.tv_solved, "field 'mTvSolved'", TextView.class);
    target.mTvUnSolve = Utils.findRequiredViewAsType(source, R.id.tv_un_solve, "field 'mTvUnSolve'", TextView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SatisfactionActivity target = this.target;
    // Calling unbind twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRatingStarScore = null;
    target.mTvLevelDesc = null;
    target.mTvSolved = null;
    target.mTvUnSolve = null;
    target.mTvCommit = null;
  }
}
