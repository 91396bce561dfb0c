package com.valvaza.news.mctcomment.param;

/**
 * JSON body of the add-review endpoints: the id of what is reviewed (a news or a review), its
 * type ("1" news, "2" review) and the text.
 */
public class ParamAddReview {

    private String target_id; //目标id
    private String target_type; //目标类型
    private String content; //评论内容

    public ParamAddReview(String target_id, String target_type, String content) {
        this.target_id = target_id;
        this.target_type = target_type;
        this.content = content;
    }
}
