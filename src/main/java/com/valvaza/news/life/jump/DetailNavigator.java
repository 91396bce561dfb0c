/*
 * Builds the URLs of the app's web detail pages and opens them in LifeItemActivity. Every URL
 * starts with the H5 base from UrlManager, followed by a page path picked from a type or category
 * code and then an id. Codes that match no branch leave the URL empty, and then nothing is
 * started. Each open method launches through a different LifeItemActivity entry point, passing its
 * own label ("Life" or "Dynamic") and its own comment settings. buildSignedUrl instead starts from
 * the invite-share base and appends a signature from UrlSignUtils.
 */
package com.valvaza.news.life.jump;

import android.content.Context;
import android.text.TextUtils;

import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctutils.UrlSignUtils;

/**
 * 网址导航工具类
 */
public class DetailNavigator {

  /**
   * Maps the numeric type to a detail path, using keyId as the last segment. For example, type 3
   * with keyId "15" gives base + "/recruitDetail/15". Types 5, 6 and any other unlisted value
   * leave webUrl empty, so no activity is started. The launch passes -1 as its position argument.
   */
  public static void openDetailByType(Context context, int type, String keyId) {
    String webUrl = "";
    if (type == 1) {
      webUrl = UrlManager.getInstance().getH5Url() + "/liveDetail/" + keyId;
    } else if (type == 2) {
      webUrl = UrlManager.getInstance().getH5Url() + "/discountsDetail/" + keyId;
    } else if (type == 3) {
      webUrl = UrlManager.getInstance().getH5Url() + "/recruitDetail/" + keyId;
    } else if (type == 4) {
      webUrl = UrlManager.getInstance().getH5Url() + "/typesList/merParticulars/" + keyId;
    } else if (type == 7) {
      webUrl = UrlManager.getInstance().getH5Url() + "/houseDetail/" + keyId;
    } else if (type == 8) {
      webUrl = UrlManager.getInstance().getH5Url() + "/askHelpIndex/askHelpDetatil/" + keyId;
    }
    if (!TextUtils.isEmpty(webUrl)) {
      LifeItemActivity.startWithPosition(context, webUrl, -1, "Life");
    }
  }

  /**
   * Returns the H5 base URL unchanged, with no path added.
   */
  public static String getBaseUrl() {
    return UrlManager.getInstance().getH5Url();
  }

  /**
   * Opens the dynamic detail page for a numeric id, passing the comment switch and the known
   * comment count through to the activity.
   */
  public static void openDynamicDetail(Context context, int dynamicId, boolean enableComment, int commentCount) {
    String webUrl = UrlManager.getInstance().getH5Url() + "/dynamicsDetail/" + dynamicId;
    LifeItemActivity.startWithComment(context, webUrl, enableComment, "Dynamic", commentCount);
  }

  /**
   * Same page as openDynamicDetail, but keyed by a string, with -1 in place of a comment count.
   */
  public static void openDynamicDetailByKey(Context context, String key, boolean enableComment) {
    String webUrl = UrlManager.getInstance().getH5Url() + "/dynamicsDetail/" + key;
    LifeItemActivity.startWithComment(context, webUrl, enableComment, "Dynamic", -1);
  }

  /**
   * Opens the video page through startWithOrientation, with -1 as the count and the share flag
   * passed through.
   */
  public static void openDynamicVideo(Context context, String vedioId, boolean canComment, boolean enableShare) {
    String webUrl = UrlManager.getInstance().getH5Url() + "/dynamicsVedio/" + vedioId;
    LifeItemActivity.startWithOrientation(context, webUrl, canComment, "Dynamic", -1, enableShare);
  }

  /**
   * The argument is placed in the "count" query parameter. For example, 3 gives base +
   * "/integral/prizeWheels?count=3".
   */
  public static String prizeWheelsUrl(int type) {
    return UrlManager.getInstance().getH5Url() + "/integral/prizeWheels?count=" + type;
  }

  public static String coinDoublingUrl() {
    return UrlManager.getInstance().getH5Url() + "/integral/coinDoubling";
  }

  /**
   * Same video URL as openDynamicVideo, but with a real comment count instead of -1.
   */
  public static void openDynamicVideoAt(Context context, String pk, boolean canComment, int commentCount, boolean enableShare) {
    String webUrl = UrlManager.getInstance().getH5Url() + "/dynamicsVedio/" + pk;
    LifeItemActivity.startWithOrientation(context, webUrl, canComment, "Dynamic", commentCount, enableShare);
  }

