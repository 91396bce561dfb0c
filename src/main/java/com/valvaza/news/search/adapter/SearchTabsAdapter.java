/*
 * Serves a fixed list of fragments as pages and gives them titles from a string array resource.
 * The page count and the fragments come from the list passed to the constructor; the titles come
 * from the array.
 */
package com.valvaza.news.search.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvaza.news.R;

import java.util.List;

public class SearchTabsAdapter extends FragmentPagerAdapter{

    private List<Fragment> fragments;
    private Context context;
    private String[] titles;

    public SearchTabsAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        // The title array is loaded once here, so a later change of locale is not picked up by an
        // adapter already created.
        titles = this.context.getResources().getStringArray(R.array.tab_news_search_title);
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
        // Titles repeat every four positions, for example position 5 uses titles[1]; the array
        // needs at least as many entries as the indices this reaches.
        return titles[position % 4];
    }
}
