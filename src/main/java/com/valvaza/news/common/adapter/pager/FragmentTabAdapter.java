/*
 * Serves a fixed list of ready-made fragments to a ViewPager and records which one is the primary
 * page. The list passed in is held by reference, so later changes the caller makes to it change
 * what the pager shows; a null list becomes an empty one.
 */
package com.valvaza.news.common.adapter.pager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {
    private Fragment currentFragment = null;
    private List<Fragment> mFragments = new ArrayList<>();

    public FragmentTabAdapter(List<Fragment> list, FragmentManager fragmentManager) {
        super(fragmentManager);
        if (list != null) {
            this.mFragments = list;
        }
    }

    public Fragment getCurrentFragment() {
        // Null until the pager has called setPrimaryItem at least once.
        return this.currentFragment;
    }

    public List<Fragment> getFragments() {
        return this.mFragments;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.mFragments.size();
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public Fragment getItem(int position) {
        return this.mFragments.get(position);
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter, androidx.viewpager.widget.PagerAdapter
    public void setPrimaryItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
        super.setPrimaryItem(viewGroup, position, object);
        this.currentFragment = (Fragment) object;
    }

    /**
     * The body is empty and does not call super, so a fragment is not removed when its page leaves
     * the pager's range.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
    }
}
