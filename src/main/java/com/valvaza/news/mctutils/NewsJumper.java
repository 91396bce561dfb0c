/*
 * Opens the detail screen that matches a news item's numeric type, working from either raw values
 * or a ChannelListBean feed entry. openListItem handles types 1 to 4 through notification entry
 * points and hands every other type to dispatchListItem, which also covers dynamic posts, live
 * streams and ads. dispatchListItemWithTag is a variant that forwards a channel tag. Ad items
 * whose link holds JSON are parsed and routed back through jumpByType. The class holds no state,
 * and an unlisted type opens nothing.
 */
package com.valvaza.news.mctutils;

import android.app.Activity;

import com.socks.library.KLog;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mcthotevent.activity.HotEventDetailActivity;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctnews.detail.activity.NewsDetailActivity;
import com.valvaza.news.mctnews.gallery.activity.NewsGalleryActivity;
import com.valvaza.news.mctvideo.activity.VideoDetailActivity;
import com.valvaza.news.mctvideo.activity.VideoLiveDetailActivity;

/**
 * 资讯频道的跳转
 */

public class NewsJumper {
    //根据新闻类型跳转
    public static void jumpByType(Activity activity, int newsType, long newsId, String date, String online, long releaseTime, String head_img, int openWay) {
        // date, online and releaseTime reach only the video branch. head_img reaches only type
        // 100, where it becomes the coupon page argument. Types 1 and 4 make the same call.
        switch (newsType) {
            case 1:
                //普通新闻
                NewsDetailActivity.startAndFinish(activity, newsId, newsType, "-1", false, openWay);
                break;
            case 2:
                //图片
                NewsGalleryActivity.start(activity, newsId, false, openWay);
                break;
            case 3:
                //视频
                VideoDetailActivity.launchFromNews(activity, newsId, null, -1, date, online, releaseTime, -1, openWay);
                break;
            case 4:
                //专题新闻
                NewsDetailActivity.startAndFinish(activity, newsId, newsType, "-1", false, openWay);
                break;
            case 100:
                //生活-优惠券
                LifeItemActivity.start2(activity, head_img);
                break;
        }
    }

    /**
     * Types 1 to 4 go to the notification entry points; any other type, including 5, 6 and 10001,
     * falls to dispatchListItem. Placing default first does not change matching, since Java uses
     * it only when no case fits.
     */
    public static void openListItem(ChannelListBean list, Activity activity, boolean param, int openWay) {
        switch (list.getNews_type()) {
            default:
                dispatchListItem(list, activity, param, openWay);
                break;
            case 1:
            case 4:
                NewsDetailActivity.startFromNotification(activity, list.getNews_id(), list.getNews_type(), "-1", param, openWay);
                break;
            case 2:
                NewsGalleryActivity.startFromNotification(activity, list.getNews_id(), param, openWay);
                break;
            case 3:
                // When param is true, the current screen is finished before the video screen is
                // launched; the other cases only pass param along.
                if (param) {
                    activity.finish();
                }
                VideoDetailActivity.launchFromNotification(activity, list.getNews_id(), null, -1, list.getAuthor(), list.getTitle(), list.getRelease_timestamp(), -1, openWay);
                break;
        }
    }


