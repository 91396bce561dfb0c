/*
 * Hosts the dynamic list screen: a back button that finishes the activity, a status-bar spacer
 * sized at runtime, and a NewsDynamicFragment added as a child in initData. When it becomes
 * visible and needAutoRefreshForList("dynamic") holds, it posts an EnabledEvent with true, which
 * the child handles in onTabDynamicRefreshEvent. Each resume posts a RefreshEvent. It has no
 * presenter and loads no data of its own.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.events2.RefreshEvent;
import com.valvaza.news.mctbase.BaseFragment;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.event7.EnabledEvent;

public class NewsDynamicTopFragment extends BaseFragment {
    @BindView(R.id.fakeStatusBar)
    View mFakeStatusBar;


    @Override
    protected boolean isAttachTheme() {
        return false;
    }

    @Override
    protected BasePresenter resetState() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top_news_dynamic;
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {
        if (isVisible) {
            if (needAutoRefreshForList("dynamic")) {
                EnabledEvent.postEnabled(true);
            }
        }
    }


    @Override
    public void initData() {
        super.initData();
        NewsDynamicFragment newsDynamicFragment = new NewsDynamicFragment();
        FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.ll_news_dynamic_container, newsDynamicFragment);
        // The transaction runs immediately, so the child exists when initData returns, and it is
        // allowed even after state was saved.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Posted so the height is set once the spacer is attached and has layout params;
        // requestLayout applies the new height.
        mFakeStatusBar.post(new Runnable() {
            @Override
            public void run() {
                mFakeStatusBar.getLayoutParams().height = AppUtils.getStatusBarHeight(activity);
                mFakeStatusBar.requestLayout();
            }
        });
    }

    @Override
    protected void loadData() {
    }
    @Override
    public void onResume() {
        super.onResume();
        RefreshEvent.postRefresh();
    }


}
