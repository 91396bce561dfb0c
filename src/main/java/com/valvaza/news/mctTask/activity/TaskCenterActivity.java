package com.valvaza.news.mctTask.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.R;
import com.valvaza.news.mctTask.entity.TaskInfoEntity;
import com.valvaza.news.mctTask.widget.EmpowerView;
import com.valvaza.news.mctTask.widget.ReadTaskView;
import com.valvaza.news.mctTask.widget.SignDialogView;
import com.valvaza.news.mctTask.widget.SignInText;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseLoginActivity;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.PushRouter;
import com.valvaza.news.mctutils.UrlUtils;
import com.valvaza.news.task.adapter.TaskDetailAdapter;
import com.valvaza.news.task.presenter.TaskPresenter;
import com.valvaza.news.task.view.TaskView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 任务中心: coin and cash balance, the seven-day sign-in row, and the newbie and daily task lists.
 */
public class TaskCenterActivity extends BaseLoginActivity<TaskPresenter> implements TaskView {

    /**
     * Task ids with their own popup; other tasks open their page or go back to reading.
     */
    private static final int TASK_READ_PUSH = 5;
    private static final int TASK_CONTACTS = 10;

    ScrollView scrollview;
    RelativeLayout rlHead;
    ImageView ivBack;
    TextView tvTitle;
    View viewLine;
    RelativeLayout rlayoutIncome;
    LinearLayout llayout_money;
    TextView tvMoney;
    TextView tvIncomeTip;
    ImageView ivToMoney;
    TextView tvCoin;
    TextView tvExchange;
    SignInText signFirstDay;
    View lineFirstDay;
    SignInText signSecondDay;
    View lineSecondDay;
    SignInText signThirdDay;
    View lineThirdDay;
    SignInText signFourthDay;
    View lineFourthDay;
    SignInText signFifthDay;
    View lineFifthDay;
    SignInText signSixthDay;
    View lineSixthDay;
    SignInText signSeventhDay;
    TextView tvSign;
    LinearLayout llayoutNewbie;
    RelativeLayout rlayoutNewbieExpand;
    ImageView ivNewbieExpand;
    View lineNewbie;
    RecyclerView recyclerNewbie;
    RelativeLayout rlayoutDailyExpand;
    ImageView ivDailyExpand;
    View lineDaily;
    RecyclerView recyclerDaily;
    TextView tvRule;

    /**
     * The sign-in task while today is not signed yet; null once signed.
     */
    TaskInfoEntity.DefineListBean pendingTask;
    private int signDays;
    private final List<TaskInfoEntity.DefineListBean> newbieTasks = new ArrayList<>();
    private final List<TaskInfoEntity.DefineListBean> dailyTasks = new ArrayList<>();
    private TaskDetailAdapter newbieAdapter;
    private TaskDetailAdapter dailyAdapter;
    private Disposable amountDisposable;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskCenterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    protected TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    public View getStateViewTarget() {
        return scrollview;
    }

    @Override
    public void initView() {
        super.initView();
        newbieAdapter = new TaskDetailAdapter(this, newbieTasks);
        newbieAdapter.setOnItemChildClickListener(new TaskDefineListener(this));
        recyclerNewbie.setLayoutManager(new LinearLayoutManager(this));
        recyclerNewbie.setNestedScrollingEnabled(false);
        recyclerNewbie.setAdapter(newbieAdapter);
        dailyAdapter = new TaskDetailAdapter(this, dailyTasks);
        dailyAdapter.setOnItemChildClickListener(new TaskDefineSelectListener(this));
        recyclerDaily.setLayoutManager(new LinearLayoutManager(this));
        recyclerDaily.setNestedScrollingEnabled(false);
        recyclerDaily.setAdapter(dailyAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvSign.setOnClickListener(new SignInClickListener(this));
        tvExchange.setOnClickListener(new ExchangeMoneyClickListener(this));
        rlayoutIncome.setOnClickListener(new WalletClickListener(this));
        llayout_money.setOnClickListener(new WalletCouponsClickListener(this));
        ivToMoney.setOnClickListener(new WalletCouponsBrowseClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        if (stateView != null) {
            stateView.showLoading();
        }
        presenter.loadTaskInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCurrentAmount();
    }

    private void loadCurrentAmount() {
        if (amountDisposable != null) {
            amountDisposable.dispose();
        }
        amountDisposable = RetrofitManager.getInstance().getMineJavaApi().getCurrentAmount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoinAmountConsumer(this), new CoinErrorConsumer(this));
    }

    @Override
    protected void onReleaseResources() {
        if (amountDisposable != null) {
            amountDisposable.dispose();
        }
    }

    final String formatMoney(double amount) {
        return new DecimalFormat("0.00").format(amount);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.rlayout_newbie_expand || id == R.id.iv_newbie_expand) {
            toggle(recyclerNewbie, ivNewbieExpand, lineNewbie);
        } else if (id == R.id.rlayout_daily_expand || id == R.id.iv_daily_expand) {
            toggle(recyclerDaily, ivDailyExpand, lineDaily);
        } else if (id == R.id.tv_rule) {
            LifeItemActivity.start(this, UrlUtils.getGoldCoinRuleUrl());
        }
    }

