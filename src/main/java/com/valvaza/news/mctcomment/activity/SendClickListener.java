/*
 * Sends the typed comment when the throttled send button fires. Empty text is ignored, a
 * logged-out user is sent to login instead, and a placeholder account gets a refusal toast.
 * Otherwise the text is posted with kind 2 against the comment's review id when a comment is set.
 * It is also posted with kind 1 against the news id when that id is positive, so one tap can post
 * twice.
 */
package com.valvaza.news.mctcomment.activity;

import android.text.TextUtils;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;

class SendClickListener extends ThrottledClickListener {
    final CommentPopEmojiActivity activity;

    SendClickListener(CommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        String result = activity.mEtCommentInput.getText().toString();
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if (MemberInfo.isLogin()) {
            if (MemberInfo.isPlaceholder()) {
                AppUtils.showToastStringRes(R.string.account_prohibited);
                return;
            }
            // The tracking event is logged only for accounts that pass both login checks.
            BehaviourTracker.onEvent(activity, "btn_article_bottom_send_comment");
            //noinspection ConstantConditions
            if (null != activity.comment) {
                activity.presenter.addReview(Integer.valueOf(2),
                        activity.comment.getReview_id(), result, activity.newsType);
            }
            if (activity.newsId > 0L) {
                activity.presenter.addReview(Integer.valueOf(1),
                        activity.newsId, result, activity.newsType);
            }
        } else {
            LoginActivity.startLoginWithCredentials(v.getContext(), "comment", "comment");
        }
    }
}
