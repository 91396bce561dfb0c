/*
 * Shares a ShareRequestBean to Facebook or Messenger through static methods that keep no state
 * between calls. shareToFacebook builds link content with default URL and text, tries a plain-text
 * send intent aimed at the Facebook app, and shows the SDK ShareDialog if that throws.
 * shareToMessenger builds a generic template with one URL button and shows it through
 * MessageDialog when the SDK reports it can. Otherwise it sends the raw link to the Messenger app,
 * and shows an error toast if that also fails.
 */
package com.valvaza.news.share2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMessengerGenericTemplateContent;
import com.facebook.share.model.ShareMessengerGenericTemplateElement;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.valvaza.news.R;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctutils.AppUtils;

public class FacebookShareUtils {

    public static void shareToFacebook(Activity activity, ShareRequestBean bean) {
        // An empty link becomes the default URL and an empty title becomes the share_text string;
        // the same built content feeds both the intent and the dialog fallback.
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(TextUtils.isEmpty(bean.getLink()) ? "https://news.example" : bean.getLink()))
                .setQuote(TextUtils.isEmpty(bean.getTitle()) ? AppUtils.getString(R.string.share_text) : bean.getTitle())
                .build();

        // Try the Facebook app directly; fall back to the SDK share dialog
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The quote and the URL are joined with a space between them.
            intent.putExtra(Intent.EXTRA_TEXT, shareLinkContent.getQuote() + " " + shareLinkContent.getContentUrl());
            intent.setType("text/plain");
            // Pinning the package makes startActivity throw when that app is not installed, which
            // is what routes control to the dialog below.
            intent.setPackage("com.facebook.katana");
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any exception from building or starting the intent lands here, and the SDK dialog
            // shows the same link content instead.
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.show(shareLinkContent);
        }
    }

    public static void shareToMessenger(Activity activity, ShareRequestBean bean) {
        ShareMessengerURLActionButton button = new ShareMessengerURLActionButton.Builder()
                .setTitle(AppUtils.getString(R.string.share_link_desc))
                .setUrl(Uri.parse(TextUtils.isEmpty(bean.getLink()) ? "https://news.example" : bean.getLink()))
                .build();

        ShareMessengerGenericTemplateElement element = new ShareMessengerGenericTemplateElement.Builder()
                .setTitle(TextUtils.isEmpty(bean.getTitle()) ? AppUtils.getString(R.string.share_text) : bean.getTitle())
                .setImageUrl(Uri.parse(bean.getImageUrl()))
                .setButton(button)
                .build();

        // The page id is read from the facebook_app_id string resource.
        ShareMessengerGenericTemplateContent content = new ShareMessengerGenericTemplateContent.Builder()
                .setPageId(AppUtils.getString(R.string.facebook_app_id))
                .setGenericTemplateElement(element)
                .build();

        MessageDialog shareDialog = new MessageDialog(activity);

        // Only when the SDK reports that the template can be shown is the static
        // MessageDialog.show used; the instance exists just for this check.
        if (shareDialog.canShow(content)) {
            MessageDialog.show(activity, content);
        } else {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // This fallback sends the bean's link as it is, without the default URL used for
                // the template button.
                intent.putExtra(Intent.EXTRA_TEXT, bean.getLink());
                intent.setType("text/plain");
                intent.setPackage("com.facebook.orca");
                activity.startActivity(intent);
            } catch (Exception e1) {
                // Reached when the Messenger app cannot be started either.
                AppUtils.showToastStringRes(R.string.share_error);
            }
        }
    }
}
