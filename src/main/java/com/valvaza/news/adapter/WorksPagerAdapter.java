package com.valvaza.news.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the works manager (works, notices, data), one fragment each, in list order.
 */
public class WorksPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public WorksPagerAdapter(List<? extends Fragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
