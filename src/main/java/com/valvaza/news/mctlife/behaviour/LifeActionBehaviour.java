/*
 * Builds page-action tracking records for the life section and posts them through BaseBehaviour
 * under the service name page_action. Each record carries an action code, a position and a target
 * string. postRedirectBehaviour first flattens a redirect's type, name or ids into one target
 * string, then delegates to postNewBehaviour.
 */
package com.valvaza.news.mctlife.behaviour;

import android.content.Context;
import android.text.TextUtils;

import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

/**
 * 生活页-页面动作统计
 *
 */

public class LifeActionBehaviour extends BaseBehaviour {

    /** 轮播图 */
    public static final String LIFE_BANNER = "banner";
    /** 生活资讯页 */
    public static final String LIFE_NEWS_INDEX = "生活资讯页";
    /** 生活动态页 */
    public static final String LIFE_DYNAMIC_INDEX = "生活动态页";
    /** 生活导航页 */
    public static final String LIFE_NAVIGATION = "生活导航页";
    /** push  */
    public static final String PUSH = "push";

    public static final String RELEASE_JOB = "发布求职招聘";
    public static final String RELEASE_HOUSE = "发布房地产";
    public static final String RELEASE_BUSINESS = "发布交易";
    public static final String RELEASE_BUSINESS_HELP = "商业互助";
    public static final String RELEASE_HELP = "寻人求助";
    public static final String RELEASE_SHOP = "商家入驻";
    public static final String RELEASE_NEWS = "我要爆料";
    public static final String RELEASE_DYNAMIC = "发布动态";
    public static final String RELEASE_DISCOUNT = "发布优惠";
    public static final String MESSAGE_APP = "短信/APP";

    private int action;
    private String position;
    private String target;

    /**
     * Each call builds a fresh record and posts it at once, so no record state is shared between
     * posts.
     */
    public static void postNewBehaviour(Context context, int action, String position, String target) {
        LifeActionBehaviour lifeActionBehaviour = new LifeActionBehaviour();
        lifeActionBehaviour.setAction(action);
        lifeActionBehaviour.setPosition(position);
        lifeActionBehaviour.setTarget(target);
        lifeActionBehaviour.postBehaviour(context);
    }

    /**
     * target_type always starts the target. A non-empty target_name is appended after an
     * underscore, so type 3 with name shop gives 3_shop. Without a name, both ids must be
     * positive: type 3, business 12 and category 7 give 3_12_7. If either id is zero or negative,
     * the target is just 3.
     */
    public static void postRedirectBehaviour(Context context, int action, String position, int target_type, String target_name, long business_id, int category_id) {
        StringBuilder targetSb = new StringBuilder();
        targetSb.append(target_type);
        if (TextUtils.isEmpty(target_name)) {
            if (business_id > 0 && category_id > 0) {
                targetSb.append("_").append(business_id).append("_").append(category_id);
            }
        } else {
            targetSb.append("_").append(target_name);
        }
        if (!TextUtils.isEmpty(targetSb.toString())) {
            postNewBehaviour(context, action, position, targetSb.toString());
        }
    }

    public int getAction() {
        return action;
    }

    public String getPosition() {
        return position;
    }

    public String getTarget() {
        return target;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Returns the fixed service name page_action for every record of this type.
     */
    @Override
    public String getServiceName() {
        return "page_action";
    }
}
