/*
 * Serves one fragment per video channel to a ViewPager and takes the tab titles from the matching
 * channel. It also remembers whichever fragment the pager last made primary.
 */
package com.valvaza.news.video.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvaza.news.mctvideo.entity.VideoChannel;

import java.util.ArrayList;
import java.util.List;

public class VideoChannelPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<VideoChannel.VideoChannelsBean> channels;

    private Fragment currentFragment;

    public VideoChannelPagerAdapter(List<Fragment> fragments, List<VideoChannel.VideoChannelsBean> channels, FragmentManager fm) {
        super(fm);
        // Null lists become empty ones, which gives a pager with no pages.
        this.fragments = null == fragments ? new ArrayList<Fragment>() : fragments;
        this.channels = null == channels ? new ArrayList<VideoChannel.VideoChannelsBean>() : channels;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same index as fragments, so channels must have at least as many entries or this
        // throws IndexOutOfBoundsException.
        return channels.get(position).getName();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // getCurrentFragment returns null until the pager first calls this.
        currentFragment = (Fragment) object;
    }
}
