/*
 * Favorites screen with a tab strip over a pager of three fragments: news, short video and life
 * favorites. initView styles the tabs and pager, and initData builds the adapter, attaches a
 * FavoriteCountListener and gives each tab its own title view. The Edit label is shown or hidden
 * through the loading callbacks, and hideLoading returns it to its unselected "edit" text.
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
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctmine.fragment.LifeFavoriteFragment;
import com.valvaza.news.mctmine.fragment.NewsFavoriteFragment;
import com.valvaza.news.mctmine.fragment.ShortVideoFavoriteFragment;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.adapter.FavoritePagerAdapter;
import com.valvaza.news.callbacks.PagerCallback;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivity extends BaseActivity implements PagerCallback {


  @BindView(R.id.ib_back)

  ImageButton ibBack;
  @BindView(R.id.tvEdit)
  TextView tvEdit;
  @BindView(R.id.tab_favorite_content)
  TabLayout mTabFavoriteContent;
  @BindView(R.id.vp_favorite_content)
  ViewPager mVpFavoriteContent;

  FavoritePagerAdapter pagerAdapter;

  /**
   * One touch listener instance is shared by the back button and the Edit label.
   */
  private ClickAlphaTouchListener tabClickListener = new FavoriteClickListener(this);

  @Override
  protected int getLayoutId() {
    return R.layout.activity_favorite;
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void initView() {
    setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));

    // Edit is offered only when a network connection exists at start.
    tvEdit.setVisibility(NetworkUtils.isConnected(this) ? View.VISIBLE : View.GONE);
    // The built-in indicator is made transparent; TabIndicatorStyler, posted below, runs after the
    // tab layout has been laid out.
    mTabFavoriteContent
        .setSelectedTabIndicatorColor(getResources().getColor(R.color.transparent));
    // With three pages, a limit of 3 keeps every fragment alive while switching tabs.
    mVpFavoriteContent.setOffscreenPageLimit(3);
    mVpFavoriteContent.addOnPageChangeListener(new FavoritePageChangeListener(this));
    mTabFavoriteContent.post(new TabIndicatorStyler(this));
  }

  @Override
  public void initListener() {
    ibBack.setOnTouchListener(tabClickListener);
    tvEdit.setOnTouchListener(tabClickListener);
  }

  @Override
  public void initData() {
    super.initData();
    // titles needs at least as many entries as the adapter has pages, or titles[i] below goes out
    // of bounds.
    String[] titles = getResources().getStringArray(R.array.tab_mine_history_favorite_title);

    List<Fragment> fragments = new ArrayList<>();

    fragments.add(NewsFavoriteFragment.newInstance());
    fragments.add(new ShortVideoFavoriteFragment());
    fragments.add(LifeFavoriteFragment.newInstance());
    pagerAdapter = new FavoritePagerAdapter(this, getSupportFragmentManager(), fragments);
    pagerAdapter.setListener(new FavoriteCountListener(this));
    mVpFavoriteContent.setAdapter(pagerAdapter);
    // setupWithViewPager creates one tab per adapter page, which the loop below relies on when it
    // calls getTabAt.
    mTabFavoriteContent.setupWithViewPager(mVpFavoriteContent);

    for (int i = 0; i < pagerAdapter.getCount(); i++) {
      TabLayout.Tab tab = mTabFavoriteContent.getTabAt(i);
      // Each tab gets its own title view, set in the default font from the assets.
      tab.setCustomView(R.layout.item_tab_history_favorite);
      TextView custom = (TextView) tab.getCustomView()
          .findViewById(R.id.tv_tab_hisotyr_favoirte);
      custom.setTypeface(
          Typeface.createFromAsset(getAssets(), FontUtils2.getDefaultFontPath()));
      custom.setText(titles[i]);
    }

  }

  @Override
  public void hideLoading() {
    // Leaving the loading state always returns Edit to its unselected state.
    resetEditState();
  }

  public void resetEditState() {
    tvEdit.setSelected(false);
    tvEdit.setText(AppUtils.getString(R.string.edit));
  }

  @Override
  public void showEmpty() {
    tvEdit.setVisibility(View.VISIBLE);
  }

  @Override
  public void showLoading() {
    tvEdit.setVisibility(View.GONE);
  }
}
