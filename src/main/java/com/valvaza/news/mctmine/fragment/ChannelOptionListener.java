/*
 * Turns a choice made in a LifeDynamicDeletePopup into a presenter call for one row of the
 * fragment that is reached through the outer listener. The row index is fixed when this listener
 * is built. The item itself is read from the adapter again only when an option is picked.
 */
package com.valvaza.news.mctmine.fragment;

import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctmine.widget.LifeDynamicDeletePopup;

class ChannelOptionListener implements LifeDynamicDeletePopup.DeleteOptionListener  {
    final UserArticleItemChildClickListener outer;
    final int position;

    ChannelOptionListener(UserArticleItemChildClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onOptionSelected(int option) {
        switch (option) {
            // Option 2 deletes the article. Option 3 refreshes the dynamic, passing the item's
            // dynamic type. Both pass the stored position back, so the presenter can find the row.
            case 2:
                ChannelListBean bean = outer.outerFragment.adapter.getItem(position);
                // A null item skips the presenter call, so no request goes out for a row the
                // adapter cannot supply.
                if (bean != null) {
                    outer.outerFragment.presenter.deleteArticle(
                            bean.getNews_id(),
                            bean.getTitle(),
                            outer.outerFragment.mediaUserId,
                            position
                    );
                }
                break;
            case 3:
                ChannelListBean item = outer.outerFragment.adapter.getItem(position);
                if (item != null) {
                    outer.outerFragment.presenter.refreshDynamic(
                            item.getNews_id(),
                            item.getDynamic_type(),
                            position
                    );
                }
                break;
            // Any other option value does nothing.
            default:
                break;
        }
    }
}
