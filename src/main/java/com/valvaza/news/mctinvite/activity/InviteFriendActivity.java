/*
 * Runs the invite-friends screen, which has two tabs: the reward description with the invite code,
 * and the list of invited friends. initData asks the presenter for the daily invite data and the
 * first list page. The presenter answers through the InviteFriendView callbacks, which fill the
 * views or show a retry view, and each of these callbacks calls hideLoading2. Small listener
 * classes in this package keep a reference to the activity and use its package-visible members:
 * the invite code tag, mCurrentTab, mInviteListAdapter, presenter and selectTab. The scroll
 * listener reads mCurrentTab and the adapter's loading flag to fetch later pages only on the list
 * tab, one request at a time.
 */
package com.valvaza.news.mctinvite.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.invite.adapter.InviteDaysAdapter;
import com.valvaza.news.invite.adapter.InviteListAdapter;
import com.valvaza.news.invite.presenter.InviteFriendPresenter;
import com.valvaza.news.invite.view.InviteFriendView;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.BaseLoginActivity;
import com.valvaza.news.mctbase.widget.ObservableScrollView;
import com.valvaza.news.mctinvite.entity.InviteFriendDays;
import com.valvaza.news.mctinvite.entity.InviteFriendList;
import com.valvaza.news.mctinvite.entity.InviteFriendShare;
import com.valvaza.news.mctsearch.widget.ScrollLinearLayoutManager;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;

/**
 * 功能：邀请好友
 */
public class InviteFriendActivity extends BaseLoginActivity<InviteFriendPresenter> implements InviteFriendView {

    /**
     * 邀请tab页好友标签
     */
    @BindView(R.id.tv_invite_friend_tab_invite)
    TextView mTvInviteFriendTabInvite;
    /**
     * 邀请tab页好友列表标签
     */
    @BindView(R.id.tv_invite_friend_tab_list)
    TextView mTvInviteFriendTabList;
    /**
     * 邀请人列表
     */
    @BindView(R.id.rl_invite_friend_list)
    RelativeLayout mInviteFriendList;
    /**
     * Body of tab 1. selectTab shows it, while mInviteFriendList is the body of tab 2.
     */
    @BindView(R.id.rl_invite_friend_desc)
    RelativeLayout mRlInviteFriendDesc;
    @BindView(R.id.tv_invite_friends_reward_title)
    TextView mTvInviteFriendsRewardTitle;
    /**
     * Shows the formatted invite code, and its tag holds the raw code that the copy listener puts
     * on the clipboard.
     */
    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;
    @BindView(R.id.tv_copy_invite_code)
    TextView mTvCopyInviteCode;
    @BindView(R.id.tv_invite_friends_immediately)
    TextView mTvInviteFriendsImmediately;
    @BindView(R.id.tv_invite_friend_days_reward)
    TextView mTvInviteFriendDaysReward;
    @BindView(R.id.rv_invite_friend_days)
    RecyclerView mRvInviteFriendDays;
    @BindView(R.id.tv_invite_friend_coin_desc)
    TextView mTvInviteFriendCoinDesc;
    @BindView(R.id.tv_invite_friend_tips_two)
    TextView mTvInviteFriendTipsTwo;
    @BindView(R.id.rv_invite_friend_list)
    RecyclerView mRvInviteFriendList;
    @BindView(R.id.iv_invite_friends_person_banner)
    ImageView mIvInviteFriendsPersonBanner;
    /**
     * Outer scroll view. Both RecyclerViews have scrolling turned off, so reaching the bottom of
     * this view is what triggers loading of the next list page.
     */
    @BindView(R.id.scrl_invite_friend_content)
    ObservableScrollView mScrlInviteFriendContent;
    @BindView(R.id.rl_invite_friend_content)
    RelativeLayout mRlInviteFriendContent;

    @BindView(R.id.ll_invite_friend_tab)
    LinearLayout mLlInviteFriendTag;
    @BindView(R.id.tv_invite_friend_method_coin)
    TextView mTvInviteFriendMethodCoin;
    @BindView(R.id.tv_invite_friend_use_coin)
    TextView mTvInviteFriendUseCoin;

