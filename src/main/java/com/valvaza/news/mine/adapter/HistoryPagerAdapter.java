package com.valvaza.news.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.socks.library.KLog;
import com.valvaza.news.callbacks.CheckableCallback;

import java.util.List;

/**
 * Pages of the history screen (news, short video, life). It keeps the page on screen as the
 * current fragment and tells the DataChangeListener whenever that page is set.
 */
public class HistoryPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private CheckableCallback currentFragment;
    private DataChangeListener dataChangeListener;

    public HistoryPagerAdapter(Context context, FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    /**
     * Null until the first page implementing CheckableCallback is shown.
     */
    public CheckableCallback getCurrentFragment() {
        return currentFragment;
    }

    public void setDataChangeListener(DataChangeListener listener) {
        dataChangeListener = listener;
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
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof CheckableCallback) {
            currentFragment = (CheckableCallback) object;
        } else {
            KLog.e("fragment must be implements CheckableCallback");
        }
        if (dataChangeListener != null) {
            dataChangeListener.onDataChanged();
        }
    }

    public interface DataChangeListener {
        void onDataChanged();
    }
}
