/*
 * Shows a small action dialog for one news item, with collect, dislike, share, report and forward
 * options, and serves as the FavoriteView that its FavoritePresenter reports back to. The
 * constructor builds the dialog first and then asks the presenter whether the item is already a
 * favorite. The presenter's callbacks set the collected flag and the collect label, and onClick
 * reads that flag to choose between adding and removing the favorite. Every option click first
 * records a behaviour event, and most options close this dialog before handing control to the
 * listener, to another dialog or to ForwardActivity.
 */
package com.valvaza.news.mctnews.list.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valvaza.news.R;
import com.valvaza.news.channel.presenter2.FavoritePresenter;
import com.valvaza.news.channel.view2.FavoriteView;
import com.valvaza.news.event.FavoriteChangedEvent;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctforward.activity.ForwardActivity;
import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.CustomToast;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.report.dialog.ReportDialog;

import org.greenrobot.eventbus.EventBus;

/**新闻项长条框*/
public class NewsItemDialog implements View.OnClickListener,FavoriteView , DislikeDialog.DislikeCallback {
    private Context context;
    private AlertDialog dialog;
    /**
     * Stays false until the presenter reports the item as a favorite; onClick reads it to decide
     * between removeFavorite and addFavorite.
     */
    private boolean collected;
    ChannelListBean newsBean;
    private TextView collectText;
    TextView dislikeText,shareText,reportText,forwardText;
    NewsItemListener listener;
    /**
     * Built in the field initializer, so it already exists when the constructor body calls
     * checkFavorite on it.
     */
    private FavoritePresenter presenter  = new FavoritePresenter(this);

    public NewsItemDialog(Context context, NewsItemListener listener,ChannelListBean newsBean) {
        this.listener = listener;
        this.context = context;
        this.newsBean = newsBean;
        // The view must exist before checkFavorite runs, because the favorite callbacks write to
        // collectText and dismiss the dialog.
        initDialog(context);
        // The numeric id becomes a string by concatenation: an id of 1024 is sent as "1024".
        presenter.checkFavorite(newsBean.getNews_id() +"");
    }

