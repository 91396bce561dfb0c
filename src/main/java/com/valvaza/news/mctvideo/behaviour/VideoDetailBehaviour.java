/*
 * Records one visit to a detail page and sends it as a JSON event named "article_read". The record
 * holds entry and leave times, read percentage, praise, tread, collect, review and share flags.
 * postBehaviour drops a visit whose leave time is not after its entry time, and a visit whose
 * entry time equals the last one posted. Otherwise it serializes the object through its getters
 * and stores that entry time in the shared lastArticleReadEntryDatetime. Because serialization
 * calls getBatch_no and getLeave_datetime, posting also consumes the shared
 * NewsDetailBehaviour.lastBatchNo and stamps the leave time at send time.
 */
package com.valvaza.news.mctvideo.behaviour;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.socks.library.KLog;
import com.valvaza.news.mctbase.behaviour.BaseBehaviour;
import com.valvaza.news.mctnews.detail.behaviour.NewsDetailBehaviour;
import com.wbtech.ums.UmsAgent;

/**
 * @description: 视频详情行为
 */
public class VideoDetailBehaviour extends BaseBehaviour {
    public static final int IS_FALSE = 2;
    public static final int IS_TRUE = 1;
    private long article_no;//文章ID
    private int news_type;//新闻类型
    private String batch_no = "";//文章列表批次号
    private int chanel_no = -1;//可以不用赋值，默认等于-1
    private String entry_datetime;//进入文章的时间
    private String leave_datetime;//离开文章的时间
    private int readed_percent;//阅读的百分比
    private int source;//文章来源
    private String share_destination = "";//分享目的
    private int reply_count;
    private int review_count;
    private boolean is_praise;//是否点赞
    private boolean is_tread;//是否踩
    private boolean is_collect;//是否收藏
    private boolean is_review;//是否发表评论
    private String relation_news_ids;

    private boolean is_reply;
    /**
     * 是否用户试着分享文章
     */
    private boolean is_try_share;

    public long getArticle_no() {
        return article_no;
    }

    public String getBatch_no() {
        // A pending batch number in NewsDetailBehaviour.lastBatchNo overrides this field and is
        // cleared on first read. Only the first caller, often the JSON serializer, receives it;
        // later calls return the copied value.
        if (!TextUtils.isEmpty(NewsDetailBehaviour.lastBatchNo)) {
            batch_no = NewsDetailBehaviour.lastBatchNo;
            NewsDetailBehaviour.lastBatchNo = "";
        }
        return batch_no;
    }

    public int getChanel_no() {
        return chanel_no;
    }

    public String getEntry_datetime() {
        return entry_datetime;
    }

    public String getLeave_datetime() {
        // Returns the inherited getDateTime() result, not the stored leave_datetime field, so the
        // serialized leave time is taken when the getter runs. The field itself is read only by
        // the order check in postBehaviour.
        return getDateTime();
    }

    public int getNews_type() {
        return news_type;
    }

    public int getReaded_percent() {
        return readed_percent;
    }

    public String getRelation_news_ids() {
        return relation_news_ids;
    }

    public int getReply_count() {
        return reply_count;
    }

    public int getReview_count() {
        return review_count;
    }

    public String getShare_destination() {
        return share_destination;
    }

    public int getSource() {
        return source;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public boolean isIs_reply() {
        return is_reply;
    }

    public boolean isIs_review() {
        return is_review;
    }

    public boolean isIs_tread() {
        return is_tread;
    }

    public boolean isIs_try_share() {
        return is_try_share;
    }

    @Override
    public void postBehaviour(Context context) {
        // Timestamps are compared as strings, so both must share a format whose text order matches
        // time order. A leave time equal to or earlier than the entry time sends nothing. The
        // check is skipped when either field is null.
        if (leave_datetime != null && entry_datetime != null
                && leave_datetime.compareTo(entry_datetime) <= 0) {
            return;
        }
        // entry_datetime must be set by now, since it is compared without a null check. An entry
        // time equal to the last posted one is treated as the same visit and not sent again.
        if (entry_datetime.compareTo(BaseBehaviour.lastArticleReadEntryDatetime) == 0) {
            return;
        }
        try {
            // fastjson reads the getters, so getServiceName is kept out by its
            // @JSONField(serialize = false) annotation, while getBatch_no and getLeave_datetime
            // run here with their side effects.
            String stringData = JSON.toJSONString(this);
            Log.v("Behaviour", "json = " + stringData);
            // The last argument joins the service name and entry time, e.g. "article_read"
            // followed by the entry timestamp text.
            UmsAgent.syncOnEvent(context, getServiceName(), stringData, "", true, getServiceName() + entry_datetime);
        } catch (Exception ex) {
            KLog.e(ex.toString());
        }
        // Runs even when sending threw, since the catch only logs. A later post with this same
        // entry time is then dropped by the check above.
        lastArticleReadEntryDatetime = entry_datetime;
    }

    public void setArticle_no(long article_no) {
        this.article_no = article_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public void setChanel_no(int chanel_no) {
        this.chanel_no = chanel_no;
    }

    public void setEntry_datetime(String entry_datetime) {
        this.entry_datetime = entry_datetime;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public void setIs_reply(boolean is_reply) {
        this.is_reply = is_reply;
    }

    public void setIs_review(boolean is_review) {
        this.is_review = is_review;
    }

    public void setIs_tread(boolean is_tread) {
        this.is_tread = is_tread;
    }

    public void setIs_try_share(boolean is_try_share) {
        this.is_try_share = is_try_share;
    }

    public void setLeave_datetime(String leave_datetime) {
        this.leave_datetime = leave_datetime;
    }

    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }

    public void setReaded_percent(int readed_percent) {
        this.readed_percent = readed_percent;
    }

    public void setRelation_news_ids(String relation_news_ids) {
        this.relation_news_ids = relation_news_ids;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public void setShare_destination(String share_destination) {
        this.share_destination = share_destination;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @JSONField(serialize = false)
    @Override
    public String getServiceName() {
        return "article_read";
    }
}
