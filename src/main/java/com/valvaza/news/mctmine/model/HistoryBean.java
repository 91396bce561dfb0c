package com.valvaza.news.mctmine.model;

import com.valvaza.news.mctchannel.bean.ChannelListBean;
import java.util.List;

/**
 * One page of the browse history (user/get_visit_history).
 */
public class HistoryBean {
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public static class DataListBean extends ChannelListBean {
    }
}
