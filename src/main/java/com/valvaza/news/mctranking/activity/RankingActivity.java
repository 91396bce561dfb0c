/*
 * Two-tab ranking screen: a hot tab and a share tab sit above a ViewPager holding two
 * RankingFragment pages. Tapping a tab goes through onClick, and swiping pages goes through
 * RankingPageChangeListener. Both paths apply the same label colors and underline visibility, so
 * the two must be kept in sync. initView posts two measurer runnables that store each label's
 * width in hotTabWidth and shareTabWidth. Their updaters then copy those widths onto the underline
 * views.
 */
package com.valvaza.news.mctranking.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctranking.fragment.RankingFragment;
import com.valvaza.news.mctutils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ib_back) ImageButton ib_back;
    @BindView(R.id.rlHot) RelativeLayout rlHot;
    @BindView(R.id.rlShare) RelativeLayout rlShare;
    @BindView(R.id.tvHot) TextView tvHot;
    @BindView(R.id.tvShare) TextView tvShare;
    @BindView(R.id.lineHot) View lineHot;
    @BindView(R.id.lineShare) View lineShare;
    @BindView(R.id.viewPager) ViewPager viewPager;
    /**
     * Both values stay 0 until the posted measurers run after layout; only the measurer and
     * updater classes write or read them.
     */
    int hotTabWidth, shareTabWidth;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                RankingActivity.this.finish();
                break;
            case R.id.rlHot:
                tvHot.setTextColor(AppUtils.getColor(R.color.colorAccent));
                tvShare.setTextColor(AppUtils.getColor(R.color.ranking_title));
                lineHot.setVisibility(View.VISIBLE);
                lineShare.setVisibility(View.GONE);
                // Moving to a different page also fires RankingPageChangeListener.onPageSelected,
                // which repeats this styling and changes the swipe-back setting as well.
                viewPager.setCurrentItem(0); break;
            case R.id.rlShare:
                tvHot.setTextColor(AppUtils.getColor(R.color.ranking_title));
                tvShare.setTextColor(AppUtils.getColor(R.color.colorAccent));
                lineHot.setVisibility(View.GONE);
                lineShare.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1); break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Page index 0 gets fragment argument 1 and page index 1 gets argument 2; RankingFragment
        // loads the hot list for 1 and the share list for 2.
        fragments.add(RankingFragment.newInstance(1));
        fragments.add(RankingFragment.newInstance(2));
        // RankingPagerAdapter reports exactly two pages, so this list must hold at least two
        // fragments.
        viewPager.setAdapter(new RankingPagerAdapter(this, getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new RankingPageChangeListener(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        ib_back.setOnClickListener(this);
        rlHot.setOnClickListener(this);
        rlShare.setOnClickListener(this);
        // The measurers are only posted here and do not run yet, so calling this before
        // setupViewPager is harmless.
        measureTabs();
        setupViewPager();
    }

    private void measureTabs() {
        // View.post defers each runnable until the view can run it, so getWidth returns the
        // measured width rather than the 0 a view has before layout.
        tvHot.post(new HotTabMeasurer(this));
        tvShare.post(new ShareTabMeasurer(this));
    }
}
