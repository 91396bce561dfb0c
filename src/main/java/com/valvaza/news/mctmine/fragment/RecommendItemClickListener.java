/*
 * Opens a recommended item when it is tapped, first reporting its id to the task presenter unless
 * the language is English.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.LanguageUtils;

class RecommendItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final private MineFragment fragment;
    RecommendItemClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Task completion is reported only for languages other than English.
        if (!LanguageUtils.isEnglish()) {
            fragment.taskPresenter.loadCoinRecommend(fragment.discoverAdapter.getData().get(position).getId());
        }
        // Type and id stay 0 when the item's string is null or empty. Otherwise they are parsed,
        // so "12" becomes 12.
        int newsType = 0;
        long newsId = 0;
        if (fragment.discoverAdapter.getData().get(position).getNewsType() != null && !fragment.discoverAdapter.getData().get(position).getNewsType().equals("")) {
            newsType = Integer.valueOf(fragment.discoverAdapter.getData().get(position).getNewsType());
        }
        if (fragment.discoverAdapter.getData().get(position).getNewsId() != null && !fragment.discoverAdapter.getData().get(position).getNewsId().equals("")) {
            newsId = Long.valueOf(fragment.discoverAdapter.getData().get(position).getNewsId());
        }
        // Title, description and thumbnail are passed as empty strings, so only the link, routing
        // fields and parsed ids steer navigation.
        ActivityNavigator.navigate(fragment.getActivity(), fragment.discoverAdapter.getData().get(position).getNativeRedirect(), fragment.discoverAdapter.getData().get(position).getLink(),
                fragment.discoverAdapter.getData().get(position).getPageType(), fragment.discoverAdapter.getData().get(position).getOpenMethod(), newsType, newsId, "", "", "", "", false);
    }
}
