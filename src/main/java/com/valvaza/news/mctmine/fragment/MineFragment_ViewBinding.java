/*
 * Connects every view field of the mine fragment to the view with the matching id under the given
 * root, and clears those fields again on unbind. Each lookup uses a required variant from the
 * view-binding library. It throws when the id is absent and, for the typed form, when the view has
 * another class, so the fragment's layout must contain every id listed. The constructor therefore
 * runs after the layout is inflated and before the fragment reads any field. After unbind, every
 * field listed here is null again.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.ObservableNestedScrollView;
import com.valvaza.news.mctmine.widget.MineHeadLayout;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null here marks the bindings as already cleared.
     */
    private MineFragment target;

    /**
     * Marked for the UI thread because it reads views from the hierarchy.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // Lookups run in order, so if one id is missing the exception stops the constructor and
        // the fields after it keep their old values.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ObservableNestedScrollView.class);
        target.mineHeadLayout = Utils.findRequiredViewAsType(source, R.id.mineHeadLayout, "field 'mineHeadLayout'", MineHeadLayout.class);
        // The third argument only names the field for the exception message; it has no effect on
        // which view is found.
        target.rlayoutCoinDouble = Utils.findRequiredViewAsType(source, R.id.rlayoutCoinDouble, "field 'rlayoutCoinDouble'", RelativeLayout.class);
        target.rlayoutCoinDraw = Utils.findRequiredViewAsType(source, R.id.rlayoutCoinDraw, "field 'rlayoutCoinDraw'", RelativeLayout.class);
        target.llayout_CoinDouble = Utils.findRequiredViewAsType(source, R.id.llayout_CoinDouble, "field 'llayout_CoinDouble'", LinearLayout.class);
        target.tvCoinDoubleAd = Utils.findRequiredViewAsType(source, R.id.tvCoinDoubleAd, "field 'tvCoinDoubleAd'", TextView.class);
        target.tvCoinDrawAd = Utils.findRequiredViewAsType(source, R.id.tvCoinDrawAd, "field 'tvCoinDrawAd'", TextView.class);
        target.llWallet = Utils.findRequiredViewAsType(source, R.id.llWallet, "field 'llWallet'", LinearLayout.class);
        target.rlayoutCoin = Utils.findRequiredViewAsType(source, R.id.rlayoutCoin, "field 'rlayoutCoin'", RelativeLayout.class);
        target.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tvCoinValue, "field 'tvCoinValue'", TextView.class);
        target.rlayoutExchange = Utils.findRequiredViewAsType(source, R.id.rlayoutExchange, "field 'rlayoutExchange'", RelativeLayout.class);
        target.tvChangeValue = Utils.findRequiredViewAsType(source, R.id.tvChangeValue, "field 'tvChangeValue'", TextView.class);
        // Snake-case ids such as rlayout_earn_coin are assigned to camel-case fields here, so a
        // renamed id must be changed on this line as well as in the layout.
        target.rlayoutEarnCoin = Utils.findRequiredViewAsType(source, R.id.rlayout_earn_coin, "field 'rlayoutEarnCoin'", RelativeLayout.class);
        target.rlayoutHotTask = Utils.findRequiredViewAsType(source, R.id.rlayout_hot_task, "field 'rlayoutHotTask'", RelativeLayout.class);
        target.llGame = Utils.findRequiredViewAsType(source, R.id.llGame, "field 'llGame'", LinearLayout.class);
        target.rlayoutLetou = Utils.findRequiredViewAsType(source, R.id.rlayoutLetou, "field 'rlayoutLetou'", RelativeLayout.class);
        target.ivLetou = Utils.findRequiredViewAsType(source, R.id.ivLetou, "field 'ivLetou'", ImageView.class);
        target.tvLetouTitle = Utils.findRequiredViewAsType(source, R.id.tvLetouTitle, "field 'tvLetouTitle'", TextView.class);
        target.tvLetouSubTitle = Utils.findRequiredViewAsType(source, R.id.tvLetouSubTitle, "field 'tvLetouSubTitle'", TextView.class);
        target.rlayoutFish = Utils.findRequiredViewAsType(source, R.id.rlayoutFish, "field 'rlayoutFish'", RelativeLayout.class);
        target.ivFish = Utils.findRequiredViewAsType(source, R.id.ivFish, "field 'ivFish'", ImageView.class);
        target.tvFishTitle = Utils.findRequiredViewAsType(source, R.id.tvFishTitle, "field 'tvFishTitle'", TextView.class);
        target.tvFishContent = Utils.findRequiredViewAsType(source, R.id.tvFishContent, "field 'tvFishContent'", TextView.class);
        target.rlayoutMall = Utils.findRequiredViewAsType(source, R.id.rlayoutMall, "field 'rlayoutMall'", RelativeLayout.class);
        // A RecyclerView and a ViewPager are only looked up here; nothing in this class sets their
        // adapters or layout managers.
        target.recyclerCommonTools = Utils.findRequiredViewAsType(source, R.id.recycler_common_tools, "field 'recyclerCommonTools'", RecyclerView.class);
        target.viewPagerAd = Utils.findRequiredViewAsType(source, R.id.viewPager_ad, "field 'viewPagerAd'", ViewPager.class);
        target.rlAd = Utils.findRequiredViewAsType(source, R.id.rlAd, "field 'rlAd'", RelativeLayout.class);
        target.tvEarnCoinSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_earn_coin_sub_title, "field 'tvEarnCoinSubTitle'", TextView.class);
        target.rlayoutTask = Utils.findRequiredViewAsType(source, R.id.rlayout_task, "field 'rlayoutTask'", RelativeLayout.class);
        target.tvHotTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_task_title, "field 'tvHotTaskTitle'", TextView.class);
        target.tvHotTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_hot_task_content, "field 'tvHotTaskContent'", TextView.class);
        target.tvDiscoverTip = Utils.findRequiredViewAsType(source, R.id.tv_discover_tip, "field 'tvDiscoverTip'", TextView.class);
        target.rlDiscover = Utils.findRequiredViewAsType(source, R.id.rl_discover, "field 'rlDiscover'", RelativeLayout.class);
        target.recyclerDiscover = Utils.findRequiredViewAsType(source, R.id.recycler_discover, "field 'recyclerDiscover'", RecyclerView.class);
        // The untyped lookup assigns a plain View with no class check. It is used for four fields:
        // fakeStatusBar, viewMessageCount, viewMallLine and viewTaskLine.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar_view, "field 'fakeStatusBar'");
        target.ivMineSetting = Utils.findRequiredViewAsType(source, R.id.ivMineSetting, "field 'ivMineSetting'", ImageView.class);
        target.ivMineMessage = Utils.findRequiredViewAsType(source, R.id.ivMineMessage, "field 'ivMineMessage'", ImageView.class);
        target.ivMineOnlineService = Utils.findRequiredViewAsType(source, R.id.ivMineOnlineService, "field 'ivMineOnlineService'", ImageView.class);
        target.viewMessageCount = Utils.findRequiredView(source, R.id.view_message_count, "field 'viewMessageCount'");
        target.rlSign = Utils.findRequiredViewAsType(source, R.id.rlSign, "field 'rlSign'", RelativeLayout.class);
        // The field name does not follow the id here, and the same holds for ivGuideClose bound to
        // iv_close below, so a search by field name alone will not find the id.
        target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'mIvSign'", ImageView.class);
        target.mTvSignText = Utils.findRequiredViewAsType(source, R.id.tv_sign_text, "field 'mTvSignText'", TextView.class);
        target.rlayoutGuide = Utils.findRequiredViewAsType(source, R.id.rlayout_guide, "field 'rlayoutGuide'", RelativeLayout.class);
        target.ivGuideClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivGuideClose'", ImageView.class);
        target.viewMallLine = Utils.findRequiredView(source, R.id.viewMallLine, "field 'viewMallLine'");
        target.viewTaskLine = Utils.findRequiredView(source, R.id.viewTaskLine, "field 'viewTaskLine'");
    }

    /**
     * CallSuper requires any override to call this method, so the clearing below still happens.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // Calling unbind twice throws, since the first call sets target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field bound in the constructor so the fragment keeps no references to the old
        // views. A new binding needs both a lookup above and a matching line here.
        target.mScrollView = null;
        target.mineHeadLayout = null;
        target.rlayoutCoinDouble = null;
        target.rlayoutCoinDraw = null;
        target.llayout_CoinDouble = null;
        target.tvCoinDoubleAd = null;
        target.tvCoinDrawAd = null;
        target.llWallet = null;
        target.rlayoutCoin = null;
        target.tvCoinValue = null;
        target.rlayoutExchange = null;
        target.tvChangeValue = null;
        target.rlayoutEarnCoin = null;
        target.rlayoutHotTask = null;
        target.llGame = null;
        target.rlayoutLetou = null;
        target.ivLetou = null;
        target.tvLetouTitle = null;
        target.tvLetouSubTitle = null;
        target.rlayoutFish = null;
        target.ivFish = null;
        target.tvFishTitle = null;
        target.tvFishContent = null;
        target.rlayoutMall = null;
        target.recyclerCommonTools = null;
        target.viewPagerAd = null;
        target.rlAd = null;
        target.tvEarnCoinSubTitle = null;
        target.rlayoutTask = null;
        target.tvHotTaskTitle = null;
        target.tvHotTaskContent = null;
        target.tvDiscoverTip = null;
        target.rlDiscover = null;
        target.recyclerDiscover = null;
        target.fakeStatusBar = null;
        target.ivMineSetting = null;
        target.ivMineMessage = null;
        target.ivMineOnlineService = null;
        target.viewMessageCount = null;
        target.rlSign = null;
        target.mIvSign = null;
        target.mTvSignText = null;
        target.rlayoutGuide = null;
        target.ivGuideClose = null;
        target.viewMallLine = null;
        target.viewTaskLine = null;
    }
}