  /**
   * Category "5" is a wrapper: the page is chosen by infoType and the id comes from typeId. Any
   * other category picks the page itself and uses keyId. For example, ("5", "7", keyId, "30")
   * gives base + "/houseDetail/30", while ("7", any, "12", any) gives base + "/houseDetail/12".
   * infoCategory, and infoType when the category is "5", must be non-null, because equals is
   * called on them.
   */
  public static void openDetailByCategory(Context context, String infoCategory, String infoType, String keyId, String typeId, int commentCount) {
    String webUrl = "";
    if (infoCategory.equals("5")) {
      if (infoType.equals("1")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/liveDetail/" + typeId;
      } else if (infoType.equals("2")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/discountsDetail/" + typeId;
      } else if (infoType.equals("3")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/recruitDetail/" + typeId;
      } else if (infoType.equals("7")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/houseDetail/" + typeId;
      } else if (infoType.equals("4")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/typesList/merParticulars/" + typeId;
      } else if (infoType.equals("8")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/askHelpIndex/askHelpDetatil/" + typeId;
      }
    } else {
      if (infoCategory.equals("1")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/liveDetail/" + keyId;
      } else if (infoCategory.equals("2")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/discountsDetail/" + keyId;
      } else if (infoCategory.equals("3")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/recruitDetail/" + keyId;
      } else if (infoCategory.equals("7")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/houseDetail/" + keyId;
      } else if (infoCategory.equals("4")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/typesList/merParticulars/" + keyId;
      } else if (infoCategory.equals("8")) {
        webUrl = UrlManager.getInstance().getH5Url() + "/askHelpIndex/askHelpDetatil/" + keyId;
      }
    }
    // An unmatched category or infoType leaves the string empty, so nothing is opened; otherwise
    // commentCount is passed on as the position.
    if (!webUrl.equals("")) {
      LifeItemActivity.startWithPosition(context, webUrl, commentCount, "Life");
    }
  }


  /**
   * isComment == 2 switches types 1, 5, 7 and 8 to their comment-detail page keyed by comment_id;
   * otherwise jump_id is used. Types 2 and 3 ignore isComment. Type 5 needs typeNow 11 (text
   * dynamic) or 12 (video dynamic); any other typeNow, or a topic_type not listed, leaves url
   * empty, so nothing is opened.
   */
  public static void openDetailByTypeAndId(Context context, int topic_type, long jump_id, long comment_id, int typeNow, int isComment) {
    String url = "";
    switch (topic_type) {
      case 1:
        if (isComment == 2) {
          url = UrlManager.getInstance().getH5Url() + "/liveDetail/commentDetail/" + comment_id;
        } else {
          url = UrlManager.getInstance().getH5Url() + "/liveDetail/" + jump_id;
        }
        break;
      case 2://优惠
        url = UrlManager.getInstance().getH5Url() + "/discountsDetail/" + jump_id;
        break;
      case 3://招聘
        url = UrlManager.getInstance().getH5Url() + "/recruitDetail/" + jump_id;
        break;
      case 5:
        if (typeNow == 11) {
          if (isComment == 2) {
            url = UrlManager.getInstance().getH5Url() + "/dynamics/dycommentDetail/" + comment_id;
          } else {
            url = UrlManager.getInstance().getH5Url() + "/dynamicsDetail/" + jump_id;
          }
        } else if (typeNow == 12) {
          if (isComment == 2) {
            url = UrlManager.getInstance().getH5Url() + "/dynamics/dycommentDetail/" + comment_id;
          } else {
            url = UrlManager.getInstance().getH5Url() + "/dynamicsVedio/" + jump_id;
          }
        }
        break;
      case 7://房产
        if (isComment == 2) {
          url = UrlManager.getInstance().getH5Url() + "/houseDetail/housecomDetail/" + comment_id;
        } else {
          url = UrlManager.getInstance().getH5Url() + "/houseDetail/" + jump_id;
        }
        break;
      case 8://帮助
        if (isComment == 2) {
          url = UrlManager.getInstance().getH5Url() + "/askHelpIndex/askHelpDetatil/askcommentDetatil/" + comment_id;
        } else {
          url = UrlManager.getInstance().getH5Url() + "/askHelpIndex/askHelpDetatil/" + jump_id;
        }
        break;
    }
    if (!url.equals("")) {
      LifeItemActivity.start2(context, url);
    }
  }

  /**
   * The base gets "/%d/%s" appended and is then filled by String.format. For example, inviterId 42
   * and cameFrom "app" give base + "/42/app" followed directly by the signature. Any '%' already
   * in the base would itself be read as a format specifier.
   */
  public static String buildSignedUrl(int inviterId, String cameFrom) {
    String url = UrlManager.getInstance().getInviteShareUrl();
    String signed = UrlSignUtils.getSign();
    String candidate = url + "/%d/%s";
    return String.format(candidate, inviterId, cameFrom + signed);
  }
}
