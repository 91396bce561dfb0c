/*
 * Serves a fixed list of fragments to a ViewPager as tabs, with titles taken from a string array
 * resource. Each time the pager sets its primary page, the shown fragment is kept as
 * currentListener if it implements ToggleCallback. The optional PageSelectedListener is then told,
 * so the host can route toggle actions to whichever tab is visible through getCurrentListener.
 */
package com.valvaza.news.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.callbacks.ToggleCallback;

import java.util.List;

public class FavoritePagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private String[] tabTitles;
    private List<Fragment> fragments;
    private ToggleCallback currentListener;

    public FavoritePagerAdapter(Context context, FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.context = context;
        this.tabTitles = context.getResources().getStringArray(R.array.tab_mine_history_favorite_title);
        this.fragments = fragments;

    }

    public ToggleCallback getCurrentListener() {
        return currentListener;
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
        // Only the first two titles are used, alternating by position: for example, position 2
        // gets title 0 and position 3 gets title 1.
        return tabTitles[position % 2];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // If the fragment does not implement ToggleCallback, the cast fails, the error is logged,
        // and currentListener keeps its previous value.
        try {
            currentListener = (ToggleCallback) object;
        } catch (Exception e) {
            KLog.e("fragment must be implements FavoriteActivityListener");
        }
        // The pager calls setPrimaryItem during each layout pass, not only when the page changes,
        // so this listener can fire more than once for the same page.
        if (listener != null) {
            listener.onPageSelected();
        }
    }

    private PageSelectedListener listener;

    public void setListener(PageSelectedListener listener) {
        this.listener = listener;
    }

    public interface PageSelectedListener {
        public void onPageSelected();
    }
}
