/*
 * Hosts the tabbed search results for one keyword: a ViewPager with five child pages (three news
 * result types, life results and short video), each tab given a custom layout and font. Arguments
 * are read in initView and consumed in initData, so initView must run first for the children to
 * receive the keyword and for the starting tab to be chosen. Page changes go to a
 * SearchPageChangeListener, and tab widths and indicator colour are adjusted later by a
 * TabIndicatorAdjuster posted to the tab layout. Page selections reach the host context when it
 * implements OnPageSelectedListener.
 */
package com.valvaza.news.mctsearch.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mvvm.module.shortvideo.SearchShortVideoTabFragment;
import com.valvaza.news.search.adapter.SearchTabsAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchAllResultFragment extends BaseMvpFragment {

    @BindView(R.id.tab_search_content) TabLayout mTabSearchContent;
    @BindView(R.id.vp_search_content) ViewPager mVpSearchContent;

    /**
     * This stays null when the host context does not implement OnPageSelectedListener.
     */
    OnPageSelectedListener listener;

    private String tabTitles[];
    private String keyword;

    private int searchType;
    /**
     * A value of -1 means no starting tab was requested; it is overwritten from the searchItem
     * argument in initView.
     */
    private int initialSearchItem = -1;

    @Override
    protected BasePresenter resetState() {
        // No presenter is created because this page only hosts child fragments.
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // Titles are indexed by tab position, so the array needs at least as many entries as the
        // pages added below.
        tabTitles = getResources().getStringArray(R.array.tab_news_search_title);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(SearchResultFragment.newInstance(1, keyword));
        fragmentList.add(SearchResultFragment.newInstance(2, keyword));
        fragmentList.add(SearchResultFragment.newInstance(3, keyword));
        fragmentList.add(SearchLifeResultFragment.newInstance(1, keyword));
        fragmentList.add(SearchShortVideoTabFragment.Companion.newInstance(keyword, 8));
        SearchTabsAdapter searchTabsAdapter = new SearchTabsAdapter(activity, getChildFragmentManager(), fragmentList);
        mVpSearchContent.setAdapter(searchTabsAdapter);
        // 设置ViewPager最大缓存的页面个数
        mVpSearchContent.setOffscreenPageLimit(fragmentList.size());
        // 将TabLayout与ViewPager绑定在一起
        mTabSearchContent.setupWithViewPager(mVpSearchContent);
        // 指定Tab样式
        for (int i = 0; i < searchTabsAdapter.getCount(); i++) {
            TabLayout.Tab tab1 = mTabSearchContent.getTabAt(i);
            // The custom view must be set before getCustomView is called below, otherwise there is
            // no view in which to find the text view.
            tab1.setCustomView(R.layout.item_tab_news_search);
            TextView tv_tabitem_news = (TextView) tab1.getCustomView().findViewById(R.id.tv_tab_search_news);
            // A new typeface is created from assets for every tab using the app's default font
            // path.
            tv_tabitem_news.setTypeface(Typeface.createFromAsset(getContext().getAssets(), FontUtils2.getDefaultFontPath()));
            tv_tabitem_news.setGravity(Gravity.CENTER);
            tv_tabitem_news.setText(tabTitles[i]);
        }

        // searchType takes precedence over searchItem. Type 3 selects tab index 2, type 8 selects
        // index 4, and other positive types stay on the first tab. For example, type 0 with
        // searchItem 3 opens tab 3, while searchItem 0 or -1 leaves tab 0 showing.
        if (searchType > 0) {
            switch (searchType) {
                case 3: // 视频
                    mVpSearchContent.setCurrentItem(2);
                    break;
                case 8: // 小视频
                    mVpSearchContent.setCurrentItem(4);
                    break;
            }
        } else if (initialSearchItem > 0) {
            mVpSearchContent.setCurrentItem(initialSearchItem);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mTabSearchContent.setSelectedTabIndicatorColor(getResources().getColor(R.color.transparent));
        keyword = getArguments().getString("keyword");
        // A type of 0 means no type was requested, which lets searchItem decide the starting tab.
        searchType = getArguments().getInt("type", 0);
        initialSearchItem = getArguments().getInt("searchItem", -1);

        // Page changes are observed from here on, including those triggered by setCurrentItem in
        // initData.
        mVpSearchContent.addOnPageChangeListener(new SearchPageChangeListener(this));

        // 布局完成后调整Tab宽度与指示器颜色
        mTabSearchContent.post(new TabIndicatorAdjuster(this));
    }

    /**
     * There is nothing to fetch here; each child page loads its own results.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A ClassCastException is swallowed, leaving listener null.
        try {
            // 宿主上下文实现了OnPageSelectedListener接口时保存回调
            listener = (OnPageSelectedListener) context;
        } catch (ClassCastException e) {
            // 宿主未实现OnPageSelectedListener接口
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_search_result;
    }

    /**
     * Packs type, keyword and searchItem into the arguments that initView reads later. Pass type 0
     * and searchItem -1 to open on the first tab.
     */
    public static SearchAllResultFragment newInstance(int type, String keyword, int searchItem) {
        SearchAllResultFragment instance = new SearchAllResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("keyword", keyword);
        bundle.putInt("searchItem", searchItem);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * 由宿主上下文实现的页面选中回调接口
     */
    public interface OnPageSelectedListener {
        public void onPageSelected(int position);
    }
}
