/*
 * Container screen that places one NewsDynamicFragment in its layout and drives the top search
 * view around it. loadData fetches guess words, onRetry runs a search on every second call, and
 * onResume posts a refresh event. On becoming visible it posts an enabled event, but only when the
 * list with key "dynamic" needs an auto refresh.
 */
package com.valvaza.news.mctnews.list.fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.event7.EnabledEvent;
import com.valvaza.news.channel.view2.Retryable;
import com.valvaza.news.events2.RefreshEvent;
import com.valvaza.news.mctbase.BaseFragment;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.widget.TopSearchView;

public class NewsDynamicContainerFragment extends BaseFragment implements Retryable {
    private int clickCount = 0;
    @BindView(R.id.topSearchView)
    TopSearchView mTopSearchView;

    @Override
    protected boolean isAttachTheme() {
        return false;
    }

    @Override
    protected BasePresenter resetState() {
        // No presenter is attached to this fragment.
        return null;
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        if (visible && needAutoRefreshForList("dynamic")) {
            EnabledEvent.postEnabled(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_dynamic_container;
    }

    @Override
    public void initData() {
        super.initData();
        NewsDynamicFragment newsDynamicFragment = new NewsDynamicFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.ll_news_dynamic_container, newsDynamicFragment);
        // Commits at once so the child exists when initData returns, without throwing if the state
        // was already saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onRetry() {
        this.clickCount++;
        // Searches only on even counts: the first retry does nothing, the second searches, the
        // third does nothing, and so on.
        if (this.clickCount % 2 == 0) {
            this.mTopSearchView.onSearch();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        RefreshEvent.postRefresh();
    }

    @Override
    protected void loadData() {
        this.mTopSearchView.getGuessWords();
    }
}
