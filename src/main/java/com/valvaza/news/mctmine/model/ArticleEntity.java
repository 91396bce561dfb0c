package com.valvaza.news.mctmine.model;

import com.valvaza.news.mctchannel.bean.ChannelListBean;
import java.util.List;

/**
 * One page of the member's own articles (media/news/selfNewsList).
 */
public class ArticleEntity {
    private List<DataListBean> list;

    public List<DataListBean> getList() {
        return list;
    }

    public static class DataListBean extends ChannelListBean {
    }
}
