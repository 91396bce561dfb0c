/*
 * Shows the user's history as three tabbed pages: news, short videos and life. initView configures
 * the pager and tabs, and initData builds the fragments, the adapter and a custom view for each
 * tab. The adapter reports data changes through a separate listener. The back button and the edit
 * toggle share one touch listener. The loading, error and hide callbacks switch the edit toggle's
 * visibility and edit state rather than drive a spinner.
 */
package com.valvaza.news.mctmine.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseLoginActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctmine.fragment.LifeHistoryFragment;
import com.valvaza.news.mctmine.fragment.NewsHistoryFragment;
import com.valvaza.news.mctmine.fragment.ShortVideoHistoryFragment;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mine.adapter.HistoryPagerAdapter;
import com.valvaza.news.callbacks.DetailCallback;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseLoginActivity implements DetailCallback {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    HistoryPagerAdapter pagerAdapter;
    /**
     * A single instance serves both toolbar views. It is created together with the activity so it
     * can call back into it.
     */
    private ClickAlphaTouchListener touchListener = new HistoryToolbarClickListener(this);
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tab_history_content)
    TabLayout mTabHistoryContent = null;
    @BindView(R.id.vp_history_content)
    ViewPager mVpHistoryContent = null;

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, so this screen has none of its own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void hideLoading() {
        // Here hiding the loading state means leaving edit mode.
        resetEditState();
    }

    @Override
    public void initData() {
        super.initData();
        // Titles are indexed by tab position, so the array needs at least as many entries as the
        // adapter has pages, or titles[i] throws.
        String[] titles = getResources().getStringArray(R.array.tab_mine_history_favorite_title);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NewsHistoryFragment.newInstance());
        fragments.add(new ShortVideoHistoryFragment());
        fragments.add(LifeHistoryFragment.newInstance());
        this.pagerAdapter = new HistoryPagerAdapter(this, getSupportFragmentManager(), fragments);
        this.pagerAdapter.setDataChangeListener(new HistoryDataChangeListener(this));
        this.mVpHistoryContent.setAdapter(this.pagerAdapter);
        this.mTabHistoryContent.setupWithViewPager(this.mVpHistoryContent);
        // setupWithViewPager has created one tab per adapter page, so getTabAt(i) is expected to
        // return a tab for every index below getCount().
        for (int i = 0; i < this.pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = this.mTabHistoryContent.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_history_favorite);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_hisotyr_favoirte);
            // The typeface is loaded from assets again for every tab.
            textView.setTypeface(Typeface.createFromAsset(getAssets(), FontUtils2.getDefaultFontPath()));
            textView.setText(titles[i]);
        }
    }

    @Override
    public void initListener() {
        this.ibBack.setOnTouchListener(this.touchListener);
        this.tvEdit.setOnTouchListener(this.touchListener);
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        // 0 is View.VISIBLE and 8 is View.GONE, so the edit toggle appears only when the network
        // is connected at this point.
        this.tvEdit.setVisibility(NetworkUtils.isConnected(this) ? 0 : 8);
        // A transparent colour hides the standard selection underline.
        this.mTabHistoryContent.setSelectedTabIndicatorColor(getResources().getColor(R.color.transparent));
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate the fragments.
        this.mVpHistoryContent.setOffscreenPageLimit(3);
        this.mVpHistoryContent.addOnPageChangeListener(new HistoryPageChangeListener(this));
        // Posting defers the runnable to a later pass of the main thread's queue, after the tab
        // layout has been set up.
        this.mTabHistoryContent.post(new HistoryTabIndicatorRunnable(this));
    }

    @Override
    public void onLoginRequired() {
        super.onLoginRequired();
    }

    /**
     * Clears the selected flag that marks edit mode and restores the "edit" label. It is public so
     * listeners outside this class can call it.
     */
    public void resetEditState() {
        this.tvEdit.setSelected(false);
        this.tvEdit.setText(AppUtils.getString(R.string.edit));
    }

    @Override
    public void showError() {
        // On an error the edit toggle is shown again; showLoading hides it.
        this.tvEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        this.tvEdit.setVisibility(View.GONE);
    }
}
