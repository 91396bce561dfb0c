/*
 * Screen for forwarding a news item or a user dynamic with an optional comment. Static starters
 * put a ChannelListBean under "bean" or a DynamicListBean under "dynamic_bean" into the intent.
 * initView reads them back, fills the preview and picks forwardType, and the channel bean wins
 * when both are present. The release button leads to submitForward, which checks network, login
 * and comment state, serializes a ForwardEntity with Gson and hands it to the presenter; the
 * presenter's callbacks then toast, may add a review, and finish. When submitForward sends the
 * user to login, an EventBus login event sets a flag that onResume checks to submit again.
 */
package com.valvaza.news.mctforward.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valvaza.news.R;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctforward.param.ForwardEntity;
import com.valvaza.news.mctforward.widget.ExitDialog;
import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.event2.ReviewEvent;
import com.valvaza.news.event3.NewsIdEvent;
import com.valvaza.news.forward.presenter.ForwardPresenter;
import com.valvaza.news.forward.view.ForwardView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForwardActivity extends BaseActivity<ForwardPresenter> implements ForwardView,View.OnClickListener {
    @BindView(R.id.rlParent)
    RelativeLayout rlParent;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvRelease)
    TextView tvRelease;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.llPublishComment)
    LinearLayout llPublishComment;

    /**
     * Set from the "bean" extra in initView; when non-null it drives the preview, the payload and
     * the news id used for reviews.
     */
    private ChannelListBean channelBean;
    private UserDynamicBean.DynamicListBean dynamicBean;
    /**
     * Sent in the payload: 6 for a channel item or a non-dynamic entry, 8 when the intent carries
     * forward_type 8, and 5 for an entry with is_dynamic 1; it stays 0 if neither bean is present
     * or is_dynamic has another value.
     */
    private int forwardType;
    /**
     * Toggled by the llPublishComment row; sent as 1 or 0 and, on success, decides whether a
     * review is also added.
     */
    private boolean publishCommentChecked = false;
    /**
     * Trimmed input captured in submitForward and reused by onForwardSuccess as the review text.
     */
    private String commentText;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forward;
    }

    /**
     * 展示退出确认的dialog
     */
    private void showExitDialog() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.setOnFinishListener(new ExitDialogListener(this));
        exitDialog.showCentered();
    }

    /**
     * Builds a channel bean whose thumb list holds the one picture; no forward_type extra is set,
     * so initView falls back to 6.
     */
    public static void startForward(Context context, long newsId, String newsPic, String title) {
        final ChannelListBean bean = new ChannelListBean();
        bean.setTitle(title);
        bean.setNews_id(newsId);
        bean.setThumbs(new SingleThumbList(newsPic));
        final Intent intent = new Intent(context, ForwardActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("with_task", true);
        context.startActivity(intent);
    }

    /**
     * Same as startForward but adds forward_type 8, which makes initView show the video icon and
     * makes submitForward pass false as the presenter's second argument.
     */
    public static void startForwardWithTask(Context context, long newsId, String newsPic, String title) {
        final ChannelListBean bean = new ChannelListBean();
        bean.setTitle(title);
        bean.setNews_id(newsId);
        bean.setThumbs(new SingleThumbBundleList(newsPic));
        final Intent intent = new Intent(context, ForwardActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("with_task", true);
        intent.putExtra("forward_type", 8);
        context.startActivity(intent);
    }

    /**
     * Passes an existing channel bean as is; initView then sets forwardType 6 and shows the video
     * icon only for item type 4.
     */
    public static void startForwardFromChannel(Context context, ChannelListBean bean) {
        final Intent intent = new Intent(context, ForwardActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }


    /**
     * Only the dynamic bean is sent, so initView takes the dynamic branch and chooses type 5 or 6
     * from is_dynamic.
     */
    public static void startForwardFromDynamic(Context context, UserDynamicBean.DynamicListBean bean) {
        final Intent intent = new Intent(context, ForwardActivity.class);
        intent.putExtra("dynamic_bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected ForwardPresenter createPresenter() {
        return new ForwardPresenter(this);
    }


    @Override
    public void onReviewAdded(final Comment.ReviewListBean bean) {
        // Both events are keyed by the forwarded item's news id.
        final long newsId = channelBean != null ? channelBean.getNews_id() : dynamicBean.getNews_id();
        NewsIdEvent.post(newsId);
        ReviewEvent.postReview(bean, newsId,false);
    }

    private void exitWithConfirm() {
        // Input made only of whitespace counts as empty after trim, so the screen exits without
        // asking.
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            //输入非空给出提示
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            // Finishing is left to ExitDialogListener, which runs when the dialog reports finish.
            showExitDialog();
        } else {
            //输入为空直接退出
            finish();
        }
    }

    /**
     * Reached from ForwardClickListener and from onResume after a login event. Checks run in order
     * and each failure returns early: no network shows a toast, a logged-out user is sent to
     * login, and a placeholder account is shown as prohibited.
     */
    final void submitForward() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            AppUtils.showToastStringRes(R.string.net_unavailable);
            return;
        }
        if (!MemberInfo.isLogin()) {
            // If a LoginEvent arrives before this screen resumes, onResume calls this method
            // again.
            LoginActivity.startLogin(this);
            return;
        }
        if (MemberInfo.isPlaceholder()) {
            AppUtils.showToastStringRes(R.string.account_prohibited);
            return;
        }

        commentText = editText.getText().toString().trim();

        // An empty comment is rejected only when it is also to be published; with the box
        // unchecked the forward goes out with empty text.
        if (TextUtils.isEmpty(commentText) && publishCommentChecked) {
            AppUtils.showToastStringRes(R.string.comment_is_empty);
            return;
        }

        ForwardEntity entity = null;
        // The channel bean takes precedence. Its thumb may be absent; the dynamic branch reads
        // get(0), so it expects at least one thumb.
        if (channelBean != null) {
            entity = new ForwardEntity(
                channelBean.getThumbs() != null && !channelBean.getThumbs().isEmpty() ? channelBean.getThumbs().get(0) : null,
                channelBean.getTitle(),
                channelBean.getNews_id(),
                forwardType,
                commentText,
                publishCommentChecked ? 1 : 0);
        } else if (forwardType == 6) {
            // Type 6 here means a non-dynamic entry, so its news thumb, title and id are sent;
            // otherwise the first dynamic image, the review text and the index are used.
            entity = new ForwardEntity(dynamicBean.getThumb(), dynamicBean.getNews_title(), dynamicBean.getNews_id(), forwardType, commentText, publishCommentChecked ? 1 : 0);
        } else {
            entity = new ForwardEntity(dynamicBean.getDynamic_thumbArr().get(0), dynamicBean.getReview_content(), dynamicBean.getIndex(), forwardType, commentText, publishCommentChecked ? 1 : 0);
        }
        final String jsonStr = new Gson().toJson(entity);
        // Example: a forward started through startForwardWithTask has type 8, so the second
        // argument is false; types 5 and 6 pass true.
        presenter.forward(jsonStr, forwardType != 8);
    }

    @Override
    public void showNetworkError() {
        AppUtils.showToastStringRes(R.string.forward_error);
    }

    @Override
    public void onForwardSuccess() {
        AppUtils.showToastStringRes(R.string.forward_success);
        // A review is added only for type 6; for types 5 and 8 a checked comment travels only
        // inside the forward payload.
        if (publishCommentChecked) {
            if (forwardType == 6) {
                // A null channel bean here means a non-dynamic entry, whose news id is used.
                long newsId = channelBean != null ? channelBean.getNews_id() :
                    dynamicBean.getNews_id();
                presenter.addReview(newsId, commentText);
            }
        }
        finish();
    }

    @Override
    public void initListener() {
        tvCancel.setOnClickListener(this);
        // Release goes through ForwardClickListener rather than this class's onClick, which
        // handles only the comment row and cancel.
        tvRelease.setOnClickListener(new ForwardClickListener(this));
        llPublishComment.setOnClickListener(this);
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Keeps the keyboard shown on entry so the focused editText can be typed into at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The dynamic bean is always read but used only when this channel bean is null.
        channelBean = (ChannelListBean) getIntent().getSerializableExtra("bean");
        dynamicBean = (UserDynamicBean.DynamicListBean) getIntent().getSerializableExtra("dynamic_bean");
        if (channelBean != null) {
            forwardType = 6;
            // Example: item type 4 shows the video icon with type 6; forward_type 8 forces it
            // visible and switches to type 8 whatever the item type.
            boolean isVisible = channelBean.getItemType() == 4;
            if (getIntent().getIntExtra("forward_type", 6) == 8) {
                isVisible = true;
                forwardType = 8;
            }
            // The thumb list may be null or empty; the preview image is then left unset.
            if (channelBean.getThumbs() != null && !channelBean.getThumbs().isEmpty()) {
                ImageLoader.loadSimple(this, channelBean.getThumbs().get(0), ivImage);
            }
            mIvVideo.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            tvTitle.setText(channelBean.getTitle());
        } else if (dynamicBean != null) {
            if (dynamicBean.getIs_dynamic() == 1) {
                if (dynamicBean.getDynamic_thumbArr() != null && !dynamicBean.getDynamic_thumbArr().isEmpty()) {
                    ImageLoader.loadSimple(this, dynamicBean.getDynamic_thumbArr().get(0), ivImage);
                }
                tvTitle.setText(dynamicBean.getReview_content());
                forwardType = 5;
            } else if (dynamicBean.getIs_dynamic() == 0) {
                if (dynamicBean.getThumb() != null && !TextUtils.isEmpty(dynamicBean.getThumb())) {
                    ImageLoader.loadSimple(this, dynamicBean.getThumb(), ivImage);
                }
                mIvVideo.setVisibility(dynamicBean.getItemType() == 4 ? View.VISIBLE : View.GONE);
                tvTitle.setText(dynamicBean.getNews_title());
                forwardType = 6;
            }
        }
    }

    @Override
    public void onBackPressed() {
        exitWithConfirm();
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.llPublishComment) {
            // The icon is set to the state being switched to before the flag flips, so turning it
            // on shows the checked drawable.
            if (publishCommentChecked) {
                ivCheck.setImageResource(R.drawable.icon_forward_check_normal);
            } else {
                ivCheck.setImageResource(R.drawable.icon_forward_check_checked);
            }
            publishCommentChecked = !publishCommentChecked;
        } else if (viewId == R.id.tvCancel) {
            exitWithConfirm();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the login events this screen registers for in onStart.
        unregisterEventBus(this);
    }

    @Override
    public void onError(String errorMsg) {
        AppUtils.showShortToast(errorMsg);
    }

    /**
     * Set on the main thread by onLoginEvent and consumed by the next onResume, so the submit runs
     * once the screen is back in front.
     */
    private boolean loginPending;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        loginPending = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after submitForward; if the user is still logged out, submitForward
        // opens login again.
        if (loginPending) {
            submitForward();
            loginPending = false;
        }
        // Requests a new layout pass for the root view on every resume.
        findViewById(R.id.rlParent).requestLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }
}
