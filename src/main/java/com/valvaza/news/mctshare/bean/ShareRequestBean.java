/*
 * Holds the title, text, image URL and link to be shared, and builds the link that is actually
 * handed out. The constructor turns HTML in title and text into plain text, using the legacy-mode
 * Html.fromHtml overload on API 24 and above. getLink appends language, member id, app version and
 * OS parameters, and getLink with a channel adds a channel parameter on top of that. The static
 * getShareLink applies the language and member steps to any link, without the version parameters.
 */
package com.valvaza.news.mctshare.bean;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;

/**
 * 分享实体类
 */
public class ShareRequestBean {
  private String title;
  private String text;
  private String imageUrl;
  private String link;


  public ShareRequestBean() {
  }

  public enum ShareChanel {
    /**
     * Each constant carries the value that getLink(ShareChanel) writes into the channel query
     * parameter.
     */
    WECHAT("wechat"), COPY("copy");

    private String channelName;

    ShareChanel(String channelName) {
      this.channelName = channelName;
    }

    public String getChannelName() {
      return channelName;
    }
  }

  public ShareRequestBean(String title, String text, String imageUrl, String link) {
    this.title = title;
    this.text = text;
    // Null or empty text is kept as given; otherwise tags and entities are removed, e.g.
    // "<b>Hi</b> &amp; bye" becomes "Hi & bye".
    if(!TextUtils.isEmpty(text)) {
      // 将HTML转换为纯文本
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
      } else {
        this.text = Html.fromHtml(text).toString();
      }
    }
    if(!TextUtils.isEmpty(title)) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.title = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString();
      } else {
        this.title = Html.fromHtml(title).toString();
      }
    }
    this.imageUrl = imageUrl;
    this.link = link;
  }

  public String getTitle() {
    return title;
  }

  public String getText() {
    return text;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getLink() {
    // A null or empty link gives an empty string, never null, and no parameters are added.
    if (TextUtils.isEmpty(link)) return "";

    // Built before the link changes, so the check further down can look for the whole suffix at
    // once.
    StringBuilder appVersion = new StringBuilder("&app_version=");
    appVersion.append(ApiConfig.appVersion)
        .append("&os=1");
    // A plain substring test, so any "lan" anywhere in the link skips this step. The field itself
    // is overwritten, e.g. "/news/5" becomes "/news/5?lan=L&memberId=M&app_version=V&os=1", where
    // L, M and V are the language, member id and app version.
    if (!link.contains("lan")) {
      if(link.contains("?")) {
        link = link + "&lan=" + LanguageUtils.getLanguage();
      } else {
        link = link + "?lan=" + LanguageUtils.getLanguage();
      }
    }
    if (!link.contains("memberId")) {
      if(link.contains("?")) {
        link = link + "&memberId=" + MemberInfo.getMemberId();
      } else {
        link = link + "?memberId=" + MemberInfo.getMemberId();
      }
    }
    // Skipped when the exact suffix is already stored, so a second call returns the same link
    // instead of appending it again.
    if (!link.contains(appVersion.toString())) {
      link = link + appVersion.toString();
    }
    return link;
  }

  /**
   * Applies the same language and member id steps as getLink to the argument only, adds no app
   * version or OS parameters and changes no bean.
   */
  public static String getShareLink(String link) {
    if (TextUtils.isEmpty(link)) return "";

    if (!link.contains("lan")) {
      if(link.contains("?")) {
        link = link + "&lan=" + LanguageUtils.getLanguage();
      } else {
        link = link + "?lan=" + LanguageUtils.getLanguage();
      }
    }
    if (!link.contains("memberId")) {
      if(link.contains("?")) {
        link = link + "&memberId=" + MemberInfo.getMemberId();
      } else {
        link = link + "?memberId=" + MemberInfo.getMemberId();
      }
    }
    return link;
  }

  /**
   * The channel goes onto a local copy and is not stored, so each call adds exactly one, e.g.
   * "&channel=copy". An empty link stays empty.
   */
  public String getLink(ShareChanel chanel) {
    String link = getLink();
    if (!TextUtils.isEmpty(link)) {
      if (link.contains("?")) {
        link = link + "&channel=" + chanel.getChannelName();
      } else {
        link = link + "?channel=" + chanel.getChannelName();
      }
    }
    return link;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setLink(String link) {
    this.link = link;
  }

  @Override
  public String toString() {
    return "ShareRequestBean{" +
        "title='" + title + '\'' +
        ", text='" + text + '\'' +
        ", imageUrl='" + imageUrl + '\'' +
        ", link='" + link + '\'' +
        '}';
  }
}
