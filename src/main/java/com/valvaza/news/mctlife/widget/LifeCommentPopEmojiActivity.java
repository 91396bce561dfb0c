/*
 * Comment input page for life content, where typing, an emoji pager and a voice recorder share one
 * switchable panel handled by the KPSwitch library. Callers open it with startCommentNews (type 1)
 * or startCommentReply (type 2). initView reads the intent extras and opens the emoji or voice
 * panel, and initData then restores an unsent draft for the same id. It therefore relies on
 * initView having run first. initListener passes this activity to helper listener classes. On
 * release the text is saved as a draft, unless finishDirectly is set, in which case stored drafts
 * are cleared.
 */
package com.valvaza.news.mctlife.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.alibaba.fastjson.JSON;
import com.valvaza.news.R;
import com.valvaza.news.comment.adapter.EmojiPagerAdapter;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.mctTranslate.widget.RecordButton;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.VoiceRecorder;

import me.relex.circleindicator.CircleIndicator;

public class LifeCommentPopEmojiActivity extends BaseActivity {

    @BindView(R.id.v_empty_comment)
    View mVEmptyComment;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout mPanelRoot;
    @BindView(R.id.et_comment_input)
    EditText mEtCommentInput;
    @BindView(R.id.tv_comment_push)
    TextView mTvCommentPush;
    @BindView(R.id.vp_emoji)
    ViewPager mVpEmoji;
    @BindView(R.id.circle_emoji)
    CircleIndicator mCircleEmoji;
    @BindView(R.id.ibtn_face)
    ImageView mIbtnFace;
    @BindView(R.id.ll_edit_emoji)
    LinearLayout mLlEditEmoji;
    @BindView(R.id.ibtn_edit_voice)
    ImageView mIbtnEditVoice;
    @BindView(R.id.ll_edit_voice_view)
    LinearLayout mLlEditVoice;
    @BindView(R.id.btn_record_translate)
    RecordButton mBtnRecord;
    @BindView(R.id.iv_voice_loading)
    ImageView mIvVoiceLoading;
    @BindView(R.id.ll_voice_loading)
    LinearLayout mLlVoiceLoading;

    AnimationDrawable voiceLoadingAnimation;
    VoiceRecorder recordTranslateHelper;
    EmojiPagerAdapter emojiAdapter;

    /**
     * showView 1 opens the emoji panel, 2 opens the voice panel, and -1 (extra missing) opens
     * neither. commentType 1 uses the news draft keys and 2 uses the reply draft keys.
     */
    int showView, commentType;
    /**
     * initData calls equals on this value, so the intent must supply it. For type 2 it must also
     * be a JSON object string with a nickName field, because the hint is built from that field.
     */
    String commentId;
    String url;

