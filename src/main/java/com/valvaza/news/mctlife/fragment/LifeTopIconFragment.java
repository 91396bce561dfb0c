/*
 * Shows one page of the life home top icon grid. The page number from the arguments selects a
 * four-item slice of the top life icon layout list, which fills a four-column TopIconAdapter.
 * loadData asks the AdIconViewModel for ad icons, and results come back through showAdIcons, which
 * hands per-slot ad content to the same adapter. Taps go to TopIconClickListener, which reads
 * topIconAdapter.
 */
package com.valvaza.news.mctlife.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.R;
import com.valvaza.news.life.adapter.TopIconAdapter;
import com.valvaza.news.life.viewmodel.AdIconViewModel;
import com.valvaza.news.welcome.view.AdIconView;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctdownload.entity.LayoutConfigMore;
import com.valvaza.news.mctmine.model.AdIconEntity;

import java.util.HashMap;
import java.util.List;

public class LifeTopIconFragment extends BaseMvpFragment<AdIconViewModel> implements AdIconView {
    public static int VIEW_TYPE_ONE = 1;
    public static int VIEW_TYPE_TWO = 2;
    /**
     * Icons per page, used for the slice bounds; the grid's span count of 4 is written separately
     * in initView.
     */
    public static int PAGE_SIZE = 4;
    TopIconAdapter topIconAdapter;
    /**
     * Stays -1 until initView reads the page argument; -1 is also the default when the argument is
     * missing.
     */
    private int pageIndex = -1;

    /**
     * Pages are numbered from 1, which the slice math in initView relies on.
     */
    public static LifeTopIconFragment newInstance(int page) {
        LifeTopIconFragment lifeTopIconFragment = new LifeTopIconFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        lifeTopIconFragment.setArguments(bundle);
        return lifeTopIconFragment;
    }

    @Override
    public void showAdIcons(List<AdIconEntity> list) {
        // A null or empty list leaves the adapter as it is.
        if (list == null || list.size() <= 0) {
            return;
        }
        for (AdIconEntity adIconEntity : list) {
            // Only category 0 entries and, inside them, type entries with rating 1 are used. Each
            // rating item maps a 0-based slot to its content, since sort 1 becomes slot 0; a
            // repeated sort keeps the last content.
            if (adIconEntity.getCategory() == 0) {
                for (AdIconEntity.TypeListBean typeListBean : adIconEntity.getTypeList()) {
                    if (typeListBean.getRating() == 1) {
                        HashMap adContents = new HashMap();
                        for (AdIconEntity.TypeListBean.RatingListBean ratingListBean : typeListBean.getRatingList()) {
                            adContents.put(Integer.valueOf(ratingListBean.getSort() - 1), ratingListBean.getAdvertisingContent());
                        }
                        // Ad content is dropped if initView has not yet created the adapter. Each
                        // matching type entry calls setAdContents with its own new map.
                        if (this.topIconAdapter != null) {
                            this.topIconAdapter.setAdContents(adContents);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_life_page_top_icon);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        this.topIconAdapter = new TopIconAdapter(getActivity());
        recyclerView.setAdapter(this.topIconAdapter);
        this.topIconAdapter.setOnItemClickListener(new TopIconClickListener(this));
        List<LayoutConfigMore.LayoutCategoryListBean.LayoutListBean> topLifeIconLayoutCategoryListBean = LayoutConfigMore.getTopLifeIconLayoutCategoryListBean();
        if (topLifeIconLayoutCategoryListBean != null) {
            this.pageIndex = getArguments().getInt("page", -1);
            // Page 1 gives items 0 to 3 and page 2 gives items 4 to 7 (fromIndex inclusive, toIndex
            // exclusive).
            int fromIndex = (this.pageIndex - 1) * PAGE_SIZE;
            int toIndex = PAGE_SIZE * this.pageIndex;
            // A page whose slice would pass the list end shows nothing. With 6 items, page 2 asks
            // for 4 to 8 and is skipped, so a partial last page is never shown.
            if (fromIndex >= topLifeIconLayoutCategoryListBean.size() || toIndex > topLifeIconLayoutCategoryListBean.size()) {
                return;
            }
            this.topIconAdapter.setNewData(topLifeIconLayoutCategoryListBean.subList(fromIndex, toIndex));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_life_page_top_icon;
    }

    @Override
    protected void loadData() {
        this.presenter.loadAdIcons();
    }

    @Override
    protected AdIconViewModel resetState() {
        // The view model gets this fragment as its AdIconView, which is how showAdIcons is
        // reached.
        return new AdIconViewModel(this);
    }

    @Override
    public View getStateViewTarget() {
        return null;
    }
}