    /**
     * Retry view for the daily invite data. showDaysError and showInviteDays swap it with the
     * container below, so only one of the two is visible after either callback.
     */
    @BindView(R.id.view_invite_friend_days_retry)
    View mViewInviteFriendDaysRetry;
    @BindView(R.id.view_invite_friend_days_container)
    View mViewInviteFriendDaysContainer;
    /**
     * Retry view for the friend list. showListError and showInviteList swap it with
     * mRvInviteFriendList.
     */
    @BindView(R.id.layout_view_invite_friend_list_retry)
    View mLayoutViewInviteFriendListRetry;

    /**
     * 每日邀请的数据
     */
    InviteDaysAdapter mInviteDaysAdapter;
    /**
     * 已邀请的好友列表
     */
    InviteListAdapter mInviteListAdapter;

    /**
     * 当前是第一个tab页、还是第二个tab页，用于判断是否需要重复切换
     */
    int mCurrentTab = 0;
    /**
     * Kept so that onResume can clear the dialog's loading state. It stays null until the first
     * share.
     */
    ShareDialog mShareDialog;

    public static void start(Context pContext) {
        Intent intent = new Intent(pContext, InviteFriendActivity.class);
        pContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected InviteFriendPresenter createPresenter() {
        return new InviteFriendPresenter(this);
    }

    /**
     * Sets up static views and both adapters. selectTab here depends on the views already being
     * bound.
     */
    @Override
    public void initView() {
        super.initView();
        // 设置状态栏背景色
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));

        findViewById(R.id.ib_back).setOnClickListener(new FinishClickListener(this));

        // Keeps the scrollable content at least one screen tall, even when the active tab has
        // little content.
        mRlInviteFriendContent.setMinimumHeight(AppUtils.getScreenHeight(this));
        // Shows the invite tab first, since mCurrentTab is still 0 at this point.
        selectTab(1);

