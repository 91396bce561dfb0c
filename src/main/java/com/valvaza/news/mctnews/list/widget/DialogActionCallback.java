/*
 * Forwards both ReportDialog actions to the owning NewsItemDialog, which is dismissed through its
 * listener in either case; a dislike also records the item's news ID through DislikeUtils.
 */
package com.valvaza.news.mctnews.list.widget;

import com.valvaza.news.mctutils.DislikeUtils;
import com.valvaza.news.report.dialog.ReportDialog;

/**
 * ReportDialog 的回调处理
 * 两个操作都会关闭，不喜欢时另记录新闻ID
 */
class DialogActionCallback implements ReportDialog.DialogActionListener {

    final NewsItemDialog owner;

    DialogActionCallback(NewsItemDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDislike() {
        owner.listener.onDismiss();
        DislikeUtils.addDislike(owner.newsBean.getNews_id());
    }

    @Override
    public void onClose() {
        owner.listener.onDismiss();
    }
}