    /**
     * 最终要不要坚决结束页面
     */
    boolean finishDirectly = false;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_pop_emoji;
    }

    /**
     * Puts the loading row in place of the record button. The animation runs only if initView
     * found an AnimationDrawable background on the loading image.
     */
    final void showVoiceLoading(){
        if(null != voiceLoadingAnimation){
            voiceLoadingAnimation.start();
        }
        mLlVoiceLoading.setVisibility(View.VISIBLE);
        mBtnRecord.setVisibility(View.GONE);
    }

    /**
     * Reverses showVoiceLoading by stopping the animation if there is one, hiding the loading row
     * and showing the record button again.
     */
    final void hideVoiceLoading(){
        if(null != voiceLoadingAnimation){
            voiceLoadingAnimation.stop();
        }
        mLlVoiceLoading.setVisibility(View.GONE);
        mBtnRecord.setVisibility(View.VISIBLE);
    }

    /**
     * Back is handled on key-up. An open panel is closed together with the keyboard, then the page
     * finishes with no transition animation. The event is consumed so default back handling does
     * not also run. All other keys and actions go to the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if(mPanelRoot.getVisibility() == View.VISIBLE){
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                }
                finish();
                overridePendingTransition(0,0);
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }


    /**
     * Restores a draft only when the saved id equals this page's id. For example, a draft typed
     * for id A and then opening the page for id B leaves the box empty and keeps the stored draft
     * unchanged.
     */
    @Override
    public void initData() {
        super.initData();
        if (commentType == 1) {
            String lastCommentId = SharedPrefUtils.getUserString(this, "lastLifeCommentNewsId");
            if (commentId.equals(lastCommentId)) {
                mEtCommentInput.setText(SharedPrefUtils.getUserString(this, "lastLifeCommentNewsContent"));
                // Puts the cursor after the restored text so typing continues at its end.
                mEtCommentInput.setSelection(SharedPrefUtils.getUserString(this, "lastLifeCommentNewsContent").length());
                mTvCommentPush.setEnabled(true);
            }
        }
        if (commentType == 2) {
            String lastCommentId = SharedPrefUtils.getUserString(this, "lastLifeCommentId");
            if (commentId.equals(lastCommentId)) {
                mEtCommentInput.setText(SharedPrefUtils.getUserString(this, "lastLifeCommentContent"));
                mEtCommentInput.setSelection(SharedPrefUtils.getUserString(this, "lastLifeCommentContent").length());
                mTvCommentPush.setEnabled(true);
            }
            // Reply hints always name the person being answered, read from the nickName field of
            // the JSON in commentId, whether or not a draft was restored.
            mEtCommentInput.setHint(getString(R.string.comment_person_hint, JSON.parseObject(commentId).getString("nickName")));
        }
    }

    /**
     * Each helper listener receives this activity so it can reach its views and fields.
     */
    @Override
    public void initListener() {
        super.initListener();


        mVEmptyComment.setOnClickListener(new LifeCommentPanelClickListener(this));

        mBtnRecord.setCaptureLisenter(new LifeCommentRecordCallback(this));

        // KeyboardUtil tracks the keyboard so the panel root can size itself. The conflict util
        // pairs the emoji panel with the face button and the voice panel with the voice button, so
        // each trigger switches between its panel and the keyboard.
        KeyboardUtil.attach(this, mPanelRoot, new LifeCommentKeyboardListener(this));
        KPSwitchConflictUtil.attach(mPanelRoot, mEtCommentInput, new LifeCommentSwitchListener(this), new KPSwitchConflictUtil.SubPanelAndTrigger(mLlEditEmoji, mIbtnFace), new KPSwitchConflictUtil.SubPanelAndTrigger(mLlEditVoice, mIbtnEditVoice));

        mEtCommentInput.addTextChangedListener(new LifeCommentTextWatcher(this));


        mTvCommentPush.setOnClickListener(new LifeCommentSendClickListener(this));

    }

    /**
     * Must run before initData and initListener depend on these fields. Missing extras default to
     * showView -1 and commentType 1.
     */
    @Override
    public void initView() {
        super.initView();

        showView = getIntent().getIntExtra("showView", -1);
        commentId = getIntent().getStringExtra("commentId");
        commentType = getIntent().getIntExtra("commentType", 1);
        url = getIntent().getStringExtra("url");

        // The cast is guarded, so a non-animated background leaves voiceLoadingAnimation null, and
        // the show and hide methods check for that.
        if (mIvVoiceLoading.getBackground() instanceof AnimationDrawable) {
            voiceLoadingAnimation = (AnimationDrawable) mIvVoiceLoading.getBackground();
        }


        // The voice trigger is shown only when AppUtils.isEnglishOrKhmer is true, so in other
        // languages the voice panel can open only through showView 2.
        if (AppUtils.isEnglishOrKhmer()) {
            mIbtnEditVoice.setVisibility(View.VISIBLE);
        } else {
            mIbtnEditVoice.setVisibility(View.GONE);
        }

        recordTranslateHelper = new VoiceRecorder(this);
        recordTranslateHelper.setOnRecordTranslateListener(new LifeCommentVoiceCallback(this));

        mPanelRoot.setIgnoreRecommendHeight(true);

        //表情键盘
        emojiAdapter = new EmojiPagerAdapter(this);
        mVpEmoji.setAdapter(emojiAdapter);
        emojiAdapter.setOnEmojiItemClickListener(new LifeCommentEmojiCallback(this));
        mCircleEmoji.setViewPager(mVpEmoji);

        // Setting the keyboard state to hidden keeps the keyboard from covering the chosen panel
        // at launch. Adjust-resize lets the layout shrink when the keyboard later appears.
        if (showView == 1) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            mLlEditEmoji.setVisibility(View.VISIBLE);
            mLlEditVoice.setVisibility(View.GONE);
            KPSwitchConflictUtil.showPanel(mPanelRoot);
        }

        if (showView == 2) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            mLlEditEmoji.setVisibility(View.GONE);
            mLlEditVoice.setVisibility(View.VISIBLE);
            KPSwitchConflictUtil.showPanel(mPanelRoot);
        }

        // While a trigger's panel is open, its icon becomes the keyboard image, so tapping it
        // reads as returning to typing. Otherwise it shows the face or voice icon.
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

        // Focus goes to the input so the conflict util and keyboard act on this EditText.
        mEtCommentInput.requestFocus();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-layout the root view each time the page resumes
        findViewById(R.id.rootView).requestLayout();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Saves the id, text and url under the keys for this comment type, which initData reads back.
     * For example, closing a type 1 page on news X with "hi" lets the next type 1 page on X start
     * with "hi". When finishDirectly is true, CommentDialogHelper clears stored drafts with both
     * flag values instead.
     */
    @Override
    protected void onReleaseResources() {
        if(!finishDirectly){
            if (commentType == 1) {
                SharedPrefUtils.saveUserString(this, "lastLifeCommentNewsId", commentId);
                SharedPrefUtils.saveUserString(this, "lastLifeCommentNewsContent", mEtCommentInput.getText().toString());
                SharedPrefUtils.saveUserString(this, "lastLifeCommentNewsUrl", url);
            }

            if (commentType == 2) {
                SharedPrefUtils.saveUserString(this, "lastLifeCommentId", commentId);
                SharedPrefUtils.saveUserString(this, "lastLifeCommentContent", mEtCommentInput.getText().toString());
                SharedPrefUtils.saveUserString(this, "lastLifeCommentUrl", url);
            }
        } else {
            CommentDialogHelper.clearLastComment(this, true);
            CommentDialogHelper.clearLastComment(this, false);
        }
    }

    /**
     * Starts the page as a reply (type 2) with request code 101. The caller must use
     * startActivityForResult, and the zero transitions show the page without animation.
     */
    public static void startCommentReply(Activity context, int showView, String replyId, String url) {
        Intent intent = new Intent(context, LifeCommentPopEmojiActivity.class);
        intent.putExtra("showView", showView);
        intent.putExtra("commentId", replyId);
        intent.putExtra("commentType", 2);
        intent.putExtra("url", url);

        context.startActivityForResult(intent, 101);
        context.overridePendingTransition(0,0);
    }

    /**
     * Starts the page as a comment on a news item (type 1) with request code 100. It is otherwise
     * the same as startCommentReply.
     */
    public static void startCommentNews(Activity context, int showView, String newsId, String url) {
        Intent intent = new Intent(context, LifeCommentPopEmojiActivity.class);
        intent.putExtra("showView", showView);
        intent.putExtra("commentId", newsId);
        intent.putExtra("commentType", 1);
        intent.putExtra("url", url);

        context.startActivityForResult(intent, 100);
        context.overridePendingTransition(0,0);
    }
}
