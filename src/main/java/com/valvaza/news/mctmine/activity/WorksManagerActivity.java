/*
 * Hosts the works-management screen, where three tabs (works, notice, data) front a ViewPager of
 * WorksFragment, NoticeFragment and DataFragment. A tab click calls selectTab and sets the page.
 * Page changes come back through WorksManagerPageListener, which calls selectTab too, so the
 * highlighted tab follows swipes. tabHolders maps each tab layout id to its title and indicator.
 * It is built in initData, and selectTab changes nothing while it is null. The screen has no
 * presenter and turns off swipe-back.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.fragment.DataFragment;
import com.valvaza.news.mctmine.fragment.NoticeFragment;
import com.valvaza.news.mctmine.fragment.WorksFragment;
import com.valvaza.news.mctmine.widget.EditArticlePopup;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.adapter.WorksPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorksManagerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rlayout_works)
    RelativeLayout rlayoutWorks;
    @BindView(R.id.tv_works)
    TextView tvWorks;
    @BindView(R.id.iv_works_indicator)
    ImageView ivWorksIndicator;
    @BindView(R.id.rlayout_notice)
    RelativeLayout rlayoutNotice;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.iv_notice_indicator)
    ImageView ivNoticeIndicator;
    @BindView(R.id.rlayout_data)
    RelativeLayout rlayoutData;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.iv_data_indicator)
    ImageView ivDataIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * List order fixes the page index: 0 works, 1 notice, 2 data. onclick and
     * WorksManagerPageListener both rely on this order.
     */
    private List<BaseMvpFragment> fragments;

    /**
     * Keyed by the same rlayout ids that onclick receives, so view.getId() can be passed straight
     * to selectTab.
     */
    private Map<Integer, TabHolder> tabHolders;
    /**
     * Created in initView and shown from the edit button.
     */
    EditArticlePopup popupMenu;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_manager;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initData() {
        tabHolders = new HashMap<>();
        // Each entry pairs one tab layout id with that tab's title text and indicator image.
        tabHolders.put(R.id.rlayout_works, new TabHolder(tvWorks, ivWorksIndicator));
        tabHolders.put(R.id.rlayout_notice, new TabHolder(tvNotice, ivNoticeIndicator));
        tabHolders.put(R.id.rlayout_data, new TabHolder(tvData, ivDataIndicator));
        tvUserName.setText(MemberInfo.getNickname());
        setupViewPager();

    }

    @Override
    public void initListener() {
        // The listener keeps a reference to this activity and calls selectTab on it.
        viewPager.addOnPageChangeListener(new WorksManagerPageListener(this));
    }

    @Override
    public void initView() {
        setStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        popupMenu = new EditArticlePopup(this);
    }

    @OnClick({R.id.iv_back, R.id.rlayout_works, R.id.rlayout_notice, R.id.rlayout_data, R.id.tv_edit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // The popup drops below the edit button, shifted 95 dp left and 5 dp up from the
                // button's bottom-left corner.
                popupMenu.showAsDropDown(view, -AppUtils.dpToPx(95), -AppUtils.dpToPx(5));
                break;
            case R.id.rlayout_works:
                // selectTab runs before the page switch. If the page then changes,
                // WorksManagerPageListener selects the same tab again and records a behaviour
                // entry.
                selectTab(view.getId());
                viewPager.setCurrentItem(0);
                break;
            case R.id.rlayout_notice:
                selectTab(view.getId());
                viewPager.setCurrentItem(1);
                break;
            case R.id.rlayout_data:
                selectTab(view.getId());
                viewPager.setCurrentItem(2);
                break;
        }

    }

    // Highlights the tab whose layout id matches and dims the others.
    final void selectTab(int i) {
        // tabHolders is still null before initData, so an earlier call changes nothing.
        if (tabHolders != null) {
            for (Integer key : tabHolders.keySet()) {
                // The Integer key is unboxed for the comparison with the int argument, so values
                // are compared, not references.
                if (key == i) {
                    // The selected tab gets the select colour and a visible indicator. The others
                    // get the unselect colour and an INVISIBLE indicator, which keeps its layout
                    // space.
                    tabHolders.get(key).getTitle().setTextColor(AppUtils.getColor(R.color.works_manager_tab_select));
                    tabHolders.get(key).getIndicator().setVisibility(View.VISIBLE);
                } else {
                    tabHolders.get(key).getTitle().setTextColor(AppUtils.getColor(R.color.works_manager_tab_un_select));
                    tabHolders.get(key).getIndicator().setVisibility(View.INVISIBLE);
                }

            }
        }
    }


    private void setupViewPager() {
        fragments = new ArrayList<>();
        WorksFragment worksFragment = WorksFragment.newInstance();
        NoticeFragment instance2 = NoticeFragment.newInstance();
        DataFragment instance3 = DataFragment.newInstance();
        fragments.add(worksFragment);
        fragments.add(instance2);
        fragments.add(instance3);
        // The adapter receives the same list, so its page order is the order added above.
        WorksPagerAdapter worksPagerAdapter = new WorksPagerAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(worksPagerAdapter);
        // The offscreen limit equals the fragment count (3), so all three pages stay within the
        // kept range whichever tab is current.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
    }

    /**
     * Pairs one tab's title and indicator. As a non-static inner class, each instance also holds
     * the enclosing activity.
     */
    class TabHolder {
        private TextView title;
        private ImageView indicator;

        public TabHolder(TextView title, ImageView indicator) {
            this.title = title;
            this.indicator = indicator;
        }

        public ImageView getIndicator() {
            return indicator;
        }

        public TextView getTitle() {
            return title;
        }
    }


}
