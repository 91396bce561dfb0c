/*
 * Channel-management screen that shows the user's channels and the recommended ones in a
 * four-column grid, lets the user reorder them by drag, and saves the result per language with
 * LitePal. loadChannels picks the source: saved ChannelRecord rows when they are fresh or the
 * device is offline, otherwise a presenter request, with the ChannelView callbacks below filling
 * the adapter. showMyChannel must run before showRecommendChannels, because the latter filters and
 * saves against the user list. cacheMyChannels holds the order last shown or saved, and onDestroy
 * compares the adapter's order with it, plus mChannelChanged, to decide whether to post a changed
 * ChannelChangeEvent, rewrite the records and start UpdateChannelService.
 */
package com.valvaza.news.mctchannel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.sort.adapter.ChannelAdapter;
import com.valvaza.news.channel.presenter.ChannelPresenter;
import com.valvaza.news.ui.touch.DragItemCallback;
import com.valvaza.news.channel.view.ChannelView;
import com.valvaza.news.event.ChannelChangeEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctchannel.bean.ChannelBean;
import com.valvaza.news.mctchannel.bean.MyChannelBean;
import com.valvaza.news.mctchannel.bean.RecommendChannelBean;
import com.valvaza.news.mctchannel.service.UpdateChannelService;
import com.valvaza.news.mctdb.ChannelRecord;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ChannelUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ChannelActivity extends BaseActivity<ChannelPresenter> implements ChannelView {

    @BindView(R.id.llContent)
    LinearLayout llContent;

    @BindView(R.id.iv_close)
    ImageView mIvClose;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    ChannelAdapter mChannelAdapter;

    private DragItemCallback mItemTouchCallback;

    /**
     * Starts empty and is replaced by showMyChannel; onDestroy treats it still being empty as
     * nothing having been loaded.
     */
    List<ChannelBean> mMyChannels = new ArrayList<>();
    private List<ChannelBean> mOtherChannels = new ArrayList<>();
    /**
     * Forces onDestroy to report a change and resave even when the final order equals
     * cacheMyChannels, for example after a first server load or after onOrderSaved has already
     * refreshed the snapshot.
     */
    private boolean mChannelChanged = false;
    /**
     * Selected channel index sent back in ChannelChangeEvent; read from the "cp" extra and updated
     * by item clicks, position changes and fixed resets.
     */
    int mChannelPosition = -1;
    int sourceChannleNo;
    /**
     * When true, showRecommendChannels stamps channel_cache_time and writes the records; it is set
     * only on the path where no local records existed and the server is queried.
     */
    private boolean mNeedSaveCacheTime = false;
    /**
     * Snapshot of the user's channels as last shown or saved, compared by channel id in
     * isChannelOrderChanged.
     */
    List<ChannelBean> cacheMyChannels;

    /**
     * The "cp" and "sci" extras are read back in initView with defaults 0 and -1.
     */
    public static void start(Context context, int channelPosition, int sourceChannleNo,int fixedChannels) {
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra("cp", channelPosition);
        intent.putExtra("sci", sourceChannleNo);
        intent.putExtra("fixed_channel_size", fixedChannels);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel;
    }

    @Override
    public void initData() {
        loadChannels();
    }

    final void loadChannels() {
        // Records are filtered by the current language index passed as a string, so each language
        // keeps its own saved channel set.
        List<ChannelRecord> channelRecords =
                LitePal.where("lanCode = ?", "" + LanguageUtils.getLanguageIndex()).find(ChannelRecord.class);
        if (hasChannelRecords(channelRecords)) {
            // Stale records are refreshed from the server only when online; offline, the stale
            // records are shown instead of an error.
            if (isCacheExpired()) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    presenter.refreshMyChannel();
                    stateView.showLoading();
                } else {
                    applyLocalChannels(channelRecords);
                }
            } else {
                applyLocalChannels(channelRecords);
            }
        } else {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Both flags are set so the first server result is saved locally and reported as
                // changed when the screen closes.
                mNeedSaveCacheTime = true;
                mChannelChanged = true;
                presenter.loadMyChannel();
                stateView.showLoading();
            } else {
                stateView.showRetry();
            }
        }
    }

    @Override
    public void initListener() {
        mIvClose.setOnClickListener(new ClickCloseListener(this));

        mChannelAdapter.setOnMyChannelItemClickListener(new ChannelItemClickListener(this));

        stateView.setOnRetryClickListener(new RetryClickListener(this));
    }

    @Override
    public void initView() {
        if (SharedPrefUtils.isNightMode(this)) {
            setSwipeBackStatusBarColor(AppUtils.getColor(R.color.color_434343));
        } else{
            setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        }

        // Without start(), the defaults apply: position 0 and source channel -1.
        mChannelPosition = getIntent().getIntExtra("cp", 0);
        sourceChannleNo=getIntent().getIntExtra("sci",-1);

        // Must match the full-row span of 4 returned by ChannelSpanSizeLookup, or full-width rows
        // will not fill a row.
        int spanCount = 4;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mItemTouchCallback = new DragItemCallback();

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        // The adapter starts with the initial empty lists, and the callbacks later push
        // replacements through setMyChannels and setOtherChannels; initListener and those
        // callbacks dereference mChannelAdapter, so they depend on this having run.
        mChannelAdapter = new ChannelAdapter(this, itemTouchHelper, mMyChannels, mOtherChannels);
        mChannelAdapter.setSelectedPosition(mChannelPosition);

        gridLayoutManager.setSpanSizeLookup(new ChannelSpanSizeLookup(this));

        mRecyclerView.setAdapter(mChannelAdapter);

        BehaviourManager.getInstance().resetChannelBehaviour();
    }

    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.llContent);
    }

    @Override
    protected ChannelPresenter createPresenter() {
        return new ChannelPresenter(this);
    }

    /**
     * Compares the adapter's user channels with the snapshot position by position using channel
     * ids. Example: cache [5, 8, 2] and adapter [5, 2, 8] differ at index 1 and return true; a
     * size difference returns true before the loop. Requires cacheMyChannels to have been set by
     * showMyChannel.
     */
    final boolean isChannelOrderChanged() {
        if (mChannelAdapter.getMyChannels().size() != cacheMyChannels.size()) {
            return true;
        }

        for (int i = 0; i < cacheMyChannels.size(); i++) {
            if (cacheMyChannels.get(i).getChannel_id() != mChannelAdapter.getMyChannels().get(i).getChannel_id()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void showMyChannel(MyChannelBean myChannelBean) {
        mMyChannels = myChannelBean.getMy_channels();
        mChannelAdapter.setMyChannels(mMyChannels);
        // Copied, so later moves in the adapter's list can be detected against it.
        cacheMyChannels = new ArrayList<>(mMyChannels);
        // Counts channels with is_fixed == 1, for example flags [1, 1, 0, 0] give 2, and passes
        // the count to both the drag callback's header count and the adapter's fixed count.
        int savedChannels = 0;
        for (int i = 0; i < mMyChannels.size(); i++) {
            if (mMyChannels.get(i).getIs_fixed() == 1) {
                savedChannels++;
            }
        }
        setFixedChannelCount(savedChannels);
    }

    @Override
    public void showRecommendChannels(RecommendChannelBean recommendChannelBean) {
        mOtherChannels = recommendChannelBean.getRecommend_channels();
        // Reads mMyChannels, so showMyChannel must be called first.
        removeMyChannelsFromRecommend();

        mChannelAdapter.setOtherChannels(mOtherChannels);
        stateView.showContent();
        // Saving reads the adapter's lists, so it happens only after both lists have been set.
        if (mNeedSaveCacheTime) {
            SharedPrefUtils.saveUserLong(this, "channel_cache_time", System.currentTimeMillis());
            saveChannelRecords();
        }
    }

    /**
     * For each user channel, drops every recommended channel with the same id or the same name;
     * the inner loop runs from the end so a removal does not shift entries still to be visited.
     */
    private void removeMyChannelsFromRecommend() {
        for (int i = 0; i < mMyChannels.size(); i++) {
            ChannelBean channelBean = mMyChannels.get(i);
            for (int j = mOtherChannels.size() - 1; j >= 0; j--) {
                ChannelBean rcChannelBean = mOtherChannels.get(j);
                if (rcChannelBean.getChannel_id() == channelBean.getChannel_id() || rcChannelBean.getName().equals(channelBean.getName()))
                    mOtherChannels.remove(rcChannelBean);
            }
        }
    }

    // Merges the server channels into the locally saved order, then appends channels that are new.
    @Override
    public void showAllChannels(MyChannelBean myChannelBean, RecommendChannelBean recommendChannelBean) {
        String whereClause = "lanCode = ?";
        List<ChannelRecord> channelRecords =
                LitePal.where(whereClause, LanguageUtils.getLanguageIndex() + "").find(ChannelRecord.class);
        if (hasChannelRecords(channelRecords)) {
            List<ChannelBean> newMyChannels = myChannelBean.getMy_channels();
            List<ChannelBean> localMyChannels = filterMyChannels(channelRecords);
            List<ChannelBean> reallyMyChannels = new ArrayList<>();
            boolean changed = false;
            // Walks the saved order and takes the server's version of each saved channel; saved
            // channels the server no longer returns are dropped, and matched ones are removed from
            // newMyChannels so only server channels unknown to the cache remain. Example: saved
            // [A, B, C] and server [C, A, D] give [A, C] here, then [A, C, D] after addAll, before
            // sorting.
            for (int i = 0; i < localMyChannels.size(); i++) {
                ChannelBean bean = localMyChannels.get(i);
                for (int j = newMyChannels.size() - 1; j >= 0; j--) {
                    ChannelBean newBean = newMyChannels.get(j);
                    if (bean.getChannel_id() == newBean.getChannel_id()) {
                        // Once a difference is found the flag stays true and isEqual is not called
                        // again.
                        if (!changed) changed = !bean.isEqual(newBean);
                        reallyMyChannels.add(newBean);
                        newMyChannels.remove(newBean);
                        break;
                    }
                }
            }
            reallyMyChannels.addAll(newMyChannels);
            ChannelUtils.sortMyChannels(reallyMyChannels);

            // Same merge for recommended channels, with its own change flag.
            List<ChannelBean> newOtherChannels = recommendChannelBean.getRecommend_channels();
            List<ChannelBean> localOtherChannels = filterRecommendChannels(channelRecords);
            List<ChannelBean> reallyOtherChannels = new ArrayList<>();
            boolean changedR = false;
            for (int i = 0; i < localOtherChannels.size(); i++) {
                ChannelBean bean = localOtherChannels.get(i);
                for (int j = newOtherChannels.size() - 1; j >= 0; j--) {
                    ChannelBean newBean = newOtherChannels.get(j);
                    if (bean.getChannel_id() == newBean.getChannel_id()) {
                        if (!changedR) changedR = !bean.isEqual(newBean);
                        reallyOtherChannels.add(newBean);
                        newOtherChannels.remove(newBean);
                        break;
                    }
                }
            }
            reallyOtherChannels.addAll(newOtherChannels);
            ChannelUtils.sortOtherChannels(reallyOtherChannels);

            // The refresh counts as fresh data, so the cache time is restamped here; the records
            // themselves are rewritten on close only if a change is detected.
            SharedPrefUtils.saveUserLong(this, "channel_cache_time", System.currentTimeMillis());
            showMyChannel(new MyChannelBean(reallyMyChannels));
            showRecommendChannels(new RecommendChannelBean(reallyOtherChannels));

            // Any field difference, leftover new channel or dropped saved channel marks the set as
            // changed. In the example above, D left in newMyChannels triggers it; with server [A,
            // C] instead, sizes 3 and 2 differ.
            if (changed || !newMyChannels.isEmpty() || (localMyChannels.size() != reallyMyChannels.size())
                    || changedR || !newOtherChannels.isEmpty() || (localOtherChannels.size() != reallyOtherChannels.size())) {
                mChannelChanged = true;
            }
        } else {
            // Without saved records there is no order to merge into, so the retry view is shown.
            stateView.showRetry();
        }
    }

    @Override
    public void onRefreshError() {
        // Falls back to saved records regardless of their age; with none, it loads from the server
        // when online or shows retry.
        List<ChannelRecord> channelRecords =
                LitePal.where("lanCode = ?", "" + LanguageUtils.getLanguageIndex()).find(ChannelRecord.class);
        if (hasChannelRecords(channelRecords)) {
            applyLocalChannels(channelRecords);
        } else {
            if (NetworkUtils.isNetworkAvailable(this)) {
                presenter.loadMyChannel();
                stateView.showLoading();
            } else {
                stateView.showRetry();
            }
        }
    }

    @Override
    public void onLoadMoreError() {
        stateView.showRetry();
    }

    @Override
    protected void onDestroy() {
        // An empty list means nothing was loaded, so no event is posted and nothing is saved.
        if (mMyChannels.isEmpty()) {
            super.onDestroy();
            return;
        }

        // Posts before super.onDestroy so subscribers receive the final list and selected
        // position; when changed, the records are rewritten for the current language and the
        // update service is started.
        if (isChannelOrderChanged() || mChannelChanged) {
            EventBus.getDefault().post(new ChannelChangeEvent(mChannelPosition, true, mMyChannels));
            saveChannelRecords();
            startChannelUpdateService();
        } else {
            EventBus.getDefault().post(new ChannelChangeEvent(mChannelPosition, false, mMyChannels));
        }

        super.onDestroy();
    }

    /**
     * Deletes every record for the current language before writing, so no stale rows remain. User
     * channels store their list index as the order with isMy true; recommended channels keep their
     * own sort_order with isMy false. Reads the adapter's lists, which carry the user's drag
     * result.
     */
    final void saveChannelRecords() {
        String whereClause = "lanCode = ?";
        LitePal.deleteAll(ChannelRecord.class, whereClause, LanguageUtils.getLanguageIndex() + "");

        for (int i = 0; i < mChannelAdapter.getMyChannels().size(); i++) {
            new ChannelRecord(mChannelAdapter.getMyChannels().get(i).getName()
                    , mChannelAdapter.getMyChannels().get(i).getChannel_id() + ""
                    , i
                    , true, LanguageUtils.getLanguageIndex(), mChannelAdapter.getMyChannels().get(i).getIs_fixed()
                    , mChannelAdapter.getMyChannels().get(i).getRecommend_type()
                    , mChannelAdapter.getMyChannels().get(i).getChannel_type()
                    , mChannelAdapter.getMyChannels().get(i).getLink()).save();
        }
        for (int i = 0; i < mChannelAdapter.getOtherChannels().size(); i++) {
            new ChannelRecord(mChannelAdapter.getOtherChannels().get(i).getName()
                    , mChannelAdapter.getOtherChannels().get(i).getChannel_id() + ""
                    , mChannelAdapter.getOtherChannels().get(i).getSort_order()
                    , false, LanguageUtils.getLanguageIndex(), mChannelAdapter.getOtherChannels().get(i).getIs_fixed()
                    , mChannelAdapter.getOtherChannels().get(i).getRecommend_type()
                    , mChannelAdapter.getOtherChannels().get(i).getChannel_type()
                    , mChannelAdapter.getOtherChannels().get(i).getLink()).save();
        }
    }

    final void startChannelUpdateService() {
        // Setting the flag keeps onDestroy reporting the change after onOrderSaved has reset the
        // snapshot to the saved order.
        mChannelChanged = true;
        startService(new Intent(this, UpdateChannelService.class));
    }

    private void applyLocalChannels(List<ChannelRecord> channelRecords) {
        ArrayList<ChannelBean> selectedChannels = new ArrayList<>();
        ArrayList<ChannelBean> composedChannels = new ArrayList<>();

        for (int i = 0; i < channelRecords.size(); i++) {
            ChannelRecord channelRecord = channelRecords.get(i);
            // Keeps only records for the current language and splits them by isMy; user channels
            // are shown first because showRecommendChannels filters against them.
            if (channelRecord.getLanCode() == LanguageUtils.getLanguageIndex()) {
                if (channelRecord.isMy()) {
                    selectedChannels.add(ChannelBean.getChannelBeanFromChannelRecord(channelRecord));
                } else {
                    composedChannels.add(ChannelBean.getChannelBeanFromChannelRecord(channelRecord));
                }
            }
        }
        showMyChannel(new MyChannelBean(selectedChannels));
        showRecommendChannels(new RecommendChannelBean(composedChannels));
    }

    /**
     * Null and empty both mean no saved channels.
     */
    private boolean hasChannelRecords(List<ChannelRecord> channelRecords) {
        return channelRecords != null && !channelRecords.isEmpty();
    }

    /**
     * This filter and the next split the current language's records by isMy, keeping query order,
     * as the saved side of the merge in showAllChannels.
     */
    private List<ChannelBean> filterMyChannels(List<ChannelRecord> channelRecords) {
        List<ChannelBean> myChannelRecords = new ArrayList<>();
        for (int i = 0; i < channelRecords.size(); i++) {
            ChannelRecord channelRecord = channelRecords.get(i);
            if (channelRecord.getLanCode() == LanguageUtils.getLanguageIndex() && channelRecord.isMy()) {
                myChannelRecords.add(ChannelBean.getChannelBeanFromChannelRecord(channelRecord));
            }
        }
        return myChannelRecords;
    }

    private List<ChannelBean> filterRecommendChannels(List<ChannelRecord> channelRecords) {
        List<ChannelBean> recommendChannelRecords = new ArrayList<>();
        for (int i = 0; i < channelRecords.size(); i++) {
            ChannelRecord channelRecord = channelRecords.get(i);
            if (channelRecord.getLanCode() == LanguageUtils.getLanguageIndex() && !channelRecord.isMy()) {
                recommendChannelRecords.add(ChannelBean.getChannelBeanFromChannelRecord(channelRecord));
            }
        }
        return recommendChannelRecords;
    }

    private void setFixedChannelCount(final int channelCount) {
        mItemTouchCallback.setHeaderCount(channelCount);
        mChannelAdapter.setFixedCount(channelCount);
    }

    // The cached channel list is considered stale after 10 seconds.
    private boolean isCacheExpired() {
        long channelCacheTime = SharedPrefUtils.getUserLong(this, "channel_cache_time");
        return System.currentTimeMillis() - channelCacheTime > 10000L;
    }
}
