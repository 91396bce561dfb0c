package com.valvaza.news.mctvideo.entity;

import java.util.List;

/**
 * 相关视频: the result of news/get_video_related_list.
 */
public class VideoRelated {

    private List<VideoDetail.RelatedVideoListBean> related_video_list;

    public List<VideoDetail.RelatedVideoListBean> getRelated_video_list() {
        return related_video_list;
    }

    public void setRelated_video_list(List<VideoDetail.RelatedVideoListBean> related_video_list) {
        this.related_video_list = related_video_list;
    }
}
