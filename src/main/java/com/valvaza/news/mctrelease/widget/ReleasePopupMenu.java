/*
 * Shows the release menu as a full-screen PopupWindow held by one process-wide instance.
 * launchRelease checks the saved draft and then either opens a release screen directly, shows a
 * draft prompt, or calls show or showWithSubTypes. show builds the views through initPopup and
 * bindViews, registers on the default EventBus, displays the window and plays a keyframe slide-in
 * on nine option views. showWithSubTypes first sets isExpanded, so bindViews starts on the
 * real-estate sale and lease sub-options instead. Animation steps are chained with postDelayed
 * runnables that hold the menu weakly and change its fields. dismissPopup, which two bus events
 * also trigger, drops the view and context references the singleton keeps.
 */
package com.valvaza.news.mctrelease.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctdata.IntWrapper;
import com.valvaza.news.mctdata.view.LoginCallback;
import com.valvaza.news.mctdata.repository.PlaceholderPresenter;
import com.valvaza.news.event.ReleaseRefreshEvent;
import com.valvaza.news.mctlife.behaviour.LifeActionBehaviour;
import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctrelease.activity.ReleaseActivity;
import com.valvaza.news.mctrelease.entity.EstateParamsResponseEntity;
import com.valvaza.news.mctrelease.entity.ReleaseEntity;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布弹窗菜单类
 */
public class ReleasePopupMenu implements View.OnClickListener, LoginCallback {

    /**
     * Context passed to the latest initPopup; used to start ReleaseActivity and for the navigation
     * bar checks, and nulled by dismissPopup so the singleton stops holding it once the popup
     * closes.
     */
    private Context context;

    /**
     * 发布弹窗View
     */
    private View popupView;

    /**
     * 标识发布弹窗是否为展开状态
     */
    private boolean isExpanded;
    /**
     * 第一层布局
     */
    private LinearLayout firstLayout;
    /**
     * 第二层布局
     */
    private LinearLayout secondLayout;
    /**
     * 第三层布局
     */
    private LinearLayout thirdLayout;
    /**
     * Panel whose height switches between parentHeight and two thirds of it as the estate
     * sub-options open and close; its params are cast to RelativeLayout.LayoutParams, so its
     * parent in the layout must be a RelativeLayout.
     */
    RelativeLayout parentLayout;
    /**
     * 弹窗点击区域布局
     */
    private RelativeLayout clickLayout;
    /**
     * 立即道具选项(生活动态)
     */
    private LinearLayout dynamicLayout;
    /**
     * 立即道具选项(二手交易)
     */
    private LinearLayout secondHandLayout;
    /**
     * 立即道具选项(求职招聘)
     */
    private LinearLayout jobLayout;
    /**
     * 立即道具选项(发布优惠)
     */
    private LinearLayout discountLayout;
    /**
     * 立即道具选项(房地产)
     */
    private LinearLayout estateLayout;
    /**
     * 立即道具选项(商家入驻)
     */
    private LinearLayout businessLayout;
    /**
     * 立即道具选项(房地产出售)
     */
    LinearLayout estateSellLayout;
    /**
     * 立即道具选项(房地产出租)
     */
    LinearLayout estateLeaseLayout;
    /**
     * 获取房地产出售及出租选项的展示控件Layout
     */
    LinearLayout estateSubTypesLayout;
    /**
     * 寻人求助布局
     */
    private LinearLayout seekHelpLayout;
    /**
     * 我要爆料布局
     */
    private LinearLayout tipOffLayout;
    /**
     * 商业互助布局
     */
    private LinearLayout adLayout;
    /**
     * 房地产出售文本
     */
    private TextView saleMethodText1;
    /**
     * 房地产出租的文本
     */
    private TextView saleMethodText2;
    /**
     * 房地产出售的图标
     */
    private ImageView saleMethodIcon1;
    /**
     * 房地产出租的图标
     */
    private ImageView saleMethodIcon2;
    /**
     * 房地产的选项
     */
    private List<EstateParamsResponseEntity> estateParams;
    private boolean isPending;
    /**
     * 发布入口弹窗
     */
    private PopupWindow popupWindow;
    /**
     * 跟动画执行相关的属性
     */
    float[] hiddenTranslations = { secondOffset, 60, -30, -30, 0};
    /**
     * Vertical pixel distances read from dimension resources in the static block;
     * animateOutPrimary slides the first group of three options by this, the second group by
     * secondOffset and the third group by thirdOffset.
     */
    private static final int firstOffset;
    /**
     * Also the first keyframe of hiddenTranslations and the offset the estate sell and lease
     * options slide to when they are hidden.
     */
    private static final int secondOffset;
    private static final int thirdOffset;
    /**
     * Height of parentLayout read from its layout params in bindViews; RestoreHeightRunnable puts
     * it back and the expand runnables use two thirds of it, e.g. 900 px becomes 600 px, and 901
     * px also gives 600 because integer division truncates.
     */
    int parentHeight;

