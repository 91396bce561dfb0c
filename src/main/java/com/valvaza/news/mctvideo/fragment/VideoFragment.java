/*
 * Hosts the video tab: a channel tab strip over a ViewPager, plus a search bar. loadData shows any
 * channel list cached for the current language straight away and then asks ChannelPresenter for
 * fresh data. The presenter reports back through onChannelsLoaded, onChannelsFailed and
 * onMoreChannelsLoaded. onChannelsLoaded builds one page per channel, saves the list back to the
 * cache and wires the tabs to the pager. An EventBus subscription, registered in onStart and
 * unregistered in onDestroy, refreshes the search hints when the network returns and refreshes the
 * current page on tab events.
 */
package com.valvaza.news.mctvideo.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.valvaza.news.R;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.mctbase.BaseFragment;
import com.valvaza.news.mctbase.widget.TopSearchView;
import com.valvaza.news.mctbase.widget.statusbar.StatusBarDarkMode;
import com.valvaza.news.mctchannel.bean.ChannelBean;
import com.valvaza.news.mctnews.list.fragment.H5AdFragment;
import com.valvaza.news.mctnews.list.widget.XColorTrackTabLayout;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.JsonUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctvideo.entity.VideoChannel;
import com.valvaza.news.video.adapter.VideoChannelPagerAdapter;
import com.valvaza.news.event7.BaseEvent;
import com.valvaza.news.event7.ClearEvent;
import com.valvaza.news.presenter3.ChannelPresenter;
import com.valvaza.news.video.view.VideoChannelView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment<ChannelPresenter> implements VideoChannelView {
    @BindView(R.id.rl_video_tab)
    RelativeLayout mRlVideoTab;
    @BindView(R.id.tab_channel)
    XColorTrackTabLayout mTabChannel;
    @BindView(R.id.topSearchView)
    TopSearchView mTopSearchView;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.pin_toolbar)
    Toolbar mPinToolpar;
    @BindView(R.id.video_app_bar_layout)
    AppBarLayout mVideoAppBarLayout;
    /**
     * Page fragments in channel order. onChannelsLoaded appends to this list and hands it to the
     * pager adapter, so index i matches channel i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private VideoChannelPagerAdapter pagerAdapter;
    /**
     * Channels currently shown. It is replaced by each successful onChannelsLoaded call.
     */
    List<VideoChannel.VideoChannelsBean> channels = new ArrayList<>();

    /**
     * Counts onSearchTapped calls. Only its parity is used.
     */
    private int tapCount = 0;
    private boolean isActive = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected ChannelPresenter resetState() {
        return new ChannelPresenter(this);
    }

    /**
     * Stores the list as JSON under a key suffixed with the language code, so each language keeps
     * its own cache, together with a save timestamp under a matching key.
     */
    private void saveChannelCache(List<VideoChannel.VideoChannelsBean> channels) {
        SharedPrefUtils.saveUserString(getContext(), "video_channel_bean_json_" + LanguageUtils.getLanguageCode(), JsonUtils.toJson(channels));
        SharedPrefUtils.saveUserLong(getContext(), "video_channel_bean_time_json_" + LanguageUtils.getLanguageCode(), System.currentTimeMillis());
    }

    /**
     * Reads back the JSON saved by saveChannelCache for the current language. The token from
     * ChannelListTypeToken supplies the generic list type, and the raw cast turns the result into
     * a channel list.
     */
    private List<VideoChannel.VideoChannelsBean> loadChannelCache() {
        String json = SharedPrefUtils.getUserString(getContext(), "video_channel_bean_json_" + LanguageUtils.getLanguageCode());
        Type jsonType = new ChannelListTypeToken(this).getType();
        return (List) JsonUtils.fromJsonType(json, jsonType);
    }

    @Override
    public void onChannelsLoaded(List<VideoChannel.VideoChannelsBean> list) {
        // An empty result shows the empty state, and tapping it goes to RetryClickListener. The
        // pager and the cache are left untouched.
        if (list.isEmpty()) {
            stateView.showEmpty().setOnClickListener(new RetryClickListener(this));
            return;
        }
        // Each entry is read through its ChannelBean type. channel_type 1 gets a web page built
        // from its link, and any other value gets a video list built from id, name and recommend
        // type.
        channels = list;
        saveChannelCache(channels);
        for (ChannelBean channel : list) {
            if (channel.getChannel_type() != 1) {
                fragments.add(VideoListFragment.newInstance(channel.getChannel_id(), channel.getName(), channel.getRecommend_type()));
            } else {
                fragments.add(H5AdFragment.newInstance(channel.getChannel_id(), channel.getLink()));
            }
        }
        pagerAdapter = new VideoChannelPagerAdapter(fragments, list, getChildFragmentManager());
        mVpContent.setAdapter(pagerAdapter);
        mTabChannel.setChannelList((List) list);
        mTabChannel.setupWithViewPager(mVpContent);
        // Keeps up to three pages on each side of the selected page alive, so switching between
        // neighboring channels does not rebuild them.
        mVpContent.setOffscreenPageLimit(3);
        mVpContent.addOnPageChangeListener(new ChannelPageChangeListener(this, list));
        stateView.showContent();
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {
        // Hiding the tab posts a clear event. Showing it again reloads the current page's data,
        // but only when that page is a video list.
        if (!isVisible) {
            ClearEvent.postClear();
        } else {
            if (pagerAdapter != null && pagerAdapter.getCurrentFragment() != null) {
                if (pagerAdapter.getCurrentFragment() instanceof VideoListFragment) {
                    ((VideoListFragment) pagerAdapter.getCurrentFragment()).reloadChannelData();
                }
            }
        }
    }

    @Override
    public void onChannelsFailed() {
        // Falls back to the cached channels. A non-empty cache goes through onChannelsLoaded,
        // which also re-saves it with a new timestamp. Otherwise the retry state is shown.
        List<VideoChannel.VideoChannelsBean> cache = loadChannelCache();
        if (cache != null && !cache.isEmpty()) {
            onChannelsLoaded(cache);
        } else {
            stateView.showRetry();
        }
    }

    @Override
    public void initData() {
        mTopSearchView.setSearchType(3);
    }

    @Override
    public void initView(View rootView) {
        mTopSearchView.setPageType("视频");
        AppUtils.setViewHeightToStatusBar(activity, mPinToolpar);
    }

    /**
     * Searches only on every second call: tap 1 does nothing, tap 2 searches, tap 3 does nothing,
     * tap 4 searches.
     */
    public void onSearchTapped() {
        tapCount++;
        if (tapCount % 2 == 0) {
            mTopSearchView.onSearch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onStart.
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        if (event.isConnected()) {
            mTopSearchView.getGuessWords();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pagerAdapter != null && pagerAdapter.getCurrentFragment() != null) {
            if (pagerAdapter.getCurrentFragment() instanceof VideoListFragment) {
                ((VideoListFragment) pagerAdapter.getCurrentFragment()).reloadChannelData();
            } else if (pagerAdapter.getCurrentFragment() instanceof H5AdFragment) {
                ((H5AdFragment) pagerAdapter.getCurrentFragment()).refreshIfNeeded();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabVideoRefreshEvent(BaseEvent event) {
        refreshCurrentPage();
    }

    @Override
    public View getStateViewTarget() {
        // When rootView exists, the state view covers only ll_container instead of the default
        // target.
        if (rootView != null) {
            return rootView.findViewById(R.id.ll_container);
        }
        return super.getStateViewTarget();
    }

    @Override
    public void onViewReady() {
        mTabChannel.setmParentChannel("视频");
        mTabChannel.setTabPadding(AppUtils.dpToPx(9), AppUtils.dpToPx(9));
        mTabChannel.addOnTabSelectedListener(new VideoTabListener(this));
        mTabChannel.setColorTabListener(new ChannelTabListener(this));
        stateView.setOnRetryClickListener(new StateRetryListener(this));
    }

    @Override
    public void loadData() {
        stateView.showLoading();
        mTopSearchView.getGuessWords();
        List<VideoChannel.VideoChannelsBean> cache = loadChannelCache();
        if (cache != null && !cache.isEmpty()) {
            onChannelsLoaded(cache);
            presenter.loadChannels();
        } else {
            presenter.reloadChannels();
        }
    }

    @Override
    public void setFragmentStatusBarColor() {
        if (activity != null) {
            StatusBarDarkMode.setDarkMode(activity);
        }
    }

    @Override
    public void onMoreChannelsLoaded(List<VideoChannel.VideoChannelsBean> list) {
        // Only a non-empty list overwrites the cache. The pages already on screen are not rebuilt
        // here.
        if (!list.isEmpty()) {
            saveChannelCache(list);
        }
    }

    public void refreshCurrentPage() {
        // Does nothing before the adapter exists or while the current page is the web page type.
        if (pagerAdapter != null && pagerAdapter.getCurrentFragment() instanceof VideoListFragment) {
            ((VideoListFragment) pagerAdapter.getCurrentFragment()).refreshOrScrollToTop();
        }
    }
}