    //根据点击的type，进行跳转，其他。
    public static void dispatchListItem(ChannelListBean list, Activity activity, boolean param, int openWay) {

        // param is forwarded to the detail screens. For video, live and ad items it also signals
        // that the calling activity should be finished first.
        switch (list.getNews_type()) {
            default:
                break;
            //普通新闻
            //专题新闻
            case 1:
            case 4:
                NewsDetailActivity.startAndFinish(activity, list.getNews_id(), list.getNews_type(), "-1", param, openWay);
                break;
            //图片
            case 2:
                NewsGalleryActivity.start(activity, list.getNews_id(), param, openWay);
                break;
            // 视频
            case 3:
                if (param) {
                    activity.finish();
                }
                VideoDetailActivity.launchFromNews(activity, list.getNews_id(),
                        null, -1, list.getAuthor(), list.getTitle(), list.getRelease_timestamp(), -1, openWay);
                break;
            //动态
            case 5:
                // Dynamic type 11 opens by key. Any other dynamic type calls openDynamicVideo with
                // a flag that is true when the frame is no taller than it is wide: width 1280 and
                // height 720 gives true, while 720 by 1280 gives false.
                if (list.getDynamic_type() == 11) {
                    DetailNavigator.openDynamicDetailByKey(activity, list.getNews_id() + "", false);
                } else {
                    boolean isDynamic = list.getHeight() <= list.getWidth();
                    DetailNavigator.openDynamicVideo(activity, list.getNews_id() + "", false, isDynamic);
                }
                break;
            //直播
            case 10001:
                //直播视频详情
                if (param) {
                    activity.finish();
                }
                VideoLiveDetailActivity.start(activity, list.getNews_id(),
                        null, -1, list.getAuthor(), list.getTitle(), list.getRelease_timestamp(), -1, openWay);
                break;
            //广告
            case 6:
                if (param) {
                    activity.finish();
                }
                // show_type picks the ad target. Value 2 opens the event page when ad_open_method
                // is 1, or openBrowser when it is 2. Value 1 opens the coupon page with ad_link,
                // and value 3 treats ad_link as JSON. Any other show_type or open method opens
                // nothing.
                if (list.getShow_type() == 2) {
                    // 活动详情
                    if (list.getAd_open_method() == 1) {
                        HotEventDetailActivity.start(activity, list.getTitle(), list.getSummary(), list.getAd_share_pic(), list.getAd_link(), list.getTitle());
                    } else if (list.getAd_open_method() == 2) {
                        ActivityNavigator.openBrowser(activity, list.getAd_link());
                    }
                } else if (list.getShow_type() == 1) {
                    // 生活-优惠券
                    LifeItemActivity.start2(activity, list.getAd_link());
                } else if (list.getShow_type() == 3) {
                    // 资讯-图文
                    try {
                        // A malformed link is logged through KLog and swallowed, and a null parse
                        // result is skipped. A parsed item goes through jumpByType with empty date
                        // and online strings, releaseTime -1 and openWay 99.
                        ChannelListBean.ShareLinkNews news = JsonUtils.fromJsonClass(list.getAd_link(), ChannelListBean.ShareLinkNews.class);
                        if (news != null) {
                            jumpByType(activity, news.getNewsType(), news.getNewsId(), "", "", -1, "", 99);
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }
                break;
        }
    }

    //根据点击的type，进行跳转，其他。
    public static void dispatchListItemWithTag(ChannelListBean list, Activity activity, String tag, int openWay) {
        // Unlike dispatchListItem, this variant never finishes the calling activity and ignores
        // types 5 and 10001. Its gallery launch always passes false.
        switch (list.getNews_type()) {
            //普通新闻
            //专题新闻
            case 4:
            case 1:
                NewsDetailActivity.startWithPage(activity, list.getNews_id(), list.getNews_type(), tag,
                        list.getTitle(), list.getPage_url(), list.getAuthor(), list.getHead_img(), openWay);
                break;
            //图片
            case 2:
                NewsGalleryActivity.startWithChannel(activity, list.getNews_id(), tag, false, openWay);
                break;
            //视频
            case 3:
                // tag must hold a decimal integer here, because Integer.valueOf throws
                // NumberFormatException otherwise, for example on an empty tag.
                VideoDetailActivity.launchWithChannel(activity, list.getNews_id(),
                        null, Integer.valueOf(tag), list.getAuthor(), list.getTitle(), list.getRelease_timestamp(), -1, "-", openWay);
                break;
            //广告
            case 6:
                // Ad handling matches case 6 of dispatchListItem, except that the calling activity
                // is left open.
                if (list.getShow_type() == 2) {
                    // 活动详情
                    if (list.getAd_open_method() == 1) {
                        HotEventDetailActivity.start(activity, list.getTitle(), list.getSummary(), list.getAd_share_pic(), list.getAd_link(), list.getTitle());
                    } else if (list.getAd_open_method() == 2) {
                        ActivityNavigator.openBrowser(activity, list.getAd_link());
                    }
                } else if (list.getShow_type() == 1) {
                    // 生活-优惠券
                    LifeItemActivity.start2(activity, list.getAd_link());
                } else if (list.getShow_type() == 3) {
                    // 资讯-图文
                    try {
                        ChannelListBean.ShareLinkNews news = JsonUtils.fromJsonClass(list.getAd_link(), ChannelListBean.ShareLinkNews.class);
                        if (news != null) {
                            jumpByType(activity, news.getNewsType(), news.getNewsId(), "", "", -1, "", 99);
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }
                break;
        }
    }


}
