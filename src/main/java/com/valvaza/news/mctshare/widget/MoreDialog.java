/*
 * Bottom dialog offering share channels plus copy-link, favorite, report and republish actions for
 * one news item described by a MoreDialogBean. Share clicks go to an owned ShareDialog with a
 * numeric channel code. Favorite toggles go through a FavoritePresenter, whose result returns
 * through the FavoriteView callbacks, and report opens a ReportDialog. A caller's
 * MoreDialogActionListener can take over favorite, report and republish when actions are disabled,
 * or be notified along with them when notifyListener is set. A click dismisses the dialog, except
 * a favorite click by a placeholder member.
 */
package com.valvaza.news.mctshare.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.news.R;
import com.valvaza.news.event6.StateEvent;
import com.valvaza.news.event6.UpdateEvent;
import com.valvaza.news.favorite.FavoritePresenter;
import com.valvaza.news.favoriteview.FavoriteView;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctforward.activity.ForwardActivity;
import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctshare.bean.MoreDialogBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ClipboardUtils;
import com.valvaza.news.mctutils.CustomToast;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.report.dialog.ReportDialog;
import com.valvaza.news.y.ShareAndLoginManager;

public class MoreDialog extends Dialog implements View.OnClickListener, FavoriteView{

  @BindView(R.id.hscrl_third_share)
  HorizontalScrollView mHscrlThirdShare;
  @BindView(R.id.hscrl_operation)
  HorizontalScrollView mHscrlOperation;
  @BindView(R.id.tv_more_facebook)
  TextView mTvMoreFacebook;
  @BindView(R.id.tv_more_google)
  TextView mTvMoreGoogle;
  @BindView(R.id.tv_more_messenger)
  TextView mTvMoreMessenger;
  @BindView(R.id.tv_more_twitter)
  TextView mTvMoreTwitter;
  @BindView(R.id.tv_more_line)
  TextView mTvMoreLine;
  @BindView(R.id.tv_more_moments)
  TextView mTvMoreMoments;
  @BindView(R.id.tv_more_wechat)
  TextView mTvMoreWechat;
  @BindView(R.id.tv_more_qq)
  TextView mTvMoreQQ;
  @BindView(R.id.tv_more_qqzone)
  TextView mTvMoreQQzone;
  @BindView(R.id.tv_more_copy_link)
  TextView mTvMoreCopyLink;
  @BindView(R.id.tv_more_favorite)
  TextView mTvMoreFavorite;
  @BindView(R.id.tv_more_report_news)
  TextView mTvMoreReportNews;
  @BindView(R.id.tv_more_republish)
  TextView mTvMoreReblish;
  @BindView(R.id.tv_more_share_to_system)
  TextView mTvMoreShareToSystem;
  @BindView(R.id.tv_more_cancel)
  TextView mTvMoreCancel;
  private Context context;
  private MoreDialogBean bean;
  /**
   * Optional; when it also implements LoginRequiredListener, each share-channel, system-share and
   * copy-link click first calls its onLoginRequired.
   */
  MoreDialogActionListener buttonListener;
  private RepublishListener moreDialogListener;
  /**
   * Built in the constructor from the same bean and news id; share clicks and shareToChannel go to
   * it, and updateBean keeps its request in step.
   */
  private ShareDialog shareDialog;
  private FavoritePresenter favoriteManager;
  /**
   * When true, favorite, report and republish only call buttonListener and skip their own
   * handling. Only the five-argument constructor sets it, after the views are bound.
   */
  private boolean disableActions = false;
  private boolean showRepublish = true;
  /**
   * When true, favorite and republish call buttonListener before doing their own work as well.
   */
  boolean notifyListener = false;
  /**
   * Sent with StateEvent when the favorite changes; it is passed separately from bean.getNewsId(),
   * which is the id the favorite requests use.
   */
  long newsId;