        // The two-argument fromHtml overload exists from API 24 (N). Older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTvInviteFriendTipsTwo.setText(Html.fromHtml(getString(R.string.invite_friend_tips_two), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTvInviteFriendTipsTwo.setText(Html.fromHtml(getString(R.string.invite_friend_tips_two)));
        }

        mInviteDaysAdapter = new InviteDaysAdapter();
        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(this, 3);
        // Scrolling and nested scrolling are disabled on both lists, so they lay out all their
        // rows inside the outer scroll view.
        scrollLinearLayoutManager.setScrollEnabled(false);
        mRvInviteFriendDays.setLayoutManager(scrollLinearLayoutManager);
        mRvInviteFriendDays.setAdapter(mInviteDaysAdapter);
        mInviteDaysAdapter.bindToRecyclerView(mRvInviteFriendDays);
        mRvInviteFriendDays.setHasFixedSize(true);
        mRvInviteFriendDays.setNestedScrollingEnabled(false);

        mInviteListAdapter = new InviteListAdapter();
        ScrollLinearLayoutManager inviteListLinearLayoutManager = new ScrollLinearLayoutManager(this, 1);
        inviteListLinearLayoutManager.setScrollEnabled(false);
        mRvInviteFriendList.setLayoutManager(inviteListLinearLayoutManager);
        mRvInviteFriendList.setAdapter(mInviteListAdapter);
        mInviteListAdapter.bindToRecyclerView(mRvInviteFriendList);
        mRvInviteFriendList.setHasFixedSize(true);
        mRvInviteFriendList.setNestedScrollingEnabled(false);


        // Sets the banner height to match the screen width while keeping the drawable's aspect
        // ratio. For example, a 750x300 image on a 1080-pixel-wide screen gives 1080*300/750 =
        // 432. The multiplication comes before the division, so integer division does not drop
        // precision.
        Bitmap bp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_invite_friends_person_banner);
        int width = AppUtils.getScreenWidth(this);
        ViewGroup.LayoutParams lp = mIvInviteFriendsPersonBanner.getLayoutParams();
        lp.height = width * bp.getHeight() / bp.getWidth();
        mIvInviteFriendsPersonBanner.setLayoutParams(lp);
    }

    @Override
    public void initData() {
        super.initData();
        mTvInviteFriendsRewardTitle.getPaint().setFakeBoldText(true);
        presenter.loadInviteDays();
        // Type 1 with page 1 is the first load. showInviteList replaces the list contents for type
        // 1, and appends rows for type 3, which the scroll listener uses.
        presenter.loadInviteList(1, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        mTvInviteFriendTabInvite.setOnClickListener(new InviteTabClickListener(this));
        mTvInviteFriendTabList.setOnClickListener(new FriendListTabClickListener(this));
        mTvInviteFriendsImmediately.setOnClickListener(new InviteNowClickListener(this));
        mTvCopyInviteCode.setOnClickListener(new CopyInviteCodeClickListener(this));
        mScrlInviteFriendContent.setOnScrollChangedListener(new InviteListScrollListener(this));
        mViewInviteFriendDaysRetry.setOnClickListener(new RetryDaysClickListener(this));
        mLayoutViewInviteFriendListRetry.setOnClickListener(new RetryListClickListener(this));
    }

    @Override
    public void reloadInviteData() {
        // Calls the base class's getProgressDialog. The result and error callbacks later call
        // hideLoading2.
        getProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }


    @Override
    public void showDaysError() {
        hideLoading2();
        mViewInviteFriendDaysRetry.setVisibility(View.VISIBLE);
        mViewInviteFriendDaysContainer.setVisibility(View.GONE);
    }

    @Override
    public void showInviteDays(InviteFriendDays inviteFriendDays) {
        hideLoading2();
        mViewInviteFriendDaysRetry.setVisibility(View.GONE);
        mViewInviteFriendDaysContainer.setVisibility(View.VISIBLE);
        // 邀请码
        mTvInviteCode.setText(getString(R.string.invite_code, inviteFriendDays.getCode()));
        // The tag holds the raw code, without the string resource's formatting, for the copy
        // listener.
        mTvInviteCode.setTag(inviteFriendDays.getCode());
        // coin
        mTvInviteFriendCoinDesc.setText(getString(R.string.invite_friend_reward_desc, inviteFriendDays.getCoin()));
        mTvInviteFriendMethodCoin.setText(getString(R.string.invite_friends_register_desc, inviteFriendDays.getCoin()));
        mTvInviteFriendUseCoin.setText(getString(R.string.invite_friend_use2, inviteFriendDays.getCoin()));
        // 奖励金额
        String rewardMoneyStr = getString(R.string.invite_friend_reward, inviteFriendDays.getTotalRewardMoney());
        if (inviteFriendDays != null) {
            // With reward type 1, the total money gets a "$" suffix and the title shows that
            // money. With any other type, the money string is parsed as a double and truncated:
            // "12.7" becomes 12, followed by the coin label. In that case the title shows the
            // total coin instead. A non-numeric money string makes Double.valueOf throw a
            // NumberFormatException.
            if (inviteFriendDays.getRewardType() == 1) {
                rewardMoneyStr = getString(R.string.invite_friend_reward, inviteFriendDays.getTotalRewardMoney() + "$");
                mTvInviteFriendsRewardTitle.setText(inviteFriendDays.getTotalRewardMoney());
            } else {
                rewardMoneyStr = getString(R.string.invite_friend_reward, (int) Double.valueOf(inviteFriendDays.getTotalRewardMoney()).doubleValue() + AppUtils.getString(R.string.coin));
                mTvInviteFriendsRewardTitle.setText((inviteFriendDays.getTotalRewardCoin())+"");
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTvInviteFriendDaysReward.setText(Html.fromHtml(rewardMoneyStr, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTvInviteFriendDaysReward.setText(Html.fromHtml(rewardMoneyStr));
        }
        // The reward type is set before the new rows are supplied, so the rows bind with the
        // current type.
        mInviteDaysAdapter.setRewardType(inviteFriendDays.getRewardType());
        mInviteDaysAdapter.setNewData(inviteFriendDays.getList());
    }

    @Override
    public void showInviteList(int type,InviteFriendList inviteFriendList) {
        mRvInviteFriendList.setMinimumHeight(0);
        hideLoading2();
        // Clears the loading flag that the scroll listener set, so the next time the bottom is
        // reached another page can be requested.
        mInviteListAdapter.setLoading(false);
        mRvInviteFriendList.setVisibility(View.VISIBLE);
        mLayoutViewInviteFriendListRetry.setVisibility(View.GONE);
        if (type == 1) {
            if (inviteFriendList.getList() == null || inviteFriendList.getList().isEmpty()) {
                mInviteListAdapter.setEmptyView(R.layout.view_invite_friend_list_empty);
            } else {
                mInviteListAdapter.setNewData(inviteFriendList.getList());
            }
        }
        if (type == 3 && inviteFriendList.getList() != null) {
            mInviteListAdapter.addData(inviteFriendList.getList());
            // setHasFixedSize(true) means adapter changes alone do not resize this RecyclerView.
            // The explicit layout request lets it grow to fit the appended rows inside the outer
            // scroll view.
            mRvInviteFriendList.requestLayout();
        }

        if (inviteFriendList.getList() == null || inviteFriendList.getList().size() == 0) {
            mInviteListAdapter.loadMoreEnd();
        } else {
            mInviteListAdapter.setPage(mInviteListAdapter.getPage() + 1);
        }
        // Overwritten with the total page count from each response.
        mInviteListAdapter.setTotalPages(inviteFriendList.getPages());
    }



    @Override
    public void showListError() {
        hideLoading2();
        // Clears the loading flag here too, so a failed page does not block later requests.
        mInviteListAdapter.setLoading(false);
        mRvInviteFriendList.setVisibility(View.GONE);
        mLayoutViewInviteFriendListRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShareDialog(InviteFriendShare share) {
        hideLoading2();
        // The shared link is built from the current member id and language code. The title, text
        // and image come from the share response.
        String url = DetailNavigator.buildSignedUrl(MemberInfo.getMemberId(),
                LanguageUtils.getLanguageCode());
        mShareDialog = new ShareDialog(this, 0L,
                new ShareRequestBean(share.getTitle(),
                        share.getContent(),
                        share.getImageUrl(),
                        url),
                new ShareDialogCallback(this));
        // Creates a new dialog on each share request and replaces the stored reference.
        mShareDialog.setInviteMode(true);
        mShareDialog.showAtBottom();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the activity resumes, any loading indicator still showing on the last share dialog
        // is dismissed.
        if(mShareDialog!=null){
            mShareDialog.dismissLoading();
        }
    }

    final void selectTab(int pTabIndex) {
        // Tapping the tab that is already selected returns early, so there is no scroll or
        // re-layout.
        if (mCurrentTab == pTabIndex) {//tab没有切换
            return;
        }

        // Keeps the current vertical scroll offset and sets the horizontal offset to 0.
        mScrlInviteFriendContent.smoothScrollTo(0, mScrlInviteFriendContent.getScrollY());
        // Clears both tabs and hides both bodies first, so exactly one is shown after a valid
        // index.
        mTvInviteFriendTabInvite.setSelected(false);
        mTvInviteFriendTabList.setSelected(false);
        mRlInviteFriendDesc.setVisibility(View.GONE);
        mInviteFriendList.setVisibility(View.GONE);

        switch (pTabIndex) {
            case 1:
                mCurrentTab = 1;
                mTvInviteFriendTabInvite.setSelected(true);
                mRlInviteFriendDesc.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCurrentTab = 2;
                mTvInviteFriendTabList.setSelected(true);
                mInviteFriendList.setVisibility(View.VISIBLE);
                break;
            // Any other index leaves both bodies hidden and mCurrentTab unchanged.
            default:
                break;
        }
    }
}
