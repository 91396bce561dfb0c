package com.valvaza.news.invite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctinvite.entity.InviteFriendDays;
import com.valvaza.news.mctutils.AppUtils;

/**
 * Rewards of the recent days: the day, the friends invited and the reward, in money ("$") for
 * reward type 1 and in coins otherwise.
 */
public class InviteDaysAdapter extends BaseQuickAdapter<InviteFriendDays.DayBean, BaseViewHolder> {

    private int rewardType;

    public InviteDaysAdapter() {
        super(R.layout.item_income_record);
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteFriendDays.DayBean item) {
        helper.setText(R.id.tv_title, item.getDay());
        helper.setText(R.id.tv_money, rewardType == 1 ? "$" + item.getRewardMoney() : item.getRewardCoin() + AppUtils.getString(R.string.coin));
        helper.setText(R.id.tv_time, String.valueOf(item.getInviteCount()));
    }
}