  /**
   * Creates the ShareDialog and FavoritePresenter before initView, which binds the views and sets
   * the favorite entry from the bean.
   */
  public MoreDialog(@NonNull Activity context, MoreDialogBean bean, long newsId) {
    super(context, R.style.dialog);
    this.newsId = newsId;
    this.context = context;
    this.bean = bean;
    shareDialog = new ShareDialog(context, newsId, bean, new MoreDialogShareCallback(this));
    favoriteManager = new FavoritePresenter(this);
    initView();
  }

  /**
   * Runs the three-argument constructor first, so the views are bound before the republish entry
   * can be hidden with GONE.
   */
  public MoreDialog(@NonNull Activity context, MoreDialogBean bean, long newsId, boolean disableActions, boolean showRepublish) {
    this(context, bean, newsId);
    this.showRepublish = showRepublish;
    this.disableActions = disableActions;
    if (!this.showRepublish) {
      mTvMoreReblish.setVisibility(View.GONE);
    }
  }

  /**
   * Inflates the layout with no parent, binds the annotated fields through ButterKnife and routes
   * a click on every entry to onClick, including cancel.
   */
  private void initView() {
    View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_more, null);
    ButterKnife.bind(this, view);
    setContentView(view);

    mHscrlThirdShare.setHorizontalScrollBarEnabled(false);
    mHscrlOperation.setHorizontalScrollBarEnabled(false);

    mTvMoreFacebook.setOnClickListener(this);
    mTvMoreGoogle.setOnClickListener(this);
    mTvMoreMessenger.setOnClickListener(this);
    mTvMoreTwitter.setOnClickListener(this);
    mTvMoreLine.setOnClickListener(this);
    mTvMoreMoments.setOnClickListener(this);
    mTvMoreWechat.setOnClickListener(this);
    mTvMoreQQ.setOnClickListener(this);
    mTvMoreQQzone.setOnClickListener(this);
    mTvMoreCopyLink.setOnClickListener(this);
    mTvMoreFavorite.setOnClickListener(this);
    mTvMoreReportNews.setOnClickListener(this);
    mTvMoreReblish.setOnClickListener(this);
    mTvMoreShareToSystem.setOnClickListener(this);
    mTvMoreCancel.setOnClickListener(this);

