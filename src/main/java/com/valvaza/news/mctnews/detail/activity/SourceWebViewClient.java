/*
 * Drives NewsDetailSourceActivity's WebView and its state view through the activity's sourceUrl
 * field. onPageStarted clears sourceUrl, and either onReceivedError overload stores the failing
 * URL. onPageFinished then shows retry if the finished URL equals that stored URL or is
 * about:blank, and shows the content otherwise. For example, a failed load of the page URL leaves
 * that URL in sourceUrl, so its finish shows retry. SSL errors are sent to a dialog, and only http
 * and https links are loaded in the WebView.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.valvaza.news.R;

class SourceWebViewClient extends WebViewClient {
    final NewsDetailSourceActivity activity;

    SourceWebViewClient(NewsDetailSourceActivity newsDetailSourceActivity) {
        activity = newsDetailSourceActivity;
    }

    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The activity is notified before the state view changes, whatever the outcome.
        activity.onWebPageFinished();
        // sourceUrl holds the URL whose load failed since the page started
        if (url.equals(activity.sourceUrl) || url.equals("about:blank")) {
            activity.stateView.showRetry();
        } else {
            activity.stateView.showContent();
        }
    }

    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // Reset on every start so an error from an earlier page cannot mark the new page as
        // failed.
        activity.sourceUrl = "";
    }

    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // WebResourceRequest.getUrl needs API 21, so on older devices only the deprecated overload
        // below records failures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.sourceUrl = webResourceRequest.getUrl().toString();
        }
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        try {
            // The user's choice decides whether the handler proceeds or cancels. Until a button is
            // pressed, the load waits on the handler.
            new AlertDialog.Builder(webView.getContext()).setMessage(R.string.notification_error_ssl_cert_invalid).setPositiveButton(R.string.continu, new SslProceedListener(this, sslErrorHandler)).setNegativeButton(R.string.cancel, new SslCancelListener(this, sslErrorHandler)).create().show();
        } catch (Exception e) {
            // If the dialog cannot be built or shown, the request is cancelled so the handler is
            // not left unanswered.
            sslErrorHandler.cancel();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
        // http and https links are loaded in this WebView; any other scheme returns true, so the
        // WebView does not load it.
        if (request.getUrl().toString().startsWith("http:") ||
                request.getUrl().toString().startsWith("https:")) {
            view.loadUrl(request.getUrl().toString());
            return false;
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            view.loadUrl(url);
            return false;
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        activity.sourceUrl = failingUrl;
    }
}
