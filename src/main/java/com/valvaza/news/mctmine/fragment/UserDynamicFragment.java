/*
 * Shows a member's dynamic feed in a paged list: the signed-in user's own feed, or another
 * member's, chosen by comparing the memberId argument with the current member. DynamicPresenter
 * sends replies back through the DynamicView callbacks. The first page is requested with an empty
 * cursor and later pages with the action time of the last row. Each reply either fills the list,
 * appends to it or ends paging. Praise changes are applied through setDynamicPage and
 * setDynamicCount, which update the row and post a StateEvent. EventBus subscriptions, registered
 * in onStart and removed in onDestroy, refresh counts and reload the list.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.event2.FlagBean;
import com.valvaza.news.event2.ItemStateEvent;
import com.valvaza.news.event.UpdateHeadEvent;
import com.valvaza.news.event.UserInfoEvent;
import com.valvaza.news.mctbase.BaseFragment;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctdata.IntWrapper;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.adapter.UserDynamicAdapter;
import com.valvaza.news.events.ReviewCountEvent;
import com.valvaza.news.events.StateEvent;
import com.valvaza.news.mine.presenter.DynamicPresenter;
import com.valvaza.news.mctmine.view.DynamicView;
import com.valvaza.news.mvvm.common.data.model.ShortVideo;
import com.valvaza.news.mvvm.module.shortvideo.MyShortVideoDetailActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserDynamicFragment extends BaseFragment<DynamicPresenter> implements DynamicView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set by the host through setOnDynamicStateListener and called after each deletion in
     * showDynamicPosition; it may stay null.
     */
    private DynamicStateListener dynamicStateListener;
    UserDynamicAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_Delete)
    RelativeLayout rlDelete;

    String nickName, headImg, memberName;
    int memberId;
    int mediaStatus;

    private final String toComment = "to_comment";
    private final String toDetail = "to_detail";
    private boolean isSelf = false;
    /**
     * Row whose praise state the FlagBean and ItemStateEvent handlers change; -1 means no row, and
     * both handlers do nothing while it is negative.
     */
    int praiseIndex = -1;

    /**
     * Sends a praise for the row at position, or shows the network error and returns when offline.
     * Rows whose isDynamic flag is 0 are praised through their review id, with action type 4 sent
     * as 3 and other types unchanged; other rows use their dynamic action id, the current memberId
     * and the fixed value 5.
     */
    final void likeDynamic(int position) {
        if (!NetworkUtils.isConnected(getActivity())) {
            onError(AppUtils.getString(R.string.net_error));
            return;
        }

        if (adapter.getIsDynamic(position) == 0) {  // 评论的动态点赞
            int type = adapter.getActionType(position);
            long reviewId = adapter.getReviewId(position);
            if (type == 4) {
                type = 3;
            }
            presenter.praiseDynamic(reviewId, type, position, memberId);

        } else {    // 普通动态点赞
            int id = adapter.getDynamicActionId(position);
            presenter.likeDynamic(id, memberId, true, 5, position);
        }

    }

    /**
     * Mirror of likeDynamic for removing a praise: same offline check and same 4 to 3 type
     * mapping, but review rows go to cancelPraise and other rows pass false to likeDynamic.
     */
    final void unlikeDynamic(int position) {
        if (!NetworkUtils.isConnected(getActivity())) {
            onError(AppUtils.getString(R.string.net_error));
            return;
        }

        if (adapter.getIsDynamic(position) == 0) {  // 评论的动态点赞
            int type = adapter.getActionType(position);
            long reviewId = adapter.getReviewId(position);
            if (type == 4) {
                type = 3;
            }
            presenter.cancelPraise(reviewId, type, position);

        } else {    // 普通动态点赞
            int id = adapter.getDynamicActionId(position);
            presenter.likeDynamic(id, memberId, false, 5, position);
        }
    }

    /**
     * Creates the adapter; every method that touches adapter depends on this having run from
     * initView.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UserDynamicAdapter();
        adapter.setLoadMoreView(new LoadMoreView2());
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new UserDynamicItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Requests external storage read and write permission; the result goes to
     * UserDynamicPermissionCallback.
     */
    final void requestStoragePermission() {
        requestPermissionsWithCallback(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
            new UserDynamicPermissionCallback(this));
    }

    /**
     * Opens the share dialog for the row at pos. Rows with is_dynamic 1 share the review text
     * under a fixed title, using the first thumbnail as icon or an empty string when there is
     * none. Other rows share the news title, summary and thumbnail. Both use the row's news id and
     * share link.
     */
    public void shareItem(int pos) {

        final UserDynamicBean.DynamicListBean bean = adapter.getDynamicBean(pos);
        if (bean.getIs_dynamic()  == 1) {
            String icon = bean.getDynamic_thumbArr().size() > 0 ? bean.getDynamic_thumbArr().get(0) : "";
            ShareRequestBean firstQuestionBean = new ShareRequestBean(AppUtils.getString(R.string.dynamic_share),
                    bean.getReview_content(), icon, bean.getShare_link());
            new ShareDialog(getActivity(), bean.getNews_id(), firstQuestionBean, new UserDynamicShareDialogCallback(this)).show();

        } else {
            ShareRequestBean firstQuestionBean = new ShareRequestBean(bean.getNews_title(),
                    bean.getSummary(), bean.getThumb(), bean.getShare_link());

            new ShareDialog(getActivity(), bean.getNews_id(), firstQuestionBean, new UserDynamicShareDialogListener(this)).show();
        }
    }

    /**
     * With rows already shown, only the load-more footer switches to its failed state; with none,
     * the whole page shows the retry view and UserDynamicLoadClickListener handles its click.
     */
    @Override
    public void showDynamicEmpty() {
        if ((adapter.getData() != null) && (adapter.getData().size() > 0)) {
            adapter.loadMoreFail();
        } else {
            stateView.showRetry().setOnClickListener(new UserDynamicLoadClickListener(this));
        }
    }

    /**
     * Reads the keys written by newInstance. Without arguments, memberId stays 0 and isSelfProfile
     * stays false, so the other-member request path is used.
     */
    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            memberId = bundle.getInt("memberId");
            nickName = bundle.getString("nickName");
            headImg = bundle.getString("headImg");

            isSelfProfile = memberId == MemberInfo.getMemberId();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        stateView.setLoadingResource(R.layout.view_loading_content_up);
        stateView.setEmptyResource(R.layout.layout_news_empty_content_up);
        stateView.setRetryResource(R.layout.layout_no_net_retry_content_up);

        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    private boolean noMoreData = false;

    /**
     * Uses the action time of the last loaded row as the paging cursor and sends it to the
     * own-feed or the memberId request. Once noMoreData is set, the footer is only marked ended.
     */
    @Override
    public void onLoadMoreRequested() {
        if (!noMoreData) {
            String actionTime = adapter != null ? adapter.getItem(adapter.getData().size() > 0 ? adapter.getData().size() - 1 : 0).getAction_time() : "";
            if (isSelfProfile) {
                presenter.loadUserDynamic(actionTime);
            } else {
                presenter.loadMemberDynamic(memberId, actionTime);
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * True when memberId equals the signed-in member. It selects the own-feed requests and the
     * adapter's anonymous mode, and it makes showDynamic skip the name and avatar from the reply.
     */
    boolean isSelfProfile = false;

    /**
     * Stores the new review count on the row at the event's position and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(ReviewCountEvent e) {
        //修改评论数刷新
        adapter.getItem(e.getPosition()).setReview_count(e.getReviewCount());
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets row praiseIndex's praise flag from the event and moves its count by one in the same
     * direction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPraiseStatus(FlagBean flagBean) {
        if (praiseIndex >= 0) {
            UserDynamicBean.DynamicListBean bean = adapter.getDynamicItem(praiseIndex);
            bean.setIs_praise(flagBean.isFlag());
            if (flagBean.isFlag()) {
                bean.setPraise_count(bean.getPraise_count() + 1);
            } else {
                bean.setPraise_count(bean.getPraise_count() - 1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same update from an ItemStateEvent, except that removal stops at 0: a count of 0 with an
     * unchecked event stays 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshStatus(ItemStateEvent e) {
        if (praiseIndex >= 0) {
            UserDynamicBean.DynamicListBean bean = adapter.getDynamicItem(praiseIndex);
            bean.setIs_praise(e.isChecked());
            if (e.isChecked()) {
                bean.setPraise_count(bean.getPraise_count() + 1);
            } else {
                bean.setPraise_count(bean.getPraise_count() > 0 ? bean.getPraise_count() - 1 : 0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads from the first page. The data is cleared first because showDynamic treats an empty
     * adapter as a first page and uses setNewData instead of appending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseSuccessRefresh(final IntWrapper event) {
        stateView.showLoading();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        noMoreData = false;
        if (isSelfProfile) {
            presenter.loadUserDynamic("");
        } else {
            presenter.loadMemberDynamic(memberId, "");
        }
    }

    /**
     * EventBus registration happens on each start and is paired with the removal in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    /**
     * Header and profile changes only redraw the rows. Because these events are sticky, the last
     * one is also delivered at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateHeadEvent(UpdateHeadEvent e) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent e) {
        adapter.notifyDataSetChanged();
    }

    /**
     * The child click handler is attached here, after initView has created the adapter.
     */
    @Override
    public void onViewReady() {
        super.onViewReady();
        adapter.setOnItemChildClickListener(new UserDynamicItemChildClickListener(this));

    }

    /**
     * First load: shows the loading view, tells the adapter whether this is the user's own feed,
     * then asks for the first page with an empty cursor.
     */
    @Override
    protected void loadData() {
        stateView.showLoading();
        adapter.setAnonymous(isSelfProfile);
        if (isSelfProfile) {
            presenter.loadUserDynamic("");
        } else {
            presenter.loadMemberDynamic(memberId, "");
        }
    }

    public void setOnDynamicStateListener(DynamicStateListener dynamicStateListener) {
        this.dynamicStateListener = dynamicStateListener;
    }

    /**
     * Removes the rows checked in check mode and then leaves check mode.
     */
    @Override
    public void refreshDynamic() {
        adapter.removeChecked();
        adapter.setCheckMode(false);
    }

    /**
     * After a deletion succeeds, removes the row at position, shows the empty view if no rows
     * remain and notifies dynamicStateListener.
     */
    @Override
    public void showDynamicPosition(String dynamicId, int position) {
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        AppUtils.showToast(AppUtils.getString(R.string.delete_dynamic_success));
        if (adapter.getData().size() <= 0) {
            stateView.showEmpty();
        }
        if (dynamicStateListener != null) {
            dynamicStateListener.onDynamicDeleted();
        }
    }

    /**
     * Applies a removed praise: clears the flag, lowers the count but not below 0, rebinds only
     * this row with the cancelPraise payload and posts StateEvent false with the row's dynamic id.
     */
    @Override
    public void setDynamicCount(int position) {
        adapter.getDynamicItem(position).setIs_praise(false);
        int count = adapter.getDynamicItem(position).getPraise_count();
        adapter.getDynamicItem(position).setPraise_count((count > 0) ? count - 1 : 0);
        adapter.notifyItemChanged(position, "cancelPraise");

        StateEvent.post(false, adapter.getDynamicItem(position).getDynamic_id());
    }

    /**
     * Applies an added praise the same way: sets the flag, adds one to the count, uses the
     * addPraise payload and posts StateEvent true.
     */
    @Override
    public void setDynamicPage(int position) {
        adapter.getDynamicItem(position).setIs_praise(true);
        int count = adapter.getDynamicItem(position).getPraise_count();
        adapter.getDynamicItem(position).setPraise_count(++count);
        adapter.notifyItemChanged(position, "addPraise");

        StateEvent.post(true, adapter.getDynamicItem(position).getDynamic_id());
    }

    @Override
    protected DynamicPresenter resetState() {
        return new DynamicPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_dynamic;
    }

    /**
     * The argument keys here must match those read in initData.
     */
    public static UserDynamicFragment newInstance(int memberId, String nickName, String headImg) {
        UserDynamicFragment fragment = new UserDynamicFragment();
        Bundle args = new Bundle();
        args.putInt("memberId", memberId);
        args.putString("nickName", nickName);
        args.putString("headImg", headImg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDynamicError(String message) {
        if (!message.equals("")) {
            AppUtils.showToast(message);
        }
    }

    /**
     * Handles a page reply; a page of fewer than 10 items is treated as the last. With an empty
     * adapter, 0 items shows the empty view, 7 items fill the list and end paging, and 10 fill it
     * with paging still open. With rows present, 0 items end paging, 4 items end paging and are
     * appended, and 10 are appended. A null reply or list only resets the content view and the
     * footer.
     */
    @Override
    public void showDynamic(UserDynamicBean list) {
        stateView.showContent();
        adapter.loadMoreComplete();

        if (list != null && list.getDynamic_list() != null) {
            memberName = list.getMember_name();
            mediaStatus = list.getMedia_status();
            // Only another member's feed takes the name, avatar and certification badge from the
            // reply.
            if (!isSelfProfile) {
                adapter.setUserInfo(list.getNick_name(), list.getHead_img());
                adapter.setAuthHeaderPicRes(list.getIs_certification());
            }
            if (((adapter.getData() == null) || (adapter.getData().size() == 0))) {
                if (list.getDynamic_list().size() == 0) {
                    stateView.showEmpty();
                } else if (list.getDynamic_list().size() < 10) {
                    adapter.setNewData(list.getDynamic_list());
                    adapter.loadMoreEnd();
                } else {
                    adapter.setNewData(list.getDynamic_list());
                }
            } else {
                if (list.getDynamic_list().size() == 0) {
                    adapter.loadMoreEnd();
                } else if (list.getDynamic_list().size() < 10) {
                    adapter.loadMoreEnd();
                    adapter.addData(list.getDynamic_list());
                } else {
                    adapter.addData(list.getDynamic_list());
                }
            }
        }
    }

    /**
     * Host callback that showDynamicPosition calls after removing a row.
     */
    public interface DynamicStateListener {
        void onDynamicDeleted();
    }

    /**
     * Opens one short video, passed as JSON, in the detail screen. The comment panel is requested
     * only when action equals to_comment, and a null video opens nothing.
     */
    @Override
    public void showDynamicVideo(ShortVideo shortVideo, final String action) {
        if (shortVideo != null) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), MyShortVideoDetailActivity.class);
            intent.putExtra("is_single_video", true);
            intent.putExtra("short_video_object", shortVideo.toJson());
            intent.putExtra("show_comment", action != null && action.equals(toComment));
            startActivity(intent);
        }
    }
}
