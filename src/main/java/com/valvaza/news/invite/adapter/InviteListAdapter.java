package com.valvaza.news.invite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctinvite.entity.InviteFriendList;

/**
 * Invited friends, loaded page by page as the screen scrolls. page is the next page to ask for.
 */
public class InviteListAdapter extends BaseQuickAdapter<InviteFriendList.FriendBean, BaseViewHolder> {

    private int page = 1;
    private int totalPages;
    private boolean loading;

    public InviteListAdapter() {
        super(R.layout.item_income_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteFriendList.FriendBean item) {
        helper.setText(R.id.tv_title, item.getNickName());
        helper.setText(R.id.tv_money, item.getReward());
        helper.setText(R.id.tv_time, item.getInviteTime());
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public boolean hasLoadedAllItems() {
        return page > totalPages;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
