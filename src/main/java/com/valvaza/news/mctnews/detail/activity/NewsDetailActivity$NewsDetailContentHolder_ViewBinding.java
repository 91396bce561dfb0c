/*
 * Connects each view field of the news detail content holder to the view with the matching id
 * under a given root view, and later clears those fields again. The constructor resolves every
 * field at once through Utils, and the message string passed with each lookup names the field for
 * the error raised when an id is missing or has the wrong type. unbind nulls every field and drops
 * the holder reference, so it can run only once per binding.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewsDetailActivity$NewsDetailContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it stays set from construction until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private NewsDetailActivity.NewsDetailContentHolder target;

  /**
   * source must be the inflated detail content layout. Every lookup here is required, so one
   * missing id stops construction and leaves the holder partly filled.
   */
  @UiThread
  public NewsDetailActivity$NewsDetailContentHolder_ViewBinding(NewsDetailActivity.NewsDetailContentHolder target,
      View source) {
    this.target = target;

    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.llContentUser = Utils.findRequiredViewAsType(source, R.id.llContentUser, "field 'llContentUser'", LinearLayout.class);
    target.tvAuthor2 = Utils.findRequiredViewAsType(source, R.id.tvAuthor2, "field 'tvAuthor2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
    target.llUser2 = Utils.findRequiredViewAsType(source, R.id.llUser2, "field 'llUser2'", LinearLayout.class);
    target.mRlPraiseAndUnlike = Utils.findRequiredViewAsType(source, R.id.rl_praise_fav, "field 'mRlPraiseAndUnlike'", RelativeLayout.class);
    target.mIvPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'mIvPraise'", ImageView.class);
    target.mIvDislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'mIvDislike'", ImageView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvPraiseCount'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.rvRelevant = Utils.findRequiredViewAsType(source, R.id.rvRelevant, "field 'rvRelevant'", PowerfulRecyclerView.class);
    target.ivUser2 = Utils.findRequiredViewAsType(source, R.id.ivUser2, "field 'ivUser2'", AuthHeaderView.class);
    target.ll_related = Utils.findRequiredViewAsType(source, R.id.ll_related, "field 'll_related'", LinearLayout.class);
    target.mTvHotComments = Utils.findRequiredViewAsType(source, R.id.tv_hot_comments, "field 'mTvHotComments'", TextView.class);
    target.mTvNewestComments = Utils.findRequiredViewAsType(source, R.id.tv_newest_comments, "field 'mTvNewestComments'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.llGuideReading = Utils.findRequiredViewAsType(source, R.id.llGuideReading, "field 'llGuideReading'", LinearLayout.class);
    target.tvGuideReading = Utils.findRequiredViewAsType(source, R.id.tvGuideReading, "field 'tvGuideReading'", TextView.class);
    target.tvGuideReadingTitle = Utils.findRequiredViewAsType(source, R.id.tvGuideReadingTitle, "field 'tvGuideReadingTitle'", TextView.class);
    target.llWebParent = Utils.findRequiredViewAsType(source, R.id.llWebParent, "field 'llWebParent'", LinearLayout.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.title_comment = Utils.findRequiredViewAsType(source, R.id.title_comment, "field 'title_comment'", TextView.class);
    target.mTvTitleRecommend = Utils.findRequiredViewAsType(source, R.id.tv_title_recommend, "field 'mTvTitleRecommend'", TextView.class);
    // This field is declared as a plain View, so the untyped lookup is used and no cast check
    // happens.
    target.vLlRelatedLine = Utils.findRequiredView(source, R.id.v_ll_related_line, "field 'vLlRelatedLine'");
    target.mIvFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'mIvFavourite'", ImageView.class);
  }

  /**
   * Clears the holder's view references so the holder no longer keeps the inflated layout
   * reachable after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity.NewsDetailContentHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call fails at the
    // check above even if clearing is interrupted.
    this.target = null;

    target.rlParent = null;
    target.llParent = null;
    target.mWebView = null;
    target.mTvTitle = null;
    target.llContentUser = null;
    target.tvAuthor2 = null;
    target.tvTime2 = null;
    target.llUser2 = null;
    target.mRlPraiseAndUnlike = null;
    target.mIvPraise = null;
    target.mIvDislike = null;
    target.tvPraiseCount = null;
    target.flowLayout = null;
    target.rvRelevant = null;
    target.ivUser2 = null;
    target.ll_related = null;
    target.mTvHotComments = null;
    target.mTvNewestComments = null;
    target.mIvShare = null;
    target.llGuideReading = null;
    target.tvGuideReading = null;
    target.tvGuideReadingTitle = null;
    target.llWebParent = null;
    target.tvSource = null;
    target.title_comment = null;
    target.mTvTitleRecommend = null;
    target.vLlRelatedLine = null;
    target.mIvFavourite = null;
  }
}
