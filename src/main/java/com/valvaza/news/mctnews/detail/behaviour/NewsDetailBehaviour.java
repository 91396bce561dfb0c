/*
 * Collects one article-reading session (ids, entry and leave times, read percentage, reactions,
 * share target and counts) and posts it as JSON under the service name "article_read".
 * postBehaviour drops sessions whose times are missing or out of order, and skips a repeat of the
 * last posted entry time, which is kept in the shared static
 * BaseBehaviour.lastArticleReadEntryDatetime. The static lastBatchNo lets other code hand a batch
 * number to the next instance whose getBatch_no runs.
 */
package com.valvaza.news.mctnews.detail.behaviour;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.socks.library.KLog;
import com.valvaza.news.mctbase.behaviour.BaseBehaviour;
import com.wbtech.ums.UmsAgent;

/***
 * 资讯阅读行为
 *
 * @see BaseBehaviour
 */
public class NewsDetailBehaviour extends BaseBehaviour {
    //进入来源
    public static final int SOURCE_HISTORY = 1;
    public static final int SOURCE_FAVORITE = 2;
    public static final int SOURCE_DYNAMIC = 6;
    public static final int SOURCE_SHORT_VIDEO = 9;
    public static final int SOURCE_NEWS = 7;
    public static final int SOURCE_VIDEO = 8;
    public static final int SOURCE_RECOMMAND = 4;
    public final static int SOURCE_SEARCH = 5;
    /**
     * Catch-all code; with the constants above, codes 1, 2 and 4 to 9 are taken and 3 is not.
     */
    public final static int SOURCE_OTHER = 99;
    //资讯id
    private long article_no;
    //栏目id
    private int chanel_no;
    //是否收藏
    private boolean is_collect;
    //是否点赞
    private boolean is_praise;
    //进入来源，取值见 SOURCE_* 常量
    private int source;
    //进入资讯时间
    private String entry_datetime;
    //离开资讯时间
    private String leave_datetime;
    //浏览百分比
    private int readed_percent;
    //跳转的新闻id对应上面的相关推荐
    private String relation_news_ids;
    //是否回复
    private boolean is_reply;
    //分享目标
    private String share_destination;
    //是否点击试用入口
    private boolean is_try_share;
    //资讯类型 1:新闻 2:图集, 3:视频
    private int news_type;
    /**
     * Starts as an empty string, so getBatch_no returns "" rather than null when nothing was set.
     */
    private String batch_no = "";
    /**
     * Pending batch number shared by all instances; getBatch_no moves it into the first instance
     * that reads it and resets it, so each value is used once.
     */
    public static String lastBatchNo = "";
    //评论数
    private int review_count;
    //回复数
    private int reply_count;
    //是否点踩
    private boolean is_tread;

    public long getArticle_no() {
        return article_no;
    }

    /**
     * Because fastjson reads properties through getters, this swap also happens inside
     * JSON.toJSONString in postBehaviour. Example: lastBatchNo "b7" and batch_no "" give "b7",
     * lastBatchNo becomes "", and a second call still returns "b7" from the field.
     */
    public String getBatch_no() {
        if (!TextUtils.isEmpty(lastBatchNo)) {
            batch_no = lastBatchNo;
            lastBatchNo = "";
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
        return leave_datetime;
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

    /**
     * The doubled prefix makes the JavaBean property name, and so the JSON key written by
     * postBehaviour, come out as is_collect; the other isIs_ getters work the same way.
     */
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

    //是否评论
    private boolean is_review;

    @Override
    public void postBehaviour(Context context) {
        // Times are compared as strings, so the order is right only when both share one
        // fixed-width format: entry "09:30" and leave "10:00" pass, while equal times are rejected
        // as a zero-length visit.
        if (leave_datetime == null
                || entry_datetime == null
                || leave_datetime.compareTo(entry_datetime) <= 0) {
            return;//留下时间小于等于进入时间时，不统计这次行为
        }
        // A posted session records its entry time in the shared static, so a second call for it,
        // or any instance with an identical entry time, stops here.
        if (entry_datetime.compareTo(BaseBehaviour.lastArticleReadEntryDatetime) == 0) {
            return;//根据阅读资讯进入时间判重
        }
        try {
            // Serializes through the getters, which leaves out getServiceName by its annotation
            // and consumes any pending lastBatchNo.
            String json = JSON.toJSONString(this);
            Log.v("Behaviour", "json = " + json);
            UmsAgent.syncOnEvent(context, getServiceName(), json, "", true, getServiceName() + entry_datetime);
        } catch (Exception e) {
            // Failures are only logged and not rethrown, so callers never see them.
            KLog.e(e.toString());
        }
        // Set after the try block, so the entry time is remembered even when serializing or
        // sending threw, and a later call for that session is skipped.
        BaseBehaviour.lastArticleReadEntryDatetime = this.entry_datetime;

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

    /**
     * Keeps the service name out of the JSON body; it is passed to UmsAgent as a separate argument
     * instead.
     */
    @JSONField(serialize = false)
    @Override
    public String getServiceName() {
        return "article_read";
    }

    /**
     * Article kind codes: NEWS to NOVEL are 1 to 4 and VLOG jumps to 8; 1 to 3 match the numbers
     * listed for news_type.
     */
    public enum ArticleType {
        NEWS(1),
        GALLERY(2),
        VIDEO(3),
        NOVEL(4),
        VLOG(8);
        private int type;

        ArticleType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Changes the code on the shared enum constant, so every user of that constant sees the
         * new value for the rest of the process.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