    /**
     * Runs on the main thread for any IntWrapper posted to the default EventBus while this menu is
     * registered (from show until dismissPopup) and closes the popup without the exit animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseSuccessRefresh(IntWrapper event) {
        dismissPopup();
    }
    /**
     * ReleaseRefreshEvent gets the same handling: the popup closes at once and its references are
     * released.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveDraftDismissEvent(ReleaseRefreshEvent event) {
        dismissPopup();
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialisation makes that happen once even across threads; the outer static block has
     * already run by then, so the offsets used by hiddenTranslations are set.
     */
    private static class SingletonHolder {
        public static ReleasePopupMenu instance = new ReleasePopupMenu();
    }

    public static ReleasePopupMenu getInstance() {
        return ReleasePopupMenu.SingletonHolder.instance;
    }

    /**
     * Does nothing unless the window is currently showing. Otherwise it clears isExpanded, leaves
     * the event bus, dismisses the window and nulls every field that points at a view or the
     * context, so the view fields must be rebuilt by show before other methods use them.
     */
    final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            isExpanded = false;
            EventBus.getDefault().unregister(this);
            popupWindow.dismiss();
            popupWindow = null;
            context = null;
            popupView = null;
            parentLayout = clickLayout = null;
            firstLayout = secondLayout = thirdLayout = dynamicLayout = secondHandLayout = jobLayout = null;
            discountLayout = estateLayout = businessLayout = estateSellLayout = estateLeaseLayout = null;
            estateSubTypesLayout = seekHelpLayout = tipOffLayout = adLayout = null;
            saleMethodText1 = saleMethodText2 = null;
            saleMethodIcon1 = saleMethodIcon2 = null;
        }
    }

    /**
     * Both steps run 150 ms later on the view's handler. The top-level ReleaseAnimationRunnable
     * shows the sub-types row and slides the sell and lease options in.
     */
    private void startEntranceAnimations() {
        // Fully qualified, so this posts the package-level ReleaseAnimationRunnable rather than
        // the nested class of the same name below.
        estateSubTypesLayout.postDelayed(new com.valvaza.news.mctrelease.widget.ReleaseAnimationRunnable(this), 150);
        parentLayout.postDelayed(new ExpandHeightAltRunnable(this), 150);
    }

    /**
     * Slides the estate sell option from 0 to half of secondOffset over 200 ms; it returns without
     * doing anything if the menu has been collected.
     */
    private static class ReleaseAnimationRunnable implements Runnable {
        private WeakReference<ReleasePopupMenu> dialog;
        public ReleaseAnimationRunnable(ReleasePopupMenu dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            ReleasePopupMenu menu = dialog.get();
            if (menu == null) {
                return;
            }
            menu.animateTranslationTo(menu.estateSellLayout, 200, secondOffset / 2);     //执行子动画
        }
    }

    /**
     * Posted by startEntranceAnimations to set parentLayout's height to two thirds of parentHeight
     * at the 150 ms mark.
     */
    private static class ExpandHeightAltRunnable implements Runnable {
        private WeakReference<ReleasePopupMenu> dialog;
        public ExpandHeightAltRunnable(ReleasePopupMenu dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            ReleasePopupMenu menu = dialog.get();
            if (menu == null) {
                return;
            }
            RelativeLayout.LayoutParams ps = (RelativeLayout.LayoutParams) menu.parentLayout.getLayoutParams();
            ps.height = menu.parentHeight * 2 / 3;
            menu.parentLayout.setLayoutParams(ps);
        }
    }

    /**
     * Makes the same height change as ExpandHeightAltRunnable, but bindViews posts it with no
     * delay, so it runs on the view's queue after show has displayed the window.
     */
    private static class ExpandHeightRunnable implements Runnable {
        private WeakReference<ReleasePopupMenu> dialog;
        public ExpandHeightRunnable(ReleasePopupMenu dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            ReleasePopupMenu menu = dialog.get();
            if (menu == null) {
                return;
            }
            RelativeLayout.LayoutParams ps = (RelativeLayout.LayoutParams) menu.parentLayout.getLayoutParams();
            ps.height = menu.parentHeight * 2 / 3;
            menu.parentLayout.setLayoutParams(ps);
        }
    }

    //执行整体动画，将所有选项平移一个偏移
    private void animateOutPrimary() {
        // Each call animates from 0, which is where animateInGroups leaves every option; the three
        // groups end at firstOffset, secondOffset and thirdOffset in turn.
        animateTranslationTo(dynamicLayout, 200, firstOffset);          //动画在200ms内完成
        animateTranslationTo(secondHandLayout, 200, firstOffset);
        animateTranslationTo(jobLayout, 200, firstOffset);
        animateTranslationTo(discountLayout, 200, secondOffset);
        animateTranslationTo(estateLayout, 200, secondOffset);
        animateTranslationTo(businessLayout, 200, secondOffset);
        animateTranslationTo(seekHelpLayout, 200, thirdOffset);
        animateTranslationTo(tipOffLayout, 200, thirdOffset);
        animateTranslationTo(adLayout, 200, thirdOffset);
    }
    //房地产底部子菜单消失
    private void animateOutEstateSubTypes() {
        // Slides both sub-options back to secondOffset, the same offset used to hide the second
        // group.
        animateTranslationTo(estateSellLayout, 200, secondOffset);
        animateTranslationTo(estateLeaseLayout, 200, secondOffset);
        // Hiding the row and restoring the height both wait 200 ms, the length of the slide, so
        // the row disappears and the panel grows back only after the options have moved out.
        estateSubTypesLayout.postDelayed(new HideViewRunnable(this), 200);
        parentLayout.postDelayed(new RestoreHeightRunnable(this), 200);
    }

    /**
     * Sets the sub-types row to GONE; posted 200 ms after the sub-options start sliding out.
     */
    private static class HideViewRunnable implements Runnable{
        private WeakReference<ReleasePopupMenu> dialog;
        public HideViewRunnable(ReleasePopupMenu dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            ReleasePopupMenu menu = dialog.get();
            if (menu == null) {
                return;
            }
            menu.estateSubTypesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Puts parentLayout back to the height recorded in bindViews.
     */
    private static class RestoreHeightRunnable implements Runnable {
        private WeakReference<ReleasePopupMenu> dialog;
        public RestoreHeightRunnable(ReleasePopupMenu dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            ReleasePopupMenu menu = dialog.get();
            if (menu == null) {
                return;
            }
            RelativeLayout.LayoutParams ps = (RelativeLayout.LayoutParams) menu.parentLayout.getLayoutParams();
            ps.height = menu.parentHeight;           //将高度还原
            menu.parentLayout.setLayoutParams(ps);
        }
    }

    static {
        // Runs once when the class is initialised, before any instance exists, so the static final
        // offsets are fixed pixel sizes taken from the resources at that moment and are never read
        // again.
        final Resources rsx = AppUtils.getResources();
        final int firstUnit = rsx.getDimensionPixelSize(R.dimen.release_dialog_first_top_to_bottom);
        final int secondUnit = rsx.getDimensionPixelSize(R.dimen.release_dialog_second_top_to_bottom);
        final int thirdUnit = rsx.getDimensionPixelSize(R.dimen.release_dialog_third_top_to_bottom);
        firstOffset = firstUnit;
        secondOffset = secondUnit;
        thirdOffset = thirdUnit;
    }

    /**
     * LoginCallback error path: shows the message as a short toast.
     */
    @Override
    public void onError(String msg) {
        AppUtils.showShortToast(msg);
    }

    @Override
    public void onLoginRequired() {
        // Clears the stored member data, then opens SMS login with the application context rather
        // than the popup's, which dismissPopup may already have nulled.
        MemberInfo.clearUserInfo();
        LoginActivity.startSmsLoginNewTask(BaseApplication.getAppContext());
    }

    //执行组动画
    final void animateInGroups() {
        // All nine options play the same five keyframes, which ObjectAnimator spaces evenly: over
        // 430 ms one value is reached every 107.5 ms, starting at secondOffset, passing 60 px at
        // about 108 ms and -30 px at 215 ms, holding -30 px until about 323 ms and settling at 0
        // at 430 ms.
        animateTranslationValues(dynamicLayout, 430, hiddenTranslations);
        animateTranslationValues(secondHandLayout, 430, hiddenTranslations);
        animateTranslationValues(jobLayout, 430, hiddenTranslations);
        animateTranslationValues(discountLayout, 430, hiddenTranslations);
        animateTranslationValues(estateLayout, 430, hiddenTranslations);
        animateTranslationValues(businessLayout, 430, hiddenTranslations);
        animateTranslationValues(seekHelpLayout, 430, hiddenTranslations);
        animateTranslationValues(tipOffLayout, 430, hiddenTranslations);
        animateTranslationValues(adLayout, 430, hiddenTranslations);
    }

    /**
     * A background tap steps back one level according to the current state: a menu opened on the
     * sub-options, sub-options opened over the main menu, or the main menu itself.
     */
    public void dismissWithAnimation() {
        // Menu opened through showWithSubTypes: the sell and lease options slide down to
        // secondOffset and, after the 200 ms slide, the click listener is restored and isExpanded
        // is cleared.
        if (isExpanded) {
            animateTranslationTo(estateSellLayout, 200, secondOffset);
            animateTranslationTo(estateLeaseLayout, 200, secondOffset);
            clickLayout.postDelayed(new DelayedShowRunnable(this), 200);
        } else if (estateSubTypesLayout.getVisibility() == View.VISIBLE) {              //收回房地产二级菜单
            // Sub-options reached from the estate option: they slide out, and at 150 ms the row is
            // hidden and the main options replay their entrance.
            animateOutEstateSubTypes();
            // Posted through AppUtils rather than a view; it fires 50 ms before the
            // HideViewRunnable from animateOutEstateSubTypes, and both set the row to GONE.
            AppUtils.postDelayed(new DelayedHideRunnable(this), 150);
        } else {
            // Main menu: every option slides away, the click area fades out over 300 ms, and at
            // 200 ms the package-level DelayedRefreshRunnable runs, which is fully qualified and
            // so is not the nested class of that name.
            animateOutPrimary();
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(300);
            clickLayout.startAnimation(alphaAnimation);
            clickLayout.postDelayed(new com.valvaza.news.mctrelease.widget.DelayedRefreshRunnable(this), 200);
        }
    }

    /**
     * Ends the sub-options-only state: this menu becomes the click listener again and isExpanded
     * is cleared, so the next background tap takes another branch of dismissWithAnimation.
     */
    private static class DelayedShowRunnable implements Runnable {
        private WeakReference<ReleasePopupMenu> dialog;
        public DelayedShowRunnable(ReleasePopupMenu dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            ReleasePopupMenu menu = dialog.get();
            if (menu == null) {
                return;
            }
            menu.clickLayout.setOnClickListener(menu);
            menu.isExpanded = false;
        }
    }

    /**
     * Hides the sub-types row and replays animateInGroups so the main options slide back in.
     */
    private static class DelayedHideRunnable implements Runnable{
        private WeakReference<ReleasePopupMenu> dialog;
        public DelayedHideRunnable(ReleasePopupMenu dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            ReleasePopupMenu menu = dialog.get();
            if (menu == null) {
                return;
            }
            menu.estateSubTypesLayout.setVisibility(View.GONE);
            menu.animateInGroups();
        }
    }

    /**
     * Removes the click area's background and listener, so later taps on it no longer reach
     * onClick.
     */
    private static class DelayedRefreshRunnable implements  Runnable {
        private WeakReference<ReleasePopupMenu> dialog;
        public DelayedRefreshRunnable(ReleasePopupMenu dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            ReleasePopupMenu menu = dialog.get();
            if (menu == null) {
                return;
            }
            menu.clickLayout.setBackgroundResource(0);
            menu.clickLayout.setOnClickListener(null);
        }
    }

    /**
     * 绑定所有控件
     */
    private void bindViews() {
        // rlRoot is only needed for its listener, so it is not kept in a field and dismissPopup
        // has nothing to clear for it.
        RelativeLayout rlRoot = popupView.findViewById(R.id.rlRoot);
        parentLayout = popupView.findViewById(R.id.rlParent);
        clickLayout = popupView.findViewById(R.id.pop_rl_click);
        firstLayout = popupView.findViewById(R.id.llFirst);
        secondLayout = popupView.findViewById(R.id.llSecond);
        thirdLayout = popupView.findViewById(R.id.llThird);
        dynamicLayout = popupView.findViewById(R.id.llDynamic);
        secondHandLayout = popupView.findViewById(R.id.llSecondHand);
        jobLayout = popupView.findViewById(R.id.llJob);
        discountLayout = popupView.findViewById(R.id.llDiscount);
        estateLayout = popupView.findViewById(R.id.llEstate);
        businessLayout = popupView.findViewById(R.id.llBusiness);
        estateSellLayout = popupView.findViewById(R.id.llEstateSell);
        estateLeaseLayout = popupView.findViewById(R.id.llEstateLease);
        estateSubTypesLayout = popupView.findViewById(R.id.llEstateSubTypes);
        seekHelpLayout = popupView.findViewById(R.id.llSeekHelp);
        tipOffLayout = popupView.findViewById(R.id.llTipOff);
        adLayout = popupView.findViewById(R.id.llAd);
        saleMethodText1 = popupView.findViewById(R.id.tvEstateSaleMethod1);
        saleMethodText2 = popupView.findViewById(R.id.tvEstateSaleMethod2);
        saleMethodIcon1 = popupView.findViewById(R.id.ivEstateSaleMethod1);
        saleMethodIcon2 = popupView.findViewById(R.id.ivEstateSaleMethod2);
        // The background, the click area and the root all route to dismissWithAnimation in
        // onClick; the nine options and the two sub-options each lead to a release flow.
        parentLayout.setOnClickListener(this);
        clickLayout.setOnClickListener(this);
        rlRoot.setOnClickListener(this);
        dynamicLayout.setOnClickListener(this);
        secondHandLayout.setOnClickListener(this);
        jobLayout.setOnClickListener(this);
        discountLayout.setOnClickListener(this);
        estateLayout.setOnClickListener(this);
        businessLayout.setOnClickListener(this);
        seekHelpLayout.setOnClickListener(this);
        tipOffLayout.setOnClickListener(this);
        adLayout.setOnClickListener(this);
        estateSellLayout.setOnClickListener(this);
        estateLeaseLayout.setOnClickListener(this);
        // With a navigation bar, the panel's bottom margin grows by the bar height so the panel
        // sits above the bar; parentHeight comes from the params height in both branches, so the
        // margin never changes it.
        if(AppUtils.hasNavigationBar(context)){
            int height = AppUtils.getNavigationBarHeight(context);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)parentLayout.getLayoutParams();
            params.bottomMargin += height;
            parentHeight = params.height;
            parentLayout.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)parentLayout.getLayoutParams();
            parentHeight = params.height;
        }
        //初始化控件状态
        if (isExpanded) {
            // Opening straight into the sub-options: the three option rows are GONE, the
            // sub-options animate in and the panel shrinks to two thirds of its height.
            firstLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.GONE);
            thirdLayout.setVisibility(View.GONE);
            startEntranceAnimations();
            parentLayout.post(new ExpandHeightRunnable(this));
        }
    }

    @Override
    public void onClick(View v) {
        // Background ids fall through to dismissWithAnimation; most option ids start
        // ReleaseActivity with their own category code and record the tap through
        // LifeActionBehaviour, and most of those also through BehaviourTracker.
        switch (v.getId()) {
            case R.id.rlParent:
            case R.id.pop_rl_click:
            case R.id.rlRoot:
                dismissWithAnimation();
                break;
            case R.id.llDynamic:
                ReleaseActivity.start(context, 5);
                LifeActionBehaviour.postNewBehaviour(v.getContext(), 1, "生活动态页", "发布动态");
                BehaviourTracker.track(context, "btn_publish_feed_sub");
                break;
            case R.id.llSecondHand:
                ReleaseActivity.start(context, 1);
                LifeActionBehaviour.postNewBehaviour(v.getContext(), 1, "生活动态页", "发布交易");
                BehaviourTracker.track(context, "btn_publish_transaction_sub");
                break;
            case R.id.llJob:
                ReleaseActivity.start(context, 3);
                LifeActionBehaviour.postNewBehaviour(v.getContext(), 1, "生活动态页", "发布求职招聘");
                BehaviourTracker.track(context, "btn_publish_job_sub");
                break;
            case R.id.llDiscount:
                ReleaseActivity.start(context, 2);
                LifeActionBehaviour.postNewBehaviour(v.getContext(), 1, "生活动态页", "发布优惠");
                BehaviourTracker.track(context, "btn_publish_discount_sub");
                break;
            // The estate option starts no activity: the main options slide out and the sell and
            // lease sub-options animate in inside this same popup.
            case R.id.llEstate:                  //展示二级菜单
                animateOutPrimary();
                startEntranceAnimations();
                LifeActionBehaviour.postNewBehaviour(v.getContext(), 1, "生活动态页", "发布房地产");
                BehaviourTracker.track(context, "btn_publish_realestate_sub");
                break;
            case R.id.llBusiness:
                ReleaseActivity.start(context, 4);
                LifeActionBehaviour.postNewBehaviour(v.getContext(), 1, "生活动态页", "商家入驻");
                BehaviourTracker.track(context, "btn_publish_merchant_sub");
                break;
            case R.id.llSeekHelp:
                ReleaseActivity.start(context, 8);
                LifeActionBehaviour.postNewBehaviour(v.getContext(), 1, "生活动态页", "寻人求助");
                BehaviourTracker.track(context, "btn_publish_help_sub");
                break;
            case R.id.llTipOff:
                ReleaseActivity.start(context, 9);
                LifeActionBehaviour.postNewBehaviour(v.getContext(), 1, "生活动态页", "我要爆料");
                BehaviourTracker.track(context, "btn_publish_discover_sub");
                break;
            case R.id.llAd:
                ReleaseActivity.start(context, 10);
                LifeActionBehaviour.postNewBehaviour(v.getContext(), 1, "生活动态页", "商业互助");
                break;
            // Uses the first estateParams entry for the sell option; if the list is null, empty or
            // the call throws for any other reason, the catch falls back to id 1 with the
            // release_state_sell string.
            case R.id.llEstateSell:
                try {
                    ReleaseActivity.startWithSaleMethod(context,
                            7,
                            estateParams.get(0).getId(),
                            estateParams.get(0).getSaleMethod());
                } catch (Exception e) {
                    e.printStackTrace();
                    ReleaseActivity.startWithSaleMethod(context,
                            7,
                            1L,
                            AppUtils.getString(R.string.release_state_sell));
                }
                break;
            // Lease takes the second entry, so a list with only one item also ends in the
            // fallback, id 2 with release_state_lease.
            case R.id.llEstateLease:
                try {
                    ReleaseActivity.startWithSaleMethod(context,
                            7,
                            estateParams.get(1).getId(),
                            estateParams.get(1).getSaleMethod());
                } catch (Exception e) {
                    e.printStackTrace();
                    ReleaseActivity.startWithSaleMethod(context,
                            7,
                            2L,
                            AppUtils.getString(R.string.release_state_lease));
                }
                break;
        }
    }

    /**
     * 初始化Pop
     */
    private void initPopup(Context context) {
        // Must be set before bindViews, which passes the context to the navigation bar checks.
        this.context = context;
        // The new presenter receives this menu as a callback and is not stored in a field here.
        new PlaceholderPresenter(this);
        // Inflated with no parent, so the root's own layout params are not applied; the
        // PopupWindow gives it the full screen size instead.
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_release, null);
        popupWindow = new PopupWindow(popupView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);                                  //允许popupwindow可伸到屏幕外；
        // A default ColorDrawable is transparent, so the window gets a background without any
        // visible colour.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.anim_pop_alpha);
        // Binding happens before show displays the window, so the runnables that bindViews posts
        // are queued first.
        bindViews();
        if (isPending) {
        }
    }

    /**
     * 显示发布菜单
     */
    final void show(Context context, View view) {
        // Rebuilds the window and all views on every call, replacing any earlier PopupWindow
        // reference.
        initPopup(context);
        if (popupWindow != null && !popupWindow.isShowing()) {
            // Registered before the window appears, so an IntWrapper or ReleaseRefreshEvent posted
            // while it is visible closes it; the isRegistered check avoids a second registration,
            // which EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Placed at 0,0 with no gravity; since the window fills the screen, view only supplies
            // the window token.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            animateInGroups();       //执行组动画
        }
    }

    /**
     * 判断popup是否显示
     */
    public boolean isShowing() {
        // Returns false after dismissPopup, because that method nulls popupWindow.
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * 主动触发发布操作(根据草稿状态判断)
     */
    public void launchRelease(Context context, int releaseType, View siteView) {
        //判断当前是否有草稿
        if (TextUtils.isEmpty(SharedPrefUtils.getUserString(context, "release_draft"))) {  //当前无草稿
            // 100 means the full menu; any other value is a category code passed on, and 7 opens
            // the menu directly on the estate sub-options.
            if (releaseType == 100) {
                //生成发布弹层
                ReleasePopupMenu.getInstance().show(context, siteView);
            } else {
                if (releaseType == 7) {  //展示房地产子选项
                    ReleasePopupMenu.getInstance().showWithSubTypes(context, siteView);
                } else {
                    ReleaseActivity.start(context, releaseType);
                }
            }
        } else {                                                                                   //当前有草稿
            // With a draft saved and the full menu requested, showReleaseOrDraftDialog checks the
            // same key again and so shows the draft prompt.
            if (releaseType == 100) {
                showReleaseOrDraftDialog(context, siteView);
            } else {
                //处理当前是否有对应草稿，如有则弹出提示框，否则清空草稿文件并跳转到对应的发布页
                String draftString = SharedPrefUtils.getUserString(context, "release_draft");
                // Gson throws on malformed JSON and nothing here catches it; a draft that parses
                // to null fails at getCategory.
                ReleaseEntity draftEntity = new Gson().fromJson(draftString, ReleaseEntity.class);
                // Same category as the draft: the prompt asks whether to continue it or start
                // over, and the right-hand listener gets the type and the anchor view it needs to
                // go on.
                if (releaseType == draftEntity.getCategory()) {
                    //显示菜单，返回继续编辑草稿，新建丢弃重置草稿文件
                    ReleaseExitPopup dialog = new ReleaseExitPopup(context);
                    dialog.setTexts(AppUtils.getString(R.string.release_pop_continue_title),
                            AppUtils.getString(R.string.release_pop_continue_edit),
                            AppUtils.getString(R.string.release_pop_reedit));
                    dialog.setOnLeftOptionClickListener(new ExitToReleaseListener(this, context));
                    dialog.setOnRightOptionClickListener(new DraftRightOptionListener(this, context, releaseType, siteView));
                    dialog.setOutsideClickable(false);
                    dialog.show();
                } else {
                    //清空草稿文件并跳转
                    FileUtils.deleteFileOrDir(FileUtils.getPhotoDir());
                    FileUtils.deleteFileOrDir(FileUtils.getCameraDir());
                    SharedPrefUtils.removeUserKey(context, "release_draft");
                    if (releaseType == 7) {  //展示房地产子选项
                        ReleasePopupMenu.getInstance().showWithSubTypes(context, siteView);
                    } else {
                        ReleaseActivity.start(context, releaseType);
                    }
                }
            }
        }
    }

    /**
     * Checks the draft again: with none it shows the full menu, otherwise it shows the
     * continue-or-restart prompt, whose right-hand listener gets the anchor view.
     */
    private void showReleaseOrDraftDialog(Context context, View siteView) {
        //生成发布弹层
        if (TextUtils.isEmpty(SharedPrefUtils.getUserString(context, "release_draft"))) {
            ReleasePopupMenu.getInstance().show(context, siteView);
        } else {
            ReleaseExitPopup dialog = new ReleaseExitPopup(context);
            dialog.setTexts(AppUtils.getString(R.string.release_pop_continue_title),
                    AppUtils.getString(R.string.release_pop_continue_edit),
                    AppUtils.getString(R.string.release_pop_reedit));
            dialog.setOnLeftOptionClickListener(new ExitToReleaseAltListener(this, context));
            dialog.setOnRightOptionClickListener(new DraftSaveOptionListener(this, context, siteView));
            dialog.setOutsideClickable(false);
            dialog.show();
        }
    }

    /**
     * 展示二级分类
     */
    final void showWithSubTypes(Context context, View siteView) {
        // Set before show because bindViews, which runs inside it, reads isExpanded to start on
        // the sub-options.
        isExpanded = true;
        show(context, siteView);
    }

    /**
     * Always animates from translationY 0 to toY, whatever the view's current offset; used for all
     * the two-value slides.
     */
    private void animateTranslationTo(View target, int duration, int toY) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", new float[]{0, toY});
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Takes any number of keyframes, which ObjectAnimator spaces evenly across the duration.
     */
    void animateTranslationValues(View target, int duration, float[] values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", values);
        animator.setDuration(duration);
        animator.start();
    }
}
