/*
 * Shows a bottom sheet of share channels for one news item and runs the channel the user picks. A
 * click goes through onClick, which closes the sheet, may post an invite behaviour record and a
 * tracking event, starts that channel's share, and then sends the channel code to the server
 * through reportShare. A reused progress spinner covers some hand-offs and is closed by a
 * ShareEvent from the event bus or by ShareResultListener. Event-bus registration happens in
 * show() and showLoading() and is dropped in dismiss() and onShareEvent(). The WeChat bitmap
 * targets read activity and shareRequest from this dialog after their image loads.
 */
package com.valvaza.news.mctshare.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valvaza.news.R;
import com.valvaza.news.event.ShareEvent;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctshare.bean.ShareParam;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ClipboardUtils;
import com.valvaza.news.mctutils.CustomToast;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.share.ShareHelper;
import com.valvaza.news.share2.FacebookShareUtils;
import com.valvaza.news.share2.LineShareUtils;
import com.valvaza.news.share2.QQShareUtils;
import com.valvaza.news.y.ShareAndLoginManager;
import com.valvaza.news.y.WeChatApiHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.llFacebook)
    LinearLayout llFacebook;
    @BindView(R.id.llGoogle)
    LinearLayout llGoogle;
    @BindView(R.id.llTwitter)
    LinearLayout llTwitter;
    @BindView(R.id.llLine)
    LinearLayout llLine;
    @BindView(R.id.llMoments)
    LinearLayout llMoments;
    @BindView(R.id.llWeChat)
    LinearLayout llWeChat;
    @BindView(R.id.llQq)
    LinearLayout llQq;
    @BindView(R.id.llQQZone)
    LinearLayout llQQZone;
    @BindView(R.id.llMessenger)
    LinearLayout llMessenger;
    @BindView(R.id.llSystem)
    LinearLayout llSystem;
    @BindView(R.id.llCopy)
    LinearLayout llCopy;

    /**
     * Created on the first showLoading and reused after that; it stays null until then, which
     * dismissLoading relies on.
     */
    private ProgressDialog loadingDialog;
    /**
     * Package-visible so the WeChat bitmap targets can read the activity and the share data when
     * their image arrives.
     */
    Activity activity;
    ShareRequestBean shareRequest;

    /**
     * When true, every named channel except Google, copy and system posts an invite-channel
     * behaviour record before sharing.
     */
    private boolean inviteMode = false;

    /**
     * Zero means there is no news item, and reportShare then sends nothing.
     */
    private long newsId;
    private ShareCallback callback;
    /**
     * Set on every click that gets past the cancel and placeholder checks, and never cleared in
     * this class.
     */
    public boolean shareClicked;
    private boolean needsCallback;

    /**
     * Fields must be assigned before initView runs, because it reads activity and shareRequest;
     * the callback must be non-null because show() calls it unconditionally.
     */
    public ShareDialog(Activity context, long newsId, ShareRequestBean shareInfo, ShareCallback callback) {
        super(context, R.style.dialog);
        FontUtils2.attachActivity(context);
        this.newsId = newsId;
        activity = context;
        shareRequest = shareInfo;
        this.callback = callback;
        initView();
    }

    private void initView() {
        // Inflated without a parent and then handed to setContentView in setDialogView.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
        // Binding fills the view fields, so setClickListeners must come after it or every field
        // would still be null.
        ButterKnife.bind(this, view);
        // Fallback image so the WeChat branches always have a URL to load. The bean is changed in
        // place, and only the bean passed to the constructor gets it, not one given later to
        // setShareRequest.
        if(TextUtils.isEmpty(shareRequest.getImageUrl())){
            shareRequest.setImageUrl("http://refile.news.example/image/2018/10/24/252a9b16113841d5992cb67a925971c2.jpg");
        }
        setClickListeners();
        setDialogView(view);
    }

    private void setClickListeners() {
        // The copy row starts hidden, and setCopyVisible is the only way to show it.
        llCopy.setVisibility(View.GONE);
        llCopy.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        llFacebook.setOnClickListener(this);
        llGoogle.setOnClickListener(this);
        llTwitter.setOnClickListener(this);
        llLine.setOnClickListener(this);
        llMoments.setOnClickListener(this);
        llWeChat.setOnClickListener(this);
        llQq.setOnClickListener(this);
        llQQZone.setOnClickListener(this);
        llMessenger.setOnClickListener(this);
        llSystem.setOnClickListener(this);
    }

    /**
     * A single progress dialog is reused. It is cancelable so the user can back out of a share
     * that never sends a ShareEvent or a ShareHelper result. The sheet lets go of the event bus when
     * it closes, so the spinner registers for the ShareEvent that closes it.
     */
    public ProgressDialog showLoading(){
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if(loadingDialog==null){
            // ProgressDialog.show already displays the new dialog; the show() below matters for
            // later reuse after dismissLoading.
            loadingDialog=ProgressDialog.show(activity,"", AppUtils.getString(R.string.loading));
            loadingDialog.setCancelable(true);
        }
        loadingDialog.show();
        return loadingDialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The guard avoids unregistering twice when onShareEvent has already done so.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the sheet without setting shareClicked and without reporting.
        if (v.getId() == R.id.tvCancel) {
            dismiss();
            return;
        }
        // A placeholder account is refused before any channel runs, so nothing is reported.
        if (MemberInfo.isPlaceholder()) {
            dismiss();
            AppUtils.showToastStringRes(R.string.account_prohibited);
            return;
        }
        // The sheet closes before any channel starts, so only the channel's own UI or the spinner
        // stays on screen.
        dismiss();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).loginEventPending = true;
        }

        shareClicked = true;
        // Channel code sent by reportShare. It stays 1 for the copy row, the Facebook row and
        // unknown ids. Codes 2 to 10 match the ones triggerShare maps back to rows, so
        // triggerShare(7) clicks llQq, which reports 7.
        int target = 1;

        switch (v.getId()) {

            case R.id.llCopy:
                ClipboardUtils.copyToClipboard(activity, shareRequest.getLink());
                CustomToast.showSuccess(activity, R.string.copy_link_success);
                break;

            case R.id.llFacebook:
                if(inviteMode){
                    BehaviourManager.getInstance().getBehaviour().initData(1,"我的/邀请好友渠道","Facebook");
                    BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
                }
                BehaviourTracker.trackEvent(activity,"btn_share_facebook_sub");
                // The spinner is shown before the hand-off. This branch passes no result listener,
                // so only a ShareEvent or the user cancelling closes the spinner.
                showLoading();
                needsCallback = true;
                FacebookShareUtils.shareToFacebook(activity, shareRequest);
                break;
            case R.id.llGoogle:
                showLoading();
                needsCallback = true;
                target = 2;
                break;

            case R.id.llTwitter:
                if(inviteMode){
                    BehaviourManager.getInstance().getBehaviour().initData(1,"我的/邀请好友渠道","Twitter");
                    BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
                }
                BehaviourTracker.trackEvent(activity,"btn_share_twitter_sub");
                showLoading();
                needsCallback = true;
                // Unlike Facebook, this path passes resultListener, so ShareHelper's completion or
                // error also closes the spinner.
                ShareHelper.share(shareRequest, activity, resultListener);
                target = 3;
                break;
            case R.id.llLine:
                if(inviteMode){
                    BehaviourManager.getInstance().getBehaviour().initData(1,"我的/邀请好友渠道","Line");
                    BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
                }
                BehaviourTracker.trackEvent(activity,"btn_share_line_sub");
                needsCallback = true;
                // Line gets no spinner and uses the plain link rather than the WeChat-specific
                // one.
                LineShareUtils.shareToLine(activity, shareRequest.getTitle(), shareRequest.getText(), shareRequest.getLink());
                target = 4;
                break;
            case R.id.llWeChat:
                if(inviteMode){
                    BehaviourManager.getInstance().getBehaviour().initData(1,"我的/邀请好友渠道","微信");
                    BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
                }
                BehaviourTracker.trackEvent(activity,"btn_share_wechat_sub");
                needsCallback = false;
                // The image is loaded first, and the share itself continues in WeChatFriendsTarget
                // once the bitmap arrives. The code is still reported when the app is missing and
                // nothing is shared.
                if (WeChatApiHolder.getInstance().getApi(activity).isWXAppInstalled()) {
                    ImageLoader.loadBitmapWithListener(activity, shareRequest.getImageUrl(), new WeChatFriendsTarget(this));
                } else {
                    AppUtils.showToastStringRes(R.string.no_install_app);
                }
                target = 6;
                break;
            case R.id.llMoments:
                if(inviteMode){
                    BehaviourManager.getInstance().getBehaviour().initData(1,"我的/邀请好友渠道","朋友圈");
                    BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
                }
                BehaviourTracker.trackEvent(activity,"btn_share_moments_sub");
                needsCallback = false;
                if (WeChatApiHolder.getInstance().getApi(activity).isWXAppInstalled()) {
                    // Same flow as the WeChat row, but it goes through WeChatTimelineTarget and
                    // reports code 5.
                    ImageLoader.loadBitmapWithListener(activity, shareRequest.getImageUrl(), new WeChatTimelineTarget(this));
                } else {
                    AppUtils.showToastStringRes(R.string.no_install_app);
                }
                target = 5;
                break;
            case R.id.llQq:
                if(inviteMode){
                    BehaviourManager.getInstance().getBehaviour().initData(1,"我的/邀请好友渠道","QQ");
                    BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
                }
                BehaviourTracker.trackEvent(activity,"btn_share_qq_sub");
                // QQ and QZone show the spinner without a result listener, so a ShareEvent is what
                // closes it.
                showLoading();
                needsCallback = false;
                QQShareUtils.shareToQQ(activity, shareRequest);
                target = 7;
                break;
            case R.id.llQQZone:
                if(inviteMode){
                    BehaviourManager.getInstance().getBehaviour().initData(1,"我的/邀请好友渠道","QQ空间");
                    BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
                }
                BehaviourTracker.trackEvent(activity,"btn_share_qqzone_sub");
                showLoading();
                needsCallback = false;
                QQShareUtils.shareToQzone(activity, shareRequest);
                target = 8;
                break;
            case R.id.llMessenger:
                if(inviteMode){
                    BehaviourManager.getInstance().getBehaviour().initData(1,"我的/邀请好友渠道","Messenger");
                    BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
                }
                BehaviourTracker.trackEvent(activity,"btn_share_messenger_sub");
                needsCallback = false;
                FacebookShareUtils.shareToMessenger(activity, shareRequest);
                target = 9;
                break;
            case R.id.llSystem:
                needsCallback = false;
                // The system share gets no bitmap and no listener.
                ShareAndLoginManager.getInstance().share(activity, ShareAndLoginManager.ShareType.kShareTypeSystem, shareRequest.getTitle(), shareRequest.getText(), shareRequest.getImageUrl(), null, shareRequest.getLink(), null);
                target = 10;
                break;
            default:
                break;
        }
        // This runs right after the share is started, not after it succeeds, so a share the user
        // abandons is still counted.
        reportShare(target);

    }

    /**
     * Because the subscription is sticky, the last ShareEvent posted before registration is still
     * delivered once show() or showLoading() registers. Delivery happens on the main thread, and
     * the dialog then lets go of the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShareEvent(ShareEvent event){
        // Any ShareEvent closes the spinner; the event's content is not read.
        dismissLoading();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void show() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The callback is told before the sheet appears, not after a share completes.
        callback.onShareFinished();
        showAtBottom();
    }

    private void setDialogView(View contentView) {
        setContentView(contentView);
    }

    public void setCopyVisible(boolean visible) {
        llCopy.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Reports the chosen share channel for the news item; skipped when there is no news id.
    private void reportShare(int target) {
        if (newsId == 0) {
            return;
        }
        // The request body is the JSON form of a ShareParam that holds only the news id and the
        // channel code.
        ShareParam param = new ShareParam();
        param.setNewsId(newsId);
        param.setTarget(target);
        String json = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request runs on an io thread. The response is ignored and failures are only printed,
        // so a failed report never reaches the user.
        RetrofitManager.getInstance().getShareApi().shareNews(body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(base -> {

        }, Throwable::printStackTrace);
    }

    public void setShareRequest(ShareRequestBean shareRequest) {
        this.shareRequest = shareRequest;
    }

    // -1 shows the dialog; other values click the matching channel.
    public void triggerShare(int target) {
        // Checked here as well because case -1 never goes through onClick.
        if (MemberInfo.isPlaceholder()) {
            AppUtils.showToastStringRes(R.string.account_prohibited);
            return;
        }
        // performClick runs onClick, so each channel closes the sheet and reports even when it was
        // never shown. Only the channels that show the spinner register for ShareEvent.
        switch (target){
            case -1:
                show();
                break;
            case 1:
                llFacebook.performClick();
                break;
            case 2:
                llGoogle.performClick();
                break;
            case 3:
                llTwitter.performClick();
                break;
            case 4:
                llLine.performClick();
                break;
            case 5:
                llMoments.performClick();
                break;
            case 6:
                llWeChat.performClick();
                break;
            case 7:
                llQq.performClick();
                break;
            case 8:
                llQQZone.performClick();
                break;
            case 9:
                llMessenger.performClick();
                break;
            case 10:
                llSystem.performClick();
                break;
            default:
                break;
        }
    }

    /**
     * Stretches the window to the full screen width and pins it to the bottom edge with no offset.
     */
    public void showAtBottom() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        params.x = 0;
        params.y = 0;
        window.setAttributes(params);
        // Calls Dialog.show directly, so calling showAtBottom on its own skips the event-bus
        // registration and the callback in show().
        super.show();
    }

    /**
     * Field initialisers run before the constructor body, so this listener exists by the time any
     * click can reach the Twitter branch.
     */
    private ShareHelper.ShareCallback resultListener = new ShareResultListener(this);

    public void dismissLoading(){
        // Does nothing if the spinner was never created; the instance is kept for the next
        // showLoading.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    public void setInviteMode(boolean inviteMode) {
        this.inviteMode = inviteMode;
    }





    /**
     * Notified from show() just before the sheet appears.
     */
    public interface ShareCallback {

        void onShareFinished();
    }
}