    private void toggle(RecyclerView list, ImageView arrow, View line) {
        boolean expand = list.getVisibility() != View.VISIBLE;
        list.setVisibility(expand ? View.VISIBLE : View.GONE);
        line.setVisibility(expand ? View.VISIBLE : View.GONE);
        arrow.setImageResource(expand ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down);
    }

    /**
     * A task's go button: a task with an in-app page opens it; the read-push and contacts tasks
     * explain themselves in a popup; any other task sends the user back to reading.
     */
    final void handleTaskAction(int id, TaskInfoEntity.DefineListBean bean) {
        if (bean.getNativeRedirect() > 0) {
            startActivity(PushRouter.buildTagIntent(this, bean.getNativeRedirect()));
        } else if (id == TASK_READ_PUSH) {
            new ReadTaskView(this).show();
        } else if (id == TASK_CONTACTS) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                EmpowerView empowerView = new EmpowerView(this);
                empowerView.setListener(new TaskWidgetCallback(this));
                empowerView.show();
            }
        } else {
            finish();
        }
    }

    @Override
    public void showTaskInfo(TaskInfoEntity taskInfo) {
        if (stateView != null) {
            stateView.showContent();
        }
        signDays = taskInfo.getSignDays();
        pendingTask = taskInfo.getIsSign() == 1 ? null : taskInfo.getSignTask();
        tvSign.setEnabled(pendingTask != null);
        SignInText[] days = {signFirstDay, signSecondDay, signThirdDay, signFourthDay, signFifthDay, signSixthDay, signSeventhDay};
        View[] lines = {lineFirstDay, lineSecondDay, lineThirdDay, lineFourthDay, lineFifthDay, lineSixthDay};
        List<Integer> coins = taskInfo.getSignCoins();
        for (int i = 0; i < days.length; i++) {
            int coin = coins != null && i < coins.size() ? coins.get(i) : 0;
            days[i].setTexts(AppUtils.getStringWithArgs(R.string.sign_day_coin, coin), String.valueOf(i + 1));
            days[i].setSign(i < signDays);
            if (i < lines.length) {
                lines[i].setSelected(i + 1 < signDays);
            }
        }
        newbieTasks.clear();
        if (taskInfo.getNewbieList() != null) {
            newbieTasks.addAll(taskInfo.getNewbieList());
        }
        llayoutNewbie.setVisibility(newbieTasks.isEmpty() ? View.GONE : View.VISIBLE);
        newbieAdapter.notifyDataSetChanged();
        dailyTasks.clear();
        if (taskInfo.getDailyList() != null) {
            dailyTasks.addAll(taskInfo.getDailyList());
        }
        dailyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTaskError() {
        if (stateView != null) {
            stateView.showRetry().setOnClickListener(new RetryClickListener(this));
        }
    }

    @Override
    public void showSignSuccess(int coin) {
        SignDialogView signDialogView = new SignDialogView(this);
        signDialogView.setSignDays(signDays + 1);
        signDialogView.setCoinText(coin);
        signDialogView.show();
        presenter.loadTaskInfo();
        loadCurrentAmount();
    }
}
