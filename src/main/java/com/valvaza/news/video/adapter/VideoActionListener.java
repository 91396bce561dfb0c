/*
 * Handles the video menu's actions. Report, forward and share use the bean and news captured when
 * ShareDialogOpener installed this listener. Praise, favorite and copy link act on whichever item
 * sits at the adapter's selectedPosition at click time. Report and forward share one MoreDialog on
 * the adapter, created on first use and refreshed with this item's data afterwards.
 */
package com.valvaza.news.video.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctshare.bean.MoreDialogBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.MoreDialog;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ClipboardUtils;
import com.valvaza.news.mctutils.CustomToast;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.mctvideo.widget.VideoPlayVideoDialog;

class VideoActionListener implements VideoPlayVideoDialog.OnMenuClickListener {
    final ShareDialogOpener owner;
    final ShareRequestBean bean;
    final VideoNews news;

    VideoActionListener(ShareDialogOpener owner, ShareRequestBean bean, VideoNews news) {
        this.owner = owner;
        this.bean = bean;
        this.news = news;
    }

    @Override
    public void onAutoPlayToggled(TextView playView) {

    }

    @Override
    public void onReport(TextView reportView) {
        VideoNewsAdapter adapter = owner.adapter;
        // Creates the adapter's MoreDialog on first use; later calls only swap in a bean for this
        // news.
        if (adapter.moreDialog == null) {
            adapter.moreDialog = new MoreDialog((Activity) adapter.mContext, new MoreDialogBean(bean, news.getNews_id(), false), news.getNews_id());
        } else {
            adapter.moreDialog.updateBean(new MoreDialogBean(bean, news.getNews_id(), false));
        }

        adapter.moreDialog.clickReport();
    }

    @Override
    public void onPraise(TextView praiseView, boolean isPraised) {
        VideoNewsAdapter adapter = owner.adapter;
        // An item already marked as disliked cannot be praised; the toast is shown and nothing
        // changes.
        if (adapter.getItem(adapter.selectedPosition).isIs_tread()) {
            AppUtils.showToastStringRes(R.string.already_dislike);
            return;
        }

        if (adapter.itemListener != null) {
            // The listener gets the state from before the toggle.
            adapter.itemListener.onItemShownChanged(adapter.selectedPosition, isPraised);
        }
        // isPraised is the state before the click, so the flag is inverted and the count moves the
        // other way, e.g. 10 praised becomes 9 and 10 unpraised becomes 11.
        adapter.getItem(adapter.selectedPosition).setIs_praise(!isPraised);
        //点赞 +1，取消点赞 -1
        if (isPraised) {
            adapter.getItem(adapter.selectedPosition).setPraise_count(adapter.getItem(adapter.selectedPosition).getPraise_count() - 1);
        } else {
            adapter.getItem(adapter.selectedPosition).setPraise_count(adapter.getItem(adapter.selectedPosition).getPraise_count() + 1);
        }
    }

    @Override
    public void onCopyLink(TextView copyLinkView) {
        // Copies the selected item's link after passing it through ShareRequestBean.getShareLink;
        // the captured bean's link is not used.
        ClipboardUtils.copyToClipboard(owner.adapter.mContext, ShareRequestBean.getShareLink(owner.adapter.getItem(owner.adapter.selectedPosition).getShare_link()));
        CustomToast.showSuccess(owner.adapter.mContext, R.string.copy_link_success);
    }

    @Override
    public void onForward(TextView forwardView) {
        VideoNewsAdapter adapter = owner.adapter;
        if (adapter.moreDialog == null) {
            adapter.moreDialog = new MoreDialog((Activity) adapter.mContext, new MoreDialogBean(bean, news.getNews_id(), false), news.getNews_id());
        } else {
            adapter.moreDialog.updateBean(new MoreDialogBean(bean, news.getNews_id(), false));
        }

        adapter.moreDialog.clickRepublish();
    }

    @Override
    public void onShare(TextView shareView, int shareType) {
        Activity activity = (Activity) owner.adapter.mContext;
        // The share dialog is shared through the adapter. Its news id is fixed when it is created,
        // so each call builds it again for this menu's news and bean.
        owner.adapter.shareDialog = new ShareDialog(activity, news.getNews_id(), bean, new EmptyShareListener(this));

        // shareType is passed through as given, whereas ShareClickListener remaps button ids.
        owner.adapter.shareDialog.triggerShare(shareType);
    }

    @Override
    public void onFavorite(TextView favView, boolean isFavorite) {
        if (owner.adapter.itemListener != null) {
            // As with praise, the listener sees the pre-click state, and the item's favorite flag
            // is then inverted.
            owner.adapter.itemListener.onItemHiddenChanged(owner.adapter.selectedPosition, isFavorite);
        }
        owner.adapter.getItem(owner.adapter.selectedPosition).setIs_favorite(!isFavorite);
    }
}
