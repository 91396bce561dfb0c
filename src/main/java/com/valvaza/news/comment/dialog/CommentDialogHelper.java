/*
 * Static helpers for comment screens: converting line breaks to and from HTML, resetting saved
 * comment state in user preferences, showing delete and exit confirmations, and tinting mentions.
 * Two preference key families are used: the "lastLife..." pair is read by the WebView back-press
 * flow and reset by clearLastComment, and the "lastComment..." pair is read by the finish and
 * callback flows and reset by clearDraftComment. Each exit flow reads its draft content first; a
 * non-empty value shows a dialog whose confirm listener resets that same family before leaving or
 * calling back, while an empty value skips the dialog.
 */
package com.valvaza.news.comment.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

import com.valvaza.news.R;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mvvm.common.widget.AlertDialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentDialogHelper {

    /**
     * Each "\n" becomes "<br>", so "a\nb" yields "a<br>b"; a null content throws
     * NullPointerException.
     */
    public static String toHtmlBreaks(String content) {
        return content.replace("\n", "<br>");
    }

    /**
     * Reverses toHtmlBreaks, but any literal "<br>" the user typed also turns into a newline, so a
     * round trip is not exact for such text.
     */
    public static String fromHtmlBreaks(String content) {
        return content.replace("<br>", "\n");
    }

    /**
     * Writing empty strings makes handleBackWithDraft see no draft, so the next back press leaves
     * without a prompt.
     */
    public static void clearLastComment(Activity activity, boolean isNews) {
        if (isNews) {
            SharedPrefUtils.saveUserString(activity, "lastLifeCommentNewsId", "");
            SharedPrefUtils.saveUserString(activity, "lastLifeCommentNewsContent", "");
        } else {
            SharedPrefUtils.saveUserString(activity, "lastLifeCommentId", "");
            SharedPrefUtils.saveUserString(activity, "lastLifeCommentContent", "");
        }
    }

    // The view stays disabled while the popup is open and is re-enabled on cancel or dismiss.
    public static void confirmDeleteComment(View view, ReleaseExitPopup.OnRightOptionClickListener listener) {
        // With no Activity behind the view, no popup is shown and the view is left enabled.
        Activity act = getActivityFromView(view);
        if (act != null) {
            view.setEnabled(false);
            ReleaseExitPopup winPopup = new ReleaseExitPopup(getActivityFromView(view));
            winPopup.setTexts(AppUtils.getString(R.string.confirm_delete_comment),
                    AppUtils.getString(R.string.delete_comment_cancel),
                    AppUtils.getString(R.string.delete_comment_ok));
            winPopup.setOnLeftOptionClickListener(new EnableViewOnLeftOptionListener(view));
            winPopup.setOnDialogDismissListener(new EnableViewOnDismissListener(view));
            winPopup.setOnRightOptionClickListener(listener);
            winPopup.show();
        }
    }

    /**
     * Resets the id to -1 and the content to "", which is what handleFinishWithDraft and
     * confirmExitWithDraft treat as no draft; the news id goes through the long setter and the
     * other through the int setter.
     */
    public static void clearDraftComment(Activity activity, boolean isNews) {
        if (isNews) {
            SharedPrefUtils.saveUserLong(activity, "lastCommentNewsId", -1L);
            SharedPrefUtils.saveUserString(activity, "lastCommentNewsContent", "");
        } else {
            SharedPrefUtils.saveUserInt(activity, "lastCommentId", -1);
            SharedPrefUtils.saveUserString(activity, "lastCommentContent", "");
        }
    }

    /**
     * Same texts as confirmDeleteComment, but the cancel and dismiss hooks get no-op listeners, so
     * only the right option does any work.
     */
    public static void showDeleteConfirmFragment(FragmentManager fragmentManager,
                                                 AlertDialogFragment.OnRightOptionClickListener listener) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setText(
                AppUtils.getString(R.string.confirm_delete_comment),
                AppUtils.getString(R.string.delete_comment_cancel),
                AppUtils.getString(R.string.delete_comment_ok)
        );
        alertDialogFragment.setOnLeftOptionClickListener(new EmptyLeftOptionClickListener());
        alertDialogFragment.setOnDialogDismissListener(new EmptyDismissListener());
        alertDialogFragment.setOnRightOptionClickListener(listener);
        alertDialogFragment.show(fragmentManager);
    }

    // Unwraps the ContextWrapper chain until the hosting Activity is found.
    public static Activity getActivityFromView(View view) {
        // Example: a view inflated with a theme wrapper around an Activity fails the first check,
        // unwraps once, and returns the Activity; a chain ending in a non-wrapper context returns
        // null.
        if (view != null) {
            Context context = view.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    /**
     * Only 8 and 9 are remapped: 8 returns "6", 9 returns "7", and every other code, including 0
     * or negatives, returns "2".
     */
    public static String mapStatusCode(int code) {
        if (code == 8) return "6";
        if (code == 9) return "7";
        return "2";
    }

    /**
     * Back-press path for the WebView screen, keyed on the "lastLife..." content rather than the
     * "lastComment..." one.
     */
    public static void handleBackWithDraft(Activity activity, WebView webView, boolean isNews) {
        String draft = isNews ?
                SharedPrefUtils.getUserString(activity, "lastLifeCommentNewsContent") :
                SharedPrefUtils.getUserString(activity, "lastLifeCommentContent");
        // TextUtils.isEmpty treats null and "" alike, so an unset key also counts as no draft.
        if (!TextUtils.isEmpty(draft)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(AppUtils.getString(R.string.prompt))
                    .setMessage(AppUtils.getString(R.string.exit_with_clean_text))
                    .setNegativeButton(AppUtils.getString(R.string.cancel), new DismissDialogListener())
                    .setPositiveButton(AppUtils.getString(R.string.confirm), new ExitOrGoBackListener(activity, isNews, webView));
            builder.show();
        } else {
            // Unlike ExitOrGoBackListener, this branch neither tries the WebView history nor
            // finishes when no parent is declared; the activity then stays open.
            if (AppUtils.isActivityRunning(activity, MainActivity.class)) {
                activity.finish();
            } else {
                Intent upIntent = NavUtils.getParentActivityIntent(activity);
                if (upIntent != null) {
                    TaskStackBuilder.create(activity).addNextIntentWithParentStack(upIntent).startActivities();
                }
            }
        }
    }

    /**
     * Same decision as handleBackWithDraft but on the "lastComment..." keys, with
     * ClearDraftAndExitListener on confirm and no WebView step.
     */
    public static void handleFinishWithDraft(Activity activity, boolean isNews) {
        String draft = isNews ?
                SharedPrefUtils.getUserString(activity, "lastCommentNewsContent") :
                SharedPrefUtils.getUserString(activity, "lastCommentContent");
        if (!TextUtils.isEmpty(draft)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(AppUtils.getString(R.string.prompt))
                    .setMessage(AppUtils.getString(R.string.exit_with_clean_text))
                    .setNegativeButton(AppUtils.getString(R.string.cancel), new DismissKeepTextListener())
                    .setPositiveButton(AppUtils.getString(R.string.confirm), new ClearDraftAndExitListener(activity, isNews));
            builder.show();
        } else {
            if (AppUtils.isActivityRunning(activity, MainActivity.class)) {
                activity.finish();
            } else {
                Intent upIntent = NavUtils.getParentActivityIntent(activity);
                if (upIntent != null) {
                    TaskStackBuilder.create(activity).addNextIntentWithParentStack(upIntent).startActivities();
                }
            }
        }
    }

    /**
     * On cancel the dialog is only dismissed and onClear is never called.
     */
    public static void confirmExitWithDraft(Activity activity, boolean isNews, Consumer onClear) {
        String draft = isNews ?
                SharedPrefUtils.getUserString(activity, "lastCommentNewsContent") :
                SharedPrefUtils.getUserString(activity, "lastCommentContent");
        if (!TextUtils.isEmpty(draft)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(AppUtils.getString(R.string.prompt))
                    .setMessage(AppUtils.getString(R.string.exit_with_clean_text))
                    .setNegativeButton(AppUtils.getString(R.string.cancel), new DismissKeepTextConsumerListener())
                    .setPositiveButton(AppUtils.getString(R.string.confirm),
                            new ClearDraftAndCallbackListener(activity, isNews, onClear));
            builder.show();
        } else {
            // With no draft, the consumer runs directly with null and the preferences are left
            // untouched.
            if (onClear != null) {
                onClear.accept(null);
            }
        }
    }

    // Colors every "@name:" mention in the text.
    public static SpannableString highlightMentions(Context context, String text) {
        SpannableString ss = new SpannableString(text);
        // The lazy group stops at the first ":" after each "@", so "@ann: hi @bob: yo" gives spans
        // [0,5) and [9,14); "." skips line breaks, and an "@" with no later ":" on its line gets
        // no span.
        Pattern pattern = Pattern.compile("@(.*?):", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // A fresh span is built per match because setting one span object again would move it
            // rather than add a second.
            MentionSpan span = new MentionSpan(
                    ContextCompat.getColor(context, R.color.common_text_blue),
                    ContextCompat.getColor(context, R.color.common_text_blue),
                    ContextCompat.getColor(context, R.color.transparent),
                    ContextCompat.getColor(context, R.color.transparent)
            );
            // Inclusive start, exclusive end: text typed at the mention's start joins the span,
            // text typed after its ":" does not.
            ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