    updateFavoriteState();
  }

  /**
   * The favorite entry's selected state mirrors bean.isFavorite, and onClick reads it to choose
   * between add and remove.
   */
  private void updateFavoriteState() {
    mTvMoreFavorite.setSelected(bean.isFavorite());
  }

  /**
   * Pins the window to the bottom at the full display width before showing. getWindow must be
   * non-null, so call this after construction.
   */
  public void showAtBottom() {
    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
    layoutParams.x = 0;
    layoutParams.y = 0;
    window.setAttributes(layoutParams);
    super.show();
  }

  /**
   * Simulates a tap, so it runs the whole onClick path, including dismiss.
   */
  public void clickRepublish(){
    mTvMoreReblish.performClick();
  }

  public void clickReport(){
    mTvMoreReportNews.performClick();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_more_facebook:
        // The listener is only notified; the share is triggered right after, either way.
        if (buttonListener != null && buttonListener instanceof LoginRequiredListener) {
          ((LoginRequiredListener) buttonListener).onLoginRequired();
        }
        UpdateEvent.post();
        shareDialog.triggerShare(1);
        break;
      case R.id.tv_more_google:
        if (buttonListener != null && buttonListener instanceof LoginRequiredListener) {
          ((LoginRequiredListener) buttonListener).onLoginRequired();
        }
        UpdateEvent.post();
        shareDialog.triggerShare(2);
        break;
      case R.id.tv_more_messenger:
        if (buttonListener != null && buttonListener instanceof LoginRequiredListener) {
          ((LoginRequiredListener) buttonListener).onLoginRequired();
        }
        UpdateEvent.post();
        shareDialog.triggerShare(9);
        break;
      case R.id.tv_more_twitter:
        if (buttonListener != null
            && buttonListener instanceof LoginRequiredListener) {
          ((LoginRequiredListener) buttonListener).onLoginRequired();
        }
        UpdateEvent.post();
        shareDialog.triggerShare(3);
        break;
      case R.id.tv_more_line:
        if (buttonListener != null && buttonListener instanceof LoginRequiredListener) {
          ((LoginRequiredListener) buttonListener).onLoginRequired();
        }
        UpdateEvent.post();
        shareDialog.triggerShare(4);
        break;
      case R.id.tv_more_moments:
        if (buttonListener != null && buttonListener instanceof LoginRequiredListener) {
          ((LoginRequiredListener) buttonListener).onLoginRequired();
        }
        UpdateEvent.post();
        shareDialog.triggerShare(5);
        break;
      case R.id.tv_more_wechat:
        if (buttonListener != null && buttonListener instanceof LoginRequiredListener) {
          ((LoginRequiredListener) buttonListener).onLoginRequired();
        }
        UpdateEvent.post();
        shareDialog.triggerShare(6);
        break;
      case R.id.tv_more_qq:
        if (buttonListener != null && buttonListener instanceof LoginRequiredListener) {
          ((LoginRequiredListener) buttonListener).onLoginRequired();
        }
        UpdateEvent.post();
        shareDialog.triggerShare(7);
        break;
      case R.id.tv_more_qqzone:
        if (buttonListener != null && buttonListener instanceof LoginRequiredListener) {
          ((LoginRequiredListener) buttonListener).onLoginRequired();
        }
        UpdateEvent.post();
        shareDialog.triggerShare(8);
        break;
      case R.id.tv_more_copy_link:
        if (buttonListener != null && buttonListener instanceof LoginRequiredListener) {
          ((LoginRequiredListener) buttonListener).onLoginRequired();
        }
        BehaviourTracker.onEvent(context, "btn_share_copylink_sub");
        // Copies the link with channel=copy appended, so the copied URL carries the language,
        // member, version and channel parameters.
        ClipboardUtils.copyToClipboard(context, bean.getLink(ShareRequestBean.ShareChanel.COPY));
        CustomToast.showSuccess(context, R.string.copy_link_success);
        break;
      case R.id.tv_more_favorite:
        BehaviourTracker.onEvent(context, "btn_share_collect_sub");
        // With actions disabled, the listener handles favorite, and the break still leads to
        // dismiss.
        if (disableActions) {
          if (buttonListener != null) {
            buttonListener.onFavoriteClick();
          }
          break;
        }
        // A placeholder member gets a prohibited-account toast, and the early return skips
        // dismiss, so the dialog stays open.
        if (MemberInfo.isPlaceholder()) {
          AppUtils.showToastStringRes(R.string.account_prohibited);
          return;
        }
        if (notifyListener && buttonListener != null) {
          buttonListener.onFavoriteClick();
        }
        // Chooses by the entry's selected state rather than the bean. The entry is not changed
        // here; it only changes when the presenter reports a result code.
        if(mTvMoreFavorite.isSelected()) {
          favoriteManager.removeFavorite("" + bean.getNewsId(), bean.getNewsType());
        } else {
          favoriteManager.addFavorite("" + bean.getNewsId(), bean.getNewsType(), bean.getAuthor_id());
        }
        break;
      case R.id.tv_more_report_news:
        BehaviourTracker.onEvent(context, "btn_share_report_sub");
        if (disableActions) {
          if (buttonListener != null) {
            buttonListener.onReportClick();
          }
          break;
        }
        // Type 8 is reported as "8"; every other news type is reported as "1".
        String type = bean.getNewsType() == 8 ? "8" : "1";

        ReportDialog reportDialog = new ReportDialog(context, type, "" + bean.getNewsId());
        reportDialog.setListener(new MoreDialogListener(this));
        reportDialog.show();
        break;
      case R.id.tv_more_republish:
        /**
         * 跳转到转载编辑页面
         */
        BehaviourTracker.onEvent(context, "btn_share_forward_sub");
        // Posted before the disabled check, so the event fires even when the listener takes over.
        UpdateEvent.post();
        if (disableActions) {
          if (buttonListener != null) {
            buttonListener.onRepublishClick();
          }
          break;
        }
        if (notifyListener && buttonListener != null) {
          buttonListener.onRepublishClick();
        }
        // Type 8 opens the forward screen through startForwardWithTask; every other type uses
        // startForward.
        if (bean.getNewsType() == 8) {
          ForwardActivity.startForwardWithTask(context, bean.getNewsId(), bean.getImageUrl(), bean.getTitle());
        } else {
          ForwardActivity.startForward(context, bean.getNewsId(), bean.getImageUrl(), bean.getTitle());
        }
        // Called only after a forward screen is launched, never when actions are disabled.
        if (moreDialogListener != null) {
          moreDialogListener.onRepublished(v);
        }
        break;

      case R.id.tv_more_share_to_system:
        if (buttonListener != null && buttonListener instanceof LoginRequiredListener) {
          ((LoginRequiredListener) buttonListener).onLoginRequired();
        }
        UpdateEvent.post();
        // The system share link has no channel parameter; ShareDialog shares and reports it, as for the other channels.
        shareDialog.triggerShare(10);
        break;
      default:
        break;
    }
    dismiss();
  }

  public void setOnMoreDialogButtonClickListener(MoreDialogActionListener buttonListener) {
    this.buttonListener = buttonListener;
  }

  /**
   * 转载点击后的回调监听。
   */
  public void setOnMoreDialogListener(RepublishListener listener) {
    this.moreDialogListener = listener;
  }

  /**
   * Code -1 shows this dialog at the bottom instead of sharing; any other code goes straight to
   * the ShareDialog without showing this dialog.
   */
  public void shareToChannel(int channel){
    if (channel == -1) {
      showAtBottom();
      return;
    }
    shareDialog.triggerShare(channel);
  }

  /**
   * Only hides the ShareDialog's loading indicator; this dialog is left as it is.
   */
  public void cancelShareDialog() {
    if (shareDialog != null) {
      shareDialog.dismissLoading();
    }
  }

  @Override
  public void onFavoriteAdded(int i) {
    int addCode = FavoritePresenter.ADD_CODE;
    int removeCode = FavoritePresenter.REMOVE_CODE;
  }

  @Override
  public void onFavoriteRemoved(int i) {
    // 收藏和取消收藏逻辑都从这里可以监听。
    if (i == FavoritePresenter.ADD_CODE) {
      // 收藏成功
      bean.setFavorite(true);
      mTvMoreFavorite.setSelected(true);
      StateEvent.post(true, newsId);
      CustomToast.showSuccess(context, R.string.add_favorite_success);
    }
    if (i == FavoritePresenter.REMOVE_CODE) {
      // 取消收藏
      bean.setFavorite(false);
      mTvMoreFavorite.setSelected(false);
      StateEvent.post(false, newsId);
      CustomToast.showSuccess(context, R.string.cancel_favorite_success);
    }
  }

  /**
   * Later clicks use the new bean, the ShareDialog gets it as its share request, and the favorite
   * entry is refreshed from it.
   */
  public void updateBean(MoreDialogBean bean) {
    this.bean = bean;
    shareDialog.setShareRequest(bean);
    updateFavoriteState();
  }

  /**
   * Returns the ShareDialog's shareClicked flag, not whether a window is visible.
   */
  public boolean isShareDialogShowing() {
    return shareDialog != null && shareDialog.shareClicked;
  }

  @Override
  public void onError(String msg) {
    AppUtils.showShortToast(msg);
  }

  @Override
  public void onLoginRequired() {
    MemberInfo.clearUserInfo();
    LoginActivity.startSmsLoginNewTask(BaseApplication.getAppContext());
  }

  public void setNotifyListener(boolean notifyListener) {
    this.notifyListener = notifyListener;
  }

  /**
   * Implemented by callers that take over or observe favorite, report and republish.
   */
  public interface MoreDialogActionListener {
    void onReportClick();

    void onFavoriteClick();

    void onRepublishClick();
  }

  /**
   * Because it extends the action listener, one object given to setOnMoreDialogButtonClickListener
   * also hears about share and copy-link clicks.
   */
  public interface LoginRequiredListener extends MoreDialogActionListener {
    void onLoginRequired();
  }

  public interface RepublishListener {
    void onRepublished(View v);
  }
}
