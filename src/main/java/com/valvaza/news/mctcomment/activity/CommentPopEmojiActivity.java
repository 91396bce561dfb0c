/*
 * Runs the pop-up comment composer: a text box with emoji and voice panels that posts either a
 * comment on a news item or a reply to a comment. Static start methods put the target into the
 * intent (a newsId or a comment bean), plus a news type and the panel to open. initView reads
 * these, restores a matching saved draft and opens the chosen panel, and initListener wires the
 * keyboard, panels, recorder and send button. Sending goes through AddReviewPresenter, which
 * reports back via showReviews; that method posts a review event, marks the comment sent and
 * finishes. On release, unsent text is saved to per-user preferences as a draft, while a sent
 * comment resets all draft keys.
 */
package com.valvaza.news.mctcomment.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.event.EventTracker;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.comment.adapter.EmojiPagerAdapter;
import com.valvaza.news.event2.RefreshEvent;
import com.valvaza.news.event2.ReviewEvent;
import com.valvaza.news.presenter.AddReviewPresenter;
import com.valvaza.news.comment.view.CommentReviewView;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.LoginStateUtil;
import com.valvaza.news.mctTranslate.widget.RecordButton;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.VoiceRecorder;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentPopEmojiActivity extends BaseActivity<AddReviewPresenter>
        implements CommentReviewView {
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout mPanelRoot;
    @BindView(R.id.ibtn_face)
    ImageView mIbtnFace;
    @BindView(R.id.et_comment_input)
    EditText mEtCommentInput;
    @BindView(R.id.tv_comment_push)
    TextView mTvCommentPush;
    @BindView(R.id.vp_emoji)
    ViewPager mVpEmoji;
    @BindView(R.id.circle_emoji)
    CircleIndicator mCircleEmoji;
    @BindView(R.id.v_empty_comment)
    View mVEmptyComment;
    @BindView(R.id.ll_edit_emoji)
    LinearLayout mLlEditEmoji;
    @BindView(R.id.ibtn_edit_voice)
    ImageView mIbtnEditVoice;
    @BindView(R.id.ll_edit_voice_view)
    LinearLayout mLlEditVoice;
    @BindView(R.id.ll_voice_loading)
    LinearLayout mLlVoiceLoading;
    @BindView(R.id.iv_voice_loading)
    ImageView mIvVoiceLoading;
    @BindView(R.id.btn_record_translate)
    RecordButton mBtnRecord;

    /**
     * Set only when the loading image's background is an AnimationDrawable, which is why both
     * loading helpers check it for null.
     */
    AnimationDrawable voiceAnimation;
    VoiceRecorder translator;

    EmojiPagerAdapter emojiAdapter;

    /**
     * Panel to open at start, read from the "showView" extra: 1 opens voice, 2 opens emoji, and
     * any other value (-1 by default) opens neither.
     */
    int showView;

    Comment.ReviewListBean comment;
    /**
     * Stays -1 when the composer targets a comment; onLoginEvent submits a news comment only when
     * this is above 0.
     */
    long newsId = -1;
    int newsType;
    /**
     * Set only by startShortVideo; it makes showReviews log an analytics event.
     */
    private boolean isShortVideoTarget;
    // 评论后清空草稿
    private boolean commentSent = false;
    /**
     * Taken from the LoginEvent that triggered a resend, and passed along with the posted review
     * event.
     */
    boolean firstLogin = false;

    /**
     * Swaps the record button for the loading indicator, with each step guarded against null.
     */
    final void showVoiceLoading() {
        if (voiceAnimation != null) {
            voiceAnimation.start();
        }
        if (mLlVoiceLoading != null) {
            mLlVoiceLoading.setVisibility(View.VISIBLE);
        }
        if (mBtnRecord != null) {
            mBtnRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Reverses showVoiceLoading: stops the animation, hides the indicator and brings the record
     * button back.
     */
    final void hideVoiceLoading() {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        mLlVoiceLoading.setVisibility(View.GONE);
        mBtnRecord.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        // An empty result only clears the loading state.
        hideLoading2();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled on key release: any open panel is hidden together with the keyboard, and
        // the activity closes without a transition animation. Returning true stops any further
        // handling of the key.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mPanelRoot.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            }
            finish();
            overridePendingTransition(0, 0);
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void finish() {
        mEtCommentInput.clearFocus();
        super.finish();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnRecord.setCaptureLisenter(new RecordButtonListener(this));
        mVEmptyComment.setOnClickListener(new CloseClickListener(this));

        //监听键盘开关状态
        KeyboardUtil.attach(this, mPanelRoot, new KeyboardShowingListener(this));

        // 设置表情面板，切换按钮相对于输入框触发的切换
        KPSwitchConflictUtil.attach(mPanelRoot, mEtCommentInput, new PanelSwitchClickListener(this),
                new KPSwitchConflictUtil.SubPanelAndTrigger(mLlEditEmoji, mIbtnFace),
                new KPSwitchConflictUtil.SubPanelAndTrigger(mLlEditVoice, mIbtnEditVoice));

        // 输入内容监听
        mEtCommentInput.addTextChangedListener(new CommentInputWatcher(this));
        mTvCommentPush.setOnClickListener(new SendClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        // Registration lasts from here until onReleaseResources, not just while the activity is
        // started.
        registerEventBus(this);
        mEtCommentInput.requestFocus();
        if (mIvVoiceLoading.getBackground() instanceof AnimationDrawable) {
            voiceAnimation = (AnimationDrawable) mIvVoiceLoading.getBackground();
        }
        // 设置语音语音
        if (AppUtils.isEnglishOrKhmer()) {
            mIbtnEditVoice.setVisibility(View.VISIBLE);
        } else {
            mIbtnEditVoice.setVisibility(View.GONE);
        }
        translator = new VoiceRecorder(this);
        translator.setOnRecordTranslateListener(new VoiceTranslateCallback(this));
        // Reply starters put a comment and no newsId, so newsId stays -1; news starters put a
        // newsId and no comment, so comment stays null.
        comment = (Comment.ReviewListBean) getIntent().getSerializableExtra("comment");
        showView = getIntent().getIntExtra("showView", -1);
        newsId = getIntent().getLongExtra("newsId", -1);
        // Reads -1 when the extra is missing.
        newsType = getIntent().getIntExtra("bundle_key_news_type", -1);
        isShortVideoTarget = getIntent().getBooleanExtra("bundle_key_is_short_video_target", false);
        mPanelRoot.setIgnoreRecommendHeight(true);
        // 表情相关配置
        emojiAdapter = new EmojiPagerAdapter(this);
        mVpEmoji.setAdapter(emojiAdapter);
        emojiAdapter.setOnEmojiItemClickListener(new EmojiPanelListener(this));
        mCircleEmoji.setViewPager(mVpEmoji);
        // Both panel branches set the window to resize with the keyboard hidden, show one
        // sub-panel and hide the other, then open the panel root.
        if (showView == 2) {
            //弹出表情面板
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            mLlEditEmoji.setVisibility(View.VISIBLE);
            mLlEditVoice.setVisibility(View.GONE);
            KPSwitchConflictUtil.showPanel(mPanelRoot);
        }
        if (showView == 1) {//语音编辑
            //弹出语音面板
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            mLlEditEmoji.setVisibility(View.GONE);
            mLlEditVoice.setVisibility(View.VISIBLE);
            KPSwitchConflictUtil.showPanel(mPanelRoot);
        }
        // Each trigger shows the keyboard icon when its own sub-panel starts open, and its normal
        // icon otherwise.
        if (mPanelRoot.isVisible() && mLlEditEmoji.getVisibility() == View.VISIBLE) {
            mIbtnFace.setImageResource(R.drawable.btn_keyboard_comment);
        } else {
            mIbtnFace.setImageResource(R.drawable.btn_face_news);
        }

        if (mPanelRoot.isVisible() && mLlEditVoice.getVisibility() == View.VISIBLE) {
            mIbtnEditVoice.setImageResource(R.drawable.btn_keyboard_comment);
        } else {
            mIbtnEditVoice.setImageResource(R.drawable.ic_edit_voice);
        }

        if (comment != null) {
            // Reply drafts are keyed by review id. The saved text is restored only when the last
            // draft belongs to this same comment and is non-empty; the send button is then enabled
            // to match.
            int commentId = SharedPrefUtils.getUserInt(this, "lastCommentId");
            String hintText = String.format(
                    getString(R.string.comment_person_hint), comment.getNick_name());
            mEtCommentInput.setHint(hintText);
            if (comment.getReview_id() == commentId && !TextUtils.isEmpty(
                    SharedPrefUtils.getUserString(this, "lastCommentContent"))) {
                mEtCommentInput.setText(SharedPrefUtils.getUserString(this, "lastCommentContent"));
                mEtCommentInput.setSelection(
                        SharedPrefUtils.getUserString(this, "lastCommentContent").length());
                mTvCommentPush.setEnabled(true);
            }
        } else {
            long lastCommentNewsId;
            // If the stored value is an int, getUserLong throws ClassCastException, and the value
            // read as an int is used instead.
            try {
                lastCommentNewsId = SharedPrefUtils.getUserLong(this, "lastCommentNewsId");
            } catch (ClassCastException e) {
                KLog.e(e);
                lastCommentNewsId = SharedPrefUtils.getUserInt(this, "lastCommentNewsId");
            }
            // News drafts follow the same rule, keyed by news id.
            if (lastCommentNewsId == newsId && !TextUtils.isEmpty(
                    SharedPrefUtils.getUserString(this, "lastCommentNewsContent"))) {
                mEtCommentInput.setText(SharedPrefUtils.getUserString(this, "lastCommentNewsContent"));
                mEtCommentInput.setSelection(
                        SharedPrefUtils.getUserString(this, "lastCommentNewsContent").length());
                mTvCommentPush.setEnabled(true);
            }
        }
        mBtnRecord.setTexts(
                getResources().getString(R.string.record_press_to_begin),
                getResources().getString(R.string.record_release_to_translate)
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPopDismissEvent(RefreshEvent event) {
        try {
            // Finishes on any RefreshEvent unless already finishing; exceptions are logged rather
            // than passed back into the bus.
            if (!isFinishing()) {
                finish();
            }
        } catch (Exception ex) {
            KLog.e(ex);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onLoginEvent(LoginEvent loginEvent) {
        // EventBus allows cancelEventDelivery only in POSTING mode. With priority 1, this handler
        // runs before default-priority subscribers, and the cancel keeps the LoginEvent from
        // reaching them.
        EventBus.getDefault().cancelEventDelivery(loginEvent);
        String content = mEtCommentInput.getText().toString();
        // With nothing typed, the event is still consumed but nothing is sent.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // A reply uses type 2 with the review id, and a news comment uses type 1 with the news id.
        // The start methods set either a comment or a newsId, so at most one branch fires.
        if (comment != null) {
            presenter
                    .addReview(2, comment.getReview_id(), content, newsType);
        }
        if (newsId > 0) {
            presenter
                    .addReview(1, newsId, content, newsType);
        }
        LoginStateUtil.reset();
        firstLogin = loginEvent.getUserInfo().isIs_first_login();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 1, the first two results are read as write and record, and one toast is
        // shown if either is refused.
        if (requestCode == 1) {
            if (grantResults.length >= 1) {
                int writeResult = grantResults[0];
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;
                int recordPermissionResult = grantResults[1];
                boolean recordPermissionGranted =
                        recordPermissionResult == PackageManager.PERMISSION_GRANTED;
                if (!writeGranted || !recordPermissionGranted) {
                    Toast.makeText(
                            this, AppUtils.getString(R.string.need_permission), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any loading state left over when the activity comes back to the front.
        hideLoading2();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onReleaseResources() {
        unregisterEventBus(this);
        // Unsent text, even empty, overwrites the single stored draft of its kind, so opening
        // another comment replaces an earlier draft. After a send, all four keys are reset to -1
        // and empty, so no old text is restored.
        if (!commentSent) {
            if (comment != null) {
                SharedPrefUtils.saveUserInt(this, "lastCommentId", comment.getReview_id());
                SharedPrefUtils
                        .saveUserString(this, "lastCommentContent", mEtCommentInput.getText().toString());
            } else {
                SharedPrefUtils.saveUserLong(this, "lastCommentNewsId", newsId);
                SharedPrefUtils
                        .saveUserString(this, "lastCommentNewsContent", mEtCommentInput.getText().toString());
            }
        } else {
            SharedPrefUtils.saveUserInt(this, "lastCommentId", -1);
            SharedPrefUtils.saveUserString(this, "lastCommentContent", "");
            SharedPrefUtils.saveUserLong(this, "lastCommentNewsId", -1);
            SharedPrefUtils.saveUserString(this, "lastCommentNewsContent", "");
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showShortToast(message);
    }

    public static void start(Activity context, long newsId) {
        // Trace: news type -1 goes to startWithView with view -1, so no panel is preset.
        startWithNewsType(context, newsId, -1);
    }

    public static void startShortVideo(Activity context, long newsId) {
        // Unlike the other starters, this sets the flag that makes showReviews log the analytics
        // event; showView is left unset, so it reads -1.
        Intent intent = new Intent(context, CommentPopEmojiActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("bundle_key_news_type", 8);
        intent.putExtra("bundle_key_is_short_video_target", true);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected AddReviewPresenter createPresenter() {
        return new AddReviewPresenter(this);
    }

    /**
     * 无评论id仅用于发表评论
     */
    public static void startWithNewsType(Activity context, long newsId, int newsType) {
        startWithView(context, -1, newsId, newsType);
    }

    /**
     * 跳转进入
     */
    public static void startWithView(Activity context, int view, long newsId, int newsType) {
        Intent intent = new Intent(context, CommentPopEmojiActivity.class);
        intent.putExtra("showView", view);
        intent.putExtra("bundle_key_news_type", newsType);
        intent.putExtra("newsId", newsId);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
    }

    /**
     * 回复评论入口
     *
     * @param commentType 新闻类型
     */
    public static void startWithCommentType(Activity context, int commentType,
                                            Comment.ReviewListBean commentBean) {
        // 默认跳转到键盘
        startWithCommentView(context, commentType, commentBean, -1);
    }

    /**
     * @param commentType 新闻类型
     * @param view        1：语音，2：表情包，其他：默认
     */
    public static void startWithCommentView(Activity context, int commentType,
                                            Comment.ReviewListBean commentBean, int view) {
        // No newsId is put, so it reads -1 and only the reply path can send.
        Intent intent = new Intent(context, CommentPopEmojiActivity.class);
        intent.putExtra("comment", commentBean);
        intent.putExtra("showView", view);
        intent.putExtra("bundle_key_news_type", commentType);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
    }

    /**
     * 短视频跳转入口
     */
    public static void startWithComment(Activity context, Comment.ReviewListBean commentBean) {
        // Fixes news type 8 and leaves showView unset; isShortVideoTarget stays false here, so no
        // analytics event is logged.
        Intent intent = new Intent(context, CommentPopEmojiActivity.class);
        intent.putExtra("comment", commentBean);
        intent.putExtra("bundle_key_news_type", 8);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
    }

    @Override
    public void showReviews(Comment.ReviewListBean reviewListBean) {
        if (isShortVideoTarget) {
            EventTracker.AnalyticsLogger.logEvent("comment_short_video_success", reviewListBean);
        }
        // The posted event carries either the replied-to comment or the news id, plus firstLogin
        // from a resend after login.
        if (comment != null) {
            ReviewEvent.postReplyReview(reviewListBean, comment, firstLogin);
        } else {
            ReviewEvent.postReview(reviewListBean, newsId, firstLogin);
        }

        // commentSent makes onReleaseResources clear every draft key instead of saving the text
        // just sent.
        commentSent = true;
        finish();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_pop_emoji;
    }
}