    /**
     * Inflates the layout, routes all five option labels to this object's onClick, and creates the
     * dialog without showing it; showDialog must be called later.
     */
    private void initDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_news_item, null);
        collectText = view.findViewById(R.id.tv_collect);
        dislikeText = view.findViewById(R.id.tv_dislike);
        shareText = view.findViewById(R.id.tv_share);
        reportText = view.findViewById(R.id.tv_report);
        forwardText = view.findViewById(R.id.tv_forward);
        collectText.setOnClickListener(this);
        dislikeText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        reportText.setOnClickListener(this);
        forwardText.setOnClickListener(this);
        builder.setView(view);
        dialog = builder.create();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_collect:
                // Each option logs through the same two steps, initData(7, "资讯", id + "|" + action
                // label) and then postBehaviour, so the event is recorded before any check below
                // can block the action.
                BehaviourManager.getInstance().getTracker().initData(7,"资讯",newsBean.getNews_id()+"|收藏");
                BehaviourManager.getInstance().getTracker().postBehaviour(context);
                // With no network or a placeholder account, a toast is shown and the presenter is
                // never called; the dialog stays open.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    if (MemberInfo.isPlaceholder()) {
                        AppUtils.showToastStringRes(R.string.account_prohibited);
                    } else {
                        if (collected) {
                            presenter.removeFavorite(newsBean.getNews_id()+"");
                        } else {
                            presenter.addFavorite(newsBean.getNews_id()+"");
                        }
                    }
                } else {
                    AppUtils.showToastStringRes(R.string.net_unavailable);
                }
                break;
            case R.id.tv_dislike:
                BehaviourManager.getInstance().getTracker().initData(7,"资讯",newsBean.getNews_id()+"|不感兴趣");
                BehaviourManager.getInstance().getTracker().postBehaviour(context);
                // This dialog is closed before the dislike dialog opens, so the two never show
                // together.
                dismissDialog();
                // Passing this as the DislikeCallback means a confirmed dislike comes back through
                // onDislikeConfirmed.
                new DislikeDialog(context, newsBean.getNews_id()+"",1, this).showDialog();
                break;
            case R.id.tv_share:
                BehaviourManager.getInstance().getTracker().initData(7,"资讯",newsBean.getNews_id()+"|分享到");
                BehaviourManager.getInstance().getTracker().postBehaviour(context);
                dismissDialog();
                listener.onShare();
                break;
            case R.id.tv_report:
                BehaviourManager.getInstance().getTracker().initData(7,"资讯",newsBean.getNews_id()+"|举报文章");
                BehaviourManager.getInstance().getTracker().postBehaviour(context);
                // This extra named event fires when the report option is tapped, before the report
                // dialog is shown or submitted.
                BehaviourTracker.onEvent(context,"btn_report_success");
                dismissDialog();
                ReportDialog reportDialog = new ReportDialog(context,"1", newsBean.getNews_id()+"");
                reportDialog.setActionListener(new DialogActionCallback(this));
                reportDialog.show();
                break;
            case R.id.tv_forward:
                BehaviourManager.getInstance().getTracker().initData(7,"资讯",newsBean.getNews_id()+"|转发");
                BehaviourManager.getInstance().getTracker().postBehaviour(context);
                dismissDialog();
                ForwardActivity.startForwardFromChannel(context,newsBean);
                break;
        }
    }

    @Override
    public void onDislikeConfirmed() {
        listener.onForward();
    }

    @Override
    public void showFavoritedSucceed() {
        collected = true;
        collectText.setText(AppUtils.getString(R.string.cancel_favorite));
        dismissDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast,null);
        CustomToast toast = new CustomToast(context,view,Toast.LENGTH_SHORT);
        toast.show();
        EventBus.getDefault().post(new FavoriteChangedEvent());
    }

    @Override
    public void showFavorited() {
        collected = true;
        collectText.setText(AppUtils.getString(R.string.cancel_favorite));
    }

    @Override
    public void onFavoriteRemoved() {
        collected = false;
        collectText.setText(AppUtils.getString(R.string.collect));
        dismissDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast,null);
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setText(AppUtils.getString(R.string.cancel_favorite_success));
        CustomToast toast = new CustomToast(context,view,Toast.LENGTH_SHORT);
        toast.show();
        EventBus.getDefault().post(new FavoriteChangedEvent());
    }

    @Override
    public void onLoginRequired() {
        // Clears the stored user info before opening SMS login. The login screen is started with
        // the application context, not the dialog's context.
        MemberInfo.clearUserInfo();
        LoginActivity.startSmsLoginNewTask(BaseApplication.getAppContext());
    }

    @Override
    public void showFavoriteId(String favoriteId) {
        AppUtils.showShortToast(favoriteId);
    }

    @Override
    public void onFavoriteRemoveError() {}

    @Override
    public void onError(String msg) {
        AppUtils.showShortToast(msg);
    }

    @Override
    public void showFavoriteLoading() {}

    public void showDialog() {
        dialog.show();
    }

    public void hideDialog() {
        dialog.dismiss();
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Returns false, instead of throwing, if dialog was never assigned.
     */
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public interface NewsItemListener {
        void onShare();
        void onDismiss();
        void onForward();
    }

    /**
     * Builds a ChannelListBean from the dynamic entry's id, title and images, then runs the main
     * constructor, so both kinds of entry share the same favorite check and actions.
     */
    public NewsItemDialog(Context context, NewsItemListener listener,UserDynamicBean.DynamicListBean dynamicBean) {
        this(context,listener,new ChannelListBean(dynamicBean.getNews_id(),dynamicBean.getNews_title(),new DynamicImageList(dynamicBean)));
    }
}
