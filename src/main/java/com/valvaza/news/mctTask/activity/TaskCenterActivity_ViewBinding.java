/*
 * Binds the task center layout's views into the activity's fields and attaches click handlers;
 * unbind later undoes both. The constructor looks up each view by id in the source view and casts
 * it to its declared type. For the six clickable views it also keeps the untyped View in a field
 * of its own, so unbind can detach the listener later. Every one of those listeners forwards to
 * the activity's single onClick. unbind must run once, after the constructor; a second call
 * throws.
 */
package com.valvaza.news.mctTask.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctTask.widget.SignInText;

public class TaskCenterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private TaskCenterActivity target;
    /**
     * Views that received click listeners. They are held here so unbind can clear their listeners
     * even after the activity's own fields have been nulled.
     */
    private View backView;
    private View newbieExpandView;
    private View newbieIconView;
    private View dailyExpandView;
    private View dailyIconView;
    private View ruleView;

    /**
     * Must run on the UI thread. Each required lookup throws if its id is missing from the layout
     * or the view has the wrong type. The quoted description names the field, and the method where
     * one is bound, in that error message. So a layout change that removes an id fails here at
     * once, not later as a null field.
     */
    @UiThread
    public TaskCenterActivity_ViewBinding(TaskCenterActivity target, View source) {
        this.target = target;

        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
        // For clickable views the lookup and the cast are split. The untyped view is kept in
        // backView for unbind, while the cast copy goes into the activity's field.
        backView = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(backView, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // Each listener gets this binding and the target. All of them call target.onClick, so the
        // activity's handler must branch on the clicked view's id.
        BackClickListener backClickListener = new BackClickListener(this, target);
        backView.setOnClickListener(backClickListener);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rlayoutIncome = Utils.findRequiredViewAsType(source, R.id.rlayout_income, "field 'rlayoutIncome'", RelativeLayout.class);
        target.llayout_money = Utils.findRequiredViewAsType(source, R.id.llayout_money, "field 'llayout_money'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvIncomeTip = Utils.findRequiredViewAsType(source, R.id.tv_income_tip, "field 'tvIncomeTip'", TextView.class);
        target.ivToMoney = Utils.findRequiredViewAsType(source, R.id.iv_to_money, "field 'ivToMoney'", ImageView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
        // Seven SignInText day markers alternate with six connector lines. There is no line after
        // the seventh day, so code that walks the days must not expect one.
        target.signFirstDay = Utils.findRequiredViewAsType(source, R.id.sign_text_first_day, "field 'signFirstDay'", SignInText.class);
        target.lineFirstDay = Utils.findRequiredView(source, R.id.view_line_first_day, "field 'lineFirstDay'");
        target.signSecondDay = Utils.findRequiredViewAsType(source, R.id.sign_text_second_day, "field 'signSecondDay'", SignInText.class);
        target.lineSecondDay = Utils.findRequiredView(source, R.id.view_line_second_day, "field 'lineSecondDay'");
        target.signThirdDay = Utils.findRequiredViewAsType(source, R.id.sign_text_third_day, "field 'signThirdDay'", SignInText.class);
        target.lineThirdDay = Utils.findRequiredView(source, R.id.view_line_third_day, "field 'lineThirdDay'");
        target.signFourthDay = Utils.findRequiredViewAsType(source, R.id.sign_text_fourth_day, "field 'signFourthDay'", SignInText.class);
        target.lineFourthDay = Utils.findRequiredView(source, R.id.view_line_fourth_day, "field 'lineFourthDay'");
        target.signFifthDay = Utils.findRequiredViewAsType(source, R.id.sign_text_fifth_day, "field 'signFifthDay'", SignInText.class);
        target.lineFifthDay = Utils.findRequiredView(source, R.id.view_line_fifth_day, "field 'lineFifthDay'");
        target.signSixthDay = Utils.findRequiredViewAsType(source, R.id.sign_text_sixth_day, "field 'signSixthDay'", SignInText.class);
        target.lineSixthDay = Utils.findRequiredView(source, R.id.view_line_sixth_day, "field 'lineSixthDay'");
        target.signSeventhDay = Utils.findRequiredViewAsType(source, R.id.sign_text_seventh_day, "field 'signSeventhDay'", SignInText.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.llayoutNewbie = Utils.findRequiredViewAsType(source, R.id.llayout_newbie, "field 'llayoutNewbie'", LinearLayout.class);
        // The newbie expand row and its icon each get their own listener and keep their own raw
        // view. Both still route to the same onClick.
        newbieExpandView = Utils.findRequiredView(source, R.id.rlayout_newbie_expand, "field 'rlayoutNewbieExpand' and method 'onClick'");
        target.rlayoutNewbieExpand = Utils.castView(newbieExpandView, R.id.rlayout_newbie_expand, "field 'rlayoutNewbieExpand'", RelativeLayout.class);
        NewbieExpandClickListener newbieExpandClickListener = new NewbieExpandClickListener(this, target);
        newbieExpandView.setOnClickListener(newbieExpandClickListener);
        newbieIconView = Utils.findRequiredView(source, R.id.iv_newbie_expand, "field 'ivNewbieExpand' and method 'onClick'");
        target.ivNewbieExpand = Utils.castView(newbieIconView, R.id.iv_newbie_expand, "field 'ivNewbieExpand'", ImageView.class);
        NewbieIconClickListener newbieIconClickListener = new NewbieIconClickListener(this, target);
        newbieIconView.setOnClickListener(newbieIconClickListener);
        target.lineNewbie = Utils.findRequiredView(source, R.id.view_newbie_line, "field 'lineNewbie'");
        target.recyclerNewbie = Utils.findRequiredViewAsType(source, R.id.recycle_newbie, "field 'recyclerNewbie'", RecyclerView.class);
        // The daily expand row and its icon are bound the same way as the newbie pair. Each has
        // its own listener and keeps its raw view for unbind.
        dailyExpandView = Utils.findRequiredView(source, R.id.rlayout_daily_expand, "field 'rlayoutDailyExpand' and method 'onClick'");
        target.rlayoutDailyExpand = Utils.castView(dailyExpandView, R.id.rlayout_daily_expand, "field 'rlayoutDailyExpand'", RelativeLayout.class);
        DailyExpandClickListener dailyExpandClickListener = new DailyExpandClickListener(this, target);
        dailyExpandView.setOnClickListener(dailyExpandClickListener);
        dailyIconView = Utils.findRequiredView(source, R.id.iv_daily_expand, "field 'ivDailyExpand' and method 'onClick'");
        target.ivDailyExpand = Utils.castView(dailyIconView, R.id.iv_daily_expand, "field 'ivDailyExpand'", ImageView.class);
        DailyIconClickListener dailyIconClickListener = new DailyIconClickListener(this, target);
        dailyIconView.setOnClickListener(dailyIconClickListener);
        target.lineDaily = Utils.findRequiredView(source, R.id.view_daily_line, "field 'lineDaily'");
        target.recyclerDaily = Utils.findRequiredViewAsType(source, R.id.recycle_daily, "field 'recyclerDaily'", RecyclerView.class);
        // The rule text is the last clickable view, and unbind detaches it last.
        ruleView = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
        target.tvRule = Utils.castView(ruleView, R.id.tv_rule, "field 'tvRule'", TextView.class);
        RuleClickListener ruleClickListener = new RuleClickListener(this, target);
        ruleView.setOnClickListener(ruleClickListener);
    }

    /**
     * Clears the target field first, so a second call throws IllegalStateException instead of
     * touching fields that are already null. It then sets every bound activity field to null so
     * the activity no longer holds the views. Finally it detaches each click listener and drops
     * the held view.
     */
    @Override
    @CallSuper
    public void unbind() {
        TaskCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollview = null;
        target.rlHead = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.viewLine = null;
        target.rlayoutIncome = null;
        target.llayout_money = null;
        target.tvMoney = null;
        target.tvIncomeTip = null;
        target.ivToMoney = null;
        target.tvCoin = null;
        target.tvExchange = null;
        target.signFirstDay = null;
        target.lineFirstDay = null;
        target.signSecondDay = null;
        target.lineSecondDay = null;
        target.signThirdDay = null;
        target.lineThirdDay = null;
        target.signFourthDay = null;
        target.lineFourthDay = null;
        target.signFifthDay = null;
        target.lineFifthDay = null;
        target.signSixthDay = null;
        target.lineSixthDay = null;
        target.signSeventhDay = null;
        target.tvSign = null;
        target.llayoutNewbie = null;
        target.rlayoutNewbieExpand = null;
        target.ivNewbieExpand = null;
        target.lineNewbie = null;
        target.recyclerNewbie = null;
        target.rlayoutDailyExpand = null;
        target.ivDailyExpand = null;
        target.lineDaily = null;
        target.recyclerDaily = null;
        target.tvRule = null;

        // Listener removal goes through the held raw views, because the activity's own fields were
        // nulled above. Removing it also stops clicks from reaching an activity that is being torn
        // down.
        backView.setOnClickListener(null);
        backView = null;
        newbieExpandView.setOnClickListener(null);
        newbieExpandView = null;
        newbieIconView.setOnClickListener(null);
        newbieIconView = null;
        dailyExpandView.setOnClickListener(null);
        dailyExpandView = null;
        dailyIconView.setOnClickListener(null);
        dailyIconView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
    }
}
