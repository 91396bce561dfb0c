/*
 * Supplies the ranking pages to the ViewPager by index from the list it is given. As a
 * FragmentStatePagerAdapter, it may destroy fragments that are off screen and later restore them
 * from saved state.
 */
package com.valvaza.news.mctranking.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

class RankingPagerAdapter extends FragmentStatePagerAdapter {
    private final RankingActivity activity;
    private final List pages;

    RankingPagerAdapter(RankingActivity activity, FragmentManager fm, List pages) {
        super(fm);
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // The raw List needs this cast, so a non-Fragment element fails here with
        // ClassCastException.
        return (Fragment) pages.get(position);
    }

    @Override
    public int getCount() {
        // The count is fixed at 2, whatever the list size: extra entries are never shown, and
        // fewer than two makes getItem throw IndexOutOfBoundsException.
        return 2;
    }
}
