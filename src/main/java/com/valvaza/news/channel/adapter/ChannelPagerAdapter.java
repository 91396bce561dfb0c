/*
 * Supplies one ViewPager page per channel, creating each page's fragment lazily and keeping it in
 * fragmentCache by position. The constructor snapshots the titles and counts the fixed channels.
 * getCount and getPageTitle read that snapshot, so changing the channels list afterwards does not
 * change the number of pages. The fragment kind follows the channel type: 2 gives the
 * follow-channel page, 1 a web ad page built from the link, and anything else a news list.
 * clearFragments removes the cached fragments from the FragmentManager in one transaction.
 */
package com.valvaza.news.channel.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.valvaza.news.follow.channel.FollowChannelFragment;
import com.valvaza.news.mctchannel.bean.ChannelBean;
import com.valvaza.news.mctnews.list.fragment.H5AdFragment;
import com.valvaza.news.mctnews.list.fragment.NewsListFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChannelPagerAdapter extends FragmentPagerAdapter {
    private List<ChannelBean> channels;
    private List<String> channelTitles;
    /**
     * Position-keyed fragment cache, filled by createFragment and read by clearFragments and
     * getCurrentChannelId.
     */
    public SparseArray<Fragment> fragmentCache;
    private FragmentManager mFragmentManager;

    /**
     * Number of channels whose is_fixed equals 1, counted once in the constructor.
     */
    private int fixedCount;

    public ChannelPagerAdapter(FragmentManager fragmentManager, List<ChannelBean> channels) {
        super(fragmentManager);
        mFragmentManager = fragmentManager;
        this.channels = channels;
        channelTitles = new ArrayList<>();
        fragmentCache = new SparseArray<>();
        for (int i = 0; i < this.channels.size(); i++) {
            ChannelBean channel = this.channels.get(i);
            channelTitles.add(channel.getName());
            if (channel.getIs_fixed() == 1) {
                fixedCount++;
            }
        }
    }

    public int getFixedCount() {
        return fixedCount;
    }

    public void clearFragments() {
        if (fragmentCache != null) {
            // Committing with state loss allowed lets the removal run even after state is saved;
            // executePendingTransactions then applies it immediately instead of later.
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (int i = 0; i < channelTitles.size(); i++) {
                Fragment fragment = fragmentCache.get(i);
                if (fragment == null) continue;
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public int getCount() {
        return channelTitles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls this when it holds no fragment for a position; going through the cache
        // returns the same instance each time.
        return createFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channelTitles.get(position);
    }

    /**
     * 根据viewPager的当前位置获取当前的频道ID
     */
    public String getCurrentChannelId(ViewPager viewPager) {
        // Returns "" until at least one fragment has been created, and also when the current item
        // lies beyond the channel list.
        if (fragmentCache.size() == 0) {
            return "";
        }
        String currentId = "";
        int position = viewPager.getCurrentItem();
        if (channels != null && channels.size() > position) {
            currentId += channels.get(position).getChannel_id();
        }
        return currentId;
    }

    @NotNull
    private Fragment createFragment(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            ChannelBean channel = channels.get(position);
            // Type 2 gives the follow page, type 1 a web page built from the channel id and link,
            // and any other type a news list.
            if (channel.getChannel_type() == 2) {
                fragment = FollowChannelFragment.Companion.newInstance();
            } else if (channel.getChannel_type() == 1) {
                fragment = H5AdFragment.newInstance(channel.getChannel_id(), channel.getLink());
            } else {
                fragment = NewsListFragment.newInstance(channel.getChannel_id(), channel.getName(), channel.getRecommend_type());
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }
}
