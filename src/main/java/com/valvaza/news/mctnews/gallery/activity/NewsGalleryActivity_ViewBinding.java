/*
 * Binds each required view of the gallery layout by id onto the matching activity field through
 * ButterKnife's Utils, and nulls those fields again on unbind. findRequiredViewAsType throws when
 * a view is missing or has another type, so the layout must contain every id listed here. The
 * constructor must run before the activity reads these fields. unbind may run only once, because a
 * second call finds target already cleared and throws.
 */
package com.valvaza.news.mctnews.gallery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctnews.detail.widget.CompletedView;
import com.valvaza.news.mctnews.gallery.widget.GalleryBottomBarLayout;
import com.valvaza.news.mctnews.gallery.widget.MaxHeightScrollView;

public class NewsGalleryActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings have already been released.
   */
  private NewsGalleryActivity target;

  @UiThread
  public NewsGalleryActivity_ViewBinding(NewsGalleryActivity target, View source) {
    this.target = target;

    // The quoted description names the field in error messages, so keep it in step with the field
    // name if either changes.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.bottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBarLayout'", GalleryBottomBarLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.rlDescriptionBig = Utils.findRequiredViewAsType(source, R.id.rlDescriptionBig, "field 'rlDescriptionBig'", RelativeLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvDescriptionBig = Utils.findRequiredViewAsType(source, R.id.tvDescriptionBig, "field 'tvDescriptionBig'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tv_rec_image = Utils.findRequiredViewAsType(source, R.id.tv_rec_image, "field 'tv_rec_image'", TextView.class);
    // Bound as a plain View with no type check, since the field needs no specific view type.
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", AuthHeaderView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.mReadProgressView = Utils.findRequiredViewAsType(source, R.id.read_progress_view, "field 'mReadProgressView'", CompletedView.class);
    // The field mSlContent is bound from the sl_desc id, so renaming either side means updating
    // this line.
    target.mSlContent = Utils.findRequiredViewAsType(source, R.id.sl_desc, "field 'mSlContent'", MaxHeightScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the view fields below can still be
    // nulled through it.
    NewsGalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    // Each of the 18 fields set in the constructor is nulled here, dropping the activity's
    // references to the layout's views.
    target.rlRoot = null;
    target.viewPager = null;
    target.bottomBarLayout = null;
    target.ivShare = null;
    target.rlTop = null;
    target.rlDescriptionBig = null;
    target.tvPosition = null;
    target.tvCount = null;
    target.tvDescriptionBig = null;
    target.ivBack = null;
    target.tv_rec_image = null;
    target.mFakeStatusBar = null;
    target.ivUser = null;
    target.tvAuthor = null;
    target.tvTime = null;
    target.llUser = null;
    target.mReadProgressView = null;
    target.mSlContent = null;
  }
}
