/*
 * Shows one member's profile page: a collapsing header with name, address, introduction,
 * certification and avatar, and a ViewPager of per-user feed tabs below it. The user name passed
 * to start is sent to UserInfoPresenter, while the state view shows loading and then either retry
 * or content. The presenter answers through showUserInfo, which fills the header, decides whether
 * the article tab exists and only then builds the pager fragments. Each tab is drawn twice, once
 * in the header and once in a pinned top bar, and updateTabState keeps both copies in step.
 * EventBus events received while registered refresh the header from the cached member data or
 * reload it after a login.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvaza.news.R;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.UpdateHeadEvent;
import com.valvaza.news.event.UserInfoEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctmine.fragment.UserArticleFragment;
import com.valvaza.news.mctmine.fragment.UserDynamicFragment;
import com.valvaza.news.mctmine.fragment.UserLifeFragment;
import com.valvaza.news.mctmine.model.UserInfoBean;
import com.valvaza.news.mctmine.model.UserInforBean;
import com.valvaza.news.mctrelease.widget.ReleasePopupMenu;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.common.adapter.pager.FragmentTabAdapter;
import com.valvaza.news.mine.presenter.UserInfoPresenter;
import com.valvaza.news.mctmine.view.UserInfoView;
import com.valvaza.news.mvvm.module.shortvideo.ShortVideoFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserDynamicActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {
    /**
     * 0 and 255 are the two ends of an Android 8-bit alpha value.
     */
    public final int minAlpha = 0;
    public final int maxAlpha = 255;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.coordinator_content)
    CoordinatorLayout mCoordinatorContent;
    @BindView(R.id.iv_auth_icon)
    ImageView mIvAuthIcon;
    @BindView(R.id.iv_dynamic_auth)
    ImageView mIvDynamicAuth;
    @BindView(R.id.tv_auth_desc)
    TextView mTvAuthDesc;
    @BindView(R.id.ll_auth_desc)
    LinearLayout mLlAuthDesc;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_editinfo)
    TextView tvEditinfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_dynamic_option)
    TextView tvDynamicOption;
    @BindView(R.id.iv_dynamic_indicator)
    ImageView ivDynamicIndicator;
    @BindView(R.id.tv_dynamic_option_top)
    TextView tvDynamicOptionTop;
    @BindView(R.id.iv_dynamic_indicator_top)
    ImageView ivDynamicIndicatorTop;
    @BindView(R.id.tv_video_option)
    TextView tvVideoOption;
    @BindView(R.id.iv_video_indicator)
    ImageView ivVideoIndicator;
    @BindView(R.id.tv_video_option_top)
    TextView tvVideoOptionTop;
    @BindView(R.id.iv_video_indicator_top)
    ImageView ivVideoIndicatorTop;
    @BindView(R.id.tv_life_option)
    TextView tvLifeOption;
    @BindView(R.id.iv_life_indicator)
    ImageView ivLifeIndicator;
    @BindView(R.id.tv_life_option_top)
    TextView tvLifeOptionTop;
    @BindView(R.id.iv_life_indicator_top)
    ImageView ivLifeIndicatorTop;
    @BindView(R.id.tv_article_option)
    TextView tvArticleOption;
    @BindView(R.id.iv_article_indicator)
    ImageView ivArticleIndicator;
    @BindView(R.id.tv_article_option_top)
    TextView tvArticleOptionTop;
    @BindView(R.id.iv_article_indicator_top)
    ImageView ivArticleIndicatorTop;
    @BindView(R.id.ll_option)
    LinearLayout llOption;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_user_name)
    TextView tvTopUserName;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.llayout_address)
    LinearLayout llayoutAddress;
    @BindView(R.id.llayout_introduce)
    LinearLayout llayoutIntroduce;
    @BindView(R.id.tv_release_dynamic)
    TextView tvReleaseDynamic;
    @BindView(R.id.tv_toolbar_release)
    TextView tvToolbarRelease;
    @BindView(R.id.ll_option_top)
    LinearLayout llOptionTop;
    @BindView(R.id.view_option_top_line)
    View viewOptionTopLine;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.ll_search_bg)
    RelativeLayout rlTop;
    /**
     * Rebuilt by setupViewPager each time profile data arrives, so it only holds fragments once
     * showUserInfo has run.
     */
    private FragmentTabAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * Starts true, so before the profile loads updateTabState treats the article tab as present;
     * showUserInfo then sets it from the member record.
     */
    private boolean isMediaMember = true;
    private int pageScrollState = 0;
    private String userName;
    private int lastPageIndex = 0;
    private int tabScrollOffset = 0;
    /**
     * Pager page to open first, read from the "initPage" extra with a default of 0 and applied
     * once the fragments exist.
     */
    private int initPage = 0;
    UserInforBean userInfo;


    /**
     * Clears every tab first and then highlights the one at pos, applying the same color and
     * indicator change to the header copy and to the pinned top copy. For example, pos 1 leaves
     * only the video text in the selected color with both video indicators visible. Position 3 is
     * highlighted only for media members, and any pos outside 0 to 3 leaves every tab unselected.
     */
    final void updateTabState(int pos) {
        tvDynamicOption.setTextColor(AppUtils.getColor(R.color.user_un_selected));
        tvVideoOption.setTextColor(AppUtils.getColor(R.color.user_un_selected));
        tvLifeOption.setTextColor(AppUtils.getColor(R.color.user_un_selected));
        tvDynamicOptionTop.setTextColor(AppUtils.getColor(R.color.user_un_selected));
        tvVideoOptionTop.setTextColor(AppUtils.getColor(R.color.user_un_selected));
        tvLifeOptionTop.setTextColor(AppUtils.getColor(R.color.user_un_selected));

        ivDynamicIndicator.setVisibility(View.INVISIBLE);
        ivVideoIndicator.setVisibility(View.INVISIBLE);
        ivLifeIndicator.setVisibility(View.INVISIBLE);
        ivDynamicIndicatorTop.setVisibility(View.INVISIBLE);
        ivVideoIndicatorTop.setVisibility(View.INVISIBLE);
        ivLifeIndicatorTop.setVisibility(View.INVISIBLE);

        // Article views are reset only when that tab exists; for other members they stay INVISIBLE
        // from showUserInfo.
        if (isMediaMember) {
            tvArticleOption.setTextColor(AppUtils.getColor(R.color.user_un_selected));
            ivArticleIndicator.setVisibility(View.INVISIBLE);
            tvArticleOptionTop.setTextColor(AppUtils.getColor(R.color.user_un_selected));
            ivArticleIndicatorTop.setVisibility(View.INVISIBLE);
        }

        switch (pos) {
            case 0:
                tvDynamicOption.setTextColor(AppUtils.getColor(R.color.user_selected));
                tvDynamicOptionTop.setTextColor(AppUtils.getColor(R.color.user_selected));
                ivDynamicIndicator.setVisibility(View.VISIBLE);
                ivDynamicIndicatorTop.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvVideoOption.setTextColor(AppUtils.getColor(R.color.user_selected));
                tvVideoOptionTop.setTextColor(AppUtils.getColor(R.color.user_selected));
                ivVideoIndicator.setVisibility(View.VISIBLE);
                ivVideoIndicatorTop.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvLifeOption.setTextColor(AppUtils.getColor(R.color.user_selected));
                tvLifeOptionTop.setTextColor(AppUtils.getColor(R.color.user_selected));
                ivLifeIndicator.setVisibility(View.VISIBLE);
                ivLifeIndicatorTop.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (isMediaMember) {
                    tvArticleOption.setTextColor(AppUtils.getColor(R.color.user_selected));
                    tvArticleOptionTop.setTextColor(AppUtils.getColor(R.color.user_selected));
                    ivArticleIndicator.setVisibility(View.VISIBLE);
                    ivArticleIndicatorTop.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public boolean isErrorViewHeaderVisible() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_dynamic;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    /**
     * The extra keys "userName" and "initPage" must match the ones read in initData, or the target
     * page receives null and 0.
     */
    public static void start(Context context, String userName, int initPage) {
        Intent intent = new Intent(context, UserDynamicActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("initPage", initPage);
        context.startActivity(intent);

    }

    @Override
    public void initData() {
        // With an intent the name goes through loadUserInfo's empty check; without one the
        // presenter is asked directly with an empty name.
        if (getIntent() != null) {
            userName = getIntent().getStringExtra("userName");
            initPage = getIntent().getIntExtra("initPage", 0);
            loadUserInfo();
        } else {
            presenter.loadUserInfo("");
            stateView.showLoading();
        }
    }

    final void loadUserInfo() {
        // A missing or empty name never reaches the presenter; the retry view is shown instead,
        // and its listener gets this activity.
        if (userName != null && !userName.equals("")){
            presenter.loadUserInfo(userName);
            stateView.showLoading();
        } else {
            stateView.showRetry().setOnClickListener(new UserDynamicReloadClickListener(this));
        }
    }

    @Override
    public void initListener() {
        // Every listener is built with this activity, so each handler can reach its views and
        // methods such as loadUserInfo or showReleaseMenu.
        ivBack.setOnClickListener(new UserDynamicFinishClickListener(this));

        // These three views take touch listeners instead of click listeners.
        tvEditinfo.setOnTouchListener(new UserDynamicMyProfileClickListener(this));

        tvReleaseDynamic.setOnTouchListener(new UserDynamicReleaseClickListener(this));

        tvToolbarRelease.setOnTouchListener(new UserDynamicClickListener(this));

        // Page changes go to the pager listener. Each of the eight tab views, header and top copy
        // alike, gets its own listener.
        vpContent.addOnPageChangeListener(new UserDynamicPageChangeListener(this));
        tvDynamicOption.setOnClickListener(new ResetTabClickListener(this));
        tvDynamicOptionTop.setOnClickListener(new DynamicOptionClickListener(this));

        tvVideoOption.setOnClickListener(new TabSwitchClickListener(this));
        tvVideoOptionTop.setOnClickListener(new UserDynamicVideoClickListener(this));
        tvLifeOption.setOnClickListener(new UserDynamicTabTwoClickListener(this));
        tvLifeOptionTop.setOnClickListener(new UserDynamicLifeOptionClickListener(this));
        tvArticleOption.setOnClickListener(new UserDynamicTabThreeClickListener(this));
        tvArticleOptionTop.setOnClickListener(new UserDynamicOptionClickListener(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        // The app bar offset listener receives the activity so scrolling can drive views such as
        // the pinned tab bar and the top title.
        mAppBarLayout.addOnOffsetChangedListener(new UserDynamicAppBarListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onStart; without it EventBus would keep a reference to the
        // destroyed activity.
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // After a login the page switches to the logged-in member's own name and reloads, which
        // also clears the retry state reached from an empty name.
        this.userName = MemberInfo.getMemberName();
        loadUserInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the two header subscribers are sticky, registering here also delivers the most
        // recent UpdateHeadEvent or UserInfoEvent posted before this point.
        registerEventBus(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateHeadEvent(UpdateHeadEvent updateHeadEvent) {
        // Reads the avatar from the cached member data, not from the profile this page loaded.
        ImageLoader.loadSimple(this, MemberInfo.getHeadImg(), ivHeader);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent event) {
        // Fills the header from the logged-in member's cached data. Here an empty introduction
        // hides its row and the address has no label prefix; showUserInfo instead shows
        // placeholder text and adds the user_address label.
        tvUserName.setText(MemberInfo.getNickname());
        tvTopUserName.setText(MemberInfo.getNickname());
        if (MemberInfo.getIntroduction().equals("")) {
            llayoutIntroduce.setVisibility(View.GONE);
        } else {
            llayoutIntroduce.setVisibility(View.VISIBLE);
            tvIntroduction.setText(AppUtils.getString(R.string.user_introduce) + MemberInfo.getIntroduction());
        }
        tvAddress.setText(UserInfoBean.getCountryName(MemberInfo.getCountryId().intValue()));
    }


    @Override
    public View getStateViewTarget() {
        // The coordinator is the view the state view swaps between loading, retry and content.
        return mCoordinatorContent;
    }

    @Override
    public void showUserInfoError(String msg) {
        // Failure swaps the content for a retry view and also shows the message as a toast.
        stateView.showRetry().setOnClickListener(new UserDynamicRefreshClickListener(this));
        AppUtils.showShortToast(msg);
    }

    @Override
    public void showUserInfo(UserInforBean userInfoBean) {
        // Content is shown before the null checks, so an empty response still hides the loading
        // view.
        stateView.showContent();

        userInfo = userInfoBean;

        // When the loaded profile is the logged-in member, the cached avatar and nickname are
        // updated and an UpdateHeadEvent is posted. This activity is itself subscribed, so its
        // header avatar is reloaded from the cache as well.
        if (userInfo != null && userInfo.getMember() != null && userInfo.getMember().getMember_id() == MemberInfo.getMemberId()){
            MemberInfo.setHeadImg(userInfo.getMember().getHead_img());
            MemberInfo.setNickname(userInfo.getMember().getNick_name());
            EventBus.getDefault().post(new UpdateHeadEvent());
        }

        if (userInfo == null || userInfo.getMember() == null) {
            return;
        } else {
            // A visitor sees someone else's page: edit and release controls become INVISIBLE and
            // keep their layout space.
            if (!userInfo.getMember().getMember_name().equals(MemberInfo.getMemberName())) {
                tvEditinfo.setVisibility(View.INVISIBLE);
                tvReleaseDynamic.setVisibility(View.INVISIBLE);
                tvToolbarRelease.setVisibility(View.INVISIBLE);
            }

            // The certification row appears only when the level is at least 2 and a description
            // exists. For example, level 2 with an empty description hides the row.
            if (userInfo.getMember().getIs_certification() >= 2 && !TextUtils.isEmpty(userInfo.getMember().getAccountCertificationDesc())) {
                MemberInfo.showBigAuthIcon(mIvDynamicAuth, userInfo.getMember().getIs_certification());
                mLlAuthDesc.setVisibility(View.VISIBLE);
                mTvAuthDesc.setText(AppUtils.getString(R.string.user_auth) + userInfo.getMember().getAccountCertificationDesc());
                MemberInfo.showAuthIcon(mIvAuthIcon, userInfo.getMember().getIs_certification());
            } else {
                mLlAuthDesc.setVisibility(View.GONE);
            }

            // The media tip from MemberInfo is appended to the nickname in both the top title and
            // the header.
            tvTopUserName.setText(userInfo.getMember().getNick_name() + MemberInfo.getMediaAuthTip(userInfo.getMember().getMedia_status()));
            tvUserName.setText(userInfo.getMember().getNick_name() + MemberInfo.getMediaAuthTip(userInfo.getMember().getMedia_status()));

            tvAddress.setText(AppUtils.getString(R.string.user_address) + UserInfoBean.getCountryName(userInfo.getMember().getCountry_id()));
            // Both branches keep the row visible; an empty introduction gets the empty-placeholder
            // string after the label.
            if (userInfo.getMember().getMember_introduction().equals("")) {
                llayoutIntroduce.setVisibility(View.VISIBLE);
                tvIntroduction.setText(AppUtils.getString(R.string.user_introduce) + AppUtils.getString(R.string.user_introduce_empty));
            } else {
                llayoutIntroduce.setVisibility(View.VISIBLE);
                tvIntroduction.setText(AppUtils.getString(R.string.user_introduce) + userInfo.getMember().getMember_introduction());
            }
            ImageLoader.loadWithPlaceholderId(this, userInfo.getMember().getHead_img(), ivHeader, R.drawable.icon_head);

            // Sets the flag before setupViewPager, which reads it to decide whether to add the
            // fourth fragment. INVISIBLE keeps the tab's width, so the other tabs do not shift.
            if (userInfo.getMember().isIs_media_member()) {
                this.isMediaMember = true;
                tvArticleOption.setVisibility(View.VISIBLE);
                tvArticleOptionTop.setVisibility(View.VISIBLE);
            } else {
                this.isMediaMember = false;
                tvArticleOption.setVisibility(View.INVISIBLE);
                tvArticleOptionTop.setVisibility(View.INVISIBLE);
            }
            setupViewPager(userInfo.getMember().getMember_id(), userInfo.getMember().getNick_name(), userInfo.getMember().getHead_img(), userInfo.getMember().getMedia_user_id());

        }
    }

    /**
     * Builds a new fragment list and adapter each time it runs. Order fixes the page indices that
     * updateTabState uses: 0 dynamic, 1 video, 2 life, 3 article.
     */
    private void setupViewPager(int memberId, String nickName, String headImage, long mediaId) {
        fragments = new ArrayList<>();

        UserDynamicFragment dynamicFragment = UserDynamicFragment.newInstance(memberId, nickName, headImage);
        fragments.add(dynamicFragment);

        ShortVideoFragment mShortVideoFragment = ShortVideoFragment.Companion.newInstance(memberId);
        fragments.add(mShortVideoFragment);

        UserLifeFragment userLifeFragment = UserLifeFragment.newInstance(memberId, nickName);
        fragments.add(userLifeFragment);

        // The article tab exists only for media members
        if (isMediaMember) {
            UserArticleFragment articleFragment = UserArticleFragment.newInstance(memberId, mediaId, nickName);
            fragments.add(articleFragment);
        }

        pagerAdapter = new FragmentTabAdapter(fragments, getSupportFragmentManager());
        vpContent.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every tab's fragment alive, so switching tabs does
        // not recreate them or reload their data.
        vpContent.setOffscreenPageLimit(fragments.size());
        // Applied only after the adapter is set, because the page index refers to the list built
        // above.
        vpContent.setCurrentItem(initPage);
    }

    final void showReleaseMenu() {
        // Opens the shared release popup over the coordinator, passing this activity and the fixed
        // argument 5.
        ReleasePopupMenu.getInstance().launchRelease(this, 5, mCoordinatorContent);
    }
}
