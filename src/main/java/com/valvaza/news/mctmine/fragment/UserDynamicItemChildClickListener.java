/*
 * Dispatches taps on the child views of a user dynamic row by view id. The delete icon opens a
 * bottom confirmation sheet, the comment area opens a comment screen chosen by the item's kind,
 * the like area likes or unlikes, and the share area shares. Every path except share first stores
 * the row position in the fragment's praiseIndex. The sheet's buttons are
 * DynamicDeleteConfirmListener, which calls the presenter, and DynamicDeleteCancelListener.
 */
package com.valvaza.news.mctmine.fragment;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctcomment.activity.CommentDetailFragment;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctnews.detail.activity.NewsDetailActivity;
import com.valvaza.news.mctnews.gallery.activity.GalleryCommentActivity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctvideo.activity.VideoDetailActivity;

class UserDynamicItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final UserDynamicFragment fragment;

    UserDynamicItemChildClickListener(UserDynamicFragment userDynamicFragment) {
        this.fragment = userDynamicFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int id = view.getId();
        Dialog dialog;
        LinearLayout linearLayout;
        // The nested negated checks form a switch on the view id. iv_delete is the outermost else,
        // ll_comment comes next, then ll_like, and ll_share last; any other id does nothing.
        if (id != R.id.iv_delete) {
            if (id != R.id.ll_comment) {
                if (id != R.id.ll_like) {
                    if (id == R.id.ll_share) {
                        this.fragment.shareItem(position);
                    }
                } else {
                    this.fragment.praiseIndex = position;
                    // A placeholder member only gets the account_prohibited toast. Otherwise an
                    // item already praised is unliked and any other item is liked.
                    if (MemberInfo.isPlaceholder()) {
                        AppUtils.showToast(R.string.account_prohibited);
                    } else if (this.fragment.adapter.getDynamicItem(position).isIs_praise()) {
                        this.fragment.unlikeDynamic(position);
                    } else {
                        this.fragment.likeDynamic(position);
                    }
                }
            } else {
                this.fragment.praiseIndex = position;
                // type 0 is a news entry, anything else a user dynamic
                if (this.fragment.adapter.getIsDynamic(position) == 0) {
                    // For action types other than 4, a CommentDetailFragment is shown. On the
                    // user's own profile its author fields come from MemberInfo; otherwise they
                    // come from the fragment, with a null headImg or nickName passed as an empty
                    // string.
                    UserDynamicBean.DynamicListBean bean = this.fragment.adapter.getDynamicItem(position);
                    // Action type 4 chooses by news_type: 2 opens gallery comments, 3 opens the
                    // video detail at its comments, 8 asks the presenter for video detail, and
                    // anything else opens the news detail at its comments.
                    if (bean.getAction_type() == 4) {
                        if (bean.getNews_type() == 2) {
                            GalleryCommentActivity.open(this.fragment.activity, bean.getNews_id());
                        } else if (bean.getNews_type() == 3) {
                            VideoDetailActivity.launchForComment(this.fragment.activity, Long.valueOf(bean.getNews_id()), true, 6);
                        } else if (bean.getNews_type() == 8) {
                            this.fragment.presenter.loadVideoDetail(bean.getNews_id(), "to_detail");
                        } else {
                            NewsDetailActivity.launchToComment(this.fragment.activity, bean.getNews_id(), "-1", true, 6);
                        }
                    } else {
                        (this.fragment.isSelfProfile ?
                                CommentDetailFragment.newInstanceFromFields(bean.getReview_id(), MemberInfo.getHeadImg(),
                                        MemberInfo.getNickName(), MemberInfo.getIsCertification(),
                                        bean.getReview_content(), bean.getAction_timestamp(), bean.getPraise_count(),
                                        bean.isIs_praise(), bean.getNews_id(), bean.getNews_type(), bean.getNews_title(),
                                        bean.getThumb(), this.fragment.memberName, this.fragment.mediaStatus) :
                                CommentDetailFragment.newInstanceFromFields(bean.getReview_id(), this.fragment.headImg == null ? "" : this.fragment.headImg,
                                        this.fragment.nickName == null ? "" : this.fragment.nickName, this.fragment.adapter.getAuthHeaderPicRes(), bean.getReview_content(),
                                        bean.getAction_timestamp(), bean.getPraise_count(), bean.isIs_praise(), bean.getNews_id(),
                                        bean.getNews_type(), bean.getNews_title(), bean.getThumb(),
                                        this.fragment.memberName, this.fragment.mediaStatus)).show(this.fragment.getChildFragmentManager());
                    }
                } else {
                    UserDynamicBean.DynamicListBean dynamicBean = this.fragment.adapter.getDynamicItem(position);
                    int dynamic_type = dynamicBean.getDynamic_type();
                    // Only dynamic types 11 and 12 open anything: 11 opens the dynamic detail and
                    // 12 the dynamic video. For the video, the last argument is true when height
                    // <= width, as for an item 1920 wide and 1080 high.
                    if (dynamic_type == 11) {
                        DetailNavigator.openDynamicDetail(this.fragment.getActivity(), dynamicBean.getDynamic_action_id(), false, position);
                    } else if (dynamic_type == 12) {
                        DetailNavigator.openDynamicVideoAt(this.fragment.getActivity(), "" + dynamicBean.getDynamic_action_id(), false, position, dynamicBean.getHeight() <= dynamicBean.getWidth());
                    }
                }
            }
        } else {
            this.fragment.praiseIndex = position;
            // The sheet is a plain Dialog styled with R.style.dialog and filled with the inflated
            // view_dynamic_delete layout. That layout must contain tv_delete and tv_cancel, or
            // findViewById returns null.
            dialog = new Dialog(this.fragment.getActivity(), R.style.dialog);
            linearLayout = (LinearLayout) LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.view_dynamic_delete, null);
            dialog.setContentView(linearLayout);
            TextView tvDelete = (TextView) linearLayout.findViewById(R.id.tv_delete);
            TextView tvCancel = (TextView) linearLayout.findViewById(R.id.tv_cancel);
            // The confirm listener gets the position so it can look up the dynamic id and delete
            // that row. Both buttons get the dialog so they can dismiss it.
            tvDelete.setOnClickListener(new DynamicDeleteConfirmListener(this, position, dialog));
            tvCancel.setOnClickListener(new DynamicDeleteCancelListener(this, dialog));
            // Window changes are made before show(): the sheet is pinned to the bottom and widened
            // to the full screen width, for example 1080 px on a 1080-pixel-wide display. The
            // setAttributes call is what applies the changed width to the window.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = this.fragment.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(attributes);
            dialog.show();
        }
    }
}
